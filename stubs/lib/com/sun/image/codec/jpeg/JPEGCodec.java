/*
 * Stand-in for com.sun.image.codec.jpeg.JPEGCodec, the JPEG codec of old JDKs (gone since Java 7): creates
 * an encoder that hands on to javax.imageio.
 */
package com.sun.image.codec.jpeg;

import java.io.OutputStream;

public class JPEGCodec {

	/**
	 * Only the encoder factory; the JDK class also creates decoders.
	 */
	public static JPEGImageEncoder createJPEGEncoder(OutputStream dest) {
		return new JPEGImageEncoder(dest);
	}
}
