/*
 * Hosts the camera control panel inflated from a layout and turns its clicks into calls on
 * listeners that callers register through the setters. Most buttons only forward the click to
 * their listener when one is set. The flash controls keep their own state: the toggle button opens
 * or closes the row of flash options and reports flashOpened and flashStatus, while each option
 * highlights its label, changes the toggle icon, closes the row and reports its status.
 * showMosaicOrFlashContainer chooses whether the mosaic switch or the flash switch is shown.
 */
package com.torsavex.wuxian.saas.business.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.wuxian.saas.R;

/**
 * 相机操作面板
 */

public class CameraOperationView extends FrameLayout {
    private TextView tvKnowledge;//专业知识
    private TextView tvRecheckTip;
    private TextView tvSticker;
    private TextView ivMosaic;
    private TextView tvCloseFlash;
    private TextView tvOpenFlash;
    private TextView tvAlwaysLight;
    private TextView tvLightAuto;
    private ImageView ivReverseSwitch;
    private ImageView ivFlashSwitch;
    private ImageView ivGridSwitch;
    private LinearLayout llFlashLightContainer;
    private LinearLayout llFlashLightSwitchContainer;
    private LinearLayout llMosaicSwitchContainer;
    /**
     * The six View.OnClickListener fields are null until their setters run, and each click handler
     * checks for null first, so a click with no listener does nothing.
     */
    private View.OnClickListener onExamineExplainListener;
    private View.OnClickListener onRecheckTipListener;
    private View.OnClickListener onGridSwitchListener;
    private View.OnClickListener onStickerListener;
    private View.OnClickListener onReverseCameraListener;
    private View.OnClickListener onMosaicListener;
    private OnFlashSwitchListener onFlashSwitchListener;
    private OnFlashLightOperationListener onFlashLightOperationListener;

    /**
     * Flash status values passed to onClickFlash and kept in flashStatus; they are the same
     * numbers as the OPTION_ constants in CameraSaasView. Status 3, sent by tvOpenFlash, has no
     * constant but is highlighted like OPTION_ALWAYS.
     */
    public static final int OPTION_CLOSE = 0;
    public static final int OPTION_ALWAYS = 1;
    public static final int OPTION_AUTO = 2;


    /**
     * flashOpened is what OnFlashSwitchListener receives and is cleared when OPTION_CLOSE is
     * chosen; flashStatus holds the last status given to updateFlashUiByStatus.
     */
    private boolean flashOpened;
    private int flashStatus;

    public CameraOperationView(@NonNull Context context) {
        this(context, null);
    }

    public CameraOperationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as root puts the layout's children inside it, so initView can
        // find them next; initListener must come after initView because it uses the fields
        // initView fills.
        LayoutInflater.from(context).inflate(R.layout.view_camera_operation_layout, this);
        initView();
        initListener();
    }

    private void initListener() {
        // The setter hides tvKnowledge while no listener is set, but showTvKnowledge can make it
        // visible without one, so the listener is checked like the other handlers.
        tvKnowledge.setOnClickListener(v -> {
            if (onExamineExplainListener != null) {
                onExamineExplainListener.onClick(v);
            }
        });
        tvRecheckTip.setOnClickListener(v -> {
            if (onRecheckTipListener != null) {
                onRecheckTipListener.onClick(v);
            }
        });

        // Every flash option click goes through onClickFlash with its status and the icon the
        // toggle button should show after the choice.
        tvCloseFlash.setOnClickListener(v -> {
            onClickFlash(OPTION_CLOSE, R.drawable.flash_close_saas_icon);
        });
        tvOpenFlash.setOnClickListener(v -> {
            // Passes 3 with the always-on icon; updateFlashUiByStatus colours it like
            // OPTION_ALWAYS, and the listener receives 3 unchanged.
            onClickFlash(3, R.drawable.flash_always_light_saas_icon);
        });

        tvAlwaysLight.setOnClickListener(v -> {
            onClickFlash(OPTION_ALWAYS, R.drawable.flash_always_light_saas_icon);
        });

        tvLightAuto.setOnClickListener(v -> {
            onClickFlash(OPTION_AUTO, R.drawable.flash_auto_saas_icon);
        });

        ivFlashSwitch.setOnClickListener(v -> {
            // Resetting to OPTION_CLOSE turns all three option labels white and sets flashStatus
            // to 0, so the listener below always gets status 0 from this button, whatever option
            // was chosen before.
            updateFlashUiByStatus(OPTION_CLOSE);
            // Each click flips the option row between shown and hidden.
            if (llFlashLightContainer.getVisibility() == View.VISIBLE) {
                llFlashLightContainer.setVisibility(GONE);
            } else {
                llFlashLightContainer.setVisibility(View.VISIBLE);
            }
            if (onFlashSwitchListener != null) {
                onFlashSwitchListener.onFlashSwitchClicked(flashOpened, flashStatus);
            }
        });

        ivGridSwitch.setOnClickListener(v -> {
            if (onGridSwitchListener != null) {
                onGridSwitchListener.onClick(v);
            }
        });

        tvSticker.setOnClickListener(v -> {
            if (onStickerListener != null) {
                onStickerListener.onClick(v);
            }
        });

        ivReverseSwitch.setOnClickListener(v -> {
            if (onReverseCameraListener != null) {
                onReverseCameraListener.onClick(v);
            }
        });

        ivMosaic.setOnClickListener(v -> {
            if (onMosaicListener != null) {
                onMosaicListener.onClick(v);
            }
        });
    }

    private void initView() {
        tvKnowledge = findViewById(R.id.tv_knowledge);
        tvRecheckTip = findViewById(R.id.tv_recheck_tip);
        tvSticker = findViewById(R.id.tv_sticker);
        llFlashLightContainer = findViewById(R.id.llFlashLightContainer);
        tvCloseFlash = findViewById(R.id.tvCloseFlash);
        tvOpenFlash = findViewById(R.id.tvOpenFlash);
        tvAlwaysLight = findViewById(R.id.tvAlwaysLight);
        tvLightAuto = findViewById(R.id.tvLightAuto);
        ivFlashSwitch = findViewById(R.id.ivFlashSwitch);
        ivGridSwitch = findViewById(R.id.ivGridSwitch);
        ivReverseSwitch = findViewById(R.id.ivReverseSwitch);
        llFlashLightSwitchContainer = findViewById(R.id.llFlashLightSwitchContainer);
        llMosaicSwitchContainer = findViewById(R.id.llMosaicSwitchContainer);
        ivMosaic = findViewById(R.id.ivMosaic);
    }

    /**
     * Stores the status, then gives the chosen option's label the highlight colour and the other
     * two white. Status 3 falls through to the OPTION_ALWAYS case; any other unlisted value only
     * updates flashStatus and leaves the colours as they are.
     */
    private void updateFlashUiByStatus(int flashStatus) {
        this.flashStatus = flashStatus;
        switch (flashStatus) {
            case OPTION_CLOSE:
                tvAlwaysLight.setTextColor(Color.parseColor("#ffffff"));
                tvCloseFlash.setTextColor(Color.parseColor("#ffffff"));
                tvLightAuto.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 3:
            case OPTION_ALWAYS:
                tvAlwaysLight.setTextColor(Color.parseColor("#00AE78"));
                tvCloseFlash.setTextColor(Color.parseColor("#ffffff"));
                tvLightAuto.setTextColor(Color.parseColor("#ffffff"));
                break;

            case OPTION_AUTO:
                tvLightAuto.setTextColor(Color.parseColor("#00AE78"));
                tvCloseFlash.setTextColor(Color.parseColor("#ffffff"));
                tvAlwaysLight.setTextColor(Color.parseColor("#ffffff"));
                break;
        }
    }

    /**
     * Public, so code can also choose a flash option: it highlights the option, sets the toggle
     * icon to resId, closes the option row and reports status. Example: tvLightAuto passes 2 with
     * the auto icon, leaving only the auto label highlighted.
     */
    public void onClickFlash(int status, int resId) {
        updateFlashUiByStatus(status);
        ivFlashSwitch.setImageResource(resId);
        llFlashLightContainer.setVisibility(View.GONE);
        if (onFlashLightOperationListener != null) {
            onFlashLightOperationListener.onFlashOperationClicked(status);
        }
        // Only a close choice clears flashOpened; other statuses leave it as it was.
        if (status == OPTION_CLOSE) {
            flashOpened = false;
        }
    }

    public void setOnExamineExplainListener(View.OnClickListener onExamineExplainListener) {
        // Visibility follows the listener: null hides tvKnowledge, and any listener shows it.
        tvKnowledge.setVisibility(onExamineExplainListener == null ? GONE : VISIBLE);
        this.onExamineExplainListener = onExamineExplainListener;
    }

    public void setOnFlashLightOperationListener(OnFlashLightOperationListener onFlashLightOperationListener) {
        this.onFlashLightOperationListener = onFlashLightOperationListener;
    }

    public void setOnFlashSwitchListener(OnFlashSwitchListener onFlashSwitchListener) {
        this.onFlashSwitchListener = onFlashSwitchListener;
    }

    public void setOnGridSwitchListener(View.OnClickListener onGridSwitchListener) {
        this.onGridSwitchListener = onGridSwitchListener;
    }

    public void setOnMosaicListener(View.OnClickListener onMosaicListener) {
        this.onMosaicListener = onMosaicListener;
    }

    public void setOnRecheckTipListener(View.OnClickListener onRecheckTipListener) {
        this.onRecheckTipListener = onRecheckTipListener;
    }

    public void setOnReverseCameraListener(View.OnClickListener onReverseCameraListener) {
        this.onReverseCameraListener = onReverseCameraListener;
    }

    public void setOnStickerListener(View.OnClickListener onStickerListener) {
        this.onStickerListener = onStickerListener;
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE and applies it to the recheck tip
     * as given.
     */
    public void setRecheckTipVisible(int visable) {
        tvRecheckTip.setVisibility(visable);
    }

    /**
     * Both branches hide the flash option row, so switching never leaves it open; true shows the
     * mosaic container and hides the flash switch container, false does the reverse.
     */
    public void showMosaicOrFlashContainer(boolean isSettingMosaic) {
        if (isSettingMosaic) {
            llMosaicSwitchContainer.setVisibility(View.VISIBLE);
            llFlashLightContainer.setVisibility(View.GONE);
            llFlashLightSwitchContainer.setVisibility(View.GONE);
        } else {
            llMosaicSwitchContainer.setVisibility(View.GONE);
            llFlashLightContainer.setVisibility(View.GONE);
            llFlashLightSwitchContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Also shows the grid switch, and shows tvKnowledge whether or not an examine-explain listener
     * is set.
     */
    public void showTvKnowledge() {
        tvKnowledge.setVisibility(View.VISIBLE);
        ivGridSwitch.setVisibility(View.VISIBLE);
    }

    /**
     * Receives the status passed to onClickFlash; the option labels send 0, 1, 2 or 3.
     */
    public interface OnFlashLightOperationListener {
        void onFlashOperationClicked(int cameraStatus);
    }


    /**
     * Called by the flash toggle button with flashOpened and with flashStatus, which that handler
     * has just reset to OPTION_CLOSE.
     */
    public interface OnFlashSwitchListener {
        void onFlashSwitchClicked(boolean isOpened, int flashStatus);
    }

}
