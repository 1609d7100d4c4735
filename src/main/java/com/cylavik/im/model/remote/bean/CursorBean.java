package com.cylavik.im.model.remote.bean;

import java.io.Serializable;

/**
 * A paging cursor returned by the custom service. Its fields are not read by the app.
 */
public class CursorBean implements Serializable {
}
