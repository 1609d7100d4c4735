package com.cylavik.android.syvetec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.cylavik.cspsdk.common.AppPrefs;
import com.cylavik.spsecured.SecureStorage;
import com.cylavik.biz_component.pay.PayAction;
import com.cylavik.biz_component.pay.ToPayAction;
import com.chinaums.mposplugin.activity.UmsMposActivity;
import com.cylavik.crm.biz.pay.upos.ui.UPosPayActivity;
import com.cylavik.hfpay.ui.HFPayActivity;
import com.cylavik.paysdk.ui.EBankResultActivity;
import com.cylavik.hfpay.ui.SearchDeviceActivity;
import com.cylavik.im.paysdk.ui.PayActivity;
import com.cylavik.im.paysdk.ui.PayQrCodeActivity;
import com.cylavik.im.paysdk.ui.PayResultActivity;
import com.cylavik.im.paysdk.ui.WebViewActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import tech.cylavik.component.webviewbridge.api.AsyncBaseJsAction;

/** Payments: an H5 page's pay and toPay, as the H5 bridge hands them to the app's actions. */
@RunWith(HostRunner.class)
public class PaymentsTest {

    private final List<Object> answers = new ArrayList<>();

    /** What the bridge does with a JS call: check its parameters, then run it on the page's activity. */
    private void call(AsyncBaseJsAction action, String params, Activity page) throws Exception {
        assertTrue(action.checkParams(new JSONObject(params)));
        action.asyncExecute(page, answers::add);
    }

    private static String toastTexts(android.view.View view) {
        if (view instanceof android.widget.TextView) {
            return String.valueOf(((android.widget.TextView) view).getText());
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            texts.append(toastTexts(((android.view.ViewGroup) view).getChildAt(i))).append(' ');
        }
        return texts.toString();
    }

    /** The page the H5 container runs in: the app's main screen, after a normal start. */
    private Activity page(AppDriver app) {
        SecureStorage.putBoolean("user_has_check_agreement", true);
        AppPrefs.getInstance().setShowedSelectTag(true);
        return app.launch(AppDriver.launcherIntent());
    }

    @Test
    public void weChatPayWithoutTheWeChatAppAnswersNotPaid() throws Exception {
        AppDriver app = new AppDriver();
        call(new PayAction(), "{\"type\":\"weixin\",\"amount\":100}", page(app));
        app.settle();
        assertEquals("{\"success\":false}", answers.get(0).toString());
        assertTrue(toastTexts(ShadowToast.getLatestToast().getView()).contains("未安装微信"));
    }

    @Test
    public void toPayOpensTheCashierWithTheServersChannelsAndAlipayAnswersNotPaid() throws Exception {
        AppDriver app = new AppDriver();
        call(new ToPayAction(), "{\"requestSn\":\"RS1001\"}", page(app));
        assertEquals(PayActivity.class, app.settle().getClass());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(java.util.Arrays.asList(
                "车款尾款 大众 朗逸 2018款", "7800.00", "支付宝", "支付宝扫码", "微信支付")));

        // Alipay is not on this device: its SDK answers not paid, and the page is told so
        OrderSteps.tap(app, "确认支付");
        assertTrue(answers.toString(), answers.size() == 1 && answers.get(0).toString().contains("\"requestSn\":\"RS1001\""));
        assertTrue(answers.toString(), !answers.get(0).toString().contains("\"code\":0"));
    }

    @Test
    public void qrPayShowsTheServersCodeAndTheResultPageItsAnswer() throws Exception {
        AppDriver app = new AppDriver();
        call(new ToPayAction(), "{\"requestSn\":\"RS1001\"}", page(app));
        app.settle();
        OrderSteps.tap(app, "支付宝扫码");
        OrderSteps.tap(app, "确认支付");
        // the QR page was opened with the code of the channel order the server made; then the
        // server answered the result query: not paid, and the result page shows that
        Intent qr = app.opened.stream().filter(i -> PayQrCodeActivity.class.getName().equals(i.getComponent().getClassName())).findFirst().get();
        assertTrue(qr.getStringExtra("qr_code"), qr.getStringExtra("qr_code").startsWith("https://qr.pay.example/PO"));
        assertEquals(PayResultActivity.class, app.top().getClass());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("未支付"));
    }

    @Test
    public void anUnknownPaymentShowsTheCashiersError() throws Exception {
        AppDriver app = new AppDriver();
        call(new ToPayAction(), "{\"requestSn\":\"RS404\"}", page(app));
        app.settle();
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("支付单不存在"));
    }

    /** the UMS plug-in's pages, from the cashier's card-terminal channel. */
    @Test
    public void uposCardPaymentBindsTheReaderSwipesTheCardAndTheUmsHostHoldsItPaid() throws Exception {
        OrderSteps.signIn("13800000004");
        AppDriver app = new AppDriver();
        call(new ToPayAction(), "{\"requestSn\":\"RS1002\"}", page(app));
        app.settle();
        OrderSteps.tap(app, "确认支付");
        // the UMS channel order's terminal payment: the UPos cashier with the order and amount
        assertEquals(UPosPayActivity.class, app.top().getClass());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("2000.00元"));

        // 选择设备: the plug-in's reader page searches Bluetooth; a reader found and chosen is bound with
        // the UMS host's time, but no UMS reader answers on this device; back cancels, and the cashier tells why
        OrderSteps.tap(app, "选择设备");
        assertEquals(UmsMposActivity.class, app.top().getClass());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("连接刷卡器", "正在搜索设备…")));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT,
                android.Manifest.permission.READ_PHONE_STATE);
        android.bluetooth.BluetoothDevice reader = org.robolectric.shadows.ShadowBluetoothDevice.newInstance("00:11:22:33:44:66");
        shadowOf(reader).setName("UMS-M60");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(android.bluetooth.BluetoothDevice.ACTION_FOUND)
                .putExtra(android.bluetooth.BluetoothDevice.EXTRA_DEVICE, reader));
        app.settle();
        android.widget.ListView readers = app.top().findViewById(com.chinaums.mposplugin.R.id.lv_devices);
        readers.performItemClick(readers.getChildAt(0), 0, 0);
        OrderSteps.tap(app, "确定");
        String noReader = "未找到刷卡器，请确认刷卡器已开机";
        for (int i = 0; i < 50 && !noReader.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())); i++) {
            Thread.sleep(100);
            app.settle();
        }
        assertEquals(noReader, String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        app.top().onBackPressed();
        app.settle();
        assertEquals(UPosPayActivity.class, app.top().getClass());
        assertEquals("已取消", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // the reader switched on (a card held to it, its PIN typed): chosen again, it proves the UMS host's
        // time and is bound; the cashier shows its id
        com.chinaums.umsswipe.drivers.UmsSwipeDriverFactory.readerInReach = "UMS-M60";
        com.chinaums.umsswipe.drivers.UmsSwipeDriverFactory.cardInReader = "6222021234567890123";
        com.chinaums.umsswipe.drivers.UmsSwipeDriverFactory.pinTyped = "123456";
        try {
            OrderSteps.tap(app, "选择设备");
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(android.bluetooth.BluetoothDevice.ACTION_FOUND)
                    .putExtra(android.bluetooth.BluetoothDevice.EXTRA_DEVICE, reader));
            app.settle();
            readers = app.top().findViewById(com.chinaums.mposplugin.R.id.lv_devices);
            readers.performItemClick(readers.getChildAt(0), 0, 0);
            OrderSteps.tap(app, "确定");
            for (int i = 0; i < 80 && !(app.top() instanceof UPosPayActivity); i++) {
                Thread.sleep(100);
                app.settle();
            }
            android.widget.TextView deviceId = app.top().findViewById(com.cylavik.crm.biz.pay.R.id.tv_device_id);
            assertTrue(String.valueOf(deviceId.getText()), deviceId.getText().toString().startsWith("UMS"));

            // 刷卡支付: signed, the UMS host knows the merchant's terminal and books the order (2000.00元 in
            // fen); the swipe page reads the card and the PIN on the reader and the host takes the payment
            OrderSteps.tap(app, "刷卡支付");
            for (int i = 0; i < 80 && app.top().findViewById(com.chinaums.mposplugin.R.id.dzqm_view) == null; i++) {
                Thread.sleep(100);
                app.settle();
            }
            String paid = com.cylavik.stubserver.UmsHost.ORDERS.values().toString();
            assertTrue(paid, paid.contains("\"orderAmt\":\"200000\"") && paid.contains("\"orderState\":\"1\"")
                    && paid.contains("\"cardNo\":\"622202******0123\""));

            // the card holder signs on the pad; the sale slip goes to the phone the cashier gave, the signature
            // to the UMS host; the cashier shows the paid result
            OrderSteps.signOnThePad(app);
            app.settle();
            OrderSteps.tap(app, "确定");
            for (int i = 0; i < 80 && !(app.top() instanceof com.cylavik.crm.biz.pay.upos.ui.UPosPayResultActivity); i++) {
                Thread.sleep(100);
                app.settle();
            }
            assertEquals(com.cylavik.crm.biz.pay.upos.ui.UPosPayResultActivity.class, app.top().getClass());
            String signed = com.cylavik.stubserver.UmsHost.ORDERS.values().toString();
            assertTrue(signed, signed.contains("\"signState\":\"1\"") && signed.contains("\"slipSentTo\":\"13800000000\""));
        } finally {
            com.chinaums.umsswipe.drivers.UmsSwipeDriverFactory.readerInReach = null;
        }
    }

    /** 刷卡支付 with no reader set up: the card page asks for one (设置), binds it on the reader page and pays. */
    @Test
    public void cardPageWithNoReaderSetUpBindsOneThroughItsSettingAndPays() throws Exception {
        OrderSteps.signIn("13800000004");
        // the plug-in as installed: no reader set up yet (the other card tests bind one)
        com.chinaums.mposplugin.DriverManager.setCurrentDriver(new com.chinaums.mposplugin.model.DriverInfo());
        com.chinaums.umsswipe.drivers.UmsSwipeDriverFactory.readerInReach = "UMS-M60";
        com.chinaums.umsswipe.drivers.UmsSwipeDriverFactory.cardInReader = "6222021234567890123";
        com.chinaums.umsswipe.drivers.UmsSwipeDriverFactory.pinTyped = "123456";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT,
                android.Manifest.permission.READ_PHONE_STATE);
        try {
            AppDriver app = new AppDriver();
            call(new ToPayAction(), "{\"requestSn\":\"RS1002\"}", page(app));
            app.settle();
            OrderSteps.tap(app, "确认支付");
            OrderSteps.tap(app, "刷卡支付");
            for (int i = 0; i < 50 && app.top().findViewById(com.chinaums.mposplugin.R.id.lv_devices) == null; i++) {
                android.app.AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
                if (asked != null && asked.isShowing() && "请先设置刷卡器".equals(String.valueOf(shadowOf(asked).getMessage()))) {
                    OrderSteps.tap(app, "设置");
                }
                Thread.sleep(100);
                app.settle();
            }
            android.bluetooth.BluetoothDevice reader = org.robolectric.shadows.ShadowBluetoothDevice.newInstance("00:11:22:33:44:68");
            shadowOf(reader).setName("UMS-M60");
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(android.bluetooth.BluetoothDevice.ACTION_FOUND)
                    .putExtra(android.bluetooth.BluetoothDevice.EXTRA_DEVICE, reader));
            app.settle();
            android.widget.ListView readers = app.top().findViewById(com.chinaums.mposplugin.R.id.lv_devices);
            readers.performItemClick(readers.getChildAt(0), 0, 0);
            OrderSteps.tap(app, "确定");
            // bound, back on the card page: the reader connects, the card and PIN are read, the host takes the payment
            for (int i = 0; i < 80 && app.top().findViewById(com.chinaums.mposplugin.R.id.dzqm_view) == null; i++) {
                Thread.sleep(100);
                app.settle();
            }
            String paid = com.cylavik.stubserver.UmsHost.ORDERS.values().toString() + app.visibleTexts();
            assertTrue(paid, app.top().findViewById(com.chinaums.mposplugin.R.id.dzqm_view) != null
                    && paid.contains("\"orderState\":\"1\"") && paid.contains("\"cardNo\":\"622202******0123\""));
        } finally {
            com.chinaums.umsswipe.drivers.UmsSwipeDriverFactory.readerInReach = null;
        }
    }

    @Test
    public void eBankPayListsTheServersBanksAndOpensTheChosenBanksPage() throws Exception {
        AppDriver app = new AppDriver();
        com.cylavik.paysdk.PayManagerInner.getInstance().startPay(page(app), "RS1003");
        assertEquals(com.cylavik.paysdk.ui.PayActivity.class, app.settle().getClass());
        OrderSteps.tap(app, "网银支付");
        // the server's banks (the tap fails if the bank is not listed)
        OrderSteps.tap(app, "招商银行");
        for (int i = 0; i < 50 && app.opened.stream().noneMatch(i2 -> EBankResultActivity.class.getName().equals(i2.getComponent().getClassName())); i++) {
            Thread.sleep(100);
            app.settle();
        }
        // the server's channel order for the bank: its page opens in the e-bank result screen
        Intent bank = app.opened.stream().filter(i -> EBankResultActivity.class.getName().equals(i.getComponent().getClassName())).findFirst().get();
        assertTrue(bank.getStringExtra("appData"), bank.getStringExtra("appData").startsWith("https://ebank.pay.example/CMB?order=PO"));
    }

    @Test
    public void eBankSheetClosedBeforeTheBanksOrderAnswersLeavesTheCashierAsItWas() throws Exception {
        AppDriver app = new AppDriver();
        com.cylavik.paysdk.PayManagerInner.getInstance().startPay(page(app), "RS1003");
        assertEquals(com.cylavik.paysdk.ui.PayActivity.class, app.settle().getClass());
        OrderSteps.tap(app, "网银支付");
        List<Throwable> crashes = new ArrayList<>();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // a bank tapped, then the sheet closed before the server's channel order answers
            android.view.View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
            android.view.View bank = OrderSteps.find(sheet, "招商银行");
            while (!bank.hasOnClickListeners() && !bank.isClickable() && bank.getParent() instanceof android.view.View) {
                bank = (android.view.View) bank.getParent();
            }
            bank.performClick();
            sheet.findViewById(com.cylavik.im.paysdk.R.id.iv_back_cross).performClick();
            app.settle();
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(new ArrayList<>(), crashes);
        assertTrue(app.opened.stream().noneMatch(i -> EBankResultActivity.class.getName().equals(i.getComponent().getClassName())));
        assertEquals(com.cylavik.paysdk.ui.PayActivity.class, app.top().getClass());
    }

    @Test
    public void transferChannelOpensTheH5Cashier() throws Exception {
        AppDriver app = new AppDriver();
        call(new ToPayAction(), "{\"requestSn\":\"RS1004\"}", page(app));
        app.settle();
        OrderSteps.tap(app, "确认支付");
        assertEquals(WebViewActivity.class, app.top().getClass());
        assertEquals("https://sp-sta.example/payment/pay.html?pn=transfer-payment&from=android&requestSn=RS1004",
                app.top().getIntent().getStringExtra("url"));
    }

    @Test
    public void cardReadersConfirmationScreenShowsTheAmountAndCardNumberItIsGiven() {
        AppDriver app = new AppDriver();
        app.launch(new Intent(RuntimeEnvironment.getApplication(), com.chinaums.xgdswipe.showcard.ShowCardActivity.class)
                .putExtra("amount", "2000.00").putExtra("cardNum", "6222 **** **** 1234"));
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(java.util.Arrays.asList(
                "2000.00", "6222 **** **** 1234", "确认", "取消")));
    }

    /** the UMS plug-in's scanner, by its own intent (the pages that start it are not built): no camera opens. */
    @Test
    public void umsScannerWithoutACameraSaysSoAndHandsBackTheCodeTypedByHand() {
        AppDriver app = new AppDriver();
        com.chinaums.mposplugin.aar.UmsPayManager.getInstance().init(RuntimeEnvironment.getApplication());
        com.chinaums.mposplugin.model.TransactionInfo mobilePay = new com.chinaums.mposplugin.model.TransactionInfo();
        mobilePay.transactionType = 13;
        // the phone is on silent: the scanner plays no beep
        ((android.media.AudioManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.AUDIO_SERVICE))
                .setRingerMode(android.media.AudioManager.RINGER_MODE_SILENT);
        android.app.Activity scanner = app.launch(new Intent(RuntimeEnvironment.getApplication(),
                com.google.zxing.client.activity.MipcaActivityCapture.class).putExtra("TransactionInfo", mobilePay));
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("扫一扫", "手动输入")));
        android.view.SurfaceView preview = scanner.findViewById(com.chinaums.mposplugin.R.id.preview_view);
        for (android.view.SurfaceHolder.Callback c : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(preview.getHolder());
        }
        assertEquals("无法打开相机，请检查相机是否可用", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        OrderSteps.tap(app, "手动输入");
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("", shadowOf(scanner).getResultIntent().getStringExtra("CAPTURERESULT"));
    }

    @Test
    public void hfPosPaySearchesATerminalAndConnectingItFails() throws Exception {
        AppDriver app = new AppDriver();
        call(new ToPayAction(), "{\"requestSn\":\"RS1005\"}", page(app));
        app.settle();
        OrderSteps.tap(app, "确认支付");
        // the cashier's HF channel order: its page for the terminal
        assertEquals(HFPayActivity.class, app.top().getClass());
        OrderSteps.tap(app, "刷卡支付");
        assertEquals("请先选择设备", ShadowToast.getTextOfLatestToast());

        // no Bluetooth terminal here: the system's scan ends without a device
        OrderSteps.tap(app, "选择设备");
        assertEquals(SearchDeviceActivity.class, app.top().getClass());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(android.bluetooth.BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        app.settle();
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("搜索完成，点击列表进行配对连接"));

        // a paired terminal in range, as the system's scan reports it: chosen, and the payment handed to it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT);
        android.bluetooth.BluetoothDevice pos = org.robolectric.shadows.ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(pos).setName("HF-POS");
        shadowOf(pos).setBondState(android.bluetooth.BluetoothDevice.BOND_BONDED);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(android.bluetooth.BluetoothDevice.ACTION_FOUND)
                .putExtra(android.bluetooth.BluetoothDevice.EXTRA_DEVICE, pos));
        app.settle();
        android.widget.ListView list = app.top().findViewById(com.cylavik.hfpay.R.id.blue_rv);
        list.performItemClick(list.getChildAt(0), 0, 0);
        app.settle();
        assertEquals(HFPayActivity.class, app.top().getClass());
        OrderSteps.tap(app, "刷卡支付");
        Intent connect = app.opened.get(app.opened.size() - 1);
        assertEquals("com.cylavik.hfpay.ui.ConnectActivity", connect.getComponent().getClassName());
        assertEquals("00:11:22:33:44:55", connect.getStringExtra("deviceAddress"));
        assertTrue(connect.getStringExtra("payData"), connect.getStringExtra("payData").contains("channelId=120&ordAmt=780000&merOrdId=PO"));
        // no HF terminal answers: not paid, the cashier's HF page stays for another try
        assertEquals(HFPayActivity.class, app.top().getClass());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("连接设备失败"));
    }
}
