package com.cylavik.liveshow.ui;

import login.LoginApi;

/** Run after a live page closed on a kick-out: the account signed in elsewhere is signed out here. */
public class FinishRunnable implements Runnable {
    @Override
    public void run() {
        LoginApi.getInstance().logout();
    }
}
