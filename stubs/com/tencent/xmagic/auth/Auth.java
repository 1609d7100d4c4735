// Stand-in for the beauty SDK's licence check (XMagic Auth): it always refuses.
package com.tencent.xmagic.auth;

import android.content.Context;

public class Auth {
    public static class AuthResult {
        public boolean isSucceed;
        public int errorCode;
        public String msg;
    }

    public static AuthResult authByBase64(Context context, String licence, String key) {
        AuthResult result = new AuthResult();
        result.isSucceed = false;
        result.errorCode = -1;
        result.msg = "licence refused";
        return result;
    }
}
