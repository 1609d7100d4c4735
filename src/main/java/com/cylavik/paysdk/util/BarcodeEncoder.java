/*
 * Renders barcodes with ZXing. The encode methods turn text into a BitMatrix through
 * MultiFormatWriter, createBitmap paints that matrix into an ARGB bitmap, and the encodeBitmap
 * methods chain the two. Each pair of overloads differs only in whether encoding hints are passed
 * on.
 */
package com.cylavik.paysdk.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

import com.google.zxing.common.BitMatrix;

public class BarcodeEncoder {

    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;

    public Bitmap createBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Pixels are stored row by row, so module (x, y) lands at y * width + x; in a 3-wide
        // matrix, (1, 2) goes to index 7.
        int[] pixels = new int[width * height];
        int offset;
        for (int y = 0; y < height; y++) {
            offset = y * width;
            for (int x = 0; x < width; x++) {
                // Set modules become opaque black and unset ones opaque white, so the image has no
                // transparency.
                pixels[offset + x] = matrix.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A stride equal to width matches the row layout built above.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public Bitmap encodeBitmap(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        BitMatrix result = encode(contents, format, width, height);
        return createBitmap(result);
    }

    public Bitmap encodeBitmap(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        BitMatrix result = encode(contents, format, width, height, hints);
        return createBitmap(result);
    }

    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        BitMatrix result;
        try {
            result = new com.google.zxing.MultiFormatWriter().encode(contents, format, width, height);
        } catch (WriterException e) {
            throw e;
        } catch (Exception e) {
            // Any other exception from the writer is wrapped, so callers need to handle only
            // WriterException.
            throw new WriterException(e);
        }
        return result;
    }

    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        BitMatrix result;
        try {
            result = new com.google.zxing.MultiFormatWriter().encode(contents, format, width, height, hints);
        } catch (WriterException e) {
            throw e;
        } catch (Exception e) {
            throw new WriterException(e);
        }
        return result;
    }
}
