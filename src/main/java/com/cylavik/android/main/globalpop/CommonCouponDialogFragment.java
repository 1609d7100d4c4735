/*
 * Shows a coupon popup whose data comes from a PopupModel handed to the three-argument show, which
 * stores the model, initializes it and commits the dialog. onCreateView binds the coupon data,
 * makes the bottom image route to the popup's uri and fills a RecyclerView through CouponAdapter.
 * The adapter reads the same stored model for its count, view types and bindings. While shown, the
 * fragment is registered with TableResultCallback, which is set in onCreateDialog and cleared in
 * onDismiss. The window is sized to its content with a transparent background and does not close
 * on outside touches.
 */
package com.cylavik.android.main.globalpop;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvetec.android.api.service.IRouterService;
import com.cylavik.android.biz_common.R;
import com.cylavik.android.biz_common.databinding.DialogCommonCouponBinding;
import com.cylavik.android.biz_common.databinding.DialogCommonCouponItemBinding;
import com.cylavik.android.biz_common.databinding.DialogCommonCouponTextBinding;
import com.cylavik.cspsdk.model.gson.PopupModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import j.RouterManager;

public class CommonCouponDialogFragment extends DialogFragment implements View.OnClickListener {
    private DialogCommonCouponBinding mBinding;
    /**
     * Set only by show(transaction, tag, data); onCreateView and the adapter read it, so the model
     * has to be supplied through that method before the view is built.
     */
    private PopupModel mData;
    private CouponAdapter adapter;

    @Override
    public void onClick(View v) {
        AppMethodBeat.i(178245);
        // Only the close icon reaches this listener, which onCreateView wires by method reference.
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
        AppMethodBeat.o(178245);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AppMethodBeat.i(178231);
        // Registers this instance with the shared TableResultCallback; onDismiss clears the slot.
        TableResultCallback.getInstance().setCouponDialog(this);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        AppMethodBeat.o(178231);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(178240);
        // The title feature is requested before DialogFragment installs the returned view as the
        // dialog content.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_common_coupon, container, false);
        // Without coupon data, neither the layout data nor the bottom-image click is set, but the
        // close button still works and the list stays empty.
        if (mData != null && mData.couponData != null) {
            mBinding.setData(mData.couponData);
            mBinding.ivBgBottom.setOnClickListener(view -> {
                AppMethodBeat.i(178258);
                // An empty uri makes the click do nothing and leaves the dialog open; otherwise
                // the router opens the page with the popup title and -1 as the last argument, then
                // the dialog closes.
                if (!TextUtils.isEmpty(mData.uri)) {
                    IRouterService routerService = (IRouterService) RouterManager.getInstance().build("/router/open_page").navigation();
                    routerService.navigateTo(getActivity(), mData.uri, mData.titleText, -1);
                    dismiss();
                }
                AppMethodBeat.o(178258);
            });
        }
        mBinding.ivClose.setOnClickListener(this::onClick);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter keeps no copy of the list; it reads mData on every call.
        mBinding.recyclerView.setAdapter(adapter = new CouponAdapter());
        adapter.notifyDataSetChanged();
        View toolbar = mBinding.getRoot();
        AppMethodBeat.o(178240);
        return toolbar;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        AppMethodBeat.i(178253);
        // Clears the callback slot before the base dismissal runs.
        TableResultCallback.getInstance().setCouponDialog(null);
        super.onDismiss(dialog);
        AppMethodBeat.o(178253);
    }

    @Override
    public void onStart() {
        AppMethodBeat.i(178244);
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            dialog.getWindow().setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCanceledOnTouchOutside(false);
        }
        AppMethodBeat.o(178244);
    }

    public void openUri() {
        
    }

    /**
     * mData is assigned before the null check, so a null call also clears any earlier model. It
     * returns 0 without showing anything; otherwise it returns the id that DialogFragment.show
     * gives for the committed transaction.
     */
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag, PopupModel data) {
        AppMethodBeat.i(178251);
        this.mData = data;
        if (data == null) {
            AppMethodBeat.o(178251);
            return 0;
        }
        // init runs on the model before the transaction commits, so the view built later sees the
        // initialized data.
        data.init();
        int res = super.show(transaction, tag);
        AppMethodBeat.o(178251);
        return res;
    }

    /**
     * Each row is one CouponItem from mData.couponData.couponList, drawn with either the text
     * layout or the coupon item layout.
     */
    public class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private int TYPE_LIST = 1;
        private int TYPE_CONTENT = 2;

        @NonNull @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AppMethodBeat.i(178206);
            // viewType comes from getItemViewType: TYPE_CONTENT inflates the text layout, and any
            // other value inflates the coupon item layout.
            if (viewType == TYPE_CONTENT) {
                TextViewHolder holder = new TextViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dialog_common_coupon_text, parent, false));

                AppMethodBeat.o(178206);
                return holder;
            }
            ItemViewHolder holder = new ItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent
                    .getContext()), R.layout.dialog_common_coupon_item, parent, false));
            AppMethodBeat.o(178206);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AppMethodBeat.i(178213);
            // Binds only when the position is inside the list and the holder type matches. For
            // items [{content: ""}, {content: "Rules"}], position 0 gets an ItemViewHolder and
            // setItem, and position 1 gets a TextViewHolder and setContent("Rules"). Any other
            // case leaves the holder unbound.
            if (mData != null && mData.couponData != null && mData.couponData.couponList != null && mData.couponData.couponList.size() > position && holder instanceof ItemViewHolder) {
                PopupModel.CouponItem itemData = mData.couponData.couponList.get(position);
                ((ItemViewHolder) holder).binding.setItem(itemData);
            } else if (mData != null && mData.couponData != null && mData.couponData.couponList != null && mData.couponData.couponList.size() > position && holder instanceof TextViewHolder) {
                PopupModel.CouponItem itemData = mData.couponData.couponList.get(position);
                ((TextViewHolder) holder).binding.setContent(itemData.content);
            }
            AppMethodBeat.o(178213);
        }

        @Override public int getItemCount() {
            AppMethodBeat.i(178217);
            // Zero when the model, its coupon data or the list is null, so the RecyclerView then
            // shows no rows.
            int size = mData != null && mData.couponData != null && mData.couponData.couponList != null ? mData.couponData.couponList.size() : 0;
            AppMethodBeat.o(178217);
            return size;
        }

        /**
         * Items with text content use the text layout, all others the coupon item layout.
         */
        @Override public int getItemViewType(int position) {
            AppMethodBeat.i(178222);
            // Positions outside the list also get TYPE_LIST.
            if (mData != null && mData.couponData != null  && mData.couponData.couponList != null && mData.couponData.couponList.size() > position && !TextUtils.isEmpty(mData.couponData.couponList.get(position).content)) {
                int i = TYPE_CONTENT;
                AppMethodBeat.o(178222);
                return i;
            } else {
                int i = TYPE_LIST;
                AppMethodBeat.o(178222);
                return i;
            }
        }

        /**
         * Keeps the generated binding so onBindViewHolder can set the item without looking up
         * views.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            private DialogCommonCouponItemBinding binding;

            public ItemViewHolder(@NonNull DialogCommonCouponItemBinding itemView) {
                super(itemView.getRoot());
                AppMethodBeat.i(178189);
                binding = itemView;
                AppMethodBeat.o(178189);
            }
        }

        public class TextViewHolder extends RecyclerView.ViewHolder {
            private DialogCommonCouponTextBinding binding;

            public TextViewHolder(@NonNull DialogCommonCouponTextBinding itemView) {
                super(itemView.getRoot());
                AppMethodBeat.i(178194);
                binding = itemView;
                AppMethodBeat.o(178194);
            }
        }
    }
}
