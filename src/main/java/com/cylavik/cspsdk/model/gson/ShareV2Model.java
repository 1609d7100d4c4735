/*
 * Describes one share request, whose kind is picked by code, and checks that the fields that code
 * needs are filled in before sharing. checkParams validates the request, and isImage,
 * isToAlbumImage and isWebPage let the caller choose which kind of share to run. Each of those
 * three compares code through TextUtils.equals, so a null code makes all three false.
 */
package com.cylavik.cspsdk.model.gson;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ShareV2Model implements Serializable {
    public static final String CODE_WEIXIN_SESSION_WEBPAGE = "weixin_session_webpage";
    public static final String CODE_WEIXIN_TIMELINE_WEBPAGE = "weixin_timeline_webpage";
    public static final String CODE_WEIXIN_SESSION_IMAGE = "weixin_session_image";
    public static final String CODE_WEIXIN_TIMELINE_IMAGE = "weixin_timeline_image";
    public static final String CODE_SAVE_TO_ALBUM = "save_to_album";

    @JSONField(name = "code")
    public String code;

    @JSONField(name = "transaction")
    public String transaction;

    @JSONField(name = "webpage_title")
    public String webpage_title;

    @JSONField(name = "webpage_content")
    public String webpage_content;

    @JSONField(name = "webpage_url")
    public String webpage_url;

    @JSONField(name = "webpage_img")
    public String webpage_img;

    @JSONField(name = "image_url")
    public String image_url;

    @JSONField(name = "image_base64")
    public String image_base64;

    // 根据viewID从native侧获取的bitmap
    @JSONField(name = "image_nativeViewID")
    public String image_nativeViewID;

    // 检查分享参数是否合法
    public boolean checkParams() {
        // A null code is rejected first, because switching on a null String throws NullPointerException.
        if (code == null) {
            return false;
        }
        // Codes other than the five constants fall to default and fail, since the String switch
        // matches exactly and is case-sensitive.
        switch (code) {
            case CODE_WEIXIN_SESSION_WEBPAGE:
            // TextUtils.isEmpty counts both null and an empty string as missing.
            case CODE_WEIXIN_TIMELINE_WEBPAGE:
                // 图文分享，含有4个参数，只要有一个缺失，就认为不合法
                return !(TextUtils.isEmpty(webpage_title) || TextUtils.isEmpty(webpage_content) ||
                        TextUtils.isEmpty(webpage_url) || TextUtils.isEmpty(webpage_img));
            case CODE_WEIXIN_SESSION_IMAGE:
            case CODE_WEIXIN_TIMELINE_IMAGE:
            // For example, code weixin_session_image with only image_url set passes, since one
            // non-empty source is enough; with all three sources empty or null it fails.
            case CODE_SAVE_TO_ALBUM:
                // 图片分享，3个图片来源都缺失时才认为不合法
                return !(TextUtils.isEmpty(image_nativeViewID) && TextUtils.isEmpty(image_url) && TextUtils.isEmpty(image_base64));
            default:
                return false;
        }
    }

    // 判断是否是图片类型的分享
    public boolean isImage() {
        // save_to_album is left out here even though checkParams validates it like the image
        // codes; isToAlbumImage reports it instead.
        return TextUtils.equals(CODE_WEIXIN_SESSION_IMAGE, code) || TextUtils.equals(CODE_WEIXIN_TIMELINE_IMAGE, code);
    }

    // 判断是否为下载图片
    public boolean isToAlbumImage() {
        return TextUtils.equals(CODE_SAVE_TO_ALBUM, code);
    }

    // 判断是否是图文类型的分享
    public boolean isWebPage() {
        return TextUtils.equals(CODE_WEIXIN_SESSION_WEBPAGE, code) || TextUtils.equals(CODE_WEIXIN_TIMELINE_WEBPAGE, code);
    }
}
