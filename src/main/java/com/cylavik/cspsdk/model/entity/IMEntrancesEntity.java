/*
 * Holds the entry scenes read from key sceneInfo, each with a type, icon, route and show flag. It
 * also defines the page scene codes 62 to 65 and -1 for none. getUrlFromOpenAPIString pulls the
 * url= parameter out of a scene's route, and SceneEntity.isShown reads its flag.
 */
package com.cylavik.cspsdk.model.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class IMEntrancesEntity implements Serializable {

    /**
     * Marker searched for in iconUri by getUrlFromOpenAPIString.
     */
    private static final String URL_PARAM = "url=";
    /**
     * 拍卖搜索页
     */
    public static final int SCENE_TYPE_AUCTION = 63;
    /**
     * 拍卖详情页
     */
    public static final int SCENE_TYPE_DETAIL = 64;
    /**
     * 拍卖订单列表
     */
    public static final int SCENE_TYPE_ORDER_LIST = 65;
    /**
     * 拍卖首页
     */
    public static final int SCENE_TYPE_HOME = 62;
    /**
     * 什么都没有
     */
    public static final int SCENE_TYPE_NOTHING = -1;
    /**
     * 展示
     */
    private static final int SCENE_SHOW_TAG = 1;

    /**
     * 场景列表
     */
    @JSONField(name = "sceneInfo")
    public List<SceneEntity> scenes;


    /**
     * Takes the text after the last url= in iconUri, up to the next &. For example,
     * a?x=1&url=abc&y=2 returns abc, a?url=abc returns abc, and a route without url= returns the
     * empty string. A null item throws NullPointerException.
     */
    public static String getUrlFromOpenAPIString(SceneEntity item) {
        if (TextUtils.isEmpty(item.iconUri)) {
            return "";
        }
        String url = "";
        // 取最后一次出现的 url= 之后、下一个 & 之前的内容
        int startIndex = item.iconUri.lastIndexOf(URL_PARAM);
        // lastIndexOf matches from the end, so a route with two url= parts yields the later value.
        if (startIndex != -1 && startIndex + URL_PARAM.length() <= item.iconUri.length()) {
            url = item.iconUri.substring(startIndex + URL_PARAM.length());
            // Cuts at the first & after the value. Without one, the value runs to the end of the
            // route.
            int lastIndex = url.indexOf("&");
            if (lastIndex != -1) {
                url = url.substring(0, lastIndex);
            }
        }
        return url;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SceneType {
    }

    public static class SceneEntity implements Serializable {

        /**
         * 图文信息
         */
        public String sceneName;

        /**
         * 拍卖列表icon
         */
        public String iconImage;

        /**
         * 拍卖图标的跳转路由
         */
        public String iconUri;

        /**
         * 场景类型
         */
        public int sceneType;

        /**
         * 1 显示
         */
        public int isShow;

        /**
         * True only when isShow is exactly 1. For example, 0, 2 or a missing field (0) all hide
         * the scene.
         */
        public boolean isShown() {
            return isShow == SCENE_SHOW_TAG;
        }
    }

}
