/*
 * Turns a file of id;longitude;latitude lines into SQL updates that set a place name on
 * tb_location rows. readWriteFile parses each line into a LonLatExt and can rectify the
 * coordinates with Rectify before asking Placename for a name. It writes an UPDATE statement to
 * the result file for each parsed line, and to the SQL file only when a name was found, adding a
 * commit after every 1000 of those. main starts a PlaceToolThread for each index, with input and
 * output paths built from that index.
 */
package com.solbetix.client;

import com.solbetix.base.common.location.Latitude;
import com.solbetix.base.common.location.LonLat;
import com.solbetix.base.common.location.Longitude;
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

public class GetPlaceTool {
	private final static String templete1 = "x:{0},y:{1}";
	private final static String templete2 = "{0}";
	private final static String sqlTemplete = "update tb_location set placename = {0} where id = {1};";

	/**
	 * new BigDecimal(double) keeps the exact binary value of each double. The point is then
	 * rectified, and its place name is looked up and printed.
	 */
	private static String parseLogLat(Double log, Double lat) {
		Rectify rectify = new Rectify();
		LonLat lonLat = new LonLat();
		lonLat.setLongitude(new Longitude(new BigDecimal(log)));
		lonLat.setLatitude(new Latitude(new BigDecimal(lat)));
		lonLat = rectify.rectify(lonLat);
		String place = "";
		Placename placename = new Placename();
		place = placename.getName(lonLat,false);

		System.out.println("place:" + place);
		return place;
	}

	/**
	 * When isRectified is true, the input coordinates are used as they are. When it is false, they
	 * first go through Rectify, and the rectified pair is stored on the LonLatExt.
	 */
	private static void readWriteFile(Boolean isRectified, String loglatFile,String sqlFile, String resultFile) {
		try {
			int count = 0;
			BufferedReader brloglat;
			String loglat = "null";
			PrintWriter pw;
			 PrintWriter pw2;
			String lat = "null";

			brloglat = new BufferedReader(new InputStreamReader(new FileInputStream(loglatFile)));// 读取经纬度
			// Both writers are opened with autoflush, so each println reaches its file at once.
			// The files are overwritten, not appended to.
			pw = new PrintWriter(new OutputStreamWriter(new FileOutputStream(resultFile)), true);		
			pw2 = new PrintWriter( new OutputStreamWriter(new FileOutputStream(sqlFile)), true);		
			List<LonLatExt> list = new ArrayList<LonLatExt>();
			Placename placename = new Placename();
			
			while ((loglat = brloglat.readLine()) != null) {

				String[] loglats = loglat.split(";");
				// A line that does not split into exactly three fields is skipped, and a marker is
				// written to the result file; for example "7;118.6" gives only two fields. A
				// non-numeric coordinate instead throws from BigDecimal and ends the whole run in
				// the catch below.
				if (loglats.length != 3) {
					pw.println("格式错误");
					continue;
				}
				
				LonLatExt lonLatExt = new LonLatExt();
				lonLatExt.setLongitude(new Longitude(new BigDecimal(
						loglats[1])));
				lonLatExt.setLatitude(new Latitude(new BigDecimal(loglats[2])));
				
				Rectify rectify = new Rectify();
						
				if (!isRectified) {
					LonLat rectLonlat = rectify.rectify(lonLatExt);
					lonLatExt.setRectLatitude(rectLonlat.getLatitude());
					lonLatExt.setRectLongitude(rectLonlat.getLongitude());
					
					lonLatExt.setPalcename(placename.getName(lonLatExt, false));
					
					// single quotes in the place name are doubled so the generated SQL stays valid
					String sql = MessageFormat.format(sqlTemplete,"'"+ String.valueOf(lonLatExt.getPalcename()).replace("'", "''")+ "'", loglats[0]);
					System.out.println(loglats[0] + ";" + lonLatExt.getRectLongitude().getRawVal() + ";" + lonLatExt.getRectLatitude().getRawVal() + ";"+ sql);
					pw.println(sql);
					// The SQL file gets a statement only when the name is neither null nor the
					// text "null". The result file above has already received every statement.
					if(lonLatExt.getPalcename()!=null&&!"null".equals(lonLatExt.getPalcename())){
						pw2.println(sql);	
						count+=1;
						// count tracks statements written since the last commit. For example, 2500
						// named rows produce commits after the 1000th and 2000th, and the last 500
						// are followed by no commit from this loop.
						if(count==1000){
							count=0;
							pw2.println("commit;");
						}	
					}
					
				} else {
				
					lonLatExt.setPalcename(placename.getName(lonLatExt, false));
					
					String sql = MessageFormat.format(sqlTemplete,"'"+  String.valueOf(lonLatExt.getPalcename()).replace("'", "''")+ "'", loglats[0]);
					
					System.out.println(loglats[0] + ";" + lonLatExt.getLongitude().getRawVal() + ";" + lonLatExt.getLatitude().getRawVal() + ";"+ sql);
					pw.println(sql);
					if(lonLatExt.getPalcename()!=null&&!"null".equals(lonLatExt.getPalcename())){
						pw2.println(sql);	
						count+=1;
						if(count==1000){
							count=0;
							pw2.println("commit;");
						}	
					}
				
				}
				list.add(lonLatExt);
			}

			brloglat.close();
			System.out.println("导出成功");
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("导出失败");
		}
	}

	public static void main(String[] args) {
		// The loop runs only for i = 1, so it starts one thread, for the loglat1, sql1 and result1
		// paths.
		for (int i = 1; i < 2; i++) {
			new PlaceToolThread(true, "e:\\place\\loglat" + i + ".txt",
					"e:\\\\sql" + i + ".txt", "e:\\place\\result" + i+ ".txt").start();
		}
	}
}
