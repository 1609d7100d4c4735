/*
 * Runs one bank-card transaction on an external card reader, from connecting the reader to
 * returning a result bundle or opening the electronic voucher page. onActivityCreated loads the
 * TransactionInfo from args and picks a PbocOption in configureTransactionOption. It then settles
 * whether a location is required and calls connectDevice2 to start Bluetooth. onDeviceConnected
 * calls queryOrderInfo, which fetches server time (and, except for type 9, the order amount) and
 * starts the card check. Reader callbacks (check-card result, PIN result, online-process request,
 * transaction result) fill the card fields, and the transactionType decides which request to send.
 * The chip-card paths pass the server reply back to the reader and upload its TC data. The shared
 * state includes serverTime, the card and key fields, cardMode, awaitingConfirm and
 * operationFailed. The exit helpers reset the reader and hand it a UMSSwipeDelegateAdaptor so
 * later driver callbacks stop reaching this fragment.
 */
package com.chinaums.mposplugin.activity.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.chinaums.dnyfrgm.base.BaseFragment;
import com.chinaums.dnyfrgm.fw.PageSwitcherConst;
import com.chinaums.mposplugin.AppConfig;
import com.chinaums.mposplugin.BaseLocationListener;
import com.chinaums.mposplugin.CommonUtil;
import com.chinaums.mposplugin.ConfigManager;
import com.chinaums.mposplugin.Const;
import com.chinaums.mposplugin.DeviceCapabilities;
import com.chinaums.mposplugin.DeviceUtil;
import com.chinaums.mposplugin.DialogUtil;
import com.chinaums.mposplugin.DriverManager;
import com.chinaums.mposplugin.FieldFilter;
import com.chinaums.mposplugin.FieldValidator;
import com.chinaums.mposplugin.LengthRule;
import com.chinaums.mposplugin.LocationManager;
import com.chinaums.mposplugin.LogUtil;
import com.chinaums.mposplugin.NetCallback;
import com.chinaums.mposplugin.PreferenceStore;
import com.chinaums.mposplugin.R;
import com.chinaums.mposplugin.ResponseBuilder;
import com.chinaums.mposplugin.app.MyApplication;
import com.chinaums.mposplugin.app.NetManager;
import com.chinaums.mposplugin.model.DriverInfo;
import com.chinaums.mposplugin.model.SignRemarkInfo;
import com.chinaums.mposplugin.model.TransactionDetailResultInfo;
import com.chinaums.mposplugin.model.TransactionInfo;
import com.chinaums.mposplugin.model.UploadEleSignInfo;
import com.chinaums.mposplugin.model.param.ResponseParam;
import com.chinaums.mposplugin.net.action.AcquireCancelAction;
import com.chinaums.mposplugin.net.action.BalanceInquiryAction;
import com.chinaums.mposplugin.net.action.ForeignCardQueryERAction;
import com.chinaums.mposplugin.net.action.GeneralReverseAction;
import com.chinaums.mposplugin.net.action.GetMerchantInfoAction;
import com.chinaums.mposplugin.net.action.GetOrderInfoAction;
import com.chinaums.mposplugin.net.action.GetServerTimeAction;
import com.chinaums.mposplugin.net.action.ICUploadAction;
import com.chinaums.mposplugin.net.action.RefundAction;
import com.chinaums.mposplugin.net.base.BaseRequest;
import com.chinaums.mposplugin.net.base.BaseResponse;
import com.chinaums.mposplugin.net.base.NormalResponse;
import com.chinaums.mposplugin.net.base.PayRequest;
import com.chinaums.mposplugin.net.base.PayResponse;
import com.chinaums.mposplugin.util.MySlf4jLog;
import com.chinaums.umsswipe.api.UMSSwipeBasic;
import com.chinaums.umsswipe.api.UMSSwipeICC;
import com.chinaums.umsswipe.api.UMSSwipeICCDelegate;
import com.chinaums.umsswipe.drivers.UMSSwipeDelegateAdaptor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the reader driver's delegate: connectDevice2 registers it with
 * setUMSSwipeDelegate(this), and the driver calls the UMSSwipeICCDelegate methods below until the
 * delegate is swapped for an adaptor. Network calls go through BaseFragment.sendRequest with a
 * NetCallback that has success, failure and timeout branches.
 */
public class BoxSwipeFragment extends BaseFragment implements UMSSwipeICCDelegate {
    /**
     * Set in connectDevice2 from the current driver. It is null when no driver is selected, which
     * is why the reset paths test it before calling resetUMSSwipe.
     */
    private UMSSwipeICC swipeDevice;
    /**
     * This field is cancelled only in onDestroyView. The one-minute relocation request in
     * RelocationListener uses its own local Timer instead.
     */
    private final Timer timer = new Timer();
    /**
     * Holds the server time that seeds the reader and the requests. On the order path it is the
     * first 14 characters of the order response's serverTime. On the type 9 path it is the
     * server's time with "00" appended. Builders add "00" again to form authRandomNum, and
     * startCardCheck also takes its first 12 characters as trackRandom, so it must hold at least
     * 12 characters before a card check starts.
     */
    private String serverTime;

    /**
     * Set when the reader reports PENDING_PROCESS. A later TERMINATED result clears it and,
     * instead of failing, queries the order and then uploads the chip data.
     */
    private boolean pendingProcess = false;            //待处理标识
    /**
     * Set once a pay, refund or cancel request starts. It is never cleared here, so from then on
     * handleBackPress ignores the back key.
     */
    private boolean businessStarted = false;        //业务受理标识
    /**
     * Set only in the QPASS and ICC branches of onReturnCheckCardResult, right after the
     * unsupported-card error has been reported. Once set, showBusinessError and both showResult
     * methods return at once, so the caller receives no second result.
     */
    private boolean operationFailed = false;        //刷卡失败标识，置位后不再返回结果

    //刷卡后需要保存信息
    private TransactionInfo transactionInfo;

    //刷卡结果参数
    private UMSSwipeBasic.PbocOption pbocOption;
    /**
     * Reset to NONE by startCardCheck and overwritten by each check-card result. onReturnPINResult
     * reads it so that a PIN cancel after an inserted chip card does not report an error.
     */
    private UMSSwipeBasic.CheckCardResult checkCardResult = UMSSwipeBasic.CheckCardResult.NONE;
    /**
     * Defaults to magnetic and is overwritten by the check-card result. Request builders map it to
     * saleType: IC_CARD gives "10", CONTACTLESS_CARD gives "11", anything else gives "0". The pay
     * callbacks also branch on it.
     */
    private CardType cardMode = CardType.MEGNETIC_CARD;
    /**
     * The reader's deviceId from the check-card data. It is saved through DeviceCapabilities and
     * sent as boxId in each request.
     */
    private String boxId;
    /**
     * encTrack2, trackKsn and authData come from a magnetic swipe. For chip cards,
     * onRequestOnlineProcess overwrites encTrack2 and trackKsn, and authData comes from the QPASS,
     * ICC or PENDING_PROCESS data.
     */
    private String encTrack2;
    private String trackKsn;
    private String authData;
    /**
     * Filled either from the PIN result on the magnetic path or from the online-process data on
     * the chip path. BYPASS sets both to empty strings.
     */
    private String encPin;
    private String pinKsn;
    /**
     * icData, cardSeqNum and pbocKsn are filled only in onRequestOnlineProcess. Builders send them
     * only when cardMode is IC_CARD or CONTACTLESS_CARD.
     */
    private String icData;
    private String cardSeqNum;
    private String pbocKsn;
    /**
     * The order's orderAmt after CommonUtil.toAmount, copied before transactionInfo.amount may be
     * raised to totalAmount. The reader's amount parameter and the cancel request use this value.
     * For example, if orderAmt converts to 100 and totalAmount to 120, transactionInfo.amount
     * becomes 120 while this field stays 100.
     */
    private long amount;
    /**
     * Set when the pay request succeeds, meaning the server accepted the sale. TERMINATED and the
     * failing TC upload read it to decide between finishing with a voucher and reporting an error.
     * Those finishing paths clear it.
     */
    private boolean awaitingConfirm = false;
    /**
     * Keeps the setup dialog from opening twice for repeated disconnect or no-device callbacks. It
     * is cleared on connect and when the user opens the device settings page, and the delayed
     * cancellation in the NONE case checks it too.
     */
    private boolean deviceDisconnected = false;

    private AnimationDrawable animationDrawable;
    private TranslateAnimation translateAnimation;


    //ui处理参数
    private TextView cardNumPrompt;
    private TextView numOrPrompt;
    private LinearLayout magneticCardLayout;
    private LinearLayout iccCardLayout;
    private LinearLayout quickPassLayout;
    private LinearLayout buttonLayout;
    private Space spaceOne;
    private Space spaceTwo;
    private TextView lineOne;
    private TextView lineTwo;
    private Button swipeButton;
    private ImageView animationImage;
    /**
     * Taken from the exchange-rate response before the pay request is sent.
     */
    private String platformSeqId;

    /**
     * Set by the swipe button just before it resets the reader. The next NONE check-card result
     * then skips the delayed cancellation once, and NONE clears the flag again.
     */
    private boolean cardClicked = false;
    /**
     * The delayed cancellation posted for a NONE result. onDeviceDisconnected removes it so that
     * the setup dialog wins over the cancel result.
     */
    private Runnable revokeRunnable;
    private Handler handler = new Handler();

    /**
     * checkLocation sets this and returns early while it is set. Nothing here clears it, so
     * checkLocation does its work at most once per fragment instance.
     */
    private boolean locating = false;//重新定位只执行一次的控制标志

    /**
     * Used by sendPreAuthFinishCancel: an orderId that fails FieldFilter or LengthRule(18) is not
     * sent, and merOrderId goes instead. sendPreAuthCancel builds an identical validator locally.
     */
    FieldValidator<String> orderIdValidator = new FieldValidator<String>("originOrderId")
            .addRule(new FieldFilter()).addRule(new LengthRule(18));

    /**
     * The driver asks its delegate for a Context. This returns the context held by BaseFragment.
     */
    @Override
    public Context getDriverContext() throws Exception {
        return context;
    }

    /**
     * Copies the device, track, PIN and chip fields into a pre-authorisation PayRequest and
     * returns the same object. Callers set orderId or merOrderId first. The chip saleType survives
     * only for type 6. For example, an inserted card in type 7 gets saleType "10" and its chip
     * data, and then saleType is set back to "0" while the chip fields stay filled.
     */
    private PayRequest fillPayRequest(PayRequest request) {
        // Uses the same formula as the authRandom value given to the reader in startCardCheck, so
        // both match as long as serverTime has not changed in between.
        request.authRandomNum = serverTime + "00";
        request.boxId = boxId;
        request.authData = authData;
        request.trackKsn = trackKsn;
        request.track2DataKsn = encTrack2;
        request.personIdDataKsn = encPin;
        request.pinKsn = pinKsn;

        request.msgType = transactionInfo.msgType;
        request.orgCode = transactionInfo.orgCode;
        request.isSupportDebitCard = transactionInfo.isSupportDebitCard;
        if (cardMode == CardType.IC_CARD) {
            request.saleType = "10";
            request.icCardData = icData;
            request.icCardSn = cardSeqNum;
            request.icCardDataKsn = pbocKsn;
        } else if (cardMode == CardType.CONTACTLESS_CARD) {
            request.saleType = "11";
            request.icCardData = icData;
            request.icCardSn = cardSeqNum;
            request.icCardDataKsn = pbocKsn;
        } else {
            request.saleType = "0";
        }
        // 仅预授权完成保留IC卡的saleType
        if (transactionInfo.transactionType != 6) {
            request.saleType = "0";
        }
        request.secuityCode = ConfigManager.getMerchantInfo().secuityCode;
        return request;
    }

    /**
     * Wraps ResponseBuilder.build with only sub_code_platform set and no extra data. The
     * pre-authorisation callbacks use it to fill the ums_response entry of the Bundles they
     * assemble themselves.
     */
    private String buildResponse(Const.Transaction transactionType, String sub_code_platform, String mainCode
            , String mainMsg, String subCode
            , String subMsg) {
        ResponseParam param = new ResponseParam();
        param.sub_code_platform = sub_code_platform;
        return ResponseBuilder.build(transactionType, param, null, mainCode, mainMsg, subCode
                , subMsg);
    }

    // 上送IC卡TC数据，failed表示二次授权失败
    private void uploadIcTcData(UMSSwipeBasic.TransactionResult transactionResult, Hashtable<String, String> data, boolean failed) {
        MySlf4jLog.debug(LOG, "##刷卡页面->IC卡，需要上送TC数据：开始。");
        final long startTime = System.currentTimeMillis();
        LogUtil.log("umsActivity handleOnlineTransactionResult transactionResult=" + transactionResult);
        final Hashtable<String, String> hashtable = data;
        // Sign remarks are saved for every type except 4, 12 and 6, matching the rule in
        // onRequestOnlineProcess. The latest saveIcRemarks call replaces the stored list and sends
        // a new broadcast.
        if (transactionInfo.transactionType != 4 && transactionInfo.transactionType != 12 && transactionInfo.transactionType != 6) {
            saveIcRemarks(data);
        }
        // The reader hands its results over as named Hashtable entries. A missing key yields null
        // here, and that value goes into the request unchanged.
        String orderId = data.get("orderId");
        String pbocKsn = data.get("pbocKsn");
        String scrRstIcData = data.get("scriptData");
        String tcIcData = data.get("tcData");
        String reversalIcData = data.get("reversalData");
        ICUploadAction.Request request = new ICUploadAction.Request();
        request.boxId = boxId;
        request.tcIcData = tcIcData;
        request.scrRstIcData = scrRstIcData;
        request.icCardDataKsn = pbocKsn;
        request.orderId = orderId;

        // Reversal data goes to the server only for transactions that support reversal. Otherwise
        // an empty string is sent in its place.
        if (transactionInfo.supportReversal) {
            request.reversalIcData = reversalIcData;
        } else {
            request.reversalIcData = "";
        }

        MySlf4jLog.debug(LOG, "##supportReversal = " + transactionInfo.supportReversal);
        MySlf4jLog.debug(LOG, "##orderId = " + transactionInfo.orderId);

        if (failed) {
            MySlf4jLog.debug(LOG, "##二次授权失败，需要冲正#" + failed);
        } else {
            MySlf4jLog.debug(LOG, "##二次授权成功，不需要冲正#" + failed);
        }
        NetCallback callback = new NetCallback() {
            @Override
            public void onSuccess(Context context, BaseResponse response) {
                MySlf4jLog.debug(LOG, "##刷卡页面->IC卡，需要上送TC数据：成功。" + CommonUtil.costTime(startTime));
                swipeDevice.confirmTransaction();
                handleSecondAuthResult(failed, hashtable);
            }

            @Override
            public void onFailure(Context context, String errorCode, String errorMsg, BaseResponse response) {
                MySlf4jLog.debug(LOG, "##刷卡页面->IC卡，需要上送TC数据：失败。errorCode=" + errorCode + " errorMsg=" + errorMsg + CommonUtil.costTime(startTime));
                swipeDevice.confirmTransaction();
                // The server accepted the sale and cannot reverse it, so a lost TC upload still
                // ends as a completed sale, and awaitingConfirm is cleared first.
                if (awaitingConfirm && !transactionInfo.supportReversal) {
                    awaitingConfirm = false;
                    finishTransaction();
                    return;
                }
                swipeDevice.confirmTransaction();
                handleSecondAuthResult(failed, hashtable);
            }

            @Override
            public void onTimeout(Context context) {
                MySlf4jLog.debug(LOG, "##刷卡页面->IC卡，需要上送TC数据：超时。" + CommonUtil.costTime(startTime));
                swipeDevice.confirmTransaction();
                if (awaitingConfirm && !transactionInfo.supportReversal) {
                    awaitingConfirm = false;
                    finishTransaction();
                    return;
                }
                swipeDevice.confirmTransaction();
                handleSecondAuthResult(failed, hashtable);
            }
        };
        // NORMAL timeout, as with the other upload and query calls. Pay, refund, cancel, reversal
        // and balance use VERY_SLOW.
        NetManager.TIMEOUT timeout = NetManager.TIMEOUT.NORMAL;
        sendRequest(request, timeout, ICUploadAction.Response.class, true, callback);
    }

    /**
     * Decides the end screen after the TC upload. A failed second authorisation with reversal
     * support is reported as a business error carrying the reversal-success text. Every other
     * combination opens the voucher: not failed, or failed without reversal support.
     */
    private void handleSecondAuthResult(boolean failed, final Hashtable<String, String> hashtable) {
        if (failed) {
            if (transactionInfo.supportReversal) {
                this.showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.FAIL_POS_N.getCode(), MyApplication.getString2(R.string.umsmpospi_reverseOk));
            } else {
                finishTransaction();
            }
        } else {
            finishTransaction();
        }
    }

    /**
     * Uploads chip data left over from a transaction the reader reported as pending, then calls
     * queryOrderInfo, which refreshes server time and starts a new card check. When script, TC and
     * reversal data are all empty, nothing is sent and the card check restarts at once. The NORMAL
     * timeout applies.
     */
    private void uploadIcData(UMSSwipeBasic.TransactionResult transactionResult, final Hashtable<String, String> data) {

        String orderId = data.get("orderId");
        String pbocKsn = data.get("pbocKsn");
        String scrRstIcData = data.get("scriptData");
        String tcIcData = data.get("tcData");
        String reversalIcData = data.get("reversalData");
        if (StringUtils.isEmpty(scrRstIcData) && StringUtils.isEmpty(tcIcData) && StringUtils.isEmpty(reversalIcData)) {
            swipeDevice.confirmTransaction();
            queryOrderInfo();
            return;
        }
        ICUploadAction.Request request = new ICUploadAction.Request();
        request.boxId = boxId;
        request.tcIcData = tcIcData;
        request.scrRstIcData = scrRstIcData;
        request.icCardDataKsn = pbocKsn;
        request.orderId = orderId;

        if (transactionInfo.supportReversal) {
            request.reversalIcData = reversalIcData;
        } else {
            request.reversalIcData = "";
        }

        NetCallback callback = new NetCallback() {
            @Override
            public void onSuccess(Context context, BaseResponse response) {
                swipeDevice.confirmTransaction();
                queryOrderInfo();
            }

            @Override
            public void onFailure(Context context, String errorCode, String errorMsg, BaseResponse response) {
                // A non-null response means the server answered even though it reported a failure.
                // That counts as delivered, and the flow continues as on success.
                if (response != null) {
                    swipeDevice.confirmTransaction();
                    queryOrderInfo();
                } else if (CommonUtil.hasText(errorCode)) {
                    showBusinessError(Const.SUB_CODE_PLATFORM.REMOTE.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), errorCode, MyApplication.getString2(R.string.umsmpospi_ICPostError));
                } else {
                    showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_N.getCode(), MyApplication.getString2(R.string.umsmpospi_ICPostError));
                }
            }

            @Override
            public void onTimeout(Context context) {
                showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_N.getCode(), MyApplication.getString2(R.string.umsmpospi_ICPostTimeOut));
            }
        };

        NetManager.TIMEOUT timeout = NetManager.TIMEOUT.NORMAL;
        sendRequest(request, timeout, ICUploadAction.Response.class, true, callback);
    }

    // 查询订单后再上送IC卡数据
    private void queryOrderThenNotify(String orderId, final UMSSwipeBasic.TransactionResult transactionResult, final Hashtable<String, String> data) {
        GetOrderInfoAction.Request request = new GetOrderInfoAction.Request();
        request.orderId = orderId;
        request.noDetailInfo = "0";

        NetCallback callback = new NetCallback() {
            @Override
            public void onSuccess(Context context, BaseResponse response) {
                uploadIcData(transactionResult, data);
            }

            @Override
            public void onTimeout(Context context) {
                showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_N.getCode(), Const.SUB.FAIL_NETWORK_N.getMsg());
            }

            @Override
            public void onFailure(Context context, String errorCode, String errorMsg, BaseResponse response) {
                if (CommonUtil.hasText(errorCode)) {
                    showBusinessError(Const.SUB_CODE_PLATFORM.REMOTE.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), errorCode, errorMsg);
                } else {
                    showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_N.getCode(), errorMsg);
                }
            }
        };

        NetManager.TIMEOUT timeout = NetManager.TIMEOUT.NORMAL;
        sendRequest(request, timeout, GetOrderInfoAction.Response.class, true, callback);
    }

    //返回错误信息
    private String getErrorMessage(Hashtable<String, String> data, int messageResId) {
        String message = data.get("errInfo");
        int resultCode = Integer.MAX_VALUE;
        try {
            resultCode = Integer.parseInt(data.get("errCode"));
        } catch (NumberFormatException e) {
        }
        // Example: errCode "-8010" with an empty errInfo returns CommonUtil.errorText(-8010)
        // followed by "(-8010)".
        if (resultCode >= -8025 && resultCode <= -8000) {//来自硬件底层的错误信息
            if (!TextUtils.isEmpty(message) && !"null".equals(message)) {
                return message + "(" + resultCode + ")";
            }
            message = CommonUtil.errorText(resultCode);
            return message + "(" + resultCode + ")";
        }
        // 以下错误码保留设备返回的错误信息
        if (resultCode != -8999 && resultCode != 245 && resultCode != -3 && resultCode != -2 && resultCode != -1) {
            switch (resultCode) {
                case 248:
                case 249:
                case 250:
                case 251:
                case 252:
                case 253:
                case 255:
                    break;
                case 254://降级相关的错误
                    message = MyApplication.getString2(R.string.umsmpospi_fallback);
                    break;
                default:
                    message = MyApplication.getString2(messageResId);
                    break;
            }
        }
        return message + "(" + resultCode + ")";
    }

    /**
     * Parses the reader's "key:value|key:value" remark string into a map. Example:
     * "TC:AB|CVR|UNPR:12" gives TC=AB, CVR="" and UNPR=12. Only the part between the first and
     * second colon is kept, so "A:1:2" gives A=1. A later duplicate key replaces an earlier one,
     * and null returns an empty map.
     */
    private HashMap<String, String> parseRemarkMap(String mark) {
        if (mark == null) return new HashMap<String, String>();
        HashMap<String, String> map = new HashMap<String, String>();
        String[] remarks = mark.split("\\|");
        for (String remark : remarks) {
            String[] key_val_pair = remark.split(":");
            if (key_val_pair.length > 1) {
                map.put(key_val_pair[0], key_val_pair[1]);
            } else {
                map.put(key_val_pair[0], "");
            }
        }
        return map;
    }

    /**
     * Turns the reader's remark string into SignRemarkInfo entries for the electronic signature.
     * TC, UNPR and CVR become ARQC, UnprNo and CVMR. "Term Capa" in any case gets the id
     * "TermCapa" and no name, and any other key is used as both id and name. The order follows the
     * HashMap, not the original string. The list replaces the one in ConfigManager, and then the
     * broadcast is sent.
     */
    private void saveIcRemarks(Hashtable<String, String> data) {
        List<SignRemarkInfo> remarkList = new ArrayList<SignRemarkInfo>();
        LogUtil.log("umsActivity saveICRemarks " + data.get("mark"));
        HashMap<String, String> remarkMap = parseRemarkMap(data.get("mark"));
        Iterator<String> iter = remarkMap.keySet().iterator();

        while (iter.hasNext()) {
            SignRemarkInfo signRemarkInfo = new SignRemarkInfo();
            String key = iter.next();
            if ("TC".equals(key)) {     //ARQC
                signRemarkInfo.id = "ARQC";
                signRemarkInfo.name = "ARQC";
            } else if ("UNPR".equals(key)) { //UnprNo
                signRemarkInfo.id = "UnprNo";
                signRemarkInfo.name = "UnprNo";
            } else if ("CVR".equals(key)) {     //CVMR
                signRemarkInfo.id = "CVMR";
                signRemarkInfo.name = "CVMR";
            } else if ("Term Capa".equalsIgnoreCase(key)) {
                signRemarkInfo.id = "Term Capa".replace(" ", "");
            } else {
                signRemarkInfo.id = key;
                signRemarkInfo.name = key;
            }
            // The reader may send the literal text "null" as a value. It is stored as an empty
            // string.
            signRemarkInfo.value = "null".equals(remarkMap.get(key)) ? "" : remarkMap.get(key);
            remarkList.add(signRemarkInfo);
        }
        ConfigManager.setRemarks(remarkList);
        sendEleSignBroadcast();
    }

    @Override
    public void onBatteryLow(UMSSwipeBasic.BatteryStatus batteryStatus) {
        if (batteryStatus == null) {
            MySlf4jLog.debug(LOG, "BoxSwipe batteryStatus=" + batteryStatus);
            batteryStatus = UMSSwipeBasic.BatteryStatus.LOW;
        }
        switch (batteryStatus) {
            case LOW:
                showMessage(MyApplication.getString2(R.string.umsmpospi_powerlow), getDialogContext());
                break;
            case CRITICALLY_LOW:
                showMessage(
                        MyApplication.getString2(R.string.umsmpospi_powerTooLow), getDialogContext());
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MySlf4jLog.debug(LOG, "##刷卡页面->进入刷卡页面。");
        return inflater.inflate(R.layout.umsmpospi_fragment_box_swipe, container, false);
    }

    @Override
    public void onDestroyView() {
        timer.cancel();
        if (swipeDevice != null) {
            swipeDevice.resetUMSSwipe();
            swipeDevice.setUMSSwipeDelegate(new UMSSwipeDelegateAdaptor(context));
        }
        super.onDestroyView();
    }

    @Override
    public void onDeviceConnected() {
        MySlf4jLog.debug(LOG, "##刷卡页面->易POS连接成功。");
        deviceDisconnected = false;
        LogUtil.log("umsActivity onDeviceConnected 设备连接成功");
        DialogUtil.dismissLoading();
        queryOrderInfo();
    }

    @Override
    public void onDeviceDisconnected() {
        MySlf4jLog.debug(LOG, "##刷卡页面->易POS连接失败。");
        DialogUtil.dismissLoading();
        if (!deviceDisconnected) {
            handler.removeCallbacks(revokeRunnable);
            deviceDisconnected = true;
            showSetupDialog(R.string.umsmpospi_connectedSwipeMachineFail);
        }
        LogUtil.log("umsActivity onDeviceDisconnected 设备连接失败");
    }

    @Override
    public void onDevicePlugged() {

    }

    @Override
    public void onDeviceUnplugged() {

    }

    @Override
    public void onDisplayText(String s) {

    }

    @Override
    public void onError(UMSSwipeBasic.ErrorCode errorCode, String msg) {
        MySlf4jLog.warn(LOG, "刷卡页面msg=" + msg);
        if (msg != null && "open cardreader time out".equals(msg)) {
            msg = MyApplication.getString2(R.string.umsmpospi_swipeCardTimeOut);
        } else if (msg != null && "open cardreader error".equals(msg)) {
            msg = MyApplication.getString2(R.string.umsmpospi_swipeCardTimeOut);
        }
        DialogUtil.dismissLoading();
        showBusinessError(Const.SUB_CODE_PLATFORM.DEVICE.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.FAIL_POS_N.getCode(), MyApplication.trimToFirstLine(msg));
    }

    @Override
    public void onNoDeviceDetected() {
        LogUtil.log("umsActivity onNoDeviceDetected 未检测到设备");
        if (!deviceDisconnected) {
            deviceDisconnected = true;
            showSetupDialog(R.string.umsmpospi_connectedSwipeMachineFail);
        }
    }

    @Override
    public void onPowerDown() {

    }

    @Override
    public void onRequestOnlineProcess(Hashtable<String, String> data) {
        MySlf4jLog.debug(LOG, "##刷卡页面->发送交易请求。");
        LogUtil.log("umsActivity onRequestOnlineProcess");
        pbocKsn = data.get("pbocKsn");
        cardSeqNum = data.get("cardSeqNum");
        icData = data.get("icData");
        trackKsn = data.get("trackKsn");
        encTrack2 = data.get("encTrack2Ex");
        pinKsn = data.get("pinKsn");
        encPin = data.get("encPIN");

        if (transactionInfo.transactionType != 4 && transactionInfo.transactionType != 12 && transactionInfo.transactionType != 6) {
            saveIcRemarks(data);
        }

        if (transactionInfo.transactionType == 1 || transactionInfo.transactionType == 2 || transactionInfo.transactionType == 5 || transactionInfo.transactionType == 11 || transactionInfo.transactionType == 16) {
            sendPayRequest();
        } else if (transactionInfo.transactionType == 4 || transactionInfo.transactionType == 12) {
            sendCancelRequest();
        } else if (transactionInfo.transactionType == 10) {
            sendRefundRequest();
        } else if (transactionInfo.transactionType == 17) {
            queryExchangeRate();
        } else if (transactionInfo.transactionType == 14) {
            sendBalanceInquiry();
        } else if (transactionInfo.transactionType == 7) {
            // args here is the fragment's own argument Bundle, and the pre-authorisation senders
            // take it as a parameter.
            sendPreAuthCancel(args);
        } else if (transactionInfo.transactionType == 6) {
            sendPreAuthComplete(args);
        } else if (transactionInfo.transactionType == 8) {
            sendPreAuthFinishCancel(args);
        } else {
            showBusinessError(Const.SUB_CODE_PLATFORM.DEVICE.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.FAIL_N.getCode(), MyApplication.getString2(R.string.umsmpospi_unknownRequest));
        }
    }

    @Override
    public void onReturnApduResult(boolean b, String s, int i) {

    }

    @Override
    public void onReturnAuthenticateDeviceResult(String data, String deviceId) {
        LogUtil.log("umsActivity onReturnAuthenticateDeviceResult data=" + data + " deviceId=" + deviceId);
    }

    /**
     * Used for type 17: sends the card data and amount to the exchange-rate service first. Success
     * keeps platformSeqId and continues with sendPayRequest on the same card fields. A failure
     * with a code shows a remote error whose text adds the code in brackets, and one without a
     * code shows a network error.
     */
    private void queryExchangeRate() {
        ForeignCardQueryERAction.Request request = new ForeignCardQueryERAction.Request();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // The amount goes as the decimal text of transactionInfo.amount, which queryOrderInfo set
        // from the order.
        request.amount = transactionInfo.amount + "";
        request.orderId = transactionInfo.orderId;

        request.authRandomNum = serverTime + "00";
        request.boxId = boxId;
        request.authData = authData;
        request.trackKsn = trackKsn;
        request.track2DataKsn = encTrack2;
        request.personIdDataKsn = encPin;
        NetCallback callback = new NetCallback() {

            @Override
            public void onSuccess(Context context, BaseResponse response) {
                ForeignCardQueryERAction.Response respData = (ForeignCardQueryERAction.Response) response;
                Log.e("MPOS", "汇率查询成功 respData = " + respData.toString());
                DialogUtil.dismissLoading();
                platformSeqId = respData.platformSeqId;
                sendPayRequest();
            }

            @Override
            public void onFailure(Context context, String errorCode, String errorMsg, BaseResponse response) {
                DialogUtil.dismissLoading();
                if (CommonUtil.hasText(errorCode)) {
                    showBusinessError(Const.SUB_CODE_PLATFORM.REMOTE.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), errorCode, "汇率查询失败" + errorMsg + "(" + errorCode + ")");
                } else {
                    showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_N.getCode(), errorMsg);
                }
            }

            @Override
            public void onTimeout(Context context) {
                DialogUtil.dismissLoading();
                showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_N.getCode(), MyApplication.getString2(R.string.umsmpospi_connect_timeout));
            }
        };
        sendRequest(request, NetManager.TIMEOUT.NORMAL, ForeignCardQueryERAction.Response.class, true, callback);
    }

    /**
     * Sends the sale request for types 1, 2, 5, 11 and 16, and for 17 after the rate query. The
     * outcome depends on cardMode. An inserted chip card hands the server reply back to the
     * reader, which later calls onReturnTransactionResult. Contactless and magnetic cards confirm
     * and open the voucher at once. When the server gives no error code, the transaction is
     * reversed if reversal is supported; otherwise the reader is reset and a remote error result
     * is returned.
     */
    private void sendPayRequest() {
        // The OFFLINE_PAY option is refused before anything is sent.
        if (pbocOption == UMSSwipeBasic.PbocOption.OFFLINE_PAY) {
            showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.FAIL_N.getMsg(), "该交易不支持脱机");
            return;
        }
        // businessStarted is set before the location check, so the back key stays blocked even
        // when the check stops the request.
        businessStarted = true;
        PayRequest request = new PayRequest();


        // When the check fails, checkLocationParam has already reported the error and reset the
        // reader, so the method only has to return.
        if (!checkLocationParam(request)) {
            return;
        }

        request.needSaleSlip = "1";
        request.needVerifySign = "1";
        request.needResultFeatures = "1";
        request.unsupportedCardType = transactionInfo.unsupportedCardType;
        request.verifyElements = ConfigManager.getMerchantInfo().verifyElementsMap;


        request.orderId = transactionInfo.orderId;
        request.remark = "";

        request.authRandomNum = serverTime + "00";
        request.boxId = boxId;
        // HTML signatures are requested only when DeviceUtil reports the device as supported.
        if (DeviceUtil.isSupported(MyApplication.getAppContext(), true)) {
            request.signFormat = "html";
        }
        request.authData = authData;
        request.trackKsn = trackKsn;
        request.track2DataKsn = encTrack2;
        request.personIdDataKsn = encPin;
        request.pinKsn = pinKsn;

        request.msgType = transactionInfo.msgType;
        request.orgCode = transactionInfo.orgCode;
        request.isSupportDebitCard = transactionInfo.isSupportDebitCard;
        // Unlike fillPayRequest, the card-type saleType is kept for every type that reaches this
        // method.
        if (cardMode == CardType.IC_CARD) {
            request.saleType = "10";

            request.icCardData = icData;
            request.icCardSn = cardSeqNum;
            request.icCardDataKsn = pbocKsn;
        } else if (cardMode == CardType.CONTACTLESS_CARD) {
            request.saleType = "11";

            request.icCardData = icData;
            request.icCardSn = cardSeqNum;
            request.icCardDataKsn = pbocKsn;
        } else {
            request.saleType = "0";
        }

        request.secuityCode = ConfigManager.getMerchantInfo().secuityCode;
        LogUtil.log("BoxSwipeFragment->boxPay->可信交易验证码=" + (StringUtils.isEmpty(ConfigManager.getMerchantInfo().secuityCode) ? "" : "******"));

        final long startTime = System.currentTimeMillis();
        NetCallback callback = new NetCallback() {
            @Override
            public void onSuccess(Context context, BaseResponse response) {
                transactionInfo.payResponse = (PayResponse) response;
                // Set before the card-type branch. A later TERMINATED from the reader then counts
                // as having happened after the server accepted the sale.
                awaitingConfirm = true;
                if (cardMode == CardType.IC_CARD) {
                    //二次授权
                    MySlf4jLog.debug(LOG, "##刷卡页面->交易请求：成功。但需要二次授权。（IC卡插卡）" + CommonUtil.costTime(startTime));
                    Hashtable<String, String> data = new Hashtable<String, String>();
                    // nullToEmpty is needed because Hashtable.put throws NullPointerException on a
                    // null value.
                    data.put("icData", nullToEmpty(transactionInfo.payResponse.icCardData));
                    data.put("authCode", nullToEmpty(transactionInfo.payResponse.authNo));
                    data.put("respCode", nullToEmpty(((NormalResponse) transactionInfo.payResponse).respCode));
                    data.put("pbocKsn", nullToEmpty(transactionInfo.payResponse.icCardDataKsn));
                    swipeDevice.sendOnlineProcessResult(data);

                } else if (cardMode == CardType.CONTACTLESS_CARD) {
                    MySlf4jLog.debug(LOG, "##刷卡页面->交易请求：成功。（挥卡）" + CommonUtil.costTime(startTime));
                    swipeDevice.confirmTransaction();
                    finishTransaction();
                } else {
                    MySlf4jLog.debug(LOG, "##刷卡页面->交易请求：成功。" + CommonUtil.costTime(startTime));
                    swipeDevice.confirmTransaction();
                    finishTransaction();
                }
            }

            @Override
            public void onFailure(Context context, String errorCode, String errorMsg, BaseResponse response) {
                MySlf4jLog.debug(LOG, "##刷卡页面->交易请求：失败。 errorCode=" + errorCode + " errorMsg=" + errorMsg + CommonUtil.costTime(startTime));
                transactionInfo.payResponse = (PayResponse) response;
                if (cardMode == CardType.IC_CARD) {
                    if (transactionInfo.payResponse != null && CommonUtil.hasText(((NormalResponse) transactionInfo.payResponse).respCode)) {
                        Hashtable<String, String> data = new Hashtable<String, String>();
                        data.put("icData", nullToEmpty(transactionInfo.payResponse.icCardData));
                        data.put("authCode", nullToEmpty(transactionInfo.payResponse.authNo));
                        data.put("respCode", nullToEmpty(((NormalResponse) transactionInfo.payResponse).respCode));
                        data.put("pbocKsn", nullToEmpty(transactionInfo.payResponse.icCardDataKsn));
                        swipeDevice.confirmTransaction();
                    } else {
                        if (!transactionInfo.supportReversal) {
                            swipeDevice.confirmTransaction();
                        }
                    }
                }
                // For type 2, the server text "UNKNOWN" is replaced by the not-passed message
                // before it is shown.
                if(transactionInfo.transactionType==2&&"UNKNOWN".equals(errorMsg)){
                    errorMsg = MyApplication.getString2(R.string.umsmpospi_not_pass);
                }
                if (CommonUtil.hasText(errorCode)) {
                    showBusinessError(Const.SUB_CODE_PLATFORM.REMOTE.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), errorCode, errorMsg);
                } else {
                    // With no error code, the server's outcome is unknown. A reversal is sent when
                    // the transaction allows it, and the error result is only built when it does
                    // not.
                    if (transactionInfo.supportReversal) {
                        sendReverseRequest();
                    } else {
                        if (cardMode == CardType.IC_CARD) {
                            swipeDevice.confirmTransaction();
                        }
                        if (swipeDevice != null) {
                            swipeDevice.resetUMSSwipe();
                            swipeDevice.setUMSSwipeDelegate(new UMSSwipeDelegateAdaptor(BoxSwipeFragment.this.context));
                        }

                        // This result is built by hand rather than through showBusinessError, and
                        // it is marked REMOTE even though errorCode may be empty.
                        Bundle retData = new Bundle();
                        ResponseParam param = new ResponseParam();
                        param.sub_code_platform = Const.SUB_CODE_PLATFORM.REMOTE.getCode();
                        retData.putString("ums_response", ResponseBuilder.build(Const.Transaction.parseTransaction(transactionInfo.transactionType), param, null, Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), errorCode, errorMsg));
                        showResultWithDesc(retData, errorMsg);
                    }
                }
            }

            @Override
            public void onTimeout(Context context) {
                MySlf4jLog.debug(LOG, "##刷卡页面->交易：超时。" + CommonUtil.costTime(startTime));
                if (transactionInfo.supportReversal) {
                    sendReverseRequest();
                } else {
                    if (cardMode == CardType.IC_CARD) {
                        swipeDevice.confirmTransaction();
                    }
                    if (swipeDevice != null) {
                        swipeDevice.resetUMSSwipe();
                        swipeDevice.setUMSSwipeDelegate(new UMSSwipeDelegateAdaptor(BoxSwipeFragment.this.context));
                    }
                    showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_T.getCode(), MyApplication.getString2(R.string.umsmpospi_tradeTimeOut));
                }
            }
        };

        NetManager.TIMEOUT timeout = NetManager.TIMEOUT.VERY_SLOW;
        sendRequest(request, timeout, PayResponse.class, true, callback);
    }


    /**
     * Sends the refund for type 10 with the same card fields and saleType mapping as the sale. It
     * records saleType on transactionInfo. Success copies the signing mobile number and merOrderId
     * and opens the voucher. Failures confirm the reader and return an error result.
     */
    private void sendRefundRequest() {
        LogUtil.error("refundTransaction--refundTransaction");
        businessStarted = true;
        RefundAction.RefundRequest request = new RefundAction.RefundRequest();

        if (!checkLocationParam(request)) {
            return;
        }

        request.orderId = transactionInfo.orderId;
        request.remark = "";

        request.authRandomNum = serverTime + "00";
        request.boxId = boxId;
        request.authData = authData;
        request.trackKsn = trackKsn;
        request.track2DataKsn = encTrack2;
        request.personIdDataKsn = encPin;
        request.pinKsn = pinKsn;

        request.msgType = transactionInfo.msgType;

        if (cardMode == CardType.IC_CARD) {
            request.icCardData = icData;
            request.icCardSn = cardSeqNum;
            request.icCardDataKsn = pbocKsn;
            request.saleType = "10";
        } else if (cardMode == CardType.CONTACTLESS_CARD) {
            request.saleType = "11";
            request.icCardData = icData;
            request.icCardSn = cardSeqNum;
            request.icCardDataKsn = pbocKsn;
        } else {
            request.saleType = "0";
        }

        // Keeps the chosen saleType on transactionInfo. It then travels with transactionInfo to
        // the voucher page.
        transactionInfo.saleType = request.saleType;

        request.secuityCode = ConfigManager.getMerchantInfo().secuityCode;
        LogUtil.log("BoxSwipeFragment->refundTransaction->可信交易验证码=" + (StringUtils.isEmpty(ConfigManager.getMerchantInfo().secuityCode) ? "" : "******"));

        NetCallback callback = new NetCallback() {

            @Override
            public void onSuccess(Context context, BaseResponse response) {
                transactionInfo.payResponse = (PayResponse) response;
                // The response carries no phone number here, so the mobile number entered for
                // signing is placed on it.
                transactionInfo.payResponse.phoneNumber = transactionInfo.signMobileNo;
                transactionInfo.merOrderId = transactionInfo.payResponse.merOrderId;
                swipeDevice.confirmTransaction();
                finishTransaction();
            }

            @Override
            public void onFailure(Context context, String errorCode, String errorMsg, BaseResponse response) {
                transactionInfo.payResponse = (PayResponse) response;
                // The reader is confirmed on every refund failure, before the branch on errorCode.
                swipeDevice.confirmTransaction();
                if (CommonUtil.hasText(errorCode)) {
                    showBusinessError(Const.SUB_CODE_PLATFORM.REMOTE.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), errorCode, errorMsg);
                } else {
                    if (cardMode == CardType.IC_CARD) {
                        swipeDevice.confirmTransaction();
                    }
                    if (swipeDevice != null) {
                        swipeDevice.resetUMSSwipe();
                        swipeDevice.setUMSSwipeDelegate(new UMSSwipeDelegateAdaptor(BoxSwipeFragment.this.context));
                    }

                    Bundle retData = new Bundle();
                    ResponseParam param = new ResponseParam();
                    param.sub_code_platform = Const.SUB_CODE_PLATFORM.REMOTE.getCode();
                    retData.putString("ums_response", ResponseBuilder.build(Const.Transaction.parseTransaction(transactionInfo.transactionType), param, null, Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), errorCode, errorMsg));
                    showResultWithDesc(retData, errorMsg);
                }
            }

            @Override
            public void onTimeout(Context context) {
                if (cardMode == CardType.IC_CARD) {
                    swipeDevice.confirmTransaction();
                }
                if (swipeDevice != null) {
                    swipeDevice.resetUMSSwipe();
                    swipeDevice.setUMSSwipeDelegate(new UMSSwipeDelegateAdaptor(BoxSwipeFragment.this.context));
                }
                showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_T.getCode(), MyApplication.getString2(R.string.umsmpospi_tradeTimeOut));
            }

        };

        NetManager.TIMEOUT timeout = NetManager.TIMEOUT.VERY_SLOW;
        sendRequest(request, timeout, AcquireCancelAction.Response.class, true, callback);

    }

    /**
     * Sends the cancel for types 4 and 12. It uses the original merOrderId and the amount field
     * and always sends saleType "0", whatever card was used. queryOrderInfo has already refused
     * orders whose orderState is not "1".
     */
    private void sendCancelRequest() {
        businessStarted = true;
        AcquireCancelAction.Request request = new AcquireCancelAction.Request();

        if (!checkLocationParam(request)) {
            return;
        }

        request.needSaleSlip = "1";
        request.needVerifySign = "1";
        request.needResultFeatures = "1";

        request.orderId = transactionInfo.orderId;
        request.merOrderId = transactionInfo.merOrderId;
        request.authRandomNum = serverTime + "00";
        // Uses the amount field, which holds orderAmt, not transactionInfo.amount, which may have
        // been raised to totalAmount.
        request.amount = amount + "";
        request.boxId = boxId;
        request.authData = authData;
        request.trackKsn = trackKsn;
        request.track2DataKsn = encTrack2;
        request.personIdDataKsn = encPin;
        request.pinKsn = pinKsn;

        request.msgType = transactionInfo.msgType;
        request.orgCode = transactionInfo.orgCode;
        request.operator = transactionInfo.operator;
        request.remark = transactionInfo.memo;
        if (DeviceUtil.isSupported(MyApplication.getAppContext(), true)) {
            request.signFormat = "html";
        }
        request.saleType = "0";
        transactionInfo.saleType = request.saleType;


        // Chip and contactless cards are confirmed to the reader before the request goes out, so
        // the reader is released whatever the server answers.
        if (cardMode == CardType.IC_CARD || cardMode == CardType.CONTACTLESS_CARD) {
            swipeDevice.confirmTransaction();
        }

        request.secuityCode = ConfigManager.getMerchantInfo().secuityCode;
        LogUtil.log("BoxSwipeFragment->refundTransaction->可信交易验证码=" + (StringUtils.isEmpty(ConfigManager.getMerchantInfo().secuityCode) ? "" : "******"));

        final long startTime = System.currentTimeMillis();
        NetCallback callback = new NetCallback() {

            @Override
            public void onSuccess(Context context, BaseResponse response) {
                MySlf4jLog.debug(LOG, "##刷卡页面->撤销交易：成功。" + CommonUtil.costTime(startTime));
                transactionInfo.payResponse = (PayResponse) response;
                // siginTitle gives the voucher page the cancellation title.
                transactionInfo.siginTitle = MyApplication.getString2(R.string.umsmpospi_recovation);
                transactionInfo.merOrderId = transactionInfo.payResponse.merOrderId;
                finishTransaction();
            }

            @Override
            public void onFailure(Context context, String errorCode, String errorMsg, BaseResponse response) {
                MySlf4jLog.debug(LOG, "##刷卡页面->撤销交易：失败。 errorCode=" + errorCode + " errorMsg=" + errorMsg + CommonUtil.costTime(startTime));
                if (CommonUtil.hasText(errorCode)) {
                    showBusinessError(Const.SUB_CODE_PLATFORM.REMOTE.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), errorCode, errorMsg);
                } else {
                    // A failure without an error code reports FAIL_NETWORK_T with the
                    // business-timeout text, the same as a timeout.
                    showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_T.getCode(), MyApplication.getString2(R.string.umsmpospi_businessTimeOut));
                }
            }

            @Override
            public void onTimeout(Context context) {
                MySlf4jLog.debug(LOG, "##刷卡页面->撤销交易：超时。" + CommonUtil.costTime(startTime));
                showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_T.getCode(), MyApplication.getString2(R.string.umsmpospi_businessTimeOut));
            }

        };

        NetManager.TIMEOUT timeout = NetManager.TIMEOUT.VERY_SLOW;
        sendRequest(request, timeout, AcquireCancelAction.Response.class, true, callback);
    }

    /**
     * Asks the server to reverse the order after a pay request ended without an answer. Even a
     * successful reversal is reported as a business error carrying the reversal-success text,
     * because the sale itself did not go through. Chip and contactless cards are confirmed before
     * that.
     */
    private void sendReverseRequest() {
        GeneralReverseAction.Request request = new GeneralReverseAction.Request();
        request.orderId = transactionInfo.orderId;

        NetCallback callback = new NetCallback() {
            @Override
            public void onSuccess(Context context, BaseResponse response) {
                if (cardMode == CardType.IC_CARD || cardMode == CardType.CONTACTLESS_CARD) {
                    swipeDevice.confirmTransaction();
                }
                showBusinessError(Const.SUB_CODE_PLATFORM.REMOTE.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.FAIL_N.getCode(), MyApplication.getString2(R.string.umsmpospi_reverseOk));
            }

            @Override
            public void onFailure(Context context, String errorCode, String errorMsg, BaseResponse response) {
                if (CommonUtil.hasText(errorCode)) {
                    showBusinessError(Const.SUB_CODE_PLATFORM.REMOTE.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), errorCode, MyApplication.getString2(R.string.umsmpospi_reverseError) + ":" + errorMsg);
                } else {
                    showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_T.getCode(), MyApplication.getString2(R.string.umsmpospi_businessTimeOut));
                }
            }

            @Override
            public void onTimeout(Context context) {
                showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.NETWORK_ERROR.getCode(),
                        Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_T.getCode(),
                        MyApplication.getString2(R.string.umsmpospi_businessTimeOut));
            }

        };

        NetManager.TIMEOUT timeout = NetManager.TIMEOUT.VERY_SLOW;
        sendRequest(request, timeout, GeneralReverseAction.Response.class, true, callback);

    }

    /**
     * Sends the balance inquiry for type 14 with the usual card fields and saleType mapping.
     * Success returns a result at once, with no voucher page: resultStatus "success", the balance,
     * and an ums_response whose data.balance is set. The card number and orderId from the response
     * are stored on transactionInfo.
     */
    private void sendBalanceInquiry() {
        BalanceInquiryAction.BalanceInquiryRequest request = new BalanceInquiryAction.BalanceInquiryRequest();

        if (!checkLocationParam(request)) {
            return;
        }

        request.orderId = transactionInfo.orderId;

        request.authRandomNum = serverTime + "00";
        request.boxId = boxId;
        request.authData = authData;
        request.trackKsn = trackKsn;
        request.track2DataKsn = encTrack2;
        request.personIdDataKsn = encPin;
        request.pinKsn = pinKsn;

        request.msgType = transactionInfo.msgType;

        if (cardMode == CardType.IC_CARD) {
            request.saleType = "10";
            request.icCardData = icData;
            request.icCardSn = cardSeqNum;
            request.icCardDataKsn = pbocKsn;
        } else if (cardMode == CardType.CONTACTLESS_CARD) {
            request.saleType = "11";
            request.icCardData = icData;
            request.icCardSn = cardSeqNum;
            request.icCardDataKsn = pbocKsn;
        } else {
            request.saleType = "0";
        }

        NetCallback callback = new NetCallback() {

            @Override
            public void onSuccess(Context context, BaseResponse response) {
                BalanceInquiryAction.BalanceInquiryResponse balanceResponse = (BalanceInquiryAction.BalanceInquiryResponse) response;
                transactionInfo.balance = balanceResponse.balance;
                transactionInfo.cardNo = balanceResponse.pAccount;
                // The response's orderId replaces the one taken from the order lookup.
                transactionInfo.orderId = balanceResponse.orderId;

                Bundle retData = new Bundle();
                retData.putString("resultInfo", MyApplication.getString2(R.string.umsmpospi_success));
                retData.putString("resultStatus", "success");
                retData.putString("balance", transactionInfo.balance);

                ResponseParam param = new ResponseParam();
                param.data.balance = transactionInfo.balance;
                param.sub_code_platform = Const.SUB_CODE_PLATFORM.APP.getCode();
                retData.putString("ums_response", ResponseBuilder.build(Const.Transaction.UMS_TRADE_QUERY_BALANCE, param, null, Const.MAIN.SUCCESS.getCode(), Const.MAIN.SUCCESS.getMsg(), Const.SUB.SUCCESS.getCode(), Const.SUB.SUCCESS.getMsg()));
                returnResult(retData);
            }

            @Override
            public void onFailure(Context context, String errorCode, String errorMsg, BaseResponse response) {
                if (CommonUtil.hasText(errorCode)) {
                    showBusinessError(Const.SUB_CODE_PLATFORM.REMOTE.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), errorCode, errorMsg);
                } else {
                    showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_N.getCode(), errorMsg);
                }
            }

            @Override
            public void onTimeout(Context context) {
                showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_N.getCode(), MyApplication.getString2(R.string.umsmpospi_connect_timeout));
            }

        };

        NetManager.TIMEOUT timeout = NetManager.TIMEOUT.VERY_SLOW;
        sendRequest(request, timeout, BalanceInquiryAction.BalanceInquiryResponse.class, true, callback);
    }

    /**
     * Tells the electronic-signature side of the app about the current order and its remarks. The
     * remarks are copied into a new list, so the broadcast carries a snapshot of ConfigManager's
     * list.
     */
    private void sendEleSignBroadcast() {
        final UploadEleSignInfo uploadEleSignInfo = new UploadEleSignInfo(2);
        uploadEleSignInfo.orderId = transactionInfo.orderId;
        uploadEleSignInfo.remarks = new ArrayList<SignRemarkInfo>();
        uploadEleSignInfo.remarks.addAll(ConfigManager.getRemarks());

        final Intent intent = new Intent("ELE_SIGN_ACTION");
        intent.putExtra("UploadEleSignInfo", uploadEleSignInfo);
        // setPackage keeps the broadcast inside this app's own package.
        intent.setPackage(getActivity().getPackageName());
        getActivity().sendBroadcast(intent);
    }

    /**
     * Hashtable rejects null values, so values that may be null are turned into empty strings
     * before they are put into the reader's data table.
     */
    private String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    @SuppressLint("SimpleDateFormat")
    private void queryOrderInfo() {

        MySlf4jLog.debug(LOG, "##刷卡页面->获取订单信息");
        final long startTime = System.currentTimeMillis();

        if (transactionInfo.transactionType == 9) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            // serverTime is first set from the local clock, and the server value replaces it on
            // success. On failure or timeout the flow ends with an error before the card check.
            serverTime = dateFormat.format(new Date());

            GetServerTimeAction.GetServerTimeRequest request = new GetServerTimeAction.GetServerTimeRequest();
            NetCallback callback = new NetCallback() {
                @Override
                public void onSuccess(Context context, BaseResponse response) {
                    GetServerTimeAction.GetServerTimeResponse resp = (GetServerTimeAction.GetServerTimeResponse) response;
                    serverTime = resp.ServerTime + "00";
                    MySlf4jLog.debug(LOG, "##刷卡页面->获取订单信息：成功:服务器时间1=" + serverTime + CommonUtil.costTime(startTime));
                    // Type 9 has no order, so no amount is passed to the reader.
                    transactionInfo.amount = 0;

                    // The check is repeated in the order branch. An RFID reader with a must-qpass
                    // option shows the on-screen hint; anything else passes null.
                    if (pbocOption == UMSSwipeBasic.PbocOption.AUTHORIZATION_ICCARD_MUST_QPASS
                            || pbocOption == UMSSwipeBasic.PbocOption.ONLINE_PAY_ICCARD_MUST_QPASS
                            || pbocOption == UMSSwipeBasic.PbocOption.AUTHORIZATION_CANCEL_ICCARD_MUST_QPASS
                            || pbocOption == UMSSwipeBasic.PbocOption.AUTHORIZATION_COMPLETE_ICCARD_MUST_QPASS
                            || pbocOption == UMSSwipeBasic.PbocOption.AUTHORIZATION_COMPLETE_VOID_ICCARD_MUST_QPASS) {
                        if (DeviceCapabilities.getInstance().isSupportedRFID) {
                            startCardCheck(MyApplication.getString2(R.string.umsmpospi_hintOnScreen));
                        } else {
                            startCardCheck(null);
                        }
                    } else {
                        startCardCheck(null);
                    }

                }


                @Override
                public void onFailure(Context context, String errorCode, String errorMsg, BaseResponse response) {
                    MySlf4jLog.debug(LOG, "##刷卡页面->获取订单信息：失败:errorCode=" + errorCode + " errorMsg=" + errorMsg + CommonUtil.costTime(startTime));
                    if(CommonUtil.hasText(errorCode)){
                        showBusinessError(Const.SUB_CODE_PLATFORM.REMOTE.getCode(),Const.MAIN.BUSNESS_ERROR.getCode(),Const.MAIN.BUSNESS_ERROR.getMsg(),errorCode,errorMsg);
                    }else{
                        showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(),Const.MAIN.NETWORK_ERROR.getCode(),Const.MAIN.NETWORK_ERROR.getMsg(),Const.SUB.FAIL_NETWORK_N.getCode(),errorMsg);
                    }
                }

                @Override
                public void onTimeout(Context context) {
                    MySlf4jLog.debug(LOG, "##刷卡页面->获取订单信息：超时" + CommonUtil.costTime(startTime));
                    showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(),Const.MAIN.NETWORK_ERROR.getCode(),Const.MAIN.NETWORK_ERROR.getMsg(),Const.SUB.FAIL_NETWORK_N.getCode(),MyApplication.getString2(R.string.umsmpospi_connect_timeout));
                }
            };

            NetManager.TIMEOUT timeout = NetManager.TIMEOUT.NORMAL;
            sendRequest(request, timeout, GetServerTimeAction.GetServerTimeResponse.class, true, callback);


        } else {
            GetOrderInfoAction.Request request = new GetOrderInfoAction.Request();
            request.orderId = transactionInfo.orderId;
            request.merOrderId = transactionInfo.merOrderId;

            NetCallback callback = new NetCallback() {

                @Override
                public void onSuccess(Context context, BaseResponse response) {
                    GetOrderInfoAction.Response orderInfoResponse = (GetOrderInfoAction.Response) response;

                    // Types 4 and 12 may only cancel an order whose orderState is "1". Any other
                    // state, including null, ends the flow with the not-cancellable error.
                    if (transactionInfo.transactionType == 4 || transactionInfo.transactionType == 12) {
                        if (!"1".equals(orderInfoResponse.orderState)) {
                            MySlf4jLog.debug(LOG, "##刷卡页面->获取订单信息：成功:但该笔订单已撤销，不能再进行撤销操作" + CommonUtil.costTime(startTime));
                            showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.FAIL_N.getCode(),
                                    MyApplication.getString2(R.string.umsmpospi_notcancelorder));
                            return;
                        }
                    }
                    // Only the first 14 characters are kept. A shorter serverTime would make
                    // substring throw.
                    serverTime = orderInfoResponse.serverTime.substring(0, 14);
                    MySlf4jLog.debug(LOG, "##刷卡页面->获取订单信息：成功:服务器时间2=" + serverTime + CommonUtil.costTime(startTime));
                    transactionInfo.amount = CommonUtil.toAmount(orderInfoResponse.orderAmt);
                    transactionInfo.orderId = orderInfoResponse.orderId;
                    amount = transactionInfo.amount;

                    // The larger of orderAmt and totalAmount wins. For example, an orderAmt of 100
                    // and a totalAmount of 120 give transactionInfo.amount 120, while the amount
                    // field sent to the reader stays 100.
                    if (transactionInfo.amount < CommonUtil.toAmount(orderInfoResponse.totalAmount)) {
                        transactionInfo.amount = CommonUtil.toAmount(orderInfoResponse.totalAmount);
                    }

                    // For cancels, resultSet may hold a different orderId and the full card
                    // number. In both cases the last non-empty entry wins. The card number is
                    // shown formatted, in orange, in a large size that is bigger on the pad
                    // version.
                    if (transactionInfo.transactionType == 4 || transactionInfo.transactionType == 12) {
                        String _unMaskedCardNo = "";
                        //从getOrderInfo返回信息中提取卡号，供使用
                        for (TransactionDetailResultInfo info : orderInfoResponse.resultSet) {
                            if ("orderId".equals(info.key) && !TextUtils.isEmpty(info.value)) {
                                transactionInfo.orderId = info.value;
                            }
                            if ("bankcardid".equals(info.key) && !TextUtils.isEmpty(info.value)) {
                                _unMaskedCardNo = info.value;
                            }
                        }
                        if (!TextUtils.isEmpty(_unMaskedCardNo)) {
                            if (AppConfig.isPadVersion) {
                                numOrPrompt.setTextSize(TypedValue.COMPLEX_UNIT_PX, MyApplication.getAppContext().getResources().getDimension(R.dimen.umsmpospi_pad_big_size));
                            } else {
                                numOrPrompt.setTextSize(TypedValue.COMPLEX_UNIT_PX, MyApplication.getAppContext().getResources().getDimension(R.dimen.umsmpospi_big_text_size));
                            }
                            int orangeColor = MyApplication.getAppContext().getResources().getColor(R.color.umsmpospi_orange);
                            numOrPrompt.setTextColor(orangeColor);
                            cardNumPrompt.setVisibility(View.VISIBLE);
                            numOrPrompt.setVisibility(View.VISIBLE);
                            numOrPrompt.setText(CommonUtil.formatCardNo(_unMaskedCardNo));
                        }
                    }

                    if (pbocOption == UMSSwipeBasic.PbocOption.AUTHORIZATION_ICCARD_MUST_QPASS
                            || pbocOption == UMSSwipeBasic.PbocOption.ONLINE_PAY_ICCARD_MUST_QPASS
                            || pbocOption == UMSSwipeBasic.PbocOption.AUTHORIZATION_CANCEL_ICCARD_MUST_QPASS
                            || pbocOption == UMSSwipeBasic.PbocOption.AUTHORIZATION_COMPLETE_ICCARD_MUST_QPASS
                            || pbocOption == UMSSwipeBasic.PbocOption.AUTHORIZATION_COMPLETE_VOID_ICCARD_MUST_QPASS) {
                        if (DeviceCapabilities.getInstance().isSupportedRFID) {
                            startCardCheck(MyApplication.getString2(R.string.umsmpospi_hintOnScreen));
                        } else {
                            startCardCheck(null);
                        }
                    } else {
                        startCardCheck(null);
                    }

                }

                @Override
                public void onFailure(Context context, String errorCode, String errorMsg, BaseResponse response) {
                    MySlf4jLog.debug(LOG, "##刷卡页面->获取订单信息:失败:errorCode=" + errorCode + " errorMsg=" + errorMsg + CommonUtil.costTime(startTime));
                    // Every failure, with or without an error code, returns a REMOTE business
                    // error built from the server's code and message.
                    Bundle retData = new Bundle();
                    ResponseParam param = new ResponseParam();
                    param.sub_code_platform = Const.SUB_CODE_PLATFORM.REMOTE.getCode();
                    retData.putString("ums_response", ResponseBuilder.build(Const.Transaction.parseTransaction(transactionInfo.transactionType), param, null, Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), errorCode, errorMsg));
                    showResultWithDesc(retData, errorMsg);
                }

                @Override
                public void onTimeout(Context context) {
                    MySlf4jLog.debug(LOG, "##刷卡页面->获取订单信息：超时" + CommonUtil.costTime(startTime));
                    Bundle retData = new Bundle();
                    ResponseParam param = new ResponseParam();
                    param.sub_code_platform = Const.SUB_CODE_PLATFORM.APP.getCode();
                    retData.putString("ums_response", ResponseBuilder.build(Const.Transaction.parseTransaction(transactionInfo.transactionType), param, null, Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_N.getCode(), MyApplication.getString2(R.string.umsmpospi_timeOut)));
                    // The timeout message sent to the caller and the resultDesc shown use two
                    // different string resources.
                    showResultWithResId(retData, R.string.umsmpospi_connect_timeout);
                }
            };

            NetManager.TIMEOUT timeout = NetManager.TIMEOUT.NORMAL;
            sendRequest(request, timeout, GetOrderInfoAction.Response.class, true, callback);
        }


    }

    @Override
    public void onRequestSelectApplication(ArrayList<String> arrayList) {

    }

    @Override
    public void onReturnCheckCardResult(UMSSwipeBasic.CheckCardResult cardResult, Hashtable<String, String> data) {
        String authData2 = data.get("authData");
        LogUtil.log("umsActivity onReturnCheckCardResult checkCardResult=" + cardResult);
        checkCardResult = cardResult;
        switch (cardResult) {
            case QPASS:
                MySlf4jLog.debug(LOG, "##刷卡页面->刷卡已完毕，获得到了刷卡结果。（IC卡挥卡）");
                boxId = data != null ? data.get("deviceId") : "";
                DeviceCapabilities.saveDeviceId(boxId);
                MySlf4jLog.info(LOG, "易POS设备信息->3设备号：" + boxId);
                // Contactless needs both chip support (supportOffline or supportICCard) and
                // supportQpass. Each refusal sets operationFailed after reporting, so no later
                // result is returned.
                if (transactionInfo.supportOffline || transactionInfo.supportICCard) {//可以支持PBOC借贷记
                } else {
                    showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(),
                            Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.FAIL_N.getCode(),
                            MyApplication.getString2(R.string.umsmpospi_canNotSupportIC));
                    operationFailed = true;
                    return;
                }

                if (transactionInfo.supportQpass) {
                    cardMode = CardType.CONTACTLESS_CARD;
                    authData = data.get("authData");
                } else {
                    showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(),
                            Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.FAIL_N.getCode(),
                            MyApplication.getString2(R.string.umsmpospi_canNotSupportQpass));
                    operationFailed = true;
                    return;
                }
                break;

            case ICC:
                MySlf4jLog.debug(LOG, "##刷卡页面->刷卡已完毕，获得到了刷卡结果。（IC卡插卡）");
                boxId = data != null ? data.get("deviceId") : "";
                DeviceCapabilities.saveDeviceId(boxId);
                MySlf4jLog.info(LOG, "易POS设备信息->2设备号：" + boxId);
                if (transactionInfo.supportOffline || transactionInfo.supportICCard) {
                } else {
                    showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(),
                            Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.FAIL_N.getCode(),
                            MyApplication.getString2(R.string.umsmpospi_canNotSupportIC));
                    operationFailed = true;
                    return;
                }
                cardMode = CardType.IC_CARD;
                authData = data.get("authData");
                break;

            // cardMode is not changed here. The reader's later TERMINATED result is what uses
            // pendingProcess.
            case PENDING_PROCESS:
                pendingProcess = true;
                authData = data.get("authData");
                break;
            case MCR:
                MySlf4jLog.debug(LOG, "##刷卡页面->刷卡已完毕，获得到了刷卡结果。（磁条卡）");
                boxId = data != null ? data.get("deviceId") : "";
                DeviceCapabilities.saveDeviceId(boxId);
                MySlf4jLog.info(LOG, "易POS设备信息->1设备号：" + boxId);
                cardMode = CardType.MEGNETIC_CARD;
                // Type 9 only wants the card number, so the masked PAN is returned without a PIN
                // or a request.
                if (transactionInfo.transactionType == 9) {
                    String cardNum = data.get("maskedPAN");
                    showCardNumResult(cardNum);
                } else {
                    String serviceCode = data.get("serviceCode");
                    // A swipe is accepted when chip cards are unsupported, or when the service
                    // code does not start with 2 or 6, or when msgType is one of the two listed
                    // values. Example: service code "201" with supportICCard true and another
                    // msgType is refused, and the user must insert the chip.
                    if (!transactionInfo.supportICCard || !isIccServiceCode(serviceCode) || transactionInfo.msgType.equals("20021365") || transactionInfo.msgType.equals("50021365")) {
                        encTrack2 = data.get("encTrack2Ex");
                        trackKsn = data.get("trackKsn");
                        authData = data.get("authData");
                        swipeDevice.requestPIN();
                    } else {
                        // The must-qpass option uses the ICCNoDowngrade text, and every other
                        // option uses ICCNoDown.
                        if (pbocOption == UMSSwipeBasic.PbocOption.ONLINE_PAY_ICCARD_MUST_QPASS || pbocOption == UMSSwipeBasic.PbocOption.ONLINE_PAY_ICCARD_MUST_QPASS) {//必须走PBOC流程
                            showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.FAIL_POS_N.getCode(), MyApplication.getString2(R.string.umsmpospi_ICCNoDowngrade));
                        } else {
                            showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.FAIL_POS_N.getCode(), MyApplication.getString2(R.string.umsmpospi_ICCNoDown));
                        }
                        return;
                    }
                }
                break;
            case NOT_ICC:
                showBusinessError(Const.SUB_CODE_PLATFORM.DEVICE.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.FAIL_POS_N.getCode(), MyApplication.getString2(R.string.umsmpospi_notIcc));
                break;
            case BAD_SWIPE:
                showBusinessError(Const.SUB_CODE_PLATFORM.DEVICE.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.FAIL_POS_N.getCode(), MyApplication.getString2(R.string.umsmpospi_swipeCardFail));
                break;
            case OLD_DEVICE:
                showBusinessError(Const.SUB_CODE_PLATFORM.DEVICE.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.FAIL_POS_N.getCode(), MyApplication.getString2(R.string.umsmpospi_oldDevice));
                break;
            case MAG_HEAD_FAIL:
                showBusinessError(Const.SUB_CODE_PLATFORM.DEVICE.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.FAIL_POS_N.getCode(), MyApplication.getString2(R.string.umsmpospi_magHeadFail));
                break;
            // The user or the reader stopped the check. A cancel result is posted 30 ms later
            // unless the reader is disconnected or the swipe button caused the reset.
            // onDeviceDisconnected removes the post if it arrives first, and the runnable checks
            // deviceDisconnected again.
            case NONE:
                if (!deviceDisconnected && !cardClicked) {
                    revokeRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (!deviceDisconnected) {
                                showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.CANCEL_POS.getCode(), MyApplication.getString2(R.string.umsmpospi_revokeSwipeCard));
                            }
                        }
                    };
                    handler.postDelayed(revokeRunnable, 30);
                }
                cardClicked = false;
                break;
            // Any other detection result is reported as a swipe timeout with FAIL_POS_TIMEOUT.
            default:
                showBusinessError(Const.SUB_CODE_PLATFORM.DEVICE.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.FAIL_POS_TIMEOUT.getCode(), MyApplication.getString2(R.string.umsmpospi_swipeCardTimeOut));
                break;
        }
    }

    //取消交易弹框
    public void showExitConfirm() {
        showConfirm(MyApplication.getString2(R.string.umsmpospi_exit_pay),
                MyApplication.getString2(R.string.umsmpospi_ok), MyApplication.getString2(R.string.umsmpospi_no), new Runnable
                        () {
                    @Override
                    public void run() {
                        showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.BUSNESS_ERROR
                                .getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.CANCEL_BACK
                                .getCode(), MyApplication.getString2(R
                                .string.umsmpospi_revokeSwipeCard));
                        DialogUtil.dismissLoading();
                    }
                }, null, getDialogContext());
    }

    @Override
    public void onReturnCheckDeviceResult(boolean arg0) {
        LogUtil.log("umsActivity onReturnCheckDeviceResult result=" + arg0);

    }

    @Override
    public void onReturnDeviceInfo(Hashtable<String, String> arg0) {

    }

    @Override
    public void onReturnGetOfflineTransactionInfoResult(Hashtable<String, String> arg0) {

    }

    @Override
    public void onReturnGetOfflineTransactionsResult(int arg0,
                                                     ArrayList<Hashtable<String, String>> arg1) {

    }

    @Override
    public void onReturnKsn(Hashtable<String, String> arg0) {
        LogUtil.log("umsActivity onReturnKsn");

    }

    @Override
    public void onReturnOfflineInquiry(Hashtable<String, Object> arg0) {

    }

    @Override
    public void onReturnPAN(String arg0) {

    }

    @Override
    public void onReturnPINResult(UMSSwipeBasic.PINResult result, String ksn,
                                  String pin) {
        MySlf4jLog.debug(LOG, "##刷卡页面->已获取磁条卡输密结果。");
        LogUtil.log("umsActivity onReturnPINResult result=" + result);

        switch (result) {
            case ENTERED:
                if (ksn != null && pin != null) {
                    encPin = pin;
                    pinKsn = ksn;
                } else {
                    showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.CANCEL_POS.getCode(), MyApplication.getString2(R.string.umsmpospi_revokeSwipeCard));
                    return;
                }
                break;
            case BYPASS:
                encPin = "";
                pinKsn = "";
                break;

            case CANCEL:
                if (checkCardResult != UMSSwipeBasic.CheckCardResult.ICC) {

                    showBusinessError(Const.SUB_CODE_PLATFORM.DEVICE.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.FAIL_POS_T.getCode(), Const.SUB.FAIL_POS_T.getMsg());
                }
                return;
            case UNSUPPORTED:

                showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.CANCEL_POS.getCode(), MyApplication.getString2(R.string.umsmpospi_revokeSwipeCard));
                return;
        }
        MySlf4jLog.debug(LOG, "##刷卡页面->发送交易请求。");
        if (transactionInfo.transactionType == 1 || transactionInfo.transactionType == 2 || transactionInfo.transactionType == 5 || transactionInfo.transactionType == 11 || transactionInfo.transactionType == 16) {
            sendPayRequest();
        } else if (transactionInfo.transactionType == 4 || transactionInfo.transactionType == 12) {
            sendCancelRequest();
        } else if (transactionInfo.transactionType == 10) {
            sendRefundRequest();
        } else if (transactionInfo.transactionType == 17) {
            queryExchangeRate();
        } else if (transactionInfo.transactionType == 14) {
            sendBalanceInquiry();
        } else if (transactionInfo.transactionType == 7) {
            sendPreAuthCancel(args);
        } else if (transactionInfo.transactionType == 6) {
            sendPreAuthComplete(args);
        } else if (transactionInfo.transactionType == 8) {
            sendPreAuthFinishCancel(args);
        }
    }

    @Override
    public void onReturnPowerOffIccResult(boolean arg0) {

    }

    @Override
    public void onReturnPowerOnIccResult(boolean arg0, String arg1, String arg2,
                                         int arg3) {

    }

    @Override
    public void onReturnPrintInfoResult(UMSSwipeBasic.PrintInfoResult arg0) {

    }

    @Override
    public void onReturnUpdateAIDResult(boolean arg0) {

    }

    @Override
    public void onReturnUpdateRIDResult(boolean arg0) {

    }

    @Override
    public void onReturnUpgradeFirmwareProgress(UMSSwipeBasic.UpgradeFirmwareInfo arg0,
                                                String arg1) {

    }

    @Override
    public void onReturnTransactionResult(UMSSwipeBasic.TransactionResult result, Hashtable<String, String> data) {
        LogUtil.log("errCode = " + data.get("errCode") + "--- errInfo = " + data.get("errInfo"));
        LogUtil.log("umsActivity onReturnTransactionResult transactionResult=" + result);

        switch (result) {
            case DEVICE_ERROR:
                MySlf4jLog.debug(LOG, "##刷卡页面->DEVICE_ERROR");
                showBusinessError(Const.SUB_CODE_PLATFORM.DEVICE.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.FAIL_POS_N.getCode(), getErrorMessage(data, R.string.umsmpospi_deviceError));
                break;
            case DECLINED:
                MySlf4jLog.debug(LOG, "##刷卡页面->DECLINED");
                showBusinessError(Const.SUB_CODE_PLATFORM.DEVICE.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.FAIL_REVERSAL_F.getCode(), Const.SUB.FAIL_REVERSAL_F.getMsg());
                break;
            case APPROVED:
                MySlf4jLog.debug(LOG, "##刷卡页面->APPROVED");
                if (transactionInfo.transactionType == 9) {
                    showCardNumResult(data.get("PAN"));
                } else {
                    uploadIcTcData(result, data, false);
                }
                break;
            case OFFLINE_ACCEPTED:
                MySlf4jLog.debug(LOG, "##刷卡页面->OFFLINE_ACCEPTED");
                break;
            case TERMINATED:
                MySlf4jLog.debug(LOG, "##刷卡页面->TERMINATED");
                // A transaction left pending by the reader is finished first: the user sees a
                // notice, and the order is queried before the leftover chip data is uploaded.
                if (pendingProcess) {
                    pendingProcess = false;
                    showMessage(MyApplication.getString2(R.string.umsmpospi_unfinishedBusiness), getDialogContext());
                    queryOrderThenNotify(data.get("orderId"), result, data);
                } else {
                    String pbocKsn = data.get("pbocKsn");
                    String tcIcData = data.get("tcData");
                    String reversalIcData = data.get("reversalData");
                    String scriptData = data.get("scriptData");

                    // 交易请求已成功且设备返回了IC卡数据时，上送数据并按冲正处理
                    if ((CommonUtil.hasText(pbocKsn) || CommonUtil.hasText(tcIcData) || CommonUtil.hasText(reversalIcData)) && awaitingConfirm) {
                        uploadIcTcData(result, data, true);
                        return;
                    }
                    if (awaitingConfirm) {
                        swipeDevice.confirmTransaction();
                        awaitingConfirm = false;
                        finishTransaction();
                    } else {
                        showBusinessError(Const.SUB_CODE_PLATFORM.DEVICE.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.FAIL_POS_T.getCode(), Const.SUB.FAIL_POS_T.getMsg());
                    }
                }
                break;
            case CANCEL:
                MySlf4jLog.debug(LOG, "##刷卡页面->CANCEL");
                showBusinessError(Const.SUB_CODE_PLATFORM.DEVICE.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.FAIL_POS_T.getCode(), Const.SUB.FAIL_POS_T.getMsg());
                break;
            default:
                MySlf4jLog.debug(LOG, "##刷卡页面->default");
                showBusinessError(Const.SUB_CODE_PLATFORM.DEVICE.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.FAIL_POS_N.getCode(), getErrorMessage(data, R.string.umsmpospi_deviceTerminatedTrasaction));
                break;
        }
    }

    @Override
    public void onStartPboc() {

    }

    @Override
    public void onWaitingForCard() {
        LogUtil.log("umsActivity onWaitingForCard");
        swipeButton.setEnabled(true);

    }

    /**
     * The common error exit. It does nothing and returns false once operationFailed is set.
     * Otherwise it resets the reader, stores subMsg as resultDesc and builds ums_response.
     * BUSNESS_ERROR with a cancel or timeout sub-code gets the generic error result, and other
     * business errors carry the transaction details. NETWORK_ERROR gets the network result. The
     * bundle then goes back to the caller.
     */
    private boolean showBusinessError(String sub_code_platform, String mainCode, String mainMsg, String
            subCode, String subMsg) {
        if (operationFailed) {
            return false;
        }
        if (swipeDevice != null) {
            swipeDevice.resetUMSSwipe();
            swipeDevice.setUMSSwipeDelegate(new UMSSwipeDelegateAdaptor(context));
        }
        transactionInfo.resultDesc = subMsg;
        Bundle ret = new Bundle();
        ResponseParam param = new ResponseParam();
        param.sub_code_platform = sub_code_platform;
        ret.putString("ums_response", ResponseBuilder.build(Const.Transaction.parseTransaction(transactionInfo.transactionType), param, null, mainCode, mainMsg, subCode, subMsg));
        switch (Const.MAIN.parseMAIN(mainCode)) {
            case BUSNESS_ERROR:
                if (subCode.equals(Const.SUB.FAIL_POS_T.getCode()) || subCode.equals(Const.SUB.FAIL_POS_TIMEOUT.getCode()) || subCode.equals(Const.SUB.CANCEL_POS.getCode()) || subCode.equals(Const.SUB.CANCEL_BACK.getCode()) || subCode.equals(Const.SUB.CANCEL_OTHER.getCode())) {
                    ResponseBuilder.fillErrorResult(ret, transactionInfo.transactionType, subMsg);
                } else {
                    ResponseBuilder.putTransactionInfo(transactionInfo, ret);
                }
                break;
            case NETWORK_ERROR:
                ResponseBuilder.fillNetworkErrorResult(ret, transactionInfo.transactionType, transactionInfo.resultDesc);
                break;
        }
        returnResult(ret);

        return true;
    }

    /**
     * The card-read method, set in onReturnCheckCardResult and mapped to saleType by the request
     * builders.
     */
    enum CardType {MEGNETIC_CARD, IC_CARD, CONTACTLESS_CARD}

    /**
     * Starts detection on the reader with parameters from serverTime, the order and merchant
     * settings. Example lengths: a 14-character serverTime gives a 16-character authRandom and a
     * 12-character trackRandom, and terminalTime is serverTime itself. The transaction type is
     * TRANSFER for one specific msgType and GOODS otherwise. Merchant flags go as the strings
     * "true" or "false".
     */
    private void startCardCheck(String hintOnScreen) {
        checkCardResult = UMSSwipeBasic.CheckCardResult.NONE;
        final String authRandomNum = serverTime + "00";
        final String trackRandomNum = serverTime.substring(0, 12);
        final String terminalTime = serverTime;
        UMSSwipeBasic.TransactionType transactionType = UMSSwipeBasic.TransactionType.GOODS;
        if ("21000525".equals(transactionInfo.msgType)) {
            transactionType = UMSSwipeBasic.TransactionType.TRANSFER;
        }

        Hashtable<String, String> transactionParams = new Hashtable<String, String>();
        transactionParams.put("orderId", transactionInfo.orderId);
        transactionParams.put("trackRandom", trackRandomNum);
        transactionParams.put("authRandom", authRandomNum);
        transactionParams.put("amount", amount + "");
        transactionParams.put("terminalTime", terminalTime);
        transactionParams.put("identifier", "03");
        transactionParams.put("isUseCDCVM", ConfigManager.getMerchantInfo().isUseCDCVM ? "true" : "false");
        transactionParams.put("isNeedPIN", ConfigManager.getMerchantInfo().isNeedPIN ? "true" : "false");
        transactionParams.put("isUseBINA", ConfigManager.getMerchantInfo().isUseBINA ? "true" : "false");
        transactionParams.put("isUseBINB", ConfigManager.getMerchantInfo().isUseBINB ? "true" : "false");
        transactionParams.put("qpsLimit", ConfigManager.getMerchantInfo().qpsLimit + "");

        // A hint from the caller wins. Otherwise GET_CARD_INFO gets the plain hint and every other
        // option gets the screen hint.
        if (hintOnScreen != null) {
            transactionParams.put("hintOnScreen", hintOnScreen);
        } else {
            if (pbocOption == UMSSwipeBasic.PbocOption.GET_CARD_INFO) {
                transactionParams.put("hintOnScreen", MyApplication.getString2(R.string.umsmpospi_hint));
            } else {
                transactionParams.put("hintOnScreen", MyApplication.getString2(R.string.umsmpospi_screenHint));
            }

        }
        try {
            // For the two listed channels, two BIN lists go to the reader as one JSON string
            // shaped as binAList and binBList arrays of {bank, bins}.
            if (Const.ChannelConst.channelOne.equals(AppConfig.channel) || Const.ChannelConst.channelTwo.equals(AppConfig.channel)) {
                JSONObject params = new JSONObject();
                JSONArray jsonArrayA = new JSONArray();
                JSONObject jsonObjectA1 = new JSONObject();
                jsonObjectA1.put("bank", "银行A");
                JSONArray prefixA1 = new JSONArray();
                prefixA1.put(0, "16621444");
                jsonObjectA1.put("bins", prefixA1);
                jsonArrayA.put(0, jsonObjectA1);
                JSONArray jsonArrayB = new JSONArray();
                JSONObject jsonObjectB1 = new JSONObject();
                jsonObjectB1.put("bank", "银行B1");
                JSONArray prefixB1 = new JSONArray();
                prefixB1.put(0, "16621844");
                jsonObjectB1.put("bins", prefixB1);
                jsonArrayB.put(0, jsonObjectB1);
                params.put("binAList", jsonArrayA);
                params.put("binBList", jsonArrayB);

                transactionParams.put("binTables", params.toString());
            }

            // Card-info reads pass the caller's cardType, lower-cased, and cardOption, with empty
            // strings when they are absent from args.
            if (pbocOption == UMSSwipeBasic.PbocOption.GET_CARD_INFO) {
                transactionParams.put("cardType", args.getString("cardType", "").toLowerCase());
                transactionParams.put("cardOption", args.getString("cardOption", ""));
                LogUtil.log(args.getString("cardType", "").toLowerCase());
                LogUtil.log(args.getString("cardOption", ""));
            }
        } catch (JSONException e) {
        }
        MySlf4jLog.debug(LOG, "##刷卡页面->准备刷卡。");
        swipeDevice.checkCard(pbocOption, transactionType, transactionParams);
    }

    /**
     * Returns a result whose resultDesc comes from a string resource, after the same
     * operationFailed guard and reader reset as showBusinessError.
     */
    private void showResultWithResId(Bundle retData, int msgResId) {
        if (operationFailed) {
            return;
        }
        if (swipeDevice != null) {
            swipeDevice.resetUMSSwipe();
            swipeDevice.setUMSSwipeDelegate(new UMSSwipeDelegateAdaptor(context));
        }
        transactionInfo.resultDesc = MyApplication.getString2(msgResId);
        ResponseBuilder.putTransactionInfo(transactionInfo, retData);
        returnResult(retData);
    }

    //返回结果信息
    private void showResultWithDesc(Bundle retData, String resultInfo) {
        if (operationFailed) {
            return;
        }
        if (swipeDevice != null) {
            swipeDevice.resetUMSSwipe();
            swipeDevice.setUMSSwipeDelegate(new UMSSwipeDelegateAdaptor(context));
        }
        transactionInfo.resultDesc = resultInfo;
        ResponseBuilder.putTransactionInfo(transactionInfo, retData);
        returnResult(retData);
    }


    /**
     * Returns a successful card-number result. The PAN is masked with CommonUtil.maskCardNum
     * except in GET_CARD_INFO mode, where it is passed on as received.
     */
    private void showCardNumResult(String maskPan) {
        Bundle retData = new Bundle();
        retData.putString("resultInfo", MyApplication.getString2(R.string.umsmpospi_success));
        retData.putString("resultStatus", "success");
        if (pbocOption != UMSSwipeBasic.PbocOption.GET_CARD_INFO) {
            maskPan = CommonUtil.maskCardNum(maskPan);
        }
        retData.putString("cardNum", maskPan);
        transactionInfo.resultDesc = MyApplication.getString2(R.string.umsmpospi_success);
        ResponseParam param = new ResponseParam();
        param.sub_code_platform = Const.SUB_CODE_PLATFORM.APP.getCode();
        param.data.cardNum = maskPan;
        retData.putString("ums_response", ResponseBuilder.build(Const.Transaction.parseTransaction(transactionInfo.transactionType), param, null, Const.MAIN.SUCCESS.getCode(), Const.MAIN.SUCCESS.getMsg(), Const.SUB.SUCCESS.getCode(), Const.SUB.SUCCESS.getMsg()));
        returnResult(retData);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ConfigManager.setRemarks(new ArrayList<SignRemarkInfo>());
        transactionInfo = (TransactionInfo) args.get("TransactionInfo");
        configureTransactionOption();
        startAnimation();

        // 如果allowLocNull为false，则主动去获取一次商户信息接口，判断商户是否要做位置判断
        if (AppConfig.allowLocationNull || transactionInfo.transactionType == 9) {//允许位置为空，或者获取卡号则不做位置判断
            connectDevice2();
        } else {

            // The stored flag is kept per merchant and terminal key. "-1" is the default returned
            // when nothing has been saved.
            final String anullLocNull = (String) PreferenceStore.get(
                    MyApplication.getAppContext(), MyApplication.getMerchantTermKey(), "-1");

            //为"-1"的情况是尚未请求过商户信息，主动获取一次商户信息，再做判断
            if ("-1".equals(anullLocNull)) {

                // First use: merchant info is fetched, and its isAllowLocNull updates both
                // AppConfig.allowLocationNull and the stored flag.
                MySlf4jLog.debug(LOG, "##刷卡页面->获取商户信息：开始。");
                final long startTime = System.currentTimeMillis();

                sendRequest(new GetMerchantInfoAction.Request(),
                        NetManager.TIMEOUT.NORMAL,
                        GetMerchantInfoAction.Response.class, true,
                        new NetCallback() {
                            @Override
                            public void onSuccess(Context context, BaseResponse response) {
                                MySlf4jLog.debug(LOG, "##刷卡页面->获取商户信息：成功。" + CommonUtil.costTime(startTime));

                                DialogUtil.dismissLoading();
                                GetMerchantInfoAction.Response resp = (GetMerchantInfoAction.Response) response;
                                String isAllowLocNull = resp.isAllowLocNull;
                                // 0不允许，再判断位置
                                if ("0".equals(isAllowLocNull)) {
                                    AppConfig.allowLocationNull = false;
                                    PreferenceStore.save(MyApplication.getAppContext(),
                                            MyApplication.getMerchantTermKey(), "0");
                                    checkLocation();
                                } else if ("1".equals(isAllowLocNull)) {
                                    AppConfig.allowLocationNull = true;
                                    PreferenceStore.save(MyApplication.getAppContext(),
                                            MyApplication.getMerchantTermKey(), "1");
                                    connectDevice2();
                                } else {
                                    checkLocation();
                                }

                            }

                            @Override
                            public void onFailure(Context context, String errorCode,
                                                  String errorMsg, BaseResponse response) {
                                MySlf4jLog.debug(LOG, "##刷卡页面->获取商户信息：失败。 errorCode=" + errorCode + " errorMsg=" + errorMsg + CommonUtil.costTime(startTime));
                                DialogUtil.dismissLoading();
                                checkLocation();
                            }

                            @Override
                            public void onTimeout(Context context) {
                                MySlf4jLog.debug(LOG, "##刷卡页面->获取商户信息：超时。" + CommonUtil.costTime(startTime));
                                DialogUtil.dismissLoading();
                                checkLocation();
                            }
                        });
            } else {
                if ("0".equals(anullLocNull)) {
                    checkLocation();
                } else if ("1".equals(anullLocNull)) {
                    connectDevice2();
                } else {
                    checkLocation();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 156) {
            checkLocation();
        }
    }

    /**
     * 检查当前的位置信息
     */
    private void checkLocation() {
        if (locating) {
            return;
        } else {
            locating = true;
        }
        if (StringUtils.isBlank(LocationManager.getLocation())) {
            showLoading(MyApplication.getString2(R.string.umsmpospi_box_swipe_reLocation), false, getDialogContext());
            LocationManager.getInstance().requestLocation(new RelocationListener());
        } else {
            connectDevice2();
        }
    }

    //重新获取位置的监听器
    class RelocationListener extends BaseLocationListener {

        private RelocationListener() {
        }

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            super.onReceiveLocation(bdLocation);

            DialogUtil.dismissLoading();
            Log.e("获取到定位的位置2", LocationManager.getAddress());
            LogUtil.error("Location重新定位信息：" + LocationManager.getLocation() + "，地址：" + LocationManager.getAddress());
            try {

                if (StringUtils.isBlank(LocationManager.getLocation())) {
                    showMessage(MyApplication.getString2(R.string.umsmpospi_box_swipe_relocation_fail),
                            getDialogContext());
                    showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.BUSNESS_ERROR
                            .getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.FAIL_LOCATION
                            .getCode(), MyApplication.getString2(R
                            .string.umsmpospi_box_swipe_relocation_fail));
                } else {
                    startAnimation();
                    connectDevice2();
                }
                //一分钟后再请求一次定位
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        LocationManager.getInstance().requestLocation(new BaseLocationListener());
                        timer.cancel();
                    }
                }, 60000);
            } catch (Exception e) {
                LogUtil.error(e.getLocalizedMessage());
            }
        }
    }

    /**
     * Gate called before pay, refund, cancel and balance requests. When it blocks, it shows a
     * message, removes a listener, reports CANCEL_OTHER with the no-location text and resets the
     * reader. It then returns false so the caller drops the request.
     */
    private boolean checkLocationParam(BaseRequest request) {

        final String isAllowLocNull = (String) PreferenceStore.get(
                MyApplication.getAppContext(), MyApplication.getMerchantTermKey(), "-1");

        LogUtil.log("hasLocationInRequestParam：" + request.sourceLocation + " isAllowLocNull=" + isAllowLocNull);

        // A request is blocked only when all three hold: AppConfig.allowLocationNull is false, the
        // stored flag is "0", and sourceLocation is null or blank. A stored "-1" or "1" lets it
        // through.
        if (!AppConfig.allowLocationNull) {
            if ((request.sourceLocation == null || "".equals(request.sourceLocation
                    .trim())) && "0".equals(isAllowLocNull)) {
                showMessage(MyApplication.getString2(R.string.umsmpospi_box_swipe_relocation_fail), getDialogContext());
                LocationManager.getInstance().removeListener(new BaseLocationListener());
                showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.BUSNESS_ERROR.getCode()
                        , Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.CANCEL_OTHER.getCode(),
                        MyApplication.getString2(
                                R.string.umsmpospi_noLocation));
                if (swipeDevice != null) {
                    swipeDevice.resetUMSSwipe();
                    swipeDevice.setUMSSwipeDelegate(new UMSSwipeDelegateAdaptor(context));
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Sends the pre-authorisation completion for type 6, the only type whose chip saleType
     * fillPayRequest keeps. Success sets the completion title and the amount from the response;
     * Long.parseLong throws if that amount is not a whole number. It builds the voucher arguments
     * with buildBundle plus needSignPic, confirms and resets the reader and opens the voucher
     * page. Failure and timeout return status bundles directly through finishWithResult.
     */
    private void sendPreAuthComplete(final Bundle args) {
        PayRequest request = new PayRequest();
        request.orderId = transactionInfo.orderId;
        fillPayRequest(request);

        NetCallback callback = new NetCallback() {

            @Override
            public void onSuccess(Context context, BaseResponse response) {
                DialogUtil.dismissLoading();
                PayResponse payResponse = (PayResponse) response;
                transactionInfo.payResponse = payResponse;
                transactionInfo.orderId = payResponse.orderId;
                transactionInfo.amount = Long.parseLong(payResponse.amount);
                transactionInfo.siginTitle = MyApplication.getString2(R.string.umsmpospi_pre_auth_complete);

                String needSignPic = args.getString("needSignPic");
                Bundle mArgs = buildBundle(BoxSwipeFragment.this.args, transactionInfo, 6);
                mArgs.putParcelable("TransactionInfo", transactionInfo);
                mArgs.putString("needSignPic", needSignPic);
                swipeDevice.confirmTransaction();
                if (swipeDevice != null) {
                    swipeDevice.resetUMSSwipe();
                    swipeDevice.setUMSSwipeDelegate(new UMSSwipeDelegateAdaptor(BoxSwipeFragment.this.context));
                }
                switchPage("page_electric_voucher", mArgs, PageSwitcherConst.AnimType.NONE);
            }

            @Override
            public void onFailure(Context context, String errorCode, String errorMsg, BaseResponse response) {
                DialogUtil.dismissLoading();
                Bundle retData = new Bundle();
                retData.putString("resultStatus", "fail");//作为是否成功的标志
                retData.putString("preAuthFinStatus", "fail");//预授权完成结果成功/失败/超时
                retData.putString("printStatus", "fail");//按压签名上传签名结果，成功/失败/超时
                retData.putString("signatureStatus", "unUpload");//图片是否未上传、上传失败、上传超时
                retData.putString("resultInfo", errorMsg);//提示消息
                String responseJson = "";

                // With an error code, the result is a REMOTE business error. Without one it is
                // reported as a network trade timeout, the same as onTimeout.
                if (CommonUtil.hasText(errorCode)) {
                    responseJson = buildResponse(Const.Transaction.parseTransaction(transactionInfo.transactionType), Const.SUB_CODE_PLATFORM.REMOTE.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), errorCode, errorMsg);
                } else {
                    responseJson = buildResponse(Const.Transaction.parseTransaction(transactionInfo.transactionType), Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_T.getCode(), MyApplication.getString2(R.string.umsmpospi_tradeTimeOut));
                }

                retData.putString("ums_response", responseJson);
                finishWithResult(retData);
            }

            @Override
            public void onTimeout(Context context) {
                DialogUtil.dismissLoading();
                Bundle retData = new Bundle();
                retData.putString("preAuthFinStatus", "timeout");
                retData.putString("resultStatus", "timeout");
                retData.putString("printStatus", "fail");
                retData.putString("signatureStatus", "unUpload");
                retData.putString("resultInfo", MyApplication.getString2(R.string.umsmpospi_tradeTimeOut));
                retData.putString("ums_response", buildResponse(Const.Transaction.parseTransaction(transactionInfo.transactionType), Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_T.getCode(), MyApplication.getString2(R.string.umsmpospi_tradeTimeOut)));
                finishWithResult(retData);
            }

        };

        NetManager.TIMEOUT timeout = NetManager.TIMEOUT.NORMAL;
        sendRequest(request, timeout, PayResponse.class, true, callback);
    }

    /**
     * Every result path ends here, and the bundle goes straight to BaseFragment.finishWithResult.
     */
    protected void returnResult(Bundle bundle) {
        finishWithResult(bundle);
    }

    /**
     * The title comes from the TransactionInfo and is empty before onActivityCreated has loaded
     * it.
     */
    @Override
    protected String getTitle() {
        return transactionInfo != null ? transactionInfo.title : "";
    }


    /**
     * A negative driverId means no reader type has been chosen, so the setup dialog opens instead.
     * Otherwise this fragment becomes the driver's delegate before startBluetooth, so that the
     * later connected or disconnected callbacks reach it while the loading dialog is shown.
     */
    private void connectDevice2() {
        DriverInfo driverInfo = DriverManager.getCurrentDriver();
        if (driverInfo.driverId < 0) {
            swipeDevice = null;
            showSetupDialog(R.string.umsmpospi_selectMachineType);
        } else {
            swipeDevice = driverInfo.driver;
            swipeDevice.setUMSSwipeDelegate(this);
            showLoading(MyApplication.getString2(R.string.umsmpospi_machineConnecting), false, getDialogContext());
            swipeDevice.startBluetooth(driverInfo.driverName, driverInfo.driverIdentifier);
            LogUtil.log("umsActivity connectDevice()");
        }
    }

    /**
     * 弹出设置对话框
     *
     * @param strResId 提示文字资源
     */
    private void showSetupDialog(int strResId) {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Bundle data = new Bundle();
                data.putString("PLUGIN_TYPE", "plugin");
                data.putString("TITLE_TEXT", transactionInfo.title);
                if (swipeDevice != null) {
                    swipeDevice.setUMSSwipeDelegate(new UMSSwipeDelegateAdaptor());
                }
                data.putParcelable("TransactionInfo", transactionInfo);
                deviceDisconnected = false;
                switchPage("page_device_setting", data, PageSwitcherConst.AnimType.NONE);
            }
        };

        Runnable runnableCancel = new Runnable() {
            @Override
            public void run() {
                showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.BUSNESS_ERROR
                        .getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.CANCEL_BACK
                        .getCode(), MyApplication.getString2(R
                        .string.umsmpospi_revokeSwipeCard));
            }
        };

        showConfirm(MyApplication.getString2(strResId),
                MyApplication.getString2(R.string.umsmpospi_setup),
                MyApplication.getString2(R.string.umsmpospi_cancel), runnable, runnableCancel,
                getDialogContext());

    }

    /**
     * 启动刷卡动画
     */
    private void startAnimation() {
        animationDrawable = (AnimationDrawable) animationImage.getDrawable();
        animationDrawable.start();
    }

    /**
     * Only the first character counts: "201" or "601" is a chip service code, while "101" and null
     * are not.
     */
    private boolean isIccServiceCode(String serviceCode) {
        return serviceCode != null && (serviceCode.startsWith("2") || serviceCode.startsWith("6"));
    }

    /**
     * 重置刷卡设备并进入电子签名界面
     */
    private void finishTransaction() {
        if (swipeDevice != null) {
            swipeDevice.resetUMSSwipe();
            swipeDevice.setUMSSwipeDelegate(new UMSSwipeDelegateAdaptor(context));
        }
        openElectricVoucher();
    }

    /**
     * 启动电子签名界面
     */
    private void openElectricVoucher() {

        if (transactionInfo.transactionType == 4 || transactionInfo.transactionType == 12) {
            transactionInfo.isRevocation = true;
        }

        Bundle appData = new Bundle();
        // The empty-string test comes first, and "".equals(null) is false, so a null value also
        // falls through to the null test.
        if ("".equals(transactionInfo.saleSlipFavorite) || transactionInfo.saleSlipFavorite == null) {
            transactionInfo.saleSlipFavorite = "defaultType";
        }

        appData.putParcelable("TransactionInfo", transactionInfo);
        switchPage("page_electric_voucher", appData, PageSwitcherConst.AnimType.NONE);
    }

    /**
     * The back key is always consumed here, so the fragment decides what happens instead of the
     * host.
     */
    @Override
    public boolean onBackPressed() {
        handleBackPress();
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 处理返回按钮被点击
     */
    private void handleBackPress() {
        if (businessStarted) {//交易开始,不能返回
            return;
        }
        if (transactionInfo.transactionType == 1
                || transactionInfo.transactionType == 2
                || transactionInfo.transactionType == 17
                || transactionInfo.transactionType == 16
                || transactionInfo.transactionType == 5
                || transactionInfo.transactionType == 11
                || transactionInfo.transactionType == 6
                || transactionInfo.transactionType == 7
                || transactionInfo.transactionType == 8
                || transactionInfo.transactionType == 4
                || transactionInfo.transactionType == 12
                || transactionInfo.transactionType == 10
                || transactionInfo.transactionType == 14) {//询问是否取消交易
            showExitConfirm();
        } else {
            DialogUtil.dismissLoading();
            showBusinessError(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.BUSNESS_ERROR
                    .getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.CANCEL_BACK.getCode(),
                    MyApplication.getString2(R.string.umsmpospi_revokeSwipeCard));
        }
    }

    //配置对应的交易类型
    private void configureTransactionOption() {
        //根据情况显示布局View
        switch (transactionInfo.transactionType) {
            case 5://预授权
            case 6://预授权完成
            case 7://预授权撤消
            case 17://汇率查询
            case 2:
            case 11:
            case 1:
            case 16:
            case 8://预授权完成撤销
                // Sale and pre-authorisation types hide the chip layout when the reader has RFID
                // or is not a supported device. Otherwise they hide the buttons and the
                // contactless layout.
                if (DeviceCapabilities.getInstance().isSupportedRFID) {
                    hideLowerLayouts();
                } else {
                    if (!DeviceCapabilities.isSupportedDevice()) {
                        hideLowerLayouts();
                    } else {
                        hideAllButtons();
                    }
                }
                break;
            default:
                if (DeviceCapabilities.getInstance().isSupportedRFID) {
                    hideButtonLayout();
                } else {
                    hideAllButtons();
                }
                break;
        }
        //根据情况配置交易类型
        switch (transactionInfo.transactionType) {
            case 9:
                // An empty cardType or the bank-card value reads track 2, and any other card type
                // reads card info.
                if (TextUtils.isEmpty(args.getString("cardType")) || Const.CardType.BANKCARD.getValue().equals(args.getString("cardType"))) {
                    pbocOption = UMSSwipeBasic.PbocOption.GET_TRACK2;
                } else {
                    pbocOption = UMSSwipeBasic.PbocOption.GET_CARD_INFO;
                }
                break;
            case 1:
            case 16:
            case 2:
            case 11:
            case 17://汇率查询
                if (DeviceCapabilities.getInstance().isSupportedRFID) {
                    pbocOption = UMSSwipeBasic.PbocOption.ONLINE_PAY_ICCARD_MUST_QPASS;
                } else {
                    pbocOption = UMSSwipeBasic.PbocOption.ONLINE_PAY;
                }
                break;
            case 4://撤销
                pbocOption = UMSSwipeBasic.PbocOption.ONLINE_CANCEL;
                // The card-number line starts hidden for type 4. queryOrderInfo shows it again if
                // the order carries a card number.
                numOrPrompt.setVisibility(View.INVISIBLE);
                break;
            case 7://预授权撤消
                if (DeviceCapabilities.getInstance().isSupportedRFID) {
                    pbocOption = UMSSwipeBasic.PbocOption.AUTHORIZATION_CANCEL_ICCARD_MUST_QPASS;
                } else {
                    pbocOption = UMSSwipeBasic.PbocOption.AUTHORIZATION_CANCEL;
                }
                break;
            case 6://预授权完成
                if (DeviceCapabilities.getInstance().isSupportedRFID) {
                    pbocOption = UMSSwipeBasic.PbocOption.AUTHORIZATION_COMPLETE_ICCARD_MUST_QPASS;
                } else {
                    pbocOption = UMSSwipeBasic.PbocOption.AUTHORIZATION_COMPLETE;
                }
                break;
            case 10://退货
                pbocOption = UMSSwipeBasic.PbocOption.ONLINE_REFUND;
                break;
            case 5://预授权
                if (DeviceCapabilities.getInstance().isSupportedRFID) {
                    pbocOption = UMSSwipeBasic.PbocOption.AUTHORIZATION_ICCARD_MUST_QPASS;
                } else {
                    pbocOption = UMSSwipeBasic.PbocOption.AUTHORIZATION;
                }
                break;
            case 8://预授权完成撤销
                if (DeviceCapabilities.getInstance().isSupportedRFID) {
                    pbocOption = UMSSwipeBasic.PbocOption.AUTHORIZATION_COMPLETE_VOID_ICCARD_MUST_QPASS;
                } else {
                    pbocOption = UMSSwipeBasic.PbocOption.AUTHORIZATION_COMPLETE_VOID;
                }
                break;
            case 12:
                pbocOption = UMSSwipeBasic.PbocOption.ONLINE_CANCEL;
                break;
            case 14://余额查询
                pbocOption = UMSSwipeBasic.PbocOption.ONLINE_INQUIRY;
                // Balance inquiries also hide the buttons when DeviceUtil does not support the
                // device.
                if (!DeviceUtil.isSupported(context, true)) {
                    hideAllButtons();
                }
                break;
            default:
                pbocOption = UMSSwipeBasic.PbocOption.ONLINE_PAY;
                break;
        }
    }

    /**
     * 隐藏磁条卡布局和操作按钮，显示IC卡布局
     */
    private void showCardReaderLayout() {
        magneticCardLayout.setVisibility(View.GONE);
        spaceOne.setVisibility(View.VISIBLE);
        lineOne.setVisibility(View.GONE);
        iccCardLayout.setVisibility(View.VISIBLE);
        quickPassLayout.setVisibility(View.INVISIBLE);
        buttonLayout.setVisibility(View.GONE);
    }

    /**
     * 隐藏IC卡布局和第一条分隔线
     */
    private void hideLowerLayouts() {
        iccCardLayout.setVisibility(View.GONE);
        lineOne.setVisibility(View.GONE);
    }

    /**
     * 隐藏操作按钮布局
     */
    private void hideButtonLayout() {
        buttonLayout.setVisibility(View.GONE);
    }

    /**
     * 隐藏按钮、快捷支付布局和第二条分隔线
     */
    private void hideAllButtons() {
        buttonLayout.setVisibility(View.GONE);
        quickPassLayout.setVisibility(View.INVISIBLE);
        lineTwo.setVisibility(View.GONE);
    }

    @Override
    public void initView(View v) {
        cardNumPrompt = (TextView) v.findViewById(R.id.card_num_prompt);
        numOrPrompt = (TextView) v.findViewById(R.id.num_or_prompt);
        magneticCardLayout = (LinearLayout) v.findViewById(R.id.ll_McrCard);
        iccCardLayout = (LinearLayout) v.findViewById(R.id.ll_IccCard);
        quickPassLayout = (LinearLayout) v.findViewById(R.id.ll_QuickPass);
        buttonLayout = (LinearLayout) v.findViewById(R.id.ll_button);
        spaceOne = (Space) v.findViewById(R.id.space_one);
        spaceTwo = (Space) v.findViewById(R.id.space_two);
        lineOne = (TextView) v.findViewById(R.id.line_one);
        lineTwo = (TextView) v.findViewById(R.id.line_two);

        swipeButton = (Button) v.findViewById(R.id.btn_swipe_card);
        animationImage = (ImageView) v.findViewById(R.id.animation_image);
        swipeButton.setEnabled(false);
        swipeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                cardClicked = true;
                if (swipeDevice != null) {
                    swipeDevice.resetUMSSwipe();
                }
                // 单独点击刷卡按钮时，切到非快速支付
                switch (pbocOption) {
                    case AUTHORIZATION_ICCARD_MUST_QPASS:
                        pbocOption = UMSSwipeBasic.PbocOption.AUTHORIZATION;
                        break;
                    case ONLINE_PAY_ICCARD_MUST_QPASS:
                        pbocOption = UMSSwipeBasic.PbocOption.ONLINE_PAY;
                        break;
                    case AUTHORIZATION_CANCEL_ICCARD_MUST_QPASS:
                        pbocOption = UMSSwipeBasic.PbocOption.AUTHORIZATION_CANCEL;
                        break;
                    case AUTHORIZATION_COMPLETE_ICCARD_MUST_QPASS:
                        pbocOption = UMSSwipeBasic.PbocOption.AUTHORIZATION_COMPLETE;
                        break;

                    case AUTHORIZATION_COMPLETE_VOID_ICCARD_MUST_QPASS:
                        pbocOption = UMSSwipeBasic.PbocOption.AUTHORIZATION_COMPLETE_VOID;
                        break;
                }
                showCardReaderLayout();
                translateAnimation = null;
                startAnimation();
                startCardCheck(null);
            }
        });
    }

    /**
     * Sends the pre-authorisation cancel for type 7. An orderId that fails the 18-character
     * validation is not sent, and merOrderId goes instead. Success stores the response and amount,
     * clears supportQpass, puts the TransactionInfo into the fragment's args, confirms and resets
     * the reader and opens the voucher. Failure and timeout return preAuthCancelStatus bundles.
     */
    private void sendPreAuthCancel(final Bundle args) {
        FieldValidator<String> orderIdValidator = new FieldValidator<String>("originOrderId")
                .addRule(new FieldFilter()).addRule(new LengthRule(18));
        PayRequest request = new PayRequest();
        if (!orderIdValidator.validate(transactionInfo.orderId)) {
            request.merOrderId = transactionInfo.merOrderId;
        } else {
            request.orderId = transactionInfo.orderId;
        }
        request.authNo = transactionInfo.authNo;
        request.operator = transactionInfo.operator;
        request.remark = transactionInfo.memo;

        fillPayRequest(request);
        NetCallback callback = new NetCallback() {

            @Override
            public void onSuccess(Context context, BaseResponse response) {
                PayResponse payResponse = (PayResponse) response;
                transactionInfo.orderId = payResponse.orderId;
                transactionInfo.supportQpass = false;
                transactionInfo.payResponse = payResponse;
                transactionInfo.amount = Long.parseLong(payResponse.amount);
                args.putParcelable("TransactionInfo", transactionInfo);
                swipeDevice.confirmTransaction();
                if (swipeDevice != null) {
                    swipeDevice.resetUMSSwipe();
                    swipeDevice.setUMSSwipeDelegate(new UMSSwipeDelegateAdaptor(BoxSwipeFragment.this.context));
                }
                switchPage("page_electric_voucher", args, PageSwitcherConst.AnimType.NONE);
            }

            @Override
            public void onFailure(Context context, String errorCode, String errorMsg, BaseResponse response) {
                String responseJson = "";
                Bundle retData = new Bundle();
                retData.putString("preAuthCancelStatus", "fail");//作为是否成功的标志
                retData.putString("resultStatus", "fail");//整体结果状态，成功/失败
                retData.putString("printStatus", "fail");//是否打印
                retData.putString("resultInfo", errorMsg);
                if (CommonUtil.hasText(errorCode)) {
                    responseJson = buildResponse(Const.Transaction.parseTransaction(transactionInfo.transactionType), Const.SUB_CODE_PLATFORM.REMOTE.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), errorCode, errorMsg);
                } else {
                    responseJson = buildResponse(Const.Transaction.parseTransaction(transactionInfo.transactionType), Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_T.getCode(), MyApplication.getString2(R.string.umsmpospi_tradeTimeOut));
                }

                retData.putString("ums_response", responseJson);
                returnResult(retData);
            }

            @Override
            public void onTimeout(Context context) {
                Bundle retData = new Bundle();
                retData.putString("preAuthCancelStatus", "timeout");
                retData.putString("resultStatus", "timeout");//提示消息，成功/失败
                retData.putString("printStatus", "fail");//是否打印
                retData.putString("resultInfo", getResources().getString(R.string.umsmpospi_tradeTimeOut));
                retData.putString("ums_response", buildResponse(Const.Transaction.parseTransaction(transactionInfo.transactionType), Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_T.getCode(), MyApplication.getString2(R.string.umsmpospi_tradeTimeOut)));
                returnResult(retData);
            }

        };

        NetManager.TIMEOUT timeout = NetManager.TIMEOUT.NORMAL;
        sendRequest(request, timeout, PayResponse.class, true, callback);
    }

    /**
     * Sends the pre-authorisation completion cancel for type 8, using the shared validator to
     * choose between orderId and merOrderId. On success, the response, amount and cleared
     * supportQpass go back into args and the voucher opens. Failure and timeout return
     * preAuthFinCancelStatus bundles.
     */
    private void sendPreAuthFinishCancel(final Bundle args) {
        PayRequest request = new PayRequest();
        if (!orderIdValidator.validate(transactionInfo.orderId)) {
            request.merOrderId = transactionInfo.merOrderId;
        } else {
            request.orderId = transactionInfo.orderId;
        }
        request.authNo = transactionInfo.authNo;
        request.operator = transactionInfo.operator;
        request.remark = transactionInfo.memo;
        request.msgType = "29906543";
        fillPayRequest(request);

        NetCallback callback = new NetCallback() {

            @Override
            public void onSuccess(Context context, BaseResponse response) {
                PayResponse payResponse = (PayResponse) response;
                transactionInfo.orderId = payResponse.orderId;
                transactionInfo.payResponse = payResponse;
                transactionInfo.supportQpass = false;
                transactionInfo.amount = Long.parseLong(payResponse.amount);
                args.putParcelable("TransactionInfo", transactionInfo);
                swipeDevice.confirmTransaction();
                if (swipeDevice != null) {
                    swipeDevice.resetUMSSwipe();
                    swipeDevice.setUMSSwipeDelegate(new UMSSwipeDelegateAdaptor(BoxSwipeFragment.this.context));
                }
                switchPage("page_electric_voucher", args, PageSwitcherConst.AnimType.NONE);
            }

            @Override
            public void onFailure(Context context, String errorCode, String errorMsg, BaseResponse response) {
                String responseJson = "";
                Bundle retData = new Bundle();
                retData.putString("preAuthFinCancelStatus", "fail");//作为是否成功的标志
                retData.putString("resultStatus", "fail");//整体结果状态，成功/失败
                retData.putString("printStatus", "fail");//是否打印
                retData.putString("resultInfo", errorMsg);
                if (CommonUtil.hasText(errorCode)) {
                    responseJson = buildResponse(Const.Transaction.parseTransaction(transactionInfo.transactionType), Const.SUB_CODE_PLATFORM.REMOTE.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), errorCode, errorMsg);
                } else {
                    responseJson = buildResponse(Const.Transaction.parseTransaction(transactionInfo.transactionType), Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_T.getCode(), MyApplication.getString2(R.string.umsmpospi_tradeTimeOut));
                }

                retData.putString("ums_response", responseJson);
                returnResult(retData);
            }

            @Override
            public void onTimeout(Context context) {
                Bundle retData = new Bundle();
                retData.putString("preAuthFinCancelStatus", "timeout");
                retData.putString("resultStatus", "timeout");//提示消息，成功/失败
                retData.putString("printStatus", "fail");//是否打印
                retData.putString("resultInfo", getResources().getString(R.string.umsmpospi_tradeTimeOut));
                retData.putString("ums_response", buildResponse(Const.Transaction.parseTransaction(transactionInfo.transactionType), Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_T.getCode(), MyApplication.getString2(R.string.umsmpospi_tradeTimeOut)));
                returnResult(retData);
            }

        };

        NetManager.TIMEOUT timeout = NetManager.TIMEOUT.NORMAL;
        sendRequest(request, timeout, PayResponse.class, true, callback);
    }
}
