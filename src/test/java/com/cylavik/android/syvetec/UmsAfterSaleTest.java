package com.cylavik.android.syvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.chinaums.mposplugin.aar.UmsPayManager;
import com.cylavik.cspsdk.common.AppPrefs;
import com.cylavik.spsecured.SecureStorage;
import com.cylavik.stubserver.UmsHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** the UMS plug-in's after-sale trades, balance, payer's code and foreign-card pay, as its host program calls them on a merchant's terminal. */
@RunWith(HostRunner.class)
public class UmsAfterSaleTest {
    private final List<Bundle> results = new ArrayList<>();

    /** The plug-in set up on the app's main screen, and the function run there for terminal tid. */
    private AppDriver call(String functionType, String tid, Bundle args) {
        SecureStorage.putBoolean("user_has_check_agreement", true);
        AppPrefs.getInstance().setShowedSelectTag(true);
        AppDriver app = new AppDriver();
        app.launch(AppDriver.launcherIntent());
        UmsPayManager.getInstance().init(RuntimeEnvironment.getApplication());
        return call(app, functionType, tid, args);
    }

    private AppDriver call(AppDriver app, String functionType, String tid, Bundle args) {
        Activity host = app.top();
        args.putString("functionType", functionType);
        args.putString("billsMID", "898110000000001");
        args.putString("billsTID", tid);
        args.putString("sign", "signed-by-the-app-server");
        UmsPayManager.getInstance().umspay(host, args, results::add);
        return app;
    }

    /** The host's order as it holds it (the host runs outside the app's sandbox: its text). */
    private static String hostOrder(String orderId) {
        return String.valueOf(((java.util.Map<?, ?>) UmsHost.ORDERS).get(orderId));
    }

    private static void waitFor(AppDriver app, java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            app.settle();
        }
    }

    /**
     * The reader connected first, as the host program does (its 选择设备): the reader page's scan finds the reader
     * in reach (the card held to it, its PIN typed), chosen → 确定, it is bound at the host; then the function runs.
     */
    private AppDriver callWithTheReader(String card, String functionType, Bundle args) throws InterruptedException {
        com.chinaums.umsswipe.drivers.UmsSwipeDriverFactory.readerInReach = "UMS-M60";
        com.chinaums.umsswipe.drivers.UmsSwipeDriverFactory.cardInReader = card;
        com.chinaums.umsswipe.drivers.UmsSwipeDriverFactory.pinTyped = "123456";
        AppDriver app = call("ums.device.connect", "10000001", new Bundle());
        waitLong(app, () -> app.top().findViewById(com.chinaums.mposplugin.R.id.lv_devices) != null);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT,
                android.Manifest.permission.READ_PHONE_STATE);
        android.bluetooth.BluetoothDevice reader = org.robolectric.shadows.ShadowBluetoothDevice.newInstance("00:11:22:33:44:67");
        org.robolectric.Shadows.shadowOf(reader).setName("UMS-M60");
        RuntimeEnvironment.getApplication().sendBroadcast(new android.content.Intent(android.bluetooth.BluetoothDevice.ACTION_FOUND)
                .putExtra(android.bluetooth.BluetoothDevice.EXTRA_DEVICE, reader));
        app.settle();
        android.widget.ListView readers = app.top().findViewById(com.chinaums.mposplugin.R.id.lv_devices);
        readers.performItemClick(readers.getChildAt(0), 0, 0);
        OrderSteps.tap(app, "确定");
        waitLong(app, () -> !results.isEmpty());
        assertTrue(seen(app), !results.isEmpty() && "success".equals(results.get(0).getString("resultStatus")));
        results.clear();
        return call(app, functionType, "10000001", args);
    }

    /** What the test sees (for a failure's message). */
    private String seen(AppDriver app) {
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        return results + " " + app.top().getClass().getSimpleName() + " " + app.visibleTexts()
                + (dialog != null && dialog.isShowing() ? " dialog " + org.robolectric.Shadows.shadowOf(dialog).getMessage() : "");
    }

    private static void waitLong(AppDriver app, java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 30 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            app.settle();
        }
    }

    /** balance: an amount-0 order booked for it, the card read on the reader, the host's balance of it handed back. */
    @Test
    public void aCardsBalanceIsReadOnTheReaderAndHandedBack() throws Exception {
        // the merchant's settings (fetched by the session's earlier trades) allow a trade without a location
        com.chinaums.mposplugin.AppConfig.allowLocationNull = true;
        try {
            AppDriver app = callWithTheReader("6217000012345678901", "ums.trade.query.balance", new Bundle());
            waitLong(app, () -> !results.isEmpty());
            assertTrue(seen(app), !results.isEmpty() && "success".equals(results.get(0).getString("resultStatus")));
            assertEquals("52000", results.get(0).getString("balance"));
        } finally {
            com.chinaums.umsswipe.drivers.UmsSwipeDriverFactory.readerInReach = null;
        }
    }

    /** balance as the first trade of a phone the host doesn't know yet: no merchant settings for it, so the plug-in locates the phone (its last fix) first. */
    @Test
    public void aBalanceInquiryAsTheFirstTradeTakesThePhonesLocation() throws Exception {
        com.chinaums.mposplugin.AppConfig.allowLocationNull = false;
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "first-trade-phone");
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9042);
        fix.setLongitude(116.4074);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        org.robolectric.Shadows.shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE)).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
        try {
            AppDriver app = callWithTheReader("6217000012345678901", "ums.trade.query.balance", new Bundle());
            waitLong(app, () -> !results.isEmpty());
            assertTrue(seen(app), !results.isEmpty() && "success".equals(results.get(0).getString("resultStatus")));
            assertEquals("52000", results.get(0).getString("balance"));
            assertEquals("39.9042,116.4074", com.chinaums.mposplugin.LocationManager.getLocation());
        } finally {
            com.chinaums.umsswipe.drivers.UmsSwipeDriverFactory.readerInReach = null;
        }
    }

    /** device id: the bound reader is connected and its id (its KSN) handed back. */
    @Test
    public void theBoundReadersIdIsHandedBack() throws Exception {
        try {
            AppDriver app = callWithTheReader("6217000012345678901", "ums.device.get.id", new Bundle());
            waitLong(app, () -> !results.isEmpty());
            assertTrue(seen(app), !results.isEmpty() && "success".equals(results.get(0).getString("resultStatus")));
            assertTrue(results.toString(), results.get(0).getString("deviceId").startsWith("UMS"));
        } finally {
            com.chinaums.umsswipe.drivers.UmsSwipeDriverFactory.readerInReach = null;
        }
    }

    /** with a foreign card: the pay books a foreign-card order, the card page looks up the rate and pays it, on to the signature. */
    @Test
    public void aForeignCardPaysAfterTheRateLookup() throws Exception {
        Bundle args = new Bundle();
        args.putString("payType", "FOREIGNCARD");
        args.putString("merOrderId", "PO20261216000401");
        args.putString("amount", "12000");
        try {
            AppDriver app = callWithTheReader("4000123412341234", "ums.trade.pay", args);
            waitLong(app, () -> UmsHost.ORDERS.values().toString().contains("\"cardNo\":\"400012******1234\"") || !results.isEmpty());
            String paid = ((java.util.Map<?, ?>) UmsHost.ORDERS).values().stream().map(String::valueOf).filter(o -> o.contains("PO20261216000401")).findFirst().orElse("") + seen(app);
            assertTrue(paid, paid.contains("\"orderState\":\"1\"") && paid.contains("\"platformSeqId\""));
            waitLong(app, () -> app.visibleTexts().contains("请持卡人在此签名") || !results.isEmpty());
            assertTrue(results + " " + app.visibleTexts(), results.isEmpty() && app.visibleTexts().containsAll(List.of("120.00", "请持卡人在此签名")));
            // signed, no slip sent: the caller gets the host's payment as the foreign-card trade's mapper fills it in
            OrderSteps.signOnThePad(app);
            app.settle();
            OrderSteps.tap(app, "不发送");
            waitLong(app, () -> !results.isEmpty());
            String answer = results.isEmpty() ? seen(app) : results.get(0).getString("ums_response");
            assertTrue(answer, answer.contains("\"pAccount\":\"400012******1234\"") && answer.contains("\"merOrderId\":\"PO20261216000401\""));
        } finally {
            com.chinaums.umsswipe.drivers.UmsSwipeDriverFactory.readerInReach = null;
        }
    }

    @Test
    public void aPosPayOrderIsVoidedByItsVoucherNumber() {
        Bundle args = new Bundle();
        args.putString("orderId", "20261216500101");
        args.putString("merOrderId", "PO20261216000101");
        args.putString("payType", "POSMPAY");
        args.putString("operator", "01");
        AppDriver app = call("ums.trade.cancel", "10000001", args);
        waitFor(app, () -> app.visibleTexts().contains("消费撤销") || !results.isEmpty());
        // the host knows the merchant's terminal: the void page asks for the original voucher number
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("消费撤销"));
        ((EditText) app.top().findViewById(com.chinaums.mposplugin.R.id.coupon_number_et)).setText("000123");
        OrderSteps.tap(app, "确定");
        waitFor(app, () -> !hostOrder("20261216500101").contains("\"orderState\":\"1\"") || !results.isEmpty());
        // the host voided its paid order; the plug-in goes on to the e-voucher for the cardholder's signature
        assertTrue(hostOrder("20261216500101"), hostOrder("20261216500101").contains("\"orderState\":\"3\""));
        app.settle();
        assertTrue(results + " " + app.visibleTexts(), results.isEmpty() && app.visibleTexts().containsAll(List.of("2000.00", "请持卡人在此签名")));
        // signed, no slip sent: the host takes the void's signed slip and the caller gets the void's success
        OrderSteps.signOnThePad(app);
        app.settle();
        OrderSteps.tap(app, "不发送");
        waitFor(app, () -> !results.isEmpty());
        assertTrue(seen(app), !results.isEmpty() && "success".equals(results.get(0).getString("resultStatus")));
        assertTrue(hostOrder("20261216500101"), hostOrder("20261216500101").contains("\"signState\":\"1\""));
    }

    @Test
    public void partOfAPaidOrderIsRefundedWithTheCodeTypedInsteadOfScanned() {
        Bundle args = new Bundle();
        args.putString("refundChannel", "BSCANC");
        args.putString("originOrderId", "20261215500088");
        args.putString("merOrderId", "RF20261216000001");
        args.putString("amount", "300000");
        args.putString("operator", "01");
        // the phone is on silent: the scanner plays no beep
        ((android.media.AudioManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.AUDIO_SERVICE))
                .setRingerMode(android.media.AudioManager.RINGER_MODE_SILENT);
        AppDriver app = call("ums.trade.refund", "10000001", args);
        // the host booked the refund of its paid order: the scanner opens for the refund code; typed by hand instead
        waitFor(app, () -> app.top() instanceof com.google.zxing.client.activity.MipcaActivityCapture || !results.isEmpty());
        OrderSteps.tap(app, "输入付款码");
        waitFor(app, () -> app.visibleTexts().contains("输入退货凭证号") || !results.isEmpty());
        ((EditText) app.top().findViewById(com.chinaums.mposplugin.R.id.cet_authority_code)).setText("261215093012");
        OrderSteps.tap(app, "确定");
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("确认退货", "退货金额：3000.00元")));
        OrderSteps.tap(app, "确认退货");
        waitFor(app, () -> hostOrder("20261215500088").contains("refundedAmt") || !results.isEmpty());
        // the host refunded 3000.00 of the 7800.00 paid; the e-voucher asks for the cardholder's signature
        assertTrue(hostOrder("20261215500088"), hostOrder("20261215500088").contains("\"refundedAmt\":\"300000\""));
        app.settle();
        assertTrue(results + " " + app.visibleTexts(), results.isEmpty() && app.visibleTexts().containsAll(List.of("3000.00", "退货成功")));
    }

    /** the payer's code typed on the merchant's code page (the scanner left by hand); the host honours no code here. */
    @Test
    public void aPayersCodeTypedOnTheCodePageIsSentAndTheHostsRefusalHandedBack() {
        ((android.media.AudioManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.AUDIO_SERVICE))
                .setRingerMode(android.media.AudioManager.RINGER_MODE_SILENT);
        Bundle args = new Bundle();
        args.putString("payType", "POSMPAY");
        args.putString("merOrderId", "PO20261216000501");
        args.putString("amount", "6600");
        AppDriver app = call("ums.trade.pay", "10000001", args);
        waitFor(app, () -> app.top() instanceof com.google.zxing.client.activity.MipcaActivityCapture || !results.isEmpty());
        assertTrue(seen(app), app.top() instanceof com.google.zxing.client.activity.MipcaActivityCapture);
        OrderSteps.tap(app, "手动输入");
        waitFor(app, () -> app.top().findViewById(com.chinaums.mposplugin.R.id.cet_authority_code) != null || !results.isEmpty());
        // the page's own rule: digits only
        EditText code = app.top().findViewById(com.chinaums.mposplugin.R.id.cet_authority_code);
        code.setText("2846a");
        assertTrue(!app.top().findViewById(com.chinaums.mposplugin.R.id.btn_confirm).isEnabled());
        code.setText("284612345678901234");
        OrderSteps.tap(app, "确定");
        waitFor(app, () -> !results.isEmpty());
        assertEquals(results.toString(), "付款码无效，请付款人刷新付款码", results.get(0).getString("resultInfo"));
        assertTrue(results.get(0).getString("ums_response").contains("\"sub_code\":\"1301\""));
    }

    /** a code typed one digit past the page's 30 is cut to 30 and may still be sent. */
    @Test
    public void aCodeTypedOneDigitTooLongIsCutToThirtyAndCanBeSent() {
        ((android.media.AudioManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.AUDIO_SERVICE))
                .setRingerMode(android.media.AudioManager.RINGER_MODE_SILENT);
        Bundle args = new Bundle();
        args.putString("payType", "POSMPAY");
        args.putString("merOrderId", "PO20261216000502");
        args.putString("amount", "6600");
        AppDriver app = call("ums.trade.pay", "10000001", args);
        waitFor(app, () -> app.top() instanceof com.google.zxing.client.activity.MipcaActivityCapture || !results.isEmpty());
        OrderSteps.tap(app, "手动输入");
        waitFor(app, () -> app.top().findViewById(com.chinaums.mposplugin.R.id.cet_authority_code) != null || !results.isEmpty());
        EditText code = app.top().findViewById(com.chinaums.mposplugin.R.id.cet_authority_code);
        code.setText("2846123456789012345678901234567");
        assertEquals("284612345678901234567890123456", code.getText().toString());
        assertTrue(app.top().findViewById(com.chinaums.mposplugin.R.id.btn_confirm).isEnabled());
    }

    @Test
    public void aQrBillIsShownForThePayerToScanAndBackCancelsIt() {
        Bundle args = new Bundle();
        args.putString("payType", "CSCANB");
        args.putString("merOrderId", "PO20261216000301");
        args.putString("amount", "8800");
        AppDriver app = call("ums.trade.pay", "10000001", args);
        // the host's bill for the order: its code is shown to the payer with the merchant and amount
        waitFor(app, () -> app.visibleTexts().contains("金额：88.00元") || !results.isEmpty());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("扫码收款", "商户：北京车商二手车经营部")));
        android.widget.ImageView code = app.top().findViewById(com.chinaums.mposplugin.R.id.iv_qr_code);
        code.getViewTreeObserver().dispatchOnGlobalLayout();
        assertTrue(code.getDrawable() != null);
        // no payer scans it here: the bill stays unpaid; back cancels it for the caller
        app.top().onBackPressed();
        app.settle();
        assertTrue(results.toString(), results.get(0).getString("ums_response").contains("\"sub_code\":\"2001\""));
    }

    @Test
    public void theTradeSummaryShowsTheTerminalsPaidTradesAndIsHandedBack() {
        Bundle args = new Bundle();
        args.putString("operator", "02");
        AppDriver app = call("ums.trade.query.print", "10000002", args);
        waitFor(app, () -> app.visibleTexts().contains("成功笔数：2") || !results.isEmpty());
        // the host's summary of terminal 10000002: its two paid trades, 1500.00 + 660.00
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("交易统计", "成功笔数：2", "成功金额：2160.00元")));
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().stream().anyMatch(t -> t.contains("000201 150000")));
        OrderSteps.tap(app, "完成");
        assertEquals("success", results.get(0).getString("resultStatus"));
        assertEquals("216000", results.get(0).getString("totalAmount"));
    }

    /** the e-signature upload service as Android 14 starts it for an app targeting 34: its receiver says it is the app's own. */
    @Test
    public void theSignUploadServiceStartsWithItsReceiverNotExported() {
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        try {
            org.robolectric.Robolectric.buildService(com.chinaums.mposplugin.service.UploadEleSignatureService.class).create();
        } finally {
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
    }

    /** a sign broadcast that carries no upload info is dropped, without failing the service. */
    @Test
    public void aSignBroadcastWithoutItsInfoIsDropped() {
        org.robolectric.Robolectric.buildService(com.chinaums.mposplugin.service.UploadEleSignatureService.class).create();
        RuntimeEnvironment.getApplication().sendBroadcast(new android.content.Intent("ELE_SIGN_ACTION")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A page that takes its orientation once, as the plug-in's orientation base hands it. */
    public static class OrientationPage extends com.chinaums.mposplugin.activity.AutoOrientationActivity {
        final List<Integer> applied = new ArrayList<>();

        @Override
        protected void applyOrientation(int orientation) {
            applied.add(orientation);
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "land")
    public void aPageOpenedInLandscapeIsGivenLandscape() {
        OrientationPage page = org.robolectric.Robolectric.buildActivity(OrientationPage.class).setup().get();
        assertEquals(java.util.List.of(android.content.res.Configuration.ORIENTATION_LANDSCAPE), page.applied);
    }
}
