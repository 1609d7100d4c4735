/*
 * Answers "getUserInfo" synchronously with the user given to the constructor. The reply maps that
 * user to the username, phone, user_id, email and token keys. Parameters are not checked.
 */
package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserInfoAction extends BaseJsAction {

    private UserInfo mUserInfo;

    /**
     * This is a non-static inner class, so creating one needs an existing GetUserInfoAction
     * instance.
     */
    public class UserInfo implements Serializable {
        public String userName;
        public String phone;
        public String userId;
        public String email;
        public String token;
    }

    public GetUserInfoAction(UserInfo userInfo) {
        mUserInfo = userInfo;
    }

    public GetUserInfoAction() {
    }

    @Override
    public boolean checkParams(Object object) {
        return true;
    }

    @Override
    public Object execute(Activity activity) {
        JSONObject object = new JSONObject();
        // With no user, the reply is an empty object. Null fields are left out of the reply,
        // because put with a null value removes the key.
        if (mUserInfo != null) {
            try {
                object.put("username", mUserInfo.userName);
                object.put("phone", mUserInfo.phone);
                object.put("user_id", mUserInfo.userId);
                object.put("email", mUserInfo.email);
                object.put("token", mUserInfo.token);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return object;
    }


    @Override
    public String getActionName() {
        return "getUserInfo";
    }
}
