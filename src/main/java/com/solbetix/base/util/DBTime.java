/*
 * Time helpers: getTime hands off to com.solbetix.util.DBTime, and dateGap returns the whole-day
 * difference between two dates parsed with one format.
 */
package com.solbetix.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * DBとアプリの時刻同期を取るため、DBから時刻を取得する
 * 
 *
 */
@Deprecated
public class DBTime {
	
    /**
     * Delegates to com.solbetix.util.DBTime.
     */
    public static Date getTime(){
    	return com.solbetix.util.DBTime.getTime();
    }
	public static void main(String arg[]){
		System.out.println(getTime());
	}
	
	/**
	 * 両日付間の日数の差を算出する
	 * 
	 * @param date1			日付
	 * @param date2			日付(空文字の場合は現在時刻)
	 * @param format		日付のフォーマット
	 * @return
	 */
	public static int dateGap(String date1,String date2,String format) throws ParseException{
		int sec = 24*60*60;
		SimpleDateFormat df = new SimpleDateFormat(format); 
		// Now is formatted through the same pattern, so fields the pattern lacks are dropped
		// before the difference is taken.
		if("".equals(date2)){
	        Date date = new Date(); //默认使用当前时间
	        date2 = df.format(date);
		}
		Date begin = df.parse(date1);  
        Date end = df.parse(date2);  
        long between = (begin.getTime() - end.getTime())/1000;//除以1000是为了转换成秒  
          
        // Division truncates toward zero: date1 36 hours after date2 gives 1, and 36 hours before
        // gives -1.
        int day = (int) (between / (sec));//转换成天  
		return day;
	}
	
}
