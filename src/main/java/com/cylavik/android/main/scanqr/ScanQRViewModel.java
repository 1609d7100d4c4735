/*
 * Turns scanned or picked QR images into text and publishes the outcome on two LiveData streams,
 * mResult for text and mError for a user message. Camera results arrive through the ScanKit result
 * callback; gallery images are loaded downsampled from a file path, decoded on an IO thread and
 * handed back on the main thread. Both paths pass through onScanQRCodeSuccess, which strips
 * characters outside a fixed ASCII set before posting. The check method applies a separate format
 * rule that the activity uses for scan type 1.
 */
package com.cylavik.android.main.scanqr;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.tencent.matrix.trace.core.AppMethodBeat;

import io.reactivex.disposables.Disposable;

import java.util.regex.Pattern;

import com.cylavik.cspsdk.common.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 扫码二维码进行字符串转换
 */
public class ScanQRViewModel extends AndroidViewModel implements OnResultCallback, OnLightVisibleCallBack, SensorEventListener {
    /**
     * The activity copies this flag into its binding explicitly and reads it back to decide light
     * state across pause and resume.
     */
    private ObservableBoolean isFlashLightOpen = new ObservableBoolean(false);
    /**
     * LiveData setValue requires the main thread, which is why the gallery path observes on the
     * main scheduler before posting here.
     */
    public MutableLiveData<String> mResult = new MutableLiveData<>();
    public MutableLiveData<String> mError = new MutableLiveData<>();

    public ScanQRViewModel(Application application) {
        super(application);
        AppMethodBeat.i(183919);
        AppMethodBeat.o(183919);
    }

    public ObservableBoolean getIsFlashLightOpen() {
        return isFlashLightOpen;
    }

    /**
     * Any exception while loading is only logged, so the activity then receives neither a result
     * nor an error.
     */
    public void handleBitmap(Context context, String path) {
        AppMethodBeat.i(183924);
        try {
            Bitmap bitmap = decodeFile2Bitmap(path);
            handleBitmap(context, bitmap);
        } catch (Exception e) {
            Logger.debug("ScanQRViewModel", "handleBitmap err = " + e.toString());
        }
        AppMethodBeat.o(183924);
    }

    private void handleBitmap(Context context, Bitmap bitmap) {
        AppMethodBeat.i(183930);
        // A null bitmap comes from decodeFile2Bitmap when the file could not be decoded.
        if (bitmap == null) {
            mError.setValue("无法识别该图片，请更换图片");
            AppMethodBeat.o(183930);
            return;
        }
        // Decoding with ScanKit can be slow, so it runs on the IO scheduler; only onNext is
        // emitted.
        final Observable<String> observable = Observable.create(emitter -> {
            AppMethodBeat.i(183968);
            final String result = decodeQRCode(context, bitmap);
            emitter.onNext(result);
            Logger.debug("ScanQRViewModel", "onResourceReady result = " + result);
            AppMethodBeat.o(183968);
        });
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String result) {
                    AppMethodBeat.i(183907);
                    if (TextUtils.isEmpty(result)) {
                        mError.setValue("无法识别该图片，请更换图片");
                    } else {
                        ScanQRViewModel.this.onScanQRCodeSuccess(result);
                    }
                    // The bitmap is recycled after the result is known, since nothing else holds
                    // it once decoding has finished.
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    AppMethodBeat.o(183907);
                }

                @Override
                public void onError(Throwable e) {
                    Logger.debug("ScanQRViewModel", "handleBitmap err = " + e.toString());
                    mError.setValue("无法识别该图片，请更换图片");
                    bitmap.recycle();
                }

                @Override
                public void onComplete() {

                }
            });
        AppMethodBeat.o(183930);
    }

    private Bitmap decodeFile2Bitmap(String path) {
        AppMethodBeat.i(183953);
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int h = options.outHeight;
            // Sampling is by height, e.g. 3000 px gives 3 and 600 px gives 0, which becomes 1; the
            // decoder may round the value down to a power of two.
            int be = h / 800;
            options.inSampleSize = be > 0 ? be : 1;
            options.inJustDecodeBounds = false;

            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (Exception e) {
            AppMethodBeat.o(183953);
            return null;
        }
        AppMethodBeat.o(183953);
        return bitmap;
    }

    /**
     * Returns an empty string when neither attempt finds a non-empty value; only the first
     * detected code is used.
     */
    public String decodeQRCode(Context context, Bitmap bitmap) {
        AppMethodBeat.i(183949);
        String result = "";
        HmsScan[] hmsScan = ScanUtil.decodeWithBitmap(context, bitmap,
            new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create());
        if ((hmsScan != null) && (hmsScan.length > 0) && (hmsScan[0] != null)
            && (!TextUtils.isEmpty(hmsScan[0].getOriginalValue()))) {
            result = hmsScan[0].getOriginalValue();
            AppMethodBeat.o(183949);
            return result;
        }
        // A second attempt on a copy scaled towards about 400x400 pixels, used when the full-size
        // image yields nothing.
        final Bitmap newBitmap = getSmallerBitmap(bitmap, context);
        hmsScan = ScanUtil.decodeWithBitmap(context, newBitmap,
            new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create());
        if ((hmsScan != null) && (hmsScan.length > 0) && (hmsScan[0] != null)
            && (!TextUtils.isEmpty(hmsScan[0].getOriginalValue()))) {
            result = hmsScan[0].getOriginalValue();
        }
        AppMethodBeat.o(183949);
        return result;
    }

    @Override
    public void onResult(HmsScan[] hmsScans) {
        AppMethodBeat.i(183964);
        if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
            onScanQRCodeSuccess(hmsScans[0].getOriginalValue());
            AppMethodBeat.o(183964);
            return;
        }
        onScanQRCodeOpenCameraError();
        AppMethodBeat.o(183964);
    }

    public void onScanQRCodeOpenCameraError() {
        AppMethodBeat.i(183940);
        Logger.debug("ScanQRViewModel", "onScanQRCodeOpenCameraError  = ");
        mError.setValue("无法识别该二维码或者识别结果为无效内容");
        AppMethodBeat.o(183940);
    }

    public void onScanQRCodeSuccess(String result) {
        AppMethodBeat.i(183935);
        Logger.debug("ScanQRViewModel", "onScanQRCodeSuccess result = " + result);
        if (TextUtils.isEmpty(result)) {
            mError.setValue("无法识别该二维码或者识别结果为无效内容");
            AppMethodBeat.o(183935);
            return;
        }
        try {
            // Anything other than ASCII letters, digits and the listed punctuation is removed,
            // e.g. "AB 12,中" becomes "AB12,"; spaces go too.
            String regex = "[^a-zA-Z0-9!@#$%^&*(),.?\":{}|<>]";
            String cleanString = result.replaceAll(regex, "");
            mResult.setValue(cleanString);
        } catch (Exception e) {
            mError.setValue("无法识别该二维码或者识别结果为无效内容");
        }
        AppMethodBeat.o(183935);
    }

    @Override
    public void onVisibleChanged(boolean b) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    public Bitmap getSmallerBitmap(Bitmap bm, Context context) {
        AppMethodBeat.i(183961);
        context.getResources().getDisplayMetrics();
        // Integer pixel ratio to 400x400: a 2000x1500 image gives 18, scaled by 1/sqrt(18) to
        // about 471x354.
        int size = (bm.getWidth() * bm.getHeight()) / (400 * 400);
        // Images at or below twice that area are returned unchanged, so the caller may receive the
        // same object it passed in.
        if (size <= 1) {
            AppMethodBeat.o(183961);
            return bm;
        }
        Matrix matrix = new Matrix();
        matrix.postScale((float) (1 / Math.sqrt(size)), (float) (1 / Math.sqrt(size)));
        Bitmap resizeBitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        AppMethodBeat.o(183961);
        return resizeBitmap;
    }

    /**
     * Returns an empty string to accept, or a rejection message to show; every failing branch
     * returns the same message.
     */
    public String check(String result) {
        AppMethodBeat.i(183958);
        boolean match = Pattern.compile("^[^\\u4e00-\\u9fa5\\s]{1,}$").matcher(result).find();
        if (match) {
            String[] arr = result.split(",");
            // String.split drops trailing empty fields, so "01,15,,,," yields only two fields and
            // is rejected.
            if (arr != null && arr.length >= 6) {
                // Only the second field is compared, e.g. "01,15,a,b,c,d" passes and
                // "01,04,a,b,c,d" is rejected.
                if ("15".equals(arr[1])) {
                    AppMethodBeat.o(183958);
                    return "";
                }
                AppMethodBeat.o(183958);
                return "系统判定所扫描的二维码非二手车过户发票，请扫描真实过户发票二维码";
            }
        } else {
            AppMethodBeat.o(183958);
            return "系统判定所扫描的二维码非二手车过户发票，请扫描真实过户发票二维码";
        }
        AppMethodBeat.o(183958);
        return "系统判定所扫描的二维码非二手车过户发票，请扫描真实过户发票二维码";
    }
}
