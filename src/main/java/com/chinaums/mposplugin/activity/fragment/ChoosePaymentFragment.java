/*
 * Lets the user choose one of two payment routes for the TransactionInfo passed in pageData.
 * initViews binds two clickable rows. One switches to the swipe-card page with the same pageData.
 * The other shows a confirm dialog containing the order's packet number and, on confirm, finishes
 * with a success bundle that carries the packetNo.
 */
package com.chinaums.mposplugin.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinaums.dnyfrgm.base.BaseFragment;
import com.chinaums.dnyfrgm.fw.PageSwitcherConst;
import com.chinaums.mposplugin.R;
import com.chinaums.mposplugin.DialogUtil;
import com.chinaums.mposplugin.model.TransactionInfo;

public class ChoosePaymentFragment extends BaseFragment {
    private View ypos;
    private View qmfView;
    private TransactionInfo transactionInfo;

    public void toSwipeCardPage() {
        // Forwards pageData unchanged, so the swipe page gets the same transaction, with no
        // transition animation.
        switchPage("page_swipe_card", pageData, PageSwitcherConst.AnimType.NONE);
    }

    public void showQmfPayDialog() {
        // getText returns a CharSequence, and appending "" turns it into a String.
        String title = getText(R.string.umsmpospi_znqk_qmf_pay)+"";
        String message = getText(R.string.umsmpospi_znqk_entry_orderId_toPay)+"";
        // The message is the prompt followed directly by the packet number. transactionInfo and
        // its payResponse must be non-null, which depends on initViews having read them.
        new DialogUtil.ConfirmDialog(activity, title, message  + transactionInfo.payResponse.packetNo, new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putString("resultStatus", "success");
                bundle.putString("resultInfo", "success");
                bundle.putString("packetNo", transactionInfo.payResponse.packetNo);
                finishWithResult(bundle);
            }
        }).show();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_znqk_payment, container, false);
    }

    @Override
    protected String getTopText() {
        // Falls back to an empty title while transactionInfo has not been loaded.
        return transactionInfo != null ? transactionInfo.title : "";
    }

    @Override
    protected void initViews(View contentView) {
        ypos = contentView.findViewById(R.id.rl_ypos);
        qmfView = contentView.findViewById(R.id.rl_qmf);
        // Loaded before the listeners are attached, so both click paths can read it.
        transactionInfo = (TransactionInfo) pageData.get("TransactionInfo");
        ypos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSwipeCardPage();
            }
        });

        qmfView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQmfPayDialog();
            }
        });
    }

}
