package com.torsavex.awesome.uc;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Base of the sign-in ways that UserCenter registers by type ("normal", ...): it keeps the request, the page
 * that started it and the phone being signed in, and tells every observer of UserCenter each step's result.
 */
public abstract class LoginBase implements Observer<LoginResult> {

    protected Request request;
    protected WeakReference<Activity> owner;
    private String phone;
    private String versionId;

    public abstract String getLoginType();

    public abstract String getVersionCode();

    public abstract String getSdkVersion();

    public abstract boolean isPrivacyRequired();

    public abstract boolean isCaptchaRequired();

    public abstract <T> void onEvent(String event, T data);

    public void attach(Application application) {
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getVersionId() {
        return versionId;
    }

    public Request getRequest() {
        return request;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /** Keeps the request and the page; the observer hears every result from now on. */
    public void startLogin(Activity activity, Request request, Observer<LoginResult> observer) {
        this.request = request;
        this.owner = new WeakReference<>(activity);
        if (observer != null) {
            UserCenter.getInstance().addObserver(observer);
        }
    }

    public void reset() {
        request = null;
        owner = null;
        phone = null;
    }

    protected void markPageOpen(int code) {
        UserCenter.getInstance().trackEvent(code, "type", getLoginType());
    }

    protected void notifyProgress(int code) {
        send(code, null);
    }

    protected void notifyResult(int code, LoginResult.LoginResultBody body) {
        send(code, body);
    }

    protected void notifySuccess(int code, LoginResult.LoginResultBody body) {
        send(code, body);
    }

    protected void sendResponseImmediately(int code) {
        send(code, null);
    }

    /** The sign-in is over: the state of this way is dropped. */
    protected void finishLogin() {
        reset();
    }

    private void send(int code, LoginResult.LoginResultBody body) {
        LoginResult result = new LoginResult();
        result.code = code;
        result.body = body;
        result.request = request;
        // a copy: an observer may add or drop observers while it is told
        for (WeakReference<Observer<LoginResult>> reference : new ArrayList<>(UserCenter.getInstance().getObservers())) {
            Observer<LoginResult> observer = reference.get();
            if (observer != null) {
                observer.onChanged(result);
            }
        }
    }

    @Override
    public void onChanged(LoginResult result) {
    }
}
