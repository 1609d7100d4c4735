/*
 * Holds one upgrade-check result as parsed by fastjson, with each field bound to its snake_case
 * JSON key. Alongside the server fields it keeps local state: how often and when the prompt was
 * shown, the prompt switch, the raw JSON string and a local file path. Fields are public and are
 * also reachable through plain getters and setters, which only read or assign without checks.
 */
package com.torsavex.galaxy.upgrade2.model;

import com.alibaba.fastjson.annotation.JSONField;

public class UpgradeInfo {
    /** 是否需要更新 */
    @JSONField(name = "is_needs_update")
    public boolean needsUpdate;
    /** 是否强制更新 */
    @JSONField(name = "force_update")
    public boolean forceUpdate;
    /** 更新版本 */
    @JSONField(name = "update_version")
    public String version;
    /** 更新描述 */
    @JSONField(name = "update_text")
    public String text;
    /** 文件大小*/
    @JSONField(name = "file_size")
    public long fileSize;
    /** 下载地址 */
    @JSONField(name = "download_url")
    public String downloadUrl;
    /** 檢查類型 */
    @JSONField(name = "check_type")
    public int checkType;
    /** md5 */
    @JSONField(name = "md5")
    public String checksum;
    /** 通知次數 */
    @JSONField(name = "notify_times")
    public int notifyTimes;
    /** 首次顯示升級提示的時間。long類型 */
    @JSONField(name = "first_notify_time")
    public long firstNotifyTime;
    /** 上次顯示升級提示的時間。long類型 */
    @JSONField(name = "last_notify_time")
    public long lastNotifyTime;
    /** 是否已經顯示過彈窗的標記 */
    @JSONField(name = "first_notify")
    public boolean firstNotify;
    /** 提醒框是否禁止彈出的標記 */
    @JSONField(name = "notify_disabled")
    public boolean notifyDisabled;
    /** bean類的json結構 */
    @JSONField(name = "json_str")
    public String jsonStr;
    /** json key本地升級檔路徑 */
    @JSONField(name = "local_url")
    public String localUrl;

    /**
     * The setters for local prompt state store the value as given; callers own any counting or
     * timing rules.
     */
    public void setNotifyDisabled(boolean notifyDisabled) {
        this.notifyDisabled = notifyDisabled;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public String getVersion() {
        return version;
    }

    public String getUpdateText() {
        return text;
    }

    /**
     * The upgrade views read fileSize directly, divide it by 1024 twice and label the result M.
     */
    public long getFileSize() {
        return fileSize;
    }

    public String getJsonStr() {
        return jsonStr;
    }

    /**
     * UpgradeCallback2 fills this with the JSON of the same object right after parsing.
     */
    public void setJsonStr(String str) {
        this.jsonStr = str;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setFirstNotify(boolean firstNotify) {
        this.firstNotify = firstNotify;
    }

    public void setNotifyTimes(int notifyTimes) {
        this.notifyTimes = notifyTimes;
    }

    public void setFirstNotifyTime(long firstNotifyTime) {
        this.firstNotifyTime = firstNotifyTime;
    }

    public void setLastNotifyTime(long lastNotifyTime) {
        this.lastNotifyTime = lastNotifyTime;
    }

    public void setLocalUrl(String url) {
        this.localUrl = url;
    }

    /**
     * Lists only jsonStr and the local prompt fields, not server fields such as version or
     * downloadUrl; the output ends with a trailing ", ".
     */
    @Override
    public String toString() {
        return "mJSONStr=" + jsonStr + ", mLocalUrl=" + localUrl +
                ", mCheckType=" + checkType + ", notifyTimes=" + notifyTimes +", getFirstNotifyTime=" + firstNotify +
                ", firstNotifyTime=" + firstNotifyTime + ", lastNotifyTime=" + lastNotifyTime + ", isNotifyDisabled=" + notifyDisabled + ", ";
    }
}
