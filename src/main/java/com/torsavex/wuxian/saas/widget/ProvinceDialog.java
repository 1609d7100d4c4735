/*
 * Bottom-anchored, eight-column grid picker for DialogInfo entries, with single choice.
 * onCreateView inflates the layout, registers a one-shot height cap, builds the grid and adapter,
 * then calls initData, which reads the DialogInfo stored under PROVINCE_DATA and marks the entries
 * whose code matches currentChoice. Tapping a cell clears all flags, selects that cell, replaces
 * currentChoice with it, passes currentChoice to the listener and dismisses. onStart makes the
 * window full width at the bottom of the screen.
 */
package com.torsavex.wuxian.saas.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.awesome.utils.android.DensityUtil;
import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.business.basicinfo.model.DialogInfo;
import com.torsavex.wuxian.saas.databinding.LayoutGridviewItemBinding;
import com.torsavex.wuxian.saas.widget.recyclerview.SingleTypeAdapter;
import com.torsavex.wuxian.saas.widget.recyclerview.ViewHolder;

import java.util.List;

public class ProvinceDialog extends BaseDialogFragment {
    /**
     * Argument key for the Serializable DialogInfo that initData reads. The dialog expects it to
     * be present.
     */
    public static final String PROVINCE_DATA = "province_dialog_data";
    private DialogInfo info;
    private ImageView imageView;
    private RecyclerView recyclerView;
    private ProvinceAdapter adapter;
    private View view;
    /**
     * Set only by the one-argument constructor. Without it a tap still selects and dismisses, but
     * nobody is notified.
     */
    private OnProvinceDialogSelectedListener mListener;

    public ProvinceDialog() {
    }

    public ProvinceDialog(OnProvinceDialogSelectedListener listener) {
        this.mListener = listener;
    }

    /**
     * Needs the arguments set and the adapter already created by initRecyclerView.
     */
    private void initData() {
        Bundle arguments = getArguments();
        info = (DialogInfo) arguments.getSerializable(PROVINCE_DATA);
        // Resets the flags first, so that currentChoice alone decides the starting selection.
        if (info.data != null) {
            for (int i = 0; i < info.data.size(); i++) {
                info.data.get(i).isSelected = false;
            }
        }
        // Entry codes {11,12,13} with a current choice of {12} highlight only the second cell.
        if (info.currentChoice != null && info.data != null) {
            for (int j = 0; j < info.currentChoice.size(); j++) {
                for (int i = 0; i < info.data.size(); i++) {
                    if (info.data.get(i).code == info.currentChoice.get(j).code) {
                        info.data.get(i).isSelected = true;
                    }
                }
            }
        }
        adapter.setItems(info.data);
    }

    private void initRecyclerView() {
        // Eight equal columns, each cell one span wide.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 8);
        adapter = new ProvinceAdapter(getContext());
        recyclerView = view.findViewById(R.id.rv_province_container);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_province_dialog, container, false);
        imageView = view.findViewById(R.id.iv_province_close);
        imageView.setOnClickListener(v -> dismiss());
        // Caps the sheet at 60% of the screen height. A 2000 px screen gives 1200.
        final int maxHeight = (int) (0.6f * DensityUtil.getScreenHeight());
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Detaches itself first, because setLayoutParams below causes another layout pass.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (view.getMeasuredHeight() > 0) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    // A measured height of 1500 against a cap of 1200 becomes 1200. Smaller
                    // heights are kept.
                    params.height = view.getMeasuredHeight() <= maxHeight ? view.getMeasuredHeight() : maxHeight;
                    view.setLayoutParams(params);
                    view.requestLayout();
                }
            }
        };
        view.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        // Must run before initData, which hands the items to the adapter.
        initRecyclerView();
        initData();
        return view;
    }

    /**
     * Reapplied on every start: no decor padding, transparent background and full width, so the
     * sheet fills the bottom edge.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setWindowAnimations(R.style.myWindowAnimation);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    public interface OnProvinceDialogSelectedListener {
        void onProvinceSelected(List<DialogInfo.DialogData> item);
    }

    /**
     * Inner class, so its click handler can read info and mListener and call dismiss.
     */
    public class ProvinceAdapter extends SingleTypeAdapter<DialogInfo.DialogData> {

        public ProvinceAdapter(Context context) {
            super(context, R.layout.layout_gridview_item);
        }

        @Override
        public void convert(ViewHolder holder, DialogInfo.DialogData item, int pos) {
            if (holder == null || item == null) {
                return;
            }
            LayoutGridviewItemBinding binding = (LayoutGridviewItemBinding) holder.getBinding();
            if (binding == null) {
                return;
            }
            binding.tvProvinceItem.setText(item.desc);
            // Selection is exclusive. All flags are cleared, the tapped item becomes the only
            // entry in currentChoice, the listener gets that list, and the dialog closes.
            binding.tvProvinceItem.setOnClickListener(v -> {
                for (int i = 0; i < info.data.size(); i++) {
                    info.data.get(i).isSelected = false;
                }
                item.isSelected = true;
                if (info.currentChoice != null) {
                    info.currentChoice.clear();
                }
                info.currentChoice.add(item);
                if (mListener != null) {
                    mListener.onProvinceSelected(info.currentChoice);
                }
                dismiss();
            });
            // Selected cells get the confirm background with white text, and the rest get a dark
            // text colour. Both are set on every bind because rows are recycled.
            binding.tvProvinceItem.setBackgroundResource(item.isSelected ? R.drawable.bg_province_confirm : R.drawable.bg_province_not_confirm);
            binding.tvProvinceItem.setTextColor(Color.parseColor(item.isSelected ? "#FFFFFF" : "#1E2225"));
            binding.executePendingBindings();
        }
    }


}
