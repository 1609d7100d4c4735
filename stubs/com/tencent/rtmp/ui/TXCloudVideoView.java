// Stand-in for Tencent LiteAV/TRTC SDK: the view that hosts a local or remote video stream.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain container in place of the SDK's video surface; the video engine is a host not present. */
public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The view's video surface is released; the container stays. */
    public void onDestroy() {
    }
}
