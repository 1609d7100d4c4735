/*
 * Base class for responses rebuilt from JSON. fromJsonString parses the text into the requested
 * subclass and stores the original text in _rawJson. Parcelling writes only the class name and
 * that raw JSON, and CREATOR reads them back in the same order and parses again. Field changes
 * made after parsing are therefore not carried across a Parcel.
 */
package com.chinaums.mposplugin.net.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.chinaums.mposplugin.LogUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * @Description: 接口响应对象基类
 */
public abstract class BaseResponse implements Parcelable {
    private static Gson gson;

    static {
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        gson = builder.create();
    }

    public abstract String getErrorCode();

    public abstract String getErrorMsg();

    /**
     * @return true发现错误信息, false没有错误信息
     */
    public abstract boolean hasError();

    public static <T extends BaseResponse> T fromJsonString(String json, Class<T> clazz) {
        // json must hold a JSON object. Gson returns null for null or empty input, and the next
        // line dereferences the result.
        T t = gson.fromJson(json, clazz);
        t._rawJson = json;
        return t;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, class name then raw JSON, must match the read order in
        // createFromParcel.
        dest.writeString(this.getClass().getName());
        dest.writeString(_rawJson);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 原始json字符串
     */
    public transient String _rawJson;

    @SuppressWarnings("rawtypes")
    public static final Parcelable.Creator<BaseResponse> CREATOR = new
            Parcelable.Creator<BaseResponse>() {
                @Override
                public BaseResponse createFromParcel(Parcel source) {
                    String clsName = source.readString();
                    String value = source.readString();

                    Class clazz;
                    try {
                        clazz = Class.forName(clsName);
                    } catch (ClassNotFoundException e) {
                        LogUtil.error("反序列化出错：", e);
                        // An unknown class name is logged and gives null instead of throwing.
                        return null;
                    }

                    // clazz is a raw Class, which is why the rawtypes warning is suppressed.
                    return BaseResponse.fromJsonString(value, clazz);
                }

                @Override
                public BaseResponse[] newArray(int size) {
                    return new BaseResponse[size];
                }
            };
}
