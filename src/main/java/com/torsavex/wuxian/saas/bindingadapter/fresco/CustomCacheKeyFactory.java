/*
 * A Fresco cache key factory that drops the query string from http or https urls whose host starts
 * with imgcloud03, so one image fetched with different query parameters shares a single cache
 * entry. Every other uri is used unchanged as its own key.
 */
package com.torsavex.wuxian.saas.bindingadapter.fresco;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;

/**
 * 用于私有云图片的fresco缓存键自定义,去掉私有云图片地址中的查询参数
 */
public class CustomCacheKeyFactory extends DefaultCacheKeyFactory {
    private static final String PRIVATE_CLOUD_TAG = "imgcloud03";
    private static final String NETWORK_SCHEME = "http";

    @Override
    public Uri getCacheKeySourceUri(Uri sourceUri) {
        boolean isNetworkScheme = sourceUri.getScheme() != null && sourceUri.getScheme().startsWith(NETWORK_SCHEME);
        boolean isPrivateCloudUri = sourceUri.getHost() != null && sourceUri.getHost().startsWith(PRIVATE_CLOUD_TAG);
        boolean noQueries = !TextUtils.isEmpty(sourceUri.getQuery());
        boolean isNeedToChangeUri = isNetworkScheme && isPrivateCloudUri && noQueries;
        return isNeedToChangeUri ? Uri.parse(sourceUri.getScheme() + "://" + sourceUri.getHost() + sourceUri.getPath()) : sourceUri;
    }
}
