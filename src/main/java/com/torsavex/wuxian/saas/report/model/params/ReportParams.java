/*
 * Forms the root of a report submission: base info, detect items, location, photos, conclusion,
 * ids, version and a pre-evaluation result, plus needTip and first camera and album flags that are
 * serialized too. The constructor fills basicInfo, detectItems, photos and detectConclusion, while
 * locationModel and preEvaluate start null. addImage and getImage keep photos as CarImageParam
 * copies looked up by photoId, and setPreEvaluateData copies selected fields of an evaluation
 * result. toJSON writes the whole tree.
 */
package com.torsavex.wuxian.saas.report.model.params;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.torsavex.wuxian.saas.business.overview.model.EvaluateResult;
import com.torsavex.wuxian.saas.report.model.ISerializable;
import com.torsavex.wuxian.saas.report.model.ReportLocationModel;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ReportParams implements ISerializable<ReportParams> {

    @JSONField(name = "base_info")
    public BasicInfoParam basicInfo;

    @JSONField(name = "detect_items_v2")
    public List<DetectItemParam> detectItems;

    @JSONField(name = "location")
    public ReportLocationModel locationModel;

    @JSONField(name = "photos")
    public List<CarImageParam> photos;

    @JSONField(name = "detect_conclusion")
    public ConclusionParam detectConclusion;

    @JSONField(name = "clue_id")
    public int clueId;

    /**
     * needTip, isFirstCamera and isFirstAlum start true and are written along with the report
     * data.
     */
    @JSONField(name = "needTip")
    public boolean needCarTip = true;

    @JSONField(name = "isFirstCamera")
    public boolean isFirstCamera = true;

    @JSONField(name = "isFirstAlum")
    public boolean isFirstAlum = true;

    @JSONField(name = "report_version")
    public int reportVersion;

    @JSONField(name = "recheck_task_id")
    public int taskId;

    @JSONField(name = "pre_evaluate")
    public EvaluateResult preEvaluate;

    public ReportParams() {
        basicInfo = new BasicInfoParam();
        detectItems = new ArrayList<>();
        photos = new ArrayList<>();
        detectConclusion = new ConclusionParam();
    }

    /**
     * Copies url, photoId, judgeCount, localPath and hasJudgeResult from the entity, while
     * judgeSuccess, needAlter and rejectReason keep CarImageParam's defaults (true, 0 and null). A
     * photo with an id already present is appended, not replaced. The image must not be null.
     */
    @JSONField(serialize = false)
    public void addImage(ImageEntity image) {
        CarImageParam param = new CarImageParam();
        param.url = image.getUrl();
        param.photoId = image.getPhotoId();
        param.judgeCount = image.judgeCount;
        param.localPath = image.localPath;
        param.hasJudgeResult = image.hasJudgeResult;
        photos.add(param);
    }

    /**
     * Scans in order and returns the first photo with a matching id, so a later duplicate is never
     * found. Returns null when no photo matches.
     */
    @JSONField(serialize = false)
    public CarImageParam getImage(int photoId) {
        for (CarImageParam param : photos) {
            if (param.photoId == photoId) {
                return param;
            }
        }
        return null;
    }

    /**
     * Creates preEvaluate on the first call and reuses that instance afterwards. A null argument
     * leaves it unchanged, which can mean an empty result. Otherwise only result, vin,
     * groupResult, carNumber, failRemark and the photo list from getHasUrlPhotoResult are
     * overwritten, and other fields keep their earlier values.
     */
    @JSONField(serialize = false)
    public void setPreEvaluateData(EvaluateResult evaluateResult) {
        LogUtil.d("PreEvaluate", "param set data");
        if (preEvaluate == null) {
            preEvaluate = new EvaluateResult();
        }
        if (evaluateResult != null) {
            preEvaluate.result = evaluateResult.result;
            preEvaluate.vin = evaluateResult.vin;
            preEvaluate.groupResult = evaluateResult.groupResult;
            preEvaluate.carNumber = evaluateResult.carNumber;
            preEvaluate.failRemark = evaluateResult.failRemark;
            preEvaluate.photoList = evaluateResult.getHasUrlPhotoResult();
        }
    }

    /**
     * DisableCircularReferenceDetect makes fastjson write an object reachable from several places
     * in full each time instead of as a "$ref" reference.
     */
    @Override
    public String toJSON(boolean encrypt) {
        return JSON.toJSONString(this, new SerializerFeature[]{SerializerFeature.DisableCircularReferenceDetect});
    }

}
