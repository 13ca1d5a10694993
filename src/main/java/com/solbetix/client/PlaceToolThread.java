/*
 * Reads lines of the form id;longitude;latitude from the file at loglat. For each point it asks
 * Placename for a name and builds an UPDATE statement from it. Each line is echoed to the result
 * file with the coordinates used and the statement, while the sql file gets only statements whose
 * name is present. When isRectified is false the point first goes through Rectify and the
 * rectified coordinates are echoed. run passes the constructor's fields to readWriteFile, so the
 * work happens on the started thread.
 */
package com.solbetix.client;

import com.solbetix.base.common.location.Latitude;
import com.solbetix.base.common.location.LonLat;
import com.solbetix.base.common.location.Longitude;
import com.solbetix.base.common.location.PlaceThread;
import com.solbetix.base.common.location.Placename;
import com.solbetix.base.common.location.Rectify;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PlaceToolThread extends Thread {

	private final static Log logger = LogFactory
			.getLog(PlaceThread.class);

	/**
	 * {1} gets the id as a String, so MessageFormat inserts it verbatim with no number grouping.
	 */
	private static final String sqlTemplete = "update tb_location set placename = {0} where id = {1};";

	private Boolean isRectified;
	private String loglat;
	private String sql;
	private String result;

	public PlaceToolThread(Boolean isRectified, String loglat, String sql,
			String result) {
		super();
		this.isRectified = isRectified;
		this.loglat = loglat;
		this.sql = sql;
		this.result = result;
	}

	private void readWriteFile(Boolean isRectified, String loglat,
			String sql_Exc, String result_Exc) {

		try {

			String strLine = "null";

			BufferedReader br = new BufferedReader(new InputStreamReader(
					new FileInputStream(loglat)));
			// Both writers flush on each println, so lines written before an exception stay in the
			// files.
			PrintWriter result = new PrintWriter(new OutputStreamWriter(
					new FileOutputStream(result_Exc)), true);

			PrintWriter sql = new PrintWriter(new OutputStreamWriter(
					new FileOutputStream(sql_Exc)), true);

			List<LonLatExt> listLonLatExt = new ArrayList<LonLatExt>();
			Placename place = new Placename();

			int nCount = 0;

			while ((strLine = br.readLine()) != null) {

				// split drops trailing empty fields, so "5;118.7;" has length 2. Like any line
				// without exactly three fields, it only writes the format-error text to the result
				// file.
				String[] arrInfo = strLine.split(";");

				if (arrInfo.length != 3) {
					result.println("格式错误");
					continue;
				}

				LonLatExt lonLatExt = new LonLatExt();

				// A non-numeric coordinate throws NumberFormatException, which reaches the outer
				// catch and ends the whole run.
				lonLatExt.setLongitude(new Longitude(new BigDecimal(arrInfo[1])));
				lonLatExt.setLatitude(new Latitude(new BigDecimal(arrInfo[2])));

				Rectify rectify = new Rectify();

				long start = System.currentTimeMillis();
				String strSQL;

				if (!isRectified) {
					LonLat rectLonLat = rectify.rectify(lonLatExt);
					lonLatExt.setRectLatitude(rectLonLat.getLatitude());
					lonLatExt.setRectLongitude(rectLonLat.getLongitude());

					lonLatExt.setPalcename(place.getName(lonLatExt, false));

					// Quotes in the name are doubled inside the single quotes, so a name x'y
					// becomes 'x''y'. A null name becomes the text null via String.valueOf.
					strSQL = MessageFormat.format(sqlTemplete, "'"
							+ String.valueOf(lonLatExt.getPalcename()).replace("'", "''") + "'", arrInfo[0]);

					System.out.println(arrInfo[0] + ";" + lonLatExt.getRectLongitude().getRawVal() + ";"
							+ lonLatExt.getRectLatitude().getRawVal() + ";" + strSQL);

					result.println(arrInfo[0] + ";" + lonLatExt.getRectLongitude().getRawVal() + ";"
							+ lonLatExt.getRectLatitude().getRawVal() + ";" + strSQL);

					// Every 1000th statement written is followed by commit;, so 2500 statements
					// give two commits.
					if (lonLatExt.getPalcename() != null
							&& !"null".equals(lonLatExt.getPalcename())) {
						sql.println(strSQL);

						nCount++;
						if (nCount == 1000) {
							nCount = 0;
							sql.println("commit;");
						}
					}

				} else {

					lonLatExt.setPalcename(place.getName(lonLatExt, false));

					strSQL = MessageFormat.format(sqlTemplete, "'"
							+ String.valueOf(lonLatExt.getPalcename()).replace("'", "''") + "'", arrInfo[0]);

					System.out.println( arrInfo[0] + ";" + lonLatExt.getLongitude().getRawVal() + ";"
							 + lonLatExt.getLatitude().getRawVal() + ";" + strSQL);

					result.println(arrInfo[0] + ";" + lonLatExt.getLongitude().getRawVal() + ";"
							+ lonLatExt.getLatitude().getRawVal() + ";" + strSQL);

					if (lonLatExt.getPalcename() != null
							&& !"null".equals(lonLatExt.getPalcename())) {
						sql.println(strSQL);

						nCount++;
						if (nCount == 1000) {
							nCount = 0;
							sql.println("commit;");
						}
					}
				}

				listLonLatExt.add(lonLatExt);

				long times = System.currentTimeMillis() - start;

				logger.info("接口调用时间(ms)=" + times);

			}

			br.close();
			System.out.println("导出成功");
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("导出失败");
		}

	}

	@Override
	public void run() {
		readWriteFile(isRectified, loglat, sql, result);
	}

}
