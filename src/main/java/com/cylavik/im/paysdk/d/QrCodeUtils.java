/*
 * Encodes text as a square QR code bitmap with ZXing, optionally stamping a logo at its center.
 * Both public methods end in createQrBitmapWithLogo, which encodes to a bit matrix and converts it
 * with MatrixBitmapConverter. If the logo is present and not recycled, it is drawn onto that same
 * bitmap.
 */
package com.cylavik.im.paysdk.d;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

public class QrCodeUtils {

	/**
	 * 生成不带logo的二维码图
	 * 
	 * @param data
	 * @param codeSize
	 * @return
	 */
	public static Bitmap createQrBitmap(String data, int codeSize) {
		return createQrBitmapWithLogo(data, codeSize, null, 0);
	}

	/**
	 * 生成带logo的二维码图
	 * 
	 * @param data
	 * @param codeSize
	 * @param logo
	 * @param marginSize
	 * @return
	 */
	public static Bitmap createQrBitmapWithLogo(String data, int codeSize,
			Bitmap logo, int marginSize) {
		MultiFormatWriter mWriter = new MultiFormatWriter();
		Bitmap mQrBitmap = null;
		try {
			Map<EncodeHintType, Object> encodeHint = new HashMap<EncodeHintType, Object>();
			// Negative margins are clamped to 0, and createQrBitmap always passes 0, so no quiet
			// zone is added.
			encodeHint.put(EncodeHintType.MARGIN,
					marginSize > 0 ? marginSize : 0);
			
			BitMatrix qrMatrix = mWriter.encode(data,
					BarcodeFormat.QR_CODE, codeSize, codeSize, encodeHint);
			mQrBitmap = new MatrixBitmapConverter().convert(qrMatrix);
			if (logo != null && !logo.isRecycled()) {
				
				mQrBitmap = overlayLogo(mQrBitmap, logo);
			}

		} catch (Exception e) {
			// Failures are only printed. If encoding throws, null is returned; if the overlay
			// throws, the plain code bitmap is returned.
			e.printStackTrace();
		}

		return mQrBitmap;

	}

	private static Bitmap overlayLogo(Bitmap bmpQcImage, Bitmap bmpLogo) {
		Canvas canvas = new Canvas(bmpQcImage);
		int logoHeight = bmpLogo.getHeight();
		int logoWidth = bmpLogo.getWidth();
		Matrix matr = new Matrix();
		float logoHeightScale = 60.0f;
		float logoWidthScale = 60.0f;
		// The logo is scaled to a fixed 60x60 pixels whatever its size; for example, a 120x80 logo
		// uses factors 0.5 and 0.75.
		matr.postScale(logoWidthScale / logoWidth, logoHeightScale / logoHeight);
		Bitmap bmpLogoResized = Bitmap.createBitmap(bmpLogo, 0, 0, logoWidth, logoHeight, matr, false);
		// Both axes use the width's midpoint, which relies on the bitmap being square; for 300
		// pixels the logo covers 120 to 180 on each axis.
		int center = bmpQcImage.getWidth() / 2;
		canvas.drawBitmap(bmpLogoResized, null,
				new RectF(center - logoHeightScale / 2, center - logoWidthScale / 2,
						center + logoHeightScale / 2, center + logoWidthScale / 2),
				null);
		return bmpQcImage;
	}
}
