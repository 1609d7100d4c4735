/*
 * Wraps View.OnClickListener so that a subclass's onViewClick runs only if more than 1000 ms have
 * passed since the last accepted click on this listener.
 */
package com.torsavex.wuxian.saas.base;

import android.view.View;

/**
 * Description of the class function:防重复点击监听
 **/

public abstract class SaasClickListener implements View.OnClickListener {
   public  static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onViewClick(v);
        }
    }
    public abstract void onViewClick(View v);
}
