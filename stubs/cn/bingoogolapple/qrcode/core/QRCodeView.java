// Stand-in for BGAQRCode's scanning view (the library is not served on Maven Central). This device
// has no camera preview: the live scan finds nothing by itself; a picture's code is decoded by the
// subclass and reported to the delegate on the main thread.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public abstract class QRCodeView extends FrameLayout {
    protected final Handler main = new Handler(Looper.getMainLooper());
    protected final ScanBoxView scanBoxView = new ScanBoxView();
    protected Delegate delegate;
    protected BarcodeType barcodeType = BarcodeType.ALL;
    protected boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void setType(BarcodeType type, Map<DecodeHintType, Object> hints) {
        barcodeType = type;
    }

    public void startCamera() {
    }

    public void stopCamera() {
        spotting = false;
    }

    public void startSpot() {
        spotting = true;
    }

    public void startSpotAndShowRect() {
        startSpot();
    }

    public void changeToScanBarcodeStyle() {
    }

    public void changeToScanQRCodeStyle() {
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** Decodes the picture at path; the code found goes to the delegate (null: none found). */
    public abstract void decodeQRCode(String path);

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
