/*
 * A bottom dialog that shows option names as toggleable chips in a wrapping flexbox list. When
 * confirm is tapped, it returns the chosen names as one comma-joined string through
 * OnSelectedClickListener. The constructor builds the DataInfo list, preselects entries that
 * appear in the current text, and appends the default "no option" entry when it is missing.
 * Tapping the default deselects every other entry, and tapping any other entry deselects the
 * default, so after any tap the two are never both selected.
 */
package com.torsavex.wuxian.saas.brand;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.databinding.FragmentCarOptionDialogBinding;
import com.torsavex.wuxian.saas.databinding.LayoutDialogItemBinding;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.widget.BaseDialogFragment;
import com.torsavex.wuxian.saas.widget.recyclerview.SingleTypeAdapter;
import com.torsavex.wuxian.saas.widget.recyclerview.ViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CarOptionalDialogFragment extends BaseDialogFragment {
    private Context mContext;
    /**
     * The adapter shows these entries. Taps change their isSelected flags, and getSelectedData
     * reads them back on confirm.
     */
    private List<DataInfo> mData = new ArrayList<>();
    private FragmentCarOptionDialogBinding mBinding;
    private OnSelectedClickListener listener;
    private DialogFragmentAdapter adapter;
    /**
     * This is the same text as CarOptionPackageManager.DEFAULT_TEXT. When that manager passes only
     * its default label, the list already contains it and no second default entry is appended.
     */
    private String DEFAULT_TEXT = "无选装";

    public static class DataInfo {
        public String desc;
        public boolean isSelected;

        public DataInfo(String desc, boolean isSelected) {
            this.desc = desc;
            this.isSelected = isSelected;
        }
    }

    /**
     * Only the default entry is deselected; this runs after a regular entry is tapped.
     */
    private void clearDefaultStatus() {
        if (SaasUtil.isNotEmpty(mData)) {
            for (DataInfo dataInfo : mData) {
                if (DEFAULT_TEXT.equals(dataInfo.desc)) {
                    dataInfo.isSelected = false;
                }
            }
        }
    }

    /**
     * Every entry except the default is deselected. This runs after the default is tapped, whether
     * that turned it on or off.
     */
    private void clearStatus() {
        if (SaasUtil.isNotEmpty(mData)) {
            for (DataInfo dataInfo : mData) {
                if (!DEFAULT_TEXT.equals(dataInfo.desc)) {
                    dataInfo.isSelected = false;
                }
            }
        }
    }

    /**
     * Preselection uses String.contains, so with selectData "Sunroof" an entry "Roof" is also
     * preselected. A null or empty list leaves mData empty, without the default entry either.
     */
    public CarOptionalDialogFragment(Context context, String selectData,
                                     List<String> list, OnSelectedClickListener onSelectedClickListener) {
        mData.clear();
        mContext = context;
        listener = onSelectedClickListener;
        if (SaasUtil.isNotEmpty(list)) {
            for (String str : list) {
                DataInfo dataInfo = new DataInfo(str, false);
                if (!TextUtils.isEmpty(selectData) && selectData.contains(str)) {
                    dataInfo.isSelected = true;
                }
                mData.add(dataInfo);
            }
            if (!list.contains(DEFAULT_TEXT)) {
                mData.add(new DataInfo(DEFAULT_TEXT,false));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.fragment_car_option_dialog, null, false);
        initView();
        initData();
        // The root's height is measured once after the first layout, and the listener then removes
        // itself so the resize does not trigger again. The height is capped, so 2100 px becomes
        // 1800 and 900 stays 900.
        mBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        if (mBinding.getRoot().getMeasuredHeight() > 0) {
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.
                                    LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            // cap the dialog height
                            layoutParams.height = mBinding.getRoot().getMeasuredHeight() <= 1800 ?
                                    mBinding.getRoot().getMeasuredHeight() :
                                    1800;
                            mBinding.getRoot().setLayoutParams(layoutParams);
                            mBinding.getRoot().requestLayout();
                        }
                    }
                });
        return mBinding.getRoot();
    }

    private void initView() {
        FlexboxLayoutManager layoutManager;
        // The COLUMN_REVERSE given here is replaced by ROW on the next line, so chips flow along
        // rows and wrap.
        layoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.COLUMN_REVERSE);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        // The next statement turns off change animations, so the full refresh after each tap
        // redraws chips without a cross-fade.
        adapter = new DialogFragmentAdapter(getContext());
        ((DefaultItemAnimator) mBinding.rvDialogContainer.getItemAnimator())
                .setSupportsChangeAnimations(false);
        mBinding.rvDialogContainer.setLayoutManager(layoutManager);
        mBinding.rvDialogContainer.setAdapter(adapter);
        mBinding.tvDialogClose.setOnClickListener(view -> dismiss());
        mBinding.viewDialogBottom.setVisibility(View.VISIBLE);
        mBinding.tvPopDialogConfirm.setVisibility(View.VISIBLE);
        // The selection is delivered only when a listener exists. Without one, the button neither
        // reports nor dismisses.
        mBinding.tvPopDialogConfirm.setOnClickListener(view -> {
            if (listener != null) {
                getSelectedData();
                dismiss();
            }
        });
    }

    /**
     * Selected entries are joined in list order and the trailing comma is removed. For example, A
     * (selected), B, C (selected) gives "A,C". With nothing selected the listener still receives
     * "", but an empty mData returns without calling it.
     */
    private void getSelectedData() {
        StringBuilder selectedBuilder = new StringBuilder();
        if (SaasUtil.isEmpty(mData)) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            DataInfo dataInfo = mData.get(i);
            if (dataInfo.isSelected) {
                selectedBuilder.append(dataInfo.desc);
                selectedBuilder.append(",");
            }
        }
        if (selectedBuilder.length() > 0) {
            selectedBuilder.deleteCharAt(selectedBuilder.length() - 1);
        }
        if (listener != null) {
            listener.onSelectedClick(selectedBuilder.toString());
        }
    }

    /**
     * 添加数据
     */
    private void initData() {
        if (adapter != null) {
            adapter.setItems(mData);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings go in onStart, where the dialog window exists. Tapping outside dismisses
        // the dialog without calling the listener.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        // Decor padding is cleared so that, with MATCH_PARENT width, the sheet spans the full
        // screen width at the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setWindowAnimations(R.style.myWindowAnimation);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    public interface OnSelectedClickListener {
        void onSelectedClick(String content);
    }

    public class DialogFragmentAdapter extends SingleTypeAdapter<DataInfo> {

        public DialogFragmentAdapter(Context context) {
            super(context, R.layout.layout_dialog_item);
        }

        @Override
        public void convert(ViewHolder holder, DataInfo dataInfo, int pos) {
            if (holder == null || dataInfo == null) {
                return;
            }
            LayoutDialogItemBinding binding = (LayoutDialogItemBinding) holder.getBinding();
            if (binding == null) {
                return;
            }
            binding.tvDialogItem.setText(dataInfo.desc);
            // The tap toggles this entry, then applies the default-versus-others rule. A full
            // refresh follows because other entries may change as well.
            binding.tvDialogItem.setOnClickListener(view -> {
                dataInfo.isSelected = !dataInfo.isSelected;
                if(DEFAULT_TEXT.equals(dataInfo.desc)){
                    clearStatus();
                }else{
                    clearDefaultStatus();
                }
                notifyDataSetChanged();
            });
            // The background is set on every bind, since a recycled view keeps the state of the
            // item it showed before.
            if (dataInfo.isSelected) {
                binding.tvDialogItem.setBackgroundResource(R.drawable.bg_select_button);
            } else {
                binding.tvDialogItem.setBackgroundResource(R.drawable.bg_not_confirm_button);
            }
            binding.executePendingBindings();
        }
    }
}
