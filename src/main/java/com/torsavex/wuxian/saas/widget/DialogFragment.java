/*
 * Shows a bottom-anchored picker that lays out the DialogInfo options as wrapping chips and
 * reports the chosen entries to an OnSelectedClickListener. onCreateView inflates the layout,
 * builds the RecyclerView and adapter, then calls initData, which reads the title, mode and
 * options from the arguments and marks the entries matching currentChoice. The isSelected flags on
 * the option objects are the working selection, shared by the adapter's click handler and
 * getSelectedData. In single mode a tap commits and dismisses at once. In multi mode taps only
 * toggle, and the confirm button commits.
 */
package com.torsavex.wuxian.saas.widget;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.awesome.utils.android.DensityUtil;
import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.business.basicinfo.model.DialogInfo;
import com.torsavex.wuxian.saas.databinding.LayoutDialogItemBinding;
import com.torsavex.wuxian.saas.widget.recyclerview.SingleTypeAdapter;
import com.torsavex.wuxian.saas.widget.recyclerview.ViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class DialogFragment extends BaseDialogFragment {
    /**
     * Read from the arguments. It decides whether a tap toggles and waits for confirm (true) or
     * commits and dismisses at once (false), and which of the confirm button and the bottom view
     * is shown.
     */
    private boolean isMulti = false;
    /**
     * Set only by the one-argument constructor. The no-argument constructor leaves it null.
     */
    private OnSelectedClickListener listener;
    private String title;
    private TextView tvTitle;
    private TextView tvConfirm;
    private RecyclerView recyclerView;
    /**
     * Holds the options in data and the previous or committed selection in currentChoice.
     */
    private DialogInfo dataBeanList;
    private DialogFragmentAdapter adapter;
    private View view;
    private View viewBottom;
    public static final String DIALOG_TITLE = "dialog_fragment_title";
    public static final String DIALOG_IS_MULTI = "dialog_fragment_is_multi";
    public static final String DIALOG_DATA_BEAN = "dialog_fragment_data_bean";
    private static final int SPAN_COUNT = 3;

    public DialogFragment() {
    }

    /**
     * Depends on onCreateView having found tvTitle and on initRecyclerView having created the
     * adapter. It returns early only when both the title and the data are absent, which leaves the
     * list empty.
     */
    private void initData() {
        Bundle arguments = getArguments();
        title = arguments.getString(DIALOG_TITLE);
        isMulti = arguments.getBoolean(DIALOG_IS_MULTI);
        dataBeanList = (DialogInfo) arguments.getSerializable(DIALOG_DATA_BEAN);
        if (title == null && dataBeanList == null) {
            return;
        }
        tvTitle.setText(title);
        // Clears any flags the passed objects already carry, so that currentChoice alone sets the
        // starting selection.
        if (dataBeanList.data != null) {
            for (int i = 0; i < dataBeanList.data.size(); i++) {
                dataBeanList.data.get(i).isSelected = false;
            }
        }
        // Matches entries by code against every current choice. With choice codes {2} and data
        // codes {1,2,3}, only the second entry starts selected. If several data entries share a
        // code, all of them are marked.
        if (dataBeanList.currentChoice != null && dataBeanList.data != null) {
            for (int j = 0; j < dataBeanList.currentChoice.size(); j++) {
                for (int i = 0; i < dataBeanList.data.size(); i++) {
                    if (dataBeanList.currentChoice.get(j).code == dataBeanList.data.get(i).code) {
                        dataBeanList.data.get(i).isSelected = true;
                    }
                }
            }
        }
        adapter.setItems(dataBeanList.data);
    }

    private void initRecyclerView() {

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext(), SPAN_COUNT);
        // ROW with WRAP places the chips left to right and starts a new line when the width runs
        // out.
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        adapter = new DialogFragmentAdapter(getContext());
        recyclerView = view.findViewById(R.id.rv_dialog_container);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }


    public interface OnSelectedClickListener {
        void onSelectedClick(List<DialogInfo.DialogData> item);
    }

    /**
     * Rebuilds currentChoice in data order from the flags. Flags true at positions 0 and 2 give
     * [data0, data2]. The listener receives the currentChoice list itself. If currentChoice is
     * null, nothing is rebuilt and the listener is not called.
     */
    public void getSelectedData() {
        if (dataBeanList == null || dataBeanList.currentChoice == null || dataBeanList.data == null) {
            return;
        }
        dataBeanList.currentChoice.clear();
        for (int i = 0; i < dataBeanList.data.size(); i++) {
            if (dataBeanList.data.get(i).isSelected) {
                dataBeanList.currentChoice.add(dataBeanList.data.get(i));
            }
        }
        if (listener != null) {
            listener.onSelectedClick(dataBeanList.currentChoice);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_dialog, container, false);
        tvTitle = view.findViewById(R.id.tv_dialog_title);
        tvConfirm = view.findViewById(R.id.tv_pop_dialog_confirm);
        viewBottom = view.findViewById(R.id.view_dialog_bottom);
        ImageView imageView = view.findViewById(R.id.tv_dialog_close);
        imageView.setOnClickListener(v -> dismiss());
        // Commits only when a listener exists. Without one, tapping confirm leaves the dialog
        // open.
        tvConfirm.setOnClickListener(v -> {
            if (listener != null) {
                getSelectedData();
                dismiss();
            }
        });
        // Must run before initData, because initData hands the items to the adapter.
        initRecyclerView();
        initData();
        viewBottom.setVisibility(isMulti ? View.GONE : View.VISIBLE);
        tvConfirm.setVisibility(isMulti ? View.VISIBLE : View.GONE);
        // Caps the sheet at 60% of the screen height. A 2000 px screen gives 1200.
        final int maxHeight = (int) (0.6f * DensityUtil.getScreenHeight());
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself first so it runs once, since setLayoutParams below starts another
                // layout pass.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (view.getMeasuredHeight() > 0) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    // Keeps the measured height if it fits, otherwise uses the cap. A measured
                    // 1500 with a cap of 1200 becomes 1200, while 800 stays 800.
                    params.height = view.getMeasuredHeight() <= maxHeight ? view.getMeasuredHeight() : maxHeight;
                    view.setLayoutParams(params);
                    view.requestLayout();
                }
            }
        };
        view.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        return view;
    }

    /**
     * Restyles the window on each start: full width, pinned to the bottom, transparent background
     * and no decor padding, so the sheet reaches the screen edges.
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

    /**
     * The listener is kept only in the field, not in the arguments Bundle, so an instance made
     * through the no-argument constructor has none.
     */
    public DialogFragment(OnSelectedClickListener listener) {
        this.listener = listener;
    }

    /**
     * Inner, non-static class, so it reads the fragment's isMulti and dataBeanList and can call
     * dismiss.
     */
    public class DialogFragmentAdapter extends SingleTypeAdapter<DialogInfo.DialogData> {

        public DialogFragmentAdapter(Context context) {
            super(context, R.layout.layout_dialog_item);
        }

        @Override
        public void convert(ViewHolder holder, DialogInfo.DialogData item, int pos) {
            if (holder == null || item == null) {
                return;
            }
            LayoutDialogItemBinding binding = (LayoutDialogItemBinding) holder.getBinding();
            if (binding == null) {
                return;
            }
            binding.tvDialogItem.setText(item.desc);
            // In multi mode a tap flips this flag and rebinds every row. In single mode, tapping
            // the selected item clears it, and tapping any other item clears all flags and selects
            // it. Both single-mode cases then commit and dismiss, so deselecting sends an empty
            // list.
            binding.tvDialogItem.setOnClickListener(v -> {
                if (isMulti) {
                    item.isSelected = !item.isSelected;
                    notifyDataSetChanged();
                } else {
                    if (item.isSelected) {
                        item.isSelected = false;
                    } else {
                        for (int i = 0; i < dataBeanList.data.size(); i++) {
                            dataBeanList.data.get(i).isSelected = false;
                        }
                        item.isSelected = true;
                    }
                    getSelectedData();
                    dismiss();
                }
            });
            // Set on every bind because row views are recycled and would otherwise keep another
            // item's state.
            binding.tvDialogItem.setBackgroundResource(item.isSelected ? R.drawable.bg_select_button : R.drawable.bg_not_confirm_button);
            binding.executePendingBindings();
        }
    }

}
