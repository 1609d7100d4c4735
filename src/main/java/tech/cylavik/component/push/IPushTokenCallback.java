package tech.cylavik.component.push;

/**
 * Registration status codes: zero means success and each negative value is a distinct failure
 * kind.
 */
public interface IPushTokenCallback {
    /**
     * 成功
     */
    int SUCC = 0;

    /**
     * Token为空
     */
    int FAIL_TOKEN_EMPTY = -1;

    /**
     * 捕获到异常
     */
    int FAIL_CATCH = -2;

    /**
     * 各个厂商SDK回调onFailure
     */
    int FAIL_ON_FAILURE = -3;

    /**
     * @param status   SUCC 0 FAIL_TOKEN_EMPTY -1 FAIL_CATCH -2 FAIL_ON_FAILURE -3
     * @param token    注册上报的token
     * @param type     厂商注册类型
     * @param platform 推送平台
     * @param errorMsg 异常信息
     * @param errorApi 异常方法名
     */
    void onRegisterToken(int status, String token, String type, String platform, String errorMsg, String errorApi);

    class DefaultPushTokenCallback implements IPushTokenCallback {

        @Override
        public void onRegisterToken(int status, String token, String type, String platform, String errorMsg, String errorApi) {

        }
    }

    /**
     * Shared no-op instance that discards every registration result.
     */
    DefaultPushTokenCallback instance = new DefaultPushTokenCallback();
}
