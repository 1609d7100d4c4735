package com.cylavik.im.model.remote.bean;

import java.io.Serializable;

/**
 * The room owner's profile after an update (updateOwnerInfo). Its fields are not read by the app.
 */
public class OwnerInfoBean implements Serializable {
}
