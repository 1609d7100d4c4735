/*
 * Holds a timestamp string together with the value named encryptStr. Both are plain strings that
 * are set and read as given.
 */
package com.cylavik.im.model.remote.bean;

public class QrGroupTimestampBean {

    private String timestamp;

    private String encryptStr;

    public String getTimestamp() {
        return timestamp;
    }

    public String getEncryptStr() {
        return encryptStr;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setEncryptStr(String encryptStr) {
        this.encryptStr = encryptStr;
    }

    /**
     * The two parts are joined with no separator between them, so the output looks like
     * timestamp='1'encryptStr='ab'.
     */
    @Override
    public String toString() {
        return "QrGroupTimestampBean{" +
                "timestamp='" + timestamp + '\''+
                "encryptStr='" + encryptStr + '\''+
                '}';
    }
}
