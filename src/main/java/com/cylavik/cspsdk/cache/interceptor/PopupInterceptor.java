/*
 * Watches responses for a popup description and hands it to a listener without changing the
 * response. After the call, the body is scanned for "popInfo", and when it is found the whole body
 * is buffered and a clone is parsed. data.popInfo is then converted to a PopupModel. The listener
 * set by setListener is called on the thread running the call.
 */
package com.cylavik.cspsdk.cache.interceptor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cylavik.cspsdk.model.gson.PopupModel;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * 弹窗拦截器
 *
 */

public class PopupInterceptor implements Interceptor {

    public interface PopupListener {
        void onPopup(PopupModel info);
    }

    protected PopupListener listener;

    public void setListener(PopupListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response proceed = chain.proceed(request);
        // indexOf buffers the body up to the match without consuming it, so responses without the
        // marker are returned as they came.
        if (proceed.body().source().indexOf(ByteString.encodeUtf8("popInfo")) > 0) {
            //说明有弹框
            try {
                BufferedSource source = proceed.body().source();
                // The whole body is buffered and read from a clone so the caller can still read
                // the original.
                source.request(Long.MAX_VALUE);
                Buffer bufferClone = source.buffer().clone();
                String respBodyStr = bufferClone.readString(Charset.defaultCharset());
                JSONObject jsonObject = JSON.parseObject(respBodyStr);
                JSONObject data = jsonObject.getJSONObject("data");
                if (data.containsKey("popInfo")) {
                    PopupModel splashGson = data.getObject("popInfo", PopupModel.class);
                    if (listener!=null){
                        // The listener runs on the network call's thread; any exception from
                        // parsing or from the listener is swallowed, and the response is still
                        // returned.
                        listener.onPopup(splashGson);
                    }
                }

            } catch (Exception e) {
                //do nothing
            }
        }
        return proceed;
    }
}
