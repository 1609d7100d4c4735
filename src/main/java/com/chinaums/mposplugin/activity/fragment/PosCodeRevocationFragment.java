/*
 * Sends a cancel request for the transaction passed in the fragment arguments, using a voucher
 * number the user types. A click on the confirm button runs validateAndSubmit, which checks the
 * number and then calls queryMerchantInfo. Only if that merchant query succeeds does
 * sendCancelRequest run. The cancel result either opens the electronic voucher page or returns a
 * bundle with a "ums_response" string. The back key and back press return a user-cancel result
 * instead. transactionInfo is shared by both requests and their callbacks, and a text watcher
 * keeps the confirm button enabled only for input of 1 to 30 characters.
 */
package com.chinaums.mposplugin.activity.fragment;

import android.content.Context;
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
import com.chinaums.mposplugin.DeviceUtil;
import com.chinaums.mposplugin.DialogUtil;
import com.chinaums.mposplugin.LogUtil;
import com.chinaums.mposplugin.app.MyApplication;
import com.chinaums.mposplugin.app.NetManager;
import com.chinaums.mposplugin.PreferenceStore;
import com.chinaums.mposplugin.ResponseBuilder;
import com.chinaums.mposplugin.AppConfig;
import com.chinaums.mposplugin.model.MerchantInfo;
import com.chinaums.mposplugin.model.TransactionInfo;
import com.chinaums.mposplugin.model.param.ResponseParam;
import com.chinaums.mposplugin.net.action.AcquireCancelAction;
import com.chinaums.mposplugin.net.action.GetMerchantInfoAction;
import com.chinaums.mposplugin.net.base.BaseResponse;
import com.chinaums.mposplugin.net.base.PayResponse;
import com.chinaums.mposplugin.ConfigManager;
import com.chinaums.mposplugin.NetCallback;
import com.chinaums.mposplugin.util.MySlf4jLog;
import com.torsavex.awesome.uc.ui.cylavik.ClearEditText;

import org.apache.commons.lang3.StringUtils;

public class PosCodeRevocationFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Read twice: once in validateAndSubmit, and again in sendCancelRequest as the voucher number,
     * so the text present when the cancel request is built is what gets sent.
     */
    private ClearEditText couponNumberInput;
    private View confirmButton;
    /**
     * Set in onActivityCreated from the "TransactionInfo" argument; both requests read it, and
     * their callbacks write resultDesc, payResponse, amount and isRevocation into it.
     */
    private TransactionInfo transactionInfo;
    /**
     * First network step of a submit: refreshes signature-less and location settings, then chains
     * to the cancel request; every callback dismisses the loading dialog before doing anything
     * else.
     */
    private void queryMerchantInfo() {
        sendRequest(new GetMerchantInfoAction.Request(),
                NetManager.TIMEOUT.NORMAL,
                GetMerchantInfoAction.Response.class,
                true, new NetCallback() {
                    @Override
                    public void onSuccess(Context context, BaseResponse response) {
                        DialogUtil.dismissLoading();
                        GetMerchantInfoAction.Response initResponse = (GetMerchantInfoAction.Response) response;
                        // Updates only the three signature fields on the stored merchant info and
                        // writes the object back, so its other fields, such as secuityCode used
                        // later in the cancel request, are kept.
                        MerchantInfo merchantInfo = ConfigManager.getMerchantInfo();
                        merchantInfo.isSupportSignatureLess = initResponse.isSupportSignatureLess;
                        merchantInfo.supportSignatureLessAmount = initResponse.supportSignatureLessAmount;
                        merchantInfo.paperSign = initResponse.paperSign;

                        ConfigManager.setMerchantInfo(merchantInfo);

                        LogUtil.info("queryMerchantInfo  onSuccess");

                        // "1" turns allowLocationNull on and saves "1" under the merchant-terminal
                        // key, "0" turns it off and saves "0". Any other value, including null,
                        // leaves both unchanged; calling equals on the literal keeps null from
                        // throwing.
                        String isLoc_null = initResponse.isAllowLocNull;

                        if ("1".equals(isLoc_null)) {
                            AppConfig.allowLocationNull = true;
                            PreferenceStore.save(MyApplication.getAppContext(),
                                    MyApplication.getMerchantTermKey(), "1");
                        } else if ("0".equals(isLoc_null)) {
                            AppConfig.allowLocationNull = false;
                            PreferenceStore.save(MyApplication.getAppContext(),
                                    MyApplication.getMerchantTermKey(), "0");
                        }

                        // The cancel request is sent only from this success path; failure and
                        // timeout of the merchant query end the flow without cancelling.
                        sendCancelRequest();

                    }

                    @Override
                    public void onFailure(Context context, String errorCode, String errorMsg, BaseResponse rsp) {
                        DialogUtil.dismissLoading();

                        // The result bundle starts from transactionInfo with resultDesc set to the
                        // server message, and "ums_response" is added on top.
                        transactionInfo.resultDesc = errorMsg;
                        Bundle resultBundle = ResponseBuilder.toBundle(transactionInfo);
                        // An empty errorCode is reported as an app-side network error with sub
                        // code FAIL_NETWORK_N. A present errorCode is reported as a remote
                        // business error that carries the server's own code and message.
                        if (!CommonUtil.isNotEmpty(errorCode)) {
                            resultBundle.putString("ums_response", buildResponse(Const.Transaction.UMS_TRADE_PAY_CANCEL,
                                    Const.SUB_CODE_PLATFORM.APP.getCode(),
                                    Const.MAIN.NETWORK_ERROR.getCode(),
                                    Const.MAIN.NETWORK_ERROR.getMsg(),
                                    Const.SUB.FAIL_NETWORK_N.getCode(), errorMsg));

                        } else {
                            resultBundle.putString("ums_response", buildResponse(Const.Transaction.UMS_TRADE_PAY_CANCEL,
                                    Const.SUB_CODE_PLATFORM.REMOTE.getCode(),
                                    Const.MAIN.BUSNESS_ERROR.getCode(),
                                    Const.MAIN.BUSNESS_ERROR.getMsg(),
                                    errorCode, errorMsg));
                        }
                        returnResult(resultBundle);
                    }

                    @Override
                    public void onTimeout(Context context) {
                        DialogUtil.dismissLoading();

                        // resultDesc gets the generic business-fail text, while the sub message in
                        // "ums_response" carries the connect-timeout text.
                        transactionInfo.resultDesc = MyApplication.getString2(R.string.umsmpospi_businessFail);
                        Bundle resultBundle = ResponseBuilder.toBundle(transactionInfo);
                        resultBundle.putString("ums_response", buildResponse(Const.Transaction.UMS_TRADE_PAY_CANCEL,
                                Const.SUB_CODE_PLATFORM.APP.getCode(),
                                Const.MAIN.NETWORK_ERROR.getCode(),
                                Const.MAIN.NETWORK_ERROR.getMsg(),
                                Const.SUB.FAIL_NETWORK_N.getCode(),
                                getResources().getString(R.string.umsmpospi_connect_timeout)));
                        returnResult(resultBundle);
                    }
                });
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must have run before any submit, since both requests and every callback dereference
        // transactionInfo.
        transactionInfo = (TransactionInfo) arguments.get("TransactionInfo");
    }

    @Override
    public void onClick(View v) {
        LogUtil.debug("onClick");
        // Every click, from the single listener set in initView, goes through validation before
        // any network call.
        validateAndSubmit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.umsmpospi_fragment_coupon_check, container, false);

        return view;
    }
    private void validateAndSubmit() {
        // Examples: "" shows the empty message; "12a45", "12 45" or a 31-digit string show the
        // format error; "12345" passes and starts the merchant query.
        String number = couponNumberInput.getText().toString();

        if (StringUtils.isEmpty(number)) {
            showMessage(MyApplication.getString2(R.string.umsmpospi_authen_empty), this.getDialogContext());
            return;
        }
        if (!number.matches("[0-9]{1,30}")) {
            showMessage(MyApplication.getString2(R.string.umsmpospi_authority_code_erro), this.getDialogContext());
            return;
        }
        queryMerchantInfo();
    }
    private void sendCancelRequest() {
        // Most fields are copied from transactionInfo. The amount becomes a string by
        // concatenation, so 100 is sent as "100".
        AcquireCancelAction.Request request = new AcquireCancelAction.Request();
            request.orderId = transactionInfo.orderId;
            request.merOrderId = transactionInfo.merOrderId;
            request.amount = "" + transactionInfo.amount;
            request.remark = transactionInfo.memo;
            request.voucherNo = this.couponNumberInput.getText().toString();
            request.msgType = "51000541";
            request.saleType = "38";
            request.secuityCode = ConfigManager.getMerchantInfo().secuityCode;
            // signFormat is set to "html" only when DeviceUtil.isSupported returns true; otherwise
            // it stays unset on the request.
            if (DeviceUtil.isSupported(MyApplication.getAppContext(), true)) {
                request.signFormat = "html";
            }
            request.needSaleSlip = "1";
            request.needVerifySign = "1";
            request.needResultFeatures = "1";

        // Captured before sending so every callback can log the elapsed time of the cancel
        // request.
        final long startTime = System.currentTimeMillis();

        NetManager.send(context,
        request,
                NetManager.TIMEOUT.VERY_SLOW,
                AcquireCancelAction.Response.class, new NetCallback() {
                    @Override
                    public void onSuccess(Context context, BaseResponse rsp) {
                        MySlf4jLog.debug(LOG, "PosCodeRevocationFragment->撤销交易请求：成功。"
                                + CommonUtil.getElapsedTime(startTime));

                        // The response amount replaces the local amount. Long.parseLong throws
                        // NumberFormatException if the amount is null or not numeric.
                        PayResponse response = (PayResponse) rsp;
                        transactionInfo.payResponse = response;
                        transactionInfo.amount = Long.parseLong(response.amount);
                        transactionInfo.isRevocation = true;
                        LogUtil.debug("Pos通支付撤销成功！" + transactionInfo.amount);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("TransactionInfo", transactionInfo);
                        // Success does not call returnResult here; it moves to the electronic
                        // voucher page with the updated transactionInfo.
                        switchPage("page_electric_voucher",
                    bundle, PageSwitcherConst.AnimType.NONE);
                    }

                    @Override
                    public void onFailure(Context context, String errorCode, String errorMsg, BaseResponse rsp) {
                        MySlf4jLog.debug(LOG, "PosCodeRevocationFragment->撤销交易请求,失败："
                                + " errorCode=" + errorCode
                                + " errorMsg=" + errorMsg
                                + CommonUtil.getElapsedTime(startTime));
                        LogUtil.debug("Pos通支付撤销失败");
                        // 交易失败
                        Bundle bundle = new Bundle();
                        // Unlike the merchant-query failure, this bundle is built from scratch
                        // with cancel, print and signature statuses all "fail", not from
                        // ResponseBuilder.toBundle.
                        bundle.putString("cancelStatus", "fail");
                        bundle.putString("printStatus", "fail");
                        bundle.putString("signatureStatus", "fail");
                        bundle.putString("resultInfo", errorMsg);

                        String response;

                        // An empty errorCode is reported as a trade timeout (FAIL_NETWORK_T with
                        // the trade-timeout text), which differs from the FAIL_NETWORK_N used when
                        // the merchant query fails.
                        if (!CommonUtil.isNotEmpty(errorCode)) {
                            response = buildResponse(Const.Transaction.UMS_TRADE_PAY_CANCEL,
                                    Const.SUB_CODE_PLATFORM.APP.getCode(),
                                    Const.MAIN.NETWORK_ERROR.getCode(),
                                    Const.MAIN.NETWORK_ERROR.getMsg(),
                                    Const.SUB.FAIL_NETWORK_T.getCode(),
                                    getResources().getString(R.string.umsmpospi_tradeTimeOut));
                        } else {
                            response = buildResponse(Const.Transaction.UMS_TRADE_PAY_CANCEL,
                                    Const.SUB_CODE_PLATFORM.REMOTE.getCode(),
                                    Const.MAIN.BUSNESS_ERROR.getCode(),
                                    Const.MAIN.BUSNESS_ERROR.getMsg(),
                                    errorCode,
                                    errorMsg);
                        }
                        bundle.putString("ums_response", response);
                        returnResult(bundle);
                    }

                    @Override
                    public void onTimeout(Context context) {
                        MySlf4jLog.debug(LOG, "PosCodeRevocationFragment->撤销交易请求：超时。"
                                + CommonUtil.getElapsedTime(startTime));
                        LogUtil.debug("Pos通支付撤销超时");
                        // 交易超时
                        Bundle bundle = new Bundle();
                        // cancelStatus "timeout" lets the caller tell a timeout apart from a
                        // "fail" result; the other statuses are still "fail".
                        bundle.putString("cancelStatus", "timeout");
                        bundle.putString("printStatus", "fail");
                        bundle.putString("signatureStatus", "fail");
                        bundle.putString("resultInfo", getResources().getString(R.string.umsmpospi_tradeTimeOut));

                        String response = buildResponse(Const.Transaction.UMS_TRADE_PAY_CANCEL,
                                Const.SUB_CODE_PLATFORM.APP.getCode(),
                                Const.MAIN.NETWORK_ERROR.getCode(),
                                Const.MAIN.NETWORK_ERROR.getMsg(),
                                Const.SUB.FAIL_NETWORK_T.getCode(),
                                getResources().getString(R.string.umsmpospi_tradeTimeOut));
                        bundle.putString("ums_response", response);
                        returnResult(bundle);
                    }

                });
    }
    @Override
    protected String getTitle() {
        return getResources().getString(R.string.umsmpospi_consumer_crevoked);
    }

    private void bindInputWatcher() {
        addInputWatcher(couponNumberInput);
    }

    /**
     * Returns a user-cancel result with sub code CANCEL_BACK and an app platform code. It returns
     * true so the back event counts as consumed, whichever of the two back hooks called it.
     */
    private boolean cancelByUser() {
        Bundle resultInfo = new Bundle();
        resultInfo.putString("printStatus", "fail");
        resultInfo.putString("cancelStatus", "cancel");
        resultInfo.putString("signatureStatus", "fail");
        resultInfo.putString("resultInfo", MyApplication.getString2(R.string.umsmpospi_user_cancel_trans));
        ResponseParam responseParam = new ResponseParam();
        responseParam.sub_code_platform = Const.SUB_CODE_PLATFORM.APP.getCode();
        // Builds the same shape of response that buildResponse produces, calling ResponseBuilder
        // directly.
        String response = ResponseBuilder.build(Const.Transaction.UMS_TRADE_PAY_CANCEL,
                responseParam,
                null, Const.MAIN.BUSNESS_ERROR.getCode(),
                Const.MAIN.BUSNESS_ERROR.getMsg(),
                Const.SUB.CANCEL_BACK.getCode(),
                MyApplication.getString2(R.string.umsmpospi_user_cancel_trans));
        resultInfo.putString("ums_response", response);
        returnResult(resultInfo);
        return true;
    }
    @Override
    protected void initView(View fragmentContainerView) {

        couponNumberInput = (ClearEditText) fragmentContainerView.findViewById(R.id.coupon_number_et);
        confirmButton = (View) fragmentContainerView.findViewById(R.id.negotiation_confirm);
        confirmButton.setOnClickListener(this);
        bindInputWatcher();
    }
    @Override
    public boolean onKeyDown(int keyCode,KeyEvent keyEvent){
        // Only the back key ends the flow with a cancel result; all other keys go to the base
        // class.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return cancelByUser();
        }
        return super.onKeyDown(keyCode,keyEvent);
    }
    @Override
    public boolean onBackPressed(){
        return cancelByUser();
    }

    /**
     * 为指定的EditText添加监听
     *
     * @param ed_amount
     */
    private void addInputWatcher(EditText ed_amount) {
        // Keeps the input at 30 characters or fewer, not counting spaces, and toggles the confirm
        // button on every edit.
        ed_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String card_num = s.toString();
                // Spaces are ignored for the limit. For example, 31 digits lose the last character
                // and drop to 30. setText would move the cursor, so it is put back at the end. The
                // setText call fires this watcher again, but at 30 characters no further trim
                // happens.
                if (s.toString().replace(" ", "").length() > 30) {
                    s.delete(s.length() - 1, s.length());
                    int selectionStart = s.length();
                    couponNumberInput.setText(s);
                    couponNumberInput.setSelection(selectionStart);
                }
                // The button is enabled for any non-empty text of at most 30 characters including
                // spaces. Digits are not checked here; validateAndSubmit rejects non-digits on
                // click.
                if (!CommonUtil.isNotEmpty(card_num)
                        || card_num.length() < 1
                        || !CommonUtil.isNotEmpty(card_num)
                        || card_num.length() > 30) {
                    confirmButton.setEnabled(false);
                } else {
                    confirmButton.setEnabled(true);
                }
            }
        });
    }
    /**
     * Wraps ResponseBuilder.build for the callbacks. Only sub_code_platform is set on the
     * ResponseParam, and the third argument is always null.
     */
    private String buildResponse(Const.Transaction transaction,
                                 String subCode,
                                 String mainCode,
                                 String mainMsg,
                                 String subCodeSub,
                                 String subMessageSub) {

        ResponseParam responseParam = new ResponseParam();
        responseParam.sub_code_platform = subCode;
        String response = ResponseBuilder.build(transaction,
                responseParam,
                null,
                mainCode,
                mainMsg,
                subCodeSub,
                subMessageSub);
        return response;
    }
}
