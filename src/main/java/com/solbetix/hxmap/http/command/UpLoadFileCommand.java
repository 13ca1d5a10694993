/*
 * Stores an uploaded photo record for the terminal behind a session. Then, on a pooled background
 * thread, it fills in a place name and stamps the image file with a timestamp. The request's name,
 * mark and file path arrive Base64-encoded. The decoded path must contain "/virtualdir", and the
 * part from that marker on is saved and later resolved under the webapps directory. The response
 * is built before the background task is queued, so the client's code 0 reflects only the database
 * save; isInsideDir, getPorjectPath and createMark serve that task.
 */
package com.solbetix.hxmap.http.command;

import com.jshx.ictjs.httptransfer.Command;
import com.jshx.ictjs.httptransfer.RequestXML;
import com.jshx.ictjs.httptransfer.ResponseXML;
import com.jshx.ictjs.httptransfer.session.SessionCheckService;
import com.solbetix.base.common.location.Latitude;
import com.solbetix.base.common.location.LonLat;
import com.solbetix.base.common.location.Longitude;
import com.solbetix.base.service.impl.SessionCheckServiceImpl;
import com.solbetix.base.util.Base64;
import com.solbetix.base.common.location.Placename;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.IDgenerator;
import com.solbetix.core.exception.IctException;
import com.solbetix.hxmap.http.requestXML.UpLoadFileReqXML;
import com.solbetix.hxmap.http.responseXML.UpLoadFileRspXML;
import com.solbetix.hxmap.http.responseXML.vo.UpLoadFileRsp;
import com.solbetix.hxmap.model.PictureBean;
import com.solbetix.hxmap.model.Terminal;
import com.solbetix.hxmap.service.PictureService;
import com.solbetix.hxmap.service.TerminalService;
import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGEncodeParam;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.font.TextAttribute;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.AttributedString;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ImageIcon;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.task.TaskExecutor;

/**
 * 上传照片的命令执行
 * 
 * 
 */
public class UpLoadFileCommand implements Command {

	/** Log */
	private Log logger = LogFactory.getLog(UpLoadFileCommand.class);

	/**
	 * Built directly; the setter can replace it before execute runs.
	 */
	private SessionCheckService sessionCheckService = new SessionCheckServiceImpl();

	PictureService pictureService = (PictureService) BeanProvider.getBean("pictureService");
	TerminalService terminalService = (TerminalService) BeanProvider.getBean("terminalService");
	
	/**
	 * Instance field, not a local: it is created once per command instance and reused by later
	 * calls. The background task also reads it again after execute has returned.
	 */
	private PictureBean pictureBean;

	@Override
	public ResponseXML execute(RequestXML bean) {
		UpLoadFileRspXML response = new UpLoadFileRspXML();
		UpLoadFileReqXML request = (UpLoadFileReqXML) bean;

		logger.debug("start to check session...");
		String sessionid = request.getHead().getSessionId();
		UpLoadFileRsp upLoadFileRsp = new UpLoadFileRsp();
		// 检查session是否失效
		if (!sessionCheckService.checkSession(sessionid)) {
			upLoadFileRsp.setCode("1000");
			upLoadFileRsp.setErr("session已超时");
			response.setUpLoadFileRsp(upLoadFileRsp);
			logger.debug("session is timeout! Do not excute!");
			logger.debug(upLoadFileRsp.printRsp());
			return response;
		}
		// Everything from index 15 of the session id onward is taken as the user id. It is the key
		// for terminalService.select and, parsed as an Integer, becomes the picture's terminal id.
		String userId = sessionid.substring(15);
		logger.debug("check session(" + sessionid + ") OK!");

		Terminal terminal = null;
		// A lookup that throws, including a NumberFormatException, leaves terminal null and falls
		// into the 0021 reply below.
		try {
			terminal = terminalService.select(userId);
		} catch (NumberFormatException e1) {
			logger.error(e1.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (terminal == null) {
			upLoadFileRsp.setCode("0021");
			upLoadFileRsp.setErr("上传照片失败");
			logger.debug("terminal not found for user " + userId);
			response.setUpLoadFileRsp(upLoadFileRsp);
			return response;
		}
		// Absent fields become empty strings; present ones are decoded with Base64.decode2Str.
		String name = request.getUpLoadFileReq().getName() == null ? "" : Base64.decode2Str(request.getUpLoadFileReq()
				.getName());
		String mark = request.getUpLoadFileReq().getMark() == null ? "" : Base64.decode2Str(request.getUpLoadFileReq()
				.getMark());
		String file = request.getUpLoadFileReq().getFile() == null ? "" : Base64.decode2Str(request.getUpLoadFileReq()
				.getFile());
		String longitude = request.getUpLoadFileReq().getLongitude();
		String latitude = request.getUpLoadFileReq().getLatitude();
		// A decoded path without "/virtualdir" is refused with code 0021 before anything is saved.
		int dirIndex = file.indexOf("/virtualdir");
		if (dirIndex < 0) {
			upLoadFileRsp.setCode("0021");
			upLoadFileRsp.setErr("上传照片失败");
			logger.debug("upload file path is invalid: " + file);
			response.setUpLoadFileRsp(upLoadFileRsp);
			return response;
		}

		if (pictureBean == null) {
			pictureBean = new PictureBean();
		}
		try {
			// If the generator throws, the error is only printed and the save goes ahead with
			// whatever id the bean already holds.
			pictureBean.setId(IDgenerator.gettNextID("tb_picture").toString());
		} catch (IctException e) {
			e.printStackTrace();
		}
		System.out.println("file: " + file);
		pictureBean.setName(name);
		pictureBean.setMark(mark);
		//判断文件存放相对位置
		pictureBean.setFile(file.substring(dirIndex));
		pictureBean.setLongitude(longitude);
		pictureBean.setLatitude(latitude);
		// The place name starts empty; the background task fills it in and updates the row when
		// coordinates are present.
		pictureBean.setPlaceName("");
		pictureBean.setDeptId(terminal.getDeptId());
		try {
			// An empty decoded name is replaced by the current time in yyyy-MM-dd HH:mm:ss form. A
			// failure here or in the Integer parse of the user id is printed, and saving
			// continues.
			if ("".equals(name)) {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				String now = sdf.format(new Date());
				name = now;
				pictureBean.setName(name);
			}
			if (userId != null) {
				pictureBean.setTerminalId(Integer.valueOf(userId));
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// A failed save returns code 0021, and no background task is queued.
			pictureService.save(pictureBean);
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.error(ex.toString());
			upLoadFileRsp.setCode("0021");
			upLoadFileRsp.setErr("上传照片失败");
			logger.debug("save pictureUploadRsp fail!");
			response.setUpLoadFileRsp(upLoadFileRsp);
			return response;
		}

		upLoadFileRsp.setCode("0");
		upLoadFileRsp.setErr("");
		response.setUpLoadFileRsp(upLoadFileRsp);
		logger.debug(upLoadFileRsp.printRsp());
		logger.info("UpLoadFileCommand ======" + response.toString());

		// The executor bean is looked up on each call. The task runs after the response is
		// assembled, so its failures never change what the client receives.
		TaskExecutor threadPoolTaskExecutor = (TaskExecutor) BeanProvider.getBean("threadPoolTaskExecutor");
		threadPoolTaskExecutor.execute(new Runnable() {

			@Override
			public void run() {
				Placename placename = new Placename();
				LonLat lonLat = new LonLat();
				// 处理经纬度、地名
				String longitude = pictureBean.getLongitude();
				String latitude = pictureBean.getLatitude();

				// Both coordinates must be non-blank. Double.valueOf then throws on non-numeric
				// text, which ends the task before the watermark step.
				if (longitude != null && longitude.trim().length() > 0 && latitude != null
						&& latitude.trim().length() > 0) {
					lonLat.setLongitude(new Longitude(new BigDecimal(Double.valueOf(longitude))));
					lonLat.setLatitude(new Latitude(new BigDecimal(Double.valueOf(latitude))));
				}

				if (longitude != null && longitude.trim().length() > 0 && latitude != null
						&& latitude.trim().length() > 0) {
					// The place-name lookup and database update run only when coordinates were set
					// above. An update failure is printed, and the watermark still runs.
					pictureBean.setPlaceName(placename.getName(lonLat, true));
					try {
						pictureService.update(pictureBean);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}

				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				String markContent = sdf.format(new Date());

				// Derives the server root from the class-path root: getPorjectPath keeps what
				// precedes "/webapps", and the task appends "/webapps" plus the stored relative
				// path.
				String classesPath = getClass().getClassLoader().getResource("").getPath();

				String webappsPath = getPorjectPath(classesPath) + "/webapps";
				String targetPath = webappsPath + pictureBean.getFile();
				try {
					// The resolved file must lie strictly inside webapps/virtualdir. Otherwise, or
					// if canonical paths cannot be computed, the task logs and stops without
					// touching the file.
					if (!isInsideDir(new File(webappsPath + "/virtualdir"), new File(targetPath))) {
						logger.error("picture file is outside of virtualdir: " + pictureBean.getFile());
						return;
					}
				} catch (IOException e) {
					logger.error(e.toString());
					return;
				}

				// Stamps the current time in red, with 70 as the quality argument and no
				// separator, so the text is drawn as one line.
				createMark(targetPath, markContent, Color.RED,
						70f, null);

			}
		});
		return response;
	}

	/**
	 * Compares canonical paths, so ".." segments are resolved first. Appending the separator means
	 * neither the base itself nor a sibling such as "/x/virtualdir2" counts as inside
	 * "/x/virtualdir".
	 */
	private static boolean isInsideDir(File base, File target) throws IOException {
		String basePath = base.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		return targetPath.startsWith(basePath + File.separator);
	}

	/**
	 * Keeps the text before the first "/webapps" and appends File.separator, e.g.
	 * "/opt/tomcat/webapps/app/WEB-INF/classes/" becomes "/opt/tomcat/" on Unix. With no
	 * "/webapps" in the input, the whole string is kept before the separator is added.
	 */
	public static String getPorjectPath(String classesPath) {
		String[] classPath = classesPath.split("/webapps");
		String tempdir = classPath[0];
		if (!"/".equals(tempdir.substring(tempdir.length())))
			tempdir = tempdir + File.separator;
		String webRootPath = tempdir;
		return webRootPath;
	}

	/**
	 * 附加在图像上的文字
	 * 
	 * @param 目标文件
	 *            String filePath
	 * @param 附加的文字
	 *            String markContent
	 * @param 字体颜色
	 *            Color markContentColor
	 * @param 文件压缩比
	 *            float qualNum
	 * @param 行之间的分隔符
	 *            String separator
	 * 
	 */
	public static boolean createMark(String filePath, String markContent, Color markContentColor, float qualNum,
			String separator) {

		// Font family, size and line spacing are fixed; only the colour, text, quality and
		// separator come from the caller.
		String fontType = "宋体";
		int fontSize = 20;
		int lineHeight = 50;

		// ImageIcon waits for the image to load, so getWidth and getHeight return its real size
		// here.
		ImageIcon imgIcon = new ImageIcon(filePath);
		Image theImg = imgIcon.getImage();
		int width = theImg.getWidth(null);
		int height = theImg.getHeight(null);
		Font f = new Font(fontType, Font.BOLD, fontSize); // 设置字体和大小

		// The picture is redrawn onto an RGB canvas, which has no alpha channel, and the text is
		// painted over it.
		BufferedImage bimage = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = bimage.createGraphics();
		g.setColor(markContentColor);
		g.setBackground(Color.white);
		g.drawImage(theImg, 0, 0, null);
		g.setFont(f);

		AttributedString ats = new AttributedString(markContent);
		ats.addAttribute(TextAttribute.FONT, f, 0, 8);
			// Text starts at half the width and nine tenths of the height, e.g. an 800x600 image
			// gives x=400 and y=540.
			int x = 3 * width / 6;
			int y = 9 * height / 10;
			if (separator == null || separator.equals("")) {
				g.drawString(markContent, x, y);
			} else if (separator != null && !separator.equals("")) {
				// Multi-line text is drawn only if the separator occurs after the first character,
				// and each part moves down by lineHeight (50 px). If the separator is at index 0
				// or is absent, nothing is drawn.
				if (markContent.indexOf(separator) > 0) {
					String[] marksArr = markContent.split(separator);
					for (int i = 0; i < marksArr.length; i++) {
						g.drawString(marksArr[i], x, y);
						y = y + lineHeight;
					}
				}

			}
		g.dispose();

		try {
			// Overwrites the original file in place with the JPEG result. qualNum goes straight to
			// setQuality with forced baseline tables, and any encoding or write failure returns
			// false.
			FileOutputStream out = new FileOutputStream(filePath); // 输出到文件流

			JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(out);
			JPEGEncodeParam param = encoder.getDefaultJPEGEncodeParam(bimage);
			param.setQuality(qualNum, true);
			encoder.encode(bimage, param);
			out.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public SessionCheckService getSessionCheckService() {
		return sessionCheckService;
	}

	public void setSessionCheckService(SessionCheckService sessionCheckService) {
		this.sessionCheckService = sessionCheckService;
	}

	public PictureService getPictureService() {
		return pictureService;
	}

	public void setPictureService(PictureService pictureService) {
		this.pictureService = pictureService;
	}

	/**
	 * Runs createMark once on a fixed local file with a labelled timestamp.
	 */
	public static void main(String[] args) {
		
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String markContent ="上传时间时间11："+sdf.format(new Date());
		createMark("F:\\jsict-apache-tomcat-6.0.35\\webapps\\virtualdir\\mobile_120409105029.jpg", markContent,Color.RED, 70f, null);
		
	}
}
