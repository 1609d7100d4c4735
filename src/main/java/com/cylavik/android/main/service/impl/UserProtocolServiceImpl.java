package com.cylavik.android.main.service.impl;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.cspsdk.model.gson.HomePageData;
import com.cylavik.spsecured.SecureStorage;
import com.syvetec.android.api.service.UserProtocolService;

import platform.AgreementCallback;

/**
 * The user agreement service: the agreement the server last sent (its text shown by the agreement
 * dialog /main/agreement) and the dealer's answer to it, kept in the app's secure storage.
 */
@Route(path = "/service/app/user_protocol")
public class UserProtocolServiceImpl implements UserProtocolService {

    private HomePageData.UserAgreementModel agreement;

    @Override
    public void init(Context context) {
    }

    @Override
    public HomePageData.UserAgreementModel getUserAgreement() {
        return agreement;
    }

    @Override
    public void setUserAgreement(HomePageData.UserAgreementModel agreement) {
        this.agreement = agreement;
    }

    @Override
    public void setAgreedVersion(int version) {
        SecureStorage.putInt("user_agreed_version", version);
    }

    @Override
    public void showAgreementDialog(FragmentActivity fragmentActivity, AgreementCallback callback) {
        ARouter.getInstance().build("/main/agreement").navigation(fragmentActivity);
    }

    @Override
    public void setAgreementStatus(int status) {
        SecureStorage.putInt("user_agreement_status", status);
    }
}
