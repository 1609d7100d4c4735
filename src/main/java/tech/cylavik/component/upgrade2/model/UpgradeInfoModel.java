/*
 * Holds an upgrade check result together with the local download path and notification
 * bookkeeping, mapped to snake_case JSON keys. Public fields and accessors address the same state.
 * Accessors cover only some of the fields, and their names do not always match the field they
 * touch.
 */
package tech.cylavik.component.upgrade2.model;

import com.alibaba.fastjson.annotation.JSONField;

public class UpgradeInfoModel {

    @JSONField(name = "json_str")
    public String mJSONStr;    // 请求的json串

    @JSONField(name = "is_needs_update")
    public boolean mIsNeedUpgrade;    // 是否需要升级

    @JSONField(name = "check_type")
    public int  mCheckType;    // 弹窗类型

    @JSONField(name = "local_url")
    public String mLocalUrl;    // 下载存储路径

    @JSONField(name = "update_text")
    public String mUpdateText;    //更新信息

    @JSONField(name = "update_version")
    public String mUpdateVersion;    //最新版本信息

    @JSONField(name = "force_update")
    public boolean mIsForceUpdate;    //是否强制更新

    @JSONField(name = "notify_disabled")
    public boolean isNotifyDisabled;    //是否禁止弹窗

    /**
     * Stored under "notify_times". This class only holds the number and never changes it itself.
     */
    @JSONField(name = "notify_times")
    public int notifyTimes;

    @JSONField(name = "download_url")
    public String mDownloadUrl;    //最新安装包下载路径

    @JSONField(name = "first_notify")
    public boolean isFirstNotify;// 是否首次弹窗

    @JSONField(name = "md5")
    public String mMD5;// 文件MD5

    /**
     * Package size as a long, read through getVersionSize.
     */
    @JSONField(name = "file_size")
    public long mFileSize;

    /**
     * A long with no unit fixed by this class, written and read only through its accessors or
     * JSON.
     */
    @JSONField(name = "last_notify_time")
    public long lastNotifyTime;

    @JSONField(name = "first_notify_time")
    public long firstNotifyTime;

    public UpgradeInfoModel() {
    }

    /**
     * getVersionName, getVersionText, getVersionSize and getVersionUrl read mUpdateVersion,
     * mUpdateText, mFileSize and mDownloadUrl. These fields have no setters, so they change only
     * by direct field access or JSON parsing.
     */
    public String getVersionName() {
        return mUpdateVersion;
    }

    public String getVersionText() {
        return mUpdateText;
    }

    public long getVersionSize() {
        return mFileSize;
    }

    public String getVersionUrl() {
        return mDownloadUrl;
    }

    /**
     * Stores the given string as-is, with no parsing or check.
     */
    public void setJSONStr(String jsonStr) {
        this.mJSONStr = jsonStr;
    }

    public String getJSONStr() {
        return mJSONStr;
    }

    /**
     * Returns the isFirstNotify flag, not a time. The first notification time is read with
     * getFirstNotify.
     */
    public boolean getFirstNotifyTime() {
        return isFirstNotify;
    }

    public void setIsFirstNotify(boolean isFistNotify) {
        this.isFirstNotify = isFistNotify;
    }

    public boolean isNotifyDisabled() {
        return isNotifyDisabled;
    }

    public void setIsNotifyDisabled(boolean isNotifyDisabled) {
        this.isNotifyDisabled = isNotifyDisabled;
    }

    public int getCheckType() {
        return mCheckType;
    }

    public void setCheckType(int showType) {
        this.mCheckType = showType;
    }

    public int getNotifyTimes() {
        return notifyTimes;
    }

    public void setNotifyTimes(int notifyTimes) {
        this.notifyTimes = notifyTimes;
    }

    /**
     * Reads the long firstNotifyTime. It is the getter that pairs with setFirstNotifyTime.
     */
    public long getFirstNotify() {
        return firstNotifyTime;
    }

    public void setFirstNotifyTime(long firstNotifyTime) {
        this.firstNotifyTime = firstNotifyTime;
    }

    public long getLastNotifyTime() {
        return lastNotifyTime;
    }

    public void setLastNotifyTime(long lastNotifyTime) {
        this.lastNotifyTime = lastNotifyTime;
    }

    public String getLocalUrl() {
        return mLocalUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.mLocalUrl = localUrl;
    }

    @Override
    public String toString() {
        // Lists only the JSON string, local path, check type and notification fields. Version,
        // URL, MD5, size and the update flags are left out, and the text ends with a trailing
        // separator.
        return "mJSONStr=" + mJSONStr + ", "
                + "mLocalUrl=" + mLocalUrl + ", "
                + "mCheckType=" + mCheckType + ", "
                + "notifyTimes=" + notifyTimes + ", "
                + "getFirstNotifyTime=" + isFirstNotify + ", "
                + "firstNotifyTime=" + firstNotifyTime + ", "
                + "lastNotifyTime=" + lastNotifyTime + ", "
                + "isNotifyDisabled=" + isNotifyDisabled + ", ";
    }
}
