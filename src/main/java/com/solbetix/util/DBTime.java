/*
 * Supplies a clock aligned with the database. The first getTime call asks the database for its
 * time through the Spring-managed iBATIS template, stores the difference from the local clock, and
 * every result adds that offset to the local time. dateGap separately counts whole days between
 * two formatted date strings.
 */
package com.solbetix.util;

import com.solbetix.core.BeanProvider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.orm.ibatis.SqlMapClientTemplate;

public class DBTime {
    protected static Log logger = LogFactory.getLog(DBTime.class);

    /**
     * Milliseconds added to the local clock. It stays 0 until a database query succeeds, so after
     * a failure callers get plain server time.
     */
    public static long dateplus = 0;

    private static boolean init = false;

    public static java.util.Date getTime() {
        if (init == false) {
            initDate();
        }
        return new java.util.Date(new java.util.Date().getTime() + dateplus);
    }

    public static Date initDate() {
        try {
            SqlMapClientTemplate sqlMapClientTemplate = (SqlMapClientTemplate) BeanProvider
                    .getBean("sqlMapClientTemplate");
            Date databaseDate = (Date) sqlMapClientTemplate.queryForObject("C_get_db_time");
            dateplus = databaseDate.getTime() - new Date().getTime();
            logger.info("获取数据库时间成功，间隔" + (dateplus / 1000) + "s");
            init = true;
            return databaseDate;
        } catch (Exception e) {
            // init stays false here, so every later getTime call retries the query.
            logger.warn("获取数据库时间失败，使用应用服务器时间");
            return new Date();
        }
    }

    public static int dateGap(String first, String second, String pattern) throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        if ("".equals(second)) {
            Date end = new Date();
            second = df.format(end);
        }
        Date src = df.parse(first);
        Date dest = df.parse(second);
        // Seconds between the two dates, then truncated toward zero to whole days: 36 hours apart
        // gives 1, and -36 hours gives -1.
        long dateGap = (src.getTime() - dest.getTime()) / 1000;
        int days = (int) (dateGap / (3600 * 24));
        return days;
    }

}
