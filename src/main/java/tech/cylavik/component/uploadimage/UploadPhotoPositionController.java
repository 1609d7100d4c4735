/*
 * Reports upload statistics through UploadPhotoPositionRequest. It flattens per-upload lists into
 * JSON array strings, adds the app id stored by init, and sends position, failure and success
 * reports asynchronously. Each report's callbacks only log the outcome, so callers get no result
 * back. Until init runs, mAppId is 0 and every report carries that value.
 */
package tech.cylavik.component.uploadimage;

import android.util.Log;

import java.util.List;

import org.json.JSONArray;

import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.network.fastjson.ResponseCallback;

class UploadPhotoPositionController {

    private static final String LTAG = UploadPhotoPositionController.class.getSimpleName();

    /**
     * Set only by init and read by all three report methods.
     */
    private int mAppId;

    public static UploadPhotoPositionController instance;

    private UploadPhotoPositionController() {
    }

    public static UploadPhotoPositionController getInstance() {
        if (instance == null) {
            instance = new UploadPhotoPositionController();
        }
        return instance;
    }

    /**
     * 记录 appId，供后续上报使用
     */
    public void init(int appId) {
        Log.e(LTAG, "upload image UploadPhotoPositionController: init, appId: " + appId);
        mAppId = appId;
    }

    /**
     * Each list is copied in order into its own JSON array and sent as that array's text; for
     * example, costTimes [120, 340] becomes "[120,340]" and fileSizes [2048] becomes "[2048]". The
     * lists are not checked against each other. A null list, or a null element in costTimes or
     * fileSizes while unboxing, throws NullPointerException before any request is made.
     */
    public void requestCollectPhotoPosition(int tcpReuse, int protocol, List<String> ips, List<String> retryStrategys,
                                            List<Integer> costTimes, List<Long> fileSizes) {
        JSONArray ipJsonArray = new JSONArray();
        for (String ip : ips) {
            ipJsonArray.put(ip);
        }
        JSONArray retryStrategyJsonArray = new JSONArray();
        for (String retryStrategy : retryStrategys) {
            retryStrategyJsonArray.put(retryStrategy);
        }
        JSONArray costTimeJsonArray = new JSONArray();
        for (int costTime : costTimes) {
            costTimeJsonArray.put(costTime);
        }
        JSONArray fileSizeJsonArray = new JSONArray();
        for (long fileSize : fileSizes) {
            fileSizeJsonArray.put(fileSize);
        }
        // The call returns at once; success or failure shows up only in the log from the callback.
        UploadPhotoPositionRequest.getInstance().uploadPosition(mAppId, tcpReuse, protocol, ipJsonArray.toString(),
                retryStrategyJsonArray.toString(), costTimeJsonArray.toString(), fileSizeJsonArray.toString(), new ResponseCallback<BaseResponse<CommonProtocol>>() {
                    @Override
                    protected void onFail(int code, String msg) {
                        Log.e(LTAG, "upload image UploadPhotoPositionController collect failed, " + msg);
                    }

                    @Override
                    protected void onSuccess(BaseResponse<CommonProtocol> response) {
                        Log.e(LTAG, "upload image UploadPhotoPositionController collect success");
                    }
                });
    }

    /**
     * All values are passed through unchanged together with the stored app id; only the log line
     * is built here.
     */
    public void requestCollectUploadFail(String ip, int times, int costTime, String retryStrategy, String localException, String netException) {
        Log.e(LTAG, "upload image fail collect domain: " + ip + ", net type: " + times + ", status code: "
                + costTime + ", header: " + retryStrategy + ", body: " + localException + ", exception: " + netException);
        UploadPhotoPositionRequest.getInstance().uploadFail(mAppId, ip, times, costTime, retryStrategy, localException, netException, new ResponseCallback<BaseResponse<CommonProtocol>>() {
            @Override
            protected void onFail(int code, String msg) {
                Log.e(LTAG, "upload image fail collect failed, " + msg);
            }

            @Override
            protected void onSuccess(BaseResponse<CommonProtocol> response) {
                Log.e(LTAG, "upload image fail collect success");
            }
        });
    }

    /**
     * Sends nothing but the stored app id.
     */
    public void requestCollectUploadSuccess() {
        Log.e(LTAG, "upload image success collect ");
        UploadPhotoPositionRequest.getInstance().uploadSuccess(mAppId, new ResponseCallback<BaseResponse<CommonProtocol>>() {
            @Override
            protected void onFail(int code, String msg) {
                Log.e(LTAG, "upload image success collect failed, " + msg);
            }

            @Override
            protected void onSuccess(BaseResponse<CommonProtocol> response) {
                Log.e(LTAG, "upload image success collect success");
            }
        });
    }

}
