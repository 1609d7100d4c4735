/*
 * Shows a bottom-sheet dialog listing online banks, built from the parcelable bank list and
 * request serial in its arguments. onCreateView creates the adapter first, then fills it and wires
 * the listeners, and finally caps the sheet height at 60% of the screen. Tapping a bank logs a
 * click track and requests a channel order on an IO thread. The result is delivered on the main
 * thread: a successful order opens EBankResultActivity through the host activity and dismisses the
 * sheet, and a failed request shows a custom toast. Pending order requests are kept in a
 * CompositeDisposable that is cleared in onDestroy.
 */
package com.cylavik.paysdk.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.cylavik.im.paysdk.R;
import com.cylavik.im.paysdk.paybase.network.BaseRespData;
import com.cylavik.paysdk.PayManagerInner;
import com.cylavik.paysdk.bean.CashierGwData;
import com.cylavik.paysdk.bean.CashierGwDataParcelable;
import com.cylavik.paysdk.bean.ChannelOrderData;
import com.cylavik.paysdk.bean.EBankOrderReqData;
import com.cylavik.paysdk.controller.PayRequest;
import com.cylavik.paysdk.track.BaseClickTrack;
import com.cylavik.paysdk.track.BaseShowTrack;
import com.cylavik.paysdk.track.BaseStatisticTrack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;


import org.json.JSONObject;


public class EBankPayFragment extends DialogFragment {

    private EBankPayAdapter mEBankAdapter;
    private RecyclerView recyclerView;
    private int maxHeight;
    private View view;
    /**
     * Payment type value sent with every channel order request built by this sheet.
     */
    private static final String PAYMENT_TYPE = "212";
    private static final String SPBILL_CREATE_IP = "127.0.0.1";
    /**
     * Request code passed to the host activity's startActivityForResult, so its onActivityResult
     * can recognise the return from EBankResultActivity.
     */
    private static final int REQUEST_CODE_ONLINE_BANK = 18;
    private FragmentActivity fragmentActivity;
    /**
     * Holds the most recent MTI built for a track event; each show or click event overwrites it
     * before committing.
     */
    private String lastMTI = "";
    /**
     * Request serial read from the arguments; tags every track event and order request and is
     * forwarded to EBankResultActivity.
     */
    private String requestBankSn = "";
    // Channel orders still pending, released when the sheet is destroyed.
    private final io.reactivex.disposables.CompositeDisposable channelOrders = new io.reactivex.disposables.CompositeDisposable();
    private static final String TAG = EBankPayFragment.class.getSimpleName();

    /**
     * Copies each CashierGwDataParcelable field by field into a CashierGwData and hands the list
     * to the adapter; this needs mEBankAdapter, so initRecyclerView must run first.
     */
    private void initEBankData() {
        Bundle args = getArguments();
        requestBankSn = args.getString("requestSn");
        ArrayList<CashierGwData> EBankList = new ArrayList<>();
        ArrayList<CashierGwDataParcelable> eBankListParcelable = args.getParcelableArrayList("EBankList");
        // With no "EBankList" argument the method returns before setData, so the adapter keeps
        // whatever data it had.
        if (eBankListParcelable == null) {
            return;
        }
        for (int i = 0; i < eBankListParcelable.size(); i ++) {
            CashierGwDataParcelable cashierGwDataParcelable = eBankListParcelable.get(i);
            // Null entries are skipped, so the adapter list can be shorter than the parcelable
            // list.
            if (cashierGwDataParcelable == null) {
                continue;
            }

            // 转换
            CashierGwData cashierGwData = new CashierGwData();
            cashierGwData.order = cashierGwDataParcelable.orderPar;
            cashierGwData.bankCode = cashierGwDataParcelable.bankCodePar;
            cashierGwData.bankName = cashierGwDataParcelable.bankNamePar;
            cashierGwData.iconUrl = cashierGwDataParcelable.iconUrlPar;
            cashierGwData.slogan = cashierGwDataParcelable.sloganPar;
            cashierGwData.terminalType = cashierGwDataParcelable.terminalTypePar;

            EBankList.add(cashierGwData);
        }
        mEBankAdapter.setData(EBankList);
    }

    @SuppressLint("CheckResult")
    private void initEBankListener() {
        ImageView imageView = view.findViewById(R.id.iv_back_cross);
        // The close icon dismisses the sheet and then commits a click track for the close action.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                BaseClickTrack clickTrack = new BaseClickTrack(fragmentActivity);
                lastMTI = BaseStatisticTrack.generateMTI("pop", "close", "null");
                clickTrack.setCommonTrack(requestBankSn, lastMTI);
                clickTrack.asyncCommit();
            }
        });

        // Each bank tap first records a click track carrying the bank name and the bank's adapter
        // position, and sets it as the parent MTI. It then starts a channel order request for that
        // bank code.
        mEBankAdapter.setOnBankItemClickListener(eBank -> {
            Map<String,String> jsonMap = new HashMap<>();
            jsonMap.put("bank", eBank.bankName);
            JSONObject properties = new JSONObject(jsonMap);
            BaseClickTrack clickTrack = new BaseClickTrack(fragmentActivity);
            lastMTI = BaseStatisticTrack.generateMTI("pop", "bank", mEBankAdapter.getEBankPosition(eBank.bankCode));
            clickTrack.setCommonTrack(requestBankSn, lastMTI, properties);
            clickTrack.asyncCommit();
            BaseStatisticTrack.updatePMTI(lastMTI);

            EBankOrderReqData channelOrderReqData = new EBankOrderReqData();
            channelOrderReqData.requestSn = requestBankSn;
            channelOrderReqData.deviceInfo = PayManagerInner.getInstance().getDeviceId();
            channelOrderReqData.paymentType = PAYMENT_TYPE;
            channelOrderReqData.spbillCreateIp = SPBILL_CREATE_IP;
            channelOrderReqData.bankCode = eBank.bankCode;
            channelOrders.add(PayRequest.getInstance().getChannelOrder(channelOrderReqData)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // Both the outer response code and the inner BaseRespData code must be 0,
                        // with data present. Otherwise the callback returns silently, and the
                        // sheet stays open with no message.
                        if (response.code != 0) {
                            return;
                        }
                        BaseRespData<ChannelOrderData> respData = response.data;
                        if (respData == null || respData.code != 0 || respData.data == null) {
                            return;
                        }

                        // appData is read by EBankResultActivity as the URL for its WebView.
                        // Starting through getActivity() sends the result to the host activity
                        // rather than to this fragment.
                        Intent intent = new Intent(getActivity(), EBankResultActivity.class);
                        intent.putExtra("appData", respData.data.appData);
                        intent.putExtra("requestBankSn", requestBankSn);
                        getActivity().startActivityForResult(intent, REQUEST_CODE_ONLINE_BANK);
                        // The sheet closes only after a successful order has launched the result
                        // page.
                        dismiss();
                    }, throwable -> {
                        Log.e(TAG, Log.getStackTraceString(throwable));
                        // Network or mapping errors are logged and shown to the user as a long
                        // custom toast.
                        showThrowableMessage("网银支付跳转异常");
                    }));
        });
    }

    private void initRecyclerView() {
        mEBankAdapter = new EBankPayAdapter(getContext());
        recyclerView = view.findViewById(R.id.recycler_view_bank_list);
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mEBankAdapter);
    }

    /**
     * Returns the default display's height in pixels, used as the base for the sheet's height cap.
     */
    public int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity is cached here because the track objects created in listeners need it.
        fragmentActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_ebank_pay, container, false);
        initRecyclerView();
        initEBankData();
        initEBankListener();

        // Example: a 2000 px screen gives maxHeight 1200.
        maxHeight = (int) (getScreenHeight(getContext()) *0.6f);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first callback, so the height is adjusted
                // only once per view creation.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (view.getMeasuredHeight() > 0) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Clamps the measured height to maxHeight: a 1500 px list becomes 1200 px,
                    // while an 800 px list stays 800 px. A zero measurement is skipped by the
                    // surrounding check.
                    layoutParams.height = view.getMeasuredHeight() > maxHeight ? maxHeight : view.getMeasuredHeight();
                    view.setLayoutParams(layoutParams);
                    view.requestLayout();
                }
            }
        });

        // A show track for the bank list is committed each time the view is created.
        BaseShowTrack showTrack = new BaseShowTrack(fragmentActivity);
        lastMTI = BaseStatisticTrack.generateMTI("pop", "bank_list", "null");
        showTrack.setCommonTrack(requestBankSn, lastMTI);
        showTrack.asyncCommit();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Window settings are applied in onStart, once the dialog exists. The sheet is anchored to
        // the bottom, full width, with a transparent background and a custom animation, and a
        // touch outside cancels it.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setWindowAnimations(R.style.myWindowAnimation);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        channelOrders.clear();
    }

    /**
     * Builds a long-duration toast with a custom horizontal layout: the alert icon, then white
     * text placed 12dp to its right, on the custom toast background.
     */
    public void showThrowableMessage(String message) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(R.drawable.toast_alert_icon);

        TextView textView = new TextView(getContext());
        textView.setTextColor(getResources().getColor(R.color.colorWhite));
        LinearLayout.LayoutParams isCheckedTextViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        isCheckedTextViewLayoutParams.leftMargin = (int) getResources().getDimension(R.dimen.dimen_12dp);
        textView.setLayoutParams(isCheckedTextViewLayoutParams);
        textView.setText(message);

        LinearLayout linearLayout = new LinearLayout(getContext());
        Toast toast = new Toast(getContext());
        toast.setDuration(Toast.LENGTH_LONG);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        Drawable background = ContextCompat.getDrawable(getContext(), R.drawable.custom_toast_bg);
        linearLayout.setBackground(background);

        linearLayout.addView(imageView);
        linearLayout.addView(textView);
        toast.setView(linearLayout);
        toast.show();
    }
}
