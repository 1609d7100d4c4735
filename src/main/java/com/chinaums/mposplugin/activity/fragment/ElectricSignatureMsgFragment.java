/*
 * Drives the page shown after a card transaction, where the operator either prints the sales slip
 * on a Bluetooth card terminal, sends it to the consumer's phone or email, or declines to send it,
 * and then hands a result bundle back to the calling merchant app. onActivityCreated reads the
 * transaction and merchant settings and either preselects one of the three buttons or starts that
 * operation at once. Printing runs through prepareSignData or queryOrderSlip, then connectPrinter,
 * onDeviceConnected and onReturnPrintInfoResult. Signature upload runs through sendSignBackground
 * and uploadSignature, or through sendSignToServer. The print and upload callbacks share
 * printState, uploadState and operationType and can finish in either order, so each one checks the
 * other's state before returnResultToMerchant turns those strings into the response codes.
 */
package com.chinaums.mposplugin.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chinaums.dnyfrgm.base.BaseFragment;
import com.chinaums.dnyfrgm.fw.PageSwitcherConst;
import com.chinaums.mposplugin.Base64Encoder;
import com.chinaums.mposplugin.CommonUtil;
import com.chinaums.mposplugin.Const;
import com.chinaums.mposplugin.ConfigManager;
import com.chinaums.mposplugin.DeviceCapabilities;
import com.chinaums.mposplugin.DeviceUtil;
import com.chinaums.mposplugin.DialogUtil;
import com.chinaums.mposplugin.DriverManager;
import com.chinaums.mposplugin.EmailFormatCheck;
import com.chinaums.mposplugin.EmailOrPhoneCheck;
import com.chinaums.mposplugin.FieldFilter;
import com.chinaums.mposplugin.FieldValidator;
import com.chinaums.mposplugin.ImageCache;
import com.chinaums.mposplugin.LogUtil;
import com.chinaums.mposplugin.MaxLengthCheck;
import com.chinaums.mposplugin.Md5Util;
import com.chinaums.mposplugin.NetCallback;
import com.chinaums.mposplugin.PhoneFormatCheck;
import com.chinaums.mposplugin.R;
import com.chinaums.mposplugin.ResponseBuilder;
import com.chinaums.mposplugin.SignPicCodec;
import com.chinaums.mposplugin.app.MyApplication;
import com.chinaums.mposplugin.app.NetManager;
import com.chinaums.mposplugin.model.DriverInfo;
import com.chinaums.mposplugin.model.SignRemarkInfo;
import com.chinaums.mposplugin.model.TransactionInfo;
import com.chinaums.mposplugin.model.UploadEleSignInfo;
import com.chinaums.mposplugin.model.param.ResponseParam;
import com.chinaums.mposplugin.net.action.OrderInquiryAction;
import com.chinaums.mposplugin.net.action.ReceiptSignStateUpdateAction;
import com.chinaums.mposplugin.net.action.SendReceiptSignAction;
import com.chinaums.mposplugin.net.base.BaseResponse;
import com.chinaums.mposplugin.util.MySlf4jLog;
import com.chinaums.umsswipe.api.UMSSwipeBasic;
import com.chinaums.umsswipe.api.UMSSwipeICCDelegate;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * @Description: 电子签购单
 */
public class ElectricSignatureMsgFragment extends BaseFragment implements View.OnClickListener, UMSSwipeICCDelegate {
    /**
     * Read from the fragment arguments in onActivityCreated; almost every helper dereferences it,
     * so none of them may run before that method.
     */
    private TransactionInfo transactionInfo;

    private Button unsendButton, sendButton, printButton, confirmButton;
    private TextView leftLine, rightLine;
    private LinearLayout messageLayout;
    private EditText messageInput;
    /**
     * Working copy of the slip lines that onDeviceConnected prints. It can be replaced by the
     * server's slip, by a copy with IC remarks appended, or by a copy with the signature
     * substituted, so it does not always match transactionInfo.paperSalesSlipDetails.
     */
    public List<String> paperSalesSlipLines = new ArrayList<>();
    /**
     * signSent turns true after the first successful sendSignToServer, so later requests leave
     * signData out. clickEnabled is the 1500 ms click debounce. deviceDisconnected is set by the
     * connection callbacks and read by the delayed print FAIL handler.
     */
    private boolean signSent = false, clickEnabled = true, deviceDisconnected = false;
    /**
     * printState takes "unPrint", "success" or "fail", and uploadState takes "unUpload",
     * "success", "fail" or "timeout". buildUmsResponse and buildSubResponse compare against these
     * exact strings, so a new value must also be added there.
     */
    private String printState = "unPrint", uploadState = "unUpload", printResultMessage = "", uploadResultMessage = "";
    /**
     * Captured when the fragment is constructed. A driverId below zero means no terminal has been
     * chosen, and connectPrinter then asks the user to pick one.
     */
    private DriverInfo driverInfo = DriverManager.getCurrentDriver();
    /**
     * Bound to the looper of the thread that constructs the fragment. It is used for the click
     * debounce and for the 200 ms delay before a print failure is handled.
     */
    private Handler handler = new Handler();
    /**
     * Records the last operation passed to sendSignBackground or sendSignToServer.
     * buildSubResponse reads it to tell a SEND result from an UNSEND result when nothing was
     * printed.
     */
    private OperationType operationType = OperationType.UNSEND;


    /**
     * Used only to choose whether a contact string goes into the request's phoneNumber field. A
     * string that matches neither this validator nor emailValidator is sent without any contact.
     */
    FieldValidator<String> phoneValidator = new FieldValidator<>("consumerPhone")
            .addRule(new PhoneFormatCheck())
            .addRule(new FieldFilter());
    /**
     * The 128-character cap matches the limit that addInputWatcher enforces on the input box.
     */
    FieldValidator<String> emailValidator = new FieldValidator<>("consumerEmail")
            .addRule(new EmailFormatCheck())
            .addRule(new MaxLengthCheck(128))
            .addRule(new FieldFilter());

    /**
     * 手机号与邮箱校验
     */
    FieldValidator<String> phoneOrEmailValidator = new FieldValidator<>("consumerPhoneAndEmail")
            .addRule(new FieldFilter())
            .addRule(new EmailOrPhoneCheck());


    /**
     * Chooses the starting mode. Non-paper-sign merchants whose transactions still need a choice
     * get the preferred operation from saleSlipFavorite. Paper-sign merchants, and no-sign
     * reprints favouring print, are locked to print. Print then either uses the slip already held
     * or first fetches it from the server.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The transaction must already be in the arguments; a missing entry leaves transactionInfo
        // null and the next lines throw.
        transactionInfo = (TransactionInfo) arguments.get("TransactionInfo");
        addInputWatcher(messageInput);
        // Starts from the slip lines carried by the transaction. Later steps may replace this
        // list.
        paperSalesSlipLines = transactionInfo.paperSalesSlipDetails;
        confirmButton.setOnClickListener(this);
        confirmButton.setEnabled(true);
        sendButton.setOnClickListener(this);
        unsendButton.setOnClickListener(this);
        printButton.setOnClickListener(this);
        applyTransactionInfo(transactionInfo);
        String pageTag = arguments.getString("PAGE_TAG");
        //是否连接设备
        boolean connectStatus = arguments.getBoolean("DEVICE_CONNECT_STATUS");
        LogUtil.logDebug("isPaperSign = " + isPaperSign() + "---saleSlipFavorite = " + OperationType.parseOperationType(transactionInfo.saleSlipFavorite));

        // Enters the choice branch unless the merchant signs on paper and the transaction is a
        // no-sign reprint favouring print. Example: isPaperSign false, isNeedSign equal to
        // UNNEED_SIGN, favourite "paperType", isReprint true makes all three inner tests false, so
        // control goes to the print-only branch.
        if (!isPaperSign() && (!Const.IsNeedSign.UNNEED_SIGN.getValue().equals(transactionInfo.isNeedSign) || !OperationType.PRINT.getValue().equalsIgnoreCase(transactionInfo.saleSlipFavorite) || !transactionInfo.isReprint)) {
            // With a PAGE_TAG present, the preferred buttons are only laid out, and printing
            // starts automatically only when DEVICE_CONNECT_STATUS is true. Without a tag, the
            // preferred operation is triggered right away.
            if (StringUtils.isNotEmpty(pageTag)) {
                updateButtonState(OperationType.parseOperationType(transactionInfo.saleSlipFavorite));

                if (connectStatus) {
                    sendButton.setSelected(false);
                    printButton.setSelected(true);
                    messageLayout.setVisibility(View.INVISIBLE);
                    confirmButton.setVisibility(View.INVISIBLE);
                    updateLineVisibility();

                    if (isElectricVoucher()) {
                        // prepareSignData returns true when it has started a background thread
                        // that calls connectPrinter itself. On false, the remarks were appended
                        // synchronously and the caller must connect. The same pattern repeats
                        // below and in queryOrderSlip.
                        if (!prepareSignData()) {
                            connectPrinter();
                        }
                    } else {
                        connectPrinter();
                    }
                }
            } else {
                // DEFAULT, the result for an unknown or missing favourite, only preselects the
                // send button in updateButtonState and falls through triggerOperation without
                // doing anything.
                updateButtonState(OperationType.parseOperationType(transactionInfo.saleSlipFavorite));
                triggerOperation(OperationType.parseOperationType(transactionInfo.saleSlipFavorite));
            }
        } else {
            // Print-only mode disables the send and unsend buttons. Printing starts from the
            // current slip if the electronic voucher page is to be shown or this is a no-sign
            // reprint. Otherwise the slip is first fetched from the server with a progress
            // display.
            updateButtonState(OperationType.PRINT);
            printButton.setSelected(true);
            if (transactionInfo.isShowEVoucherPage || (Const.IsNeedSign.UNNEED_SIGN.getValue().equals(transactionInfo.isNeedSign) && transactionInfo.isReprint)) {
                if (isElectricVoucher()) {
                    if (!prepareSignData()) {
                        connectPrinter();
                    }
                } else {
                    connectPrinter();
                }
            } else {
                queryOrderSlip(transactionInfo.orderId, true);
            }
        }
    }

    /**
     * Returns true for every back request, and onKeyDown below also returns true for KEYCODE_BACK
     * without calling the superclass. The page therefore ends through returnResultToMerchant or a
     * page switch, not through the back key.
     */
    @Override
    public boolean handleBack() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only inflates the layout. View references are looked up in initViews, and onActivityCreated
     * needs them to be set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.umsmpospi_fragment_electric_sign_msg, container, false);
        MySlf4jLog.debug(logger, "##签购单打印->进入签购单页面");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Every button, line and input field used elsewhere is bound here. Until this runs, the fields
     * are null.
     */
    @Override
    public void initViews(View view) {
        unsendButton = (Button) view.findViewById(R.id.btn_sign_unsend);
        sendButton = (Button) view.findViewById(R.id.btn_sign_send);
        printButton = (Button) view.findViewById(R.id.btn_sign_print);
        leftLine = (TextView) view.findViewById(R.id.line_left);
        rightLine = (TextView) view.findViewById(R.id.line_right);

        messageLayout = (LinearLayout) view.findViewById(R.id.dzqgd_rl_msg);
        messageInput = (EditText) view.findViewById(R.id.dzqgd_msg);
        confirmButton = (Button) view.findViewById(R.id.dzqgd_btn_ok);
    }

    /**
     * The confirm button is validated before the debounce, so an invalid entry shows a message
     * without using up the 1500 ms window. After that, the view id selects the branch; the confirm
     * button has no branch of its own and reaches the final else.
     */
    @Override
    public void onClick(View v) {
        if (R.id.dzqgd_btn_ok == v.getId()) {
            // The trimmed text is validated here. sendSignBackground later validates the untrimmed
            // text again before it uploads anything.
            if (!phoneOrEmailValidator.validate(messageInput.getText().toString().trim())) {
                showMessage(MyApplication.getString2(R.string.umsmpospi_phone_email_valid), getDialogContext());
                return;
            }
            confirmButton.setEnabled(true);
        }
        // Clicks that arrive within 1500 ms of the last accepted click are dropped. The flag is
        // cleared on the handler's thread.
        if (!clickEnabled) {
            return;
        }
        clickEnabled = false;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                clickEnabled = true;
            }
        }, 1500);
        // Send only switches the page into contact-entry mode. Nothing is uploaded until the
        // confirm button is pressed.
        if (R.id.btn_sign_send == v.getId()) {
            sendButton.setSelected(true);
            unsendButton.setSelected(false);
            printButton.setSelected(false);
            printState = "unPrint";
            messageLayout.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.VISIBLE);
            updateLineVisibility();
        } else if (R.id.btn_sign_unsend == v.getId()) {
            printState = "unPrint";
            sendButton.setSelected(false);
            printButton.setSelected(false);
            unsendButton.setSelected(true);
            messageLayout.setVisibility(View.INVISIBLE);
            confirmButton.setVisibility(View.INVISIBLE);
            updateLineVisibility();


            /**
             * 撤销冲正不需要上传电子签名
             */
            if (isReversalType()) {
                // Reversal types 7 and 8 return "success" without uploading anything.
                // returnResultToMerchant then reports their signature status as "nrupload".
                returnResultToMerchant(new Bundle(), "success");
            } else {
                if (isElectricVoucher()) {
                    sendSignBackground(OperationType.UNSEND);
                } else {
                    sendSignToServer(OperationType.UNSEND);
                }
            }
        } else if (R.id.btn_sign_print == v.getId()) {
            // For an electronic voucher, queryOrderSlip makes no network call; it prepares the
            // local slip and connects the printer. Otherwise sendSignToServer uploads first, and
            // its success callback fetches the slip and then prints.
            setPrintMode();
            if (isElectricVoucher()) {
                queryOrderSlip(transactionInfo.orderId, false);
            } else {
                sendSignToServer(OperationType.PRINT);
            }
        } else {
            // Reached by the confirm button after validation, and so uploads with SEND. Any other
            // unmatched id takes the same path.
            if (isElectricVoucher()) {
                sendSignBackground(OperationType.SEND);
            } else {
                sendSignToServer(OperationType.SEND);
            }
            MySlf4jLog.warn(logger, "不存在此按钮 id=" + v.getId());
        }
    }

    /**
     * Uses a constant-first equals, so a null paperSign field reads as false. A null merchant info
     * object would still throw.
     */
    private boolean isPaperSign() {
        return "1".equals(ConfigManager.getMerchantInfo().paperSign);
    }

    /**
     * Shows the divider between two neighbouring buttons only when both have the same enabled
     * state, then hides any divider next to a selected button. Example: all three enabled with
     * print selected leaves the left line visible and hides the right one.
     */
    private void updateLineVisibility() {
        if (printButton.isEnabled() == sendButton.isEnabled()) {
            rightLine.setVisibility(View.VISIBLE);
        } else {
            rightLine.setVisibility(View.GONE);
        }
        if (unsendButton.isEnabled() == sendButton.isEnabled()) {
            leftLine.setVisibility(View.VISIBLE);
        } else {
            leftLine.setVisibility(View.GONE);
        }

        if (sendButton.isSelected()) {
            leftLine.setVisibility(View.GONE);
            rightLine.setVisibility(View.GONE);
        }

        if (unsendButton.isSelected()) {
            leftLine.setVisibility(View.GONE);
        }

        if (printButton.isSelected()) {
            rightLine.setVisibility(View.GONE);
        }

    }

    /**
     * 是否需要显示签名并追加备注
     */
    private boolean prepareSignData() {
        //显示签名
        if (hasSignPicPlaceholder()) {
            // The signature is placed into the slip only when the first slip line holds the
            // "signaturePic" marker. Encoding runs on a plain thread while a blocking loading
            // dialog is shown, and true tells the caller that connectPrinter will follow from that
            // thread's posted task.
            DialogUtil.showLoading(getActivity(), R.string.umsmpospi_send_voucher_append_sign_loading, false);
            //拼装签名图片
            new Thread() {
                @Override
                public void run() {
                    // Loading and encoding the bitmap happen off the main thread; getSignPicBase64
                    // never returns null.
                    final String signPicBase64 = getSignPicBase64();

                    // Dialogs and the list that onDeviceConnected prints are touched on the main
                    // looper. The signature must be substituted before the remarks are appended,
                    // because replaceSignPic rebuilds the list from transactionInfo's original
                    // lines and would drop any remarks added earlier.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtil.dismissLoading();
                            replaceSignPic(signPicBase64);
                            //追加IC备注
                            appendSignRemarks();
                            //打印签购单
                            connectPrinter();
                        }
                    });
                }
            }.start();

            return true;
        } else {
            //追加IC备注
            appendSignRemarks();
            // No marker means no background work. The caller must call connectPrinter itself.
            return false;
        }
    }

    /**
     * A null result is treated as FAIL. On OK for an electronic voucher that needs a signature, a
     * pending upload keeps a loading dialog open and uploadSignature's callback finishes the page;
     * an upload that has already finished is completed here through updateSignState. NO_PAPER and
     * FAIL record the failure in the same way and wait for a pending upload.
     */
    @Override
    public void onReturnPrintInfoResult(final UMSSwipeBasic.PrintInfoResult printInfoResult) {
        MySlf4jLog.debug(logger, "##签购单打印->打印结果已返回。");
        UMSSwipeBasic.PrintInfoResult displayResult = printInfoResult;
        if (printInfoResult == null) {
            MySlf4jLog.debug(logger, "ESMF printInfoResult=" + printInfoResult);
            displayResult = UMSSwipeBasic.PrintInfoResult.FAIL;
        }
        DialogUtil.dismissLoading();
        switch (displayResult) {
            case OK:
                printState = "success";
                if (!isElectricVoucher()) {
                    // Paper flow only. The electronic-voucher path keeps the image until
                    // uploadSignature has sent it.
                    ImageCache.getInstance().deleteImage(transactionInfo.signFile);
                }
                showMessage(MyApplication.getString2(R.string.umsmpospi_electric_printed), getDialogContext());
                if (isElectricVoucher() && needsSignature()) {
                    if ("unUpload".equals(uploadState)) {
                        showLoading(MyApplication.getString2(R.string.umsmpospi_connectInternet), false, getDialogContext());
                    } else {
                        updateSignState(uploadResultMessage);
                    }
                } else {
                    updateSignState(printState);
                }
                break;
            case NO_PAPER:
                printState = "fail";
                printResultMessage = MyApplication.getString2(R.string.umsmpospi_printer_nopaper);
                if (isElectricVoucher() && needsSignature() && "unUpload".equals(uploadState)) {
                    showLoading(MyApplication.getString2(R.string.umsmpospi_connectInternet), false, getDialogContext());
                } else {
                    returnResultToMerchant(new Bundle(), MyApplication.getString2(R.string.umsmpospi_printer_nopaper));
                }
                break;
            case FAIL:
                //延迟判断设备是否已断开
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!deviceDisconnected) {
                            printState = "fail";
                            printResultMessage = MyApplication.getString2(R.string.umsmpospi_printer_fail);
                            if (isElectricVoucher() && needsSignature() && "unUpload".equals(uploadState)) {
                                showLoading(MyApplication.getString2(R.string.umsmpospi_connectInternet), false, getDialogContext());
                            } else {
                                returnResultToMerchant(new Bundle(), MyApplication.getString2(R.string.umsmpospi_printer_fail));
                            }
                        }
                    }
                }, 200);
                break;
            default:
                break;
        }
        // Runs right after the switch, so the driver is reset before the delayed FAIL task runs.
        CommonUtil.resetDriver(driverInfo);
    }

    /**
     * A null status is handled like LOW, so the user still sees the low-power message.
     */
    @Override
    public void onBatteryLow(UMSSwipeBasic.BatteryStatus batteryStatus) {
        UMSSwipeBasic.BatteryStatus displayResult = batteryStatus;
        if (batteryStatus == null) {
            MySlf4jLog.debug(logger, "ESMF batteryStatus=" + batteryStatus);
            displayResult = UMSSwipeBasic.BatteryStatus.LOW;
        }

        switch (displayResult) {
            case LOW:
                showMessage(MyApplication.getString2(R.string.umsmpospi_lessPower), getDialogContext());
                break;
            default:
                break;
        }
    }

    /**
     * Only dismisses loading and shows the message; no state changes, so the flow waits for the
     * user's next action.
     */
    @Override
    public void onError(UMSSwipeBasic.ErrorCode errorCode, final String message) {
        MySlf4jLog.warn(logger, "上送页面msg=" + message);
        DialogUtil.dismissLoading();
        showMessage(MyApplication.trimToFirstLine(message), getDialogContext());
    }

    /**
     * Called on the delegate set in connectPrinter. Without printer support, a dialog offers
     * device setup (reset driver, open settings) or a cancel that returns the no-printer message.
     * Otherwise the slip lines are joined and sent to the terminal.
     */
    @Override
    public void onDeviceConnected() {
        MySlf4jLog.debug(logger, "##签购单打印->易POS连接成功。");
        deviceDisconnected = false;
        //没有打印机的情况
        if (!DeviceCapabilities.get().driverSupportPrinter) {
            DialogUtil.dismissLoading();
            showConfirm(MyApplication.getString2(R.string.umsmpospi_electric_sign_msg_noprint), MyApplication.getString2(R.string.umsmpospi_electric_sign_msg_reequipment), MyApplication.getString2(R.string.umsmpospi_cancel), new Runnable() {
                @Override
                public void run() {
                    CommonUtil.resetDriver(driverInfo);
                    openPrinterSettings();
                }
            }, new Runnable() {
                @Override
                public void run() {
                    returnResultToMerchant(new Bundle(), MyApplication.getString2(R.string.umsmpospi_electric_sign_msg_noprint));
                }
            }, getDialogContext());
            return;
        }
        DialogUtil.dismissLoading();
        showLoading(MyApplication.getString2(R.string.umsmpospi_electric_printing), false, getDialogContext());

        StringBuffer sb = new StringBuffer();
        // Falls back to the transaction's own lines if the working list was emptied.
        if (paperSalesSlipLines == null || paperSalesSlipLines.size() <= 0) {
            paperSalesSlipLines = transactionInfo.paperSalesSlipDetails;
        }
        if (paperSalesSlipLines != null && paperSalesSlipLines.size() > 0) {
            //HTML模板行间不加暂停指令
            String lineBreak = DeviceUtil.isSupported(MyApplication.getAppContext(), true) ? "" : "\n*pause 1\n";
            for (int i = 0; i < paperSalesSlipLines.size(); i++) {
                sb.append(paperSalesSlipLines.get(i) + lineBreak);
            }
            String data = sb.append("\n").toString();
            driverInfo.driver.printInfo(1, data);
            // The upload starts right after the print command, so the two run in parallel. The
            // PRINT operation sets notUpdateSignState to "1", and whichever callback finishes last
            // returns the result.
            if (needsSignature() && isElectricVoucher()) {
                sendSignBackground(OperationType.PRINT);
            }

        } else {
            DialogUtil.dismissLoading();
            showMessage(MyApplication.getString2(R.string.umsmpospi_electric_print_content_null), getDialogContext());
            //打印内容为空，切换到发送签购单
            sendButton.performClick();
        }
    }

    @Override
    public void onDeviceDisconnected() {
        // Read by the delayed FAIL handler in onReturnPrintInfoResult, so a failed print caused by
        // the disconnect is reported only through this dialog.
        deviceDisconnected = true;
        DialogUtil.dismissLoading();
        showErrorDialog(R.string.umsmpospi_connectedSwipeMachineFail);
    }


    @Override
    public void onResume() {
        super.onResume();
        updateProgress(false, getDialogContext());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            updateProgress(false, getDialogContext());
        }
    }

    /**
     * Returns an empty title while transactionInfo is still null, before onActivityCreated has
     * run.
     */
    @Override
    protected String getPageTitle() {
        return transactionInfo != null ? transactionInfo.title : "";
    }

    @Override
    public Context getDriverContext() throws Exception {
        return context;
    }

    /**
     * 提示框：选择机具类型
     */
    private void showMachineSelectDialog() {
        // Shown by connectPrinter when no terminal has been chosen. Setup opens the device
        // settings page; cancel ends the flow with the select-machine message as the result.
        showConfirm(MyApplication.getString2(R.string.umsmpospi_selectMachineType), MyApplication.getString2(R.string.umsmpospi_setup), MyApplication.getString2(R.string.umsmpospi_cancel), new Runnable() {
            @Override
            public void run() {
                DialogUtil.dismissLoading();
                openPrinterSettings();
            }
        }, new Runnable() {
            @Override
            public void run() {
                DialogUtil.dismissLoading();
                returnResultToMerchant(new Bundle(), MyApplication.getString2(R.string.umsmpospi_selectMachineType));
            }
        }, getDialogContext());
    }

    /**
     * 追加IC备注
     */
    private void appendSignRemarks() {
        // Reprints keep their slip lines unchanged.
        if (transactionInfo.isReprint) {
            return;
        }
        //交易类型4、12不追加备注
        if (transactionInfo.transactionType != 4 && transactionInfo.transactionType != 12) {
            // The returned list may be null; the null check here only guards the log line.
            List<SignRemarkInfo> signRemarksList = ConfigManager.getRemarks();
            if (signRemarksList != null) {
                LogUtil.logInfo("ElectricSignatureMsgFragment::appendSignDataAndICRemark::;ICRemarksList:" + (new Gson().toJson(signRemarksList)));
            }
            // Each of the twelve tags that has a configured remark rebuilds the whole list. Later
            // tags therefore see the lines already changed by earlier tags.
            String[] IcFileds = {"CSN", "ARQC", "UnprNo", "ATC", "TVR", "TSI", "AID", "AIP", "TermCapa", "CVMR", "APPLAB", "IAD"};
            for (String key : IcFileds) {
                SignRemarkInfo info = findSignRemark(signRemarksList, key);
                if (info != null) {
                    List<String> lines = paperSalesSlipLines;
                    paperSalesSlipLines = new ArrayList<>();
                    for (String line : lines) {
                        String target = key;
                        // The configured key "TermCapa" is matched in the slip under the shorter
                        // label "TermCap".
                        if ("TermCapa".equals(key)) {
                            target = "TermCap";
                        }
                        // A line matches on "KEY: " or "KEY:\r\n", and on devices where
                        // DeviceUtil.isSupported is true also on "KEY:<" or "KEY:&". Every "KEY:"
                        // in the line gets the value inserted right after the colon. Example:
                        // "ATC: " with value "001A" becomes "ATC:001A ".
                        if (line.contains(target + ": ") || line.contains(target + ":\r\n") || (DeviceUtil.isSupported(MyApplication.getAppContext(), true) && (line.contains(target + ":<") || line.contains(target + ":&")))) {
                            paperSalesSlipLines.add(line.replace(target + ":", target + ":" + info.value));
                        } else {
                            paperSalesSlipLines.add(line);
                        }
                    }
                }
            }
        }
    }

    /**
     * 电子凭证获取失败时弹窗
     */
    private void showVoucherFetchDialog() {
        // Retry queries the slip again with progress shown, and can end up here again. Cancel
        // returns "success" without printing.
        showConfirm(MyApplication.getString2(R.string.umsmpospi_ElectricVoucher_fail), MyApplication.getString2(R.string.umsmpospi_ElectricVoucher_get), MyApplication.getString2(R.string.umsmpospi_ElectricVoucher_cancel), new Runnable() {
            @Override
            public void run() {
                queryOrderSlip(transactionInfo.orderId, true);
            }
        }, new Runnable() {
            @Override
            public void run() {
                returnResultToMerchant(new Bundle(), "success");
            }
        }, getDialogContext());
    }

    /**
     * 更新打印按钮状态
     */
    private void setPrintMode() {
        // Same visual state as the print branch of onClick, and used before starting a print from
        // a click.
        sendButton.setSelected(false);
        unsendButton.setSelected(false);
        printButton.setSelected(true);
        messageLayout.setVisibility(View.INVISIBLE);
        confirmButton.setVisibility(View.INVISIBLE);
        updateLineVisibility();
    }

    /**
     * 是否需要签名
     */
    private boolean isSignPicRequired() {
        // Only an explicit "0" returns false. A missing or non-numeric value makes
        // Integer.parseInt throw, and the empty catch leaves the result true.
        try {
            int needSignPic = Integer.parseInt(arguments.getString("needSignPic"));
            if (needSignPic == 0) {
                return false;
            }
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Deletes the image on a separate thread, so the result can be returned without waiting;
     * failures are only logged.
     */
    private void deleteSignFileAsync() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ImageCache.getInstance().deleteImage(transactionInfo.signFile);
                } catch (Exception e) {
                    MySlf4jLog.error(logger, e);
                }
            }
        }).start();
    }

    private void openPrinterSettings() {
        // Writes into the shared arguments bundle, which is then passed on to the device settings
        // page.
        arguments.putString("PLUGIN_TYPE", "printSign");
        switchPage("page_device_setting", arguments, PageSwitcherConst.AnimType.NONE);
    }


    @Override
    public void onPowerDown() {

    }

    @Override
    public void onDisplayText(String displayText) {

    }


    /**
     * True only for types 1 to 4 with non-empty slip lines on transactionInfo, not on the working
     * list. Because a successful queryOrderSlip stores the fetched lines there, a later call can
     * return true where the first returned false.
     */
    private boolean isElectricVoucher() {
        if (transactionInfo.transactionType == 2 || transactionInfo.transactionType == 1 || transactionInfo.transactionType == 4 || transactionInfo.transactionType == 3) {
            return transactionInfo.paperSalesSlipDetails != null && !transactionInfo.paperSalesSlipDetails.isEmpty();
        }
        return false;
    }

    /**
     * 是否需要签名
     */
    private boolean needsSignature() {
        // Stays -1 when the argument is missing or not numeric, so only an explicit 0 turns the
        // signature requirement off.
        int needSignPic = -1;
        try {
            needSignPic = Integer.parseInt(arguments.getString("needSignPic"));
        } catch (Exception e) {
        }

        // A signature is needed when none is stored yet, the type is not a reversal, the amount is
        // not signature-free, the merchant does not sign on paper, the transaction is not type 3
        // marked UNNEED_SIGN, and needSignPic is not 0. Example: type 3 with UNNEED_SIGN returns
        // false, while type 1 with UNNEED_SIGN can still return true.
        if (!Const.HasSignPic.SIGNED.getValue().equals(transactionInfo.hasSignPic) &&
                !isReversalType() && !isSignatureLess() && !isPaperSign() &&
                //不需要签名的类型3交易不校验
                (!Const.IsNeedSign.UNNEED_SIGN.getValue().equals(transactionInfo.isNeedSign) ||
                        transactionInfo.transactionType != 3) &&
                needSignPic != 0) {
            return true;
        }
        return false;
    }

    /**
     * 是否冲正业务
     */
    private boolean isReversalType() {
        // Types 7 and 8 skip signature upload and go straight to the printer in sendSignToServer.
        return transactionInfo.transactionType == 7 || transactionInfo.transactionType == 8;
    }

    /**
     * 更新按钮样式显示
     */
    private void updateButtonState(OperationType operationType) {
        // PRINT, SEND and UNSEND each disable the other two buttons so that the choice is fixed.
        // DEFAULT preselects send and disables print only when the driver reports no printer.
        // Reprints always lose the unsend button, whatever the mode.
        switch (operationType) {
            case PRINT:
                unsendButton.setEnabled(false);
                sendButton.setEnabled(false);
                messageLayout.setVisibility(View.INVISIBLE);
                confirmButton.setVisibility(View.INVISIBLE);
                break;
            case SEND:
                unsendButton.setEnabled(false);
                printButton.setEnabled(false);
                sendButton.setSelected(true);
                messageLayout.setVisibility(View.VISIBLE);
                confirmButton.setVisibility(View.VISIBLE);
                break;
            case UNSEND:
                printButton.setEnabled(false);
                sendButton.setEnabled(false);
                unsendButton.setSelected(true);
                messageLayout.setVisibility(View.INVISIBLE);
                confirmButton.setVisibility(View.INVISIBLE);
                break;
            case DEFAULT:
            default:
                sendButton.setSelected(true);
                if (!DeviceCapabilities.get().driverSupportPrinter) {
                    printButton.setEnabled(false);
                }
                break;

        }
        updateLineVisibility();
        if (transactionInfo.isReprint) {
            unsendButton.setEnabled(false);
        }

    }

    /**
     * 只有签名的情况下才会更新修改签名状态
     */
    private void updateSignState(final String operationType) {
        // The parameter carries the result message, not an operation. Without a signature
        // requirement the page returns "success" at once. Electronic vouchers broadcast an
        // ELE_SIGN_ACTION intent to this package and return without waiting. Other transactions
        // send a signState "2" request, and all three outcomes delete the image and return
        // "success".
        MySlf4jLog.debug(logger, "##签购单打印->修改签名状态开始");
        if (!needsSignature()) {
            MySlf4jLog.debug(logger, "##签购单打印->修改签名状态成功（已上送，纸质签名等不需要上送的订单）");
            returnResultToMerchant(new Bundle(), "success");
            return;
        }
        if (isElectricVoucher()) {
            MySlf4jLog.debug(logger, "##签购单打印->修改签名状态（在后台上送修改打印状态请求）");
            // The constructor argument 1 here differs from the 0 used in sendSignBackground.
            // Setting the package limits the broadcast to receivers in this app's own package.
            UploadEleSignInfo info = new UploadEleSignInfo(1);
            info.orderId = transactionInfo.payResponse.orderId;
            Intent intent = new Intent("ELE_SIGN_ACTION");
            intent.putExtra("UploadEleSignInfo", info);
            intent.setPackage(getActivity().getPackageName());
            getActivity().sendBroadcast(intent);
            returnResultToMerchant(new Bundle(), operationType);
            return;
        }
        // Used only to log the elapsed time of the request in each callback.
        final long startTime = System.currentTimeMillis();
        ReceiptSignStateUpdateAction.Request request = new ReceiptSignStateUpdateAction.Request();
        request.orderId = transactionInfo.payResponse.orderId;
        request.signState = "2";
        sendRequest(request, NetManager.TIMEOUT.NORMAL, SendReceiptSignAction.Response.class, true, new NetCallback() {
            @Override
            public void onSuccess(Context context, BaseResponse response) {
                MySlf4jLog.debug(logger, "##签购单打印->修改签名状态请求成功 " + CommonUtil.formatCost(startTime));
                ImageCache.getInstance().deleteImage(transactionInfo.signFile);
                returnResultToMerchant(new Bundle(), "success");
            }

            @Override
            public void onFailure(Context context, String errorCode, String errorMsg, BaseResponse response) {
                MySlf4jLog.debug(logger, "##签购单打印->修改签名状态请求失败 errorCode=" + errorCode + " errorMsg=" + errorMsg + CommonUtil.formatCost(startTime));
                ImageCache.getInstance().deleteImage(transactionInfo.signFile);
                returnResultToMerchant(new Bundle(), "success");
            }

            @Override
            public void onTimeout(Context context) {
                MySlf4jLog.debug(logger, "##签购单打印->修改签名状态请求超时" + CommonUtil.formatCost(startTime));
                ImageCache.getInstance().deleteImage(transactionInfo.signFile);
                returnResultToMerchant(new Bundle(), "success");
            }
        });
    }

    /**
     * 执行按钮命令，触发流程
     */
    private void triggerOperation(OperationType operationType) {
        // SEND switches the page into contact-entry mode and uploads at once only when the
        // prefilled contact validates; otherwise it waits for the confirm button. UNSEND and PRINT
        // run entirely through their button click handlers. These clicks also start the debounce,
        // so a user tap within 1500 ms is ignored.
        switch (operationType) {
            case SEND:
                sendButton.performClick();
                if (phoneOrEmailValidator.validate(messageInput.getText().toString())) {
                    if (isElectricVoucher()) {
                        sendSignBackground(OperationType.SEND);
                    } else {
                        sendSignToServer(OperationType.SEND);
                    }
                }
                break;
            case UNSEND:
                unsendButton.performClick();
                break;
            case PRINT:
                printButton.performClick();
                break;
            default:
                break;
        }

    }

    /**
     * 模板中含有签名占位符
     */
    private boolean hasSignPicPlaceholder() {
        // Only the first slip line is checked. A null or empty list throws, which is caught and
        // read as "no marker".
        try {
            return transactionInfo.paperSalesSlipDetails.get(0).contains("signaturePic");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 返回占位符替换成实际签名
     */
    private void replaceSignPic(String signPicBase64) {
        // Rebuilds the list from the transaction's original lines, replacing every "signaturePic"
        // with the encoded image and keeping other lines as they are.
        if (signPicBase64 == null) {
            return;
        }

        paperSalesSlipLines = new ArrayList<>();
        for (String line : transactionInfo.paperSalesSlipDetails) {
            if (!line.contains("signaturePic")) {
                paperSalesSlipLines.add(line);
            } else {
                paperSalesSlipLines.add(line.replace("signaturePic", signPicBase64));
            }
        }
    }

    /**
     * 返回签名图片base64数据
     */
    private String getSignPicBase64() {
        // Encodes the signature only when one is needed, using the transaction's resultFeatures. A
        // missing bitmap is handed to SignPicCodec as null.
        String signPic = null;
        if (needsSignature()) {
            Bitmap signBitmap = loadSignBitmap();
            signPic = SignPicCodec.encode(signBitmap, transactionInfo.resultFeatures);
        }
        // When nothing was encoded, the fixed Base64 string below is returned, so the null check
        // in replaceSignPic never skips the substitution.
        if (signPic == null) {
            signPic = "Qk0eCgAAAAAAAD4AAAAoAAAA7QAAAE8AAAABAAEAAAAAAOAJAAAAAAAAAAAAAAAAAAACAAAAAAAA//////////////////////////////////////////////gAAP//////////////////////////////////////+AAA///////////////////////////////////////4AAD///////////////////////////////////////gAAP//////////////////////////////////////+AAA///////////////////////////////////////4AAD///////////////////////////////////////gAAP//////////////////////////////////////+AAA///////////////////////////////////////4AAD///////////////////////////////////////gAAP//////////////////////////////////////+AAA///////////////////////////////////////4AAD///////////////////////////////////////gAAP//////////////////////////////////////+AAA///////////////////////////////////////4AAD///////////////////////////////////////gAAP//////////////////////////////////////+AAA///////////////////////////////////////4AAD///////////////////////////////////////gAAP//////////////////////////////////////+AAA///////////////////////////////////////4AAD///////////////////////////////////////gAAP//////////////////////////////////////+AAA///////////////////////////////////////4AAD///////////////////////////////////////gAAP//////////////////////////////////////+AAA///////////////////////////////////////4AAD///////////////////////////////////////gAAP//////////////////////////////////////+AAA///////////////////////////////////////4AAD///////////////////////////////////////gAAP//////////////////////////////////////+AAA///////////////////////////////////////4AAD///////////////////////////////////////gAAP//////////////////////////////////////+AAA///////////////////////////////////////4AAD///////////////////////////////////////gAAP//////////////////////////////////////+AAA///////////////////////////////////////4AAD///////////////////////////////////////gAAP//////////////////////////////////////+AAA///////////////////////////////////////4AAD///////////////////////////////////////gAAP//////////////////////////////////////+AAA///////////////////////////////////////4AAD///////////////////////////////////////gAAP//////////////////////////////////////+AAA///////////////////////////////////////4AAD///////////////////////////////////////gAAP//////////////////////////////////////+AAA///////////////////////////////////////4AAD///////////////////////////////////////gAAP//////////////////////////////////////+AAA///////////////////////////////////////4AAD///////////////////////////////////////gAAP//////////////////////////////////////+AAA///////////////////////////////////////4AAD///////////////////////////////////////gAAP//////////////////////////////////////+AAA///////////////////////////////////////4AAD///////////////////////////////////////gAAP//////////////////////////////////////+AAA///////////////////////////////////////4AAD///////////////////////////////////////gAAP//////////////////////////////////////+AAA///////////////////////////////////////4AAD///////////////////////////////////////gAAA==";
        }

        return signPic;
    }

    /**
     * Copies the order and slip data from payResponse, which must be non-null, into an
     * UploadEleSignInfo. The operationType field is set before validation, so a rejected SEND is
     * still recorded as SEND. PRINT marks notUpdateSignState as "1", and SEND stops with a message
     * when the contact is invalid.
     */
    private void sendSignBackground(OperationType getOperationType) {
        LogUtil.logInfo("sendElectricSignBackground;" + "OperationType:" + getOperationType);
        UploadEleSignInfo info = new UploadEleSignInfo(0);
        info.orderId = transactionInfo.payResponse.orderId;
        LogUtil.logDebug("isNeedSign = " + transactionInfo.isNeedSign + "\n" + "transactionType" + transactionInfo.transactionType);
        info.salesSlip = transactionInfo.payResponse.salesSlip;
        info.remarks = transactionInfo.payResponse.remarks;
        info.needSendSms = "1";
        info.notUpdateSignState = "0";
        info.operationType = getOperationType.getValue();
        info.signFile = transactionInfo.signFile;
        info.hasSignPic = needsSignature();
        info.signAndRandomNumMD5Data = transactionInfo.signAndRandomNumMD5Data;
        info.verifySignNumber = transactionInfo.verifySignNumber;
        info.orderState = transactionInfo.orderState;
        operationType = getOperationType;
        switch (getOperationType) {
            case PRINT:
                info.notUpdateSignState = "1";
                break;
            case SEND:
                String consumer = messageInput.getText().toString();
                if (phoneOrEmailValidator.validate(consumer)) {
                    info.phoneNumber = (messageInput.getText().toString());
                } else {
                    showMessage(MyApplication.getString2(R.string.umsmpospi_phone_email_valid), getDialogContext());
                    return;
                }
                break;
            default:
                break;
        }
        //不需要签名时只在发送短信时上送
        if (needsSignature() || (!needsSignature() && OperationType.SEND.equals(getOperationType))) {
            uploadSignature(info, getOperationType);
        }
    }

    /**
     * 签名上送后同时请求打印
     */
    private void sendSignToServer(final OperationType getOperationType) {

        /**
         * 冲正不签名，打印直接连接打印机
         */
        if (isReversalType() && getOperationType == OperationType.PRINT) {
            // A reversal has no signature, so printing skips both the upload and the slip query.
            connectPrinter();
            return;
        }

        // One request carries the signature, the slip text, remarks and contacts. Its callbacks
        // either continue to printing or return the result.
        final SendReceiptSignAction.Request request = new SendReceiptSignAction.Request();
        request.orderId = transactionInfo.payResponse.orderId;
        // After the first successful send, signData is left unset on later requests, so a retry
        // does not upload the image again.
        if (!signSent) {
            LogUtil.logDebug("isNeedSign = " + transactionInfo.isNeedSign + "\ntransactionType" + transactionInfo.transactionType);
            if (!needsSignature()) {
                request.signData = "";
            } else {
                // getSignBytes returns the bundled empty-signature PNG when the stored file cannot
                // be loaded, so signData is never built from a null array.
                byte[] signBytes = getSignBytes();
                String signData = null;
                signData = Base64Encoder.encode(signBytes);
                request.signData = signData;
            }
        }

        request.salesSlip = transactionInfo.payResponse.salesSlip;
        request.remarks = transactionInfo.payResponse.remarks;

        request.needSendSms = "1";
        request.notUpdateSignState = "0";
        operationType = getOperationType;
        switch (getOperationType) {
            // The contact is copied into whichever field matches, phone or email. No error is
            // shown here, because the confirm click has already validated it.
            case SEND:
                String contacts = messageInput.getText().toString();
                if (phoneValidator.validate(contacts)) {
                    MySlf4jLog.error(logger, contacts);
                    request.phoneNumber = contacts;
                }
                if (emailValidator.validate(contacts)) {
                    MySlf4jLog.error(logger, contacts);
                    request.email = contacts;
                }
                break;
            case PRINT:
                request.notUpdateSignState = "1";
                break;
            default:
                break;
        }
        // Printing replaces the request's progress display with its own loading dialog, which
        // queryOrderSlip or connectPrinter later dismisses or replaces.
        final boolean isPrint = getOperationType == OperationType.PRINT;
        boolean showProgress = true;
        if (isPrint) {
            showProgress = false;
            showLoading(MyApplication.getString2(R.string.umsmpospi_connectInternet), false, getDialogContext());
        }
        final long startTime = System.currentTimeMillis();
        sendRequest(request, NetManager.TIMEOUT.NORMAL, SendReceiptSignAction.Response.class, showProgress, new NetCallback() {
            @Override
            public void onSuccess(Context context, BaseResponse response) {
                MySlf4jLog.debug(logger, "##签购单打印->修改打印状态成功（包括发送短信息签购单请求）。" + CommonUtil.formatCost(startTime));
                signSent = true;
                uploadState = "success";
                if (isPrint) {
                    // Fetches the slip without progress and then connects the printer; for
                    // electronic vouchers no fetch is made.
                    queryOrderSlip(transactionInfo.orderId, false);
                } else {
                    deleteSignFileAsync();
                    returnResultToMerchant(new Bundle(), "success");
                }
            }

            @Override
            public void onFailure(Context context, String errorCode, String errorMsg, BaseResponse response) {
                MySlf4jLog.debug(logger, "##签购单打印->修改打印状态失败（包括发送短信息签购单请求）。 errorCode=" + errorCode + " errorMsg=" + errorMsg + CommonUtil.formatCost(startTime));
                uploadState = "fail";
                if (isPrint) {
                    DialogUtil.dismissLoading();
                    // Voucher transactions without an electronic voucher page query the slip again
                    // with progress, which may end in the retry dialog. Others print the lines
                    // already held.
                    if (!transactionInfo.isShowEVoucherPage && CommonUtil.isVoucherTransaction(transactionInfo.transactionType)) {
                        queryOrderSlip(transactionInfo.orderId, true);
                    } else {
                        connectPrinter();
                    }
                } else {
                    deleteSignFileAsync();
                    returnResultToMerchant(new Bundle(), errorMsg);
                }
            }

            @Override
            public void onTimeout(Context context) {
                MySlf4jLog.debug(logger, "##签购单打印->修改打印状态超时（包括发送短信息签购单请求）。" + CommonUtil.formatCost(startTime));
                uploadState = "timeout";
                if (isPrint) {
                    DialogUtil.dismissLoading();
                    if (!transactionInfo.isShowEVoucherPage && CommonUtil.isVoucherTransaction(transactionInfo.transactionType)) {
                        queryOrderSlip(transactionInfo.orderId, true);
                    } else {
                        connectPrinter();
                    }
                } else {
                    deleteSignFileAsync();
                    returnResultToMerchant(new Bundle(), MyApplication.getString2(R.string.umsmpospi_other_sign_timeout));
                }
            }
        });

    }

    /**
     * Builds the merchant bundle. For types other than 3, signatureStatus mirrors uploadState and
     * is forced to "nrupload" when no upload applies; type 16 gets neither status key. Type 3
     * always gets printStatus, and its signatureStatus depends on the paper-sign and signature
     * flags. The local signatureStatus follows the same overrides, so buildUmsResponse sees them
     * even where the bundle key is left out.
     */
    private void returnResultToMerchant(Bundle data, String getResultMessage) {
        ResponseBuilder.addBaseInfo(data, transactionInfo.transactionType);
        String signatureStatus = uploadState;

        if (transactionInfo.transactionType != 3) {
            if (transactionInfo.payResponse != null) {
                ResponseBuilder.addPayInfo(data, transactionInfo);
            }
            ResponseBuilder.addResultInfo(data, transactionInfo.transactionType, getResultMessage);

            if (transactionInfo.transactionType != 16) {
                data.putString("signatureStatus", uploadState);
            }
            // Example: a type 2 transaction from a merchant allowing signature-free amounts up to
            // the configured limit, with an amount under it, reports "nrupload" whatever the
            // upload did.
            if (isSignatureLess() || isPaperSign() || !isSignPicRequired() || transactionInfo.transactionType == 8 || transactionInfo.transactionType == 7) {
                data.putString("signatureStatus", "nrupload");
                signatureStatus = "nrupload";
            }
            if (transactionInfo.transactionType != 16) {
                data.putString("printStatus", printState);
            }
        } else {
            data.putString("printStatus", printState);
            if (!isPaperSign() && !Const.HasSignPic.SIGNED.getValue().equals(transactionInfo.hasSignPic) && !Const.IsNeedSign.UNNEED_SIGN.getValue().equals(transactionInfo.isNeedSign)) {
                data.putString("signatureStatus", uploadState);
            } else {
                data.putString("signatureStatus", "nrupload");
                signatureStatus = "nrupload";
            }
            data.putString("resultInfo", getResultMessage);
        }
        data.putString("deviceId", DeviceCapabilities.getDeviceId());
        data.putString("ums_response", buildUmsResponse(signatureStatus));
        MySlf4jLog.debug(logger, "##签购单打印->已将结果返回至商户程序。");
        // finishWithResult closes the page, so no later callback should call this method a second
        // time.
        finishWithResult(data);
    }


    /**
     * 按打印与签名状态选择主返回码
     */
    private String buildUmsResponse(String signatureStatus) {
        // && binds tighter than ||, so every type other than 3 gets SUCCESS. Type 3 gets SUCCESS
        // unless the print failed, or nothing was printed and the upload did not succeed. Example:
        // type 3 with "unPrint" and "fail" gives BUSNESS_ERROR.
        if (!"fail".equals(printState) && ("success".equals(uploadState) || !"unPrint".equals(printState)) || transactionInfo.transactionType != 3) {
            return buildSubResponse(signatureStatus, Const.MAIN.SUCCESS.getCode(), Const.MAIN.SUCCESS.getMsg());
        }
        return buildSubResponse(signatureStatus, Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg());
    }

    /**
     * 按打印、签名状态和操作类型生成返回给商户的结果
     */
    private String buildSubResponse(String signatureStatus, String errorCode, String errorMsg) {
        // The two early returns apply to type 3 only. A failed print gives FAIL_RESUPPLY_F_N_N
        // with no pay response attached. A business error without a successful upload gives
        // FAIL_RESUPPLY_N_N_F. Otherwise the chain below picks the first row matching
        // signatureStatus, printState, uploadState and operationType, with the "nrupload" rows
        // checked first.
        ResponseParam param = new ResponseParam();
        param.sub_code_platform = Const.SUB_CODE_PLATFORM.APP.getCode();
        if (!"success".equals(printState) && !"unPrint".equals(printState) && transactionInfo.transactionType == 3) {
            return ResponseBuilder.build(Const.Transaction.parseTransaction(transactionInfo.transactionType), param, null, errorCode, errorMsg, Const.SUB.FAIL_RESUPPLY_F_N_N.getCode(), Const.SUB.FAIL_RESUPPLY_F_N_N.getMsg());
        }
        if (!"success".equals(uploadState) && Const.MAIN.BUSNESS_ERROR.getCode().equals(errorCode) && transactionInfo.transactionType == 3) {
            return ResponseBuilder.build(Const.Transaction.parseTransaction(transactionInfo.transactionType), param, transactionInfo.payResponse, errorCode, errorMsg, Const.SUB.FAIL_RESUPPLY_N_N_F.getCode(), Const.SUB.FAIL_RESUPPLY_N_N_F.getMsg());
        }

        // Example: printState "success" with uploadState "timeout" and a non-"nrupload" status
        // skips the first five rows and stops at SUCCESS_S_F_N, because timeout counts as an
        // upload failure.
        boolean noNeedUpload = "nrupload".equals(signatureStatus);
        boolean uploadFailed = "fail".equals(uploadState) || "timeout".equals(uploadState);
        String resultCode;
        String resultMsg;
        if (noNeedUpload && "success".equals(printState)) {
            resultCode = Const.SUB.SUCCESS_S_N_N.getCode();
            resultMsg = Const.SUB.SUCCESS_S_N_N.getMsg();
        } else if (noNeedUpload && "fail".equals(printState)) {
            resultCode = Const.SUB.SUCCESS_F_N_N.getCode();
            resultMsg = Const.SUB.SUCCESS_F_N_N.getMsg();
        } else if (noNeedUpload && "unPrint".equals(printState) && "success".equals(uploadState) && operationType == OperationType.SEND) {
            resultCode = Const.SUB.SUCCESS_U_N_S.getCode();
            resultMsg = Const.SUB.SUCCESS_U_N_S.getMsg();
        } else if (noNeedUpload && "unPrint".equals(printState) && uploadFailed && operationType == OperationType.SEND) {
            resultCode = Const.SUB.SUCCESS_U_N_F.getCode();
            resultMsg = Const.SUB.SUCCESS_U_N_F.getMsg();
        } else if (noNeedUpload && "unPrint".equals(printState) && operationType == OperationType.UNSEND) {
            resultCode = Const.SUB.SUCCESS_U_N_U.getCode();
            resultMsg = Const.SUB.SUCCESS_U_N_U.getMsg();
        } else if ("success".equals(printState) && "success".equals(uploadState)) {
            resultCode = Const.SUB.SUCCESS_S_S_N.getCode();
            resultMsg = Const.SUB.SUCCESS_S_S_N.getMsg();
        } else if ("success".equals(printState) && uploadFailed) {
            resultCode = Const.SUB.SUCCESS_S_F_N.getCode();
            resultMsg = Const.SUB.SUCCESS_S_F_N.getMsg();
        } else if ("fail".equals(printState) && "success".equals(uploadState)) {
            resultCode = Const.SUB.SUCCESS_F_S_N.getCode();
            resultMsg = Const.SUB.SUCCESS_F_S_N.getMsg();
        } else if ("fail".equals(printState) && uploadFailed) {
            resultCode = Const.SUB.SUCCESS_F_F_N.getCode();
            resultMsg = Const.SUB.SUCCESS_F_F_N.getMsg();
        } else if ("unPrint".equals(printState) && "success".equals(uploadState) && operationType == OperationType.SEND) {
            resultCode = Const.SUB.SUCCESS_U_S_S.getCode();
            resultMsg = Const.SUB.SUCCESS_U_S_S.getMsg();
        } else if ("unPrint".equals(printState) && uploadFailed && operationType == OperationType.SEND) {
            resultCode = Const.SUB.SUCCESS_U_F_F.getCode();
            resultMsg = Const.SUB.SUCCESS_U_F_F.getMsg();
        } else if ("unPrint".equals(printState) && "success".equals(uploadState) && operationType == OperationType.UNSEND) {
            resultCode = Const.SUB.SUCCESS_U_N_U.getCode();
            resultMsg = Const.SUB.SUCCESS_U_N_U.getMsg();
        } else if ("unPrint".equals(printState) && uploadFailed && operationType == OperationType.UNSEND) {
            resultCode = Const.SUB.SUCCESS_U_N_U.getCode();
            resultMsg = Const.SUB.SUCCESS_U_N_U.getMsg();
        } else {
            resultCode = Const.SUB.SUCCESS_N_N_N.getCode();
            resultMsg = Const.SUB.SUCCESS_N_N_N.getMsg();
        }
        return ResponseBuilder.build(Const.Transaction.parseTransaction(transactionInfo.transactionType), param, transactionInfo.payResponse, errorCode, errorMsg, resultCode, resultMsg);
    }

    /**
     * Electronic vouchers are printed from the lines already held, with no network call; the
     * return after the local preparation is required. Other transactions fetch the slip with a
     * SLOW timeout, asking for HTML where DeviceUtil.isSupported is true and sending a copy of the
     * configured remarks.
     */
    private void queryOrderSlip(String orderId, final boolean showProgress) {
        if (isElectricVoucher()) {
            if (!prepareSignData()) {
                connectPrinter();
            }
            return;
        }
        MySlf4jLog.debug(logger, "##签购单打印->查询签购单内容开始");
        final long startTime = System.currentTimeMillis();
        final OrderInquiryAction.OrderInquiryRequest request = new OrderInquiryAction.OrderInquiryRequest();
        request.orderId = orderId;
        if (DeviceUtil.isSupported(MyApplication.getAppContext(), true)) {
            request.signFormat = "html";
        }

        List<SignRemarkInfo> addRemarks = new ArrayList<>();
        addRemarks.addAll(ConfigManager.getRemarks());
        request.remarks = addRemarks;
        sendRequest(request, NetManager.TIMEOUT.SLOW, OrderInquiryAction.OrderInquiryResponse.class, showProgress, new NetCallback() {
            @Override
            public void onSuccess(Context context, BaseResponse response) {
                MySlf4jLog.debug(logger, "##签购单打印->查询签购单内容开始：成功。" + CommonUtil.formatCost(startTime));
                // Stored on transactionInfo as well, so later isElectricVoucher,
                // hasSignPicPlaceholder and replaceSignPic calls work on the fetched slip.
                paperSalesSlipLines = ((OrderInquiryAction.OrderInquiryResponse) response).paperSalesSlipDetails;
                transactionInfo.paperSalesSlipDetails = paperSalesSlipLines;

                //日志部分
                for (String line : paperSalesSlipLines) {
                    LogUtil.logDebug(paperSalesSlipLines.size() + " = paperSalesSlipDetails.size()");
                    // Each line is logged in two halves split at its midpoint; an odd length puts
                    // the extra character in the second half.
                    LogUtil.logDebug(line.substring(0, line.length() / 2));
                    LogUtil.logDebug(line.substring(line.length() / 2));
                }
                DialogUtil.dismissLoading();
                connectPrinter();
            }

            @Override
            public void onFailure(Context context, String errorCode, String errorMsg, BaseResponse response) {
                MySlf4jLog.debug(logger, "##签购单打印->查询签购单内容开始：失败。 errorCode=" + errorCode + " errorMsg=" + errorMsg + CommonUtil.formatCost(startTime));
                DialogUtil.dismissLoading();
                // Paper-sign merchants, and voucher transactions without an electronic voucher
                // page, get the retry dialog instead of printing the lines held now.
                if (isPaperSign() || (!transactionInfo.isShowEVoucherPage && CommonUtil.isVoucherTransaction(transactionInfo.transactionType))) {
                    showVoucherFetchDialog();
                } else {
                    connectPrinter();
                }
            }

            @Override
            public void onTimeout(Context context) {
                MySlf4jLog.debug(logger, "##签购单打印->查询签购单内容开始：超时。" + CommonUtil.formatCost(startTime));
                DialogUtil.dismissLoading();
                if (isPaperSign() || (!transactionInfo.isShowEVoucherPage && CommonUtil.isVoucherTransaction(transactionInfo.transactionType))) {
                    showVoucherFetchDialog();
                } else {
                    connectPrinter();
                }
            }
        });
    }


    /**
     * 开始连接打印机
     */
    public void connectPrinter() {
        // With no terminal chosen, the user is asked to pick one first. The delegate must be set
        // before startBluetooth, so that onDeviceConnected and the print callbacks reach this
        // fragment.
        MySlf4jLog.debug(logger, "##签购单打印->准备打印，开始连接易POS");
        if (driverInfo.driverId < 0) {
            showMachineSelectDialog();
            return;
        }
        showLoading(MyApplication.getString2(R.string.umsmpospi_machineConnecting), false, getDialogContext());
        driverInfo.driver.setUMSSwipeDelegate(this);
        driverInfo.driver.startBluetooth(driverInfo.driverName, driverInfo.driverIdentifier);
    }


    /**
     * 连接失败弹窗提示
     *
     * @param errorId 错误信息描述
     */
    private void showErrorDialog(int errorId) {
        // Confirm opens device settings. Cancel falls back to send mode when send is enabled, and
        // clears clickEnabled's lock straight away because performClick used it up. In print-only
        // mode, cancel only deselects the print button.
        showConfirm(MyApplication.getString2(errorId), MyApplication.getString2(R.string.umsmpospi_setup), MyApplication.getString2(R.string.umsmpospi_cancel), new Runnable() {// 确定
            @Override
            public void run() {
                DialogUtil.dismissLoading();
                openPrinterSettings();
            }
        }, new Runnable() {// 取消
            @Override
            public void run() {
                DialogUtil.dismissLoading();
                if (sendButton.isEnabled()) {
                    sendButton.performClick();
                    clickEnabled = true;
                } else {
                    printButton.setSelected(false);
                }
            }
        }, getDialogContext());
    }

    /**
     * Returns the first list element equal to a SignRemarkInfo that carries only the given id;
     * what counts as equal is decided by SignRemarkInfo.equals. Returns null when no element
     * matches.
     */
    private SignRemarkInfo findSignRemark(List<SignRemarkInfo> remarks, String remark) {
        SignRemarkInfo target = new SignRemarkInfo();
        target.id = remark;
        if (remarks.contains(target)) {
            for (SignRemarkInfo r : remarks) {
                if (r.equals(target)) {
                    return r;
                }
            }
        }
        return null;
    }

    /**
     * The values are the strings stored in saleSlipFavorite and sent as the upload's
     * operationType. parseOperationType ignores case and never yields UNSEND; null or unknown
     * input gives DEFAULT.
     */
    public static enum OperationType {
        PRINT("paperType"), SEND("electricType"), UNSEND("unsend"), DEFAULT("defaultType");

        private final String value;

        private OperationType(String value) {
            this.value = value;
        }

        public static OperationType parseOperationType(String value) {
            if (PRINT.getValue().equalsIgnoreCase(value)) {
                return PRINT;
            } else if (SEND.getValue().equalsIgnoreCase(value)) {
                return SEND;
            } else {
                return DEFAULT;
            }
        }

        public String getValue() {
            return value;
        }
    }


    /**
     * Encodes the bundled empty-signature drawable as PNG; the quality value is ignored for that
     * lossless format. Closing a ByteArrayOutputStream has no effect, so the ignored IOException
     * cannot lose data.
     */
    private byte[] getEmptySignBytes() {
        Bitmap bitmap = BitmapFactory.decodeResource(MyApplication.getAppContext().getResources(), R.drawable.umsmpospi_ecash_voucher_empty_sign);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] signBytes = out.toByteArray();
        try {
            out.close();
        } catch (IOException e) {
        }
        return signBytes;
    }

    /**
     * With a signature, signData is the Base64 of the stored image, or of the empty drawable if
     * the file is gone. Without one, signData is empty and the digest is md5(md5("") +
     * verifySignNumber), or null when there is no number. Example: a number "1234" gives md5 of
     * the empty-string digest followed by "1234".
     */
    private void uploadSignature(final UploadEleSignInfo info, final OperationType operationType) {
        final SendReceiptSignAction.Request request = new SendReceiptSignAction.Request();
        if (info.hasSignPic) {
            String signData = null;
            signData = Base64Encoder.encode(loadSignBytes(info.signFile));
            info.signData = signData;
        } else {
            info.signData = "";
            if (info.verifySignNumber == null) {
                info.signAndRandomNumMD5Data = null;
            } else {
                info.signAndRandomNumMD5Data = Md5Util.md5(Md5Util.md5(info.signData) + info.verifySignNumber);
            }
        }
        request.signAndRandomNumMD5Data = info.signAndRandomNumMD5Data;
        request.orderId = info.orderId;
        request.signData = info.signData;
        request.salesSlip = info.salesSlip;
        request.remarks = info.remarks;
        request.needSendSms = info.needSendSms;
        request.notUpdateSignState = info.notUpdateSignState;

        if (operationType == OperationType.SEND) {
            // Checked again here because this method receives info directly; a contact matching
            // neither validator stops the upload with a message and returns no result.
            if (!phoneValidator.validate(info.phoneNumber) && !emailValidator.validate(info.phoneNumber)) {
                showMessage(MyApplication.getString2(R.string.umsmpospi_phone_email_valid), getDialogContext());
                return;
            }
            if (phoneValidator.validate(info.phoneNumber)) {
                MySlf4jLog.error(logger, info.phoneNumber);
                request.phoneNumber = info.phoneNumber;
            }
            if (emailValidator.validate(info.phoneNumber)) {
                MySlf4jLog.error(logger, info.phoneNumber);
                request.email = info.phoneNumber;
            }
        }
        // Counts attempts. The count travels with info in the failure broadcasts below.
        info.requestCount++;
        boolean printMode = false;
        boolean showProgress = true;
        //打印时不显示进度框
        if (operationType == OperationType.PRINT) {
            printMode = true;
            showProgress = false;
        }

        final long startTime = System.currentTimeMillis();
        NetManager.send(getActivity(), request, NetManager.TIMEOUT.NORMAL, SendReceiptSignAction.Response.class, showProgress, printMode, new NetCallback() {
            @Override
            public void onSuccess(Context context, BaseResponse response) {
                MySlf4jLog.debug(logger, "电子签名发送Fragment->发送电子签名到服务器：成功。" + CommonUtil.formatCost(startTime));
                if (info.signFile != null) {
                    // The cache directory and file name are joined with no separator added.
                    File file = new File(ImageCache.getCacheDir() + info.signFile);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                // When a print upload finishes before the printer has answered, the printing
                // dialog is left open for onReturnPrintInfoResult.
                if (operationType != OperationType.PRINT || !"unPrint".equals(printState)) {
                    DialogUtil.dismissLoading();
                }

                uploadState = "success";
                uploadResultMessage = "success";
                // If the printer has already answered, the page finishes here; otherwise
                // onReturnPrintInfoResult sees uploadState and finishes. Example: print OK first,
                // then this success calls updateSignState("success").
                if (operationType == OperationType.PRINT && !"unPrint".equals(printState)) {
                    DialogUtil.dismissLoading();
                    if ("success".equals(printState)) {
                        updateSignState(printState);
                    } else {
                        returnResultToMerchant(new Bundle(), ElectricSignatureMsgFragment.this.printResultMessage);
                    }
                } else if (OperationType.UNSEND.equals(operationType) || OperationType.SEND.equals(operationType)) {
                    returnResultToMerchant(new Bundle(), "success");
                }

            }

            @Override
            public void onFailure(Context context, String errorCode, String errorMsg, BaseResponse response) {
                MySlf4jLog.debug(logger, "电子签名发送Fragment->发送电子签名到服务器：失败。 errorCode=" + errorCode + " errorMsg=" + errorMsg + CommonUtil.formatCost(startTime));
                // On failure the upload details are broadcast to a receiver in this package, and
                // the result is still returned under the same rules as on success.
                Intent intent = new Intent("ELE_SIGN_ACTION");
                intent.putExtra("UploadEleSignInfo", info);
                intent.setPackage(getActivity().getPackageName());
                getActivity().sendBroadcast(intent);
                if (operationType != OperationType.PRINT || !"unPrint".equals(printState)) {
                    DialogUtil.dismissLoading();
                }
                uploadState = "fail";
                uploadResultMessage = errorMsg;
                if (operationType == OperationType.PRINT && !"unPrint".equals(printState)) {
                    DialogUtil.dismissLoading();
                    if ("success".equals(printState)) {
                        updateSignState(errorMsg);
                    } else {
                        returnResultToMerchant(new Bundle(), ElectricSignatureMsgFragment.this.printResultMessage);
                    }
                } else if (OperationType.UNSEND.equals(operationType) || OperationType.SEND.equals(operationType)) {
                    returnResultToMerchant(new Bundle(), errorMsg);
                }
            }

            @Override
            public void onTimeout(Context context) {
                MySlf4jLog.debug(logger, "电子签名发送Fragment->发送电子签名到服务器：超时。" + CommonUtil.formatCost(startTime));
                Intent intent = new Intent("ELE_SIGN_ACTION");
                intent.putExtra("UploadEleSignInfo", info);
                intent.setPackage(getActivity().getPackageName());
                getActivity().sendBroadcast(intent);
                if (operationType != OperationType.PRINT || !"unPrint".equals(printState)) {
                    DialogUtil.dismissLoading();
                }

                // Timeout is handled like failure, with the timeout text stored as
                // uploadResultMessage.
                uploadState = "timeout";
                uploadResultMessage = MyApplication.getString2(R.string.umsmpospi_other_sign_timeout);
                if (operationType == OperationType.PRINT && !"unPrint".equals(printState)) {
                    DialogUtil.dismissLoading();
                    if ("success".equals(printState)) {
                        updateSignState(MyApplication.getString2(R.string.umsmpospi_other_sign_timeout));
                    } else {
                        returnResultToMerchant(new Bundle(), ElectricSignatureMsgFragment.this.printResultMessage);
                    }
                } else if (OperationType.UNSEND.equals(operationType) || OperationType.SEND.equals(operationType)) {
                    returnResultToMerchant(new Bundle(), MyApplication.getString2(R.string.umsmpospi_other_sign_timeout));
                }
            }
        });
    }

    /**
     * Devices whose support level is above the required level get the phone-specific button
     * labels. A stored email is preferred over a mobile number for prefilling, and with neither,
     * confirm starts disabled.
     */
    public void applyTransactionInfo(TransactionInfo transactionInfo) {
        if (DeviceCapabilities.getSupportLevel() > DeviceCapabilities.getRequiredLevel()) {
            unsendButton.setText(R.string.umsmpospi_electric_voucher_unnecessary_phone);
            sendButton.setText(R.string.umsmpospi_electric_voucher_necessary_phone);
            printButton.setText(R.string.umsmpospi_electric_voucher_print_phone);
        }
        if (!CommonUtil.isNotEmpty(transactionInfo.signEmailNo) && !CommonUtil.isNotEmpty(transactionInfo.signMobileNo)) {
            confirmButton.setEnabled(false);
        } else if (CommonUtil.isNotEmpty(transactionInfo.signEmailNo)) {
            messageInput.setText(transactionInfo.signEmailNo);
            confirmButton.setEnabled(true);
        } else if (CommonUtil.isNotEmpty(transactionInfo.signMobileNo)) {
            messageInput.setText(transactionInfo.signMobileNo);
            confirmButton.setEnabled(true);
        }
    }

    private void addInputWatcher(final EditText input) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().replace(" ", "").length() > 128) {
                    editable.delete(editable.length() - 1, editable.length());
                    int tempSelection = editable.length();

                    input.setText(editable);
                    input.setSelection(tempSelection);
                    showMessage(MyApplication.getString2(R.string.umsmpospi_email_valid), getDialogContext());
                } else {
                    if (editable.length() > 4 && editable.length() <= 128) {
                        confirmButton.setEnabled(true);
                    } else if (editable.length() <= 4) {
                        confirmButton.setEnabled(false);
                    } else {
                        confirmButton.setEnabled(false);
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });
    }

    /**
     * Reads transactionInfo.signFile and falls back to the empty-signature PNG when no bitmap
     * loads, so callers always get bytes.
     */
    private byte[] getSignBytes() {
        Bitmap bitmap = ImageCache.getInstance().loadBitmap(transactionInfo.signFile);
        if (bitmap == null) {
            return getEmptySignBytes();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] signBytes = out.toByteArray();
        try {
            out.close();
        } catch (IOException e) {
        }
        return signBytes;
    }

    /**
     * Same encoding as getSignBytes, but for a file name passed in from UploadEleSignInfo.
     */
    private byte[] loadSignBytes(String signFile) {
        Bitmap bitmap = ImageCache.getInstance().loadBitmap(signFile);
        if (bitmap == null) {
            return getEmptySignBytes();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] signBytes = out.toByteArray();
        try {
            out.close();
        } catch (IOException e) {
        }
        return signBytes;
    }

    private Bitmap loadSignBitmap() {
        return ImageCache.getInstance().loadBitmap(transactionInfo.signFile);
    }

    /**
     * True only when the merchant flag is "1", the amount is at or below the parsed limit, and the
     * type is 2 or 13. Example: limit "300" and amount 300.0 on type 2 gives true. A null merchant
     * info or a non-numeric limit throws, and the catch returns false.
     */
    private boolean isSignatureLess() {
        try {
            if ("1".equals(ConfigManager.getMerchantInfo().isSupportSignatureLess) && transactionInfo.amount <= Double.parseDouble(ConfigManager.getMerchantInfo().supportSignatureLessAmount)) {
                if (transactionInfo.transactionType == 2 || transactionInfo.transactionType == 13) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The card-reading callbacks from here on are part of the delegate interface but have no work
     * on this page, since only connecting and printing are driven from it.
     */
    @Override
    public void onDevicePlugged() {
    }

    @Override
    public void onDeviceUnplugged() {
    }

    @Override
    public void onNoDeviceDetected() {
    }

    @Override
    public void onWaitingForCard() {
    }

    @Override
    public void onReturnCheckDeviceResult(boolean b) {

    }

    @Override
    public void onReturnPAN(String s) {

    }

    @Override
    public void onReturnPINResult(UMSSwipeBasic.PINResult pinResult, String s, String s1) {

    }

    @Override
    public void onReturnAuthenticateDeviceResult(String s, String s1) {

    }

    @Override
    public void onReturnTransactionResult(UMSSwipeBasic.TransactionResult transactionResult, Hashtable<String, String> hashtable) {

    }

    @Override
    public void onReturnDeviceInfo(Hashtable<String, String> hashtable) {

    }

    @Override
    public void onReturnKsn(Hashtable<String, String> hashtable) {

    }

    @Override
    public void onReturnUpdateAIDResult(boolean b) {

    }

    @Override
    public void onReturnUpdateRIDResult(boolean b) {

    }

    @Override
    public void onReturnOfflineInquiry(Hashtable<String, Object> hashtable) {

    }

    @Override
    public void onReturnGetOfflineTransactionsResult(int i, ArrayList<Hashtable<String, String>> arrayList) {

    }

    @Override
    public void onReturnGetOfflineTransactionInfoResult(Hashtable<String, String> hashtable) {

    }

    @Override
    public void onReturnCheckCardResult(UMSSwipeBasic.CheckCardResult checkCardResult, Hashtable<String, String> hashtable) {

    }

    @Override
    public void onReturnApduResult(boolean b, String s, int i) {

    }

    @Override
    public void onReturnPowerOnIccResult(boolean b, String s, String s1, int i) {

    }

    @Override
    public void onReturnPowerOffIccResult(boolean b) {

    }

    @Override
    public void onRequestOnlineProcess(Hashtable<String, String> hashtable) {

    }

    @Override
    public void onRequestSelectApplication(ArrayList<String> arrayList) {

    }

    @Override
    public void onReturnUpgradeFirmwareProgress(UMSSwipeBasic.UpgradeFirmwareInfo upgradeFirmwareInfo, String s) {

    }

    @Override
    public void onStartPboc() {

    }
}
