/*
 * Holds one image-check module's images, split into uploaded, waiting and retake lists, and turns
 * them into status, button and message text. The caller fills the three lists, and then update()
 * derives completed, button and message from their sizes. updateNeedUploadList() moves entries
 * that now carry a remote url from the waiting list to the uploaded list, so update() must run
 * again afterwards for the text to match. The tip methods only read the lists and the completed
 * flag, so they reflect the last update().
 */
package com.torsavex.wuxian.saas.business.imagecheck;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.Iterator;
import java.util.List;

public class ImageCheckModel implements ISerializable<ImageCheckModel> {
    @JSONField(name = "name")
    public String name; // 车况或者其他模块名称

    @JSONField(name = "message")
    public String message; // 解释 该模块总共多少张图片 多少已上传 多少未上传

    @JSONField(name = "button")
    public String button; // 上传图片或者已完成 和 completed 一致

    @JSONField(name = "status")
    public boolean completed; // 图片检查是否完成 false 未完成 true 已完成

    @JSONField(name = "needUploadList")
    public List<ImageEntity> needUploadList; // 需要上传的List

    @JSONField(name = "uploadedList")
    public List<ImageEntity> uploadedList; // 已上传的List

    @JSONField(name = "unExistList")
    public List<ImageEntity> unExistList; // 已被删除 需要重拍的图片

    @JSONField(name = "isBasic")
    public boolean isBasic; // 是否是基本信息模块

    /**
     * Builds a list of waiting photo names, then a list of deleted photo names to retake, with a
     * blank line between the two. Every name is followed by "、", the last one included. When both
     * lists are empty or null the builder stays empty, so the fixed completion text is returned
     * instead.
     */
    public String getNeedUploadTip() {
        StringBuilder stringBuilder = new StringBuilder();
        if (SaasUtil.isNotEmpty(needUploadList)) {
            stringBuilder.append("以下照片尚未上传：");
            stringBuilder.append("\n");
            for (ImageEntity entity : needUploadList) {
                stringBuilder.append(entity.getPhotoName());
                stringBuilder.append("、");
            }
            stringBuilder.append("\n");
            stringBuilder.append("\n");
        }
        if (SaasUtil.isNotEmpty(unExistList)) {
            stringBuilder.append("以下照片已被删除，需重拍：");
            stringBuilder.append("\n");
            for (ImageEntity entity : unExistList) {
                stringBuilder.append(entity.getPhotoName());
                stringBuilder.append("、");
            }
        }
        if (TextUtils.isEmpty(stringBuilder.toString())) {
            stringBuilder.append("本模块已完成上传");
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the live waiting list, not a copy, so a later updateNeedUploadList() also shrinks
     * what callers hold.
     */
    public List<ImageEntity> getUploadImages() {
        return needUploadList;
    }

    /**
     * 生成提示
     */
    public String getUploadTip() {
        // 优先判断是否有重拍列表 再判断完成态
        if (SaasUtil.isNotEmpty(unExistList)) {
            // The retake list takes priority, so this text is returned even when completed is
            // true. Each name is again followed by "、".
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("请先把在相册删除的照片重拍，再上传，需要重拍的照片有：");
            stringBuilder.append("\n");
            for (ImageEntity entity : unExistList) {
                stringBuilder.append(entity.getPhotoName());
                stringBuilder.append("、");
            }
            return stringBuilder.toString();
        }
        if (completed) {
            return "无需上传";
        }
        // Nothing to retake and not yet complete gives null, so callers must handle a null tip.
        return null;
    }

    /**
     * 根据各列表更新完成状态、按钮文字和提示信息
     */
    public void update() {
        // Complete means nothing is waiting and nothing needs a retake. An all-empty module
        // therefore counts as complete: zero images gives completed true, button "已完成" and message
        // "共有0张图片。".
        boolean completed = SaasUtil.isEmpty(needUploadList) && SaasUtil.isEmpty(unExistList);
        this.completed = completed;
        button = completed ? "已完成" : "上传图片";
        // All three lists must be set before this call, because their sizes are read directly.
        // Example: 3 uploaded, 1 waiting and 2 deleted give a total of 6 and the message
        // "共有6张图片。已上传3张,未上传3张,其中本地删除2张". Deleted photos are counted inside the not-uploaded
        // figure.
        int total = uploadedList.size() + needUploadList.size() + unExistList.size();
        StringBuilder sb = new StringBuilder();
        sb.append("共有");
        sb.append(total);
        sb.append("张图片。");

        if (total != 0) {
            if (SaasUtil.isNotEmpty(uploadedList)) {
                sb.append("已上传");
                sb.append(uploadedList.size());
                sb.append("张");
                sb.append(",");
            }
            if (SaasUtil.isNotEmpty(needUploadList) || SaasUtil.isNotEmpty(unExistList)) {
                sb.append("未上传");
                sb.append(needUploadList.size() + unExistList.size());
                sb.append("张");
                sb.append(",");
            }
            if (SaasUtil.isNotEmpty(unExistList)) {
                sb.append("其中本地删除");
                sb.append(unExistList.size());
                sb.append("张");
            }
        }

        message = sb.toString();
    }

    // 移除NeedUploadList网络图
    public void updateNeedUploadList() {
        // Entries with an empty url or a url containing "gzLocal" stay. Only entries whose url is
        // non-empty and lacks "gzLocal" are moved to uploadedList.
        if (!SaasUtil.isNotEmpty(needUploadList)) return;
        // Removing through the iterator keeps the loop valid while the list shrinks. Moved entries
        // are appended to uploadedList, which therefore must not be null.
        Iterator<ImageEntity> iterator = needUploadList.iterator();
        while (iterator.hasNext()) {
            ImageEntity imageEntity = iterator.next();
            if (!TextUtils.isEmpty(imageEntity.url)) {
                if (!imageEntity.url.contains("gzLocal")) {
                    uploadedList.add(imageEntity);
                    iterator.remove();
                }
            }
        }
    }
}
