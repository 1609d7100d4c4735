/*
 * Holds one entry of a panel's action list: an id and name, an image given either as drawable
 * resources or as a URL, a red-dot flag that starts false, and an optional label. Each constructor
 * sets one image form.
 */
package com.cylavik.im.dealersdk.chatpanel.data;

import com.cylavik.im.model.remote.bean.LabelsEntity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ActionItemData {
    public String actionId;
    public String actionName;

    /**
     * Integer rather than int, so null marks an entry with no resource.
     */
    public Integer actionImgRes;
    public Integer actionImgResDis;
    public String actionImgUrl;
    public boolean showRedDot = false;
    public LabelsEntity.Label label;

    public ActionItemData(String actionId, String actionName, Integer actionImgRes, Integer actionImgResDis,LabelsEntity.Label label) {
        this.actionId = actionId;
        this.actionName = actionName;
        this.actionImgRes = actionImgRes;
        this.actionImgResDis = actionImgResDis;
        this.label = label;
    }

    /**
     * Uses the same resource for both actionImgRes and actionImgResDis.
     */
    public ActionItemData(String actionId, String actionName, Integer actionImgRes, LabelsEntity.Label label) {
        this.actionId = actionId;
        this.actionName = actionName;
        this.actionImgRes = actionImgRes;
        this.actionImgResDis = actionImgRes;
        this.label = label;
    }

    /**
     * Leaves actionImgRes and actionImgResDis null; only actionImgUrl carries the image.
     */
    public ActionItemData(String actionId, String actionName, String actionImgUrl, LabelsEntity.Label label) {
        this.actionId = actionId;
        this.actionName = actionName;
        this.actionImgUrl = actionImgUrl;
        this.actionImgResDis = this.actionImgRes;
        this.label = label;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(175013);
        // Dumps every field, with unset ones printed as "null".
        String sb =  "ActionItemData{" +
                "actionId='" + actionId + '\'' +
                ", actionName='" + actionName + '\'' +
                ", actionImgRes=" + actionImgRes +
                ", actionImgResDis=" + actionImgResDis +
                ", actionImgUrl='" + actionImgUrl + '\'' +
                ", showRedDot=" + showRedDot +
                ", label=" + label +
                '}';
        AppMethodBeat.o(175013);
        return sb;
    }
}
