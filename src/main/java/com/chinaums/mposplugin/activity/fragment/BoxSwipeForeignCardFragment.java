/*
 * Reads a card on a Bluetooth card reader and then either sends a cancel request or asks the
 * server for an exchange rate, depending on the transaction type in the TransactionInfo argument.
 * Startup first decides whether a location is needed. connectDevice then starts the reader,
 * onDeviceConnected fetches the order through getOrderInfo, and startCardCheck hands the server
 * time, amount and merchant flags to the reader. A swiped card continues through requestPIN and
 * onReturnPINResult, and a chip or contactless card through onRequestOnlineProcess and
 * onReturnTransactionResult; for types 4 and 12 both paths reach refundTransaction, and for type
 * 17 queryForeignRate. Fields such as serverTime, boxId, authData and the key serial numbers are
 * filled by earlier callbacks and read by later requests, so the order of callbacks matters.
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
import com.chinaums.mposplugin.BaseLocationListener;
import com.chinaums.mposplugin.CommonUtil;
import com.chinaums.mposplugin.Const;
import com.chinaums.mposplugin.ConfigManager;
import com.chinaums.mposplugin.DeviceCapabilities;
import com.chinaums.mposplugin.DeviceUtil;
import com.chinaums.mposplugin.DialogUtil;
import com.chinaums.mposplugin.DriverManager;
import com.chinaums.mposplugin.LocationManager;
import com.chinaums.mposplugin.LogUtil;
import com.chinaums.mposplugin.NetCallback;
import com.chinaums.mposplugin.R;
import com.chinaums.mposplugin.AppConfig;
import com.chinaums.mposplugin.PreferenceStore;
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
import com.chinaums.mposplugin.net.action.ForeignCardCancelAction;
import com.chinaums.mposplugin.net.action.ForeignCardQueryERAction;
import com.chinaums.mposplugin.net.action.GetMerchantInfoAction;
import com.chinaums.mposplugin.net.action.GetOrderInfoAction;
import com.chinaums.mposplugin.net.action.ICUploadAction;
import com.chinaums.mposplugin.net.base.BaseRequest;
import com.chinaums.mposplugin.net.base.BaseResponse;
import com.chinaums.mposplugin.net.base.PayResponse;
import com.chinaums.mposplugin.util.MySlf4jLog;
import com.chinaums.umsswipe.api.UMSSwipeBasic;
import com.chinaums.umsswipe.api.UMSSwipeICC;
import com.chinaums.umsswipe.api.UMSSwipeICCDelegate;
import com.chinaums.umsswipe.drivers.UMSSwipeDelegateAdaptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BoxSwipeForeignCardFragment extends BaseFragment implements UMSSwipeICCDelegate {

    /**
     * Views bound in initView. initPbocOption, resetSwipeViews and the hide helpers show or hide
     * these rows so the prompt matches what the connected reader supports.
     */
    private TextView cardNumPrompt;
    private TextView numOrPrompt;
    private LinearLayout mcrLayout;
    private LinearLayout iccLayout;
    private LinearLayout quickPassLayout;
    private LinearLayout buttonLayout;
    private Space spaceOne;
    private Space spaceTwo;
    private TextView lineOne;
    private TextView lineTwo;
    /**
     * Read from args in onActivityCreated. Its transactionType picks the branch in most callbacks,
     * and the same object is passed to the signature page or packed into the failure response.
     */
    private TransactionInfo transactionInfo;
    /**
     * Kept by queryForeignRate after a successful exchange-rate answer.
     */
    ForeignCardQueryERAction.Response queryResponse;
    /**
     * Mode passed to checkCard. initPbocOption sets it to ONLINE_PAY, the swipe button turns a
     * _MUST_QPASS mode into its plain mode, and startCardCheck and finishWithCardNum treat
     * GET_CARD_INFO apart.
     */
    private UMSSwipeBasic.PbocOption pbocOption;
    /**
     * Driver taken from DriverManager in connectDevice; null until then or when no driver is
     * chosen. The fragment registers itself as delegate and swaps in a UMSSwipeDelegateAdaptor
     * whenever it leaves, so later reader callbacks stop reaching it.
     */
    private UMSSwipeICC swipeDevice;
    /**
     * Set when the reader reports PENDING_PROCESS. The next TERMINATED result clears it and goes
     * to fetchOrderThenHandle instead of the normal TERMINATED handling.
     */
    private boolean pendingProcess = false;
    /**
     * Set at the start of refundTransaction. While it is true, handleBackPress returns at once, so
     * the back key cannot abandon a cancel request in flight.
     */
    private boolean refunding = false;
    /**
     * Checked by showFailure, finishWithBundle2 and finishWithResId so that only one result is
     * delivered. It is set in onReturnCheckCardResult right after a chip or contactless card is
     * rejected.
     */
    private boolean finished = false;
    /**
     * Order amount taken in getOrderInfo before transactionInfo.amount may be raised to
     * totalAmount. This field, not transactionInfo.amount, goes to checkCard and to the cancel
     * request.
     */
    private long amount;
    private Button swipeButton;
    private ImageView animationImage;
    /**
     * Last card kind reported by the reader. startCardCheck resets it to NONE, and
     * onReturnPINResult reads it to tell an inserted chip card from a swipe.
     */
    private UMSSwipeBasic.CheckCardResult checkCardResult = UMSSwipeBasic.CheckCardResult.NONE;
    /**
     * How the current card was read. refundTransaction calls confirmTransaction on the reader
     * before sending only for IC_CARD and CONTACTLESS_CARD.
     */
    private CardReadMode cardReadMode = CardReadMode.MEGNETIC_CARD;
    /**
     * Device id, auth data, encrypted track and PIN blocks with their key serial numbers, and IC
     * data. Reader callbacks store them here and the request builders copy them into the network
     * requests.
     */
    private String boxId;
    private String authData;
    /**
     * First 14 characters of the server time from getOrderInfo. startCardCheck, queryForeignRate
     * and refundTransaction all derive their random values from it, so it must be set before any
     * of them runs.
     */
    private String serverTime;
    private String trackKsn;
    private String track2DataKsn;
    private String encPin;
    private String pinKsn;
    private String icData;
    private String pbocKsn;
    private String cardSeqNum;
    /**
     * Read in the TERMINATED branch and in the upload callbacks of uploadIcTcData. When true, the
     * reader is confirmed and the page moves to signing instead of failing.
     */
    private boolean needConfirm = false;
    /**
     * Latches the first connection failure so onDeviceDisconnected and onNoDeviceDetected show
     * only one error dialog. The NONE timeout runnable does not report while it is set. Cleared on
     * connect and when the user opens the device settings.
     */
    private boolean deviceFailed = false;
    /**
     * Set by the swipe button so a NONE result after its own resetUMSSwipe does not post the
     * timeout failure. Each NONE result clears it again.
     */
    private boolean swipeClicked = false;
    /**
     * Guards requestLocation so that only its first call starts a location request or connects.
     */
    private boolean relocating = false;

    private AnimationDrawable animationDrawable;
    private TranslateAnimation translateAnimation;
    /**
     * Runs timeoutRunnable after a NONE result; onDeviceDisconnected removes the pending runnable
     * so a timeout cannot follow a connection failure.
     */
    private Handler handler = new Handler();
    private Runnable timeoutRunnable;

    /**
     * 平台流水号
     */
    private String platformSeqId;

    /**
     * Hands the reader driver this fragment's context.
     */
    @Override
    public Context getDriverContext() throws Exception {
        return context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MySlf4jLog.debug(logger, "##刷卡页面->进入刷卡页面。");
        return inflater.inflate(R.layout.umsmpospi_fragment_box_swipe, container, false);
    }

    /**
     * Binds the views and wires the swipe button, which restarts card reading. The button resets
     * the reader, relaxes a _MUST_QPASS mode to its plain mode, restores the swipe layout and
     * animation, and calls startCardCheck with no hint. startCardCheck reads serverTime, so the
     * button only works after getOrderInfo has run once.
     */
    @Override
    public void initView(View view) {
        cardNumPrompt = view.findViewById(R.id.card_num_prompt);
        numOrPrompt = view.findViewById(R.id.num_or_prompt);
        mcrLayout = view.findViewById(R.id.ll_McrCard);
        iccLayout = view.findViewById(R.id.ll_IccCard);
        quickPassLayout = view.findViewById(R.id.ll_QuickPass);
        buttonLayout = view.findViewById(R.id.ll_button);
        spaceOne = view.findViewById(R.id.space_one);
        spaceTwo = view.findViewById(R.id.space_two);
        lineOne = view.findViewById(R.id.line_one);
        lineTwo = view.findViewById(R.id.line_two);
        swipeButton = view.findViewById(R.id.btn_swipe_card);
        animationImage = view.findViewById(R.id.animation_image);
        swipeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the coming NONE result as caused by this reset, so onReturnCheckCardResult
                // does not post the timeout failure for it.
                swipeClicked = true;
                if (swipeDevice != null) {
                    swipeDevice.resetUMSSwipe();
                }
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
                    default:
                        break;
                }
                resetSwipeViews();
                translateAnimation = null;
                startAnimation();
                startCardCheck(null);
            }
        });
    }

    /**
     * Clears stored sign remarks, reads the transaction, lays out the views, and then decides
     * whether a location is needed before connecting. Type 9, or a global allowLocationNull,
     * connects at once. Otherwise the per-merchant preference decides: "-1" (nothing stored)
     * fetches merchant info, "0" asks for a location, "1" connects, and any other value asks for a
     * location.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts with an empty list so sendSignBroadcast, which reads getRemarks, cannot send
        // remarks left over from an earlier transaction.
        ConfigManager.setRemarks(new ArrayList<SignRemarkInfo>());

        transactionInfo = (TransactionInfo) args.get("TransactionInfo");
        initPbocOption();
        startAnimation();

        if (AppConfig.allowLocationNull || transactionInfo.transactionType == 9) {
            connectDevice();
        } else {
            // Value stored under the merchant-terminal key; "-1" is the default when the merchant
            // setting has never been saved.
            String locNull = (String) PreferenceStore.get(MyApplication.getAppContext(), MyApplication.getMerchantTermKey(), "-1");
            if ("-1".equals(locNull)) {
                MySlf4jLog.debug(logger, "##刷卡页面->获取商户信息：开始。");
                final long netStartTime = System.currentTimeMillis();
                final GetMerchantInfoAction.Request request = new GetMerchantInfoAction.Request();
                // The merchant answer is cached. "0" and "1" are saved under the same key, so
                // later visits skip this request, and AppConfig.allowLocationNull is updated to
                // match. Any other value, a failure or a timeout falls back to asking for a
                // location.
                sendRequest(request, NetManager.TIMEOUT.NORMAL, GetMerchantInfoAction.Response.class, true, new NetCallback() {
                    @Override
                    public void onSuccess(Context context, BaseResponse response) {
                        MySlf4jLog.debug(logger, "##刷卡页面->获取商户信息：成功。" + CommonUtil.elapsedText(netStartTime));
                        DialogUtil.dismiss();
                        GetMerchantInfoAction.Response merchantInfoObject = (GetMerchantInfoAction.Response) response;
                        String locNull = merchantInfoObject.isAllowLocNull;
                        if ("0".equals(locNull)) {
                            AppConfig.allowLocationNull = false;
                            PreferenceStore.save(MyApplication.getAppContext(), MyApplication.getMerchantTermKey(), "0");
                            requestLocation();
                        } else if ("1".equals(locNull)) {
                            AppConfig.allowLocationNull = true;
                            PreferenceStore.save(MyApplication.getAppContext(), MyApplication.getMerchantTermKey(), "1");
                            connectDevice();
                        } else {
                            requestLocation();
                        }
                    }

                    @Override
                    public void onFail(Context context, String errorCode, String errorMsg, BaseResponse response) {
                        MySlf4jLog.debug(logger, "##刷卡页面->获取商户信息：失败。 errorCode=" + errorCode + " errorMsg=" + errorMsg + CommonUtil.elapsedText(netStartTime));
                        DialogUtil.dismiss();
                        requestLocation();
                    }

                    @Override
                    public void onTimeout(Context context) {
                        MySlf4jLog.debug(logger, "##刷卡页面->获取商户信息：超时。" + CommonUtil.elapsedText(netStartTime));
                        DialogUtil.dismiss();
                        requestLocation();
                    }
                });
            } else if ("0".equals(locNull)) {
                requestLocation();
            } else if ("1".equals(locNull)) {
                connectDevice();
            } else {
                requestLocation();
            }
        }
    }

    /**
     * Request code 156 retries the location step when the started activity returns.
     * requestLocation does nothing if it has already run once.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 156) {
            requestLocation();
        }
    }

    /**
     * The back key is always consumed here and in onBackPressed. handleBackPress decides whether
     * to ask for confirmation or fail at once.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onBackPressed() {
        handleBackPress();
        return true;
    }

    /**
     * A null status is logged and treated as LOW, so a warning is still shown. Statuses other than
     * LOW and CRITICALLY_LOW show nothing.
     */
    @Override
    public void onBatteryLow(UMSSwipeBasic.BatteryStatus batteryStatus) {
        if (batteryStatus == null) {
            MySlf4jLog.debug(logger, "BoxSwipe batteryStatus=" + batteryStatus);
            batteryStatus = UMSSwipeBasic.BatteryStatus.LOW;
        }
        switch (batteryStatus) {
            case LOW:
                showMessage(MyApplication.getString2(R.string.umsmpospi_powerlow), getDialogContext());
                break;
            case CRITICALLY_LOW:
                showMessage(MyApplication.getString2(R.string.umsmpospi_powerTooLow), getDialogContext());
                break;
            default:
                break;
        }
    }

    /**
     * Stops any reader operation and replaces the delegate, so callbacks after the view is gone do
     * not reach this fragment.
     */
    @Override
    public void onDestroyView() {
        if (swipeDevice != null) {
            swipeDevice.resetUMSSwipe();
            swipeDevice.setUMSSwipeDelegate(new UMSSwipeDelegateAdaptor(context));
        }
        super.onDestroyView();
    }

    /**
     * A successful connection clears the failure latch, closes the connecting dialog and starts
     * the order query, which in turn starts card reading.
     */
    @Override
    public void onDeviceConnected() {
        MySlf4jLog.debug(logger, "##刷卡页面->易POS连接成功。");
        deviceFailed = false;
        LogUtil.debug("umsActivity onDeviceConnected 设备连接成功");
        DialogUtil.dismiss();
        getOrderInfo();
    }

    /**
     * Reports only the first failure. The pending NONE timeout is removed so it cannot also end
     * the transaction while the settings dialog is open.
     */
    @Override
    public void onDeviceDisconnected() {
        MySlf4jLog.debug(logger, "##刷卡页面->易POS连接失败。");
        DialogUtil.dismiss();
        if (!deviceFailed) {
            handler.removeCallbacks(timeoutRunnable);
            deviceFailed = true;
            showDeviceErrorDialog(R.string.umsmpospi_connectedSwipeMachineFail);
        }
        LogUtil.debug("umsActivity onDeviceDisconnected 设备连接失败");
    }

    @Override
    public void onDevicePlugged() {

    }

    @Override
    public void onDeviceUnplugged() {

    }

    @Override
    public void onDisplayText(String text) {

    }

    /**
     * Both reader-open errors are shown with the swipe-timeout text; any other message passes
     * through cut to its first line. Every error ends the transaction as a device business error.
     */
    @Override
    public void onError(UMSSwipeBasic.ErrorCode errorCode, String msg) {
        MySlf4jLog.warn(logger, "刷卡页面msg=" + msg);
        if (msg != null && "open cardreader time out".equals(msg)) {
            msg = MyApplication.getString2(R.string.umsmpospi_swipeCardTimeOut);
        } else if (msg != null && "open cardreader error".equals(msg)) {
            msg = MyApplication.getString2(R.string.umsmpospi_swipeCardTimeOut);
        }
        DialogUtil.dismiss();
        showFailure(Const.SUB_CODE_PLATFORM.DEVICE.getCode(),
                Const.MAIN.BUSNESS_ERROR.getCode(),
                Const.MAIN.BUSNESS_ERROR.getMsg(),
                Const.SUB.FAIL_POS_N.getCode(),
                MyApplication.trimToFirstLine(msg));
    }

    @Override
    public void onNoDeviceDetected() {
        // Shares the deviceFailed latch with onDeviceDisconnected, so at most one error dialog
        // appears. Unlike that callback, it leaves any pending timeout runnable in place.
        LogUtil.debug("umsActivity onNoDeviceDetected 未检测到设备");

        if (!deviceFailed) {
            deviceFailed = true;
            showDeviceErrorDialog(R.string.umsmpospi_connectedSwipeMachineFail);
        }
    }

    @Override
    public void onPowerDown() {

    }

    /**
     * Called for chip and contactless reads once the reader has its data. The key serial numbers,
     * IC data and PIN block are copied into fields for the request builders, and remarks are saved
     * except for types 4, 12 and 6. Types 4 and 12 go to refundTransaction and 17 to
     * queryForeignRate. The other listed types do nothing here, and any unlisted type fails as an
     * unknown request.
     */
    @Override
    public void onRequestOnlineProcess(Hashtable<String, String> tlv) {
        MySlf4jLog.debug(logger, "##刷卡页面->发送交易请求。");
        LogUtil.debug("umsActivity onRequestOnlineProcess");

        pbocKsn = tlv.get("pbocKsn");
        cardSeqNum = tlv.get("cardSeqNum");
        icData = tlv.get("icData");
        trackKsn = tlv.get("trackKsn");
        track2DataKsn = tlv.get("encTrack2Ex");
        pinKsn = tlv.get("pinKsn");
        encPin = tlv.get("encPIN");
        if (transactionInfo.transactionType != 4
                && transactionInfo.transactionType != 12
                && transactionInfo.transactionType != 6) {
            saveIcRemarks(tlv);
        }
        switch (transactionInfo.transactionType) {
            case 4:
            case 12:
                refundTransaction();
                break;
            case 1:
            case 2:
            case 5:
            case 11:
            case 16:
            case 10:
            case 6:
            case 7:
            case 8:
            case 14:
                break;
            case 17:
                queryForeignRate();
                break;
            default:
                showFailure(Const.SUB_CODE_PLATFORM.DEVICE.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getMsg(),
                        Const.SUB.FAIL_N.getCode(),
                        MyApplication.getString2(R.string.umsmpospi_unknownRequest));
                break;
        }
    }

    @Override
    public void onReturnAuthenticateDeviceResult(String authDeviceResult, String compensation) {
        LogUtil.debug("umsActivity onReturnAuthenticateDeviceResult data=" + authDeviceResult + " deviceId=" + compensation);

    }

    @Override
    public void onReturnApduResult(boolean success, String apduResponse, int sw) {

    }

    /**
     * Branches on how the reader saw the card. A swipe returns the card number for type 9, is
     * refused for a chip card when IC is supported, or keeps the track data and asks for a PIN.
     * Chip and contactless reads only record the mode and authData and wait for later reader
     * callbacks, failing when the transaction does not support them. NONE may schedule a timeout
     * failure, and each error kind fails with its own text.
     */
    @Override
    public void onReturnCheckCardResult(UMSSwipeBasic.CheckCardResult checkCardResult, Hashtable<String, String> hashtable) {
        // Used only for the masked log line; each branch reads authData from the table again when
        // it needs to keep it.
        String authenticationData = hashtable.get("authData");

        MySlf4jLog.info(logger, "易POS设备信息->等待数据。authData: " + maskAuthData(authenticationData) + " " + serverTime + " type=" + checkCardResult);
        LogUtil.debug("umsActivity onReturnCheckCardResult checkCardResult=" + checkCardResult);
        this.checkCardResult = checkCardResult;

        switch (checkCardResult) {
            case MCR: // 磁条卡
                MySlf4jLog.debug(logger, "##刷卡页面->刷卡已完毕，获得到了刷卡结果。（磁条卡）");
                boxId = hashtable != null ? hashtable.get("deviceId") : "";
                MySlf4jLog.info(logger, "易POS设备信息->1设备号：" + boxId);
                cardReadMode = CardReadMode.MEGNETIC_CARD;
                if (transactionInfo.transactionType == 9) {
                    String maskedPAN = hashtable.get("maskedPAN");
                    finishWithCardNum(maskedPAN);
                } else if (transactionInfo.supportICCard && isSupportedCardPrefix(hashtable.get("serviceCode")) && !transactionInfo.msgType.equals("20021365") && !transactionInfo.msgType.equals("50021365")) {
                    if (pbocOption == UMSSwipeBasic.PbocOption.ONLINE_PAY_ICCARD_MUST_QPASS) {
                        showFailure(Const.SUB_CODE_PLATFORM.APP.getCode(),
                                Const.MAIN.BUSNESS_ERROR.getCode(),
                                Const.MAIN.BUSNESS_ERROR.getMsg(),
                                Const.SUB.FAIL_POS_N.getCode(),
                                MyApplication.getString2(R.string.umsmpospi_ICCNoDowngrade));
                    } else {
                        showFailure(Const.SUB_CODE_PLATFORM.APP.getCode(),
                                Const.MAIN.BUSNESS_ERROR.getCode(),
                                Const.MAIN.BUSNESS_ERROR.getMsg(),
                                Const.SUB.FAIL_POS_N.getCode(),
                                MyApplication.getString2(R.string.umsmpospi_ICCNoDown));
                    }
                } else {
                    trackKsn = hashtable.get("trackKsn");
                    track2DataKsn = hashtable.get("encTrack2Ex");
                    authData = hashtable.get("authData");
                    // PIN entry is requested only on the swipe path. Its result arrives in
                    // onReturnPINResult, which sends the request using the track fields stored
                    // just above.
                    swipeDevice.requestPIN();
                }
                break;
            case ICC: // IC卡插卡
                MySlf4jLog.debug(logger, "##刷卡页面->刷卡已完毕，获得到了刷卡结果。（IC卡插卡）");
                boxId = hashtable != null ? hashtable.get("deviceId") : "";
                MySlf4jLog.info(logger, "易POS设备信息->2设备号：" + boxId);
                // An inserted card is accepted when either offline or IC support is on; otherwise
                // the transaction fails and finished blocks any later result.
                if (transactionInfo.supportOffline || transactionInfo.supportICCard) {
                    cardReadMode = CardReadMode.IC_CARD;
                    authData = hashtable.get("authData");
                } else {
                    showFailure(Const.SUB_CODE_PLATFORM.APP.getCode(),
                            Const.MAIN.BUSNESS_ERROR.getCode(),
                            Const.MAIN.BUSNESS_ERROR.getMsg(),
                            Const.SUB.FAIL_N.getCode(),
                            MyApplication.getString2(R.string.umsmpospi_canNotSupportIC));
                    finished = true;
                }
                break;
            case QPASS: // IC卡挥卡
                MySlf4jLog.debug(logger, "##刷卡页面->刷卡已完毕，获得到了刷卡结果。（IC卡挥卡）");
                boxId = hashtable != null ? hashtable.get("deviceId") : "";
                MySlf4jLog.info(logger, "易POS设备信息->3设备号：" + boxId);
                // A tapped card needs IC or offline support and, in addition, supportQpass; each
                // missing flag fails with its own message and sets finished.
                if (transactionInfo.supportOffline || transactionInfo.supportICCard) {
                    if (transactionInfo.supportQpass) {
                        cardReadMode = CardReadMode.CONTACTLESS_CARD;
                        authData = hashtable.get("authData");
                    } else {
                        showFailure(Const.SUB_CODE_PLATFORM.APP.getCode(),
                                Const.MAIN.BUSNESS_ERROR.getCode(),
                                Const.MAIN.BUSNESS_ERROR.getMsg(),
                                Const.SUB.FAIL_N.getCode(),
                                MyApplication.getString2(R.string.umsmpospi_canNotSupportQpass));
                        finished = true;
                    }

                } else {
                    showFailure(Const.SUB_CODE_PLATFORM.APP.getCode(),
                            Const.MAIN.BUSNESS_ERROR.getCode(),
                            Const.MAIN.BUSNESS_ERROR.getMsg(),
                            Const.SUB.FAIL_N.getCode(),
                            MyApplication.getString2(R.string.umsmpospi_canNotSupportIC));
                    finished = true;
                }
                break;
            // Marks an unfinished earlier transaction, so a later TERMINATED result is routed to
            // fetchOrderThenHandle.
            case PENDING_PROCESS: // 未完成交易
                pendingProcess = true;
                authData = hashtable.get("authData");
                break;
            // When no failure is latched and the result was not caused by the swipe button, a
            // runnable is posted that fails the transaction as a timeout unless a device failure
            // has been latched by the time it runs. postDelayed counts in milliseconds, so it runs
            // 30 ms later on the handler's thread.
            case NONE:
                if (!deviceFailed) {
                    if (!swipeClicked) {
                        timeoutRunnable = new Runnable() {
                            @Override
                            public void run() {
                                if (!deviceFailed) {
                                    showFailure(Const.SUB_CODE_PLATFORM.DEVICE.getCode(),
                                            Const.MAIN.BUSNESS_ERROR.getCode(),
                                            Const.MAIN.BUSNESS_ERROR.getMsg(),
                                            Const.SUB.FAIL_POS_TIMEOUT.getCode(),
                                            MyApplication.getString2(R.string.umsmpospi_revokeSwipeCard));
                                }
                            }
                        };
                        handler.postDelayed(timeoutRunnable, 30);
                    }
                }
                swipeClicked = false;
                break;
            case BAD_SWIPE:
                showFailure(Const.SUB_CODE_PLATFORM.DEVICE.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getMsg(),
                        Const.SUB.FAIL_POS_N.getCode(),
                        MyApplication.getString2(R.string.umsmpospi_swipeCardFail));
                break;
            case MAG_HEAD_FAIL:
                showFailure(Const.SUB_CODE_PLATFORM.DEVICE.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getMsg(),
                        Const.SUB.FAIL_POS_N.getCode(),
                        MyApplication.getString2(R.string.umsmpospi_magHeadFail));
                break;
            case NOT_ICC:
                showFailure(Const.SUB_CODE_PLATFORM.DEVICE.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getMsg(),
                        Const.SUB.FAIL_POS_N.getCode(),
                        MyApplication.getString2(R.string.umsmpospi_notIcc));
                break;
            case OLD_DEVICE:
                showFailure(Const.SUB_CODE_PLATFORM.DEVICE.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getMsg(),
                        Const.SUB.FAIL_POS_N.getCode(),
                        MyApplication.getString2(R.string.umsmpospi_oldDevice));
                break;
            default:
                showFailure(Const.SUB_CODE_PLATFORM.DEVICE.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getMsg(),
                        Const.SUB.FAIL_POS_TIMEOUT.getCode(),
                        MyApplication.getString2(R.string.umsmpospi_swipeCardTimeOut));
                break;
        }

    }

    @Override
    public void onReturnCheckDeviceResult(boolean deviceCorrect) {
        LogUtil.debug("umsActivity onReturnCheckDeviceResult result=" + deviceCorrect);

    }

    @Override
    public void onReturnDeviceInfo(Hashtable<String, String> hashtable) {

    }

    @Override
    public void onReturnGetOfflineTransactionInfoResult(Hashtable<String, String> hashtable) {

    }

    @Override
    public void onReturnGetOfflineTransactionsResult(int transNum, ArrayList<Hashtable<String, String>> arrayList) {

    }

    @Override
    public void onReturnOfflineInquiry(Hashtable<String, Object> hashtable) {

    }

    @Override
    public void onReturnKsn(Hashtable<String, String> hashtable) {
        LogUtil.debug("umsActivity onReturnKsn");
    }

    @Override
    public void onReturnPAN(String pan) {

    }

    /**
     * Finishes the swipe path. CANCEL fails unless the card was inserted, UNSUPPORTED fails,
     * BYPASS clears the PIN fields, and ENTERED keeps the PIN block and its key serial number but
     * fails if either is null. After a usable result, types 4 and 12 go to refundTransaction and
     * 17 to queryForeignRate; other types stop here.
     */
    @Override
    public void onReturnPINResult(UMSSwipeBasic.PINResult pinResult, String pinKsn, String encPin) {
        MySlf4jLog.debug(logger, "##刷卡页面->已获取磁条卡输密结果。");
        LogUtil.debug("umsActivity onReturnPINResult result=" + pinResult);
        switch (pinResult) {
            case CANCEL:
                if (checkCardResult != UMSSwipeBasic.CheckCardResult.ICC) {
                    showFailure(Const.SUB_CODE_PLATFORM.DEVICE.getCode(),
                            Const.MAIN.BUSNESS_ERROR.getCode(),
                            Const.MAIN.BUSNESS_ERROR.getMsg(),
                            Const.SUB.FAIL_POS_T.getCode(),
                            Const.SUB.FAIL_POS_T.getMsg());
                }
                return;
            case UNSUPPORTED:
                showFailure(Const.SUB_CODE_PLATFORM.APP.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getMsg(),
                        Const.SUB.CANCEL_POS.getCode(),
                        MyApplication.getString2(R.string.umsmpospi_revokeSwipeCard));
                return;
            case BYPASS:
                // Empty strings replace any PIN data left by onRequestOnlineProcess, so the
                // request sends an empty PIN block.
                this.encPin = "";
                this.pinKsn = "";
                break;
            case ENTERED:
                if (pinKsn == null || encPin == null) {
                    showFailure(Const.SUB_CODE_PLATFORM.APP.getCode(),
                            Const.MAIN.BUSNESS_ERROR.getCode(),
                            Const.MAIN.BUSNESS_ERROR.getMsg(),
                            Const.SUB.CANCEL_POS.getCode(),
                            MyApplication.getString2(R.string.umsmpospi_revokeSwipeCard));
                    return;
                }
                this.encPin = encPin;
                this.pinKsn = pinKsn;
                break;
            default:
                break;
        }
        MySlf4jLog.debug(logger, "##刷卡页面->发送交易请求。");
        switch (transactionInfo.transactionType) {
            case 4:
            case 12:
                refundTransaction();
                break;
            case 17:
                queryForeignRate();
                break;
            default:
                break;
        }
    }

    @Override
    public void onReturnPowerOffIccResult(boolean success) {

    }

    @Override
    public void onReturnPowerOnIccResult(boolean success, String atr, String rawAtr, int atrLen) {

    }

    @Override
    public void onReturnPrintInfoResult(UMSSwipeBasic.PrintInfoResult printInfoResult) {

    }

    /**
     * Handles the reader's final result for chip and contactless reads. APPROVED returns the card
     * number for type 9 and otherwise uploads the completion data with no reversal. TERMINATED
     * resumes a pending transaction, uploads data for reversal, confirms and signs, or fails,
     * depending on pendingProcess, needConfirm and the data present. Error results fail with text
     * from getErrorDesc; OFFLINE_ACCEPTED does nothing.
     */
    @Override
    public void onReturnTransactionResult(UMSSwipeBasic.TransactionResult transactionResult, Hashtable<String, String> transData) {
        LogUtil.debug("errCode = " + transData.get("errCode") + "--- errInfo = " + transData.get("errInfo"));
        LogUtil.debug("umsActivity onReturnTransactionResult transactionResult=" + transactionResult);

        switch (transactionResult) {
            case APPROVED:
                MySlf4jLog.debug(logger, "##刷卡页面->APPROVED");
                if (transactionInfo.transactionType == 9) {
                    String cardNum = transData.get("PAN");
                    finishWithCardNum(cardNum);
                } else {
                    uploadIcTcData(transactionResult, transData, false);
                }
                break;
            case TERMINATED:
                MySlf4jLog.debug(logger, "##刷卡页面->TERMINATED");
                if (pendingProcess) {
                    pendingProcess = false;
                    showMessage(MyApplication.getString2(R.string.umsmpospi_unfinishedBusiness), getDialogContext());
                    fetchOrderThenHandle(transData.get("orderId"), transactionResult, transData);
                    break;
                }
                String pbocKsn = transData.get("pbocKsn");
                String tcData = transData.get("tcData");
                String reversalData = transData.get("reversalData");
                String scriptData = transData.get("scriptData");
                // The reversal upload runs only when needConfirm is set and at least one of
                // pbocKsn, tcData or reversalData is non-empty. With needConfirm set and no such
                // data, the reader is confirmed and the page moves straight to signing.
                if ((CommonUtil.isNotEmpty(pbocKsn) || CommonUtil.isNotEmpty(tcData) || CommonUtil.isNotEmpty(reversalData)) && needConfirm) {
                    uploadIcTcData(transactionResult, transData, true);
                } else if (needConfirm) {
                    swipeDevice.confirmTransaction();
                    needConfirm = false;
                    resetAndNavigate();
                } else {
                    showFailure(Const.SUB_CODE_PLATFORM.DEVICE.getCode(),
                            Const.MAIN.BUSNESS_ERROR.getCode(),
                            Const.MAIN.BUSNESS_ERROR.getMsg(),
                            Const.SUB.FAIL_POS_T.getCode(),
                            Const.SUB.FAIL_POS_T.getMsg());
                }
                break;
            case DEVICE_ERROR:
                MySlf4jLog.debug(logger, "##刷卡页面->DEVICE_ERROR");
                showFailure(Const.SUB_CODE_PLATFORM.DEVICE.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getMsg(),
                        Const.SUB.FAIL_POS_N.getCode(),
                        getErrorDesc(transData, R.string.umsmpospi_deviceError));
                break;
            case DECLINED:
                MySlf4jLog.debug(logger, "##刷卡页面->DECLINED");
                showFailure(Const.SUB_CODE_PLATFORM.DEVICE.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getMsg(),
                        Const.SUB.FAIL_POS_N.getCode(),
                        getErrorDesc(transData, R.string.umsmpospi_cardDeclindTrasaction));
                break;
            case OFFLINE_ACCEPTED:
                MySlf4jLog.debug(logger, "##刷卡页面->OFFLINE_ACCEPTED");
                break;
            case CANCEL:
                MySlf4jLog.debug(logger, "##刷卡页面->CANCEL");
                showFailure(Const.SUB_CODE_PLATFORM.DEVICE.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getMsg(),
                        Const.SUB.FAIL_POS_T.getCode(),
                        Const.SUB.FAIL_POS_T.getMsg());
                break;
            default:
                MySlf4jLog.debug(logger, "##刷卡页面->default");
                showFailure(Const.SUB_CODE_PLATFORM.DEVICE.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getMsg(),
                        Const.SUB.FAIL_POS_N.getCode(),
                        getErrorDesc(transData, R.string.umsmpospi_deviceTerminatedTrasaction));
                break;
        }
    }

    @Override
    public void onReturnUpdateAIDResult(boolean aidResult) {

    }

    @Override
    public void onReturnUpdateRIDResult(boolean ridResult) {

    }

    @Override
    public void onReturnUpgradeFirmwareProgress(UMSSwipeBasic.UpgradeFirmwareInfo fwInfo, String percentage) {

    }

    @Override
    public void onStartPboc() {

    }

    @Override
    public void onWaitingForCard() {
        LogUtil.debug("umsActivity onWaitingForCard");
        swipeButton.setEnabled(true);

    }

    @Override
    public void onRequestSelectApplication(ArrayList<String> aids) {

    }

    /**
     * Kinds of card read recorded in cardReadMode by onReturnCheckCardResult.
     */
    enum CardReadMode {
        MEGNETIC_CARD, IC_CARD, CONTACTLESS_CARD
    }

    /**
     * Ends the transaction with an error response; if a result is already marked finished it
     * returns false and does nothing. It detaches the reader, stores msgDesc as the result text
     * and builds ums_response for the transaction type. It then adds transaction details for a
     * business error or network-error fields for a network error before finishing.
     */
    private boolean showFailure(String subCodePlatform, String mainCode, String mainMsg, String subCode, String msgDesc) {
        if (finished) {
            return false;
        }

        if (swipeDevice != null) {
            swipeDevice.resetUMSSwipe();
            swipeDevice.setUMSSwipeDelegate(new UMSSwipeDelegateAdaptor(context));
        }

        transactionInfo.resultDesc = msgDesc;
        Bundle responseBundle = new Bundle();
        ResponseParam respParam = new ResponseParam();
        respParam.sub_code_platform = subCodePlatform;
        String response = ResponseBuilder.build(Const.Transaction.parseTransaction(transactionInfo.transactionType), respParam, null, mainCode, mainMsg, subCode, msgDesc);
        responseBundle.putString("ums_response", response);

        switch (Const.MAIN.parseMAIN(mainCode)) {
            case BUSNESS_ERROR:
                ResponseBuilder.putTransactionInfo(transactionInfo, responseBundle);
                break;
            case NETWORK_ERROR:
                ResponseBuilder.fillNetworkErrorResult(responseBundle, transactionInfo.transactionType, transactionInfo.resultDesc);
                break;
            default:
                break;
        }
        finishWithBundle(responseBundle);
        return true;
    }

    /**
     * Returns a success response carrying the card number. The number is masked by
     * CommonUtil.maskCardNum except in GET_CARD_INFO mode, and the same value goes into both the
     * bundle and the response data. Unlike showFailure, it neither checks finished nor detaches
     * the reader.
     */
    private void finishWithCardNum(String cardNum) {
        Bundle responseBundle = new Bundle();
        responseBundle.putString("resultInfo", MyApplication.getString2(R.string.umsmpospi_success));
        responseBundle.putString("resultStatus", "success");
        if (pbocOption != UMSSwipeBasic.PbocOption.GET_CARD_INFO) {
            cardNum = CommonUtil.maskCardNum(cardNum);
        }
        responseBundle.putString("cardNum", cardNum);
        transactionInfo.resultDesc = MyApplication.getString2(R.string.umsmpospi_success);
        ResponseParam respParam = new ResponseParam();
        respParam.sub_code_platform = Const.SUB_CODE_PLATFORM.APP.getCode();
        respParam.data.cardNum = cardNum;
        String response = ResponseBuilder.build(Const.Transaction.parseTransaction(transactionInfo.transactionType), respParam, null,
                Const.MAIN.SUCCESS.getCode(), Const.MAIN.SUCCESS.getMsg(), Const.SUB.SUCCESS.getCode(), Const.SUB.SUCCESS.getMsg());
        responseBundle.putString("ums_response", response);
        finishWithBundle(responseBundle);
    }

    /**
     * Exit point shared by every finish helper. Being protected, it can be overridden to change
     * how the result bundle is delivered.
     */
    protected void finishWithBundle(Bundle bundle) {
        finishWithResult(bundle);
    }

    /**
     * Like showFailure, but takes a prebuilt response bundle and a message. getOrderInfo uses it
     * when the order query fails.
     */
    private void finishWithBundle2(Bundle bundle, String msg) {
        if (finished) {
            return;
        }

        if (swipeDevice != null) {
            swipeDevice.resetUMSSwipe();
            swipeDevice.setUMSSwipeDelegate(new UMSSwipeDelegateAdaptor(context));
        }

        transactionInfo.resultDesc = msg;
        ResponseBuilder.putTransactionInfo(transactionInfo, bundle);
        finishWithBundle(bundle);
    }

    /**
     * Same as finishWithBundle2, with the result text read from a string resource; getOrderInfo
     * uses it on a query timeout.
     */
    private void finishWithResId(Bundle bundle, int resId) {
        if (finished) {
            return;
        }

        if (swipeDevice != null) {
            swipeDevice.resetUMSSwipe();
            swipeDevice.setUMSSwipeDelegate(new UMSSwipeDelegateAdaptor(context));
        }

        transactionInfo.resultDesc = MyApplication.getString2(resId);
        ResponseBuilder.putTransactionInfo(transactionInfo, bundle);
        finishWithBundle(bundle);
    }

    /**
     * Example: "201" and "620" pass, while "101", "520" and null do not.
     */
    private boolean isSupportedCardPrefix(String serviceCode) {
        return (serviceCode != null && (serviceCode.startsWith("2") || serviceCode.startsWith("6")));
    }

    /**
     * Used after a pending transaction ends as TERMINATED. It queries the order the reader named,
     * with noDetailInfo "0", and on success uploads the IC data without looking at the answer. A
     * server error code fails as a remote business error; no code, or a timeout, fails as a
     * network error.
     */
    private void fetchOrderThenHandle(String orderId, final UMSSwipeBasic.TransactionResult transactionResult, final Hashtable<String, String> transData) {
        final GetOrderInfoAction.Request request = new GetOrderInfoAction.Request();
        request.orderId = orderId;
        request.noDetailInfo = "0";
        sendRequest(request, NetManager.TIMEOUT.NORMAL, GetOrderInfoAction.Response.class, true, new NetCallback() {

            @Override
            public void onSuccess(Context context, BaseResponse response) {

                uploadIcData(transactionResult, transData);
            }

            @Override
            public void onFail(Context context, String errorCode, String errorMessage, BaseResponse response) {
                if (CommonUtil.isNotEmpty(errorCode)) {
                    showFailure(Const.SUB_CODE_PLATFORM.REMOTE.getCode(),
                            Const.MAIN.BUSNESS_ERROR.getCode(),
                            Const.MAIN.BUSNESS_ERROR.getMsg(),
                            errorCode,
                            errorMessage);
                } else {
                    showFailure(Const.SUB_CODE_PLATFORM.APP.getCode(),
                            Const.MAIN.NETWORK_ERROR.getCode(),
                            Const.MAIN.NETWORK_ERROR.getMsg(),
                            Const.SUB.FAIL_NETWORK_N.getCode(),
                            errorMessage);
                }
            }

            @Override
            public void onTimeout(Context context) {
                showFailure(Const.SUB_CODE_PLATFORM.APP.getCode(),
                        Const.MAIN.NETWORK_ERROR.getCode(),
                        Const.MAIN.NETWORK_ERROR.getMsg(),
                        Const.SUB.FAIL_NETWORK_N.getCode(),
                        Const.SUB.FAIL_NETWORK_N.getMsg());
            }
        });
    }

    /**
     * Saves remarks except for types 4, 12 and 6, then sends the reader's TC and script data, the
     * device id and, when reversal is supported, the reversal data. repel is true for the
     * TERMINATED path and false for APPROVED. Success confirms the reader and goes to
     * handleOnlineResult. On failure or timeout the reader is confirmed too; the flow then reaches
     * handleOnlineResult, unless needConfirm is set and reversal is unsupported, in which case it
     * clears needConfirm and signs.
     */
    private void uploadIcTcData(final UMSSwipeBasic.TransactionResult transactionResult, final Hashtable<String, String> transData, final boolean repel) {
        MySlf4jLog.debug(logger, "##刷卡页面->IC卡，需要上送TC数据：开始。");
        final long netStartTime = System.currentTimeMillis();
        LogUtil.debug("umsActivity handleOnlineTransactionResult transactionResult=" + transactionResult);
        if (transactionInfo.transactionType != 4
                && transactionInfo.transactionType != 12
                && transactionInfo.transactionType != 6) {
            saveIcRemarks(transData);
        }

        String orderId = transData.get("orderId");
        String icCardDataKsn = transData.get("pbocKsn");
        String dataIcData = transData.get("scriptData");
        String tcIcData = transData.get("tcData");
        String reversalData = transData.get("reversalData");

        ICUploadAction.Request request = new ICUploadAction.Request();

        request.boxId = boxId;
        request.tcIcData = tcIcData;
        request.scrRstIcData = dataIcData;
        request.icCardDataKsn = icCardDataKsn;
        request.orderId = orderId;

        // Without reversal support the field is sent as an empty string, so no reversal data
        // leaves the terminal.
        if (transactionInfo.supportReversal) {
            request.reversalIcData = reversalData;
        } else {
            request.reversalIcData = "";
        }

        MySlf4jLog.debug(logger, "##supportReversal = " + transactionInfo.supportReversal);
        MySlf4jLog.debug(logger, "##orderId = " + transactionInfo.orderId);
        if (repel) {
            MySlf4jLog.debug(logger, "##二次授权失败，需要冲正#" + repel);
        } else {
            MySlf4jLog.debug(logger, "##二次授权成功，不需要冲正#" + repel);
        }

        NetManager.TIMEOUT timeouts = NetManager.TIMEOUT.NORMAL;
        NetCallback callback = new NetCallback() {
            @Override
            public void onSuccess(Context context, BaseResponse response) {
                MySlf4jLog.debug(logger, "##刷卡页面->IC卡，需要上送TC数据：成功。" + CommonUtil.elapsedText(netStartTime));

                swipeDevice.confirmTransaction();
                handleOnlineResult(repel, transData);
            }

            @Override
            public void onFail(Context context, String errorCode, String errorMessage, BaseResponse response) {
                MySlf4jLog.debug(logger, "##刷卡页面->IC卡，需要上送TC数据：失败。errorCode=" + errorCode + " errorMsg=" + errorMessage + CommonUtil.elapsedText(netStartTime));
                swipeDevice.confirmTransaction();
                if (!needConfirm || transactionInfo.supportReversal) {
                    swipeDevice.confirmTransaction();
                    handleOnlineResult(repel, transData);
                } else {
                    needConfirm = false;
                    resetAndNavigate();
                }
            }

            @Override
            public void onTimeout(Context context) {
                MySlf4jLog.debug(logger, "##刷卡页面->IC卡，需要上送TC数据：超时。" + CommonUtil.elapsedText(netStartTime));
                swipeDevice.confirmTransaction();
                if (!needConfirm || transactionInfo.supportReversal) {
                    swipeDevice.confirmTransaction();
                    handleOnlineResult(repel, transData);
                } else {
                    needConfirm = false;
                    resetAndNavigate();
                }
            }
        };
        sendRequest(request, timeouts, ICUploadAction.Response.class, true, callback);
    }

    /**
     * Only repel together with reversal support ends in failure, reporting that the reversal went
     * through; every other combination goes to the signature page.
     */
    private void handleOnlineResult(boolean repel, Hashtable<String, String> transData) {
        if (repel) {
            if (transactionInfo.supportReversal) {
                showFailure(Const.SUB_CODE_PLATFORM.APP.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getMsg(),
                        Const.SUB.FAIL_POS_N.getCode(),
                        MyApplication.getString2(R.string.umsmpospi_reverseOk));
            } else {
                resetAndNavigate();
            }
        } else {
            resetAndNavigate();
        }
    }

    /**
     * Completion step for a resumed pending transaction. With no script, TC or reversal data, the
     * reader is confirmed and getOrderInfo runs again, which restarts card reading with a fresh
     * server time. Otherwise the data are uploaded. Success, or a failure that still carries a
     * response, confirms and restarts the same way, while a failure without a response, or a
     * timeout, ends the transaction.
     */
    private void uploadIcData(UMSSwipeBasic.TransactionResult transactionResult, Hashtable<String, String> transData) {
        String orderId = transData.get("orderId");
        String icCardDataKsn = transData.get("pbocKsn");
        String dataIcData = transData.get("scriptData");
        String tcIcData = transData.get("tcData");
        String reversalData = transData.get("reversalData");

        if (StringUtils.isEmpty(dataIcData) && StringUtils.isEmpty(tcIcData) && StringUtils.isEmpty(reversalData)) {
            swipeDevice.confirmTransaction();
            getOrderInfo();
            return;
        }

        ICUploadAction.Request request = new ICUploadAction.Request();
        request.boxId = boxId;
        request.tcIcData = tcIcData;
        request.scrRstIcData = dataIcData;
        request.icCardDataKsn = icCardDataKsn;
        request.orderId = orderId;

        if (transactionInfo.supportReversal) {
            request.reversalIcData = reversalData;
        } else {
            request.reversalIcData = "";
        }

        sendRequest(request, NetManager.TIMEOUT.NORMAL, ICUploadAction.Response.class, true, new NetCallback() {
            @Override
            public void onSuccess(Context context, BaseResponse response) {
                swipeDevice.confirmTransaction();
                getOrderInfo();
            }

            @Override
            public void onFail(Context context, String errorCode, String errorMessage, BaseResponse response) {
                if (response != null) {
                    swipeDevice.confirmTransaction();
                    getOrderInfo();
                } else if (CommonUtil.isNotEmpty(errorCode)) {
                    showFailure(Const.SUB_CODE_PLATFORM.REMOTE.getCode(),
                            Const.MAIN.BUSNESS_ERROR.getCode(),
                            Const.MAIN.BUSNESS_ERROR.getMsg(),
                            errorCode,
                            MyApplication.getString2(R.string.umsmpospi_ICPostError));
                } else {
                    showFailure(Const.SUB_CODE_PLATFORM.APP.getCode(),
                            Const.MAIN.NETWORK_ERROR.getCode(),
                            Const.MAIN.NETWORK_ERROR.getMsg(),
                            Const.SUB.FAIL_NETWORK_N.getCode(),
                            MyApplication.getString2(R.string.umsmpospi_ICPostError));
                }
            }

            @Override
            public void onTimeout(Context context) {
                showFailure(Const.SUB_CODE_PLATFORM.APP.getCode(),
                        Const.MAIN.NETWORK_ERROR.getCode(),
                        Const.MAIN.NETWORK_ERROR.getMsg(),
                        Const.SUB.FAIL_NETWORK_N.getCode(),
                        MyApplication.getString2(R.string.umsmpospi_ICPostTimeOut));
            }
        });
    }

    /**
     * Ignored once a cancel request has started. The listed transaction types ask the user to
     * confirm leaving; any other type is dismissed and fails at once with a back-cancel code.
     */
    private void handleBackPress() {
        if (refunding) {
            return;
        }
        switch (transactionInfo.transactionType) {
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 14:
            case 16:
            case 17:
                showExitPayDialog();

                break;
            default:
                DialogUtil.dismiss();
                showFailure(Const.SUB_CODE_PLATFORM.APP.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getMsg(),
                        Const.SUB.CANCEL_BACK.getCode(),
                        MyApplication.getString2(R.string.umsmpospi_revokeSwipeCard));
                break;
        }
    }

    /**
     * Confirming fails the transaction with a back-cancel code. Declining passes a null action, so
     * the page stays as it is.
     */
    public void showExitPayDialog() {
        int resId = R.string.umsmpospi_exit_pay;
        showConfirm(MyApplication.getString2(resId), MyApplication.getString2(R.string.umsmpospi_ok), MyApplication.getString2(R.string.umsmpospi_no), new Runnable() {
            @Override
            public void run() {
                showFailure(Const.SUB_CODE_PLATFORM.APP.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getMsg(),
                        Const.SUB.CANCEL_BACK.getCode(),
                        MyApplication.getString2(R.string.umsmpospi_revokeSwipeCard));
                DialogUtil.dismiss();
            }
        }, null, getDialogContext());
    }

    /**
     * Needs a driver chosen in the settings; a negative driverId clears swipeDevice and offers the
     * settings page. Otherwise the fragment becomes the driver's delegate before startBluetooth,
     * so the connection callbacks reach it. The loading dialog stays up until onDeviceConnected or
     * a failure callback dismisses it.
     */
    private void connectDevice() {
        DriverInfo driverInfo = DriverManager.getCurrentDriver();
        if (driverInfo.driverId < 0) {
            swipeDevice = null;
            showDeviceErrorDialog(R.string.umsmpospi_selectMachineType);
            return;
        }

        swipeDevice = driverInfo.driver;
        swipeDevice.setUMSSwipeDelegate(this);
        showLoading(MyApplication.getString2(R.string.umsmpospi_machineConnecting), false, getDialogContext());
        swipeDevice.startBluetooth(driverInfo.driverName, driverInfo.driverIdentifier);
        LogUtil.debug("umsActivity connectDevice()");
    }

    /**
     * Sends the order, amount, device id, authData and encrypted track and PIN blocks to the
     * exchange-rate query. authRandomNum is serverTime plus "00", so a 14-character time gives 16
     * characters, the same value startCardCheck gave the reader as authRandom. On success the
     * platform sequence id and the answer are kept; errors fail as remote or network errors.
     */
    private void queryForeignRate() {
        ForeignCardQueryERAction.Request request = new ForeignCardQueryERAction.Request();
        request.amount = "" + transactionInfo.amount;
        request.orderId = transactionInfo.orderId;
        request.authRandomNum = serverTime + "00";
        request.boxId = boxId;
        request.authData = authData;
        request.trackKsn = trackKsn;
        request.track2DataKsn = track2DataKsn;
        request.personIdDataKsn = encPin;
        sendRequest(request, NetManager.TIMEOUT.NORMAL, ForeignCardQueryERAction.Response.class, true, new NetCallback() {
            @Override
            public void onSuccess(Context context, BaseResponse response) {
                ForeignCardQueryERAction.Response respData = (ForeignCardQueryERAction.Response) response;
                Log.e("MPOS", "汇率查询成功 respData = " + respData.toString());
                DialogUtil.dismiss();
                platformSeqId = respData.platformSeqId;
                queryResponse = respData;
                Hashtable<String, String> tableData = new Hashtable<>();
                tableData.put("disclosure", "汇率查询成功" + respData.toString());
                tableData.put("amountForeignCurrency", "1");
                tableData.put("foreignCurrencyCode", "CNY");
                tableData.put("amountCny", "100");
                tableData.put("rate", "1.00");
                tableData.put("markup", "1.00");

            }

            @Override
            public void onFail(Context context, String errorCode, String errorMessage, BaseResponse response) {
                DialogUtil.dismiss();
                if (CommonUtil.isNotEmpty(errorCode)) {
                    showFailure(Const.SUB_CODE_PLATFORM.REMOTE.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), errorCode, "汇率查询失败" + errorMessage + "(" + errorCode + ")");
                } else {
                    showFailure(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_N.getCode(), errorMessage);
                }
            }

            @Override
            public void onTimeout(Context context) {
                DialogUtil.dismiss();
                showFailure(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_N.getCode(), MyApplication.getString2(R.string.umsmpospi_connect_timeout));
            }
        });
    }

    /**
     * Sends the cancel request used for types 4 and 12. It sets refunding so back is ignored, and
     * stops if checkLocationParam has already failed the transaction. It fills the request from
     * the collected card data and the transaction, asks for HTML sign data when DeviceUtil reports
     * support, and confirms chip and contactless reads on the reader before sending. Success
     * stores the response and title and moves to signing.
     */
    private void refundTransaction() {
        refunding = true;
        ForeignCardCancelAction.Request request = new ForeignCardCancelAction.Request();
        if (!checkLocationParam(request)) {
            return;
        }
        request.needSaleSlip = "1";
        request.needVerifySign = "1";
        request.needResultFeatures = "1";
        request.orderId = transactionInfo.orderId;
        request.merOrderId = transactionInfo.merOrderId;
        // Same derivation as in startCardCheck, so the server sees the random value the reader
        // used: 14 characters of server time plus "00".
        request.authRandomNum = serverTime + "00";
        // Uses the amount field from getOrderInfo, not transactionInfo.amount, which may have been
        // raised to totalAmount.
        request.amount = "" + amount;
        request.boxId = boxId;
        request.authData = authData;
        request.trackKsn = trackKsn;
        request.track2DataKsn = track2DataKsn;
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
        // Copied into transactionInfo, which is the object handed on to the signature page.
        transactionInfo.saleType = request.saleType;
        if (cardReadMode == CardReadMode.IC_CARD || cardReadMode == CardReadMode.CONTACTLESS_CARD) {
            swipeDevice.confirmTransaction();
        }
        request.secuityCode = ConfigManager.getMerchantInfo().secuityCode;
        LogUtil.debug("BoxSwipeForeignCardFragment->refundTransaction->可信交易验证码=******");
        MySlf4jLog.info(logger, "易POS设备信息2->authData：" + maskAuthData(request.authData) + " " + serverTime + " orderId=" + request.orderId);
        final long netStartTime = System.currentTimeMillis();
        // The cancel request gets the VERY_SLOW timeout. A server error code is reported as
        // remote; anything else, including a timeout, fails with the business-timeout text.
        sendRequest(request, NetManager.TIMEOUT.VERY_SLOW, AcquireCancelAction.Response.class, true, new NetCallback() {
            @Override
            public void onSuccess(Context context, BaseResponse response) {
                MySlf4jLog.debug(logger, "##刷卡页面->撤销交易：成功。" + CommonUtil.elapsedText(netStartTime));
                transactionInfo.payResponse = (PayResponse) response;
                transactionInfo.siginTitle = MyApplication.getString2(R.string.umsmpospi_recovation);
                resetAndNavigate();
            }

            @Override
            public void onFail(Context context, String errorCode, String errorMessage, BaseResponse response) {
                MySlf4jLog.debug(logger, "##刷卡页面->撤销交易：失败。 errorCode=" + errorCode + " errorMsg=" + errorMessage + CommonUtil.elapsedText(netStartTime));
                if (CommonUtil.isNotEmpty(errorCode)) {
                    showFailure(Const.SUB_CODE_PLATFORM.REMOTE.getCode(),
                            Const.MAIN.BUSNESS_ERROR.getCode(),
                            Const.MAIN.BUSNESS_ERROR.getMsg(),
                            errorCode,
                            errorMessage);
                } else {
                    showFailure(Const.SUB_CODE_PLATFORM.APP.getCode(),
                            Const.MAIN.NETWORK_ERROR.getCode(),
                            Const.MAIN.NETWORK_ERROR.getMsg(),
                            Const.SUB.FAIL_NETWORK_T.getCode(),
                            MyApplication.getString2(R.string.umsmpospi_businessTimeOut));
                }
            }

            @Override
            public void onTimeout(Context context) {
                MySlf4jLog.debug(logger, "##刷卡页面->撤销交易：超时。" + CommonUtil.elapsedText(netStartTime));
                showFailure(Const.SUB_CODE_PLATFORM.APP.getCode(),
                        Const.MAIN.NETWORK_ERROR.getCode(),
                        Const.MAIN.NETWORK_ERROR.getMsg(),
                        Const.SUB.FAIL_NETWORK_T.getCode(),
                        MyApplication.getString2(R.string.umsmpospi_businessTimeOut));
            }
        });
    }

    /**
     * Types 4 and 12 are flagged isRevocation before transactionInfo is handed to
     * page_electric_sign_msg.
     */
    private void navigateToSign() {
        if (transactionInfo.transactionType == 4
                || transactionInfo.transactionType == 12) {
            transactionInfo.isRevocation = true;
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable("TransactionInfo", transactionInfo);
        switchPage("page_electric_sign_msg", bundle, PageSwitcherConst.AnimType.NONE);
    }

    /**
     * Detaches from the reader first, so reader callbacks that arrive after the page switch do not
     * reach this fragment.
     */
    private void resetAndNavigate() {
        if (swipeDevice != null) {
            swipeDevice.resetUMSSwipe();
            swipeDevice.setUMSSwipeDelegate(new UMSSwipeDelegateAdaptor(context));
        }
        navigateToSign();
    }

    /**
     * 签名盒字段发送广播
     */
    private void sendSignBroadcast() {
        // Broadcasts the current remark list for the order as ELE_SIGN_ACTION. setPackage limits
        // delivery to this app, and the list is copied into a new ArrayList so later setRemarks
        // calls do not change what was sent.
        UploadEleSignInfo mUploadEleSignInfo = new UploadEleSignInfo(2);
        mUploadEleSignInfo.orderId = transactionInfo.orderId;
        mUploadEleSignInfo.remarks = new ArrayList<>();
        mUploadEleSignInfo.remarks.addAll(ConfigManager.getRemarks());

        Intent i = new Intent("ELE_SIGN_ACTION");
        i.putExtra("UploadEleSignInfo", mUploadEleSignInfo);
        i.setPackage(getActivity().getPackageName());
        getActivity().sendBroadcast(i);

    }

    /**
     * Queries the order to get the server time and amount before every card read. For types 4 and
     * 12, an orderState other than "1" fails; otherwise these types take the order id and card
     * number from resultSet and show the formatted card number. The hint passed to startCardCheck
     * depends on the mode and RFID support. Failure and timeout return prebuilt responses through
     * finishWithBundle2 and finishWithResId.
     */
    @SuppressLint("SimpleDateFormat")
    private void getOrderInfo() {
        MySlf4jLog.debug(logger, "##刷卡页面->获取订单信息");
        final long netStartTime = System.currentTimeMillis();
        GetOrderInfoAction.Request request = new GetOrderInfoAction.Request();
        request.orderId = transactionInfo.orderId;
        request.merOrderId = transactionInfo.merOrderId;
        sendRequest(request, NetManager.TIMEOUT.NORMAL, GetOrderInfoAction.Response.class, true, new NetCallback() {

            @Override
            public void onSuccess(Context context, BaseResponse response) {
                GetOrderInfoAction.Response resp = (GetOrderInfoAction.Response) response;
                if ((transactionInfo.transactionType == 4
                        || transactionInfo.transactionType == 12)
                        && !"1".equals(resp.orderState)) {
                    MySlf4jLog.debug(logger, "##刷卡页面->获取订单信息：成功:但该笔订单已撤销，不能再进行撤销操作" + CommonUtil.elapsedText(netStartTime));
                    showFailure(Const.SUB_CODE_PLATFORM.APP.getCode(),
                            Const.MAIN.BUSNESS_ERROR.getCode(),
                            Const.MAIN.BUSNESS_ERROR.getMsg(),
                            Const.SUB.FAIL_N.getCode(),
                            MyApplication.getString2(R.string.umsmpospi_notcancelorder));
                } else {
                    // Only the first 14 characters are kept; startCardCheck later derives 16- and
                    // 12-character values from them.
                    serverTime = resp.serverTime.substring(0, 14);
                    MySlf4jLog.debug(logger, "##刷卡页面->获取订单信息：成功:服务器时间2=" + serverTime + CommonUtil.elapsedText(netStartTime));
                    // Example: if toAmount gives 1000 for orderAmt and 1200 for totalAmount, the
                    // amount field stays 1000 while transactionInfo.amount becomes 1200; if
                    // totalAmount gives 800, both stay 1000.
                    transactionInfo.amount = CommonUtil.toAmount(resp.orderAmt);
                    amount = transactionInfo.amount;
                    if (transactionInfo.amount < CommonUtil.toAmount(resp.totalAmount)) {
                        transactionInfo.amount = CommonUtil.toAmount(resp.totalAmount);
                    }
                    if (transactionInfo.transactionType == 4
                            || transactionInfo.transactionType == 12) {
                        String cardId = "";
                        // Only the orderId and bankcardid keys are used, and an empty value keeps
                        // the earlier orderId or cardId. When no card id is found, the card prompt
                        // stays as laid out.
                        for (TransactionDetailResultInfo res : resp.resultSet) {
                            if ("orderId".equals(res.key)) {
                                if (!TextUtils.isEmpty(res.value)) {
                                    transactionInfo.orderId = res.value;
                                }
                            }
                            if ("bankcardid".equals(res.key)) {
                                if (!TextUtils.isEmpty(res.value)) {
                                    cardId = res.value;
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(cardId)) {
                            // The card number text size comes from the pad or phone dimension,
                            // depending on AppConfig.isPadVersion.
                            if (AppConfig.isPadVersion) {
                                numOrPrompt.setTextSize(TypedValue.COMPLEX_UNIT_PX, MyApplication.getAppContext().getResources().getDimension(R.dimen.umsmpospi_pad_big_size));
                            } else {
                                numOrPrompt.setTextSize(TypedValue.COMPLEX_UNIT_PX, MyApplication.getAppContext().getResources().getDimension(R.dimen.umsmpospi_big_text_size));
                            }

                            numOrPrompt.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.umsmpospi_orange));
                            cardNumPrompt.setVisibility(View.VISIBLE);
                            numOrPrompt.setVisibility(View.VISIBLE);
                            numOrPrompt.setText(CommonUtil.formatCardNo(cardId));
                        }
                    }
                    // Only a _MUST_QPASS mode on an RFID reader passes the hintOnScreen text;
                    // every other case lets startCardCheck choose the default hint.
                    if (pbocOption == UMSSwipeBasic.PbocOption.AUTHORIZATION_ICCARD_MUST_QPASS || pbocOption == UMSSwipeBasic.PbocOption.ONLINE_PAY_ICCARD_MUST_QPASS || pbocOption == UMSSwipeBasic.PbocOption.AUTHORIZATION_CANCEL_ICCARD_MUST_QPASS || pbocOption == UMSSwipeBasic.PbocOption.AUTHORIZATION_COMPLETE_ICCARD_MUST_QPASS || pbocOption == UMSSwipeBasic.PbocOption.AUTHORIZATION_COMPLETE_VOID_ICCARD_MUST_QPASS) {
                        if (DeviceCapabilities.getInstance().isSupportedRFID) {
                            startCardCheck(MyApplication.getString2(R.string.umsmpospi_hintOnScreen));
                        } else {
                            startCardCheck(null);
                        }
                    } else {
                        startCardCheck(null);
                    }
                }
            }

            @Override
            public void onFail(Context context, String errorCode, String errorMessage, BaseResponse response) {
                MySlf4jLog.debug(logger, "##刷卡页面->获取订单信息:失败:errorCode=" + errorCode + " errorMsg=" + errorMessage + CommonUtil.elapsedText(netStartTime));

                Bundle res = new Bundle();
                ResponseParam param = new ResponseParam();
                param.sub_code_platform = Const.SUB_CODE_PLATFORM.REMOTE.getCode();
                String response2 = ResponseBuilder.build(Const.Transaction.parseTransaction(transactionInfo.transactionType), param, null,
                        Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), errorCode, errorMessage);
                res.putString("ums_response", response2);
                finishWithBundle2(res, errorMessage);
            }

            @Override
            public void onTimeout(Context context) {
                MySlf4jLog.debug(logger, "##刷卡页面->获取订单信息：超时" + CommonUtil.elapsedText(netStartTime));
                Bundle res = new Bundle();
                ResponseParam param = new ResponseParam();
                param.sub_code_platform = Const.SUB_CODE_PLATFORM.APP.getCode();
                String response = ResponseBuilder.build(Const.Transaction.parseTransaction(transactionInfo.transactionType), param, null,
                        Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(),
                        Const.SUB.FAIL_NETWORK_N.getCode(), MyApplication.getString2(R.string.umsmpospi_timeOut));
                res.putString("ums_response", response);
                finishWithResId(res, R.string.umsmpospi_connect_timeout);
            }
        });
    }

    /**
     * 初始化刷卡参数，不同交易有差异
     */
    private void initPbocOption() {
        LogUtil.debug("BoxSwipeForeignCardFragment->initPbocOption");
        switch (transactionInfo.transactionType) {
            case 1:
            case 2:
            case 5:
            case 6:
            case 7:
            case 8:
            case 11:
            case 16:
            case 17:
                if (DeviceCapabilities.getInstance().isSupportedRFID) {
                    hideSwipeViews();
                } else {
                    if (!DeviceCapabilities.isSupportedDevice()) {
                        hideSwipeViews();
                    } else {
                        hideQuickPassLayout();
                    }
                }
                break;
            default:
                if (DeviceCapabilities.getInstance().isSupportedRFID) {
                    hideButtonLayout();
                } else {
                    hideQuickPassLayout();
                }
                break;
        }
        pbocOption = UMSSwipeBasic.PbocOption.ONLINE_PAY;
        LogUtil.debug("BoxSwipeForeignCardFragment->initPbocOption->pbocOption=" + pbocOption);
    }

    /**
     * Builds the parameter table for checkCard and starts reading; serverTime must be set. A
     * 14-character value gives authRandom of 16 characters (the value plus "00"), trackRandom of
     * its first 12, and terminalTime of all 14. msgType "21000525" switches the reader transaction
     * type to TRANSFER. Merchant flags and qpsLimit come from ConfigManager, and a given hint
     * overrides the GET_CARD_INFO and default hint strings.
     */
    private void startCardCheck(String hint) {
        checkCardResult = UMSSwipeBasic.CheckCardResult.NONE;
        String authRandomNum = serverTime + "00";
        String trackRandomNum = serverTime.substring(0, 12);
        String terminalTime = serverTime;
        UMSSwipeBasic.TransactionType transactionType = UMSSwipeBasic.TransactionType.GOODS;
        if ("21000525".equals(transactionInfo.msgType)) {
            transactionType = UMSSwipeBasic.TransactionType.TRANSFER;
        }
        Hashtable<String, String> transData = new Hashtable<>();
        transData.put("orderId", transactionInfo.orderId);
        transData.put("trackRandom", trackRandomNum);
        transData.put("authRandom", authRandomNum);
        transData.put("amount", String.valueOf(amount));
        transData.put("terminalTime", terminalTime);
        transData.put("identifier", "03");
        transData.put("isUseCDCVM", ConfigManager.getMerchantInfo().isUseCDCVM ? "true" : "false");
        transData.put("isNeedPIN", ConfigManager.getMerchantInfo().isNeedPIN ? "true" : "false");
        transData.put("isUseBINA", ConfigManager.getMerchantInfo().isUseBINA ? "true" : "false");
        transData.put("isUseBINB", ConfigManager.getMerchantInfo().isUseBINB ? "true" : "false");
        transData.put("qpsLimit", "" + ConfigManager.getMerchantInfo().qpsLimit);
        if (hint != null) {
            transData.put("hintOnScreen", hint);
        } else if (pbocOption == UMSSwipeBasic.PbocOption.GET_CARD_INFO) {
            transData.put("hintOnScreen", MyApplication.getString2(R.string.umsmpospi_hint));
        } else {
            transData.put("hintOnScreen", MyApplication.getString2(R.string.umsmpospi_screenHint));
        }
        // A JSONException is swallowed: entries not yet added are left out and reading starts
        // anyway. Only channelOne and channelTwo get the fixed table, one bank entry with one BIN
        // in each of binAList and binBList, sent as a JSON string under binTables.
        try {
            if (Const.ChannelConst.channelOne.equals(AppConfig.channel) || Const.ChannelConst.channelTwo.equals(AppConfig.channel)) {
                JSONObject supportBinTables = new JSONObject();
                JSONArray binA = new JSONArray();
                JSONObject binABankObj = new JSONObject();
                binABankObj.put("bank", "银行A");
                JSONArray arrBinA = new JSONArray();
                arrBinA.put(0, "16621444");
                binABankObj.put("bins", arrBinA);
                binA.put(0, binABankObj);

                JSONArray binB = new JSONArray();
                JSONObject binBBankObj = new JSONObject();
                binBBankObj.put("bank", "银行B1");
                JSONArray arrBinB = new JSONArray();
                arrBinB.put(0, "16621844");
                binBBankObj.put("bins", arrBinB);
                binB.put(0, binBBankObj);
                supportBinTables.put("binAList", binA);
                supportBinTables.put("binBList", binB);

                transData.put("binTables", supportBinTables.toString());
            }
            // GET_CARD_INFO also forwards cardType, lower-cased, and cardOption from the page
            // arguments, each empty when absent.
            if (pbocOption == UMSSwipeBasic.PbocOption.GET_CARD_INFO) {
                transData.put("cardType", args.getString("cardType", "").toLowerCase());
                transData.put("cardOption", args.getString("cardOption", ""));
                LogUtil.debug(args.getString("cardType", "").toLowerCase());
                LogUtil.debug(args.getString("cardOption", ""));
            }
        } catch (JSONException e) {

        }

        MySlf4jLog.info(logger, "易POS设备信息0-> authRandom：" + transData.get("authRandom")
                + " trackRandom：" + transData.get("trackRandom")
                + " terminalTime：" + transData.get("terminalTime")
                + " orderId：" + transData.get("orderId"));

        MySlf4jLog.debug(logger, "##刷卡页面->准备刷卡。");
        // Starts the read; the outcome arrives in onReturnCheckCardResult, and onWaitingForCard
        // enables the swipe button.
        swipeDevice.checkCard(pbocOption, transactionType, transData);
    }

    /**
     * Offers two ways out of a reader problem. Setup detaches the reader with a new adaptor,
     * clears the failure latch and opens page_device_setting with the transaction. Cancel fails
     * the transaction with a back-cancel code.
     */
    private void showDeviceErrorDialog(int resId) {
        showConfirm(MyApplication.getString2(resId),
                MyApplication.getString2(R.string.umsmpospi_setup),
                MyApplication.getString2(R.string.umsmpospi_cancel),
                new Runnable() {
                    @Override
                    public void run() {
                        Bundle args = new Bundle();
                        args.putString("PLUGIN_TYPE", "plugin");
                        args.putString("TITLE_TEXT", transactionInfo.title);
                        if (swipeDevice != null) {
                            swipeDevice.setUMSSwipeDelegate(new UMSSwipeDelegateAdaptor());
                        }
                        args.putParcelable("TransactionInfo", transactionInfo);
                        deviceFailed = false;

                        switchPage("page_device_setting", args, PageSwitcherConst.AnimType.NONE);
                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                        showFailure(Const.SUB_CODE_PLATFORM.APP.getCode(),
                                Const.MAIN.BUSNESS_ERROR.getCode(),
                                Const.MAIN.BUSNESS_ERROR.getMsg(),
                                Const.SUB.CANCEL_BACK.getCode(),
                                MyApplication.getString2(R.string.umsmpospi_revokeSwipeCard));
                    }
                },
                getDialogContext());
    }

    private void hideSwipeViews() {
        iccLayout.setVisibility(View.GONE);
        lineOne.setVisibility(View.GONE);
    }

    /**
     * Layout used after the swipe button is pressed: the chip row and its spacer are shown, the
     * contactless row keeps its space but is hidden, and the swipe row, divider and button row are
     * removed.
     */
    private void resetSwipeViews() {
        mcrLayout.setVisibility(View.GONE);
        spaceOne.setVisibility(View.VISIBLE);
        lineOne.setVisibility(View.GONE);
        iccLayout.setVisibility(View.VISIBLE);
        quickPassLayout.setVisibility(View.INVISIBLE);
        buttonLayout.setVisibility(View.GONE);
    }

    private void hideButtonLayout() {
        buttonLayout.setVisibility(View.GONE);
    }

    private void hideQuickPassLayout() {
        buttonLayout.setVisibility(View.GONE);
        quickPassLayout.setVisibility(View.INVISIBLE);
        lineTwo.setVisibility(View.GONE);
    }

    /**
     * Restarts the frame animation set on animationImage; the drawable must be an
     * AnimationDrawable, or the cast throws ClassCastException.
     */
    private void startAnimation() {
        animationDrawable = (AnimationDrawable) animationImage.getDrawable();
        animationDrawable.start();
    }

    /**
     * Connects at once when a location is already known. Otherwise it shows a loading dialog and
     * asks for one, and RelocationListener decides what happens next.
     */
    private void requestLocation() {
        if (!relocating) {
            relocating = true;
            if (StringUtils.isBlank(LocationManager.getLocation())) {
                showLoading(MyApplication.getString2(R.string.umsmpospi_box_swipe_reLocation), false, getDialogContext());
                LocationManager.getInstance().requestLocation(new RelocationListener());
            } else {
                connectDevice();
            }
        }
    }

    /**
     * Keeps the first 6 and last 4 characters and stars the rest. Example: a 20-character value
     * becomes 6 characters, 10 stars and 4 characters. Values of 10 characters or fewer, and null,
     * are returned unchanged.
     */
    private String maskAuthData(String authData) {
        String authData2 = authData;
        if (!"".equals(authData) && authData != null && authData.length() > 10) {
            int length = authData.length() - 10;
            char[] cArr = new char[length];
            for (int i = 0; i < length; i++) {
                cArr[i] = '*';
            }
            return authData.substring(0, 6) + new String(cArr) + authData.substring(authData.length() - 4);
        }
        return authData2;
    }

    /**
     * Builds the error text shown for a reader result, always ending with the numeric code in
     * brackets. A missing or non-numeric errCode makes parseInt throw NumberFormatException, which
     * leaves Integer.MAX_VALUE and so takes the default branch. Example: errCode "-8003" with
     * errInfo "X" gives "X(-8003)".
     */
    private String getErrorDesc(Hashtable<String, String> transData, int defaultResId) {
        String errInfo = transData.get("errInfo");
        int errCode = Integer.MAX_VALUE;
        try {
            errCode = Integer.parseInt(transData.get("errCode"));
        } catch (NumberFormatException e) {

        }
        // Codes -8000 to -8025 keep the reader's errInfo when it is non-empty and not the text
        // "null"; otherwise they use CommonUtil.errorText.
        if (errCode <= -8000 && errCode >= -8025) {
            if (!TextUtils.isEmpty(errInfo) && !"null".equals(errInfo)) {
                errInfo = errInfo + "(" + errCode + ")";
            } else {
                errInfo = CommonUtil.errorText(errCode) + "(" + errCode + ")";
            }
            return errInfo;
        }
        // The listed codes keep errInfo from the reader as given, 254 uses the fallback string,
        // and every other code uses the default resource. Example: "999" gives the default text
        // plus "(999)".
        switch (errCode) {
            case -1:
            case -2:
            case -3:
            case 245:
            case 248:
            case 249:
            case 250:
            case 251:
            case 252:
            case 253:
            case 255:
            case -8999:
                break;
            case 254:
                errInfo = MyApplication.getString2(R.string.umsmpospi_fallback);
                break;
            default:
                errInfo = MyApplication.getString2(defaultResId);
                break;
        }
        return errInfo + "(" + errCode + ")";
    }

    /**
     * Splits "key:value" pairs separated by "|". A pair without a colon maps to an empty value,
     * and for a pair with several colons only the part after the first is kept. Example:
     * "TC:AB|UNPR:12|X" gives TC=AB, UNPR=12 and X=""; a repeated key keeps its last value.
     */
    private HashMap<String, String> parseMarkMap(String mark) {
        if (mark == null) {
            return new HashMap<String, String>();
        }
        HashMap<String, String> map = new HashMap<String, String>();
        String[] parts = mark.split("\\|");
        for (String part : parts) {
            String[] tokens = part.split(":");
            if (tokens.length > 1) {
                map.put(tokens[0], tokens[1]);
            } else {
                map.put(tokens[0], "");
            }
        }

        return map;
    }

    /**
     * Turns the reader's mark field into SignRemarkInfo entries, stores them through
     * ConfigManager.setRemarks and broadcasts them. TC, UNPR and CVR are renamed ARQC, UnprNo and
     * CVMR, a key equal to "Term Capa" in any letter case gets the id "TermCapa", and other keys
     * keep their name. A literal "null" value becomes empty, and entries follow HashMap order.
     */
    private void saveIcRemarks(Hashtable<String, String> transData) {
        List<SignRemarkInfo> signRemarks = new ArrayList<>();
        String mark = transData.get("mark");
        LogUtil.debug("umsActivity saveICRemarks " + mark);
        HashMap<String, String> markMap = parseMarkMap(mark);
        for (String key : markMap.keySet()) {
            SignRemarkInfo remark = new SignRemarkInfo();
            if ("TC".equals(key)) {
                remark.id = "ARQC";
                remark.name = "ARQC";
            } else if ("UNPR".equals(key)) {
                remark.id = "UnprNo";
                remark.name = "UnprNo";
            } else if ("CVR".equals(key)) {
                remark.id = "CVMR";
                remark.name = "CVMR";
            } else if ("Term Capa".equalsIgnoreCase(key)) {
                remark.id = "Term Capa".replace(" ", "");
            } else {
                remark.id = key;
                remark.name = key;
            }
            remark.value = "null".equals(markMap.get(key)) ? "" : markMap.get(key);
            signRemarks.add(remark);
        }

        ConfigManager.setRemarks(signRemarks);
        sendSignBroadcast();
    }

    /**
     * Falls back to an empty title before transactionInfo has been read from args.
     */
    @Override
    protected String getTitle() {
        return transactionInfo != null ? transactionInfo.title : "";
    }

    /**
     * Returns false and ends the transaction only when null locations are not allowed, the request
     * has no non-blank sourceLocation, and the stored merchant setting is "0". It then shows a
     * message, starts a new location request in the background, fails with a no-location code and
     * detaches the reader. Every other case lets the request go ahead.
     */
    private boolean checkLocationParam(final BaseRequest request) {
        String locNull = (String) PreferenceStore.get(MyApplication.getAppContext(), MyApplication.getMerchantTermKey(), "-1");
        LogUtil.debug("hasLocationInRequestParam：" + request.sourceLocation + " isAllowLocNull=" + locNull);
        if (!AppConfig.allowLocationNull) {
            if (request.sourceLocation == null || "".equals(request.sourceLocation.trim())) {
                if ("0".equals(locNull)) { //商户设置不能为空
                    showMessage(MyApplication.getString2(R.string.umsmpospi_box_swipe_relocation_fail), getDialogContext());
                    LocationManager.getInstance().requestLocation(new BaseLocationListener());
                    showFailure(Const.SUB_CODE_PLATFORM.APP.getCode(),
                            Const.MAIN.BUSNESS_ERROR.getCode(),
                            Const.MAIN.BUSNESS_ERROR.getMsg(),
                            Const.SUB.CANCEL_OTHER.getCode(),
                            MyApplication.getString2(R.string.umsmpospi_noLocation));
                    if (swipeDevice != null) {
                        swipeDevice.resetUMSSwipe();
                        swipeDevice.setUMSSwipeDelegate(new UMSSwipeDelegateAdaptor(context));
                    }
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Receives the result of the request started by requestLocation. A blank location fails the
     * transaction; otherwise the animation restarts and the reader is connected. In both cases a
     * one-shot Timer asks for the location again after 60 seconds with a plain listener and then
     * cancels itself. Exceptions are only logged.
     */
    class RelocationListener extends BaseLocationListener {

        private RelocationListener() {
        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            super.onReceiveLocation(location);
            DialogUtil.dismiss();
            LogUtil.warn("Location重新定位信息：" + LocationManager.getLocation() + "，地址：" + LocationManager.getAddress());
            try {
                if (StringUtils.isBlank(LocationManager.getLocation())) {
                    showMessage(MyApplication.getString2(R.string.umsmpospi_box_swipe_relocation_fail), getDialogContext());
                    showFailure(Const.SUB_CODE_PLATFORM.APP.getCode(),
                            Const.MAIN.BUSNESS_ERROR.getCode(),
                            Const.MAIN.BUSNESS_ERROR.getMsg(),
                            Const.SUB.FAIL_LOCATION.getCode(),
                            MyApplication.getString2(R.string.umsmpospi_box_swipe_relocation_fail));
                } else {
                    startAnimation();
                    connectDevice();
                }
                final Timer relocateTimer = new Timer();
                relocateTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        LocationManager.getInstance().requestLocation(new BaseLocationListener());
                        relocateTimer.cancel();
                    }
                }, 60 * 1000);
            } catch (Exception e) {
                LogUtil.warn(e.getLocalizedMessage());
            }
        }
    }

}
