package com.cylavik.im.model.remote.bean;

import java.io.Serializable;

/**
 * Result of a GuaGua group call that returns the new group. Its fields are not read by the app.
 */
public class NewUserGroupBean implements Serializable {
}
