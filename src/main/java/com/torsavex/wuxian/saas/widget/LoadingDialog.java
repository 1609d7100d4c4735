/*
 * Modal loading indicator that spins an image with a linear rotation and ignores touches outside
 * it. The animation field records whether a spin is running: the constructor starts one, dismiss
 * cancels it and nulls the field, and show restarts only when the field is null. A first show
 * therefore reuses the spin started in the constructor, and a show after dismiss starts a new one.
 */
package com.torsavex.wuxian.saas.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsavex.wuxian.saas.R;

public class LoadingDialog extends Dialog {

    ImageView ivLoading;
    TextView tvTitle;
    Animation animation;

    public LoadingDialog(Context context) {
        this(context, R.style.loading_dialog);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_loading_dialog);
        ivLoading = findViewById(R.id.iv_loading_dialog);
        tvTitle = findViewById(R.id.tv_loading_title);

        // 加载动画
        startLoadingAnimation();

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        // Dims the screen behind the dialog to half strength.
        wl.dimAmount = 0.5f;

    }

    @Override
    public void show() {
        super.show();
        // Null only after a dismiss, so a reshown dialog spins again.
        if (animation == null) {
            startLoadingAnimation();
        }
    }

    private void startLoadingAnimation() {
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_loading_dialog);
        animation.setInterpolator(new LinearInterpolator());
        ivLoading.startAnimation(animation);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (animation != null && animation.hasStarted()) {
            animation.cancel();
        }
        animation = null;
    }


    /**
     * A null or empty title is ignored, so the layout's existing text stays.
     */
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        tvTitle.setText(title);
    }

}
