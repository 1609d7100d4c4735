/*
 * Wraps MiPushApi as a lazily created singleton over the shared BaseRequest client setup,
 * enqueueing each call with the caller's callback. The only URL it overrides is the one used in
 * the SIM environment. Every other environment falls back to the defaults of WuxianRequest.
 */
package tech.cylavik.component.mipushcollect;

import tech.cylavik.component.network.WuxianRequest;
import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.network.fastjson.ResponseCallback;

public class MiPushRequest extends WuxianRequest {

    private MiPushApi mService;

    private static final String SIM_BASE_URL = "https://push-sim.example";

    private static MiPushRequest instance;

    /**
     * BaseRequest has already built retrofit by this point, so createService can bind the API
     * interface.
     */
    private MiPushRequest() {
        mService = createService(MiPushApi.class);
    }

    /**
     * The first call builds the Retrofit client and the HTTP client. Because the method is
     * synchronized, concurrent first calls still create a single instance.
     */
    public static synchronized MiPushRequest getInstance() {
        if (instance == null) {
            instance = new MiPushRequest();
        }
        return instance;
    }

    public void pushArrive(String msgId, ResponseCallback<BaseResponse<CommonProtocol>> callback) {
        mService.pushArrive(msgId).enqueue(callback);
    }

    public void pushLaunch(String msgId, ResponseCallback<BaseResponse<CommonProtocol>> callback) {
        mService.pushLaunch(msgId).enqueue(callback);
    }

    public void pushRegister(int appId, String deviceToken, String uid, String factory, String userPhone,ResponseCallback<BaseResponse<CommonProtocol>> callback) {
        mService.pushRegister(appId, deviceToken, uid, factory, userPhone).enqueue(callback);
    }

    /**
     * BaseRequest calls this during construction. Returning a static constant means it does not
     * depend on any instance field being set yet.
     */
    @Override
    protected String getSimBaseUrl() {
        return SIM_BASE_URL;
    }
}
