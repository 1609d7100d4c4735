/*
 * Lazily creates a process-wide holder on the first getInstance call. It stores the one callback
 * that the preview screen reports keep and delete results to, and setting a new callback replaces
 * the previous one.
 */
package com.torsavex.wuxian.saas.business.video;

public class VideoManager {

    private OnRecordCallBack callBack;

    private static VideoManager mInstance;

    public static VideoManager getInstance() {
        if (mInstance == null) {
            mInstance = new VideoManager();
        }
        return mInstance;
    }

    public OnRecordCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(OnRecordCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnRecordCallBack {
        void onSuccess(String videoPath);

        void onDelete(String videoPath);
    }
}
