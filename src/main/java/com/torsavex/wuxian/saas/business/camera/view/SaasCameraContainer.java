/*
 * Wraps the camera preview view with tap-to-focus, a focus indicator and still capture. A tap maps
 * the touch point into the camera's focus coordinate space, shows an indicator and asks the
 * preview view to focus. The auto-focus callbacks swap the indicator image and use a handler to
 * schedule its removal and a later cancelAutoFocus. Continuous-focus movement is only reported
 * after the camera signals that it opened. Each capture decodes the JPEG bytes, crops the bitmap
 * and, for the front camera, flips it before passing it to the listener given to takePicture.
 */
package com.torsavex.wuxian.saas.business.camera.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.util.BitmapUtil;

public class SaasCameraContainer extends RelativeLayout implements Camera.AutoFocusCallback, Camera.AutoFocusMoveCallback, CameraSaasView.CameraOpenListener {

    public static final String TAG = "SaasCameraContainer";
    private ImageView imageView;
    private CameraSaasView mCameraSaasView;
    /**
     * True from a tap until onAutoFocus runs; taps in between are ignored.
     */
    private boolean isFocusing = false;
    /**
     * Last start flag seen by onAutoFocusMoving, used to drop repeated reports.
     */
    private boolean isAutoFocusing = false;
    /**
     * Half the measured width and height, set in onMeasure. They serve as the origin for focus
     * mapping and as the indicator position during continuous focus.
     */
    private int centerX = 0;
    private int centerY = 0;

    private FrameLayout flMask;
    private int currX = 0;
    private int currY = 0;
    public boolean mCameraOpened;

    private CameraSaasView.CameraOpenListener finishListener;

    public void setFinishListener(CameraSaasView.CameraOpenListener finishListener) {
        this.finishListener = finishListener;
    }

    public SaasCameraContainer(Context context) {
        this(context, null);
    }

    public SaasCameraContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private static final int SET_FOCUS_MODE_CONTINUOUS_PICTURE = 0;
    private static final int REMOVE_FOCUS_VIEW = 1;

    /**
     * Runs two delayed tasks: one cancels the focus started by a tap, and the other takes the
     * indicator off screen. startFocus clears both, so timers from an earlier tap cannot act on a
     * new one.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case SET_FOCUS_MODE_CONTINUOUS_PICTURE:
                    mCameraSaasView.cancelAutoFocus();
                    break;

                case REMOVE_FOCUS_VIEW:
                    if (imageView != null) {
                        removeView(imageView);
                        imageView = null;
                    }
                    break;
            }
        }
    };


    private void initView(Context context) {
        View.inflate(context, R.layout.layout_saas_cameracontainer, this);
        mCameraSaasView = findViewById(R.id.cameraSaasView);
        flMask = findViewById(R.id.fl_mask);
        mCameraSaasView.setFinishListener(this);
    }

    /**
     * Replaces any existing indicator with a new one. ok selects the focus_view image, which
     * shrinks from 1.2 to 1.0 scale over 300 ms. Otherwise a true fail selects focus_view_success
     * and a false one selects focus_view_fail, so onAutoFocus passes its success result as fail.
     */
    private void showFocusView(int x, int y, boolean up, boolean ok, boolean fail) {
        if (imageView != null) {
            removeView(imageView);
            imageView = null;
        }
        imageView = new ImageView(getContext());
        if (ok) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.focus_view));
            final Animation mAnimation = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            mAnimation.setDuration(300);
            imageView.startAnimation(mAnimation);

        } else if (fail) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.focus_view_success));


        } else {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.focus_view_fail));
        }


        LayoutParams layoutParams;
        // up places a 200 px square centered on the point. Otherwise a 150 px square is centered
        // but its margins are clamped, e.g. x 40 gives 0, x 600 gives 525 and x 1600 gives 1450.
        if (up) {
            layoutParams = new LayoutParams(200, 200);
            layoutParams.leftMargin = x - 100;
            layoutParams.topMargin = y - 100;

        } else {
            layoutParams = new LayoutParams(150, 150);
            layoutParams.leftMargin = x > 75 ? x < 1525 ? x - 75 : 1450 : 0;
            layoutParams.topMargin = y > 75 ? y < 1125 ? y - 75 : 1050 : 0;
        }

        addView(imageView, layoutParams);
    }


    private static final long FOCUS_MODE_CONTINUOUS_PICTURE_DELAY = 3000;
    private static final long REMOVE_FOCUS_VIEW_DELAY = 1000;

    /**
     * Maps the tap into the -1000 to 1000 range the camera API uses for focus areas, measured from
     * the view's center. It builds a 200-unit square around that point, clamped to the range.
     * Example: width 1080 gives centerX 540, so x 810 gives left 500 and a horizontal span of 400
     * to 600. x 0 gives -1000 and a span of -1000 to -900.
     */
    private void startFocus(int x, int y) {
        mHandler.removeMessages(SET_FOCUS_MODE_CONTINUOUS_PICTURE);
        mHandler.removeMessages(REMOVE_FOCUS_VIEW);
        int left = (int) ((x - centerX) * 1000.0f / centerX);
        int top = (int) ((y - centerY) * 1000.0f / centerY);
        Rect rect = new Rect(left >= -900 ? left - 100 : -1000, top >= -900 ? top - 100 : -1000, left <= 900 ? left + 100 : 1000, top <= 900 ? top + 100 : 1000);
        isFocusing = true;
        showFocusView(x, y, false, true, false);
        mCameraSaasView.startFocus(rect, this);

    }

    public void changeCamera() {
        mCameraSaasView.changeCamera();

    }

    public void closeCamera() {
        mCameraSaasView.closeCamera();
    }

    /**
     * Shows the result indicator at the last tap point and allows new taps again. The indicator is
     * removed after 1 s and the focus is cancelled after 3 s.
     */
    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        showFocusView(currX, currY, false, false, success);
        isFocusing = false;
        mHandler.sendEmptyMessageDelayed(REMOVE_FOCUS_VIEW, REMOVE_FOCUS_VIEW_DELAY);
        mHandler.sendEmptyMessageDelayed(SET_FOCUS_MODE_CONTINUOUS_PICTURE, FOCUS_MODE_CONTINUOUS_PICTURE_DELAY);

    }

    /**
     * Repeated reports with the same start flag are ignored. Starting shows the animated indicator
     * at the view center; stopping shows the focus_view_success image there and removes it after 1
     * s.
     */
    @Override
    public void onAutoFocusMoving(boolean start, Camera camera) {
        if (start == isAutoFocusing) {
            return;
        }
        showFocusView(centerX, centerY, true, start, true);
        if (!start) {
            mHandler.sendEmptyMessageDelayed(REMOVE_FOCUS_VIEW, REMOVE_FOCUS_VIEW_DELAY);
        }
        isAutoFocusing = start;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        centerX = MeasureSpec.getSize(widthMeasureSpec) / 2;
        centerY = MeasureSpec.getSize(heightMeasureSpec) / 2;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a down event starts focusing, and only when no tap focus is pending. Every other
        // event goes to the default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN && !isFocusing) {
            currX = (int) event.getX();
            currY = (int) event.getY();
            startFocus(currX, currY);
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * Attaches the auto-focus move callback only once the camera has opened, then notifies the
     * outer listener.
     */
    @Override
    public void openSuccess() {
        mCameraOpened = true;
        mCameraSaasView.setAutoFocusMoveCallback(this);
        if (null != finishListener) {
            finishListener.openSuccess();
        }
    }

    public void setFlashMode(CameraSaasView.FlashMode flashMode) {
        mCameraSaasView.setFlashMode(flashMode);
    }

    /**
     * Does not call the superclass, so the container itself stays visible. Hiding shows the mask
     * layer over the preview; showing hides the mask and makes the preview visible.
     */
    @Override
    public void setVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            mCameraSaasView.setVisibility(View.VISIBLE);
            flMask.setVisibility(View.GONE);
        } else {
            flMask.setVisibility(View.VISIBLE);
        }
    }

    public void startPreview() {
        mCameraSaasView.startPreview();
    }

    public void takePicture(Camera.PictureCallback jpeg, Camera.ShutterCallback shutterCallback) {
        mCameraSaasView.takePicture(jpeg, shutterCallback);
    }


    public interface TakePictureListener {
        /**
         * 拍摄完成
         *
         * @param bitmap 图片
         */
        void onTakePictureEnd(@Nullable Bitmap bitmap);
    }

    private TakePictureListener mListener;

    /**
     * Decodes the JPEG bytes at full color depth; one device model matched by Build.MODEL decodes
     * at half width and height through inSampleSize 2. Any Throwable, out-of-memory errors
     * included, reports a null bitmap to the listener and requests a garbage collection.
     */
    private final Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = false;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                options.inPurgeable = true;
                options.inInputShareable = true;
                String mode = android.os.Build.MODEL;
                if (!TextUtils.isEmpty(mode) && mode.equals("MI MAX 2")) {
                    options.inSampleSize = 2;
                }
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                bitmap = BitmapUtil.cutBitmap(bitmap);

                if (mCameraSaasView.getCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    //前置摄像头，翻转图片
                    bitmap = BitmapUtil.flip(bitmap);
                }
                mListener.onTakePictureEnd(bitmap);
            } catch (Throwable t) {
                t.printStackTrace();
                mListener.onTakePictureEnd(null);
                System.gc();
            }
        }
    };

    Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {
        public void onShutter() {

        }
    };

    /**
     * Stores the listener that pictureCallback reports to, so it must be set here before the
     * capture starts.
     */
    public void takePicture(@NonNull TakePictureListener listener) {
        mListener = listener;
        takePicture(pictureCallback, shutterCallback);
    }
}
