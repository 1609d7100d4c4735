/*
 * Models one photo slot of a report: its server settings, capture state (url, localPath), marked
 * points and judge counters. Required status, alteration and privacy are int flags where 1 means
 * true, read through isForce(), isNeedAlter() and isPrivate(). Marked points are PointData chains
 * kept in selectedResults and turned into a caption by buildContent. saveUrl persists a new url
 * through the inherited update().
 */
package com.torsavex.wuxian.saas.report.model.base;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.ICheckCompleted;
import com.torsavex.wuxian.saas.report.model.ISerializable;
import com.torsavex.wuxian.saas.util.LogUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.ArrayList;
import java.util.List;

public class ImageEntity extends BaseUpdateModel implements ISerializable<ImageEntity>, ICheckCompleted {
    /**
     * 1 marks the photo as required; any other value counts as optional in isForce() and
     * isCompleted().
     */
    @JSONField(name = "is_force")
    public int isForce;

    @JSONField(name = "is_modify")
    public int isModify = 1;//是否允许修改，是否允许暴露相机操作入口/1可以 0不可以

    @JSONField(name = "must_need")
    public boolean mustNeed = false; //必须展示，即使没有图片，也要展示，给出提醒

    @JSONField(name = "category_id")
    public int categoryId = 0;

    public String localPath;

    @JSONField(name = "category_name")
    public String categoryName;

    @JSONField(name = "photo_prompt")
    public String photoPrompt;

    @JSONField(name = "url")
    public String url;

    @JSONField(name = "is_vivid")
    public int needLimpid;

    /**
     * ImageArray.convertImages matches entries on this id.
     */
    @JSONField(name = "id")
    private int photoId;

    @JSONField(name = "ind")
    private int photoInd;

    @JSONField(name = "name")
    private String photoName;

    @JSONField(name = "need_alter")
    private int needAlter;

    @JSONField(name = "reject_reason")
    private String rejectReason;

    @JSONField(name = "describe")
    private String describe;

    @JSONField(name = "example_url")
    private String exampleUrl;

    @JSONField(name = "subline_url")
    private String sublineUrl;

    /**
     * When non-empty, this overrides sublineUrl in getSublineUrl.
     */
    @JSONField(name = "custom_subline_url")
    private String customSublinUrl;

    @JSONField(name = "isAddImage")
    public boolean isAddImage = false;

    /**
     * Each element is the head of a PointData chain and may link deeper levels through next.
     */
    @JSONField(name = "selected_results")
    private List<PointData> selectedResults = new ArrayList<>();

    @JSONField(name = "content")
    public String content;

    @JSONField(name = "ind_name")
    public String ind_name;

    public boolean selected;

    private String tempName;

    public String tempPath;

    @JSONField(name = "must_fix")
    public boolean mustFix;

    @JSONField(name = "is_private")
    public int isPrivate = 0;  //是否隐私 0不是 1是

    public boolean isModified;

    @JSONField(name = "judgeCount")
    public int judgeCount = 0;

    @JSONField(name = "judgeSuccess")
    public boolean judgeSuccess = true;

    @JSONField(name = "hasJudgeResult")
    public boolean hasJudgeResult = true;

    @JSONField(serialize = false)
    public boolean isForce() {
        return isForce == 1;
    }

    public boolean isPrivate() {
        return isPrivate == 1;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public boolean isEmptyImage(){
        LogUtil.d("isEmptyImage","url = "+url+" localPath = "+localPath);
        // Empty only when both the remote url and the local path are empty; a local file alone
        // counts as an image.
        return  TextUtils.isEmpty(url)&&TextUtils.isEmpty(localPath);
    }

    public String getPhotoPrompt() {
        return photoPrompt;
    }

    public void setPhotoPrompt(String photoPrompt) {
        this.photoPrompt = photoPrompt;
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public int getPhotoInd() {
        return photoInd;
    }

    public void setPhotoInd(int photoInd) {
        this.photoInd = photoInd;
    }

    public String getPhotoName() {
        return photoName == null ? "" : photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public int getNeedAlter() {
        return needAlter;
    }

    public void setNeedAlter(int needAlter) {
        this.needAlter = needAlter;
    }

    public boolean isNeedAlter() {
        return needAlter == 1;
    }

    public String getRejectReason() {
        return rejectReason == null ? "" : rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getExampleUrl() {
        return exampleUrl == null ? "" : exampleUrl;
    }

    public void setExampleUrl(String exampleUrl) {
        this.exampleUrl = exampleUrl;
    }

    public String getSublineUrl() {
        if (TextUtils.isEmpty(customSublinUrl)) {
            return sublineUrl;
        } else {
            return customSublinUrl;
        }
    }

    public void setCustomSublinUrl(String sublineUrl) {
        this.customSublinUrl = sublineUrl;
    }

    public void setSublineUrl(String sublineUrl) {
        this.sublineUrl = sublineUrl;
    }

    public List<PointData> getSelectedResults() {
        // When the field is null this returns a new empty list each time, and items added to it
        // are not kept; use addPointData, which creates the stored list first.
        return selectedResults == null ? new ArrayList<PointData>() : selectedResults;
    }

    public void setSelectedResults(List<PointData> selectedResults) {
        this.selectedResults = selectedResults;
    }

    public String getTempName() {
        return tempName;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @JSONField(serialize = false)
    public Uri getUri() {
        Uri uri = null;
        try {
            // Any exception thrown by Uri.parse is swallowed, and null is returned instead.
            uri = Uri.parse(url);
        } catch (Exception e) {

        }
        return uri;
    }

    @JSONField(serialize = false)
    public void clearPointData() {
        if (selectedResults != null) {
            selectedResults.clear();
        }
    }

    @JSONField(serialize = false)
    public void addPointData(PointData pointData) {
        if (selectedResults == null) {
            selectedResults = new ArrayList<>();
        }
        selectedResults.add(pointData);
    }


    @Override
    @JSONField(serialize = false)
    public boolean isCompleted() {
        // Optional photos never count as completed, even with a url, because ImageArray only
        // tracks required ones.
        return isForce() && !TextUtils.isEmpty(getUrl());
    }

    @JSONField(serialize = false)
    public void removePointData(PointData pointData) {
        if (selectedResults != null) {
            selectedResults.remove(pointData);
        }
    }


    public boolean showJudgeTip() {
        // A tip shows only when judging applies and a judge result exists.
        return needJudge() && hasJudgeResult;
    }


    public boolean needJudge() {
        LogUtil.d("image_entity", "image = " + this.toString());    //测试这个图片各项指标
        // Judging applies when judgeCount is from 1 to 3 and url is non-empty without the
        // substring "gzLocal". For example, judgeCount 4 or 0 returns false. Each call also logs
        // the entity.
        return judgeCount > 0 && judgeCount <= 3 && !TextUtils.isEmpty(url) && !url.contains("gzLocal");
    }

    /**
     * Compares against each top-level point's id, not its photoId, and does not look at deeper
     * levels reached through next.
     */
    public PointData findFirstFloorPoint(int photoId) {
        if (SaasUtil.isEmpty(selectedResults)) {
            return null;
        }

        for (PointData item : selectedResults) {
            if (item.getId() == photoId) {
                return item;
            }
        }

        return null;
    }

    /*
     * 构建拍摄项说明字段
     * */
    public String buildContent() {
        List<PointData> points = getSelectedResults();
        if (SaasUtil.isEmpty(points)) {
            return TextUtils.isEmpty(photoName) ? "" : photoName;
        }

        StringBuilder builder = new StringBuilder();
        // Every point adds its dash-joined chain name and a trailing space. Example: chains A→B
        // and C give "A-B C ", including the final space.
        for (int i = 0; i < points.size(); i++) {
            builder.append(points.get(i).getPointName());
            builder.append(" ");
        }

        return builder.toString();
    }

    public void saveUrl(String url) {
        this.url = url;
        // The url is assigned before update() asks ReportManager to save the report, so the saved
        // report includes the new url.
        update();
    }

    //仅服务于检测页面
    public boolean canModifyImageInCheck() {
        //1.当前项可修改 或者 2.未拍摄
        return isNeedAlter() || TextUtils.isEmpty(this.url) || this.isAddImage;
    }

    @Override
    @JSONField(serialize = false)
    public String toString() {
        // Lists only the fields useful for logs; needJudge logs this string on every call.
        return "ImageEntity{'" +
                "photoName=" +photoName+
                ",judgeCount="+judgeCount+
                ",hasJudgeResult="+hasJudgeResult+
                ", url='" + url +
                ", localPath='" + localPath + '\'' +
                '}';
    }
}
