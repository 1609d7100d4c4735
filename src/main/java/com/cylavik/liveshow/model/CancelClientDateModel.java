/*
 * Holds success, msg and reserveId from fastjson keys. All three fields are package-private
 * Strings, and success is kept as text rather than a boolean.
 */
package com.cylavik.liveshow.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CancelClientDateModel implements Serializable {
    @JSONField(name = "success")
    String success;

    @JSONField(name = "msg")
    String msg;

    @JSONField(name = "reserveId")
    String reserveId;


}
