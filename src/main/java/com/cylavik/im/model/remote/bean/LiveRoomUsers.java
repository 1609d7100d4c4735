package com.cylavik.im.model.remote.bean;

import java.io.Serializable;

/**
 * The users of a live room (listLiveRoomUsers). Its fields are not read by the app.
 */
public class LiveRoomUsers implements Serializable {
}
