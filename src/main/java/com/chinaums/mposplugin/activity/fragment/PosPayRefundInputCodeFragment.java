/*
 * Lets the user supply the refund voucher code, either by typing it or by scanning a QR code, and
 * then moves to the refund confirmation page. The TransactionInfo read from the arguments in
 * onActivityCreated is reused unchanged for the scanner launch and for the confirmation page. A
 * text watcher caps the input length and enables the confirm button. Typed codes are validated on
 * submit, while scanned ones only need to be non-empty. The back button, the device back key and a
 * cancelled scan all end the flow with a user-cancel response.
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
import com.chinaums.dnyfrgm.fw.PageSwitcherConst;
import com.chinaums.mposplugin.Const;
import com.chinaums.mposplugin.R;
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

public class PosPayRefundInputCodeFragment extends BaseFragment implements View.OnClickListener {

    private View scanButton;

    private View confirmButton;

    private TransactionInfo transactionInfo;

    private ClearEditText codeEditText;

    /**
     * Request code for this fragment's scanner launch; onActivityResult checks it before reading
     * the scan result.
     */
    public final int scanRequestCode = 0x12; //二维码扫描结果

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.umsmpospi_refund_code);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read once here and reused for every navigation and scanner launch.
        transactionInfo = (TransactionInfo) arguments.get("TransactionInfo");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == scanRequestCode && resultCode == activity.RESULT_OK) {
            String refundCode = data.getStringExtra("result");
            // An OK result with an empty code does nothing, leaving the user on this page to type
            // the code.
            if (StringUtils.isNotEmpty(refundCode)) {
                arguments.putString("refundCode", refundCode);
                arguments.putParcelable("TransactionInfo", transactionInfo);
                //确认退货
                navigateTo("page_pos_pay_refund_order_confirm", arguments, PageSwitcherConst.AnimType.NONE);
            }

        } else if (requestCode == scanRequestCode && resultCode == activity.RESULT_CANCELED) {
            //用户取消交易
            finishWithResult(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.CANCEL_BACK.getCode(), getResources().getString(R.string.umsmpospi_user_cancel_trans));
        }
    }

    @Override
    public void onClick(View v) {
        // The scanner variant follows AppConfig.landscape, as in PosPayRefundFragment.
        if (v == scanButton) { //二维码扫描
            Intent intent = new Intent();
            if (AppConfig.landscape) { //横版
                intent.setClass(activity, LandscapeMipcaActivityCapture.class);
            } else {
                intent.setClass(activity, MipcaActivityCapture.class);
            }
            intent.putExtra("TransactionInfo", transactionInfo);
            startActivityForResult(intent, scanRequestCode);
        } else if (v == confirmButton) { //确定按钮
            submitRefundCode();
        }
    }

    private void submitRefundCode() {
        String refundCode = codeEditText.getText().toString();
        // Empty input is caught before the format check so that each case shows its own message.
        if (StringUtils.isEmpty(refundCode)) { //凭证号不能为空
            showError(MyApplication.getString2(R.string.umsmpospi_refund_code_empty), getDialogContext());
            return;
        }
        // The whole string must be 1 to 30 ASCII digits: "12345" passes, while "12 345" or a
        // 31-digit code fails.
        boolean matches = refundCode.matches("[0-9]{1,30}");
        if (!matches) { //凭证号格式有误
            showError(MyApplication.getString2(R.string.umsmpospi_refund_code_erro), getDialogContext());
            return;
        }
        // The code goes into the same arguments bundle that carries TransactionInfo, and that
        // bundle is handed to the confirm page.
        arguments.putString("refundCode", refundCode);
        arguments.putParcelable("TransactionInfo", transactionInfo);
        navigateTo("page_pos_pay_refund_order_confirm", arguments, PageSwitcherConst.AnimType.NONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.umsmpospi_fragment_refund_code, container, false);
    }

    @Override
    protected void onViewCreated(View view) {
        codeEditText = (ClearEditText) view.findViewById(R.id.cet_authority_code);
        scanButton = view.findViewById(R.id.iv_toScan);
        // One listener, this fragment, serves both buttons; onClick tells them apart by view
        // identity.
        scanButton.setOnClickListener(this);
        confirmButton = view.findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(this);
        // Runs after codeEditText and confirmButton are assigned, because the watcher uses both.
        setupInputWatcher();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both the back key and onBackPressed end the flow through cancelRefund.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //手机的返回键
            return cancelRefund();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onBackPressed() {
        return cancelRefund();
    }

    //取消交易
    private boolean cancelRefund() {
        // Sends a user-cancel result for the POS refund, with resultStatus "cancel" alongside the
        // ums_response string. The sub message in ums_response uses the revoke-swipe-card text,
        // while resultInfo uses the user-cancel text.
        Bundle bundle = new Bundle();
        bundle.putString("resultStatus", "cancel");
        bundle.putString("resultInfo", MyApplication.getString2(R.string.umsmpospi_user_cancel_trans));
        ResponseParam responseParam = new ResponseParam();
        responseParam.sub_code_platform = Const.SUB_CODE_PLATFORM.APP.getCode();
        bundle.putString("ums_response", ResponseBuilder.build(Const.Transaction.UMS_TRADE_POS_REFUND, responseParam, null, Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.CANCEL_BACK.getCode(), MyApplication.getString2(R.string.umsmpospi_revokeSwipeCard)));
        sendResult(bundle);

        // Always returns true, and both back hooks pass this on as their own return value.
        return true;
    }

    private void setupInputWatcher() {
        addInputWatcher(codeEditText);
    }

    private void addInputWatcher(EditText input) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //30位
                String inputValue = s.toString();
                // Spaces are left out of the count. Each pass deletes only the last character, but
                // setText fires this watcher again, so an overlong paste shrinks one character per
                // pass: 32 digits become 31, then 30, and then it stops.
                if (s.toString().replace(" ", "").length() > 30) {
                    s.delete(s.length() - 1, s.length());
                    int selectionStart = s.length();
                    codeEditText.setText(s);
                    // Moves the cursor back to the end after setText replaces the text.
                    codeEditText.setSelection(selectionStart);
                }

                // Enables the button only for 1 to 30 characters in the value read before any
                // trimming above; the digit format is checked later in submitRefundCode.
                if (CommonUtil.isNotEmpty(inputValue) && inputValue.length() >= 1 && CommonUtil.isNotEmpty(inputValue) && inputValue.length() <= 30) {
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setEnabled(false);
                }


            }
        });
    }

    /**
     * The same error-result builder as in PosPayRefundFragment. It builds ums_response from the
     * given codes with type 10, adds network or business error fields depending on main, and sends
     * the bundle. Here it is only called for a cancelled scan, so the BUSNESS_ERROR branch runs.
     */
    private void finishWithResult(String sub_code_platform, String main, String main_info, String sub, String sub_info) {
        TransactionInfo transactionInfo = new TransactionInfo();
        transactionInfo.transactionType = 10;
        transactionInfo.resultDesc = sub_info;
        Bundle bundle = new Bundle();
        ResponseParam responseParam = new ResponseParam();
        responseParam.sub_code_platform = sub_code_platform;
        bundle.putString("ums_response", ResponseBuilder.build(Const.Transaction.parseTransaction(transactionInfo.transactionType), responseParam, null, main, main_info, sub, sub_info));
        switch (Const.MAIN.parseMAIN(main)) {
            case NETWORK_ERROR: {
                ResponseBuilder.fillNetworkErrorResult(bundle, transactionInfo.transactionType, transactionInfo.resultDesc);
                break;
            }
            case BUSNESS_ERROR: {
                ResponseBuilder.fillBusinessErrorResult(transactionInfo, bundle);
                break;
            }
            default:
                break;
        }
        sendResult(bundle);
    }
}
