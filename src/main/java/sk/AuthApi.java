/*
 * Fetches the auth info of the session's current user through the shared ApiClient service and
 * hands the result to an AuthInfoCallback once the call completes.
 */
package sk;

import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.gson.AuthInfoModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

/**
 * The auth api: asks the server for the auth info of the user id the session keeps.
 */
public class AuthApi {

    public interface AuthInfoCallback {
        void onSuccess(AuthInfoModel model);

        void onFailure(String msg);
    }

    public void getAuthInfo(AuthInfoCallback callback) {
        // The user id is read from UserSession at call time, not when AuthApi is built.
        ApiClient.getInstance().getService().getAuthInfo(UserSession.getInstance().getUserId())
                .enqueue(new ResponseCallback<BaseResponse<AuthInfoModel>>() {
                    @Override
                    protected void onSuccess(BaseResponse<AuthInfoModel> body) {
                        // Only the payload is passed on, not the envelope's code or message.
                        callback.onSuccess(body.data);
                    }

                    @Override
                    protected void onFail(int code, String message) {
                        // The failure code is dropped, so callers see only the message.
                        callback.onFailure(message);
                    }
                });
    }
}
