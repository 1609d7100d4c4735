/*
 * Hosts the camera preview inflated from a layout and turns taps and focus callbacks into a focus
 * indicator drawn over it. A tap calls focusAt, which maps the point into the camera's -1000..1000
 * focus space, shows an animated indicator and asks CameraView to focus. onAutoFocus then swaps in
 * a success or failure image and queues handler messages that remove the indicator and reset the
 * focus mode. Continuous focus, enabled once openSuccess runs, drives onAutoFocusMoving, which
 * draws the indicator at the view centre. takePhoto stores a listener and takes a picture whose
 * bytes pictureCallback decodes into a Bitmap for that listener.
 */
package com.cylavik.android.main.camera;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cylavik.android.main.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 功能：相机容器
 */

public class CameraContainer extends RelativeLayout implements Camera.AutoFocusCallback, Camera.AutoFocusMoveCallback, CameraView.OpenListener {
    public static final String TAG = CameraContainer.class.getSimpleName();
    public CameraView cameraView;
    public ImageView focusView;

    /**
     * Set true in openSuccess once CameraView reports that the camera opened.
     */
    public boolean opened;

    // 正在对焦中
    public boolean focusing = false;

    // 连续对焦中
    public boolean autoFocusMoving = false;

    /**
     * Half the measured width and height, set in onMeasure. focusAt divides by them, so the view
     * must be measured before a tap arrives.
     */
    public int centerX = 0;
    public int centerY = 0;

    // 单击对焦的坐标
    public int touchX = 0;
    public int touchY = 0;

    /**
     * Message 0 resets the camera's focus mode and message 1 removes the indicator. Both are sent
     * delayed and are cleared again whenever a new tap starts focusing.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AppMethodBeat.i(167736);
            switch (msg.what) {
                case 0:
                    cameraView.resetFocusMode();
                    break;
                case 1:
                    if (focusView != null) {
                        removeView(focusView);
                        focusView = null;
                    }
                    break;
            }
            AppMethodBeat.o(167736);
        }
    };

    public CameraContainer(Context context) {
        this(context, null);
    }

    public CameraContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(167769);
        initView(context);
        AppMethodBeat.o(167769);
    }

    public final void initView(Context context) {
        AppMethodBeat.i(167775);
        // Inflates into this layout so that cameraView exists before any other method runs, then
        // registers this container for open notifications.
        View.inflate(context, R.layout.layout_cameracontainer, this);
        cameraView = findViewById(R.id.id_cameraView);
        cameraView.setFinishListener(this);
        AppMethodBeat.o(167775);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(167781);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the spec sizes for the centre; for example, a 1080 by 1920 spec gives a centre of
        // (540, 960).
        centerX = MeasureSpec.getSize(widthMeasureSpec) / 2;
        centerY = MeasureSpec.getSize(heightMeasureSpec) / 2;
        AppMethodBeat.o(167781);
    }

    public final void showFocusView(int x, int y, boolean evaluated, boolean isAutoFocus, boolean success) {
        AppMethodBeat.i(167831);
        // Only one indicator exists at a time: the old one is detached before a new ImageView
        // replaces it.
        if (focusView != null) {
            removeView(focusView);
        }

        focusView = new ImageView(getContext());
        // isAutoFocus selects the animated in-progress image; otherwise success chooses between
        // the success and failure images.
        if (isAutoFocus) {
            focusView.setImageDrawable(getResources().getDrawable(R.drawable.focus_view));

            // Shrinks the indicator from 120% to 100% around its own centre over 300 ms.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(300);
            focusView.startAnimation(scaleAnimation);
        } else {
            if (success) {
                // AF success
                focusView.setImageDrawable(getResources().getDrawable(R.drawable.focus_view_success));
            } else {
                // AF failed
                focusView.setImageDrawable(getResources().getDrawable(R.drawable.focus_view_fail));
            }
        }

        LayoutParams layoutParams;
        // With evaluated set, a 200 px box is centred on the point with no clamping. Otherwise a
        // 150 px box is clamped to 0..1450 horizontally and 0..1050 vertically.
        if (evaluated) {
            int w = 200;
            int h = 200;
            layoutParams = new LayoutParams(w, h);
            layoutParams.leftMargin = x - w / 2;
            layoutParams.topMargin = y - h / 2;
        } else {
            int w = 150;
            int h = 150;
            layoutParams = new LayoutParams(w, h);
            // Example: x = 50 gives 0, x = 800 gives 725 and x = 1600 gives 1450. The 1525 cut-off
            // minus the half width of 75 is exactly 1450, so the margin never jumps at the
            // boundary.
            layoutParams.leftMargin = x > w / 2 ? (x < 1525 ? x - w / 2 : 1450) : 0;
            layoutParams.topMargin = y > h / 2 ? (y < 1125 ? y - h / 2 : 1050) : 0;
        }

        addView(focusView, layoutParams);
        AppMethodBeat.o(167831);
    }

    /**
     * 对焦
     *
     * @param x ，View内坐标
     * @param y ，View内坐标
     */
    public final void focusAt(int x, int y) {
        AppMethodBeat.i(167812);
        // Pending reset and removal messages are dropped so that an earlier focus cycle cannot
        // clear this one's indicator or focus mode.
        handler.removeMessages(0);

        handler.removeMessages(1);
        // Maps the view point onto -1000..1000 around the centre. With centerX at 540, x = 270
        // gives dx = -500 and x = 0 gives -1000.
        int dx = (int) (1000 * (float) (x - centerX) / centerX);
        int dy = (int) (1000 * (float) (y - centerY) / centerY);
        int desc = 100;
        // Builds a square of up to 200 units around the point, pinning an edge to -1000 or 1000
        // once the point lies beyond ±900, so the rect stays within the ±1000 range Camera.Area
        // accepts. For example, dx = -1000 gives left -1000 and right -900, and dx = 0 gives -100
        // to 100.
        Rect focusRect = new Rect(
                dx >= -900 ? dx - desc : -1000,
                dy >= -900 ? dy - desc : -1000,
                dx <= 900 ? dx + desc : 1000,
                dy <= 900 ? dy + desc : 1000);

        // Set before focusing so that onTouchEvent ignores taps until onAutoFocus clears the flag.
        focusing = true;
        showFocusView(x, y, false, true, false);
        // This container is the AutoFocusCallback, so the result arrives in onAutoFocus.
        cameraView.focusOn(focusRect, this);
        AppMethodBeat.o(167812);
    }

    /**
     * 停止预览
     */
    public void stopPreview() {
        AppMethodBeat.i(167788);
        cameraView.stopPreview();
        AppMethodBeat.o(167788);
    }

    /**
     * 拍照
     */
    public void takePicture(Camera.PictureCallback callback, Camera.ShutterCallback shutter) {
        AppMethodBeat.i(167786);
        cameraView.takePicture(callback, shutter);
        AppMethodBeat.o(167786);
    }

    public void setFlashMode(CameraView.FlashMode flashMode) {
        AppMethodBeat.i(167790);
        cameraView.setFlashMode(flashMode);
        AppMethodBeat.o(167790);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AppMethodBeat.i(167795);
        // Only a press made while no focus is running starts focusing and consumes the event;
        // every other event goes to RelativeLayout.
        if (event.getAction() == MotionEvent.ACTION_DOWN && !focusing) {
            touchX = (int) event.getX();
            touchY = (int) event.getY();
            focusAt(touchX, touchY);
            AppMethodBeat.o(167795);
            return true;
        }
        boolean onTouchEvent = super.onTouchEvent(event);
        AppMethodBeat.o(167795);
        return onTouchEvent;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        AppMethodBeat.i(167837);
        new StringBuilder().append("onAutoFocus success: ").append(success).toString();
        // Redraws at the stored tap point, which is where focusAt last placed the indicator for a
        // touch.
        showFocusView(touchX, touchY, false, false, success);
        focusing = false;
        // The indicator goes after 1 s and the focus mode is reset after 3 s, unless a new tap
        // removes these messages first.
        handler.sendEmptyMessageDelayed(1, 1000);
        handler.sendEmptyMessageDelayed(0, 3000);
        AppMethodBeat.o(167837);
    }

    @Override
    public void onAutoFocusMoving(boolean start, Camera camera) {
        AppMethodBeat.i(167845);
        new StringBuilder().append("onAutoFocusMoving start: ").append(start).append(", isAutoFocusMoving: ").append(autoFocusMoving).toString();
        // Repeated reports of the same state are ignored, so the indicator is redrawn only when
        // continuous focus starts or stops.
        if (start == autoFocusMoving) {
            AppMethodBeat.o(167845);
            return;
        }

        // Draws a centred 200 px indicator: animated while focus is moving, and the success image
        // once movement ends.
        showFocusView(centerX, centerY, true, start, true);

        if (!start) {
            // Only a stop schedules removal; while focus is moving the indicator stays up.
            handler.sendEmptyMessageDelayed(1, 1000);
        }

        autoFocusMoving = start;
        AppMethodBeat.o(167845);
    }

    @Override
    public void openSuccess() {
        AppMethodBeat.i(167848);
        opened = true;
        // Continuous-focus callbacks are registered only after the camera reports that it has
        // opened.
        cameraView.setAutoFocusMoveCallback(this);
        AppMethodBeat.o(167848);
    }

    public interface TakePictureListener {
        void onTakePictureEnd(Bitmap bitmap);
    }

    public TakePictureListener pictureListener;

    public final Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            AppMethodBeat.i(167749);
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = false;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                options.inPurgeable = true;
                options.inInputShareable = true;
                String model = Build.MODEL;
                // For one specific device model, inSampleSize 2 decodes at half width and half
                // height, a quarter of the pixels.
                if (!TextUtils.isEmpty(model) && model.equals("MI MAX 2")) {
                    options.inSampleSize = 2;
                }

                // A null data array throws here and is handled by the catch below.
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                // pictureListener must already be set; takePhoto sets it before taking the
                // picture.
                pictureListener.onTakePictureEnd(bitmap);
            } catch (Throwable e) {
                e.printStackTrace();
                pictureListener.onTakePictureEnd(null);
                System.gc();
            }
            AppMethodBeat.o(167749);
        }
    };

    public Camera.ShutterCallback shutterCallback = () -> onShutter();

    public static void onShutter() {
    }

    public void takePhoto(TakePictureListener pictureListener) {
        AppMethodBeat.i(167852);
        // The listener is stored before takePicture so that pictureCallback can reach it.
        this.pictureListener = pictureListener;
        takePicture(pictureCallback, shutterCallback);
        AppMethodBeat.o(167852);
    }
}
