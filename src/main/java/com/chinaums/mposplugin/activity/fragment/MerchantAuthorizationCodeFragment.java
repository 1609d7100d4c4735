/*
 * Collects a numeric authorization code, typed or scanned, and hands it with the TransactionInfo
 * parcel to the host activity's mobilePay. A text watcher limits input to 30 characters and
 * enables confirm only for values CommonUtil.isNumber accepts. submitAuthCode checks again with a
 * regex before paying. The scan button starts a capture activity whose result goes to
 * UmsMposActivity under request code 4096. The back key and back press both end the page with a
 * cancel result.
 */
package com.chinaums.mposplugin.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.chinaums.dnyfrgm.base.BaseFragment;
import com.chinaums.mposplugin.Const;
import com.chinaums.mposplugin.R;
import com.chinaums.mposplugin.activity.UmsMposActivity;
import com.chinaums.mposplugin.CommonUtil;
import com.chinaums.mposplugin.app.MyApplication;
import com.chinaums.mposplugin.ResponseBuilder;
import com.chinaums.mposplugin.AppConfig;
import com.chinaums.mposplugin.model.TransactionInfo;
import com.chinaums.mposplugin.model.param.ResponseParam;
import com.torsavex.awesome.uc.ui.cylavik.ClearEditText;
import com.google.zxing.client.activity.LandscapeMipcaActivityCapture;
import com.google.zxing.client.activity.MipcaActivityCapture;

import org.apache.commons.lang3.StringUtils;

public class MerchantAuthorizationCodeFragment extends BaseFragment implements
        View.OnClickListener {


    private ClearEditText authCodeEdit;
    private View scanButton;
    private View confirmButton;
    private TransactionInfo transactionInfo;

    @Override
    protected void initView(View rootView) {
        authCodeEdit = (ClearEditText) rootView
                .findViewById(R.id.cet_authority_code);
        scanButton = rootView.findViewById(R.id.iv_toScan);
        scanButton.setOnClickListener(this);
        confirmButton = rootView.findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(this);
        // The watcher toggles confirmButton, so it is attached only after that button is bound.
        setupInputWatcher();
    }

    @Override
    protected String getPageTitle() {
        return getResources().getString(R.string.umsmpospi_mobile_aquire);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The same parcel is passed to the scanner intent and to mobilePay; it is null if the
        // caller did not supply it.
        transactionInfo = (TransactionInfo) dataBundle.get("TransactionInfo");
    }

    @Override
    public void onClick(View v) {
        if (v == scanButton) {
            Intent intent = new Intent();

            // The capture screen is chosen to match the app's landscape setting.
            if (AppConfig.landscape) { //横屏
                intent.setClass(activity,
                        LandscapeMipcaActivityCapture.class);
            } else {
                intent.setClass(activity,
                        MipcaActivityCapture.class);
            }
            // 传递交易参数
            intent.putExtra("TransactionInfo",
                    transactionInfo);
            ((UmsMposActivity) activity).startActivityForResult(intent,
                    4096);
        } else if (v == confirmButton) {
            submitAuthCode();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.umsmpospi_fragment_mobile_code,
                container, false);
    }


    private void submitAuthCode() {
        String authCode = authCodeEdit.getText().toString();
        // The empty check comes first so that a blank field shows its own message rather than the
        // format error.
        if(StringUtils.isEmpty(authCode)){
            showMessage(MyApplication.getString2(R.string.umsmpospi_authen_empty), getDialogContext());
            return;
        }
        // String.matches needs the whole text to match, so only 1 to 30 ASCII digits pass: "12a"
        // fails, and so does a 31-digit code.
        if(!authCode.matches("[0-9]{1,30}")){
            showMessage(MyApplication.getString2(R.string.umsmpospi_authority_code_erro), getDialogContext());
            return;
        }

        ((UmsMposActivity) activity).mobilePay(authCode, transactionInfo, 0);
    }


    private void setupInputWatcher() {
        watchAuthCodeInput(authCodeEdit);
    }

    /**
     * 用户取消交易
     */
    private boolean cancelPayment() {
        // Ends the payment page with a cancel status under UMS_TRADE_PAY, using BUSNESS_ERROR and
        // CANCEL_BACK codes. It always returns true, so the back event is consumed.
        Bundle mBundle = new Bundle();
        mBundle.putString("resultStatus", "cancel");
        mBundle.putString("resultInfo",
                MyApplication.getString2(R.string.umsmpospi_user_cancel_trans));
        final ResponseParam response = new ResponseParam();
        response.sub_code_platform = Const.SUB_CODE_PLATFORM.APP.getCode();
        mBundle.putString(
                "ums_response",
                ResponseBuilder
                        .build(Const.Transaction.UMS_TRADE_PAY,
                                response,
                                null,
                                Const.MAIN.BUSNESS_ERROR.getCode(),
                                Const.MAIN.BUSNESS_ERROR.getMsg(),
                                Const.SUB.CANCEL_BACK.getCode(),
                                MyApplication.getString2(R.string.umsmpospi_revokeSwipeCard)));
        finishWithResult(mBundle);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return cancelPayment();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onBackPressed() {
        return cancelPayment();
    }

    private void watchAuthCodeInput(EditText editText){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();

                // Spaces do not count toward the 30-character limit, but the last character is
                // removed whatever it is. Changing s and calling setText both re-enter this
                // watcher, so an over-long paste is trimmed one character per pass until it fits.
                if (s.toString().replace(" ", "").length() > 30) {
                    s.delete(s.length() - 1, s.length());
                    int tempSelection = s.length();
                    authCodeEdit.setText(s);
                    authCodeEdit.setSelection(tempSelection);
                    str = authCodeEdit.getText().toString();

                }

                // Confirm is enabled only for 1 to 30 characters that CommonUtil.isNumber accepts;
                // an empty field or any other text disables it.
                if (CommonUtil.isNumber(str)
                        && str.length() >= 1
                        && CommonUtil.isNumber(str)
                        && str.length() <= 30) {
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setEnabled(false);
                }
            }

        });
    }

}
