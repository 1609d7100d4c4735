package com.cylavik.android.main.service.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.biz_common.other.action.JsActionRegistry;
import com.cylavik.cspsdk.common.UserSession;
import com.syvetec.android.api.service.UserService;

import org.greenrobot.eventbus.EventBus;

import login.LoginApi;

/**
 * The user service of the web and RN containers: the session's user as the pages read it; after the
 * server has signed the dealer out, they tell it so, and the session is cleared as the mine page's
 * sign-out does.
 */
@Route(path = "/service/user_info")
public class UserServiceImpl implements UserService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void initialize() {
        JsActionRegistry.getInstance().refreshUserInfo();
    }

    /** Ends the session as the mine page does. */
    @Override
    public void logoutUser() {
        LoginApi.getInstance().logout();
        refreshUserInfo();
    }

    /** flag: the dealer has signed out. */
    @Override
    public void setLoginState(boolean flag) {
        if (flag) {
            logoutUser();
        }
    }

    /** The user or the dealer account changed: the web pages' user info and the pages reload. */
    @Override
    public void refreshUserInfo() {
        JsActionRegistry.getInstance().refreshUserInfo();
        EventBus.getDefault().post(new UserSession.SessionExtras());
    }
}
