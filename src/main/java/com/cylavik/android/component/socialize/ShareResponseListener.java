package com.cylavik.android.component.socialize;

/**
 * share response listener
 */
public interface ShareResponseListener {

    /**
     * share result callback
     *
     * @param result 1:success ，2:cancel ，3:fail
     */
    void onShareResult(int result, String openId);

}
