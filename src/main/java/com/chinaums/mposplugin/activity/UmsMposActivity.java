/*
 * Runs as the plugin's single entry activity: it reads the caller's argument Bundle from the
 * launch intent, stores the merchant and terminal ids in ConfigManager, and routes on the integer
 * "functioncode" (default 1000). Each code takes one of four routes: open a named page at once,
 * check the order's state with the server, fetch merchant settings first, or scan for crash logs
 * first. The crash-log scan runs on a worker thread and posts a Message to resultHandler, which
 * either uploads the log through postErrorInfo or goes straight to dispatchFunction; both routes
 * end in dispatchFunction. The merchant query copies server flags into the shared MerchantInfo,
 * then opens the page for the code or sends a pre-authorization cancel request directly. Failures
 * become a result Bundle, built by finishWithResult, noCameraReturnResule or ResponseBuilder, and
 * are handed back through returnPayResult.
 */
package com.chinaums.mposplugin.activity;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.util.DisplayMetrics;

import com.chinaums.dnyfrgm.base.BaseActivity;
import com.chinaums.dnyfrgm.fw.PageSwitchParam;
import com.chinaums.dnyfrgm.fw.PageSwitcherConst;
import com.chinaums.mposplugin.AppConfig;
import com.chinaums.mposplugin.AppInfo;
import com.chinaums.mposplugin.Base64Encoder;
import com.chinaums.mposplugin.CameraSupport;
import com.chinaums.mposplugin.CommonUtil;
import com.chinaums.mposplugin.ConfigManager;
import com.chinaums.mposplugin.Const;
import com.chinaums.mposplugin.DensityUtil;
import com.chinaums.mposplugin.DeviceCapabilities;
import com.chinaums.mposplugin.DeviceUtil;
import com.chinaums.mposplugin.DialogUtil;
import com.chinaums.mposplugin.FieldFilter;
import com.chinaums.mposplugin.FieldValidator;
import com.chinaums.mposplugin.LengthRule;
import com.chinaums.mposplugin.LogFileScanner;
import com.chinaums.mposplugin.LogUtil;
import com.chinaums.mposplugin.NetCallback;
import com.chinaums.mposplugin.PreferenceStore;
import com.chinaums.mposplugin.R;
import com.chinaums.mposplugin.ResponseBuilder;
import com.chinaums.mposplugin.app.MyApplication;
import com.chinaums.mposplugin.app.NetManager;
import com.chinaums.mposplugin.model.MerchantInfo;
import com.chinaums.mposplugin.model.TransactionInfo;
import com.chinaums.mposplugin.model.param.ResponseParam;
import com.chinaums.mposplugin.net.action.GetMerchantInfoAction;
import com.chinaums.mposplugin.net.action.GetOrderInfoAction;
import com.chinaums.mposplugin.net.action.PostErrorInfoAction;
import com.chinaums.mposplugin.net.action.PreAuthCancelAction;
import com.chinaums.mposplugin.net.action.ThirdPartyGetOrderInfoAction;
import com.chinaums.mposplugin.net.base.BaseResponse;
import com.chinaums.mposplugin.net.base.PayRequest;
import com.chinaums.mposplugin.net.base.PayResponse;
import com.chinaums.mposplugin.util.MySlf4jLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.TreeSet;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Page switching comes from the base activity; openPage and popPage are overridden only so the
 * requested screen orientation is corrected before every page change.
 */
public class UmsMposActivity extends com.chinaums.dnyfrgm.base.BaseActivity {

    /**
     * Key of the Bundle extra that carries the caller's arguments. mobilePay and
     * buildTransactionBundle read the same extra through the literal "extra_args", so renaming
     * this constant alone would leave them reading a different key.
     */
    public static final String EXTRA_ARGS = "extra_args";

    /**
     * Set once in onCreate from the intent and used without a null check, so the launch intent
     * must carry this extra. The pre-authorization success callbacks read consumerPhone and
     * consumerEmail from this field rather than from the bundle they were given; on the route from
     * onCreate both are the same object.
     */
    private Bundle extraArgs;

    /**
     * Request code that onActivityResult checks for (0x1000, which is 4096); results arriving with
     * any other request code are ignored.
     */
    public static final int CAPTURE_RESULT = 0x1000;
    /**
     * Static text copy of the int code chosen in onCreate, e.g. 1001 becomes "1001". Because it is
     * static it keeps the value from the most recently created instance.
     */
    public static String functionCode = "";
    public static String seq = "0";

    @Override
    public Fragment openPage(PageSwitchParam pageParam) {
        // The orientation is adjusted before the base class builds the new page, so that page is
        // created under the orientation AppConfig asks for.
        adjustOrientation();
        return super.openPage(pageParam);
    }

    @Override
    public void popPage() {
        // Same correction as in openPage, applied before the previous page is shown again.
        adjustOrientation();
        super.popPage();
    }

    /**
     * Validator for the "originOrderId" argument, built from a FieldFilter and an 18-length rule.
     * preAuthCancel and preAuthFinishCancel use its verdict to choose which order identifier they
     * send: a passing value is sent as orderId, and otherwise originMerOrderId is sent as
     * merOrderId.
     */
    FieldValidator<String> originOrderIdRule = new FieldValidator<String>(
            "originOrderId").addRule(new FieldFilter()).addRule(new LengthRule(18));


    //调整插件横竖屏
    private void adjustOrientation() {
        // No orientation request is made while the activity is finishing.
        if (isFinishing()) return;
        // A request is made only when the current configuration differs from AppConfig.landscape.
        // For example, with landscape=true on a device in portrait, SCREEN_ORIENTATION_LANDSCAPE
        // is requested; if the device is already in landscape, nothing is requested.
        if (AppConfig.landscape && getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (!AppConfig.landscape && getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MySlf4jLog.debug(com.chinaums.dnyfrgm.base.BaseActivity.logger, "主页面OnCreate");
        LogUtil.info("activity OnCreate start");

        // The base activity is initialised before any page is opened by the routing below.
        super.onCreate(savedInstanceState);
        // get a ImeiNo
        try {
            // The IMEI is read only so it can be logged; any exception is swallowed so a failed
            // read cannot stop startup.
            String imeiNo = DeviceUtil.getImei(MyApplication.getAppContext());
            MySlf4jLog.debug(com.chinaums.dnyfrgm.base.BaseActivity.logger, "主页面 imei=["+imeiNo+"]");
        } catch (Exception e) {

        }
        // Content width is the screen width minus a 20 dp margin on each side. If dip2px(20)
        // returned 60, a 1080 px wide screen would be recorded as 1080 - 120 = 960.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        DeviceCapabilities.setScreenWidth(dm.widthPixels - DensityUtil.dip2px(this, 20) * 2);
        DeviceCapabilities.setScreenHeight(dm.heightPixels);
        // 插件接口调用传递的参数
        extraArgs = getIntent().getBundleExtra(EXTRA_ARGS);
        // Replaces the merchant info with the caller's billsMID and billsTID. This must happen
        // before queryMerchantInfo, which reads that object and adds server settings to it.
        saveMerchantInfo(extraArgs);

        // An absent "functioncode" falls back to 1000, which opens the order-booking page.
        int functionType = extraArgs.getInt("functioncode", 1000);
        functionCode = functionType + "";
        showHeadOrNot(false, "");

        // Every branch either opens a page directly, queries the order, queries merchant info, or
        // goes through reportCrashLogs; the last three finish asynchronously in network or handler
        // callbacks.
        switch (functionType) {
            case 1000://下单
                MySlf4jLog.info(BaseActivity.logger, "接口调用->下单接口");
                openPage("page_book_order", extraArgs,
                        PageSwitcherConst.AnimType.NONE);
                LogUtil.info("插件下单");
                break;
            case 1001://支付
                MySlf4jLog.info(BaseActivity.logger, "接口调用->支付接口");
                // Payment starts by checking the order state; the card page opens only if
                // queryOrderInfo finds the order unpaid.
                queryOrderInfo(extraArgs);
                LogUtil.info("易POS支付");
                break;

            case 1002://订单信息查询
                MySlf4jLog.info(BaseActivity.logger, "接口调用->订单信息接口");
                // Codes that need merchant settings first (1002, 1004, 1011, 1013, 1014, 1017,
                // 1020, 1021, 1024) go through queryMerchantInfo, whose success callback picks the
                // page.
                queryMerchantInfo(functionType, extraArgs);
                LogUtil.info("订单信息查询");
                break;
            case 1003://补发签购单
                MySlf4jLog.info(BaseActivity.logger, "接口调用->补发签购单");
                // The new Bundle holds only the TransactionInfo (type 3, reprint data copied from
                // the intent), not the caller's other arguments.
                Bundle resupplyPageBundle = buildTransactionBundle(null, 3);
                openPage("page_resupply_voucher", resupplyPageBundle,
                        PageSwitcherConst.AnimType.NONE);
                LogUtil.info("补发签购单");
                break;
            case 1004://交易撤销
                MySlf4jLog.info(BaseActivity.logger, "接口调用->交易撤销接口");
                queryMerchantInfo(functionType, extraArgs);
                LogUtil.info("交易撤销");
                break;
            case 1005://打印小票
                MySlf4jLog.info(BaseActivity.logger, "接口调用->打印小票接口");
                openPage("page_print_bill", extraArgs, PageSwitcherConst.AnimType.NONE);
                LogUtil.info("打印小票");
                break;
            case 1006://版本检查更新
                MySlf4jLog.info(BaseActivity.logger, "接口调用->版本检查更新接口");
                openPage("page_check_version_update", extraArgs, PageSwitcherConst.AnimType.NONE);
                LogUtil.info("版本检查更新");
                break;
            case 1007://连接易POS
                MySlf4jLog.info(BaseActivity.logger, "接口调用->连接易POS接口");
                // The tag is added to the caller's Bundle before the scan, so it travels with args
                // through resultHandler into dispatchFunction and the device-setting page.
                extraArgs.putString("PLUGIN_TYPE", "deviceConnect");
                // needReportLog is true only for this code, so a lone crash log file is uploaded
                // too; for 1010 and 1012 an upload happens only when two or more log files exist.
                reportCrashLogs(this, functionType, extraArgs, true);
                LogUtil.info("连接易POS");
                break;
            case 1009://获取设备号接口
                MySlf4jLog.info(BaseActivity.logger, "接口调用->获取设备号接口");
                openPage("page_get_device_info", extraArgs,
                        PageSwitcherConst.AnimType.NONE);
                LogUtil.info("获取设备号");
                break;
            case 1010://预授权
                MySlf4jLog.info(BaseActivity.logger, "接口调用->预授权接口");
                // After the crash-log step, dispatchFunction sends 1010 and 1012 on to
                // queryMerchantInfo.
                reportCrashLogs(this, functionType, extraArgs, false);
                LogUtil.info("预授权");
                break;
            case 1011://预授权完成
                MySlf4jLog.info(BaseActivity.logger, "接口调用->预授权完成接口");
                queryMerchantInfo(functionType, extraArgs);
                LogUtil.info("预授权完成");
                break;
            case 1012://一键支付

                MySlf4jLog.info(BaseActivity.logger, "接口调用->一键支付接口");
                reportCrashLogs(this, functionType, extraArgs, false);
                LogUtil.info("易POS一键支付");
                break;
            case 1013:// 预授权撤销
                MySlf4jLog.info(BaseActivity.logger, "接口调用->预授权撤销接口");
                LogUtil.info("预授权撤销");
                queryMerchantInfo(functionType, extraArgs);
                break;
            case 1014: // 预授权完成撤销
                MySlf4jLog.info(BaseActivity.logger, "接口调用->预授权完成撤销接口");
                queryMerchantInfo(functionType, extraArgs);
                LogUtil.info("预授权完成撤销");
                break;
            case 1016: // 刷卡取卡号接口
                MySlf4jLog.info(BaseActivity.logger, "接口调用->刷卡取卡号接口");
                // The card-number read is set up locally as transaction type 9 with IC cards
                // allowed and no reversal, then handed to the swipe page.
                TransactionInfo transactionInfo = new TransactionInfo();
                transactionInfo.orderId = "122014062726708688";  // 商户订单号
                transactionInfo.supportICCard = true;
                transactionInfo.supportReversal = false;
                transactionInfo.transactionType = 9;
                transactionInfo.title = getResources().getString(R.string.umsmpospi_swipe_get_card_title);
                transactionInfo.hint = getResources().getString(R.string.umsmpospi_get_track_swipe_hint);
                // The TransactionInfo is put into the caller's own Bundle, so the page receives
                // both the caller's arguments and the transaction setup.
                extraArgs.putParcelable("TransactionInfo", transactionInfo);
                openPage("page_swipe_card", extraArgs, PageSwitcherConst.AnimType.NONE);
                LogUtil.debug("易POS取卡号");
                break;
            case 1017: // 退货
                MySlf4jLog.info(BaseActivity.logger, "接口调用->退货接口");
                queryMerchantInfo(functionType, extraArgs);
                LogUtil.info("插件联机退货 接口调用->退货接口");
                break;
            case 1018:// 余额查询
                MySlf4jLog.info(BaseActivity.logger, "接口调用->余额查询接口");
                openPage("page_query_balance", extraArgs, PageSwitcherConst.AnimType.NONE);
                LogUtil.info("余额查询");
                break;
            case 1019://查询打印
                MySlf4jLog.info(BaseActivity.logger, "接口调用->查询打印接口");
                // Transaction type 15 with only a title set; the query-print page receives it
                // together with the caller's arguments.
                TransactionInfo queryPrintTransactionInfo = new TransactionInfo();
                queryPrintTransactionInfo.transactionType = 15;
                queryPrintTransactionInfo.title = getResources().getString(
                        R.string.umsmpospi_count_transaction);
                extraArgs.putParcelable("TransactionInfo", queryPrintTransactionInfo);
                openPage("page_query_print", extraArgs, PageSwitcherConst.AnimType.NONE);
                LogUtil.info("查询打印");
                break;
            case 1020://自助取款
                MySlf4jLog.info(BaseActivity.logger, "接口调用->自助取款");
                queryMerchantInfo(functionType, extraArgs);
                LogUtil.info("自助取款");
                break;
            case 1021: //外卡收单
                MySlf4jLog.info(BaseActivity.logger, "接口调用->外卡收单");
                queryMerchantInfo(functionType, extraArgs);
                LogUtil.info("外卡收单");
                break;
            case 1024: //POS通退货
                MySlf4jLog.info(BaseActivity.logger, "接口调用->POS通退货");
                queryMerchantInfo(functionType, extraArgs);
                LogUtil.info("POS通退货");
                break;
            // An unknown code is only logged, and the activity stays open with no page opened.
            default:
                MySlf4jLog.info(BaseActivity.logger, "接口调用->不明接口。");
                break;
        }
    }

    /**
     * Only logs and delegates to the base class; all routing lives in the single-argument
     * onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        MySlf4jLog.debug(com.chinaums.dnyfrgm.base.BaseActivity.logger, "主页面onCreate恢复");
        super.onCreate(savedInstanceState, persistentState);
    }

    /**
     * The lifecycle overrides from here through onTrimMemory only log and then call the base
     * implementation.
     */
    @Override
    protected void onResume() {
        MySlf4jLog.debug(com.chinaums.dnyfrgm.base.BaseActivity.logger, "主页面onResume");
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        MySlf4jLog.debug(com.chinaums.dnyfrgm.base.BaseActivity.logger, "主页面onDestroy");
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        MySlf4jLog.debug(com.chinaums.dnyfrgm.base.BaseActivity.logger, "主页面onPause");
        super.onPause();

    }

    @Override
    protected void onStop() {
        MySlf4jLog.debug(com.chinaums.dnyfrgm.base.BaseActivity.logger, "主页面onStop");
        super.onStop();
    }

    @Override
    public void onLowMemory() {
        MySlf4jLog.debug(com.chinaums.dnyfrgm.base.BaseActivity.logger, "主页面onLowMemory");
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        // trimMemoryLevelName is used only for the log line, to record a readable name next to the
        // numeric level.
        MySlf4jLog.debug(com.chinaums.dnyfrgm.base.BaseActivity.logger, "主页面onTrimMemory "
                + "level=" + level + " levelStr=" + MyApplication.trimMemoryLevelName(level));

        super.onTrimMemory(level);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the capture request is handled; other request codes fall through with no effect.
        if (requestCode == CAPTURE_RESULT) {
            if (resultCode == RESULT_OK) {
                // A non-empty capture string is paid for at once through mobilePay with visibility
                // 0; an empty one opens the mobile-pay page with just the TransactionInfo.
                String captureResult = data.getStringExtra("CAPTURERESULT");
                TransactionInfo transactionInfo = (TransactionInfo) data.getParcelableExtra("TransactionInfo");
                if (StringUtils.isNotEmpty(captureResult)) {
                    mobilePay(captureResult, transactionInfo, 0);
                } else {
                    Bundle args = new Bundle();
                    args.putParcelable("TransactionInfo", transactionInfo);
                    openPage("page_mobile_pay", args, PageSwitcherConst.AnimType.NONE);
                }
            } else if (resultCode == RESULT_CANCELED) {
                // Cancelling the capture ends the plugin with a business error of type 2 and the
                // cancel sub-code; any result code other than OK or CANCELED does nothing.
                finishWithResult(2,
                        Const.SUB_CODE_PLATFORM.APP.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getMsg(),
                        Const.SUB.CANCEL_BACK.getCode(),
                        getResources().getString(R.string.umsmpospi_user_cancel_trans));
            }
        }
    }

    /**
     * POS通支付
     *
     * @param paySerialNum
     * @param transactionInfo
     * @param visibility
     */
    public void mobilePay(String paySerialNum, final TransactionInfo transactionInfo, final int visibility) {
        // Reads the caller's arguments from the intent again instead of from extraArgs, so orderId
        // and operator come from the extra as it is at call time.
        Bundle bundle = getIntent().getBundleExtra("extra_args");
        PayRequest request = new PayRequest();
        request.orderId = bundle.getString("orderId");
        request.paySerialNum = paySerialNum;
        request.saleType = "38";
        request.msgType = "21000541";
        request.operator = bundle.getString("operator");
        request.payType = "3";
        // secuityCode comes from the shared MerchantInfo, which a successful queryMerchantInfo
        // fills in; saveMerchantInfo alone does not set it.
        request.secuityCode = ConfigManager.getMerchantInfo().secuityCode;
        // Start time used only by CommonUtil.elapsedText in the callback logs.
        final long start = System.currentTimeMillis();
        NetManager.send(this, request, NetManager.TIMEOUT.NORMAL,
                PayResponse.class, new NetCallback() {
                    @Override
                    public void onSuccess(Context context, BaseResponse response) {
                        MySlf4jLog.debug(com.chinaums.dnyfrgm.base.BaseActivity.logger, "收银台插件主Activity->POS通支付：成功。" + CommonUtil.elapsedText(start));
                        PayResponse responseData = (PayResponse) response;
                        // On success the server response is attached to the caller's
                        // TransactionInfo, the contact fields are copied onto the response, and
                        // the server's orderId and merOrderId replace the local ones before the
                        // result page opens with success=true.
                        transactionInfo.payResponse = responseData;
                        responseData.phoneNumber = transactionInfo.signMobileNo;
                        responseData.emailNumber = transactionInfo.signEmailNo;
                        transactionInfo.orderId = responseData.orderId;
                        transactionInfo.merOrderId = responseData.merOrderId;
                        transactionInfo.title = getResources().getString(R.string.umsmpospi_scan_result);
                        Bundle args = new Bundle();
                        args.putParcelable("TransactionInfo", transactionInfo);
                        args.putBoolean("success", true);
                        openPage("page_posmpay_result", args, PageSwitcherConst.AnimType.NONE);
                    }

                    @Override
                    public void onTimeout(Context context) {
                        MySlf4jLog.debug(com.chinaums.dnyfrgm.base.BaseActivity.logger, "收银台插件主Activity->POS通支付：超时。" + CommonUtil.elapsedText(start));
                        transactionInfo.title = getResources().getString(R.string.umsmpospi_scan_result);
                        Bundle args = new Bundle();
                        args.putParcelable("TransactionInfo", transactionInfo);
                        args.putBoolean("success", false);
                        args.putInt("visibility", visibility);
                        args.putString("errInfo", MyApplication.getString2(R.string.umsmpospi_tradeTimeOut));
                        // The result page is used only when CameraSupport reports a camera;
                        // otherwise the plugin returns straight to the caller.
                        if (CameraSupport.hasCamera()) {
                            openPage("page_posmpay_result", args, PageSwitcherConst.AnimType.NONE);
                        } else {
                            returnPayResult(noCameraReturnResule(MyApplication.getString2(R.string.umsmpospi_tradeTimeOut), ""));
                        }
                    }

                    @Override
                    public void onError(Context context, String errorCode,
                                        String errorMsg, BaseResponse response) {
                        MySlf4jLog.debug(com.chinaums.dnyfrgm.base.BaseActivity.logger, "收银台插件主Activity->POS通支付：失败。 errorCode=" + errorCode + " errorMsg=" + errorMsg + CommonUtil.elapsedText(start));
                        transactionInfo.title = getResources().getString(R.string.umsmpospi_scan_result);
                        Bundle args = new Bundle();
                        args.putParcelable("TransactionInfo", transactionInfo);
                        args.putBoolean("success", false);
                        args.putInt("visibility", visibility);
                        args.putString("errInfo", errorMsg);
                        args.putString("errorCode", errorCode);
                        if (CameraSupport.hasCamera()) {
                            openPage("page_posmpay_result", args, PageSwitcherConst.AnimType.NONE);
                        } else {
                            returnPayResult(noCameraReturnResule(errorMsg, errorCode));
                        }
                    }
                });
    }

    /**
     * 无摄像头时直接返回支付结果
     *
     * @param resultInfo
     * @param errorCode
     * @return
     */
    public Bundle noCameraReturnResule(String resultInfo, String errorCode) {
        // The branch is chosen by comparing text, not by a flag: a resultInfo equal to the
        // localised timeout string takes the timeout branch whatever errorCode holds. resultInfo
        // must not be null, because equals is called on it.
        Bundle result = new Bundle();
        ResponseParam param = new ResponseParam();
        param.sub_code_platform = Const.SUB_CODE_PLATFORM.APP.getCode();
        String umsResponse;
        if (resultInfo.equals(MyApplication.getString2(R.string.umsmpospi_tradeTimeOut))) {
            result.putString("payStatus", "timeout");
            umsResponse = ResponseBuilder.build(Const.Transaction.UMS_TRADE_POS, param, null,
                    Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(),
                    Const.SUB.FAIL_NETWORK_T.getCode(), resultInfo);
        } else {
            result.putString("payStatus", "fail");
            // A non-empty errorCode marks the failure as coming from the remote platform and
            // becomes the sub-code. With an empty code, the platform stays APP and FAIL_NETWORK_N
            // is used: errorCode "" gives sub FAIL_NETWORK_N, while "51" gives platform REMOTE and
            // sub "51".
            if (CommonUtil.isNotEmpty(errorCode)) {
                param.sub_code_platform = Const.SUB_CODE_PLATFORM.REMOTE.getCode();
            }
            String subCode = !CommonUtil.isNotEmpty(errorCode) ? Const.SUB.FAIL_NETWORK_N.getCode() : errorCode;
            umsResponse = ResponseBuilder.build(Const.Transaction.UMS_TRADE_POS, param, null,
                    Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(),
                    subCode, resultInfo);
        }
        // No signature or printing step has run on this route, so both statuses are reported as
        // not done.
        result.putString("signatureStatus", "unUpload");
        result.putString("printStatus", "unPrint");
        result.putString("resultInfo", resultInfo);
        result.putString("ums_response", umsResponse);
        return result;
    }

    /**
     * handler 分发方法
     *
     * @param functionCode
     * @param bundle
     */
    private void dispatchFunction(int functionCode, Bundle bundle) {
        // Closes the loading dialog that reportCrashLogs opened. This runs on the main thread,
        // from resultHandler or from a postErrorInfo callback.
        DialogUtil.dismissLoading();
        switch (functionCode) {
            // 1010 and 1012 still need merchant settings, so they continue to queryMerchantInfo,
            // which shows its own loading dialog.
            case 1010:
            case 1012:
                queryMerchantInfo(functionCode, bundle);
                break;
            case 1007://连接易POS
                // Connecting the device opens the device-setting page with transaction type 18.
                // The only codes routed through reportCrashLogs are 1007, 1010 and 1012, so the
                // default branch is not reached from onCreate.
                TransactionInfo transactionInfo = new TransactionInfo();
                transactionInfo.transactionType = 18;
                bundle.putParcelable("TransactionInfo", transactionInfo);
                openPage("page_device_setting", bundle, PageSwitcherConst.AnimType.NONE);
                break;
            default:
                break;
        }

    }

    /**
     * ConfigManager is given a fresh MerchantInfo that holds only merchantId and termId, so
     * settings filled in by an earlier merchant query are not carried into this object.
     */
    private void saveMerchantInfo(Bundle bundle) {
        String mid = bundle.getString("billsMID");
        String tid = bundle.getString("billsTID");
        MerchantInfo merchantInfo = new MerchantInfo();
        merchantInfo.merchantId = mid;
        merchantInfo.termId = tid;

        ConfigManager.setMerchantInfo(merchantInfo);

    }

    /**
     * Sends a pre-authorization cancel without reading a card; it is used by code 1013 when
     * "isUseBankcard" is false. The result goes to the electronic-voucher page, or back to the
     * caller through finishWithResult with type 7.
     */
    private void preAuthCancel(Bundle bundle) {

        PreAuthCancelAction.PreAuthCancelRequest request = new PreAuthCancelAction.PreAuthCancelRequest();
        request.billsMID = bundle.getString("billsMID");
        request.billsTID = bundle.getString("billsTID");
        // Only one identifier is filled: orderId when originOrderId passes the validator,
        // otherwise merOrderId from originMerOrderId.
        if (!originOrderIdRule.validate(bundle.getString("originOrderId"))) {
            request.merOrderId = bundle.getString("originMerOrderId");
        } else {
            request.orderId = bundle.getString("originOrderId");
        }
        request.authNo = bundle.getString("originAuthNo");
        request.operator = bundle.getString("operator");
        request.remark = bundle.getString("memo");
        final long start = System.currentTimeMillis();
        NetManager.send(this, request, NetManager.TIMEOUT.NORMAL,
                PayResponse.class, new NetCallback() {
                    @Override
                    public void onSuccess(Context context, BaseResponse response) {
                        MySlf4jLog.debug(com.chinaums.dnyfrgm.base.BaseActivity.logger, "收银台插件主Activity->预授权撤销：成功。" + CommonUtil.elapsedText(start));
                        PayResponse responseData = (PayResponse) response;
                        TransactionInfo transactionInfo = new TransactionInfo();
                        transactionInfo.orderId = responseData.orderId;
                        transactionInfo.supportQpass = false;
                        transactionInfo.payResponse = responseData;
                        // The amount arrives as a string and is parsed into a long; a missing or
                        // non-numeric amount throws NumberFormatException inside this callback.
                        transactionInfo.amount = Long.parseLong(responseData.amount);
                        transactionInfo.signMobileNo = extraArgs.getString("consumerPhone");
                        transactionInfo.signEmailNo = extraArgs.getString("consumerEmail");
                        // buildTransactionBundle with type 7 sets the pre-auth-cancel title and
                        // isShowEVoucherPage on this same object and returns a new Bundle that
                        // already holds it; the next line stores the same object again.
                        Bundle args = buildTransactionBundle(transactionInfo, 7);
                        args.putParcelable("TransactionInfo", transactionInfo);
                        openPage("page_electric_voucher", args, PageSwitcherConst.AnimType.NONE);
                    }

                    @Override
                    public void onError(Context context, String errorCode,
                                                  String errorMsg, BaseResponse response) {
                        MySlf4jLog.debug(com.chinaums.dnyfrgm.base.BaseActivity.logger, "收银台插件主Activity->预授权撤销：失败。 errorCode=" + errorCode + " errorMsg=" + errorMsg + CommonUtil.elapsedText(start));
                        // A non-empty errorCode is reported as a remote business error. An error
                        // with no code is reported like a timeout, with the network sub-code
                        // FAIL_NETWORK_T and the timeout text.
                        if (CommonUtil.isNotEmpty(errorCode)){
                            finishWithResult(7,
                                    Const.SUB_CODE_PLATFORM.REMOTE.getCode(),
                                    Const.MAIN.BUSNESS_ERROR.getCode(),
                                    Const.MAIN.BUSNESS_ERROR.getMsg(),
                                    errorCode, errorMsg);
                        } else {
                            finishWithResult(7,
                                    Const.SUB_CODE_PLATFORM.APP.getCode(),
                                    Const.MAIN.NETWORK_ERROR.getCode(),
                                    Const.MAIN.NETWORK_ERROR.getMsg(),
                                    Const.SUB.FAIL_NETWORK_T.getCode(),
                                    getResources().getString(
                                            R.string.umsmpospi_tradeTimeOut));
                        }
                    }

                    @Override
                    public void onTimeout(Context context) {
                        MySlf4jLog.debug(com.chinaums.dnyfrgm.base.BaseActivity.logger, "收银台插件主Activity->预授权撤销：超时。" + CommonUtil.elapsedText(start));
                        // A timeout gives the same result as an error with no code.
                        finishWithResult(7,
                                Const.SUB_CODE_PLATFORM.APP.getCode(),
                                Const.MAIN.NETWORK_ERROR.getCode(),
                                Const.MAIN.NETWORK_ERROR.getMsg(),
                                Const.SUB.FAIL_NETWORK_T.getCode(),
                                getResources().getString(
                                        R.string.umsmpospi_tradeTimeOut));
                    }
                });
    }

    /**
     * Asks the server for the order's state before payment. Only an unpaid order reaches the swipe
     * page; any other outcome returns a result to the caller straight away.
     */
    private void queryOrderInfo(Bundle bundle) {
        GetOrderInfoAction.Request request = new GetOrderInfoAction.Request();
        request.orderId = bundle.getString("orderId");
        request.merOrderId = bundle.getString("merOrderId");
        // noDetailInfo is sent as an empty string.
        request.noDetailInfo = "";
        final long start = System.currentTimeMillis();
        NetManager.send(this, request, NetManager.TIMEOUT.NORMAL, ThirdPartyGetOrderInfoAction.Response.class, new NetCallback() {
            @Override
            public void onSuccess(Context context, BaseResponse response) {
                ThirdPartyGetOrderInfoAction.Response data = (ThirdPartyGetOrderInfoAction.Response) response;
                String status = data.orderState;
                // States "2" and "0" count as unpaid and open the card page as transaction type 1
                // with IC cards allowed. Any other state, including null, is reported back as
                // already paid: orderState "1", for example, returns resultStatus "havetopay".
                if ("2".equals(status) || "0".equals(status)) {// 未支付
                    MySlf4jLog.debug(com.chinaums.dnyfrgm.base.BaseActivity.logger, "收银台插件主Activity->订单支付：成功。" + CommonUtil.elapsedText(start));
                    TransactionInfo transactionInfo = new TransactionInfo();
                    transactionInfo.supportICCard = true;
                    transactionInfo.supportReversal = false;
                    transactionInfo.orderId = bundle.getString("orderId");
                    transactionInfo.msgType = "21000540";
                    transactionInfo.merOrderId = bundle.getString("merOrderId");
                    transactionInfo.transactionType = 1;
                    transactionInfo.title = getResources().getString(R.string.umsmpospi_mechant_aquire);
                    transactionInfo.hint = getResources().getString(R.string.umsmpospi_pay_with_ic_hint);
                    bundle.putParcelable("TransactionInfo", transactionInfo);
                    openPage("page_swipe_card", bundle, PageSwitcherConst.AnimType.NONE);
                } else {// 已经支付
                    MySlf4jLog.debug(com.chinaums.dnyfrgm.base.BaseActivity.logger, "收银台插件主Activity->订单支付：成功，已经支付过" + CommonUtil.elapsedText(start));
                    final Bundle returnData = new Bundle();
                    returnData.putString("resultStatus", "havetopay");
                    returnData.putString("resultInfo", getResources().getString(R.string.umsmpospi_order_have_to_pay));
                    returnPayResult(returnData);
                }
            }

            @Override
            public void onError(Context context,
                                          String errorCode, String errorMsg,
                                          BaseResponse response) {
                MySlf4jLog.debug(com.chinaums.dnyfrgm.base.BaseActivity.logger, "收银台插件主Activity->订单支付：失败。 errorCode=" + errorCode + " errorMsg=" + errorMsg + CommonUtil.elapsedText(start));
                // The caller's own argument Bundle is passed to fillErrorResult with type 1 and
                // then returned, so the caller gets back its original arguments in the same
                // Bundle.
                ResponseBuilder.fillErrorResult(bundle, 1, errorMsg);
                returnPayResult(bundle);
            }

            @Override
            public void onTimeout(Context context) {
                MySlf4jLog.debug(com.chinaums.dnyfrgm.base.BaseActivity.logger, "收银台插件主Activity->订单支付：超时" + CommonUtil.elapsedText(start));
                // A timeout goes through the same path as an error but uses the generic error text
                // instead of a server message.
                ResponseBuilder.fillErrorResult(bundle, 1, MyApplication.getString2(R.string.umsmpospi_error_memo));
                returnPayResult(bundle);
            }
        });
    }

    /**
     * Same flow as preAuthCancel, but for cancelling a completed pre-authorization: it sets its
     * own msgType and reports results as transaction type 8. Code 1014 uses it when
     * "isUseBankcard" is false.
     */
    private void preAuthFinishCancel(Bundle bundle) {
        PreAuthCancelAction.PreAuthCancelRequest request = new PreAuthCancelAction.PreAuthCancelRequest();
        request.billsMID = bundle.getString("billsMID");
        request.billsTID = bundle.getString("billsTID");
        if (!originOrderIdRule.validate(bundle.getString("originOrderId"))) {
            request.merOrderId = bundle.getString("originMerOrderId");
        } else {
            request.orderId = bundle.getString("originOrderId");
        }
        // The same msgType is set for the card-reading path of code 1014 in queryMerchantInfo, so
        // both routes send the same message type.
        request.msgType = "29906543";

        request.authNo = bundle.getString("originAuthNo");
        request.operator = bundle.getString("operator");
        request.remark = bundle.getString("memo");
        final long start = System.currentTimeMillis();
        NetManager.send(this, request, NetManager.TIMEOUT.NORMAL,
                PayResponse.class, new NetCallback() {
                    @Override
                    public void onSuccess(Context context, BaseResponse response) {
                        MySlf4jLog.debug(com.chinaums.dnyfrgm.base.BaseActivity.logger, "收银台插件主Activity->预授权完成撤销：成功。" + CommonUtil.elapsedText(start));
                        PayResponse responseData = (PayResponse) response;
                        TransactionInfo transactionInfo = new TransactionInfo();
                        transactionInfo.orderId = responseData.orderId;
                        transactionInfo.payResponse = responseData;
                        transactionInfo.supportQpass = false;
                        // Same parsing rule as in preAuthCancel: the response amount must be a
                        // numeric string.
                        transactionInfo.amount = Long.parseLong(responseData.amount);
                        transactionInfo.signMobileNo = extraArgs.getString("consumerPhone");
                        transactionInfo.signEmailNo = extraArgs.getString("consumerEmail");
                        Bundle args = buildTransactionBundle(transactionInfo, 8);
                        args.putParcelable("TransactionInfo", transactionInfo);
                        openPage("page_electric_voucher", args, PageSwitcherConst.AnimType.NONE);
                    }
                    @Override
                    public void onError(Context context, String errorCode, String errorMsg,
                                                  BaseResponse response) {
                        MySlf4jLog.debug(com.chinaums.dnyfrgm.base.BaseActivity.logger, "收银台插件主Activity->预授权完成撤销：失败。 errorCode=" + errorCode + " errorMsg=" + errorMsg + CommonUtil.elapsedText(start));
                        // The errorCode split works as in preAuthCancel, but the result is
                        // reported as type 8.
                        if (CommonUtil.isNotEmpty(errorCode)){
                            finishWithResult(8,
                                    Const.SUB_CODE_PLATFORM.REMOTE.getCode(),
                                    Const.MAIN.BUSNESS_ERROR.getCode(),
                                    Const.MAIN.BUSNESS_ERROR.getMsg(),
                                    errorCode, errorMsg);
                        } else {
                            finishWithResult(8,
                                    Const.SUB_CODE_PLATFORM.APP.getCode(),
                                    Const.MAIN.NETWORK_ERROR.getCode(),
                                    Const.MAIN.NETWORK_ERROR.getMsg(),
                                    Const.SUB.FAIL_NETWORK_T.getCode(),
                                    getResources().getString(
                                            R.string.umsmpospi_tradeTimeOut));
                        }
                    }

                    @Override
                    public void onTimeout(Context context) {
                        MySlf4jLog.debug(com.chinaums.dnyfrgm.base.BaseActivity.logger, "收银台插件主Activity->预授权完成撤销：超时。" + CommonUtil.elapsedText(start));
                        finishWithResult(8,
                                Const.SUB_CODE_PLATFORM.APP.getCode(),
                                Const.MAIN.NETWORK_ERROR.getCode(),
                                Const.MAIN.NETWORK_ERROR.getMsg(),
                                Const.SUB.FAIL_NETWORK_T.getCode(),
                                getResources().getString(
                                        R.string.umsmpospi_tradeTimeOut));
                    }

                });

    }

    private void cancelTransaction(Bundle bundle) {
        // Builds the TransactionInfo for a void from the caller's arguments, chooses the message
        // type from payType, and opens either the mobile-pay void page or the card page.
        TransactionInfo transactionInfo = new TransactionInfo();
        transactionInfo.orderId = bundle.getString("orderId");
        transactionInfo.operator = bundle.getString("operator");
        transactionInfo.memo = bundle.getString("memo");
        transactionInfo.merOrderId = bundle.getString("merOrderId");
        // payType is compared without regard to case: "prepaidcard" gives type 12 with orgCode
        // copied; anything else, including null, gives type 4.
        if (("PREPAIDCARD").equalsIgnoreCase(bundle
                .getString("payType"))) {
            transactionInfo.msgType = "50021365";
            transactionInfo.orgCode = bundle.getString("orgCode");
            transactionInfo.transactionType = 12;
        } else {
            transactionInfo.msgType = "51000540";
            transactionInfo.transactionType = 4;
        }
        // When the caller does not say otherwise, the electronic voucher page is shown.
        transactionInfo.isShowEVoucherPage = bundle.getBoolean("isShowEVoucherPage",true);
        transactionInfo.saleSlipFavorite = bundle.getString("saleSlipFavorite");
        transactionInfo.title = MyApplication
                .getString2(R.string.umsmpospi_cancel_transaction);
        transactionInfo.supportICCard = true;
        transactionInfo.supportReversal = false;
        transactionInfo.signMobileNo = bundle.getString("consumerPhone");
        transactionInfo.signEmailNo = bundle.getString("consumerEmail");
        transactionInfo.hint = MyApplication
                .getString2(R.string.umsmpospi_pay_with_ic_hint);
        bundle.putParcelable("TransactionInfo", transactionInfo);
        LogUtil.info("交易撤销--》"+bundle.getString("payType"));
        // A payType of "POSMPAY" (any case) goes to the mobile-pay void page and keeps msgType
        // 51000540 and type 4. Every other payType, prepaid cards included, goes to the card page.
        if ("POSMPAY".equalsIgnoreCase(bundle.getString("payType"))) {
            openPage("page_mobile_pay_revocation", bundle, PageSwitcherConst.AnimType.NONE);
        } else {
            openPage("page_swipe_card", bundle,
                    PageSwitcherConst.AnimType.NONE);
        }

    }

    /**
     * 将参数Bundle转为JSON串，嵌套Bundle递归转换
     *
     * @param bundle
     * @return
     */
    private String bundleToJson(Bundle bundle) {
        // Returns null for a null Bundle; nested calls pass their own sub-Bundles, so a nested
        // null is stored the same way.
        if (bundle == null) {
            return null;
        }
        // The presence of a non-empty "ums_request" value changes how Boolean values are written;
        // nested Bundles check their own "ums_request", not the parent's.
        String umsRequest = bundle.getString("ums_request", "");
        JSONObject json = new JSONObject();
        try {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Nested Bundles are converted recursively, except one under "extension". That one
                // fails this test and is then dropped by the key filter below, so it never reaches
                // the JSON.
                if (value instanceof Bundle && !key.equals("extension")) {
                    json.put(key, bundleToJson((Bundle) value));
                    continue;
                }
                // The signature, the function-code keys, "extension" and "ums_request" itself are
                // left out. For example, {amount:"100", sign:"x", flag:true, ums_request:"r"}
                // becomes {"amount":"100","flag":"true"}; without "ums_request", flag is written
                // as a JSON boolean.
                if (!key.equals("sign") && !key.equals("functioncode") && !key.equals("functionType")
                        && !key.equals("extension") && !key.equals("ums_request")) {
                    if (CommonUtil.isNotEmpty(umsRequest) && value instanceof Boolean) {
                        json.put(key, String.valueOf(value));
                        continue;
                    }
                    json.put(key, value);
                }
            }
        } catch (JSONException e) {
            // A JSONException is only printed, and whatever was added before it is still returned.
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * 查询商户信息后打开相应页面
     *
     * @param functionCode
     * @param args
     */
    private void queryMerchantInfo(final int functionCode, final Bundle args) {
        // Fetches merchant settings from the server, merges them into the shared MerchantInfo, and
        // then opens the page for functionCode or starts the direct pre-authorization cancel
        // calls. Failures end the plugin through finishWithResult, with the type taken from
        // mapFunctionCodeToType.
        GetMerchantInfoAction.Request request = new GetMerchantInfoAction.Request();
        // The caller's "sign" is sent with signValue, the JSON form of all other arguments
        // produced by bundleToJson.
        request.sign = args.getString("sign", "");
        String signValue = bundleToJson(args);
        LogUtil.info("queryMerchantInfo-->signValue=" + signValue);
        request.signValue = signValue;
        // Only a payType of "FOREIGNCARD" (any case) sets appTypeId; for every other payType the
        // field is left unset.
        if ("FOREIGNCARD".equalsIgnoreCase(args.getString("payType"))) {
            request.appTypeId = "2";
        }
        // The loading dialog stays up until one of the three callbacks dismisses it.
        showLoading(MyApplication.getString2(R.string.umsmpospi_connectInternet), false, getLoadingListener());
        final long start = System.currentTimeMillis();
        NetManager.send(this,
                request,
                NetManager.TIMEOUT.NORMAL,
                GetMerchantInfoAction.Response.class,
                false,
                new NetCallback() {
                    @Override
                    public void onSuccess(Context context, BaseResponse response) {
                        DialogUtil.dismissLoading();
                        MySlf4jLog.debug(com.chinaums.dnyfrgm.base.BaseActivity.logger, "收银台插件主Activity->商户信息查询：成功。交易类型" + functionCode + CommonUtil.elapsedText(start));
                        GetMerchantInfoAction.Response data = (GetMerchantInfoAction.Response) response;
                        // The MerchantInfo created by saveMerchantInfo is read back, the server's
                        // signature, security-code and verify settings are added to it, and it is
                        // stored again.
                        MerchantInfo merchantInfo = ConfigManager.getMerchantInfo();
                        merchantInfo.isSupportSignatureLess = data.isSupportSignatureLess;
                        merchantInfo.supportSignatureLessAmount = data.supportSignatureLessAmount;
                        merchantInfo.paperSign = data.paperSign;
                        merchantInfo.secuityCode = data.secuityCode;
                        merchantInfo.verifyElementsList = data.verifyElementsList;
                        ConfigManager.setMerchantInfo(merchantInfo);
                        try {
                            // These flags are written to the same object after it was stored. If
                            // the map is missing or a lookup throws, the exception is ignored, the
                            // remaining assignments are skipped, and the page still opens. The
                            // defaults are isNeedPIN=true, the other three false, and qpsLimit=0.
                            HashMap<String, Object> qPassPayParams = data.qPassPayParams;
                            merchantInfo.isNeedPIN = CommonUtil.getBoolean(qPassPayParams, "isNeedPIN", true);
                            merchantInfo.isUseCDCVM = CommonUtil.getBoolean(qPassPayParams, "isUseCDCVM", false);
                            merchantInfo.isUseBINA = CommonUtil.getBoolean(qPassPayParams, "isUseBINA", false);
                            merchantInfo.isUseBINB = CommonUtil.getBoolean(qPassPayParams, "isUseBINB", false);
                            merchantInfo.qpsLimit = CommonUtil.getInt(qPassPayParams, "qpsLimit", 0);
                        } catch (Exception e) {
                        }
                        LogUtil.info("queryMerchantInfo-->onSuccess");
                        String isAllowLocNull = data.isAllowLocNull;
                        // "1" and "0" update both AppConfig and the value saved under the
                        // merchant-terminal key; any other value, including null, leaves both
                        // unchanged.
                        if ("1".equals(isAllowLocNull)) {
                            AppConfig.allowLocationNull = true;
                            PreferenceStore.save(MyApplication.getAppContext(), MyApplication.getMerchantTermKey(), "1");
                        } else if ("0".equals(isAllowLocNull)) {
                            AppConfig.allowLocationNull = false;
                            PreferenceStore.save(MyApplication.getAppContext(), MyApplication.getMerchantTermKey(), "0");
                        }
                        // Codes that reach this method but are not listed here, such as 1001, do
                        // nothing after a successful query, and the loading dialog has already
                        // been dismissed.
                        switch (functionCode) {
                            case 1002:
                                openPage("page_query_order", args, PageSwitcherConst.AnimType.NONE);
                                LogUtil.info("订单信息查询");
                                break;
                            case 1004:
                                cancelTransaction(args);
                                LogUtil.info("交易撤销");
                                break;
                            case 1017:
                                // A refund whose refundChannel is "BSCANC" (any case) goes to the
                                // same order page that code 1024 uses; every other channel,
                                // including an absent one, goes to "page_refund".
                                if (!"BSCANC".equalsIgnoreCase(args.getString("refundChannel", ""))) {
                                    openPage("page_refund", args, PageSwitcherConst.AnimType.NONE);
                                    LogUtil.info("退货");
                                } else {
                                    openPage("page_pos_pay_refund_book_order", args, PageSwitcherConst.AnimType.NONE);
                                    LogUtil.info("POS通退货");
                                }
                                break;
                            case 1024:
                                openPage("page_pos_pay_refund_book_order", args, PageSwitcherConst.AnimType.NONE);
                                LogUtil.info("外卡收单");
                                break;
                            case 1020: {
                                TransactionInfo transactionInfo = new TransactionInfo();
                                transactionInfo.operator = args.getString("operator");
                                transactionInfo.signMobileNo = args.getString("consumerPhone");
                                transactionInfo.memo = args.getString("memo");
                                transactionInfo.merOrderId = args.getString("merOrderId");
                                transactionInfo.merOrderDesc = args.getString("merOrderDesc");
                                transactionInfo.operator = args.getString("operator");
                                // The amount string is divided by 100 using whole-number division,
                                // so "12345" gives 123 and the remainder is dropped; a missing or
                                // non-numeric amount throws NumberFormatException.
                                transactionInfo.amount = Long.parseLong(args.getString("amount")) / 100L;
                                transactionInfo.msgType = "29903554";
                                transactionInfo.title = MyApplication.getString2(R.string.umsmpospi_withdrawTitle);
                                transactionInfo.siginTitle = MyApplication.getString2(R.string.umsmpospi_withdraw);
                                transactionInfo.transactionType = 16;
                                transactionInfo.supportICCard = true;
                                transactionInfo.supportReversal = false;
                                transactionInfo.supportQpass = true;
                                transactionInfo.hint = MyApplication.getString2(R.string.umsmpospi_pay_with_ic_hint);
                                args.putParcelable("TransactionInfo", transactionInfo);
                                openPage("page_withdraw_order", args, PageSwitcherConst.AnimType.NONE);
                                LogUtil.info("自助取款");
                                break;
                            }
                            case 1021:
                                openPage("page_foreign_card_book_order", args, PageSwitcherConst.AnimType.NONE);
                                LogUtil.info("外卡收单");
                                break;
                            case 1010:
                                openPage("page_pre_auth", args, PageSwitcherConst.AnimType.NONE);
                                LogUtil.info("预授权");
                                break;
                            case 1011:
                                openPage("page_pre_auth_complete", args, PageSwitcherConst.AnimType.NONE);
                                LogUtil.info("预授权完成");
                                break;
                            case 1012:
                                openPage("page_book_and_pay", args, PageSwitcherConst.AnimType.NONE);
                                LogUtil.info("一键支付");
                                break;
                            case 1013:
                                // With a bank card the cancel is done on the swipe page as
                                // transaction type 7. Without one, preAuthCancel sends the request
                                // directly and has no card step.
                                if (args.getBoolean("isUseBankcard", false)) {
                                    TransactionInfo transactionInfo = new TransactionInfo();
                                    transactionInfo.supportICCard = true;
                                    transactionInfo.title = getResources().getString(R.string.umsmpospi_pre_auth_cancel);
                                    transactionInfo.orderId = args.getString("originOrderId");
                                    transactionInfo.merOrderId = args.getString("originMerOrderId");
                                    transactionInfo.authNo = args.getString("originAuthNo");
                                    transactionInfo.operator = args.getString("operator");
                                    transactionInfo.memo = args.getString("memo");
                                    transactionInfo.signMobileNo = args.getString("consumerPhone");
                                    transactionInfo.signEmailNo = args.getString("consumerEmail");
                                    transactionInfo.transactionType = 7;
                                    transactionInfo.msgType = "29905543";
                                    args.putParcelable("TransactionInfo", transactionInfo);
                                    openPage("page_swipe_card", args, PageSwitcherConst.AnimType.NONE);
                                } else {
                                    preAuthCancel(args);
                                }
                                LogUtil.info("预授权撤销");
                                break;
                            case 1014:
                                // Same split as 1013: the card path opens the swipe page as type
                                // 8, and the other path calls preAuthFinishCancel.
                                if (args.getBoolean("isUseBankcard", false)) {
                                    TransactionInfo transactionInfo = new TransactionInfo();
                                    transactionInfo.supportICCard = true;
                                    transactionInfo.title = getResources().getString(R.string.umsmpospi_pre_auth_fin_cancel);
                                    transactionInfo.msgType = "29906543";
                                    transactionInfo.orderId = args.getString("originOrderId");
                                    transactionInfo.authNo = args.getString("originAuthNo");
                                    transactionInfo.operator = args.getString("operator");
                                    transactionInfo.memo = args.getString("memo");
                                    transactionInfo.merOrderId = args.getString("originMerOrderId");
                                    transactionInfo.signMobileNo = args.getString("consumerPhone");
                                    transactionInfo.signEmailNo = args.getString("consumerEmail");
                                    transactionInfo.transactionType = 8;
                                    args.putParcelable("TransactionInfo", transactionInfo);
                                    openPage("page_swipe_card", args, PageSwitcherConst.AnimType.NONE);
                                } else {
                                    preAuthFinishCancel(args);
                                }
                                LogUtil.info("预授权完成撤销");
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Context context, String errorCode, String errorMsg, BaseResponse response) {
                        MySlf4jLog.debug(com.chinaums.dnyfrgm.base.BaseActivity.logger, "收银台插件主Activity->商户信息查询：失败。 errorCode=" + errorCode + " errorMsg=" + errorMsg + CommonUtil.elapsedText(start));
                        DialogUtil.dismissLoading();
                        // A non-empty errorCode is reported as a remote business error. Otherwise
                        // the failure is reported as a network error with FAIL_NETWORK_N and the
                        // given message.
                        if (CommonUtil.isNotEmpty(errorCode)) {
                            finishWithResult(mapFunctionCodeToType(functionCode),
                                    Const.SUB_CODE_PLATFORM.REMOTE.getCode(),
                                    Const.MAIN.BUSNESS_ERROR.getCode(),
                                    Const.MAIN.BUSNESS_ERROR.getMsg(),
                                    errorCode, errorMsg);
                        } else {
                            finishWithResult(mapFunctionCodeToType(functionCode),
                                    Const.SUB_CODE_PLATFORM.APP.getCode(),
                                    Const.MAIN.NETWORK_ERROR.getCode(),
                                    Const.MAIN.NETWORK_ERROR.getMsg(),
                                    Const.SUB.FAIL_NETWORK_N.getCode(),
                                    errorMsg);
                        }
                    }

                    @Override
                    public void onTimeout(Context context) {
                        MySlf4jLog.debug(com.chinaums.dnyfrgm.base.BaseActivity.logger, "收银台插件主Activity->商户信息查询：超时。" + CommonUtil.elapsedText(start));
                        DialogUtil.dismissLoading();
                        // A timeout is reported as a network error with the connect-timeout text,
                        // using the type mapped from functionCode.
                        finishWithResult(mapFunctionCodeToType(functionCode),
                                Const.SUB_CODE_PLATFORM.APP.getCode(),
                                Const.MAIN.NETWORK_ERROR.getCode(),
                                Const.MAIN.NETWORK_ERROR.getMsg(),
                                Const.SUB.FAIL_NETWORK_N.getCode(),
                                MyApplication.getString2(R.string.umsmpospi_connect_timeout));
                    }
                });
    }

    /**
     * Ends the flow with an error result: it builds the "ums_response" string, adds fields for
     * network or business errors, and hands the Bundle to returnPayResult. The return value is
     * true on every path.
     */
    private boolean finishWithResult(int transactionType, String sub_code_platform, String main, String baseMain, String subCode, String subMsg) {
        TransactionInfo transactionInfo = new TransactionInfo();
        transactionInfo.resultDesc = subMsg;
        transactionInfo.transactionType = transactionType;
        Bundle result = new Bundle();
        ResponseParam param = new ResponseParam();
        param.sub_code_platform = sub_code_platform;
        // The Transaction enum is looked up from the numeric type. For example, type 7 from
        // preAuthCancel is passed to Const.Transaction.parseTransaction(7).
        result.putString("ums_response", ResponseBuilder.build(Const.Transaction.parseTransaction(transactionInfo.transactionType), param, null, main, baseMain, subCode, subMsg));
        // Only NETWORK_ERROR and BUSINESS_ERROR add extra fields; for any other main code the
        // result carries only "ums_response".
        switch (Const.MAIN.parseMAIN(main)) {
            case NETWORK_ERROR://网络错误
                ResponseBuilder.fillNetworkErrorResult(result, transactionInfo.transactionType, transactionInfo.resultDesc);
                break;
            case BUSNESS_ERROR:
                ResponseBuilder.fillBusinessErrorResult(transactionInfo, result);
                break;
        }
        returnPayResult(result);
        return true;
    }

    /**
     * 生成Bundle
     *
     * @param transactionInfo
     * @param transactionType
     * @return
     */
    private Bundle buildTransactionBundle(TransactionInfo transactionInfo,
                                          int transactionType) {
        // Reads the caller's arguments from the intent. A null transactionInfo is replaced by a
        // new one, and a passed-in object is changed in place.
        Bundle bundle = getIntent().getBundleExtra("extra_args");
        if (transactionInfo == null) {
            transactionInfo = new TransactionInfo();
        }
        transactionInfo.isShowEVoucherPage = bundle.getBoolean("isShowEVoucherPage",true);
        transactionInfo.transactionType = transactionType;
        // Each listed type gets its title and, for some types, extra fields copied from the
        // intent. Type 3 also copies order and contact fields and marks a reprint, and type 4
        // marks a void. Unlisted types, such as 9, only get the type and the voucher flag.
        switch (transactionType) {
            case 1:
            case 2:
            case 11:
                transactionInfo.saleSlipFavorite = bundle.getString("saleSlipFavorite");
                transactionInfo.title = getResources().getString(R.string.umsmpospi_mechant_aquire);
                break;
            case 3:
                transactionInfo.saleSlipFavorite = bundle.getString("saleSlipFavorite");
                transactionInfo.orderId = bundle.getString("orderId");
                transactionInfo.merOrderId = bundle.getString("merOrderId");
                transactionInfo.signMobileNo = bundle.getString("consumerPhone");
                transactionInfo.signEmailNo = bundle.getString("consumerEmail");
                transactionInfo.title = getResources().getString(R.string.umsmpospi_resupply_voucher);
                transactionInfo.isReprint = true;
                break;
            case 10:
                transactionInfo.title = getResources().getString(R.string.umsmpospi_refund);
                break;
            case 4:
                transactionInfo.saleSlipFavorite = bundle.getString("saleSlipFavorite");
                transactionInfo.title = getResources().getString(R.string.umsmpospi_cancel_transaction);
                transactionInfo.isRevocation = true;
                break;
            case 5:
                transactionInfo.title = getResources().getString(R.string.umsmpospi_pre_auth);
                break;
            case 6:
                transactionInfo.title = getResources().getString(R.string.umsmpospi_pre_auth_complete);
                break;
            case 7:
                transactionInfo.title = getResources().getString(R.string.umsmpospi_pre_auth_cancel);
                break;
            case 8:
                transactionInfo.title = getResources().getString(R.string.umsmpospi_pre_auth_fin_cancel);
                break;
        }
        // The returned Bundle holds only the TransactionInfo; none of the caller's other arguments
        // are copied into it.
        Bundle args = new Bundle();
        args.putParcelable("TransactionInfo", transactionInfo);
        return args;
    }

    /**
     * 查找crash日志，有需要上传的日志时交给handler上传，否则直接分发
     *
     * @param context
     * @param functionCode
     * @param args
     * @param needReportLog
     */
    private void reportCrashLogs(Context context, final int functionCode, final Bundle args,final boolean needReportLog) {
        // The loading dialog is shown on the calling thread, and the file scan and read run on a
        // new worker thread. dispatchFunction dismisses the dialog later.
        DialogUtil.showLoading(context, MyApplication.getString2(R.string.umsmpospi_connectInternet), false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bundle bundle = new Bundle();
                boolean findError = false;
                File errorFile = null;
                StringBuffer sbErrType = new StringBuffer();

                // The Message is taken from resultHandler's pool before the scan, and it is sent
                // exactly once on each path below.
                final Message msg = resultHandler.obtainMessage();
                try {
                    String[] crashLogFileList = listCrashLogFiles(context);
                    // With two or more crash logs, only the name that sorts last as text is
                    // chosen. For example, {"a_02.cr","a_10.cr"} picks "a_10.cr", while
                    // {"a_9.cr","a_10.cr"} picks "a_9.cr".
                    if (crashLogFileList != null && crashLogFileList.length > 1) {
                        TreeSet<String> set = new TreeSet<String>();
                        set.addAll(Arrays.asList(crashLogFileList));
                        errorFile = new File(MyApplication.getLogDir(), set.last());
                        findError = true;
                        bundle.putString("fileName", set.last());
                    } else if (crashLogFileList != null && crashLogFileList.length == 1 && needReportLog) {
                        String fileName = crashLogFileList[0];
                        findError = true;
                        bundle.putString("fileName", fileName);
                        errorFile = new File(MyApplication.getLogDir(), fileName);
                        bundle.putBoolean("isForceUploadUniqueFile", needReportLog);
                    } else if (crashLogFileList == null) {
                        findError = false;
                    }
                } catch (Exception e) {
                    LogUtil.error("get crash logfile error msg=" + e.getLocalizedMessage());
                    MySlf4jLog.debug(com.chinaums.dnyfrgm.base.BaseActivity.logger, "get crash logfile error msg=" + e.getLocalizedMessage());
                    findError = false;
                }
                // Nothing to upload: a type "0" message sends resultHandler straight to
                // dispatchFunction with the original code and arguments.
                if (errorFile == null || !findError) {
                    bundle.putString("type", "0");
                    bundle.putInt("functioncode", functionCode);
                    bundle.putBundle("args", args);
                    msg.setData(bundle);
                    resultHandler.sendMessage(msg);
                } else {
                    String phoneModel = android.os.Build.MODEL;
                    String manufacturer = android.os.Build.MANUFACTURER;
                    String appVersion;
                    try {
                        appVersion = AppInfo.getVersionName();
                    } catch (Exception e) {
                        // If the version name cannot be read, "1.0.0" is reported instead.
                        appVersion = "1.0.0";
                    }
                    String osVersion = android.os.Build.FINGERPRINT;
                    // The build fingerprint is cut to at most 90 characters; for example, a
                    // 120-character fingerprint keeps its first 90.
                    if (osVersion.length() > 90) {
                        osVersion = osVersion.substring(0, 90); // 只取前90个字符
                    }
                    String log = null;
                    boolean needUpload = false;
                    try {
                        BufferedReader in = new BufferedReader(new InputStreamReader(
                                new FileInputStream(errorFile))); // 查找上面目录下的文件名为fileName的文本文件
                        StringBuffer sb = new StringBuffer();
                        int index = 0;
                        String s = "";
                        // reset is called before the loop, and hasTypeTwo and hasTypeOne are read
                        // after it, so the scanner's state belongs to this single pass over the
                        // file.
                        LogFileScanner.reset();
                        while ((s = in.readLine()) != null) {
                            index++;

                            if (LogFileScanner.matchesTypeThree(s)) {
                                // "3" is appended at most once, however many lines match.
                                if(sbErrType.toString().indexOf("3")==-1){
                                    sbErrType.append("3");
                                }
                            }
                            LogFileScanner.scanLine(s);
                            sb.append(s + "\n");
                        }
                        in.close();
                        // Files with fewer than 15 lines are not uploaded; a 14-line file leads to
                        // a type "0" message and a plain dispatch.
                        if (index >= 15) {
                            log = sb.toString();
                            needUpload = true;
                        } else {
                            LogUtil.error("日志内容太少，本次不必上传");
                        }


                    } catch (Exception e) {
                        // A read failure leaves needUpload false, so the flow continues without an
                        // upload.
                        LogUtil.error("upload logs error msg=" + e.getMessage());
                    }
                    if (needUpload) {
                        bundle.putString("type", "1");
                        bundle.putInt("functioncode", functionCode);
                        bundle.putBundle("args", args);
                        bundle.putString("phoneModel", phoneModel);
                        bundle.putString("manufacturer", manufacturer);
                        bundle.putString("appVersion", appVersion);
                        bundle.putString("osVersion", osVersion);
                        bundle.putString("log", log);
                        // errType lists the matched kinds in the order 3, 2, 1 joined by "|": all
                        // three give "3|2|1", only types two and one give "2|1", and only type one
                        // gives "1".
                        if(LogFileScanner.hasTypeTwo()){
                            if(sbErrType.toString().length()>0) {
                                sbErrType.append("|2");
                            }else {
                                sbErrType.append("2");
                            }
                        }
                        if(LogFileScanner.hasTypeOne()){
                            if(sbErrType.toString().length()>0) {
                                sbErrType.append("|1");
                            }else{
                                sbErrType.append("1");
                            }
                        }
                        bundle.putString("errType",sbErrType.toString());
                        msg.setData(bundle);
                        resultHandler.sendMessage(msg);
                    } else {
                        bundle.putString("type", "0");
                        bundle.putInt("functioncode", functionCode);
                        bundle.putBundle("args", args);
                        msg.setData(bundle);
                        resultHandler.sendMessage(msg);
                    }
                }
            }
        }).start();

    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs there even though reportCrashLogs posts from a worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle result = msg.getData();
            String type = result.getString("type");
            // Type "0" means no upload and goes straight to dispatchFunction. Type "1" uploads
            // first, and postErrorInfo dispatches whatever the upload's outcome. Messages of any
            // other type are ignored.
            if ("0".equals(type)) {
                int i = result.getInt("functioncode");
                Bundle bundle = result.getBundle("args");
                dispatchFunction(Integer.valueOf(i), bundle);// 跳转对应操作
            } else if ("1".equals(type)) {
                int i = result.getInt("functioncode");
                Bundle bundle = result.getBundle("args");
                PostErrorInfoAction.PostErrorInfoRequest request = new PostErrorInfoAction.PostErrorInfoRequest();
                request.phoneModel = result.getString("phoneModel");
                request.manufacturer = result.getString("manufacturer");
                request.appVersion = result.getString("appVersion");
                request.osVersion = result.getString("osVersion");
                request.errType = result.getString("errType");
                String logStr = result.getString("log");
                if (logStr != null) {
                    // The log text is Base64-encoded from its bytes in the platform default
                    // charset; a missing log is replaced by a fixed placeholder text.
                    request.log = Base64Encoder.encode(logStr.getBytes());
                } else {
                    request.log = "log content is null";
                }
                String fileName = result.getString("fileName");
                boolean isForceUploadUniqueFile = result.getBoolean("isForceUploadUniqueFile", false);
                postErrorInfo(request, Integer.valueOf(i), bundle, fileName, isForceUploadUniqueFile);
            }
        }
    };

    private String[] listCrashLogFiles(Context context) {
        // Returns the names, not paths, of files in the log directory whose names end in ".cr" or
        // contain ".cr.": "app.cr" and "app.cr.1" match, "app.crash" does not. File.list returns
        // null when the directory cannot be listed, and the caller treats null as no logs.
        File dir = new File(MyApplication.getLogDir() + File.separator);
        String files[] = dir.list(new FilenameFilter() {
            public boolean accept(File file, String name) {
                return name.endsWith(".cr") || name.contains(".cr.");
            }
        });
        return files;
    }

    private void postErrorInfo(final PostErrorInfoAction.PostErrorInfoRequest request, final int functionCode, final Bundle args, final String fileName, final boolean isForceUploadUniqueFile) {
        final long start = System.currentTimeMillis();
        // Uses the SLOW timeout, and the requested function is dispatched on every outcome, so a
        // failed upload only delays the function and does not block it.
        NetManager.send(this,
                request,
                NetManager.TIMEOUT.SLOW,
                PostErrorInfoAction.PostErrorInfoResponse.class,
                false,
                new NetCallback() {
                    @Override
                    public void onSuccess(
                            Context context,
                            BaseResponse response) {
                        MySlf4jLog.debug(BaseActivity.logger, "收银台插件主Activity->发送错误报告到服务器：成功。" + CommonUtil.elapsedText(start));
                        // On success the uploaded file is deleted on a new thread. The finally
                        // block calls onCrashLogUploaded when the current log's ".cr" file does
                        // not exist or the upload was forced, even if the delete threw.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    new File(MyApplication.getLogDir(), fileName).delete();
                                } catch (Exception e) {

                                } finally {
                                    if (!new File(MyApplication.getLogDir() + MyApplication.getLogFileName() + ".cr").exists() || isForceUploadUniqueFile) {
                                        MyApplication.onCrashLogUploaded();
                                    }
                                }
                            }
                        }).start();
                        // Dispatch runs at once on the callback thread and does not wait for the
                        // delete thread.
                        dispatchFunction(functionCode, args);// 跳转对应操作
                    }

                    @Override
                    public void onError(Context context, String errorCode, String errorMsg, BaseResponse response) {
                        MySlf4jLog.debug(BaseActivity.logger, "收银台插件主Activity->发送错误报告到服务器：失败。 errorCode=" + errorCode + " errorMsg=" + errorMsg + CommonUtil.elapsedText(start));
                        // After a failed upload the file stays in place, so a later
                        // reportCrashLogs can find it again.
                        dispatchFunction(functionCode, args);// 跳转对应操作
                    }

                    @Override
                    public void onTimeout(Context context) {
                        MySlf4jLog.debug(BaseActivity.logger, "收银台插件主Activity->发送错误报告到服务器：超时。" + CommonUtil.elapsedText(start));
                        dispatchFunction(functionCode, args);// 跳转对应操作
                    }
                });
    }

    /**
     * Maps a function code to the transaction type used in error results. For example, 1017 gives
     * 10, and 1012 gives 2, as does any unlisted code such as 1002.
     */
    private int mapFunctionCodeToType(int functionCode) {
        int transactionType;
        switch (functionCode) {
            case 1004:
                transactionType = 4;
                break;
            case 1017:
                transactionType = 10;
                break;
            case 1020:
                transactionType = 16;
                break;
            case 1021:
                transactionType = 17;
                break;
            case 1010:
                transactionType = 5;
                break;
            case 1011:
                transactionType = 6;
                break;
            case 1012:
                transactionType = 2;
                break;
            case 1013:
                transactionType = 7;
                break;
            case 1014:
                transactionType = 8;
                break;
            default:
                transactionType = 2;
        }
        return transactionType;
    }

}
