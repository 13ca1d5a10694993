/*
 * Static helpers for Axis SOAP messages. They pull attachment parts out of a request or response,
 * parse them into MMContent objects, and write them to disk with extensions chosen from their
 * content type. The typed save path runs getMMContents, then GetFileType, which relies on equals,
 * for each part. The other helpers split ';'-terminated records, make time-based ids and open a
 * database connection. No state is shared, and many methods print and swallow exceptions instead
 * of throwing them.
 */
package com.solbetix.sms.soap.ctcc.tools;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import javax.xml.soap.MimeHeader;
import javax.xml.soap.MimeHeaders;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.attachments.AttachmentPart;
import org.apache.axis.attachments.Attachments;

import com.solbetix.core.param.ParamReader;
import com.solbetix.core.param.ParamUtil;

public class tools
{
	public tools()	{}
	/*
	 * Returns the attachments of the request message.
	 */
	public static AttachmentPart[] getMessageAttachments(MessageContext msgContext) throws AxisFault
	{
		AttachmentPart[] attachments = (AttachmentPart[]) null;
		Message reqMsg = msgContext.getRequestMessage();
		MimeHeader header = null;
		MimeHeaders headers = reqMsg.getMimeHeaders();
		Iterator headerIter = headers.getAllHeaders();

		while (headerIter.hasNext())
		{
			header = (MimeHeader) headerIter.next();

		}

		Attachments messageAttachments
			= reqMsg.getAttachmentsImpl();

		// A message with no attachment implementation yields an empty array, not null.
		if (messageAttachments == null)
		{
			return new AttachmentPart[0];
		}
		/*Check if there are any MIME subparts*/
		int attachmentCount = messageAttachments.getAttachmentCount();

		// The array is sized from getAttachmentCount and filled in iterator order.
		attachments = new AttachmentPart[attachmentCount];
		Iterator it = messageAttachments.getAttachments().iterator();
		int count = 0;

		while (it.hasNext())
		{
			AttachmentPart part = (AttachmentPart) it.next();

			attachments[count++] = part;
		}
		// Each part's stream is opened and closed once. Any exception is swallowed, so the
		// collected parts are still returned.
		try{
			for (int i = 0; i < attachments.length; i++){
			InputStreamReader isr =
			new InputStreamReader(attachments[i].getDataHandler().getInputStream());

			isr.close();
			}
		}catch (Exception e)
		{
		}

		return attachments;
	}
	/**
	 * Same steps as the MessageContext version, applied to a message passed in directly, such as a
	 * response.
	 */
	public static AttachmentPart[] getMessageAttachments(Message repMsg) throws AxisFault
	{
		AttachmentPart[] attachments = (AttachmentPart[]) null;
		MimeHeader header = null;
		MimeHeaders headers = repMsg.getMimeHeaders();
		Iterator headerIter = headers.getAllHeaders();

		while (headerIter.hasNext())
		{
			header = (MimeHeader) headerIter.next();

		}

		Attachments messageAttachments
			= repMsg.getAttachmentsImpl();

		if (messageAttachments == null)
		{
			return new AttachmentPart[0];
		}
		/*Check if there are any MIME subparts*/
		int attachmentCount = messageAttachments.getAttachmentCount();

		attachments = new AttachmentPart[attachmentCount];
		Iterator it = messageAttachments.getAttachments().iterator();
		int count = 0;

		while (it.hasNext())
		{
			AttachmentPart part = (AttachmentPart) it.next();

			attachments[count++] = part;
		}
		try{
			for (int i = 0; i < attachments.length; i++){
			InputStreamReader isr =
			new InputStreamReader(attachments[i].getDataHandler().getInputStream());

			isr.close();
			}
		}catch (Exception e)
		{
		}

		return attachments;
	}
	/**
	 * Each attachment is decoded with the platform charset and echoed three ways: to standard
	 * output, to file1.txt through a byte stream and to file2.txt through a PrintWriter. Both
	 * files sit under filePath, joined with a backslash.
	 */
	public static void saveAttachments(AttachmentPart[] attachments,String filePath)
	{
		try {
			for (int i = 0; i < attachments.length; i++) {
				// The directory and both files are reopened for every attachment, so each pass
				// replaces what the previous one wrote.
				File f1 = new File(filePath);
				f1.mkdir();
				FileOutputStream file1 = new FileOutputStream(filePath
						+ "\\file1.txt");
				FileOutputStream file2 = new FileOutputStream(filePath
						+ "\\file2.txt");
				BufferedOutputStream out = new BufferedOutputStream(file1);
				PrintWriter pw = new PrintWriter(file2);

				System.out.println(attachments[i].getContentType());

				InputStreamReader isr = new InputStreamReader(attachments[i]
						.getDataHandler().getInputStream());

				int c = -1;

				while ((c = isr.read()) != -1)
				{
					System.out.print((char) c);
					pw.print((char) c);
					// write(int) keeps only the low 8 bits of each decoded char.
					out.write((char) c);
				}

				isr.close();
				out.close();
				pw.close();

			}

		}catch (Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	 * @param attachments : attachments of the SOAP message
	 * @param path : directory to store the files in
	 * @param reqId : prefix of the stored file names
	 */
	public static void saveAttachments(AttachmentPart[] attachments,String path,String reqId){
		MMContent[] mmcontents = getMMContents(attachments);
		MMContentType contentType = null;
		String filePath = path;
		String fileName = null;

		for (int i = 0; i < mmcontents.length; i++){
			contentType = mmcontents[i].getContentType();
			// The name is reqId, then the 1-based index, then the extension. For example, reqId
			// "R7" with a JPEG second part gives "R72.jpg", and an unmatched type gives no
			// extension.
			fileName = reqId + (i + 1) + GetFileType(contentType);
			// mkdirs creates missing parents. An IOException on one part is printed and the loop
			// moves on to the next part.
			try{
				File f1 = new File(filePath);
				f1.mkdirs();
				FileOutputStream f = new FileOutputStream(filePath + "\\" + fileName); 
				f.write(mmcontents[i].getContent());
				f.close();
			}catch (IOException ex)	{
				ex.printStackTrace();
			}
		}
		
	}
	/**
	 * Each attachment stream is parsed into an MMContent, marked GB2312 and given the attachment's
	 * content type. The method returns null when attachments is null or empty. If a step throws,
	 * the exception is printed and the array comes back with the remaining entries null.
	 */
	public static MMContent[] getMMContents(AttachmentPart[] attachments){
		int attachmentsLength = 0;
		MMContent[] mmcontents = (MMContent[]) null;

		try{
			if (attachments != null){				   /*Check if there are any MIME subparts*/
				attachmentsLength = attachments.length;
			}

			if (attachmentsLength > 0){
				mmcontents = new MMContent[attachmentsLength];
			}

			for (int i = 0; i < attachmentsLength; i++){
				mmcontents[i] = MMContent.createFromStream(
					attachments[i].getDataHandler().getInputStream());
				mmcontents[i].setCharset("GB2312");
			mmcontents[i].setContentType(attachments[i].getContentType());
			}

		}
		catch (Exception ex){
			ex.printStackTrace();
		}

		return mmcontents;
	}
	/**
	 * The first matching branch wins, and an unmatched type gives "". SMIL uses match, and every
	 * other type compares primary and sub type. A null
	 * type throws.
	 */
	public static String GetFileType(MMContentType contentType){
		String contentTypeString = "";
		if(equals(contentType,
							   MMConstants.ContentType.TEXT)){
			contentTypeString = ".txt";
		}else if (equals(contentType,
				 MMConstants.ContentType.AMR)){
			contentTypeString = ".amr";
		}else if (equals(contentType,
							   MMConstants.ContentType.GIF) ){
			contentTypeString = ".gif";
		}else if (equals(contentType,
							   MMConstants.ContentType.JPEG) ){
			contentTypeString = ".jpg";
		}else if (equals(contentType,
							   MMConstants.ContentType.MIDI) ){
			contentTypeString = ".mid";
		}else if (equals(contentType,
				 MMConstants.ContentType.PNG)){
			contentTypeString = ".png";
		}else if (contentType.
				  match(MMConstants.ContentType.SMIL)){
			contentTypeString = ".smil";
		}else if (equals(contentType,
				 MMConstants.ContentType.WBMP)){
			contentTypeString = ".wbmp";
		}else if (equals(contentType,
				 MMConstants.ContentType.XML)){
			contentTypeString = ".xml";
		}

		return contentTypeString;
	}
	/**
	 * Matches only when both primary types and both sub types compare to 0. A null argument
	 * throws.
	 */
	public static boolean equals(MMContentType type1,MMContentType type2){
		if(type1.getPrimaryType().compareTo(type2.getPrimaryType()) == 0){
			if(type1.getSubType().compareTo(type2.getSubType()) == 0){
				return true;
			}else{
				return false;
			}
		}else{
		  return false;
		}
	}
	/**
	 * Takes at most 11 ';'-terminated fields into a 15-slot array, and slots 11 to 14 stay null.
	 * Tracing "a;b;c": res[0] is "a" and res[1] is "b". Then indexOf gives -1, substring(0) leaves
	 * "c" in place, and res[2] to res[10] are "", so a last field without a trailing ';' is
	 * dropped.
	 */
	public  static String[] splitStr(String str){
		String subStr = str;
		String[] res = new String[15];
		int Idx1 = subStr.indexOf(";");

		for(int i = 0; i < 11; i++){
			// A separator at index 0, as in ";x;", gives "", and substring(1) skips it.
			if(Idx1 > 0){
				res[i] = subStr.substring(0,Idx1);
			}else{
				res[i] = "";
			}
			subStr = subStr.substring(Idx1+1);
			Idx1 = subStr.indexOf(";");
		}
		return res;
	}
	/**
	 * SSSS pads milliseconds to four digits, so the id is 18 characters long; 7 ms ends in "0007".
	 * If formatting throws, an empty string is returned.
	 */
	public static String getID(){
		String datestr="";
		try{
			SimpleDateFormat df=new SimpleDateFormat("yyyyMMddHHmmssSSSS");
			datestr=df.format(new Date());
		} catch(Exception ex){
			ex.printStackTrace();
		}
		return datestr;
	}
	/**
	 * Loads the JDBC driver class by name, then connects with the URL, user and password read from
	 * common.properties, each with a fallback. Any failure is printed and null is returned, so
	 * callers must check for null and close the connection they get.
	 */
	public static Connection getDBConn(){
		Connection conn = null;

		try{
			Class.forName("com.sybase.jdbc2.jdbc.SybDriver").newInstance();
			ParamReader params = ParamUtil.getParamReader();
			conn = DriverManager.getConnection(params.getProperty("common.properties", "MMS_DB_URL", "jdbc:sybase:Tds:203.0.113.10:4100"),
					params.getProperty("common.properties", "MMS_DB_USER", "sa"), params.getProperty("common.properties", "MMS_DB_PASSWORD", ""));
			}catch (Exception ex)
			{
			ex.printStackTrace();
			}
		return conn;
	}
}
