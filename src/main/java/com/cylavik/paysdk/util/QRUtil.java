/*
 * Builds QR-code bitmaps with ZXing, optionally stamping a logo in the middle. The short overloads
 * pass no logo and a zero margin. The full method encodes a square matrix, paints it through
 * BarcodeEncoder and, when a usable logo is given, draws it scaled over the centre.
 */
package com.cylavik.paysdk.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;

import java.util.HashMap;
import java.util.Map;

public class QRUtil {

    /**
     * Default side length in pixels for the one-argument overload.
     */
    private static final int QR_BM_SIZE = 300;
    /**
     * Logo side in pixels, fixed whatever the code size; on a 300-pixel code it covers a fifth of
     * the width.
     */
    private static final int QR_BM_LOGO_SIZE = 60;

    public static Bitmap createQRBitmap(String content, int size) {
        return createQRBitmap(content, size, null, 0);
    }

    public static Bitmap createQRBitmap(String content) {
        return createQRBitmap(content, QR_BM_SIZE, null, 0);
    }

    //把二维码中心，合成logo图片
    private static Bitmap synthesisLogo(Bitmap codeBitmap, Bitmap codeLogoBitmap){

        //直接在二维码上添加logo
        Canvas canvas = new Canvas(codeBitmap);
        //原logo的宽高
        int width = codeLogoBitmap.getWidth();
        // The logo is drawn onto codeBitmap itself, which works because BarcodeEncoder creates
        // that bitmap mutable; the same object is returned.
        int height = codeLogoBitmap.getHeight();
        Matrix matrix = new Matrix();
        //缩放logo，适应logo原大小
        matrix.postScale((float) QR_BM_LOGO_SIZE / width, (float) QR_BM_LOGO_SIZE / height);
        //得到防缩放过后的logo
        Bitmap resizeBmp = Bitmap.createBitmap(codeLogoBitmap, 0, 0, width, height, matrix, false);
        //生成logo存放到的区域
        int center = codeBitmap.getWidth() / 2;
        RectF codeRect = new RectF(center - QR_BM_LOGO_SIZE / 2,
                center - QR_BM_LOGO_SIZE / 2,
                center + QR_BM_LOGO_SIZE / 2,
                center + QR_BM_LOGO_SIZE / 2);
        //往二维码中心放置logo
        canvas.drawBitmap(resizeBmp, null, codeRect, null);
        return codeBitmap;
    }

    public static Bitmap createQRBitmap(String content, int width, Bitmap qrLogoBitmap, int magin) {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        Bitmap codeBitmap = null;
        try {
            //二维码的边距
            Map<EncodeHintType, Integer> map = new HashMap<>();
            // Negative margins are clamped to 0, the same value the shorter overloads pass.
            if (magin <= 0) {
                magin = 0;
            }
            map.put(EncodeHintType.MARGIN, magin);
            //生成二维码矩阵信息 参数分别为：要转二维码的内容，编码类型，生成图片宽度，生成图片高度，设置参数
            com.google.zxing.common.BitMatrix matrix = multiFormatWriter.encode(content, BarcodeFormat.QR_CODE, width, width, map);
            //根据二维码矩阵信息创建二维码图片
            codeBitmap = new BarcodeEncoder().createBitmap(matrix);

            //判断logo是否存在
            if(qrLogoBitmap != null && !qrLogoBitmap.isRecycled()){
                //合成logo到二维码中心
                codeBitmap = synthesisLogo(codeBitmap, qrLogoBitmap);
            }
        } catch (Exception e) {
            // Failures are only printed: empty content, which ZXing rejects, returns null, while a
            // failure in the logo step returns the plain code.
            e.printStackTrace();
        }
        return codeBitmap;
    }

}
