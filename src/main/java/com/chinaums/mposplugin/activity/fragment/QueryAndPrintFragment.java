/*
 * Sends a print-bill request for the current operator as soon as the page is created, and shows no
 * views of its own. A successful reply stores the slip text and the success totals, then reuses
 * the same arguments bundle to open the print-info page. A timeout or error ends the page with a
 * bundle holding a resultStatus, a resultInfo and an encoded ums_response string.
 */
package com.chinaums.mposplugin.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinaums.dnyfrgm.base.BaseFragment;
import com.chinaums.dnyfrgm.fw.PageSwitcherConst;
import com.chinaums.mposplugin.Const;
import com.chinaums.mposplugin.R;
import com.chinaums.mposplugin.CommonUtil;
import com.chinaums.mposplugin.DeviceUtil;
import com.chinaums.mposplugin.app.MyApplication;
import com.chinaums.mposplugin.app.NetManager;
import com.chinaums.mposplugin.ResponseBuilder;
import com.chinaums.mposplugin.model.TransactionInfo;
import com.chinaums.mposplugin.model.param.ResponseParam;
import com.chinaums.mposplugin.net.action.PrintBillAaction;
import com.chinaums.mposplugin.net.base.BaseResponse;
import com.chinaums.mposplugin.NetCallback;

public class QueryAndPrintFragment extends BaseFragment {

    private TransactionInfo transactionInfo;

    @Override
    protected String getTitle() {
        // No title, since this page only waits for the request and then switches away or finishes.
        return "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.umsmpospi_fragment_default, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be present in the arguments, because onSuccess writes totals into this object.
        transactionInfo = (TransactionInfo) arguments.get("TransactionInfo");

        PrintBillAaction.Request request = new PrintBillAaction.Request();
        // Falls back to an empty operator when none was passed.
        request.employee = arguments.getString("operator", "");
        // Asks for the signature in html only on devices that DeviceUtil reports as supported.
        // Otherwise signFormat keeps the request's own default.
        if(DeviceUtil.isSupported(MyApplication.getAppContext(), true)){
            request.signFormat = "html";
        }

        send(request, NetManager.TIMEOUT.NORMAL, PrintBillAaction.Response.class, true, new NetCallback() {
            @Override
            public void onTimeout(Context context) {
                Bundle bundle = new Bundle();
                bundle.putString("resultStatus", "timeout");
                bundle.putString("resultInfo", MyApplication.getString2(R.string.umsmpospi_connect_timeout));
                ResponseParam param = new ResponseParam();
                param.sub_code_platform = Const.SUB_CODE_PLATFORM.APP.getCode();
                // Timeout is reported as an app-side network error with the FAIL_NETWORK_N
                // sub-code and the connection-timeout text.
                bundle.putString("ums_response", ResponseBuilder.build(Const.Transaction.UMS_DEVICE_QUERY_PRINT, param, null, Const.MAIN.NETWORK_ERROR.getCode(),
                        Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_N.getCode(), getResources().getString(R.string.umsmpospi_connect_timeout)));
                finishWithBundle(bundle);
            }

            @Override
            public void onSuccess(Context context, BaseResponse response) {
                PrintBillAaction.Response resp = (PrintBillAaction.Response)response;
                // The slip text is stored with a trailing CRLF.
                arguments.putString("message", resp.paperSalesSlipDetail + "\r\n");
                transactionInfo.totalCount = resp.totalCountSuccess;
                transactionInfo.totalAmount = resp.totalAmountSuccess;
                transactionInfo.operator = arguments.getString("operator", "");
                // Put back into the same arguments bundle, which is then passed whole to the next
                // page.
                arguments.putParcelable("TransactionInfo", transactionInfo);
                switchPage("page_query_print_info", arguments, PageSwitcherConst.AnimType.NONE);
            }

            @Override
            public void onError(Context context, String code, String message, BaseResponse response) {
                Bundle bundle = new Bundle();
                bundle.putString("resultStatus", "fail");
                bundle.putString("resultInfo", message);
                String out = "";
                ResponseParam param = new ResponseParam();
                // A non-empty code means the server answered, so it is reported as a remote
                // business error carrying that code. An empty code is treated as an app-side
                // network failure.
                if(CommonUtil.isNotEmpty(code)) {
                    param.sub_code_platform = Const.SUB_CODE_PLATFORM.REMOTE.getCode();
                    out = ResponseBuilder.build(Const.Transaction.UMS_DEVICE_QUERY_PRINT, param, null, Const.MAIN.BUSNESS_ERROR.getCode(),
                            Const.MAIN.BUSNESS_ERROR.getMsg(), code, message);
                } else {
                    param.sub_code_platform = Const.SUB_CODE_PLATFORM.APP.getCode();
                    out = ResponseBuilder.build(Const.Transaction.UMS_DEVICE_QUERY_PRINT, param, null, Const.MAIN.NETWORK_ERROR.getCode(),
                            Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_N.getCode(), message);
                }
                bundle.putString("ums_response", out);
                finishWithBundle(bundle);
            }
        });
    }

    @Override
    protected void initViews(View v) {

    }

}
