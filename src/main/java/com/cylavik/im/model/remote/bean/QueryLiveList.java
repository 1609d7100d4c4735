package com.cylavik.im.model.remote.bean;

import java.io.Serializable;

/**
 * A page of live rooms (queryLiveList). Its fields are not read by the app.
 */
public class QueryLiveList implements Serializable {
}
