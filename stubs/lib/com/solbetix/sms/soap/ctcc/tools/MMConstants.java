package com.solbetix.sms.soap.ctcc.tools;

/**
 * Stands in for the MMS API's constants (used by sms.soap.ctcc.tools.tools without an import): the
 * content types of multimedia message parts.
 */
public class MMConstants {
	public static class ContentType {
		public static final MMContentType TEXT = new MMContentType("text", "plain");
		public static final MMContentType AMR = new MMContentType("audio", "amr");
		public static final MMContentType GIF = new MMContentType("image", "gif");
		public static final MMContentType JPEG = new MMContentType("image", "jpeg");
		public static final MMContentType MIDI = new MMContentType("audio", "midi");
		public static final MMContentType PNG = new MMContentType("image", "png");
		public static final MMContentType SMIL = new MMContentType("application", "smil");
		public static final MMContentType WBMP = new MMContentType("image", "vnd.wap.wbmp");
		public static final MMContentType XML = new MMContentType("text", "xml");

		static final MMContentType[] ALL = { TEXT, AMR, GIF, JPEG, MIDI, PNG, SMIL, WBMP, XML };
	}
}
