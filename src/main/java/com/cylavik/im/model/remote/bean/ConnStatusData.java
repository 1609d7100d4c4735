package com.cylavik.im.model.remote.bean;

import java.io.Serializable;

/**
 * The voice-connection state of a live room (IVideoLookBusinessService.getVoiceConnStatusById). Its fields are not read by the app.
 */
public class ConnStatusData implements Serializable {
}
