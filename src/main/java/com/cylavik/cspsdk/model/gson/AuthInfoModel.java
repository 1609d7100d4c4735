package com.cylavik.cspsdk.model.gson;

import androidx.annotation.NonNull;

/**
 * The signed-in user's ids as the auth info api answers them: the user id and the dealer account's
 * (gz) user id.
 */
public class AuthInfoModel {
    public String userId;
    public String gzUserIdString;

    @NonNull
    @Override
    public String toString() {
        return "AuthInfoModel{userId=" + userId + ", gzUserIdString=" + gzUserIdString + "}";
    }
}
