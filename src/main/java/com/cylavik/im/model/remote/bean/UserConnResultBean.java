package com.cylavik.im.model.remote.bean;

import java.io.Serializable;

/**
 * Result of a dealer asking to join a voice connection (newDealerConnectVoice). Its fields are not read by the app.
 */
public class UserConnResultBean implements Serializable {
}
