/*
 * Stand-in for com.sun.image.codec.jpeg.JPEGEncodeParam of old JDKs (gone since Java 7): the quality a
 * JPEGImageEncoder writes with.
 */
package com.sun.image.codec.jpeg;

/**
 * A class here, where the old JDK's JPEGEncodeParam is an interface.
 */
public class JPEGEncodeParam {

	/** 0..1; negative = the writer's default. */
	private float quality = -1f;

	/**
	 * Quality 0..1; a value above 1 is taken as percent (callers pass 70f), then kept within 0..1.
	 * forceBaseline: javax.imageio always writes baseline tables, so it changes nothing.
	 */
	public void setQuality(float quality, boolean forceBaseline) {
		float q = quality > 1f ? quality / 100f : quality;
		this.quality = Math.max(0f, Math.min(1f, q));
	}

	float getQuality() {
		return quality;
	}
}
