package com.solbetix.base.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The Class StringUtil.
 */
@Deprecated
public final class StringUtil {

	private static final Log LOG = LogFactory.getLog(StringUtil.class);

	/**
	 * <p>
	 * privte constructor
	 * </p>.
	 */
	private StringUtil() {
	}

	/**
	 * Checks if is empty.<br>
	 * determine if the string is empty.
	 * 
	 * 
	 * @param str
	 *            input string
	 */
	public static boolean isEmpty(String str) {

		if ((str == null) || (str.length() == 0)) {
			return true;
		}
		return false;
	}

	/**
	 * To string.<br>
	 * convert Object to String
	 * 
	 * @param obj
	 *            input Object
	 * @return converted String
	 */
	public static String toString(Object obj) {
		if (obj == null) {
			return "";
		} else {
			return obj.toString();
		}
	}

	/**
	 * Right trim.<br>
	 * right trim for string
	 * 
	 * @param str
	 *            the str
	 * @return trimmed string
	 */
	public static String rightTrim(String str) {
		if (!isEmpty(str)) {
			// add prefix ':' so that only the right side is trimmed
			str = ':' + str;
			// trim() drops chars up to U+0020 at both ends, so the ':' shields the left side.
			// Example: " ab " becomes ": ab " then ": ab", and the result is " ab". An all-blank
			// input leaves ":", so it returns "".
			str = str.trim();
			// cut the prefix ':' after trimmed
			return str.substring(1);
		} else {
			return "";
		}
	}

	/**
	 * Left trim.<br>
	 * left trim for string
	 * 
	 * @param str
	 *            the str
	 * @return trimmed string
	 */
	public static String leftTrim(String str) {
		if (!isEmpty(str)) {
			// add suffix ':' so that only the left side is trimmed
			str = str + ':';
			// Example: " ab " becomes " ab :" then "ab :", and the result is "ab".
			str = str.trim();
			// cut the suffix ':' after trimmed
			return str.substring(0, str.length() - 1);
		} else {
			return "";
		}
	}

	/**
	 * Right padding.<br>
	 * padding right for Strings
	 * 
	 * @param str
	 *            of the source string to padding
	 * @param len
	 *            the length to be padding for source String
	 * @param c
	 *            padding character
	 * @return the paddtring String objectd str
	 */
	public static String rightPadding(String str, int len, char c) {
		// A null source pads from "", so (null, 3, '0') gives "000". A source already len or
		// longer is returned unchanged and is never cut.
		StringBuffer padding = new StringBuffer(StringUtil.toString(str));
		while (padding.length() < len) {
			padding.append(c);
		}
		return padding.toString();

	}

	/**
	 * <p>
	 * left padding for Strings
	 * <p>
	 * 
	 * @param str
	 *            of the source string to padding
	 * @param len
	 *            the length to be padding for source String
	 * @param c
	 *            padding character
	 * @return the padding String object
	 */
	public static String leftPadding(String str, int len, char c) {
		StringBuffer padding = new StringBuffer(StringUtil.toString(str));
		while (padding.length() < len) {
			// Each pad char goes in at index 0, so ("7", 3, '0') gives "007".
			padding.insert(0, c);
		}
		return padding.toString();
	}

	/**
	 * Parses the int value for string.<br>
	 * parse string to int, if has error return 0
	 * 
	 * @param str
	 *            the string to paser
	 * @return the int converted
	 */
	public static int parseInt(String str) {
		// Null, blank, non-numeric and out-of-int-range input all give 0, so 0 does not tell a
		// failed parse from a real zero.
		int nResult = 0;
		try {
			nResult = Integer.parseInt(str);
		} catch (Exception e) {
			LOG.debug("Cannot parse " + str + " to int value.", e);
			return nResult;
		}
		return nResult;
	}

	/**
	 * Parses the int value for string.<br>
	 * parse string to long, if has error return 0
	 * 
	 * @param str
	 *            the string to paser
	 * @return the int converted
	 */
	public static long parseLong(String str) {
		long nResult = 0;
		try {
			nResult = Long.parseLong(str);
		} catch (Exception e) {
			LOG.debug("Cannot parse " + str + " to long value.", e);
			return nResult;
		}
		return nResult;
	}

	/**
	 * Parses the double.<br>
	 * parse string to double
	 * 
	 * @param str
	 *            the str
	 * @return the double
	 */
	public static double parseDouble(String str) {
		// Failures give 0 without logging. Double.parseDouble ignores leading and trailing
		// whitespace.
		double nResult = 0;
		try {
			nResult = Double.parseDouble(str);
		} catch (Exception e) {
			nResult = 0;
		}
		return nResult;
	}

	/**
	 * To boolean.<br>
	 * paser string to Boolean Object
	 * 
	 * 
	 * @param str
	 *            the str
	 * @return the boolean
	 */
	public static Boolean toBoolean(String str) {
		Boolean nResult = null;
		if (!StringUtil.isEmpty(str)) {
			// Null or "" gives null. Any other text gives TRUE only for "true" in any case, and
			// FALSE otherwise.
			nResult = Boolean.valueOf(str);
		}
		return nResult;
	}

	/**
	 * To integer.<br>
	 * paser string to Integer Object
	 * 
	 * 
	 * @param str
	 *            the str
	 * @return the integer
	 */
	public static Integer toInteger(String str) {
		Integer nResult = null;
		if (!StringUtil.isEmpty(str)) {
			try {
				// Unlike parseInt, empty or unparsable input gives null here, not 0.
				nResult = Integer.valueOf(str);
			} catch (NumberFormatException e) {
				LOG.debug("Cannot convert " + str + " to Integer object.", e);
			}
		}
		return nResult;
	}

	/**
	 * To long.<br>
	 * paser string to Long Object
	 * 
	 * 
	 * @param str
	 *            the str
	 * @return the long
	 */
	public static Long toLong(String str) {
		Long nResult = null;
		if (!StringUtil.isEmpty(str)) {
			try {
				nResult = Long.valueOf(str);
			} catch (NumberFormatException e) {
				LOG.debug("Cannot convert " + str + " to Long object.", e);
			}
		}
		return nResult;
	}

	/**
	 * To double.<br>
	 * paser string to Double Object
	 * 
	 * 
	 * @param str
	 *            the str
	 * @return the double
	 */
	public static Double toDouble(String str) {
		Double nResult = null;
		if (!StringUtil.isEmpty(str)) {
			try {
				nResult = Double.valueOf(str);
			} catch (NumberFormatException e) {
				LOG.debug("Cannot convert " + str + " to Double object.", e);
			}
		}
		return nResult;
	}

	/**
	 * To float.<br>
	 * paser string to Float Object
	 * 
	 * 
	 * @param str
	 *            the str
	 * @return the float
	 */
	public static Float toFloat(String str) {
		Float nResult = null;
		if (!StringUtil.isEmpty(str)) {
			try {
				nResult = Float.valueOf(str);
			} catch (NumberFormatException e) {
				LOG.debug("Cannot convert " + str + " to Float object.", e);
			}
		}
		return nResult;
	}

	/**
	 * To BigDecimal.<br>
	 * paser string to BigDecimal Object
	 * 
	 * 
	 * @param str
	 *            the str
	 * @return the bigDecimal
	 */
	public static BigDecimal toBigDecimal(String str) {
		BigDecimal nResult = null;
		if (!StringUtil.isEmpty(str)) {
			try {
				// Exponent forms such as "1E+3" are accepted, and the scale of the text is kept.
				nResult = new BigDecimal(str);
			} catch (NumberFormatException e) {
				LOG.debug("Cannot convert " + str + " to BigDecimal object.", e);
			}
		}
		return nResult;
	}

	/**
	 * Trim wit full space.<br>
	 * trim white space covert full space (unicode 3000, ASCII code 0x20)
	 * 
	 * @param str
	 *            source string
	 * @return string of trimmed
	 */
	public static String trimWithFullSpace(String str) {
		if (str == null) {
			return "";
		}
		str = str.trim();
		if (str.length() == 0) {
			return str;
		}
		StringBuffer strBuffer = new StringBuffer(str);
		short unic = 12288;
		while ((strBuffer.length() != 0) && (unic == (short) strBuffer.charAt(strBuffer.length() - 1))) {
			strBuffer.deleteCharAt(strBuffer.length() - 1);
		}

		while ((strBuffer.length() != 0) && (unic == (short) strBuffer.charAt(0))) {
			strBuffer.deleteCharAt(0);

		}
		return strBuffer.toString();
	}

	/**
	 * To string.<br>
	 * 
	 * @param bytes
	 *            convert byte[] to string
	 * @return String object
	 */
	public static String toString(byte[] bytes) throws Exception {
		if (bytes == null) {
			return null;
		} else {
			// Null gives null here, unlike toString(Object), which gives "". The bytes are decoded
			// as UTF-8.
			return new String(bytes, "UTF-8");
		}
	}

	/**
	 * Format money or kilo.<br>
	 * 
	 * @param strMoney
	 *            String of parameter formatted
	 * @return String formatted result
	 */
	public static String formatMoneyOrKilo(String strMoney) {
		// this function will format money or kilo string to partten:123,456,789.123
		StringBuffer strMoneyFmted = new StringBuffer("");

		if (StringUtil.isEmpty(strMoney)) {
			strMoneyFmted.append("0");
			return strMoneyFmted.toString();
		}
		// Existing commas are removed so already grouped input is grouped again. Example:
		// "-1,234567.5" gives "-1,234,567.5".
		strMoney = strMoney.replaceAll(",", "");
		// Splits on a literal dot. Only the first two pieces are used.
		String[] strTemp = strMoney.split("\\.");
		boolean bFlag = false;
		// remove - char
		if (strTemp[0].indexOf("-") == 0) {
			bFlag = true;
			strTemp[0] = strTemp[0].substring(1);
		}

		if (strTemp[0].length() > 3) {
			// Takes three digits at a time from the right. "1234567" takes "567", then "234",
			// leaves "1", and gives "1,234,567".
			while (strTemp[0].length() > 3) {
				int nLen = strTemp[0].length();
				strMoneyFmted.insert(0, strTemp[0].substring(nLen - 3, nLen));
				strMoneyFmted.insert(0, ",");
				strTemp[0] = strTemp[0].substring(0, nLen - 3);
			}
			strMoneyFmted.insert(0, strTemp[0]);
		} else {
			strMoneyFmted.insert(0, strTemp[0]);
		}
		// "12." splits to just ["12"], so no dot is written. "12.0" keeps ".0".
		if ((strTemp.length > 1) && !(StringUtil.isEmpty(strTemp[1]))) {
			strMoneyFmted.append(".");
			strMoneyFmted.append(strTemp[1]);
		}

		// restore the minus sign
		if (bFlag) {
			strMoneyFmted.insert(0, "-");
		}

		return strMoneyFmted.toString();
	}

	/**
	 * Format number.<br>
	 * 
	 * @param number
	 *            original string formatted
	 * @return String formatted result
	 */
	public static String formatNumber(String number) {
		String strNum = "";

		return strNum;
	}

	/**
	 * Format money by template.<br>
	 * 
	 * @param strTemplate
	 *            template for format money,it is like: 9,999,999,999.99,0
	 * @param strMoney
	 *            original string need to format
	 * @return formatted result string
	 */
	public static String formatMoneyByTemplate(String strTemplate, String strMoney) {
		String strFormatMoney = "";

		if (!StringUtil.isEmpty(strMoney) && !StringUtil.isEmpty(strTemplate)) {
			// 9 replace to #
			strTemplate = strTemplate.replaceAll("9", "#");
			strTemplate = strTemplate.replaceAll(",", "");
			strMoney = strMoney.replaceAll(",", "");
			// Non-numeric money text throws NumberFormatException, which is not caught here and
			// goes to the caller.
			double nMoney = Double.parseDouble(strMoney);
			DecimalFormat dformat = new DecimalFormat(strTemplate);
			strFormatMoney = dformat.format(nMoney);
			strFormatMoney = StringUtil.formatMoneyOrKilo(strFormatMoney);
			// if the template has no '0' digit, a zero result is shown as an empty string
			if (strTemplate.indexOf("0") < 0) {
				if (strFormatMoney.equals("0") || strFormatMoney.equals("-0")) {
					strFormatMoney = "";
				}
			}
		}
		return strFormatMoney;
	}

	/**
	 * Filter number split flag.<br>
	 * 
	 * @param strNumber
	 *            original numbers string to filter
	 * @return comma string filtered
	 */
	public static String filterNumberSplitFlag(String strNumber) {
		// Null and "" are returned as given.
		String strReNumber = strNumber;
		if (!StringUtil.isEmpty(strReNumber)) {
			strReNumber = strReNumber.replaceAll(",", "");
		}
		return strReNumber;
	}

	/**
	 * Split csv line.<br>
	 * 
	 * @param aStrCsvRowValue
	 *            validate csv str
	 * @return string array
	 */
	public static List<String> splitCsvLine(String aStrCsvRowValue) {
		// A quote opens a quoted word, a second quote closes it, and a third quote right after
		// adds one literal '"'. Commas inside an open quoted word are kept. Example:
		// a,"b,c","x""y" gives [a, b,c, x"y]. Null input throws.
		List<String> lstValue = new ArrayList<String>();
		boolean escapeFlg = false;
		boolean inWordFlg = false;
		StringBuffer buffer = new StringBuffer();
		int i = 0;
		int iCount = aStrCsvRowValue.length();
		char c = 0;
		for (i = 0; i < iCount; i++) {
			c = aStrCsvRowValue.charAt(i);
			if (c == '"') {
				if (escapeFlg) { // The status is translating escape character.
					buffer.append(c);
					escapeFlg = false;
				} else if (!inWordFlg) { // Don't flip escapeFlg at escape character in word.
					escapeFlg = false;
				} else {
					escapeFlg = true;
				}
				inWordFlg = true;
			} else if (c == ',') {
			} else {
				// The status is not a separator and not translating escape character.
				buffer.append(c);
			}
			if (c == ',') {
				// The word is ended. or The word is not still ended and not translating escape
				// character.
				if ((escapeFlg && inWordFlg) || (!escapeFlg && !inWordFlg)) {
					lstValue.add(buffer.toString());
					buffer = new StringBuffer();
					escapeFlg = false;
					inWordFlg = false;
				} else {
					buffer.append(c);
				}
			}
		}
		// Any non-empty line adds its last field, so "a," gives [a, ""]. An empty line gives an
		// empty list.
		if (c != 0) {
			lstValue.add(buffer.toString());
		}
		return lstValue;
	}

	/**
	 * To Sql-In statement valid String.<br>
	 * 
	 * @param str
	 *            original string in
	 * @param type
	 *            Separate character selection: 0 "," 1 "','"
	 * @return String of Sql-In string
	 */
	public static String toSqlInStr(String str, int type) {
		if (isEmpty(str)) {
			return null;
		}
		// String.split drops trailing empty values, so "a,b," gives 2 values and ",," gives none.
		String[] selectValue = str.split(",");
		int len = selectValue.length;
		if (len == 0) {
			return null;
		} else {
			StringBuilder sb = new StringBuilder();
			sb.append("(");
			int i;
			// for:Node type "(node1,node2,node3)"
			// for:Level type: "('A','B','C')"
			for (i = 0; i < len; i++) {
				if (type == 0) {
					// With type 0 an empty value is skipped along with its comma, so "a,,b" gives
					// "(a,b)". Values are appended as given.
					if (selectValue[i].equalsIgnoreCase("")) {
						continue;
					}
					sb.append(selectValue[i]);
				} else {
					// Any type other than 0 quotes every value, so an empty value becomes ''.
					sb.append("'");
					// double single quotes so a value cannot end the SQL literal
					sb.append(selectValue[i].replace("'", "''"));
					sb.append("'");
				}
				if (i < len - 1) {
					sb.append(",");
				}
			}
			sb.append(")");
			return sb.toString();
		}
	}

	/**
	 * Builds "(p1,p2,...)" from the prefixes of node whose lengths are multiples of step.
	 * 
	 * @param node
	 * @param step
	 * @return String
	 */
	public static String splitNode(String node, int step) {
		String result = "(";
		// Step must be positive. Example: "010203" with step 2 gives "(01,0102,010203)". An empty
		// node gives "()".
		for (int i = step; i <= node.length(); i += step) {
			String temp = node.substring(0, i);
			result += temp;
			if (i != node.length()) {
				result += ",";
			}
		}
		result += ")";
		return result;
	}

	/**
	 * stringTOArrayList<br>
	 * 
	 * @param fileNames
	 * @return ArrayList picturePathList
	 */
	public static ArrayList stringTOArrayList(String fileNames) {
		ArrayList list = new ArrayList();
		String temp = fileNames;
		// Only a comma after index 0 splits, so input starting with ',' stays one element. Empty
		// input gives [""] and null throws.
		while (temp.indexOf(",") > 0) {
			list.add(temp.subSequence(0, temp.indexOf(",")));
			temp = temp.substring(temp.indexOf(",") + 1);
		}
		list.add(temp);
		return list;
	}
}
