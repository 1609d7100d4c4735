/*
 * Holds the parameters of one upload request, created only through the nested Builder, whose
 * values the private constructor copies field by field. Most fields are final, but appKey,
 * signature, expire, operation, fileNames, persistentOps and persistentNotifyUrl have setters, so
 * they can be changed after build. Getters turn booleans into "1"/"0" strings and build a cookie
 * value from the login type and token. They also replace an empty login type, bizId or operation
 * with a default, and reduce the file path list to comma-joined bare file names for signing.
 */
package com.torsavex.awesome.file.upload2.model;

import android.text.TextUtils;

import app.ui.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UploadParamsV2 {

    //登录类型
    public final static int LOGIN_TYPE_STAFF = 1;//门店
    public final static int LOGIN_TYPE_USER = 2;//个人

    /**
     * File type values; fileType is stored as given, and nothing in this class checks it against
     * these constants.
     */
    public static final int FILE_TYPE_UNKNOWN = 0;//不知道类型
    public static final int FILE_TYPE_IMAGE = 1;//图片
    public static final int FILE_TYPE_VIDEO = 2;//视频

    /**
     * A value of 1 or 2 chooses the cookie name in getCookie; getLoginType reports 2 in place of
     * any value of 0 or below.
     */
    private final int loginType;//1 门店，2 个人
    private final String token;//登录token，用于拼接Cookie

    /**
     * Stored as the same list object passed to the builder or setter, so later changes by the
     * caller show up in getFileNames and getSignFileString.
     */
    private List<String> fileNames;//上传的文件路径列表
    private final boolean isPrivate;//私有图片
    private final boolean compressed;//图片是否需要压缩
    private String persistentOps;
    private String persistentNotifyUrl;
    private final String channel;//请求客户端渠道
    private final int fileType;//文件是图片还是视频
    private final String bizId;//bizId
    /**
     * The 0 initializer is always overwritten by the constructor, which copies the builder's
     * value, itself 0 unless expire() was called; the same holds for cover's false.
     */
    private int expire = 0;//多少秒过期
    /**
     * Kept as a string, not a boolean; the builder starts it at "1", and getHttps returns it
     * unchanged.
     */
    private final String https;//是否走https
    private String appKey;//ak参数
    private String signature;//签名
    private boolean cover = false;//是否需要封面
    private final boolean redirect;//重定向
    private String operation;//操作类型
    private final long uploadTimeout;//上传超时
    private final boolean needVideoProgress;//是否需要转码进度
    private final boolean useSignV2Post;//sign with the V2 POST form

    //是否需要封面
    public String getCover() {
        // Encodes the flag as "1" or "0", the same form used by getPrivate and getRedirect.
        return cover ? "1" : "0";
    }

    public boolean isUseSignV2Post() {
        return useSignV2Post;
    }

    public boolean isNeedVideoProgress() {
        return needVideoProgress;
    }

    public boolean isCover() {
        return cover;
    }

    /**
     * Strips directories by splitting each entry on '/' and keeping the last piece:
     * "/sdcard/a.jpg" gives "a.jpg". Because split drops trailing empty pieces, "dir/sub/" gives
     * "sub". A null or empty list yields an immutable empty list, never null.
     */
    private List<String> getFileName(List<String> fileNames) {
        if (CollectionUtils.isEmpty(fileNames)) {
            return Collections.emptyList();
        }
        List<String> result = new ArrayList<>();
        for (String fileName : fileNames) {
            String[] arrays = fileName.split("/");
            result.add(arrays[arrays.length - 1]);
        }

        return result;
    }

    /**
     * Joins items with bare commas and no escaping, so an item that contains a comma cannot be
     * told apart afterwards. A comma is added only when the builder already holds text, so a
     * leading empty item adds none: ["", "b"] gives "b". A null or empty list gives "".
     */
    private String listToString(List<String> datas) {
        if (CollectionUtils.isEmpty(datas)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String item : datas) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(item);
        }
        return sb.toString();
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getBizId() {
        // Maps null to "", so a missing bizId reads as empty text.
        if (bizId == null) {
            return "";
        }
        return bizId;
    }

    public String getChannel() {
        return channel;
    }

    public String getCookie() {
        // Prefixes the token with one of two cookie names for login type 1 or 2. It reads the raw
        // field, so a 0 left by a builder where loginType() was never called returns the bare
        // token, even though getLoginType reports 2 in that case.
        if (loginType == LOGIN_TYPE_STAFF) {
            return "GUAZISSO=" + token;
        } else if (loginType == LOGIN_TYPE_USER) {
            return "CHDSSO=" + token;
        }

        return token;
    }

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public List<String> getFileNames() {
        return fileNames;
    }

    public void setFileNames(List<String> fileNames) {
        this.fileNames = fileNames;
    }

    public int getFileType() {
        return fileType;
    }

    public String getHttps() {
        return https;
    }

    public int getLoginType() {
        // Values of 0 or below become LOGIN_TYPE_USER; for example, an unset builder gives 0 and
        // this returns 2. Positive values, including ones other than 1 or 2, pass through
        // unchanged.
        return loginType > 0 ? loginType : LOGIN_TYPE_USER;
    }

    public String getOperation() {
        // A null or empty operation reads as "", so this never returns null.
        return TextUtils.isEmpty(operation) ? "" : operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getPersistentNotifyUrl() {
        return persistentNotifyUrl;
    }

    public void setPersistentNotifyUrl(String persistentNotifyUrl) {
        this.persistentNotifyUrl = persistentNotifyUrl;
    }

    public String getPersistentOps() {
        return persistentOps;
    }

    public void setPersistentOps(String persistentOps) {
        this.persistentOps = persistentOps;
    }

    //是否是私有空间
    public String getPrivate() {
        return isPrivate ? "1" : "0";
    }

    public String getRedirect() {
        return redirect ? "1" : "0";
    }

    //是否需要压缩
    public boolean isCompressed() {
        return compressed;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public String getSignFileString() {
        // Builds the file part used for signing from the current fileNames: ["/sdcard/a.jpg",
        // "/sdcard/b.mp4"] gives "a.jpg,b.mp4", and a null list gives "". It reflects setFileNames
        // calls made after build.
        return listToString(getFileName(fileNames));
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getToken() {
        return token;
    }

    public long getUploadTimeout() {
        return uploadTimeout;
    }

    @Override
    public String toString() {
        return "UploadParamsV2{" +
                "loginType=" + loginType +
                ", fileNames=" + fileNames +
                ", isPrivate=" + isPrivate +
                ", compressed=" + compressed +
                ", persistentOps='" + persistentOps + '\'' +
                ", persistentNotifyUrl='" + persistentNotifyUrl + '\'' +
                ", channel='" + channel + '\'' +
                ", fileType=" + fileType +
                ", bizId='" + bizId + '\'' +
                ", expire=" + expire +
                ", https='" + https + '\'' +
                ", appKey='" + appKey + '\'' +
                ", signature='" + signature + '\'' +
                ", cover=" + cover +
                ", redirect=" + redirect +
                ", operation='" + operation + '\'' +
                ", uploadTimeout=" + uploadTimeout +
                ", token=" + token +
                '}';
    }

    /**
     * Copies every builder field once. Fields with setters may change later, while the final ones
     * are fixed from here on.
     */
    private UploadParamsV2(UploadParamsV2.Builder builder) {
        this.loginType = builder.loginType;
        this.useSignV2Post = builder.useSignV2Post;
        this.isPrivate = builder.isPrivate;
        this.bizId = builder.bizId;
        this.expire = builder.expire;
        this.cover = builder.cover;
        this.https = builder.https;
        this.fileNames = builder.fileNames;
        this.redirect = builder.redirect;
        this.operation = builder.operation;
        this.uploadTimeout = builder.uploadTimeout;
        this.compressed = builder.compressed;
        this.persistentNotifyUrl = builder.persistentNotifyUrl;
        this.persistentOps = builder.persistentOps;
        this.fileType = builder.fileType;
        this.channel = builder.channel;
        this.appKey = builder.appKey;
        this.signature = builder.signature;
        this.token = builder.token;
        this.needVideoProgress = builder.needVideoProgress;
    }

    /**
     * Strips the directories from a single path: null or "" is returned as is, and "dir/x.png"
     * gives "x.png". A path made only of slashes, such as "/", splits into an empty array and is
     * returned unchanged.
     */
    public static String getFileName(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return filePath;
        }

        String[] arrays = filePath.split("/");
        if (arrays.length > 0) {
            return arrays[arrays.length - 1];
        }

        return filePath;
    }

    /**
     * Fields start at Java defaults, except isPrivate false, compressed true and https "1". Each
     * setter returns this for chaining, and build() may be called more than once, with every
     * result sharing the same fileNames list object.
     */
    public static final class Builder{

        private int loginType;
        private boolean isPrivate = false;
        private String bizId;
        private int expire;
        private boolean cover;
        private boolean redirect;
        private List<String> fileNames;
        private long uploadTimeout;
        private boolean compressed = true;
        private String persistentOps;
        private String persistentNotifyUrl;
        private String operation;
        private int fileType;
        private String channel;
        private String appKey;
        private String signature;
        private String token;
        private boolean needVideoProgress;
        private boolean useSignV2Post;
        private String https = "1";

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder bizId(String bizId) {
            this.bizId = bizId;
            return this;
        }

        public Builder useSignV2Post(boolean useSignV2Post) {
            this.useSignV2Post = useSignV2Post;
            return this;
        }

        public UploadParamsV2 build() {
            return new UploadParamsV2(this);
        }

        public Builder needVideoProgress(boolean needVideoProgress) {
            this.needVideoProgress = needVideoProgress;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder compressed(boolean compressed) {
            this.compressed = compressed;
            return this;
        }

        public Builder cover(boolean cover) {
            this.cover = cover;
            return this;
        }

        public Builder expire(int expire) {
            this.expire = expire;
            return this;
        }

        public Builder fileNames(List<String> fileNames) {
            this.fileNames = fileNames;
            return this;
        }

        public Builder fileType(int fileType) {
            this.fileType = fileType;
            return this;
        }

        public Builder https(String https) {
            this.https = https;
            return this;
        }

        public Builder isPrivate(boolean isPrivate) {
            this.isPrivate = isPrivate;
            return this;
        }

        public Builder loginType(int loginType) {
            this.loginType = loginType;
            return this;
        }

        public Builder operation(String operation) {
            this.operation = operation;
            return this;
        }

        public Builder persistentNotifyUrl(String persistentNotifyUrl) {
            this.persistentNotifyUrl = persistentNotifyUrl;
            return this;
        }


        public Builder persistentOps(String persistentOps) {
            this.persistentOps = persistentOps;
            return this;
        }

        public Builder redirect(boolean redirect) {
            this.redirect = redirect;
            return this;
        }

        public Builder signature(String signature) {
            this.signature = signature;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder uploadTimeout(long uploadTimeout) {
            this.uploadTimeout = uploadTimeout;
            return this;
        }
    }
}
