package com.torsavex.wuxian.saas.business.video;

/**
 * Intent keys and the request code shared by the video recording and preview screens.
 */
public class Camera2Config {

    /** Path (or url) of the recorded video. */
    public static final String INTENT_PATH_SAVE_VIDEO = "intent_path_save_video";

    /** The preview only shows the video. */
    public static final String INTENT_PREVIEW_READ = "intent_preview_read";

    /** The preview offers re-recording and deleting. */
    public static final String INTENT_PREVIEW_CANMODIFY = "intent_preview_canmodify";

    public static final int REQUEST_CODE_FOR_VIDEO = 100004;
}
