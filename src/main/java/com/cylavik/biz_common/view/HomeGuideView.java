/*
 * Shows a dismissible guide bar from a CommonGuideModel and turns its clicks into navigation and
 * tracking events. Call setData before any click, because onClick and trackClick read guideModel.
 * Tapping the button or the content text either routes to login or opens the model's URL, then
 * logs a "guide_bar" event. The close button hides the bar, reports exposure and logs a "close"
 * event, with the model's type choosing the page the event is attributed to.
 */
package com.cylavik.biz_common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.android.biz_common.R;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_common.mti.MtiModel;
import com.cylavik.biz_common.mti.MtiPageType;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.options.CommonGuideModel;

import databinding.HomeGuideBinding;

import lk.ImageLoader;

import app.link.UrlOpener;

import exposure.ExposureHelper;

import tracking.MtiTracker;

public class HomeGuideView extends FrameLayout implements View.OnClickListener {
    private View.OnClickListener loginClickListener;

    private HomeGuideBinding binding;
    private CommonGuideModel guideModel;

    public HomeGuideView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public HomeGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Only types 62, 63 and 64 are tracked, mapped to the INDEX, AUCTION_LIST and DETAIL pages;
     * any other type sends nothing.
     */
    private void trackClick() {
        MtiModel model = new MtiModel().setModule("guide_bar")
                .putExtraParam("word_name", guideModel.text)
                .putExtraParam("key", guideModel.id)
                .putExtraParam("bottom_name", guideModel.buttonName)
                .setAction("guide_bar");

        if (guideModel.type == 62){
            MtiTracker.track(MtiPageType.INDEX,"index",model);
        }
        if (guideModel.type == 63){
            MtiTracker.track(MtiPageType.AUCTION_LIST,"auction_list",model);
        }
        if (guideModel.type == 64){
            MtiTracker.track(MtiPageType.DETAIL,"detail",model);
        }
    }

    /**
     * Runs from every constructor, so the "news" bottom event below is sent once per created view,
     * before any data exists.
     */
    public void initView(Context context) {
        binding = HomeGuideBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvNext.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.tvContent.setOnClickListener(this);

        MtiTracker.track(MtiPageType.NEWS, "news", new MtiModel()
                .setModule("bottom")
                .setAction("")
                .setPosition());

    }

    @Override
    public void onClick(View v) {
        // The bar is hidden before exposure is reported, and the cast requires the view's context
        // to be a BaseActivity.
        if (v.getId() == R.id.iv_close) {
            setVisibility(GONE);
            ExposureHelper.report(((BaseActivity) getContext()), guideModel.id,
                    guideModel.type, HomeGuideView.this, guideModel.clueId);

            MtiModel model = new MtiModel().setModule("guide_bar")
                    .putExtraParam("word_name", guideModel.text)
                    .putExtraParam("key", guideModel.id)
                    .setAction("close");

            // Same type-to-page mapping as trackClick, but without the button name and with action
            // "close".
            if (guideModel.type == 62){
                MtiTracker.track(MtiPageType.INDEX,"index",model);
            }
            if (guideModel.type == 63){
                MtiTracker.track(MtiPageType.AUCTION_LIST,"auction_list",model);
            }
            if (guideModel.type == 64){
                MtiTracker.track(MtiPageType.DETAIL,"detail",model);
            }
        }
        if (v.getId() == R.id.tv_next || v.getId() == R.id.tv_content) {
            // With neither a URL nor a login requirement the click is dropped, and it is not
            // tracked either.
            if (TextUtils.isEmpty(guideModel.url) && !guideModel.isLogin) {
                return;
            }

            // A logged-out user on a login-gated guide goes to the login route instead; everyone
            // else gets the URL opened.
            if (guideModel.isLogin && !UserSession.getInstance().isLoggedIn()) {
                ARouter.getInstance().build("/user/login").navigation(getContext());
            } else {
                new UrlOpener(guideModel.url).open(((BaseActivity) getContext()));
            }
            trackClick();
        }
    }

    public void setData(CommonGuideModel model){
        // A null model is ignored, so the bar keeps whatever it showed before.
        if (model == null) return;

        guideModel = model;

        binding.tvTitle.setText(model.text);

        if (TextUtils.isEmpty(model.icon)){
            binding.ivIcon.setVisibility(GONE);
        } else {
            binding.ivIcon.setVisibility(VISIBLE);

            ImageLoader.loadRounded(getContext(), binding.ivIcon, model.icon, 4, R.drawable.banner_bg);
        }

        binding.tvNext.setText(model.buttonName);
        binding.ivClose.setVisibility(model.close ? VISIBLE : GONE);


        // An empty button name hides the button, leaving tv_content as the only way to open the
        // guide.
        if(TextUtils.isEmpty(model.buttonName)){
            binding.tvNext.setVisibility(GONE);
        } else {
            binding.tvNext.setVisibility(VISIBLE);
        }
    }

    public void setOnLoginClickListener(OnClickListener onClickListener){
        this.loginClickListener = onClickListener;
    }

}
