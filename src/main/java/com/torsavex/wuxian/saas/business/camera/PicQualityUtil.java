/*
 * Finds the images in a list that are flagged for a clarity check and builds the warning text
 * shown to the user. check first reads the current report from ReportManager and returns null
 * unless that report's base info enables checkImage; if it does, check delegates to
 * getNeedJudgeTip. Only types 2 and 3 are evaluated. Null entities and entities with an empty url
 * are skipped.
 */
package com.torsavex.wuxian.saas.business.camera;

import android.text.TextUtils;

import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.ArrayList;
import java.util.List;

public class PicQualityUtil {

    public static String check(List<ImageEntity> data, int type) {
        if (!needJudgeImageStrategy()) {
            return null;
        }
        return getNeedJudgeTip(data, type);
    }

    public static List<ImageEntity> getNeedJudgeImages(List<ImageEntity> data, int type) {
        // Returns null, not an empty list, when the data is empty or the type is neither 2 nor 3.
        // It returns an empty list when nothing is flagged.
        if (SaasUtil.isEmpty(data) || (type != 3 && type != 2)) {
            return null;
        }
        List<ImageEntity> images = new ArrayList<>();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            ImageEntity imageEntity = data.get(i);
            if (imageEntity == null) {
                continue;
            }
            if (TextUtils.isEmpty(imageEntity.url)) {
                continue;
            }
            if (imageEntity.needJudge()) {
                new StringBuilder().append("imageEntity = ").append(imageEntity.toString());
                images.add(imageEntity);
            }
        }
        return images;
    }

    /**
     * Stops at the first flagged image that has no judge result yet and returns a "still checking,
     * please wait" message for it. Positions count from 1 over the whole list, including entries
     * that were skipped. For example, if only the second entity is flagged, has a result and is
     * named X, the text is 第2张(X)图片不清晰, a newline, then 请重拍.
     */
    public static String getNeedJudgeTip(List<ImageEntity> data, int type) {
        if (SaasUtil.isEmpty(data) || (type != 3 && type != 2)) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            ImageEntity imageEntity = data.get(i);
            if (imageEntity == null) {
                continue;
            }
            if (TextUtils.isEmpty(imageEntity.url)) {
                continue;
            }
            if (imageEntity.needJudge()) {
                if (!imageEntity.hasJudgeResult) {
                    return "第" + (i + 1) + "张图片清晰度校验中，请稍等";
                }
                builder.append("第");
                builder.append(i + 1);
                builder.append("张");
                if (!TextUtils.isEmpty(imageEntity.getPhotoName())) {
                    builder.append("(");
                    builder.append(imageEntity.getPhotoName());
                    builder.append(")");
                }
                builder.append("图片不清晰");
                builder.append("\n");
            }
        }
        // The retake suffix is added only when at least one image line was written. If no image is
        // flagged, the builder stays empty and its empty text is returned.
        if (!TextUtils.isEmpty(builder)) {
            builder.append("请重拍");
        }
        return builder.toString();
    }

    private static boolean needJudgeImageStrategy() {
        DetectReport detectReport = ReportManager.getInstance().getCurrentReport();
        // The null checks mean that a missing report or missing base info turns checking off
        // instead of throwing.
        return detectReport != null && detectReport.getBaseInfoModel() != null && detectReport.getBaseInfoModel().checkImage();
    }

}
