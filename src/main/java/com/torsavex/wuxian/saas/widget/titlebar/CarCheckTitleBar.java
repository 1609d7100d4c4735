/*
 * A title bar that can add a cloud detection action on the right and a navigation popup on the
 * title. Navigation state lives in the NavigationController singleton, not in the bar itself.
 * needNavigationDialog sets up both click handlers. clearNavigation, setCurrentWorkCode and
 * setOnNavigationCallback pass straight through to that singleton, so they act on state shared by
 * every bar rather than on this instance alone.
 */
package com.torsavex.wuxian.saas.widget.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.widget.BigDataFragment;
import com.torsavex.wuxian.saas.widget.CommonTitleBar;
import com.torsavex.wuxian.saas.widget.popup.NavigationController;
import com.torsavex.wuxian.saas.widget.popup.listener.OnNavigationCallback;

public class CarCheckTitleBar extends CommonTitleBar {
    public CarCheckTitleBar(Context context) {
        this(context, null);
    }

    public void clearNavigation() {
        NavigationController.getInstance().clear();
    }

    /**
     * Passing false changes nothing. It neither hides the right text nor removes handlers left by
     * an earlier call with true.
     */
    public void needNavigationDialog(boolean showNavigation, View.OnClickListener onCloudClickListener, View.OnClickListener onNavigationClickListener) {
        if (showNavigation) {
            setTitleIconVisibility(true);
            this.setRightText(this.getContext().getResources().getString(R.string.cloud_detection));
            this.setShowRightText(true);
            // The fragment is shown only when the bar sits inside a BaseActivity. The caller's
            // listener runs after it either way.
            this.setRightOnclickListener(v -> {
                Context context = getContext();
                if (context instanceof BaseActivity) {
                    final BigDataFragment mBigDataFragment = new BigDataFragment(context);
                    mBigDataFragment.showSafety((BaseActivity) context, "bid_data_fragment");
                }
                if (onCloudClickListener != null) {
                    onCloudClickListener.onClick(v);
                }
            });
            // A caller-supplied listener replaces the popup, so when one is given this click never
            // opens the navigation popup.
            this.setTitleOnClickListener(v -> {
                if (onNavigationClickListener != null) {
                    onNavigationClickListener.onClick(v);
                    return;
                }
                NavigationController.getInstance().showPopupWindow(getContext(), CarCheckTitleBar.this);
            });
        }
    }

    public void setCurrentWorkCode(String type, String module){
        NavigationController.getInstance().setCurrentIndex(type, module);
    }

    public void setOnNavigationCallback(OnNavigationCallback callback){
        NavigationController.getInstance().setOnNavigationCallback(callback);
    }


    /**
     * Passes 0 as defStyleAttr, so every constructor ends in the three-argument one.
     */
    public CarCheckTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarCheckTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
