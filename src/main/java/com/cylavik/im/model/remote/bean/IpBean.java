package com.cylavik.im.model.remote.bean;

import java.io.Serializable;

/**
 * Long-link address list returned by the custom service. Its fields are not read by the app.
 */
public class IpBean implements Serializable {
}
