/*
 * Stand-in for com.sun.image.codec.jpeg.JPEGImageEncoder of old JDKs (gone since Java 7): writes a
 * BufferedImage as JPEG to the stream given to JPEGCodec.createJPEGEncoder, through javax.imageio.
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

public class JPEGImageEncoder {

	private final OutputStream dest;

	JPEGImageEncoder(OutputStream dest) {
		this.dest = dest;
	}

	/**
	 * Ignores the image, whereas the JDK derives its default parameters from the image's colour
	 * model; JPEGImageEncoder is also an interface there, not a class.
	 */
	public JPEGEncodeParam getDefaultJPEGEncodeParam(BufferedImage image) {
		return new JPEGEncodeParam();
	}

	public void encode(BufferedImage image, JPEGEncodeParam param) throws IOException {
		ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
		ImageOutputStream out = ImageIO.createImageOutputStream(dest);
		try {
			writer.setOutput(out);
			ImageWriteParam writeParam = writer.getDefaultWriteParam();
			if (param != null && param.getQuality() >= 0f) {
				writeParam.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
				writeParam.setCompressionQuality(param.getQuality());
			}
			writer.write(null, new IIOImage(image, null, null), writeParam);
			out.flush();
		} finally {
			writer.dispose();
			out.close();
		}
	}
}
