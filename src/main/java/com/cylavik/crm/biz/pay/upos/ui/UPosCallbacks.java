package com.cylavik.crm.biz.pay.upos.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.chinaums.mposplugin.aar.UmsPayManager;
import com.cylavik.crm.biz.pay.R;
import com.cylavik.crm.biz.pay.base.util.PayNetworkHelper;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

/** 选择设备 and 确认支付 of the UPos cashier. */
class PayClickListener implements View.OnClickListener {
    private final UPosPayActivity activity;

    PayClickListener(UPosPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_choose_device) {
            activity.connectDevice();
        } else if (v.getId() == R.id.btn_pay) {
            activity.doPay2();
        }
    }
}

/** Back from the UPos cashier: the payment is left, not made. */
class PayBackClickListener implements View.OnClickListener {
    private final Activity activity;

    PayBackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}

/** Back from the result page. */
class BackClickListener implements View.OnClickListener {
    private final Activity activity;

    BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

/** The server's signature of the payment: with it the terminal is asked to take the card. */
class SignCallback extends ResponseCallback<BaseResponse<String>> {
    private final UPosPayActivity activity;
    private final Bundle bundle;

    SignCallback(UPosPayActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    protected void onSuccess(BaseResponse<String> response) {
        bundle.putString("sign", response.data);
        activity.bookOrderAndPay2(bundle);
    }

    @Override
    protected void onFail(int code, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}

/** The card reader the plug-in connected to (its number is shown), or why none was. */
class UmsDeviceCallback implements UmsPayManager.UmsPayCallback {
    private final UPosPayActivity activity;

    UmsDeviceCallback(UPosPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Bundle result) {
        if (UmsPayManager.SUCCESS.equals(result.getString("resultStatus"))) {
            activity.deviceIdView.setText(result.getString("deviceId"));
        } else {
            activity.showConfirmDialog("连接设备失败", result.getString("resultInfo"));
        }
    }
}

/** The card payment's end: paid opens the result page; otherwise the reason is shown. */
class UmsPayCallback implements UmsPayManager.UmsPayCallback {
    private final UPosPayActivity activity;

    UmsPayCallback(UPosPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Bundle result) {
        if (UmsPayManager.SUCCESS.equals(result.getString("resultStatus"))) {
            PayNetworkHelper.orderId = result.getString("orderId");
            activity.openResultPage();
        } else {
            activity.showConfirmDialog("支付失败", result.getString("resultInfo"));
        }
    }
}

/** The receipt: printed, or why not. */
class PrintCallback implements UmsPayManager.UmsPayCallback {
    private final Activity activity;

    PrintCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Bundle result) {
        Toast.makeText(activity, UmsPayManager.SUCCESS.equals(result.getString("resultStatus"))
                ? "打印成功" : result.getString("resultInfo"), Toast.LENGTH_SHORT).show();
    }
}

/** 打印小票 prints the paid order's receipt; 完成 leaves the result page. */
class PrintClickListener implements View.OnClickListener {
    private final UPosPayResultActivity activity;

    PrintClickListener(UPosPayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_print) {
            activity.printVoucher();
        } else {
            activity.finish();
        }
    }
}
