package com.cylavik.crm.biz.pay.base.config;

import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.config.SdkFlags;

/** Who pays at the terminal: the signed-in user (operator and token), and whether to log. */
public final class PaySession {

    private static final PaySession INSTANCE = new PaySession();

    public static PaySession getInstance() {
        return INSTANCE;
    }

    public String getOperator() {
        return UserSession.getInstance().getUserId();
    }

    public String getToken() {
        return UserSession.getInstance().getToken();
    }

    public boolean isDebug() {
        return SdkFlags.debugEnabled;
    }
}
