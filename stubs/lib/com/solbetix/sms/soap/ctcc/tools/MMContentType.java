package com.solbetix.sms.soap.ctcc.tools;

/**
 * Stands in for the MMS API's content type (used by sms.soap.ctcc.tools.tools, which names it
 * without an import): a MIME type "primary/sub", parameters dropped. A type read from text is the
 * MMConstants.ContentType constant of the same name when there is one, so those compare by
 * reference.
 */
public class MMContentType {
	private final String primaryType;
	private final String subType;

	MMContentType(String primaryType, String subType) {
		this.primaryType = primaryType;
		this.subType = subType;
	}

	static MMContentType valueOf(String text) {
		String type = text == null ? "" : text.split(";")[0].trim().toLowerCase();
		int slash = type.indexOf('/');
		String primary = slash < 0 ? type : type.substring(0, slash);
		String sub = slash < 0 ? "" : type.substring(slash + 1);
		for (MMContentType known : MMConstants.ContentType.ALL) {
			if (known.primaryType.equals(primary) && known.subType.equals(sub)) {
				return known;
			}
		}
		return new MMContentType(primary, sub);
	}

	public String getPrimaryType() {
		return primaryType;
	}

	public String getSubType() {
		return subType;
	}

	/** Same primary and sub type, "*" matching any. */
	public boolean match(MMContentType other) {
		return part(primaryType, other.primaryType) && part(subType, other.subType);
	}

	private static boolean part(String a, String b) {
		return a.equals(b) || "*".equals(a) || "*".equals(b);
	}

	public String toString() {
		return primaryType + "/" + subType;
	}
}
