package record;

import com.cylavik.android.main.R;

/**
 * What the video recorder (/main/camera2Record), its preview and the pages that open them share:
 * the limits the recorder reads (set before it opens), the extras of its result and of the
 * preview, and the progress bar's span and colour.
 */
public final class CameraRecordKeys {

    /** Shortest and longest recording, in seconds. */
    public static int minDuration = 10;
    public static int maxDuration = 60;

    /** What the recorder captures: 1 video (the one mode it has). */
    public static int mode = 1;

    /** The span of the progress bar, in seconds. */
    public static final int MAX_RECORD_SECONDS = 60;

    public static final int PROGRESS_COLOR = R.color.cylavik_orange;

    /** The recorded file's path, as the preview gets it and as it hands it back. */
    public static final String VIDEO_PATH = "video_path";
    public static final String PATH_KEY = VIDEO_PATH;
    public static final String MUTE_KEY = "video_mute";
    /** A video to play from the network instead of a recorded file. */
    public static final String PREVIEW_URL = "preview_url";
    /** The file was recorded (a long press), not a photo taken. */
    public static final String IS_LONG_CLICK = "is_long_click";

    private CameraRecordKeys() {
    }
}
