package com.cylavik.android.main.service.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.biz_common.other.action.JsActionRegistry;
import com.cylavik.biz_common.other.event.BooleanFlagEvent;
import com.cylavik.cspsdk.common.UserSession;
import com.syvetec.android.api.service.UserService;

import org.greenrobot.eventbus.EventBus;

/**
 * The user service of the app: the session's user as the pages read it, and the signals the mine
 * page and the others listen to when it changes.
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
        UserSession.getInstance().clear();
        UserSession.getInstance().setExpiresIn(0L);
        refreshUserInfo();
    }

    /** true tells the pages that the user signed out (the mine page's signal). */
    @Override
    public void setLoginState(boolean flag) {
        EventBus.getDefault().post(new BooleanFlagEvent(flag));
    }

    /** The user or the dealer account changed: the web pages' user info and the pages reload. */
    @Override
    public void refreshUserInfo() {
        JsActionRegistry.getInstance().refreshUserInfo();
        EventBus.getDefault().post(new UserSession.SessionExtras());
    }
}
