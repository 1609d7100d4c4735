/*
 * Carries the signing response for an upload, read by fastjson under the names given in the
 * JSONField annotations: a target host, a method, a binary key, a content disposition type and a
 * map of named entries. Each entry holds its own path, URI, params, headers and form field values.
 * An entry can also turn a returned download path into a full URL on the response host, optionally
 * with a fresh timestamp query parameter.
 */
package com.torsavex.awesome.file.upload2.model;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Map;

public class UploadSignsV2 implements Serializable {//上传签名结果

    @JSONField(name = "host")
    public String host;
    @JSONField(name = "method")
    public String method;
    @JSONField(name = "binary_key")
    public String binaryKey;
    @JSONField(name = "content_disposition_type")
    public String contentDispositionType;
    @JSONField(name = "params_dict")
    public Map<String, AvatarPngEntry> paramsDict;

    @Override
    public String toString() {
        return "UploadSigns{" +
                "host='" + host + '\'' +
                ", method='" + method + '\'' +
                ", binaryKey=" + binaryKey +
                "', contentDispositionType=" + contentDispositionType +
                "', ParamsDictEntry=" + paramsDict +
                '}';
    }

    public static class AvatarPngEntry implements Serializable{

        @JSONField(name = "db_key")
        public String dbKey;
        @JSONField(name = "path")
        public String path;
        @JSONField(name = "uri")
        public String uri;
        @JSONField(name = "params")
        public Map<Object, Object> params;
        @JSONField(name = "headers")
        public Map<String, String> headers;
        @JSONField(name = "content_disposition_key_values")
        public ContentDispositionKeyValuesEntry values;

        @Override
        public String toString() {
            return "AvatarPngEntry{" +
                    "dbKey='" + dbKey + '\'' +
                    ", path='" + path + '\'' +
                    ", uri='" + uri + '\'' +
                    ", params=" + params +
                    ", headers=" + headers +
                    ", values=" + values +
                    '}';
        }

        /**
         * Picks the timestamped variant when needCover is true, otherwise the plain joined URL.
         * Both resolve the path against uploadSigns.host, not against any field of this entry.
         */
        public String getDownloadUrl(boolean needCover, UploadSignsV2 uploadSigns, String downloadUrl) {
            if (needCover) {
                return getCoverDownloadUrl(uploadSigns, downloadUrl);
            } else {
                return getDownloadUrl(uploadSigns, downloadUrl);
            }
        }

        /**
         * Joins host and path, then forces a fresh timestamp. With no query, or no "timestamp="
         * text, it appends timestamp=<current millis>. Otherwise every timestamp= value up to the
         * next '&' is replaced, so "h/p.jpg?timestamp=5&w=2" becomes
         * "h/p.jpg?timestamp=<now>&w=2". Any exception while parsing or rebuilding returns the
         * joined URL without a new timestamp.
         */
        public String getCoverDownloadUrl(UploadSignsV2 uploadSigns, String downloadUrl) {
            String downloadU = getDownloadUrl(uploadSigns, downloadUrl);

            if (TextUtils.isEmpty(downloadU)) {
                return "";
            }
            try {
                Uri uri = Uri.parse(downloadU);
                if (TextUtils.isEmpty(uri.getQuery()) || !downloadU.contains("timestamp=")) {
                    return uri.buildUpon().appendQueryParameter("timestamp", String.valueOf(System.currentTimeMillis())).toString();
                } else {
                    return downloadU.replaceAll("(timestamp=[^&]*)", "timestamp=" + System.currentTimeMillis());
                }
            } catch (Exception e) {
                return downloadU;
            }
        }

        //下载的URL
        public String getDownloadUrl(UploadSignsV2 uploadSigns, String downloadUrl) {
            if (downloadUrl.endsWith("/")) {
                String realUrl = "";
                boolean hostEndsWithSlash = uploadSigns.host != null && uploadSigns.host.endsWith("/");
                if (downloadUrl.startsWith("/")) {
                    realUrl = hostEndsWithSlash ? uploadSigns.host + downloadUrl.substring(1) : uploadSigns.host + downloadUrl;
                } else {
                    realUrl = hostEndsWithSlash ? uploadSigns.host + downloadUrl : uploadSigns.host + "/" + downloadUrl;
                }
                return realUrl;
            } else {
                if (downloadUrl.startsWith("/")) {
                    return uploadSigns.host + downloadUrl;
                } else {
                    return uploadSigns.host + "/" + downloadUrl;
                }
            }
        }
    }

    /**
     * Form field values for the content disposition upload, read from JSON names such as Policy
     * and Signature; nothing here combines or checks them.
     */
    public static class ContentDispositionKeyValuesEntry implements Serializable {

        @JSONField(name = "KSSAccessKeyId")
        public String kSSAccessKeyId;
        @JSONField(name = "Policy")
        public String policy;
        @JSONField(name = "Signature")
        public String signature;
         @JSONField(name = "acl")
        public String acl;
        @JSONField(name = "file")
        public String file;
        @JSONField(name = "key")
        public String key;
        @JSONField(name = "token")
        public String token;

        @Override
        public String toString() {
            return "ContentDispositionKeyValuesEntry{" +
                    "kSSAccessKeyId='" + kSSAccessKeyId + '\'' +
                    ", policy='" + policy + '\'' +
                    ", signature='" + signature + '\'' +
                    ", acl='" + acl + '\'' +
                    ", file='" + file + '\'' +
                    ", key='" + key + '\'' +
                    ", token='" + token + '\'' +
                    '}';
        }
    }
}
