/*
 * Runs a camera session: the OpenCameraParam picks one of four modes, prepare loads what that mode
 * needs, and the results are turned back into JSON. getType reads the param to choose the mode.
 * prepare branches on that mode: it either fills imageEntityList or fetches items or configs
 * through ReportRequest, and it answers through an ICommonListener. Photo slots live in
 * imageEntityList, which setImageConfigs replaces and back-fills from earlier uploads.
 * convertToJson serializes the slots into a shape that depends on the mode, and convertToResult
 * caches project results for getResultItems.
 */
package com.torsavex.wuxian.saas.openplatform.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torsavex.wuxian.modelchecking.core.ocrCls;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ReportRequest;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.report.ICommonListener;
import com.torsavex.wuxian.saas.report.UploadCallBack;
import com.torsavex.wuxian.saas.report.UploadImageService;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.report.model.base.PointData;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem;
import com.torsavex.wuxian.saas.report.model.detect.DetectResultItem;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OpenCameraProxy {

    /**
     * Set by setCameraParam and null until then; isNeedSelectTag and autoMoveNext read it without
     * a null check.
     */
    private OpenCameraParam cameraParam;

    /**
     * Created lazily by convertToResult and only appended to after that.
     */
    private List<DetectResultItem> resultList;//项目结果

    /**
     * One entry per photo slot; created empty here, then refilled by prepare and setImageConfigs.
     */
    List<ImageEntity> imageEntityList;//拍照的图片列表

    public OpenCameraProxy() {
        imageEntityList = new ArrayList<>();
    }

    /*
     * 迭代配置json
     * JSONObject serialJson : json串
     * JSONArray arrUrl : 路径节点表
     * PointData points : 对应点
     * */
    private void convertChild(JSONObject serialJson, JSONArray arrUrl, PointData points) {
        // A null node ends the walk without writing a point, so a null start leaves both outputs
        // untouched.
        if (points == null) {
            return;
        }

        try {
            // Each node from this one to the tail appends its id and name to arrUrl in order; for
            // example, the chain A->B->C gives paths [A, B, C].
            JSONObject obj = new JSONObject();
            obj.put("id", points.getId());
            obj.put("name", points.getName());
            arrUrl.put(obj);

            // Only the tail node's coordinates are written, under the key point; for A->B->C they
            // come from C.
            if (points.getNext() == null) {
                JSONObject objSerial = new JSONObject();
                objSerial.put("strict_x", points.getStrictX());
                objSerial.put("strict_y", points.getStrictY());
                objSerial.put("x", points.getX());
                objSerial.put("y", points.getY());
                serialJson.put("point", objSerial);
            } else {
                convertChild(serialJson, arrUrl, points.getNext());
            }
        } catch (Exception e) {
        }
    }

    private void initConfigs(ICommonListener<OpenCameraData> listener) {
        // With no configs the listener is never called; prepare calls this only for type 3, which
        // getType chooses when SaasUtil.isNotEmpty holds for the configs.
        if (SaasUtil.isEmpty(cameraParam.getImageConfigs())) {
            return;
        }

        OpenCameraData openCameraData = new OpenCameraData();
        openCameraData.imageConfigs = cameraParam.getImageConfigs();
        listener.onSuccess(openCameraData);
    }

    /**
     * 是否开启选择自动移位(需要选标注或有图片配置)
     */
    public boolean autoMoveNext() {
        // mustSelectTag on its own is enough here, while getType also needs a question id or op
        // item id before it returns 1.
        return isNeedSelectTag() || SaasUtil.isNotEmpty(cameraParam.getImageConfigs())
                || cameraParam.isRequestConfig();
    }

    public boolean checkPhotoDefinition(BaseActivity context, Bitmap bitmap, int type) {
        if (bitmap == null) {
            return false;
        }
        // type is passed to the detector unchanged; a null result or one shorter than three counts
        // as not clear.
        int[] result = ocrCls.getInstance(context).detect(bitmap, type);
        if (result == null || result.length < 3) {
            return false;
        }
        // 第三项为清晰度分数
        int score = result[2];

        // The score must be strictly above 70: a score of 71 passes and 70 fails.
        return score > 70;
    }

    /**
     * 清空已经选择的项目
     */
    public void clearSelected(List<ImageEntity> list) {
        // A null list is ignored, and only the selected flag is reset.
        if (list != null) {
            for (ImageEntity entity : list) {
                entity.selected = false;
            }
        }
    }

    /**
     * 转换相机结果数据
     */
    public JSONObject convertToJson(List<ImageEntity> dataList) {
        try {
            // A null or empty list gives null, and so does any exception while the JSON is built.
            if (SaasUtil.isEmpty(dataList)) {
                return null;
            }
            // Config modes 2 and 3 write every slot with its config fields, including slots that
            // have no url yet.
            if (getType() == 2 || getType() == 3) {
                JSONObject object = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                for (ImageEntity entity : dataList) {
                    JSONObject json = new JSONObject();
                    json.put("id", entity.getPhotoId());
                    json.put("ind", entity.getPhotoInd());
                    json.put("ind_name", entity.ind_name);
                    json.put("is_vivid", entity.needLimpid);
                    json.put("is_private", entity.isPrivate);
                    json.put("must_need", entity.mustNeed);
                    json.put("localPath", entity.localPath);
                    json.put("dbKey", entity.url);
                    json.put("category_id", entity.categoryId);
                    json.put("category_name", entity.categoryName);
                    json.put("must_fix", entity.mustFix);
                    jsonArray.put(json);
                }
                object.put("imageList", jsonArray);
                return object;
            } else if (getType() != 0) {
                JSONArray jsonArray = new JSONArray();
                for (ImageEntity entity : dataList) {
                    if (TextUtils.isEmpty(entity.url) || entity.url.contains("gzLocal")) {
                        continue;
                    }
                    JSONObject json = new JSONObject();
                    json.put("url", entity.url);

                    //标注点位数据
                    if (!SaasUtil.isEmpty(entity.getSelectedResults())) {
                        JSONArray arrTags = new JSONArray();
                        // Each selected point chain becomes one entry that holds its id/name path
                        // and the tail node's coordinates.
                        for (PointData points : entity.getSelectedResults()) {
                            JSONArray arrUrl = new JSONArray();
                            JSONObject serialJson = new JSONObject();
                            convertChild(serialJson, arrUrl, points);
                            serialJson.put("paths", arrUrl);
                            arrTags.put(serialJson);
                        }

                        if (arrTags.length() > 0) {
                            json.put("point_list", arrTags);
                        }
                    }
                    jsonArray.put(json);
                }
                JSONObject object = new JSONObject();
                object.put("imageList", jsonArray);
                return object;
            } else {
                // Default mode looks only at the first slot; an empty url or one containing
                // gzLocal gives an empty object, not null.
                if (TextUtils.isEmpty(dataList.get(0).url) || dataList.get(0).url.contains("gzLocal")) {
                    return new JSONObject();
                }
                // The url and id appear twice: once at the top level and once as the single
                // element of imageList.
                JSONObject json = new JSONObject();
                json.put("url", dataList.get(0).url);
                json.put("id", dataList.get(0).getPhotoId());
                JSONArray jsonArray = new JSONArray();
                JSONObject json1 = new JSONObject();
                json1.put("url", dataList.get(0).url);
                json1.put("id", dataList.get(0).getPhotoId());
                jsonArray.put(json1);
                json.put("imageList", jsonArray);
                return json;
            }

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 保存项目以及结果
     */
    public void convertToResult(List<DetectProjectItem> items) {
        // Null or empty input leaves resultList unchanged, so it stays null if it was never
        // created.
        if (SaasUtil.isEmpty(items)) {
            return;
        }
        if (resultList == null) {
            resultList = new ArrayList<>();
        }
        // Results build up across calls with nothing cleared, so passing the same items twice adds
        // them twice.
        for (DetectProjectItem item : items) {
            DetectResultItem resultItem = new DetectResultItem();
            resultItem.setResultId(item.getItemId());
            resultItem.setResultName(item.getItemName());
            if (!SaasUtil.isEmpty(item.getResultList())) {
                // The item's results are added by reference to the new result item's list, which
                // getResultItems is relied on to return.
                resultItem.getResultItems().addAll(item.getResultList());
            }
            resultList.add(resultItem);
        }
    }

    public OpenCameraParam getCameraParam() {
        return cameraParam;
    }

    /**
     * Get 拍照的section列表
     */
    public List<ImageEntity> getImageEntityList() {
        if (imageEntityList == null) {
            imageEntityList.add(new ImageEntity());
        }
        return imageEntityList;
    }

    /**
     * 获取拍照的index (只能是拍照其中的数据)
     */
    public int getIndex() {
        // With no param or no slots, the index falls back to 0.
        if (cameraParam == null || SaasUtil.isEmpty(imageEntityList)) {
            return 0;
        }
        // -1 means the first slot without a url: urls [a, empty, b] give 1, and if every slot has
        // a url, -1 is returned as is.
        if (cameraParam.getIndex() == -1) {
            for (int i = 0; i < imageEntityList.size(); i++) {
                if (TextUtils.isEmpty(imageEntityList.get(i).url)) {
                    return i;
                }
            }
        }

        return cameraParam.getIndex();
    }

    /**
     * 获取缓存的检测结果
     */
    public List<DetectResultItem> getResultItems() {
        // Returns the live cached list, which is null until convertToResult has run with non-empty
        // items.
        return resultList;
    }

    // 0:默认拍照 1:标注 2:请求图片配置 3:已有图片配置
    public int getType() {
        // Without a param, plain capture is assumed.
        if (cameraParam == null) {
            return 0;
        }
        // The checks run in priority order; mustSelectTag with both ids empty falls through, for
        // example to 2 when requestConfig is set.
        if (isNeedSelectTag() && (!TextUtils.isEmpty(cameraParam.getQuestionId()) ||
                !TextUtils.isEmpty(cameraParam.getOpItemId()))) {
            return 1;
        } else if (cameraParam.isRequestConfig()) {
            return 2;
        } else if (SaasUtil.isNotEmpty(cameraParam.getImageConfigs())) {
            return 3;
        } else {
            return 0;
        }
    }

    public boolean hasTag(List<DetectResultItem> resultItems, List<ImageEntity> imageEntityList) {
        // The result is true only when tags are mandatory, resultItems is non-empty and at least
        // one checked slot has no selected points.
        if (!getCameraParam().isMustSelectTag()) {
            return false;
        }
        boolean hasTag = false;
        if (SaasUtil.isNotEmpty(resultItems)) {
            for (int index = 0; index < resultItems.size(); index++) {
                for (int i = 0; i < imageEntityList.size(); i++) {

                    //遇到append 且处于当前位置时，不管有没有点，都不管
                    if (getCameraParam().isAppend() && i == imageEntityList.size() - 1) {
                        continue;
                    }

                    // A slot with a null or empty point list sets the result to true and ends the
                    // slot scan for this result item.
                    List<PointData> list = imageEntityList.get(i).getSelectedResults();
                    if (list == null || list.isEmpty()) {// 没有标注
                        hasTag = true;
                        break;
                    }
                }
            }
        }
        return hasTag;
    }

    public boolean isNeedSelectTag() {
        // Reads cameraParam unchecked, so setCameraParam must be called first.
        return cameraParam.isMustSelectTag();
    }

    public void prepare(BaseActivity context, ICommonListener<OpenCameraData> listener) {

        // cameraParam does not change between these checks, so exactly one branch below runs.
        if (getType() == 0) {
            // Plain capture: a single blank slot, then an immediate success with empty data.
            getImageEntityList().clear();
            getImageEntityList().add(new ImageEntity());
            listener.onSuccess(new OpenCameraData());
            return;
        }

        //标注
        if (getType() == 1) {
            // Type 1 also starts from one blank slot, and the listener is called when the
            // items-and-results request finishes.
            getImageEntityList().clear();
            getImageEntityList().add(new ImageEntity());
            request(context, cameraParam.getQuestionId(), cameraParam.getOpItemId(), listener);
        }

        //vin
        if (getType() == 2) {
            // Types 2 and 3 leave imageEntityList untouched; the configs reach the caller only
            // through the listener.
            request(context, cameraParam.getVin(), cameraParam.getCarId(), cameraParam.getGroupId(),
                    cameraParam.getClueId(), listener);
        }

        //已有图片配置
        if (getType() == 3) {
            initConfigs(listener);
        }

    }

    public void request(BaseActivity context, String questionId, String opItemId, ICommonListener<OpenCameraData> listener) {
        // The call is composed with RXLifeCycleUtil.httpRequestCompose for this activity, and both
        // outcomes go to the listener.
        ReportRequest.getInstance().itemsAndResults(questionId, opItemId)
                .compose(RXLifeCycleUtil.httpRequestCompose(context))
                .subscribe(new RXLifeCycleUtil.CommonObserver<OpenCameraData>() {
                    @Override
                    public void error(ServerException exception) {
                        // A failure passes on the server exception's code and message.
                        listener.onError(exception.code, exception.getMessage());
                    }

                    @Override
                    public void success(@NonNull OpenCameraData openCameraData) {
                        listener.onSuccess(openCameraData);
                    }
                });
    }

    public void setCameraParam(OpenCameraParam cameraParam) {
        this.cameraParam = cameraParam;
    }

    public void setImageConfigs(List<ImageEntity> imageConfigs) {
        // Replaces every slot with the given entities; the objects themselves are shared, so the
        // url back-fill below also changes the caller's entries.
        imageEntityList.clear();
        imageEntityList.addAll(imageConfigs);

        //回填数据
        if (cameraParam != null) {
            if (SaasUtil.isNotEmpty(imageEntityList) && SaasUtil.isNotEmpty(cameraParam.getHasUploadedList())) {
                // Each earlier upload copies its url into every slot with an equal photo id; if
                // two uploads share an id, the later one wins.
                for (ImageEntity imageEntity : cameraParam.getHasUploadedList()) {
                    for (ImageEntity tmpEntity : imageEntityList) {
                        if (imageEntity.getPhotoId() == tmpEntity.getPhotoId()) {
                            tmpEntity.url = imageEntity.url;
                        }
                    }
                }
            }
        }
    }

    public void uploadImages(Context context, List<ImageEntity> datas, UploadCallBack callBack) {
        // Delegates the whole upload to UploadImageService and passes callBack through unchanged.
        UploadImageService.getInstance().uploadImages(context, datas, callBack);
    }

    /**
     * vin 码请求配置
     */
    public void request(BaseActivity context, String vinCode, Integer carId, Integer groupId,
                        Integer clueId, ICommonListener<OpenCameraData> listener) {
        // The ids may be null; they go into the config request unchanged.
        ReportRequest.getInstance().getOpenImageConfig(vinCode, carId, groupId, clueId)
                .compose(RXLifeCycleUtil.httpRequestCompose(context))
                .subscribe(new RXLifeCycleUtil.CommonObserver<List<ImageEntity>>() {
                    @Override
                    public void error(ServerException exception) {
                        listener.onError(exception.code, exception.getMessage());
                    }

                    @Override
                    public void success(@NonNull List<ImageEntity> imageConfigs) {
                        // Wraps the returned configs so that both request paths answer with
                        // OpenCameraData.
                        OpenCameraData cameraData = new OpenCameraData();
                        cameraData.imageConfigs = imageConfigs;
                        listener.onSuccess(cameraData);
                    }
                });
    }
}
