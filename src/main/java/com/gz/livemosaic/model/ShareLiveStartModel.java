/*
 * Plain holder of three public strings with no validation or defaults.
 */
package com.gz.livemosaic.model;

public class ShareLiveStartModel {
    public String anchorImUid;
    public String roomId;
    public String signature;
}
