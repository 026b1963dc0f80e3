package com.lanlazo.imaging;

import android.graphics.Bitmap;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@Instrumented
public class PreviewFrameConverter {

	/**
	 * Converts a Bitmap into a YUV (NV21) byte array.
	 * @param bitmap the original image to be converted to YUV format
	 * @return the YUV byte array
	 */
	public static byte[] convertBitmapToNv21(Bitmap bitmap) {

		// Get the width, height, and total number of pixels
		int inputWidth = bitmap.getWidth();
		int inputHeight = bitmap.getHeight();
		// The output is pixelCount * 3 / 2 bytes. For 640x480 that is 307200 Y bytes followed by
		// 153600 interleaved V and U bytes.
		int pixelCount = inputWidth * inputHeight;

		// Create a pixel array
		int[] pixels = new int[pixelCount];

		// Read the pixels into the array
		bitmap.getPixels(pixels, 0, inputWidth, 0, 0, inputWidth, inputHeight);

		// Create a byte array for the new image type
		final byte[] outputData = new byte[pixelCount * 3 / 2];

		int indexLuma = 0;
		// The VU block starts right after the full Y plane.
		int indexUV = pixelCount;

		for (int j = 0, pixelIndex = 0; j < inputHeight; ++j) {
			for (int i = 0; i < inputWidth; ++i, ++pixelIndex) {

				// Extract the RGB components of the pixel
				final int R = (pixels[pixelIndex] & 0xff0000) >> 16;
				final int G = (pixels[pixelIndex] & 0xff00) >> 8;
				final int B = pixels[pixelIndex] & 0xff;

				// Convert RGB to YUV
				final int Y = ((66 * R + 129 * G + 25 * B + 128) >> 8) + 16;
				final int U = ((-38 * R - 74 * G + 112 * B + 128) >> 8) + 128;
				final int V = ((112 * R - 94 * G - 18 * B + 128) >> 8) + 128;

				// NV21 has a plane of Y and interleaved planes of VU each sampled by a factor of 2
				//    meaning for every 4 Y pixels there are 1 V and 1 U. Note the sampling is every other
				//    pixel AND every other scanline.
				outputData[indexLuma++] = (byte) ((Y < 0) ? 0 : ((Y > 255) ? 255 : Y));

				if (j % 2 == 0 && pixelIndex % 2 == 0) {
					// V comes before U in each pair, which is what makes this NV21 rather than
					// NV12.
					outputData[indexUV++] = (byte) ((V < 0) ? 0 : ((V > 255) ? 255 : V));
					outputData[indexUV++] = (byte) ((U < 0) ? 0 : ((U > 255) ? 255 : U));
				}
			}
		}

		return outputData;
	}

	/**
	 * Returns an RGBA byte buffer of the Bitmap's pixel data.
	 * @param bitmap the bitmap to get the RGBA data from
	 * @return the RGBA byte array
	 */
	public static ByteBuffer convertBitmapToRgbaBytes(Bitmap bitmap) {

		int height = bitmap.getHeight();
		int width = bitmap.getWidth();
		// Four bytes per pixel matches ARGB_8888. The buffer must hold every byte that
		// copyPixelsToBuffer writes.
		int bytesPerPixel = 4;
		int bytesCount = width * height * bytesPerPixel;

		// Stores an RGBA byte array of the Bitmap's pixel data
		ByteBuffer buffer = ByteBuffer.allocate(bytesCount).order(ByteOrder.nativeOrder());

		// Copying advances the buffer position, so the buffer is rewound for readers to start at
		// byte 0. The cast makes the call bind to Buffer.rewind(), which exists on every runtime.
		bitmap.copyPixelsToBuffer(buffer);
		((Buffer) buffer).rewind();

		return buffer;
	}
}
