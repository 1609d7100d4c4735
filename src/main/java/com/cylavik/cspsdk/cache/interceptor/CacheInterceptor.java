/*
 * Serves offline requests from OkHttp's cache and merges incremental server data into a locally
 * kept copy. Before the call, a request carrying dataVersion is checked against ResponseCache, and
 * the version is reset to 0 when nothing is cached for it. After the call, a body that mentions
 * discardLocalCache is read from a clone of its buffer. It is then stored whole, or merged with
 * the cached copy by mergeData, rewritten into the response and stored. Finally the Cache-Control
 * header is set for the online or offline case.
 */
package com.cylavik.cspsdk.cache.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.cylavik.cspsdk.cache.ResponseCache;
import com.cylavik.cspsdk.common.NetworkUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import app.base.init.AppContext;

/**
 * 网络缓存拦截器
 *
 */

public class CacheInterceptor implements Interceptor {
    /**
     * Application context, used only for the connectivity checks before and after the call.
     */
    public Context context;

    public CacheInterceptor() {
        context = AppContext.getContext();
    }

    /**
     * 将call返回的数据进行数据合并
     *
     * @param lastData 上一次保存到了缓存池内的数据
     * @param newData  最新请求的数据
     */
    private void mergeData(JSONObject lastData, JSONObject newData) throws JSONException {
        // Each array under a key of newData that also exists as an array in lastData is applied to
        // the old array by each item's "action": 0 appends, 1 deletes old objects whose matching
        // field equals the new item's, and 2 deletes and then appends, which replaces the item.
        // The old array is changed in place and put back into newData. Example: old [A, B] and new
        // [{action 2, same field as B}] give [A, new item].
        for (String key : newData.keySet()) {
            Object obj = newData.get(key);
            if (obj instanceof JSONArray) {
                JSONArray newDataList = (JSONArray) obj;
                JSONArray oldDataList = lastData.getJSONArray(key);
                if (oldDataList != null) {
                    boolean isNeedSet = false;
                    for (int j = 0; j < newDataList.size(); j++) {
                        JSONObject newItem = newDataList.getJSONObject(j);
                        // The first item without "action" ends work on this array; the items
                        // before it are already applied.
                        if (!newItem.containsKey("action")) {
                            break;
                        }
                        int action = newItem.getIntValue("action");
                        if (action == 0) {
                            oldDataList.add(newItem);
                        } else if (action == 1 || action == 2 ) {
                            Iterator<Object> oldDataIterator = oldDataList.iterator();
                            while (oldDataIterator.hasNext()) {
                                Object next = oldDataIterator.next();
                                if (next instanceof JSONObject) {
                                    if (newItem.containsKey("")) {
                                        if (newItem.getString("").equals(((JSONObject) next).getString(""))) {
                                            oldDataIterator.remove();
                                        }
                                    }
                                }
                            }
                            if (newItem.getIntValue("action") == 2) {
                                oldDataList.add(newItem);
                            }
                        }
                        isNeedSet = true;
                    }
                    // Only when at least one item was applied does the key take the merged old
                    // list; otherwise newData keeps the server's array.
                    if(isNeedSet) {
                        newData.put(key, oldDataList);
                    }
                }
            }
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        if (!NetworkUtils.isNetworkAvailable(context)) {
            CacheControl cacheControl = request.cacheControl();
            // Offline, the request is forced to OkHttp's cache unless it asked for no-store.
            if (!cacheControl.noStore()) {
                cacheControl = CacheControl.FORCE_CACHE;
            }
            requestBuilder.cacheControl(cacheControl);
        }
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        if (request.url().queryParameter("dataVersion") != null) {
            String dataVersion = request.url().queryParameter("dataVersion");
            urlBuilder.setQueryParameter("dataVersion", dataVersion);
            String lastData = ResponseCache.getInstance().get(urlBuilder.build());
            // With no cached body for this URL and version there is nothing to merge with, so the
            // request goes out with dataVersion 0, and this same URL is the one used later to look
            // up merge data.
            if (TextUtils.isEmpty(lastData)) {
                urlBuilder.setQueryParameter("dataVersion", "0");
            }
        }
        Request build = requestBuilder.url(urlBuilder.build()).build();
        Response proceed = chain.proceed(build);
        if (NetworkUtils.isNetworkAvailable(context)) {
            //有网络时 设置缓存超时时间0个小时
            try {
                // indexOf scans and buffers the body without consuming it, so only bodies
                // containing the marker are parsed; the others pass through untouched.
                if (proceed.body().source().indexOf(ByteString.encodeUtf8("discardLocalCache")) > 0) {
                    BufferedSource source = proceed.body().source();
                    // Buffers the whole body, and reading a clone leaves the original buffer
                    // intact for the caller to read.
                    source.request(Long.MAX_VALUE);
                    Buffer bufferClone = source.buffer().clone();
                    String respBodyStr = bufferClone.readString(Charset.defaultCharset());
                    bufferClone.close();
                    JSONObject jsonObject = JSON.parseObject(respBodyStr);
                    JSONObject data = jsonObject.getJSONObject("data");
                    if (data.containsKey("discardLocalCache")) {
                        boolean saveToCache = data.getBoolean("discardLocalCache");
                        // True: the body is stored as sent, keyed by the URL with the server's
                        // dataVersion, so a later request carrying that version finds it at the
                        // lookup above.
                        if (saveToCache) {
                            //无需做数据合并
                            if (request.url().queryParameter("dataVersion") != null
                                    && data.containsKey("dataVersion")) {
                                urlBuilder.setQueryParameter("dataVersion", data.getString("dataVersion"));
                            }
                            ResponseCache.getInstance().put(urlBuilder.build(), respBodyStr);
                        } else {
                            //需要做数据的合并
                            String lastData = ResponseCache.getInstance().get(urlBuilder.build());
                            if (!TextUtils.isEmpty(lastData)) {
                                JSONObject jsonLastData = JSON.parseObject(lastData);
                                JSONObject lastDataObj = jsonLastData.getJSONObject("data");
                                mergeData(lastDataObj, data);
                                jsonObject.put("data", data);
                                // The buffer is cleared and refilled with the merged JSON, so the
                                // caller reads the merged body instead of the server's.
                                proceed.body().source().buffer().clear();
                                proceed.body().source().buffer().writeString(jsonObject.toJSONString(), Charset.defaultCharset());
                                // the merged body replaces the one the server sent: its own length goes with it
                                long mergedLength = proceed.body().source().buffer().size();
                                // The new ResponseBody wraps the same source with the merged
                                // length, and Content-Length is made to agree with it.
                                proceed = proceed.newBuilder().header("Content-Length", String.valueOf(mergedLength))
                                        .body(ResponseBody.create(proceed.body().contentType(), mergedLength, proceed.body().source())).build();
                                if (request.url().queryParameter("dataVersion") != null
                                        && data.containsKey("dataVersion")) {
                                    urlBuilder.setQueryParameter("dataVersion", data.getString("dataVersion"));
                                }
                                String saveNewData = jsonObject.toJSONString();
                                ResponseCache.getInstance().put(urlBuilder.build(), saveNewData);
                            }

                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Response.Builder builder = proceed.newBuilder();
            return builder.header("Cache-Control", "public, max-age=0").removeHeader("Pragma")
                    .build();
        } else {
            //无网络时，设置缓存超时时间1天
            Response.Builder builder = proceed.newBuilder();
            // Offline: a cached response up to 24 × 60 × 60 = 86,400 seconds (one day) stale may
            // be used.
            return builder.header("Cache-Control", "public, only-if-cached, max-stale=" + 24 * 60 * 60)
                    .removeHeader("Pragma")
                    .build();
        }
    }

}
