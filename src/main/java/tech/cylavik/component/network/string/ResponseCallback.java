/*
 * Parses a raw String response into a caller-supplied protocol object and reports the result
 * through onSuccess or onFail.
 */
package tech.cylavik.component.network.string;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 默认的HTTP回调类，使用自定义的实体类进行打包解析数据
 */
public abstract class ResponseCallback<T extends BaseProtocol> implements Callback<String> {

    private T protocol;

    public ResponseCallback(T protocol) {
        this.protocol = protocol;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
            // The same protocol instance is filled on every response. When parseFromJSON returns
            // false, its status and error message become the failure code and message.
            if (protocol.parseFromJSON(response.body())) {
                onSuccess(protocol);
            } else {
                onFail(protocol.status, protocol.getErrorMessage());
            }
        } else {
            // A non-2xx status reports the HTTP code, and any error passed to onFailure always
            // reports -1.
            onFail(response.code(),"网络异常：http 错误 " + response.code());
        }
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        onFail(-1, "网络异常：" + t.getClass().getSimpleName() + " " + t.getMessage());
    }

    public abstract void onSuccess(T protocol);

    public abstract void onFail(int code, String message);

}
