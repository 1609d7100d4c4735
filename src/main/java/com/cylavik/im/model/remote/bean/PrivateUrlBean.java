package com.cylavik.im.model.remote.bean;

import java.io.Serializable;

/**
 * A signed address for a private file (fileHelp/getUrl). Its fields are not read by the app.
 */
public class PrivateUrlBean implements Serializable {
    /** The address the private file can be fetched from for a while. */
    public String url;
}
