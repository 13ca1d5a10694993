package com.solbetix.base.util;

/**
 * 定数を定義するinterface
 * 
 *
 */
@Deprecated
public interface CommonDef {
    
    /** 定数空値 */
    String STR_EMPTY = "";
    
    /** 定数回車 */
    String STR_ENTER = "\r\n";
    
    // 定数Encoding
    String STR_ENCODE_UTF8 = "UTF-8";
    
    /** 定数空格 */
    char CHAR_SPACE = ' ';
    
    // 定数コンマ（,）
    char CHAR_COMMA = ',';
    
    // 定數ピリオド（.）
    char CHAR_PERIOD = '.';
    
    // 定數セミコロン（;）
    char CHAR_SEMICOLON = ';';
    
    // 定數ハイフン（-）
    char CHAR_HYPHEN = '-';
    
    // 定數等号（=）
    char CHAR_EQUAL = '=';
    
    // 定數アンダーバー（_）
    char CHAR_UNDER_LINE = '_';
    
    // 定數スラント（/）
    char CHAR_SLASH = '/';
    
    // 定數バックスラント（\）
    char CHAR_BACKSLASH = '\\';
    
    // 定數パーセント（%）
    char CHAR_PERCENT_MARK = '%';
    
    // 定數コロン（:）
    char CHAR_COLON = ':';
    
    // 定數シングルクォーテーション（'）
    char CHAR_SINGLE_QUOTATION = '\'';
    
    // 定數ダブルクォーテーション（"）
    char CHAR_DOUBLE_QUOTATION = '"';
    
    // 定數全角スペース（　）
    char CHAR_FULL_SPACE = '　';
    
    /** 文字0 */
    char CHAR_0 = '0';
    
    /** 文字1 */
    char CHAR_1 = '1';
    
    /** 文字9 */
    char CHAR_9 = '9';
    
    /** Null文字 */
    char CHAR_NULL = '\0';
	
    /** 定数0 */
    int INT_0 = 0;
    
    /** 定数1 */
    int INT_1 = 1;
    
    /** 定数2 */
    int INT_2 = 2;
    
    /** 定数3 */
    int INT_3 = 3;
    
    /** 定数4 */
    int INT_4 = 4;
    
    /** 定数5 */
    int INT_5 = 5;
    
    /** 定数6 */
    int INT_6 = 6;
    
    /** 定数7 */
    int INT_7 = 7;
    
    /** 定数8 */
    int INT_8 = 8;
    
    /** 定数9 */
    int INT_9 = 9;
    
    /** 定数10 */
    int INT_10 = 10;
    
    /** 定数24 */
    int INT_24 = 24;
    
    /** 定数60 */
    int INT_60 = 60;
    
    /** 定数1000 */
    int INT_1000 = 1000;
}
