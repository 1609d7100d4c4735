/*
 * Wraps the upload statistics API. Each method builds its call on the service created in the
 * constructor and enqueues it, so the method returns at once and the given callback receives the
 * result. getSimBaseUrl supplies the host for the simulation environment.
 */
package tech.cylavik.component.uploadimage;

import tech.cylavik.component.network.WuxianRequest;
import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.network.fastjson.ResponseCallback;

public class UploadPhotoPositionRequest extends WuxianRequest {

    private static final String SIM_BASE_URL = "https://sim-pre.vendor.example";

    protected UploadPhotoPositionRequest() {
        mService = createService(UploadPhotoPositionApi.class);
    }

    private UploadPhotoPositionApi mService;

    private static UploadPhotoPositionRequest instance;

    /**
     * Synchronized so that only one instance, and one service, is ever created.
     */
    public static synchronized UploadPhotoPositionRequest getInstance() {
        if (instance == null) {
            instance = new UploadPhotoPositionRequest();
        }
        return instance;
    }

    /**
     * 获取模拟环境的域名
     */
    @Override
    public String getSimBaseUrl() {
        return SIM_BASE_URL;
    }

    /**
     * Arguments reach the service method in the same order and without any validation here.
     */
    public void uploadFail(int appId, String ip, int times, int costTime, String retryStrategy, String localException, String netException, ResponseCallback<BaseResponse<CommonProtocol>> callback) {
        mService.uploadFail(appId, ip, times, costTime, retryStrategy, localException, netException).enqueue(callback);
    }

    public void uploadPosition(int appId, int tcpReuse, int protocol, String ips, String retryStrategys, String costTimes, String fileSizes, ResponseCallback<BaseResponse<CommonProtocol>> callback) {
        mService.uploadPosition(appId, tcpReuse, protocol, ips, retryStrategys, costTimes, fileSizes).enqueue(callback);
    }

    public void uploadSuccess(int appId, ResponseCallback<BaseResponse<CommonProtocol>> callback) {
        mService.uploadSuccess(appId).enqueue(callback);
    }

}
