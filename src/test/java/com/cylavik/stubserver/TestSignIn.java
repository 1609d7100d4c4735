package com.cylavik.stubserver;

import com.cylavik.cspsdk.common.UserSession;

import java.util.UUID;

/**
 * Signs a user in for a test as the sign-in page would on success: the backend holds a session for
 * the phone, and the app's UserSession saves it (the sign-in screens belong to another part).
 */
public final class TestSignIn {

    private TestSignIn() {
    }

    public static void signIn(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        StubServer.sessions.put(token, phone);
        UserSession.getInstance().saveLogin(phone, String.valueOf(Math.abs((long) phone.hashCode())), token, 30L * 24 * 3600);
    }
}
