/*
 * Shared character, string and small integer constants used by the utility classes, so literals
 * such as the comma separator and the UTF-8 encoding name are written once.
 */
package com.solbetix.util;

public interface CommonDef {

    public static final String STR_EMPTY = "";

    public static final String STR_ENTER = "\r\n";

    public static final String STR_ENCODE_UTF8 = "UTF-8";

    public static final char CHAR_SPACE = ' ';

    public static final char CHAR_COMMA = ',';

    public static final char CHAR_PERIOD = '.';

    public static final char CHAR_SEMICOLON = ';';

    public static final char CHAR_HYPHEN = '-';

    public static final char CHAR_EQUAL = '=';

    public static final char CHAR_UNDER_LINE = '_';

    public static final char CHAR_SLASH = '/';

    public static final char CHAR_BACKSLASH = '\\';

    public static final char CHAR_PERCENT_MARK = '%';

    /**
     * StringUtil adds this as a non-whitespace guard character at one end of a string, so trim()
     * only works on the other end.
     */
    public static final char CHAR_COLON = ':';

    public static final char CHAR_SINGLE_QUOTATION = '\'';

    public static final char CHAR_DOUBLE_QUOTATION = '"';

    /**
     * Ideographic space. String.trim() does not remove it because it lies above U+0020, so
     * StringUtil.trimWithFullSpace strips it separately.
     */
    public static final char CHAR_FULL_SPACE = '　';

    public static final char CHAR_0 = '0';

    public static final char CHAR_1 = '1';

    public static final char CHAR_9 = '9';

    public static final char CHAR_NULL = '\0';

    public static final int INT_0 = 0;

    public static final int INT_1 = 1;

    public static final int INT_2 = 2;

    public static final int INT_3 = 3;

    public static final int INT_4 = 4;

    public static final int INT_5 = 5;

    public static final int INT_6 = 6;

    public static final int INT_7 = 7;

    public static final int INT_8 = 8;

    public static final int INT_9 = 9;

    public static final int INT_10 = 10;

    public static final int INT_24 = 24;

    public static final int INT_60 = 60;

    public static final int INT_1000 = 1000;
}
