package com.torsavex.awesome.hybrid.webview.expend;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import colors.ColorUtil;
import com.torsavex.awesome.hybrid.nativeapi.NativeApi;
import com.torsavex.awesome.hybrid.webview.expend.databinding.TitlebarBinding;

/**
 * The title bar above a bridge web view (R.layout.titlebar): the page's title, a back button that
 * closes the screen, and the look a page sets through setTitleBar.
 */
public class TitleBar extends FrameLayout {

    private final TitlebarBinding binding;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = TitlebarBinding.inflate(LayoutInflater.from(context), this, true);
        binding.back.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
    }

    public TitlebarBinding getBinding() {
        return binding;
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }

    /**
     * The page's settings; a colour that does not parse leaves the bar as it is. The title and the
     * back arrow follow how light the bar is (dark on a light bar, white on a dark one).
     */
    public void setTitleBar(NativeApi.TitleBarData data) {
        if (data == null || TextUtils.isEmpty(data.backgroundColor)) {
            return;
        }
        try {
            int color = Color.parseColor(data.backgroundColor);
            setBackgroundColor(color);
            int content = ColorUtil.isLightColor(color) ? Color.BLACK : Color.WHITE;
            binding.title.setTextColor(content);
            binding.back.setColorFilter(content);
        } catch (IllegalArgumentException ignored) {
        }
    }
}
