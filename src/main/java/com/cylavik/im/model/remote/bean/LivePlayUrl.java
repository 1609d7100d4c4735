package com.cylavik.im.model.remote.bean;

import java.io.Serializable;

/**
 * Play addresses of a live room (getLivePlayUrl). Its fields are not read by the app.
 */
public class LivePlayUrl implements Serializable {
}
