/*
 * Shows a QR code that the customer scans to pay, with the merchant name and amount, and polls the
 * payment status until a query succeeds or the user backs out. onActivityCreated fills in the
 * texts, waits for layout to draw the QR bitmap at the image's measured width, and schedules the
 * first poll. Each run of pollRunnable sends one query through queryStatus. The error and timeout
 * callbacks post the runnable again, while a successful response opens the result page whatever
 * its status. Both back paths go through finishWithResponse, which raises the finished flag and
 * removes pending posts so polling stops.
 */
package com.chinaums.mposplugin.activity.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chinaums.dnyfrgm.base.BaseFragment;
import com.chinaums.dnyfrgm.fw.PageSwitcherConst;
import com.chinaums.mposplugin.Const;
import com.chinaums.mposplugin.R;
import com.chinaums.mposplugin.CommonUtil;
import com.chinaums.mposplugin.DialogUtil;
import com.chinaums.mposplugin.ImageCache;
import com.chinaums.mposplugin.app.MyApplication;
import com.chinaums.mposplugin.app.NetManager;
import com.chinaums.mposplugin.ResponseBuilder;
import com.chinaums.mposplugin.model.param.ResponseParam;
import com.chinaums.mposplugin.net.action.QueryQrCodeStatusAction;
import com.chinaums.mposplugin.net.base.BaseResponse;
import com.chinaums.mposplugin.NetCallback;
import com.chinaums.mposplugin.util.MySlf4jLog;

import java.text.DecimalFormat;

public class QrCodePresentFragment extends BaseFragment {

    private TextView amountText;
    private ImageView qrImageView;
    private TextView mercNameText;
    private int qrCodeSize;
    /**
     * Number of queries sent so far. It drives the reminder shown on every 25th run.
     */
    private int pollCount = 0;
    /**
     * Set only in finishWithResponse. A query already in flight can still reach onError or
     * onTimeout and post the runnable again; this flag makes that late run return without
     * querying.
     */
    private boolean finished = false;
    /**
     * Taken when the fragment is constructed, so each log line reports time elapsed since creation
     * rather than since the last query.
     */
    final long startTime = System.currentTimeMillis();
    private Bitmap qrBitmap;
    /**
     * Static, so a single Handler is shared by every instance of this fragment. removeCallbacks
     * matches on the runnable object, so each instance cancels only its own pollRunnable.
     */
    private static Handler handler = new Handler();
    /**
     * Does not post itself again. The next run is scheduled only from the error or timeout
     * callbacks, so at most one status query is outstanding at a time.
     */
    private Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            if (finished) {
                return;
            }
            queryStatus();
            pollCount++;
            // For example, runs 25, 50, 75 and so on each pop up the not-yet-paid message while
            // polling continues. With at least 4 seconds between runs, that is roughly every 100
            // seconds or more.
            if(pollCount % 25 == 0){
                showMessage(MyApplication.getString2(R.string.umsmpospi_qr_code_unpay), getDialogContext());
            }
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String mername = getString(R.string.umsmpospi_qr_code_mername) + arguments.getString("billsMercName");
        mercNameText.setText(mername);
        DecimalFormat df = new DecimalFormat("0.00");
        // The amount argument is in cents, so "1234" becomes 12.34. A missing or non-numeric value
        // throws here.
        String totalAmount = String.valueOf(Double.valueOf(arguments.getString("amount"))/100);
        // The layout text holds a "%d" placeholder, which is swapped for the amount formatted to
        // two decimals, e.g. 12.34 -> "12.34" and 5 cents -> "0.05".
        amountText.setText(amountText.getText().toString().replace("%d", df.format(Double.valueOf(totalAmount))));
        // The image width is only known after layout. The listener removes itself first so that
        // the QR code is generated once and not on every later layout pass.
        qrImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                qrImageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                qrCodeSize = qrImageView.getWidth();
                //修改图片宽高为二维码大小
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) qrImageView.getLayoutParams();
                // Height is set equal to the measured width so the QR image is square.
                params.height = qrCodeSize;
                qrImageView.requestLayout();
                // Frees any previous bitmap before a new one replaces it.
                recycleQrBitmap();
                qrBitmap = ImageCache.createQrCode(arguments.getString("billQRCode"), qrCodeSize, qrCodeSize, null);
                qrImageView.setImageBitmap(qrBitmap);
            }
        });
        // The first status query runs 4 seconds after the page is set up.
        handler.postDelayed(pollRunnable, 4000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.umsmpospi_fragment_code_present, container, false);
    }

    /**
     * Identifies the bill by its number, date, merchant ID and terminal ID, all taken from the
     * arguments.
     */
    private void queryStatus(){
        QueryQrCodeStatusAction.Request request = new QueryQrCodeStatusAction.Request();
        request.billNo = arguments.getString("billNo");
        request.billDate = arguments.getString("billDate");
        request.billsMID = arguments.getString("billsMID");
        request.billsTID = arguments.getString("billsTID");
        send(request, NetManager.TIMEOUT.NORMAL, QueryQrCodeStatusAction.Response.class, false, new NetCallback(){

            @Override
            public void onSuccess(Context context, BaseResponse baseResponse) {
                QueryQrCodeStatusAction.Response response = (QueryQrCodeStatusAction.Response) baseResponse;
                MySlf4jLog.debug(logger, "##查询C扫B交易状态：成功。 merchantOrderId="+response.merchantOrderId
                        + "transactionCode="+response.transactionCode + "totalAmount="+response.totalAmount + "userId="+ response.userId
                        + "payDetails="+response.payDetails + "payTime=" + response.payTime + "transactionStatus="
                        +response.transactionStatus +"billStatus="+response.billStatus + "targetSys="+response.targetSys + CommonUtil.formatElapsed(startTime));
                DialogUtil.dismissLoading();
                // Any successful reply moves to the result page. billStatus and transactionStatus
                // are passed on there rather than checked here.
                goToResult(response);
            }

            @Override
            public void onError(Context context, String code, String message, BaseResponse response) {
                MySlf4jLog.debug(logger, "##查询C扫B交易状态：失败。 errorCode="+code+ " errorMsg="+message + CommonUtil.formatElapsed(startTime));
                DialogUtil.dismissLoading();
                // Retries in 4 seconds. Failed queries keep polling with no limit until a success
                // or a back press.
                handler.postDelayed(pollRunnable, 4000);
            }

            @Override
            public void onTimeout(Context context) {
                MySlf4jLog.debug(logger, "##查询C扫B交易状态：超时。"+ CommonUtil.formatElapsed(startTime));
                DialogUtil.dismissLoading();
                handler.postDelayed(pollRunnable, 4000);
            }
        });
    }

    @Override
    protected String getTitle() {
        return getActivity().getResources().getString(R.string.umsmpospi_qr_code_title);
    }

    private void recycleQrBitmap() {
        // Skips a null bitmap or one already recycled, so calling this twice does no harm.
        if(qrBitmap != null && !qrBitmap.isRecycled()){
            qrBitmap.recycle();;
        }
    }

    @Override
    protected void initViews(View v) {
        amountText = (TextView)v.findViewById(R.id.tv_qr_code_amount);
        qrImageView = (ImageView) v.findViewById(R.id.iv_qr_code);
        mercNameText = (TextView) v.findViewById(R.id.tv_qr_code_mername);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key cancels the payment with a CANCEL_BACK sub-code. Returning true consumes the
        // event.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            this.finishWithResponse(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(),
                    Const.SUB.CANCEL_BACK.getCode(), MyApplication.getString2(R.string.umsmpospi_revokeSwipeCard));
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean handleBack() {
        this.finishWithResponse(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(),
                Const.SUB.CANCEL_BACK.getCode(), MyApplication.getString2(R.string.umsmpospi_revokeSwipeCard));
        return true;
    }

    /**
     * Merges status-reply fields with order details kept from this page's arguments (merOrderId,
     * orderId, currencyCode). payType is fixed to the QR-scan value.
     */
    private void goToResult(QueryQrCodeStatusAction.Response response) {
        Bundle bundle = new Bundle();
        bundle.putString("billStatus", response.billStatus);
        bundle.putString("merchantId",response.merchantId);
        bundle.putString("transactionStatus", response.transactionStatus);
        bundle.putString("payTime",response.payTime);
        bundle.putString("transType", getActivity().getString(R.string.umsmpospi_qr_code_trans_type));
        bundle.putString("totalAmount", response.totalAmount);
        bundle.putString("billsMercName", response.billsMercName);
        bundle.putString("transactionCode",response.transactionCode);
        bundle.putString("targetSys", response.targetSys);
        bundle.putString("merOrderId", arguments.getString("merOrderId"));
        bundle.putString("payType", "CSCANB");
        bundle.putString("orderId", arguments.getString("orderId"));
        bundle.putString("currencyCode", arguments.getString("currencyCode"));
        bundle.putString("authNo",response.authNo);
        bundle.putString("batchNo",response.batchNo);
        bundle.putString("billsMID",response.billsMID);
        bundle.putString("billsTID",response.billsTID);
        bundle.putString("liqDate",response.liqDate);
        bundle.putString("pAccount",response.pAccount);
        bundle.putString("refId",response.refId);
        bundle.putString("termId",response.termId);
        bundle.putString("voucherDate",response.voucherDate);
        bundle.putString("voucherNo",response.voucherNo);
        bundle.putString("voucherTime",response.voucherTime);
        this.switchPage("page_posmpay_result", bundle, PageSwitcherConst.AnimType.NONE);
    }

    private void finishWithResponse(String sub_code_platform, String code, String message, String subCode, String submsg) {
        // Raised before the pending posts are removed, so a callback that arrives later and posts
        // again is still ignored.
        finished = true;
        handler.removeCallbacks(pollRunnable);
        Bundle bundle = new Bundle();
        ResponseParam param = new ResponseParam();
        param.sub_code_platform = sub_code_platform;
        // The transaction type comes from the functionType argument, and the built string is
        // handed back under "ums_response".
        bundle.putString("ums_response", ResponseBuilder.build(Const.Transaction.parseTransaction(arguments.getString("functionType")), param, null, code, message, subCode, submsg));
        this.finishWithBundle(bundle);
    }
}
