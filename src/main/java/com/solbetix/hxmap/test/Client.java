/*
 * Sends one hand-built XML terminal report to a configured host as an HTTP POST over a raw socket,
 * then prints what comes back. send assembles the body, reads the target address and port from
 * common.properties, writes the request line, headers and body by hand, and reads the reply line
 * by line. Reading stops at a closing KET line or at the end of the stream. main waits three
 * seconds and then calls send once.
 */
package com.solbetix.hxmap.test;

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
	/**
	 * The writer and reader are fields so the finally block in send can reach them after the try
	 * block has ended.
	 */
	BufferedWriter wr = null;
	BufferedReader rd = null;
	InputStream is = null;
	HttpURLConnection httpConn = null;
	DataInputStream input;
	
	public void send(){
		String path = "/hxmapserver/terminalupload";
		StringBuilder sendXmlContent = new StringBuilder();
		StringBuilder receiveXmlContent = new StringBuilder();
		try {
			sendXmlContent.append("<KET>");
			sendXmlContent.append("<Head>").append("<SessionId>").append("SESSION_ID_PLACEHOLDER")
			              .append("</SessionId>").append("</Head>");
			sendXmlContent.append("<TerminalReportReq>");
			sendXmlContent.append("<Longitude>").append("118.764").append("</Longitude>");
			sendXmlContent.append("<Latitude>").append("32.0978").append("</Latitude>");
			sendXmlContent.append("<PicPath>").append("").append("</PicPath>");
			sendXmlContent.append("<TransWay>").append("1").append("</TransWay>");
			sendXmlContent.append("<Msdn>").append("10000000000").append("</Msdn>");
			sendXmlContent.append("<Imsi>").append("").append("</Imsi>");
			
			sendXmlContent.append("</TerminalReportReq>");
			
			sendXmlContent.append("</KET>");
			System.out.println("sendXmlContent:" + sendXmlContent.toString());
			String ip = new PropertiesParamReader().getProperty("common.properties", "HXMAP_CLIENT_IP", "127.0.0.1");
			int port = new PropertiesParamReader().getInteger("common.properties", "HXMAP_CLIENT_PORT", 8080);
			InetAddress addr = InetAddress.getByName(ip);
			Socket sock = new Socket(addr, port);
			String req = "POST " + path + " HTTP/1.1\r\n";
			wr = new BufferedWriter(new OutputStreamWriter(sock.getOutputStream(), "UTF-8"));
			wr.write(req);
			wr.write("Host: " + ip + ":" + port + "\r\n");
			wr.write("User-Agent: gSOAP/2.7\r\n");
			wr.write("Content-Type: text/xml; charset=\"utf-8\"\r\n");
			// Every character of the body built above is ASCII, so its char count equals the
			// number of UTF-8 bytes written after the headers.
			wr.write("Content-Length: " + sendXmlContent.length() + "\r\n");
			// Asking the server to close after its reply lets the read loop end on end of stream
			// even when no bare closing tag line arrives.
			wr.write("Connection: close\r\n");
			wr.write("SOAPAction: \"\"\r\n");
			// The empty line ends the headers; the body follows with no trailing newline.
			wr.write("\r\n");
			wr.write(sendXmlContent.toString());
			wr.flush();
		
			rd = new BufferedReader(new InputStreamReader(sock.getInputStream(), "UTF-8"));
			String line;
			// Every line is printed, including the status line and headers. Only lines containing
			// '<' are trimmed and joined, which leaves header lines out of receiveXmlContent. The
			// loop stops early only when a whole trimmed line equals the closing tag; if that tag
			// shares a line with other text, reading goes on until the stream ends.
			while((line = rd.readLine()) != null){
				System.out.println(line);
				if (line.trim().indexOf("<") != -1) {
					receiveXmlContent.append(line.trim());
				}
				if(line.trim().equals("</KET>")){
					System.out.println(receiveXmlContent.toString());
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(rd != null){
				try {
					rd.close();
					wr.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static void main(String[] args) {
		try {
			Thread.sleep(3000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		Client manager = new Client();
		manager.send();
	}

}
