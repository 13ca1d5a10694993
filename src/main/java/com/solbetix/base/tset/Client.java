/*
 * Sends one fixed test report to an HTTP endpoint over a raw socket and prints the reply. send
 * builds the XML body, reads the target host and port from common.properties, writes the POST
 * request line and headers by hand, then reads the response line by line. main waits three seconds
 * and calls send once.
 */
package com.solbetix.base.tset;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Socket;

import com.solbetix.core.param.PropertiesParamReader;

public class Client {
	BufferedWriter wr = null;
	BufferedReader rd = null;
	InputStream is = null;

	HttpURLConnection httpConn = null;
	DataInputStream input;

	public void send() {
		StringBuilder receiveXmlContent = new StringBuilder();
		StringBuilder sendXmlContent = new StringBuilder();
		try {
				sendXmlContent.append("<KET>");
				sendXmlContent.append("<Head><SessionId></SessionId></Head>");
				sendXmlContent.append("<TerminalReportReq>")
				.append("<Imsi>460000000000001</Imsi>")
				.append("<Latitude>32.0449566</Latitude>")
				.append("<LocTime>2012-09-17 20:25:50</LocTime>")
				.append("<Longitude>118.7647763</Longitude>")
				.append("<Msdn>00000000000</Msdn>")
				.append("<Password>000000</Password>")
				.append("<PicPath></PicPath>")
				.append("<PlaceName>5rGf6IuP55yB5Y2X5Lqs5biC6byT5qW85Yy6IOaxieS4rei3ryDkuIrmtbfmtabkuJzlj5HlsZXpk7booYzvvIjln47opb/mlK/ooYzvvIk=</PlaceName>")
				.append("<TransWay>0</TransWay>")
				.append("</TerminalReportReq>");
				sendXmlContent.append("</KET>");
				System.out.println("sendXmlContent:"+sendXmlContent.toString());
				
				String ip = new PropertiesParamReader().getProperty("common.properties", "TSET_CLIENT_IP", "203.0.113.10");
				// When common.properties lacks these keys, the host falls back to a default
				// address and the port to 80.
				int port = new PropertiesParamReader().getInteger("common.properties", "TSET_CLIENT_PORT", 80);
				InetAddress addr = InetAddress.getByName(ip);
				Socket sock = new Socket(addr, port);
				String path = "/ictmapserver/terminalupload";

				wr = new BufferedWriter(new OutputStreamWriter(sock
						.getOutputStream(), "UTF-8"));
				wr.write("POST " + path + " HTTP/1.1\r\n");
				wr.write("Host: " + ip + ":" + port + "\r\n");
				wr.write("User-Agent: gSOAP/2.7\r\n");
				wr.write("Content-Type: text/xml; charset=\"utf-8\"\r\n");
				wr.write("Content-Length: " + sendXmlContent.length() + "\r\n");
				// Connection: close makes the server end the stream after replying, so readLine
				// eventually returns null even if no </KET> line arrives.
				wr.write("Connection: close\r\n");
				wr.write("SOAPAction: \"\"\r\n");
				wr.write("\r\n");
				wr.write(sendXmlContent.toString());
				wr.flush();

				rd = new BufferedReader(new InputStreamReader(sock
						.getInputStream(), "UTF-8"));
				String line;
				// Every line, headers included, is printed. Only trimmed lines containing '<' are
				// kept, so the status and header lines stay out of receiveXmlContent. Reading
				// stops at a line equal to </KET>.
				while ((line = rd.readLine()) != null) {
					System.out.println(line);
					if (line.trim().indexOf("<") != -1) {
						receiveXmlContent.append(line.trim());
					}
					if (line.trim().equals("</KET>")) {
						break;
					}
				}
				System.out.println(receiveXmlContent.toString());
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Both streams are closed inside this check, so closing happens only once the reader
			// has been created.
			if (rd != null) {
				try {
					rd.close();
					wr.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	public static void main(String[] args){
		try {
			Thread.sleep(3000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		new Client().send();
	}
}
