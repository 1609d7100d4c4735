/*
 * Holds the decisions and server calls behind the camera screen, reading from the CameraParam
 * given to setCameraParam and from ReportManager's current report. getInitImages builds the image
 * list and, in append mode, adds a trailing blank entity that several checks skip or look for.
 * Judging runs in steps: initImageJudge clears hasJudgeResult, judgeImage sends the uploaded urls
 * in one request, and setJudgeSuccess or setJudgeResultFail write hasJudgeResult and judgeCount
 * back onto the same entities and send a monitor track. setCameraParam has to be called first,
 * since many methods read cameraParam without a null check.
 */
package com.torsavex.wuxian.saas.business.camera;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.network.ImageRequest;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.UploadCallBack;
import com.torsavex.wuxian.saas.report.UploadImageService;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.JudgeImageResult;
import com.torsavex.wuxian.saas.report.model.PartitionMaskResult;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.report.model.base.PointData;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem;
import com.torsavex.wuxian.saas.report.model.detect.DetectResultItem;
import com.torsavex.wuxian.saas.track.MtiModel;
import com.torsavex.wuxian.saas.track.PageType;
import com.torsavex.wuxian.saas.track.TrackReporter;
import com.torsavex.wuxian.saas.util.LogUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SaasCameraViewModel extends ViewModel {
    public static final String TAG = "CameraProxy";

    /**
     * 图片审核拒绝码
     */
    public static final int JUDGE_CODE_REJECT = -777777;
    /**
     * 图片审核结果通过码
     */
    public static final int JUDGE_SUCCESS = 10;
    /**
     * 图片审核分数线，高于70分时重置审核次数
     */
    public static final int JUDGE_SCORE = 70;


    /**
     * Null until setCameraParam runs; it decides the type, group, project and result ids used for
     * every ReportManager lookup here.
     */
    private CameraParam cameraParam;

    /**
     * 是否需要上传
     */
    public boolean isNeedUpload(List<ImageEntity> list) {
        // UploadImageService decides completeness; a list it reports complete needs no upload.
        return !UploadImageService.getInstance().isComplete(list);
    }

    /**
     * 上传图片，无需上传时直接回调成功
     */
    public void upload(BaseActivity baseActivity, List<ImageEntity> imageEntities, UploadCallBack callBack) {

        // With no callback there is nothing to report to, so no upload is started either.
        if (callBack == null) {
            return;
        }

        if (!isNeedUpload(imageEntities)) {
            callBack.onSuccess();
            return;
        }

        // The service reports the upload outcome to the same callback.
        UploadImageService.getInstance().uploadImagesSingle(baseActivity, imageEntities,callBack);

    }

    /**
     * 获取需要审核的图片
     */
    public List<ImageEntity> getNeedJudgeImages(List<ImageEntity> imageEntities) {
        // Returns null, not an empty list, when needJudgeImageStrategy is false.
        return needJudgeImageStrategy() ? PicQualityUtil.getNeedJudgeImages(imageEntities, getCameraParam().getType()) : null;
    }

    /**
     * 获取图片的审核tip
     */
    public String getNeedJudgeTip(List<ImageEntity> imageEntities) {
        return needJudgeImageStrategy() ? PicQualityUtil.getNeedJudgeTip(imageEntities, getCameraParam().getType()) : null;
    }

    /**
     * A new photo waits for its judgement.
     */
    public void initImageJudge(ImageEntity imageEntity) {
        // Only cleared while judging is active; setJudgeSuccess, setJudgeResultFail and
        // notifyImage set the flag back to true.
        if (imageEntity != null && needJudgeImageStrategy()) {
            imageEntity.hasJudgeResult = false;
        }
    }

    public void setCameraParam(CameraParam param) {
        this.cameraParam = param;
    }

    public List<DetectResultItem> getResultItems() {
        return ReportManager.getInstance().getResultItemList(cameraParam.getType(), cameraParam.getProjectId(), cameraParam.getResultId());
    }

    public List<ImageEntity> getInitImages() {
        // Looked up by type, group, project and result ids from cameraParam; a null answer becomes
        // an empty list so append mode can still add its slot.
        List<ImageEntity> entities = ReportManager.getInstance().getImageEntityList(cameraParam.getType(), cameraParam.getGroupId(), cameraParam.getProjectId(), cameraParam.getResultId());

        if (entities == null) {
            entities = new ArrayList<>();
        }

        if (getCameraParam().isAppend()) {
            // The blank entity at the end is the slot for the next photo; isNeedSelectTag skips
            // this last entry in append mode.
            entities.add(new ImageEntity());
        }

        return entities;
    }

    /**
     * 重新计算defaultIndex，-1表示最后一张
     */
    public int getDefaultIndex(List<ImageEntity> imageEntities) {
        // -1 maps to the last index and any other out-of-range value falls back to 0. Example with
        // 4 images: -1 gives 3, 7 gives 0, 2 stays 2. For an empty or null list the raw index is
        // returned unchanged, even -1.
        int defaultIndex = getCameraParam().getIndex();
        if (SaasUtil.isNotEmpty(imageEntities)) {
            if (defaultIndex == -1) {
                defaultIndex = imageEntities.size() - 1;
            } else {
                if (defaultIndex < 0 || defaultIndex > imageEntities.size() - 1) {
                    defaultIndex = 0;
                }
            }
        }

        return defaultIndex;
    }

    /**
     * 当前是否需要tag
     */
    public boolean isNeedSelectTag(List<DetectResultItem> items, List<ImageEntity> imageEntities) {
        // Returns true as soon as one real photo has no selected results; the append placeholder
        // and empty images never count.
        if (!getCameraParam().isMustSelectTag()) {
            return false;
        }

        if (items == null || items.size() <= 0 || imageEntities.size() <= 0) {
            return false;
        }

        if (imageEntities != null) {
            for (int i = 0; i < imageEntities.size(); i++) {
                if (getCameraParam().isAppend() && i == imageEntities.size() - 1) {    // 最后一张占位图
                    continue;
                }

                if (imageEntities.get(i).isEmptyImage()) {
                    continue;
                }

                List<PointData> results = imageEntities.get(i).getSelectedResults();
                if (results == null || results.isEmpty()) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean canAppendEmptyImage(List<ImageEntity> imageEntities) {
        // A list that already holds a blank slot is refused, so a second one is not offered.
        if (!cameraParam.isAppend() || hasEmptyImage(imageEntities)) {
            return false;
        }

        return canAppendEmptyImage();
    }

    private boolean canAppendEmptyImage() {
        // The final answer comes from the current report's base info; with no report or base info
        // it is false.
        DetectReport detectReport = ReportManager.getInstance().getCurrentReport();
        if (detectReport == null || detectReport.getBaseInfoModel() == null)
            return false;

        return detectReport.getBaseInfoModel().canAppendImage();
    }

    private boolean hasEmptyImage(List<ImageEntity> imageEntities) {
        if (SaasUtil.isEmpty(imageEntities)) {
            return false;
        }

        for (ImageEntity imageEntity : imageEntities) {
            // An entity counts as blank only when its photo id is 0 and its url is empty; an
            // entity with a non-zero photo id is never blank here, even without a url.
            if (imageEntity.getPhotoId() != 0) {
                continue;
            }

            if (TextUtils.isEmpty(imageEntity.url)) {
                return true;
            }
        }

        return false;
    }

    public boolean isNeedCompleteCamera(List<ImageEntity> imageEntities) {
        // Applies only to type 3 in C2B reports: true when at least one image has a url and some
        // forced image is still empty. Example: one image with a url and one forced empty image
        // gives true; with no url anywhere it gives false whatever the forced images are.
        if (getCameraParam() != null && getCameraParam().getType() == 3 && isC2b()) {
            boolean emptyImage = true;
            boolean hasMustImage = false;
            for (ImageEntity imageEntity : imageEntities) {
                if (!TextUtils.isEmpty(imageEntity.url)) {
                    emptyImage = false;
                }
                if (imageEntity.isForce() && imageEntity.isEmptyImage()) {
                    hasMustImage = true;
                }
            }

            if (emptyImage) {
                return false;
            }

            return hasMustImage;
        }
        return false;
    }

    public boolean isAutoClose(ImageEntity currentImageEntity, List<ImageEntity> imageEntities) {
        // Type 5 always closes; type 3 closes when no blank slot can be appended; types 1 and 2
        // close only when appending is not allowed and the current image is the last list element.
        if (getCameraParam().getType() == 5) {
            return true;
        }

        if (getCameraParam().getType() == 3 && !canAppendEmptyImage()) {
            return true;
        }

        // 最后一张
        if (!canAppendEmptyImage() && (getCameraParam().getType() == 2 ||
                getCameraParam().getType() == 1)) {


            // Needs a non-empty list here, and the match is by reference, not by equals.
            ImageEntity last = imageEntities.get(imageEntities.size() - 1);
            if (currentImageEntity != null && currentImageEntity == last) {
                return true;
            }
        }
        return false;
    }

    private boolean isC2b() {
        DetectReport detectReport = ReportManager.getInstance().getCurrentReport();
        return detectReport != null && detectReport.getBaseInfoModel() != null
                && detectReport.getBaseInfoModel().isC2b();
    }

    public CameraParam getCameraParam() {
        return cameraParam;
    }

    /**
     * 是否需要进行图片审核
     */
    public boolean needJudgeImageStrategy() {
        DetectReport detectReport = ReportManager.getInstance().getCurrentReport();
        // Judging is off whenever LogUtil.isDebug is set, and otherwise applies only to types 2
        // and 3 when the report's base info asks for image checks.
        return !LogUtil.isDebug && detectReport != null && detectReport.getBaseInfoModel() != null && detectReport.getBaseInfoModel().checkImage()
               && (getCameraParam().getType() == 3 || getCameraParam().getType() == 2);
    }

    /**
     * Holds the first non-empty tip from getAllResultTip; once set it is returned for the rest of
     * this view model's life, even if the project id changes.
     */
    private String recheckTip;

    public String getAllResultTip() {
        if (!TextUtils.isEmpty(recheckTip)) {
            return recheckTip;
        }

        // Each early null return leaves recheckTip unset, so the lookup is tried again on the next
        // call.
        if (cameraParam.getProjectId() == 0) {
            return null;
        }

        if (SaasSDK.getInstance().getSaasParams() == null) {
            return null;
        }

        if (SaasSDK.getInstance().getSaasParams().getTaskId() == 0) {
            return null;
        }

        DetectProjectItem item = ReportManager.getInstance().getDetectProjectItem(cameraParam.getProjectId());

        if (item == null) {
            return null;
        }

        if (!isC2b()) {
            return null;
        }

        // Cached only after all checks pass, including the C2B check.
        recheckTip = item.getResultStringV2();

        return item.getResultStringV2();
    }

    public String getDetectProjectItemName() {
        DetectProjectItem model = getDetectProjectItem();

        if (model == null) {
            // An empty string instead of null, so callers such as track can pass it on directly.
            return "";
        }

        return model.getItemName();
    }

    public DetectProjectItem getDetectProjectItem() {
        // A project id of 0 means no project; ReportManager is not asked.
        if (cameraParam.getProjectId() == 0) {
            return null;
        }
        return ReportManager.getInstance().getDetectProjectItem(cameraParam.getProjectId());
    }

    /**
     * 判断是否为C2B复检
     */
    public boolean isC2bRecheck(DetectProjectItem item) {
        // The item is only checked for null; the answer rests on the task id, the C2B flag,
        // mandatory tag selection and a non-empty getAllResultTip, which also fills the recheckTip
        // cache.
        if (item == null) {
            return false;
        }

        if (SaasSDK.getInstance().getSaasParams() == null) {
            return false;
        }

        if (SaasSDK.getInstance().getSaasParams().getTaskId() == 0) {
            return false;
        }

        return isC2b() && getCameraParam().isMustSelectTag() && !TextUtils.isEmpty(getAllResultTip());
    }


    public void judgeImage(BaseActivity baseActivity, List<ImageEntity> imageEntities, JudgeCallBack judgeCallBack) {
        DetectReport detectReport = ReportManager.getInstance().getCurrentReport();
        // No images, no report or a clue id of 0 is reported as success without a request.
        if (SaasUtil.isEmpty(imageEntities) || detectReport == null || detectReport.getClueId() == 0) {
            judgeCallBack.onSuccess();
            return;
        }

        List<ImageEntity> needJudgeImageList = getNeedJudgeImages(imageEntities);

        new StringBuilder().append("judgeImage list= ").append(needJudgeImageList);

        if (SaasUtil.isEmpty(needJudgeImageList)) {
            judgeCallBack.onSuccess();
        } else {
            int mClueId = detectReport.getClueId();

            // Collects the remaining urls into one comma-joined string for a single request.
            StringBuilder mTasKList = new StringBuilder();
            for (ImageEntity entity : needJudgeImageList) {
                new StringBuilder().append("judgeImage = ").append(entity.url);
                // 跳过空地址和未上传的本地图片
                if (TextUtils.isEmpty(entity.url) || entity.url.contains("gzLocal")) {
                    continue;
                }
                new StringBuilder().append("mTasKList = ").append(entity.url);
                mTasKList.append(entity.url);
                mTasKList.append(",");
            }

            // Example: urls a, gzLocal/b and c give "a,c," before this step and "a,c" after it.
            if (mTasKList.toString().endsWith(",")) {
                // 去掉最后的","
                mTasKList.deleteCharAt(mTasKList.length() - 1);
            }
            // The task number is "JGZ_" plus the current millisecond time, so two calls in the
            // same millisecond share one.
            String taskNo = "JGZ_" + System.currentTimeMillis();
            LogUtil.d(TAG, "judgeImage urls = " + mTasKList);
            // The request is bound to the activity's lifecycle through the RXLifeCycleUtil
            // compose.
            ImageRequest.getInstance().setTimeOut(3).getImageScope(taskNo, mClueId, mTasKList.toString())
                    .compose(RXLifeCycleUtil.httpRequestCompose(baseActivity))
                    .subscribe(new RXLifeCycleUtil.CommonObserver<JudgeImageResult>() {
                        @Override
                        public void error(ServerException e) {
                            // Every listed image with a url is marked judged before the callback
                            // runs, including local ones left out of the request.
                            setJudgeResultFail(needJudgeImageList, e.code, e.getMessage());
                            new StringBuilder().append("setJudgeResultFail e.code ").append(e.code).append(" getMessage = ").append(e.getMessage());
                            judgeCallBack.onError(e.code, e.getMessage());
                        }

                        @Override
                        public void success(@NonNull JudgeImageResult data) {
                            // Results are matched back by url, so the whole judged list is passed,
                            // not only the urls that were sent.
                            setJudgeSuccess(needJudgeImageList, data.resultItems);
                            judgeCallBack.onSuccess();
                        }
                    });
        }

    }

    public void partitionMask(BaseActivity baseActivity, ImageEntity imageEntity, MaskCallBack maskCallBack) {
        DetectReport detectReport = ReportManager.getInstance().getCurrentReport();
        // Asks the server for a masked version of one image and returns its url; a missing image,
        // report or clue id gives onError(-1, "") without a request.
        if (imageEntity == null || detectReport == null || detectReport.getClueId() == 0) {
            maskCallBack.onError(-1, "");
            return;
        }
        // Only uploaded images are sent; an empty or "gzLocal" url falls through to the same
        // onError(-1, "").
        if (!TextUtils.isEmpty(imageEntity.url) && !imageEntity.url.contains("gzLocal")) {
            new StringBuilder().append("partitionMask image name= ").append(imageEntity.getPhotoName()).append(" image id = ").append(imageEntity.getPhotoId());
            int mClueId = detectReport.getClueId();
            ImageRequest.getInstance().setTimeOut(5).partitionMask(mClueId, imageEntity.url)
                    .compose(RXLifeCycleUtil.httpRequestCompose(baseActivity))
                    .subscribe(new RXLifeCycleUtil.CommonObserver<PartitionMaskResult>() {
                        @Override
                        public void error(ServerException e) {
                            new StringBuilder().append("partitionMask setJudgeResultFail e.code ").append(e.code).append(" getMessage = ").append(e.getMessage());
                            maskCallBack.onError(e.code, e.getMessage());
                        }

                        @Override
                        public void success(@NonNull PartitionMaskResult data) {
                            new StringBuilder().append("partitionMask data.url = ").append(data.url);
                            maskCallBack.onSuccess(data.url);
                        }
                    });
        } else {
            maskCallBack.onError(-1, "");
        }
    }

    /**
     * A failed request leaves each image with a url judged and with judgeCount 0, so no rejections
     * carry over; each gets a track event with score -99 and the server code and message.
     */
    public void setJudgeResultFail(List<ImageEntity> images, int code, String msg) {
        if (SaasUtil.isEmpty(images)) {
            return;
        }
        for (ImageEntity image : images) {
            if (TextUtils.isEmpty(image.url)) {
                continue;
            }
            image.hasJudgeResult = true;
            image.judgeCount = 0;
            track(image, -99, code, msg);
        }
    }

    /**
     * C2B下指定错误码或检测项是否需要提示
     *
     * @param code
     */
    public boolean showTip(int code) {
        // Outside C2B this is always false; inside it, a code in the first fixed list or a project
        // id in the second list gives true.
        if (!isC2b()) {
            return false;
        }
        // Membership is tested by comparing the number as a string against the split list.
        if (Arrays.asList("5,6,4,10,11,9,64,66,65,67".split(",")).contains(String.valueOf(code)))
            return true;
        if (cameraParam != null && cameraParam.getProjectId() != 0) {
            return Arrays.asList("8000025,7000026,8000019,7000087,7000039,7000009,8000235,8000267,7000104,7000094,8000266"
                    .split(",")).contains(String.valueOf(cameraParam.getProjectId()));
        } else {
            return false;
        }
    }

    private void track(ImageEntity imageEntity, double score, int code, String msg) {
        DetectReport currentReport = ReportManager.getInstance().getCurrentReport();
        // Tracks only when a report with a photo list and a non-zero clue id exists.
        if (currentReport == null || currentReport.getPhotos() == null) {
            return;
        }
        int clueId = currentReport.getClueId();
        int taskId = currentReport.getTaskId();
        if (clueId == 0) {
            return;
        }
        TrackReporter.commitMonitorTrack(PageType.IMAGE_QUANTITY, "image_quantity", MtiModel.newInstance().setModule("image").setAction("quantity")
                .putExtraParam("clueId", clueId)
                .putExtraParam("taskId", taskId)
                .putExtraParam("score", score)
                .putExtraParam("netCode", code)
                .putExtraParam("netMsg", msg)
                .putExtraParam("url", imageEntity.url)
                .putExtraParam("rejectCount", imageEntity.judgeCount - 1)
                .putExtraParam("rejectTime", System.currentTimeMillis())
                .putExtraParam("projectName", getDetectProjectItemName())
                .putExtraParam("photoName", imageEntity.getPhotoName())
        );
    }


    public void setJudgeSuccess(List<ImageEntity> images, List<JudgeImageResult.JudgeResultItem> resultItems) {
        if (SaasUtil.isEmpty(images)) {
            return;
        }
        // With no results the images keep hasJudgeResult false from initImageJudge.
        if (SaasUtil.isEmpty(resultItems)) {
            return;
        }

        for (ImageEntity image : images) {
            new StringBuilder().append("setJudgeResult remove ").append(image.url);
            // Every image is compared with every result; an empty url on either side marks the
            // image judged without changing its count.
            for (JudgeImageResult.JudgeResultItem resultItem : resultItems) {
                if (TextUtils.isEmpty(image.url) || TextUtils.isEmpty(resultItem.imageUrl)) {
                    image.hasJudgeResult = true;
                    continue;
                }

                if (image.url.equals(resultItem.imageUrl)) {
                    image.hasJudgeResult = true;
                    // Example: count 1 with score 60 becomes 2; count 2 with score 85 becomes 0.
                    image.judgeCount++;
                    if (resultItem.getScore() > JUDGE_SCORE) {
                        image.judgeCount = 0;
                    }
                    track(image, resultItem.getScore(), 0, "success");
                }
            }
        }
    }

    public boolean needMask(ImageEntity imageEntity) {
        DetectReport detectReport = ReportManager.getInstance().getCurrentReport();
        // False for a null entity; otherwise true only for type 1, photo id 300 and a report whose
        // base info enables mask checks.
        return imageEntity != null
                && getCameraParam().getType() == 1
                && imageEntity.getPhotoId() == 300
                && detectReport != null && detectReport.getBaseInfoModel() != null
                && detectReport.getBaseInfoModel().checkMask();
    }

    /**
     * 判断是否能走下一步
     *
     * @param imageEntity
     */
    public boolean canMoveNext(ImageEntity imageEntity) {
        // Photos of other types move on unless they need a mask or have photo id 309; type 3 moves
        // on only while a blank slot can still be appended.
        if (getCameraParam().getType() != 3 && !needMask(imageEntity) && imageEntity.getPhotoId() != 309) {
            return true;
        }
        return getCameraParam().getType() == 3 && canAppendEmptyImage();
    }

    /**
     * 替换VIN照片 用于拼接
     *
     * @param imagePath
     */
    public void setVinMask(String imagePath, List<ImageEntity> imageEntities) {
        if (SaasUtil.isEmpty(imageEntities)) {
            return;
        }

        for (ImageEntity entity : imageEntities) {
            // Each entity with photo id 309 takes the new path as its url and loses its local and
            // temp paths.
            if (entity.getPhotoId() == 309) {
                entity.url = imagePath;
                entity.localPath = null;
                entity.tempPath = null;
            }
        }
    }

    /***
     * 清除选中的图片
     * @param imageEntities
     */
    public void clearSelected(List<ImageEntity> imageEntities) {
        if (imageEntities != null) {
            for (ImageEntity entity : imageEntities) {
                entity.selected = false;
            }
        }
    }

    public void notifyImage(List<ImageEntity> imageEntities) {
        if (SaasUtil.isNotEmpty(imageEntities)) {
            for (ImageEntity imageEntity : imageEntities) {
                // The judge state is reset on every image even when cameraParam does not ask for
                // an upload.
                imageEntity.judgeCount = 0;
                imageEntity.hasJudgeResult = true;
            }
        }
        // ReportManager is told of the change only when cameraParam asks for an upload.
        if (!cameraParam.isNeedUpload()) {
            return;
        }
        ReportManager.getInstance().notifyCameraImageUpdate(cameraParam.getType(), cameraParam.getGroupId(), cameraParam.getProjectId(), cameraParam.getResultId(), imageEntities);
    }
}
