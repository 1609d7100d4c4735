// Stand-in for a page of the China UMS mPOS plug-in that the tree lacks (page "page_query_print_info",
// opened by QueryAndPrintFragment with the host's summary and by DeviceSettingFragment on its way back
// from connecting the reader to print it): written from its callers, what they hand it only.
package com.chinaums.mposplugin.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chinaums.dnyfrgm.base.BaseFragment;
import com.chinaums.dnyfrgm.fw.PageSwitcherConst;
import com.chinaums.mposplugin.Const;
import com.chinaums.mposplugin.R;
import com.chinaums.mposplugin.ResponseBuilder;
import com.chinaums.mposplugin.model.TransactionInfo;
import com.chinaums.mposplugin.model.param.ResponseParam;

/** The terminal's trade summary: count, amount and the slip; 打印 connects the reader to print it, 完成 hands the summary back. */
public class QueryPrintInfoFragment extends BaseFragment {
    private TransactionInfo transactionInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.umsmpospi_fragment_query_print_info, container, false);
    }

    @Override
    protected void initViews(View view) {
        transactionInfo = (TransactionInfo) pageData.get("TransactionInfo");
        ((TextView) view.findViewById(R.id.tv_total_count)).setText(getString(R.string.umsmpospi_total_count, transactionInfo.totalCount));
        ((TextView) view.findViewById(R.id.tv_total_amount)).setText(getString(R.string.umsmpospi_total_amount,
                Long.parseLong(transactionInfo.totalAmount) / 100.0));
        ((TextView) view.findViewById(R.id.tv_slip)).setText(pageData.getString("message"));
        view.findViewById(R.id.btn_print).setOnClickListener(v -> {
            pageData.putString("PLUGIN_TYPE", "transactInfo");
            switchToPage("page_device_setting", pageData, PageSwitcherConst.AnimType.NONE);
        });
        view.findViewById(R.id.btn_finish).setOnClickListener(v -> finishWithResult(summary()));
    }

    @Override
    protected String getTopText() {
        return transactionInfo.title;
    }

    private Bundle summary() {
        Bundle result = new Bundle();
        result.putString("resultStatus", "success");
        result.putString("totalCount", transactionInfo.totalCount);
        result.putString("totalAmount", transactionInfo.totalAmount);
        ResponseParam param = new ResponseParam();
        param.sub_code_platform = Const.SUB_CODE_PLATFORM.APP.getCode();
        result.putString("ums_response", ResponseBuilder.build(Const.Transaction.UMS_DEVICE_QUERY_PRINT, param, null,
                Const.MAIN.SUCCESS.getCode(), Const.MAIN.SUCCESS.getMsg(), Const.SUB.SUCCESS.getCode(), Const.SUB.SUCCESS.getMsg()));
        return result;
    }
}
