/*
 * Builds the camera screen's bottom control bar. The constructor reads the isCheckOpt styled
 * attribute, inflates one of two layouts to match, finds the views and routes each button click to
 * a client listener that may be unset. setCameraStatus stores a status code and switches between
 * the capture panel (rlTakePhoto) and the review panel (rlTakePhotoSave), showing or hiding the
 * save and retake buttons in the review panel. In the check-opt layout it also sets the label of
 * the combined save-and-close button. The default layout uses a separate close icon instead of
 * that button.
 */
package com.torsavex.wuxian.saas.business.camera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.wuxian.saas.R;

public class TakePhoneOptionView extends FrameLayout {

    /**
     * Status codes for setCameraStatus. Every code is stored and returned by getState, but only
     * the codes that setCameraStatus tests change any views.
     */
    public static final int TAKE_PHOTOING = 10;
    public static final int TAKE_PHOTO_END = 12;
    public static final int TAKE_PHONE_MOSAIC = 30;
    public static final int TAKE_PHONE_MARKING = 50;
    public static final int TAKE_PHONE_REJECT = 40;
    public static final int TAKE_PHOTO_SAVED = 20;

    private boolean isOnlyCamera;

    private RelativeLayout rlTakePhoto;
    private RelativeLayout rlTakePhotoSave;

    private TextView tvAlbum;
    private ImageView ivTakePhoto;
    private ImageView ivCloseCamera;

    /**
     * The save-and-close views are looked up only in the check-opt layout, and ivCloseCamera only
     * in the default layout, so whichever set belongs to the other layout stays null.
     */
    private LinearLayout llSaveAndCloseContainer;
    private LinearLayout llSaveContainer;
    private LinearLayout llTakeAgainContainer;

    /**
     * Client callbacks, set through the public setters and possibly null. A click that arrives
     * while its callback is unset is dropped.
     */
    private View.OnClickListener onAlbumSelectListener;
    private View.OnClickListener onTakePhotoListener;
    private View.OnClickListener onCloseCameraListener;
    private View.OnClickListener onSavePhotoListener;
    private View.OnClickListener onTakePhotoAgainListener;

    private TextView tvSaveAndClose;
    private ImageView ivSaveAndClose;

    //是否使用检测项拍照模块
    private boolean isCheckOpt = false;

    /**
     * Last code passed to setCameraStatus. It is 0 until the first call, and 0 matches none of the
     * status constants.
     */
    private int status;

    public TakePhoneOptionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The attribute has to be read before inflating because it chooses the layout. The
        // TypedArray is recycled as soon as the one value is taken.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TakePhoneOptionView);
        isCheckOpt = typedArray.getBoolean(R.styleable.TakePhoneOptionView_isCheckOpt, false);
        typedArray.recycle();
        if (isCheckOpt) {
            LayoutInflater.from(context).inflate(R.layout.view_take_photo_layout_checkopt, this);
        } else {
            LayoutInflater.from(context).inflate(R.layout.view_take_photo_layout, this);
        }
        // initView must run before initListener, because initListener dereferences the views that
        // initView finds.
        initView();
        initListener();
    }

    private void initListener() {
        tvAlbum.setOnClickListener(view -> {
            onFromAlbum(view);
        });

        ivTakePhoto.setOnClickListener(view -> {
            onTakePhoto(view);
        });

        llSaveContainer.setOnClickListener(view -> {
            onSavePhoto(view);
        });

        llTakeAgainContainer.setOnClickListener(view -> {
            onTakePhotoAgain(view);
        });
        // Each layout has only one close target, so the close callback goes to whichever view
        // initView resolved.
        if (isCheckOpt) {
            llSaveAndCloseContainer.setOnClickListener(view -> {
                onCloseCamera(view);
            });
        } else {
            ivCloseCamera.setOnClickListener(view -> {
                onCloseCamera(view);
            });
        }
    }

    private void initView() {
        rlTakePhoto = findViewById(R.id.rlTakePhoto);
        rlTakePhotoSave = findViewById(R.id.rlTakePhotoSave);

        tvAlbum = findViewById(R.id.tv_album);
        ivTakePhoto = findViewById(R.id.ivTakePhoto);

        llSaveContainer = findViewById(R.id.llSaveContainer);
        llTakeAgainContainer = findViewById(R.id.llTakeAgainContainer);

        if (isCheckOpt) {
            llSaveAndCloseContainer = findViewById(R.id.ll_save_and_close);
            tvSaveAndClose = findViewById(R.id.tv_save_and_close);
            ivSaveAndClose = findViewById(R.id.iv_save_and_close);
        } else {
            ivCloseCamera = findViewById(R.id.iv_close_camera);
        }
    }

    /**
     * The five on* methods forward the clicked view to their listener only when that listener is
     * set.
     */
    private void onCloseCamera(View view) {
        if (onCloseCameraListener != null) {
            onCloseCameraListener.onClick(view);
        }
    }

    private void onFromAlbum(View view) {
        if (onAlbumSelectListener != null) {
            onAlbumSelectListener.onClick(view);
        }
    }

    private void onSavePhoto(View view) {
        if (onSavePhotoListener != null) {
            onSavePhotoListener.onClick(view);
        }
    }

    private void onTakePhoto(View view) {
        if (onTakePhotoListener != null) {
            onTakePhotoListener.onClick(view);
        }
    }

    private void onTakePhotoAgain(View view) {
        if (onTakePhotoAgainListener != null) {
            onTakePhotoAgainListener.onClick(view);
        }
    }


    public int getState() {
        return status;
    }

    /**
     * Example: TAKE_PHOTO_END hides the capture panel, shows the review panel with both save and
     * retake, and uses the save-and-exit label. TAKE_PHOTO_SAVED and TAKE_PHONE_REJECT lead to the
     * same layout: save hidden, retake shown, plain exit label. A code not tested here is only
     * stored.
     */
    public void setCameraStatus(int status) {
        this.status = status;
        if (status == TAKE_PHOTOING) {//正在拍照
            rlTakePhoto.setVisibility(VISIBLE);
            rlTakePhotoSave.setVisibility(GONE);
            switchClose();
        } else if (status == TAKE_PHOTO_END) {//拍照结束，未确定是否保存
            rlTakePhoto.setVisibility(GONE);
            // Both child containers are made visible again because a previous SAVED or REJECT
            // status may have hidden the save container.
            llTakeAgainContainer.setVisibility(VISIBLE);
            llSaveContainer.setVisibility(VISIBLE);
            rlTakePhotoSave.setVisibility(VISIBLE);
            switchCloseAndSave();
        } else if (status == TAKE_PHOTO_SAVED) {//拍照已保存
            rlTakePhotoSave.setVisibility(VISIBLE);
            llTakeAgainContainer.setVisibility(VISIBLE);
            llSaveContainer.setVisibility(GONE);
            rlTakePhoto.setVisibility(GONE);
            switchClose();
        } else if (status == TAKE_PHONE_REJECT) {//检测项被拒绝
            rlTakePhotoSave.setVisibility(VISIBLE);
            llTakeAgainContainer.setVisibility(VISIBLE);
            llSaveContainer.setVisibility(GONE);
            rlTakePhoto.setVisibility(GONE);
            switchClose();
        } else if (status == TAKE_PHONE_MARKING) {
            rlTakePhotoSave.setVisibility(VISIBLE);
            rlTakePhoto.setVisibility(GONE);
        }
    }

    public void setOnAlbumSelectListener(OnClickListener onAlbumSelectListener) {
        this.onAlbumSelectListener = onAlbumSelectListener;
    }

    public void setOnCloseCameraListener(OnClickListener onCloseCameraListener) {
        this.onCloseCameraListener = onCloseCameraListener;
    }

    public void setOnSavePhotoListener(OnClickListener onSavePhotoListener) {
        this.onSavePhotoListener = onSavePhotoListener;
    }

    public void setOnTakePhotoAgainListener(OnClickListener onTakePhotoAgainListener) {
        this.onTakePhotoAgainListener = onTakePhotoAgainListener;
    }

    public void setOnTakePhotoListener(OnClickListener onTakePhotoListener) {
        this.onTakePhotoListener = onTakePhotoListener;
    }

    /**
     * Passing false does not show the album entry again once it has been hidden.
     */
    public void setOnlyCamera(boolean isOnlyCamera) {
        this.isOnlyCamera = isOnlyCamera;
        if (isOnlyCamera) {
            tvAlbum.setVisibility(GONE);
        }
    }


    /**
     * The label changes only in the check-opt layout. In the other layout tvSaveAndClose is null,
     * which is why the isCheckOpt guard is needed.
     */
    public void switchClose() {
        if (isCheckOpt) {
            tvSaveAndClose.setText("退出");
        }
    }

    public void switchCloseAndSave() {
        if (isCheckOpt) {
            tvSaveAndClose.setText("保存并退出");
        }
    }

}
