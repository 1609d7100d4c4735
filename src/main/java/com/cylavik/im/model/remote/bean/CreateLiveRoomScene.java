package com.cylavik.im.model.remote.bean;

import java.io.Serializable;

/**
 * Result of creating a scheduled live room (createLiveRoomScene). Its fields are not read by the app.
 */
public class CreateLiveRoomScene implements Serializable {
}
