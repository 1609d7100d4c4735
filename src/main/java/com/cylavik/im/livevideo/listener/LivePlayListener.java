package com.cylavik.im.livevideo.listener;

import android.os.Bundle;

/** The events and network status of a live room's player and pusher. */
public interface LivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
