/*
 * Gson-mapped button with two urls, a name and a code; code has package access, so only this
 * package reads it directly.
 */
package com.cylavik.liveshow.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GptButtonModel implements Serializable {
    @SerializedName("url")
    public String url;
    @SerializedName("urlV2")
    public String urlV2;
    @SerializedName("name")
    public String name;
    @SerializedName("code")
    int code;
}
