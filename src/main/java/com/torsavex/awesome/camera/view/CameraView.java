/*
 * Runs a camera capture screen. It sizes a 4:3 preview to the free screen area, takes a photo
 * through CameraPreview and writes it to a file on a worker thread. It then either shows a rotated
 * copy with cancel and ok controls, or hands the file straight to the CameraCallback listener.
 * photoFile is shared across these steps: takePhoto sets it and the ok button clears it. The
 * rotation is fixed at shutter time, and orientation events only arrive between
 * startOrientationListening and stopOrientationListening.
 */
package com.torsavex.awesome.camera.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torsavex.awesome.camera.R;
import com.torsavex.awesome.camera.model.MaskEntity;
import com.torsavex.awesome.camera.utils.detector.ScreenOrientationReceiver;

import java.io.File;

import camera.CameraCallbackManager;
import listener.CameraCallback;

import utils.BitmapUtils;
import utils.ClickGuard;
import app.util.ScreenUtils;
import utils.ExifUtils;
import utils.PhotoFileUtils;
import orientation.OrientationUtils;

public class CameraView extends FrameLayout implements View.OnClickListener {

    public CameraPreview preview;
    public ImageView flashButton;
    public View albumButton;
    public ImageView facingButton;
    public CameraCallback listener;
    public boolean mirrorPhoto = true;

    public int previewWidth;
    public int previewHeight;
    public ImageView resultImage;
    public FrameLayout maskRoot;
    public View takeOptions;
    public View takeResultOptions;

    public boolean takeOk = true;

    public File photoFile;

    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public int ratioWidth = 4;
    public int ratioHeight = 3;
    public int orientationDegree = 0;
    private int captureDegree = 0;
    public int screenRotation = 0;
    public int photoExifRotation = 0;
    public MaskEntity mask;
    public ObjectAnimator animator;
    public ObjectAnimator animatorNext;
    public ClickGuard guard;
    /**
     * The orientation is sorted into four 90-degree bands centred on 0, 90, 180 and 270. For
     * example 100 gives 90 and 200 gives 180. Any value outside the three tested bands gives 0,
     * including exactly 45 and anything from 315 up.
     */
    public ScreenOrientationReceiver orientationListener = new ScreenOrientationReceiver() {
        @Override
        public void onOrientationChanged(int orientation) {
            if (orientation > 45 && orientation < 135) {
                screenRotation = 90;
            } else if (orientation >= 135 && orientation < 225) {
                screenRotation = 180;
            } else if (orientation >= 225 && orientation < 315) {
                screenRotation = 270;
            } else {
                screenRotation = 0;
            }

            // takePhoto passes this value to the preview and keeps it for getShowBitmap to rotate
            // the shown result.
            orientationDegree = screenRotation;
        }
    };


    public CameraView(Context context) {
        super(context);
        initView();
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * initElement must run first because addView, both layout setters and setMinSideSize use the
     * fields it assigns. The constructor then leaves the capture controls shown and the result
     * controls hidden.
     */
    public final void initView() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.camera_layout_camera, this, false);
        initElement(root);
        addView(root);
        setTakeLayout(true);
        setResultLayout(false);
        preview.setMinSideSize(CameraCallbackManager.getInstance().getMinSideSize());

        flashButton.setImageResource(R.drawable.ic_flash_close);
    }

    public final void initElement(View root) {
        flashButton = root.findViewById(R.id.camera_flash);
        preview = root.findViewById(R.id.camera_surface);
        maskRoot = root.findViewById(R.id.mask_root);
        takeOptions = root.findViewById(R.id.take_options);
        takeResultOptions = root.findViewById(R.id.take_result_options);
        resultImage = root.findViewById(R.id.result_image);

        facingButton = root.findViewById(R.id.camera_facing);
        albumButton = root.findViewById(R.id.camera_photo);

        // The pivot is placed at the centre of the size declared in the layout params, so any
        // rotation or scale of these buttons turns about their middle.
        ViewGroup.LayoutParams params = albumButton.getLayoutParams();
        albumButton.setPivotX(params.width / 2.0f);
        albumButton.setPivotY(params.height / 2.0f);
        albumButton.setLayoutParams(params);

        ViewGroup.LayoutParams params2 = flashButton.getLayoutParams();
        flashButton.setPivotX(params2.width / 2.0f);
        flashButton.setPivotY(params2.height / 2.0f);
        flashButton.setLayoutParams(params2);

        flashButton.setOnClickListener(this);
        maskRoot.setOnClickListener(this);
        albumButton.setOnClickListener(this);
        facingButton.setOnClickListener(this);
        root.findViewById(R.id.camera_take).setOnClickListener(this);
        root.findViewById(R.id.camera_result_cancel).setOnClickListener(this);
        root.findViewById(R.id.camera_result_ok).setOnClickListener(this);

        // The free height is the display height minus the status bar, title and bottom bar. The
        // preview has to fit inside that space.
        int sceneWidth = getResources().getDisplayMetrics().widthPixels;
        int reserveHeight = getResources().getDisplayMetrics().heightPixels;
        int titleHeight = getResources().getDimensionPixelSize(R.dimen.title_height);
        int bottomBarHeight = getResources().getDimensionPixelOffset(R.dimen.bottom_bar_height);
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
        reserveHeight = reserveHeight - statusBarHeight - titleHeight - bottomBarHeight;

        // If the free area is taller than 4:3, the preview takes the full width; otherwise it
        // takes the full free height. For example, 1080 wide with 1710 free gives 1.58 > 1.33, so
        // the preview is 1080 x 1440. With 1200 free, 1.11 < 1.33, so it is 900 x 1200. Integer
        // division truncates any remainder.
        if ((float) reserveHeight / sceneWidth > (float) ratioWidth / ratioHeight) {
            previewWidth = sceneWidth;
            previewHeight = sceneWidth * ratioWidth / ratioHeight;
        } else {
            previewHeight = reserveHeight;
            previewWidth = reserveHeight * ratioHeight / ratioWidth;
        }

        FrameLayout.LayoutParams layoutParams = (LayoutParams) preview.getLayoutParams();
        layoutParams.width = previewWidth;
        layoutParams.height = previewHeight;
        preview.setLayoutParams(layoutParams);

        // The result image gets exactly the preview's size, so the shown photo covers the live
        // preview in the same place.
        FrameLayout.LayoutParams resultParams = (LayoutParams) resultImage.getLayoutParams();
        resultParams.height = layoutParams.height;
        resultParams.width = layoutParams.width;
        resultImage.setLayoutParams(resultParams);
    }

    /**
     * 注册方向监听-手机旋转角度
     */
    public void startOrientationListening() {
        OrientationUtils.register(getContext(), orientationListener);
    }

    /**
     * 注销方向监听
     */
    public void stopOrientationListening() {
        OrientationUtils.unregister(getContext(), orientationListener);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.camera_flash) {
            boolean flashOn = preview.toggleFlash();
            flashButton.setImageResource(flashOn ? R.drawable.ic_flash_open : R.drawable.ic_flash_close);
        }
        // 拍照
        else if (id == R.id.camera_take) {
            // A single lazily created guard is shared by the take, ok and album buttons, so its
            // isAllowed state applies across all three. The flash, cancel, facing and focus taps
            // are not guarded.
            if (guard == null) {
                guard = new ClickGuard();
            }

            if (!guard.isAllowed()) {
                return;
            }

            takePhoto();

        }
        // 取消
        else if (id == R.id.camera_result_cancel) {
            discardPhoto();
        }
        // 确定
        else if (id == R.id.camera_result_ok) {

            if (guard == null) {
                guard = new ClickGuard();
            }

            if (!guard.isAllowed()) {
                return;
            }

            // Nothing happens when there is no listener or no photo. Clearing photoFile before
            // onCancel means a repeated ok press finds null and does nothing.
            if (listener != null && photoFile != null) {
                listener.onPhotoTaken(photoFile, mirrorPhoto);
                photoFile = null;
                listener.onCancel();
            }
        }
        // 相册
        else if (id == R.id.camera_photo) {
            if (guard == null) {
                guard = new ClickGuard();
            }

            if (!guard.isAllowed()) {
                return;
            }

            if (listener != null) {
                listener.onAlbumClick();
            }
        }
        // 摄像头切换
        else if (id == R.id.camera_facing) {
            // switchCamera reports whether the front camera is now active, and the mirror flag
            // follows it. Front-camera photos are therefore saved and reported as mirrored.
            boolean isFront = preview.switchCamera(preview.getHolder());
            mirrorPhoto = isFront;
        } else if (id == R.id.mask_root) {
            preview.autoFocus();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Running animators are cancelled and dropped when the view leaves the window, so they
        // stop driving a detached view.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (animatorNext != null) {
            animatorNext.cancel();
            animatorNext = null;
        }
        orientationListener = null;
        super.onDetachedFromWindow();
    }

    /**
     * The write runs on a new thread. On failure the exception is printed, onPhotoSaved is skipped
     * and the photo is discarded on the main thread, so the take controls come back.
     */
    public final void savePhotoBytes(final byte[] bytes, final boolean mirror) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 存储拍照所得的图片
                    PhotoFileUtils.writePhotoFile(bytes, photoFile, mirror);
                    // This is still on the worker thread, which is why onPhotoSaved posts its own
                    // work to the main handler.
                    onPhotoSaved();
                } catch (Exception e) {
                    e.printStackTrace();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            discardPhoto();
                        }
                    });
                }
            }
        });
        thread.start();
    }

    /**
     * 加载缓存的图片
     */
    public final void loadResultImage() {
        // Decoding runs off the main thread. Setting the bitmap and showing the result controls
        // are posted back to the main looper, because views may only be changed there.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = getShowBitmap();

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        resultImage.setImageBitmap(bitmap);
                        setResultLayout(true);
                    }
                });
            }
        });
        thread.start();
    }

    /**
     * photoFile must already be written, since its EXIF data is read and it is decoded
     * down-sampled toward the preview size. The turn depends on whether EXIF holds a rotation and
     * on the degree captured at shutter time.
     */
    private Bitmap getShowBitmap() {
        int exifRotation = ExifUtils.readExifRotation(photoFile.getAbsolutePath());

        Bitmap bitmap;
        if (exifRotation == 0) {
            // With no EXIF rotation, the bitmap turns by (360 - captureDegree) % 360. So 0
            // turns 0, 90 turns 270 and 180 turns 180. At 270, absRotation is 0 and the else
            // branch turns 90, which is the same value.
            int absRotation = (captureDegree + 90) % 360;
            if (absRotation - exifRotation != 0) {
                bitmap = BitmapUtils.decodeSampledBitmap(photoFile.getAbsolutePath(), previewWidth, previewHeight);
                bitmap = BitmapUtils.rotate(bitmap, (360 - captureDegree) % 360);
            } else {
                bitmap = BitmapUtils.decodeSampledBitmap(photoFile.getAbsolutePath(), previewWidth, previewHeight);
                bitmap = BitmapUtils.rotate(bitmap, 90);
            }
        } else {
            // When EXIF reports any rotation, the bitmap always turns a fixed 90, whatever the
            // EXIF value or captureDegree.
            bitmap = BitmapUtils.decodeSampledBitmap(photoFile.getAbsolutePath(), previewWidth, previewHeight);
            bitmap = BitmapUtils.rotate(bitmap, 90);
        }
        return bitmap;
    }

    /**
     * 在保存完图片之后触发
     */
    public final void onPhotoSaved() {
        // Posted to the main thread because the caller is the save thread. When takeOk is true the
        // user confirms on the result screen; otherwise the file goes straight to the listener and
        // the screen is closed through onCancel.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (takeOk) {
                    loadResultImage();
                } else {
                    if (listener != null) {
                        listener.onPhotoTaken(photoFile, mirrorPhoto);
                        listener.onCancel();
                    }
                }
            }
        });
    }

    /**
     * The preview that onPictureTaken stopped is restarted here, and the capture controls come
     * back. The photoFile reference itself is left in place.
     */
    public final void discardPhoto() {
        if (photoFile != null && photoFile.exists()) {
            //noinspection ResultOfMethodCallIgnored
            photoFile.delete();
        }
        setTakeLayout(true);
        setResultLayout(false);
        preview.startPreview();
    }

    public void setListener(CameraCallback listener) {
        this.listener = listener;
    }

    /**
     * Uses previewWidth and previewHeight, which the constructor has already computed. Each call
     * adds another NewMaskView to maskRoot rather than replacing the last one.
     */
    public void setMask(MaskEntity mask) {
        this.mask = mask;
        NewMaskView maskView = new NewMaskView(getContext());
        maskView.configure(previewWidth, previewHeight, mask);
        maskRoot.addView(maskView);
    }

    public void setShowAlbum(boolean showAlbum) {
        if (albumButton != null) {
            albumButton.setVisibility(showAlbum ? VISIBLE : GONE);
        }
    }

    public void setShowCameraFacing(boolean showCameraFacing) {
        if (albumButton != null) {
            facingButton.setVisibility(showCameraFacing ? VISIBLE : GONE);
        }
    }

    public void setTakeOk(boolean b) {
        takeOk = b;
    }

    /**
     * The album and facing buttons are shown alternately; one becomes visible exactly when the
     * other is hidden.
     */
    public void setisShowAlbum(boolean isAlbum) {
        if (albumButton != null) {
            albumButton.setVisibility(isAlbum ? VISIBLE : GONE);
            facingButton.setVisibility(isAlbum ? GONE : VISIBLE);
        }
    }

    //用来保存拍照结果
    public final void takePhoto() {
        // The current orientation is copied into captureDegree. Turns of the phone during the save
        // then no longer change how getShowBitmap rotates the result.
        preview.setOritationDegree(orientationDegree);
        captureDegree = orientationDegree;
        photoFile = PhotoFileUtils.createPhotoFile(getContext());
        // Hiding the capture controls keeps them hidden while the file is written; savePhotoBytes
        // or discardPhoto later decides which controls return.
        setTakeLayout(false);
        preview.takePicture(new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // Stopping the preview keeps the frozen frame visible while the bytes are saved;
                // discardPhoto starts it again.
                camera.stopPreview();
                savePhotoBytes(data, mirrorPhoto);
            }
        });
    }

    /**
     * Toggles the result image together with its cancel and ok controls.
     */
    public final void setResultLayout(boolean show) {
        resultImage.setVisibility(show ? View.VISIBLE : View.GONE);
        takeResultOptions.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Toggles the mask overlay together with the capture controls.
     */
    public final void setTakeLayout(boolean show) {
        maskRoot.setVisibility(show ? View.VISIBLE : View.GONE);
        takeOptions.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
