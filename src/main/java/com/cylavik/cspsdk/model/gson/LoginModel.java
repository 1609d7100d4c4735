/*
 * Holds a login response mapped by fastjson: user id, whether a city was chosen, two tokens, the
 * expiry in seconds, and a nested object with three more ids.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;

public class LoginModel {

    /**
     * 未选择城市
     */
    public static final int CITY_HAS_NOT_BEEN_CHOSEN = 0;

    /**
     * 已选择城市
     */
    public static final int CITY_HAS_BEEN_CHOSEN = 1;

    @JSONField(name = "user_id")
    public String userId;
    /**
     * Takes the values of the two constants above; 0 is also what the field holds when the JSON
     * omits it.
     */
    @JSONField(name = "is_choose_city")
    public int isChooseCity;        //是否选择过城市
    @JSONField(name = "pai_token")
    public String token;
    @JSONField(name = "accessToken")
    public String accessToken;      //token
    @JSONField(name = "expires_in")
    public long expiresIn;          //过期时间，单位秒

    /** The dealer account the user acts for. */
    @JSONField(name = "chm")
    public CHMModel chm;

    public static class CHMModel {
        @JSONField(name = "opl_user_id")
        public String oplUserId;
        @JSONField(name = "dealer_id")
        public String dealerId;
        @JSONField(name = "gz_user_id")
        public String gzUserId;
    }
}
