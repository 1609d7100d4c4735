/*
 * Loads a detection report through three chained asynchronous requests, each bound to the
 * activity's lifecycle by the compose step: scene info, then report configuration, then report
 * data. loadReport builds a string parameter map from the scene response and the SDK parameters.
 * prepareReport fetches the configuration and stamps ids onto it. queryReportData fetches the
 * data, backs it up and merges it into the configuration through onSetDataToConfig. Subclasses
 * supply loadData and useCache; when useCache returns true and a cached ReportParams exists for
 * the report key, it replaces the data request. Subclasses may override prepareReport and
 * queryReportData to edit the shared map before it is sent.
 */
package com.torsavex.wuxian.saas.report.factory.load;

import androidx.annotation.NonNull;

import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.SaasParams;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ReportRequest;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.report.ConvertUtil;
import com.torsavex.wuxian.saas.report.ICommonListener;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.SceneResponse;
import com.torsavex.wuxian.saas.report.model.params.ReportParams;
import com.torsavex.wuxian.saas.util.LogUtil;
import com.torsavex.wuxian.saas.util.ReportCheckUtil;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseLoadStrategy<T>{

    /**
     * Keys of the parameter map sent to getReportConfig and queryReport; all values are strings.
     * IS_ALTER carries the value of getIsAlert from the SDK parameters.
     */
    public static final String BIZ_CODE = "biz_code";
    public static final String CLUE_ID  = "clue_id";
    public static final String TASK_ID = "task_id";
    public static final String SCENE_ID = "scene_id";
    public static final String IS_MODIFY = "is_modify";
    public static final String TAG = "BaseLoadStrategy";
    public static final String IS_ALTER = "is_alter";


    public BaseLoadStrategy(){
    }

    /**
     * 加载数据,
     * @param activity 当前activity，用于数据绑定声明周期
     * @param clueId 线索Id
     * @param taskId 任务id
     * @param sceneId 场景id
     * @param listener 回调监听
     */
    public abstract void loadData(BaseActivity activity, boolean isModify, int clueId, int taskId, String sceneId, ICommonListener<T> listener);

    /**
     * 是否使用缓存
     */
    public abstract boolean useCache();

    /**
     *  加载报告配置以及数据
     * @param activity 当前activity，用于数据绑定生命周期
     * @param clueId 线索Id
     * @param taskId 任务id
     * @param sceneId 场景id
     * @param listener 回调监听
     */
    public void loadReport(BaseActivity activity, boolean isModify, int clueId, int taskId, String sceneId, ICommonListener<DetectReport> listener){
        // Fails fast with an unchecked exception before any request is sent, since the callbacks
        // below call the listener without checking it.
        if(listener == null){
            throw  new RuntimeException("listener can not be null");
        }
        ReportRequest
                .getInstance()
                .getSceneInfo(clueId, taskId, sceneId)
                .compose(RXLifeCycleUtil.httpRequestCompose(activity))
                .subscribe(new RXLifeCycleUtil.CommonObserver<SceneResponse>() {
                    @Override
                    public void success(@NonNull SceneResponse response) {
                        // TASK_ID is taken from the scene response, not from the taskId argument,
                        // which is used only to request the scene info. For example,
                        // getSceneInfo(5, 0, "a") answering taskId 9 sends task_id "9" with the
                        // config request.
                        if(response != null){
                            Map<String, String> params = new HashMap<>();
                            params.put(CLUE_ID, String.valueOf(clueId));
                            params.put(TASK_ID, String.valueOf(response.taskId));
                            params.put(SCENE_ID, sceneId);
                            // The modify flag is encoded as "1" or "0".
                            params.put(IS_MODIFY, isModify ? "1" : "0");
                            params.put(BIZ_CODE, response.bizCode);
                            SaasParams saasParams = SaasSDK.getInstance().getSaasParams();
                            // Without SDK parameters the chain stops here with error -1, and no
                            // config request is made.
                            if(saasParams == null){
                                listener.onError(-1, "启动检测SDK失败，请退出重试");
                                return;
                            }
                            params.put(IS_ALTER, ""+saasParams.getIsAlert());
                            prepareReport(activity, isModify, params, listener);
                        }else{
                            listener.onError(-1, "获取bizCode失败");
                        }
                    }

                    @Override
                    public void error(ServerException e) {
                        listener.onError(e.code, e.getMessage());
                    }
                });

    }


    /**
     * TASK_ID and CLUE_ID are read back as ints before the request. A missing or non-numeric value
     * makes Integer.valueOf throw NumberFormatException synchronously, to the caller rather than
     * to the listener.
     */
    public void prepareReport(BaseActivity activity,  boolean isModify,Map<String, String> params, ICommonListener<DetectReport> listener){
        if(listener == null){
            throw  new RuntimeException("listener can not be null");
        }
        int taskId = Integer.valueOf(params.get(TASK_ID));
        int clueId = Integer.valueOf(params.get(CLUE_ID));
        String sceneId = params.get(SCENE_ID);


        ReportRequest.
                getInstance().
                getReportConfig(params).
                compose(RXLifeCycleUtil.httpRequestCompose(activity)).
                subscribe(new RXLifeCycleUtil.CommonObserver<DetectReport>() {
                    @Override
                    public void success(@NonNull DetectReport report) {
                        if(report == null){
                            listener.onError(-1, "获取配置失败");
                            return;
                        }
                        LogUtil.d(TAG, "获取配置成功");
                        // Ids, scene id and modify flag are set before init() and before
                        // getReportKey is read, so the key used for the cache lookup and for the
                        // backup is computed after they are in place.
                        report.setTaskId(taskId);
                        report.setClueId(clueId);
                        report.sceneId = sceneId;
                        report.setIsModify(isModify);
                        report.init();
                        LogUtil.d(TAG, "请求报告");
                        // With caching on and an entry for the report key, the data request is
                        // skipped. A null entry falls through to the network query. The
                        // ReportParams variable is scoped to this block, so the query below still
                        // receives the method's map.
                        if(useCache()){
                            ReportParams params = getCache(report.getReportKey());
                            if(params != null){
                                LogUtil.d(TAG, "使用缓存数据");
                                onSetDataToConfig(report, params, listener);
                                return;
                            }
                        }
                        queryReportData(activity, params, report, listener);

                    }

                    @Override
                    public void error(ServerException e) {
                        e.printStackTrace();
                        if(listener != null){
                            listener.onError(e.code, e.getMessage());
                        }
                    }
                });

    }


    /**
     * Sends the same map used for the config request. On success the data is backed up under the
     * report key before it is merged, so the backup happens even if merging later fails.
     */
    public void queryReportData(BaseActivity activity, Map<String, String> params, final DetectReport report, final ICommonListener<DetectReport> listener){
        LogUtil.d(TAG, "queryReportData params = " + params);
        ReportRequest.
                getInstance().
                queryReport(params).
                compose(RXLifeCycleUtil.httpRequestCompose(activity)).
                subscribe(new RXLifeCycleUtil.CommonObserver<ReportParams>() {
                    @Override
                    public void success(@NonNull ReportParams reportParams) {
                        ReportCheckUtil.backupReport(report.getReportKey(), reportParams);
                        onSetDataToConfig(report, reportParams, listener);
                    }

                    @Override
                    public void error(ServerException e) {
                        listener.onError(e.code, e.getMessage());
                    }
                });
    }

    /**
     * ConvertUtil.createReport combines configuration and data into the report shown to the user;
     * a null result is reported as error -1. The recheck location from the SDK parameters is set
     * on the configuration report, and the combined report is registered with ReportManager before
     * onSuccess is called. Any exception in these steps, including one from missing SDK
     * parameters, becomes error -1 carrying the exception text.
     */
    private void onSetDataToConfig(DetectReport report, ReportParams reportParams, ICommonListener<DetectReport> listener){
        try{
            DetectReport uiReport = ConvertUtil.createReport(report, reportParams);
            if(uiReport == null){
                listener.onError(-1, "初始化报告失败");
            }else{
                uiReport.initResultClick(report.getReportKey());
                SaasParams params = SaasSDK.getInstance().getSaasParams();
                report.setLocation(params.getRecheckLat(), params.getRecheckLng(), params.getRecheckPoint());
                ReportManager.getInstance().putReport(uiReport);
                listener.onSuccess(uiReport);
            }
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.d(TAG, "error msg = "+e.getMessage());
            listener.onError(-1, "初始化报告失败,"+"error: "+e.toString());
        }
    }


    private ReportParams getCache(String key){
        return ReportManager.getInstance().getCache(key);
    }
}
