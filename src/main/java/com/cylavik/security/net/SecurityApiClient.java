/*
 * Process-wide client that inherits BaseApi's converter, DNS, interceptor and URL setup and
 * exposes the two SecurityService calls. Each fetch enqueues the call asynchronously, and the
 * supplied ResponseCallback receives the result.
 */
package com.cylavik.security.net;

import retrofit2.Call;

import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.network.fastjson.ResponseCallback;

public class SecurityApiClient extends BaseApi{

    private static class ApiClientHolder{
        private static final SecurityApiClient INSTANCE = new SecurityApiClient();
    }
    /**
     * Built during construction, which the holder class defers until the first getInstance call.
     */
    private SecurityService service = createService(SecurityService.class);

    public static SecurityApiClient getInstance(){
        return ApiClientHolder.INSTANCE;
    }

    private SecurityApiClient (){}

    public void fetchProofreadTime(ResponseCallback<BaseResponse<String>> callback) {
        Call<BaseResponse<String>> call = service.getProofreadTime();
        call.enqueue(callback);
    }

    public void fetchIndexImage(String imageId, ResponseCallback<BaseResponse<IndexImageDataModel>> callback) {
        Call<BaseResponse<IndexImageDataModel>> call = service.getIndexImage(imageId);
        call.enqueue(callback);
    }

}
