/*
 * Base empty-state placeholder that draws nothing itself and exposes hooks for a subclass to fill
 * in. showNoData goes through showNoDataTip to showMessage with icon 0 and a fixed no-data text.
 * The base showMessage does nothing, so nothing appears unless a subclass overrides it. hide
 * removes the view from layout with GONE.
 */
package com.torsavex.awesome.common.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class EmptyView extends FrameLayout {
    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    // Warning: 如果自定义EmptyView,务必复写showNoData方法
    public void showNoData() {
        showNoDataTip(0);
    }

    public void showNoDataTip(int noDataTip) {
        showMessage(0, "暂无数据");
    }

    /**
     * 这个方法基本上一定会被覆写
     *
     * @param icon 用户自定义的图标
     * @param tip  用户自定义的描述文字
     */
    public void showMessage(int icon, String tip) {

    }

    /**
     * 覆写此方法
     *
     * @return 图标View
     */
    public ImageView getIcon() {
        // These base getters return null, so callers must check for null when a subclass does not
        // override them.
        return null;
    }

    /**
     * 覆写此方法
     *
     * @return 文字View
     */
    public TextView getMainTitle() {
        return null;
    }

    /**
     * 覆写此方法
     *
     * @return 文字View
     */
    public TextView getSubTitle() {
        return null;
    }

    /**
     * 一般都会有一个重试按钮，需要覆写此方法
     */
    public TextView getRetryButton() {
        return null;
    }

    /**
     * 一般都会有一个点击事件，需要覆写此方法
     */
    public void setRetryListener(View.OnClickListener onClickListener) {

    }

}
