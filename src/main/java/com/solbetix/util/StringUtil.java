/*
 * Static helpers for string handling that tolerate null input: one-sided and full-width trimming,
 * padding, lenient number and boolean parsing, CSV field splitting, and building SQL IN lists and
 * prefix lists from comma-separated text. The parse methods return primitive 0 on failure, while
 * the to methods return null. The class cannot be instantiated and holds no state beyond its
 * logger.
 */
package com.solbetix.util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class StringUtil {

    private static final Log LOG = LogFactory.getLog(StringUtil.class);

    private StringUtil() {
    }

    /**
     * Only null or zero length counts as empty; a string of spaces is not empty.
     */
    public static boolean isEmpty(String str) {
        if (str == null || str.length() == 0) {
            return true;
        }
        return false;
    }

    public static String toString(Object obj) {
        if (obj == null) {
            return CommonDef.STR_EMPTY;
        }
        return obj.toString();
    }

    // A leading colon guards the left side so trim() only strips trailing whitespace
    public static String rightTrim(String str) {
        // Example: "  ab  " becomes ":  ab  ", trims to ":  ab", and dropping the guard gives "
        // ab". Null or empty input returns "".
        if (!isEmpty(str)) {
            str = CommonDef.CHAR_COLON + str;
            str = str.trim();
            return str.substring(1);
        }
        return CommonDef.STR_EMPTY;
    }

    // A trailing colon guards the right side so trim() only strips leading whitespace
    public static String leftTrim(String str) {
        // Example: "  ab  " becomes "  ab  :", trims to "ab  :", and dropping the guard gives "ab
        // ".
        if (!isEmpty(str)) {
            str = str + CommonDef.CHAR_COLON;
            str = str.trim();
            return str.substring(0, str.length() - 1);
        }
        return CommonDef.STR_EMPTY;
    }

    /**
     * Null is padded as "". A string already len or longer is returned unchanged, never cut.
     * Example: ("7", 3, '0') gives "700".
     */
    public static String rightPadding(String str, int len, char c) {
        StringBuffer padding = new StringBuffer(StringUtil.toString(str));
        while (padding.length() < len) {
            padding.append(c);
        }
        return padding.toString();
    }

    /**
     * Same as rightPadding but inserts at the front: ("7", 3, '0') gives "007".
     */
    public static String leftPadding(String str, int len, char c) {
        StringBuffer padding = new StringBuffer(StringUtil.toString(str));
        while (padding.length() < len) {
            padding.insert(0, c);
        }
        return padding.toString();
    }

    /**
     * Null, non-numeric or out-of-range input such as 3000000000 returns 0, so a real 0 cannot be
     * told apart from a failure. The cause is logged at debug level.
     */
    public static int parseInt(String str) {
        int nResult = 0;
        try {
            nResult = Integer.parseInt(str);
        } catch (Exception e) {
            LOG.debug("Cannot parse " + str + " to int value.", e);
        }
        return nResult;
    }

    public static long parseLong(final String str) {
        long nResult = 0;
        try {
            nResult = Long.parseLong(str);
        } catch (Exception e) {
            LOG.debug("Cannot parse " + str + " to long value.", e);
        }
        return nResult;
    }

    public static double parseDouble(String str) {
        double nResult = 0;
        try {
            nResult = Double.parseDouble(str);
        } catch (Exception e) {
            nResult = 0;
        }
        return nResult;
    }

    /**
     * Empty input gives null. Any non-empty text other than true, in any letter case, gives FALSE.
     */
    public static Boolean toBoolean(String str) {
        Boolean nResult = null;
        if (!isEmpty(str)) {
            nResult = Boolean.valueOf(str);
        }
        return nResult;
    }

    public static Integer toInteger(String str) {
        Integer nResult = null;
        if (!isEmpty(str)) {
            try {
                nResult = Integer.valueOf(str);
            } catch (NumberFormatException e) {
                LOG.debug("Cannot convert " + str + " to Integer object.", e);
            }
        }
        return nResult;
    }

    public static Long toLong(String str) {
        Long nResult = null;
        if (!isEmpty(str)) {
            try {
                nResult = Long.valueOf(str);
            } catch (NumberFormatException e) {
                LOG.debug("Cannot convert " + str + " to Long object.", e);
            }
        }
        return nResult;
    }

    public static Double toDouble(String str) {
        Double nResult = null;
        if (!isEmpty(str)) {
            try {
                nResult = Double.valueOf(str);
            } catch (NumberFormatException e) {
                LOG.debug("Cannot convert " + str + " to Double object.", e);
            }
        }
        return nResult;
    }

    public static Float toFloat(String str) {
        Float nResult = null;
        if (!isEmpty(str)) {
            try {
                nResult = Float.valueOf(str);
            } catch (NumberFormatException e) {
                LOG.debug("Cannot convert " + str + " to Float object.", e);
            }
        }
        return nResult;
    }

    public static BigDecimal toBigDecimal(String str) {
        BigDecimal nResult = null;
        if (!isEmpty(str)) {
            try {
                nResult = new BigDecimal(str);
            } catch (NumberFormatException e) {
                LOG.debug("Cannot convert " + str + " to BigDecimal object.", e);
            }
        }
        return nResult;
    }

    // Trims ordinary whitespace, then full-width (ideographic) spaces at both ends
    public static String trimWithFullSpace(String str) {
        if (str == null)
            return "";
        str = str.trim();
        if (str.length() == 0)
            return str;

        StringBuffer strBuffer = new StringBuffer(str);

        while ((strBuffer.length() != 0)
                && ((short) strBuffer.charAt(strBuffer.length() - 1) == (short) CommonDef.CHAR_FULL_SPACE)) {
            strBuffer.deleteCharAt(strBuffer.length() - 1);
        }

        while ((strBuffer.length() != 0)
                && ((short) strBuffer.charAt(0) == (short) CommonDef.CHAR_FULL_SPACE)) {
            strBuffer.deleteCharAt(0);
        }

        return strBuffer.toString();
    }

    public static String toString(byte[] bytes) throws Exception {
        if (bytes == null) {
            return null;
        }
        return new String(bytes, CommonDef.STR_ENCODE_UTF8);
    }

    public static String formatNumber(String strNumber) {
        String strReNumber = "";
        return strReNumber;
    }

    /**
     * Strips thousands separators: "1,234,567" gives "1234567". Null or empty input is returned as
     * given.
     */
    public static String filterNumberSplitFlag(String strNumber) {
        String strReNumber = strNumber;
        if (!(StringUtil.isEmpty(strReNumber))) {
            strReNumber = strReNumber.replaceAll(",", "");
        }
        return strReNumber;
    }

    /**
     * Quoted fields may contain commas and doubled quotes. inWordFlg marks being inside a quoted
     * field. escapeFlg marks a quote seen inside it, which closes the field unless another quote
     * follows, in which case one literal quote is kept. Unquoted text never sets inWordFlg, so any
     * comma there ends the field; a comma splits only when both flags are set or both are clear.
     * Example: a,"b,c","d""e" gives a, then b,c, then d"e. Null input throws NullPointerException.
     */
    public static List<String> splitCsvLine(String aStrCsvRowValue) {

        List<String> lstValue = new ArrayList<String>();
        boolean escapeFlg = false;
        boolean inWordFlg = false;
        StringBuffer buffer = new StringBuffer();

        int i = 0;
        int iCount = aStrCsvRowValue.length();
        char c = CommonDef.CHAR_NULL;
        for (i = 0; i < iCount; i++) {
            c = aStrCsvRowValue.charAt(i);
            if (c == '"') {
                if (escapeFlg) {
                    buffer.append(c);
                    escapeFlg = false;
                } else {
                    if (!inWordFlg) {
                        escapeFlg = false;
                    } else {
                        escapeFlg = true;
                    }
                }
                inWordFlg = true;
            } else {
                if (c != CommonDef.CHAR_COMMA) {
                    buffer.append(c);
                }
            }
            if (c == CommonDef.CHAR_COMMA) {
                if (((escapeFlg) && (inWordFlg)) || ((!escapeFlg) && (!inWordFlg))) {
                    lstValue.add(buffer.toString());
                    buffer = new StringBuffer();
                    escapeFlg = false;
                    inWordFlg = false;
                } else {
                    buffer.append(c);
                }
            }
        }

        // c is still CHAR_NULL only when the loop never ran, so empty input returns an empty list.
        // A trailing comma, as in "a,", adds a final empty field.
        if (c != CommonDef.CHAR_NULL) {
            lstValue.add(buffer.toString());
        }
        return lstValue;
    }

    // Builds an SQL IN list; mode 0 emits raw values, any other mode quotes them
    public static String toSqlInStr(String strSource, int mode) {

        if (StringUtil.isEmpty(strSource)) {
            return null;
        }

        // split drops trailing empty strings, so "1,2," yields two values and "," yields none,
        // which returns null.
        String[] selectValue = strSource.split(",");
        int len = selectValue.length;
        if (0 == len) {
            return null;
        }

        StringBuilder sb = new StringBuilder();

        sb.append("(");

        for (int i = 0; i < len; i++) {
            if (mode == 0) {
                // Mode 0 skips an empty value together with its trailing comma: "1,,2" gives
                // (1,2).
                if (selectValue[i].equalsIgnoreCase("")) {
                    continue;
                }

                sb.append(selectValue[i]);
            } else {
                // Single quotes are doubled for SQL: "a,b'c" gives ('a','b''c'), and an empty
                // value becomes ''.
                sb.append("'");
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

    /**
     * Lists the prefixes whose length is a multiple of step: ("001002003", 3) gives
     * (001,001002,001002003).
     */
    public static String splitNode(String node, int step) {
        StringBuffer result = new StringBuffer("(");
        for (int i = step; i <= node.length(); i = i + step) {
            String temp = node.substring(0, i);
            result.append(temp);
            if (i != node.length()) {
                result.append(",");
            }
        }
        result.append(")");
        return result.toString();
    }

    /**
     * Splits at commas and trims each remainder after a comma. The first element keeps its own
     * spacing, and every element except the last is a CharSequence taken with subSequence.
     * Splitting needs indexOf above 0, so a comma at the front of the remainder stops it: "a, b,c"
     * gives a, b and c, but "a,,b" gives a and ",b". Null input throws NullPointerException.
     */
    public static ArrayList stringTOArrayList(String fileNames) {
        ArrayList list = new ArrayList();
        String temp = fileNames;
        while ((temp.indexOf(",")) > 0) {
            list.add(temp.subSequence(0, temp.indexOf(",")));
            temp = temp.substring(temp.indexOf(",") + 1).trim();
        }
        list.add(temp);
        return list;
    }
}
