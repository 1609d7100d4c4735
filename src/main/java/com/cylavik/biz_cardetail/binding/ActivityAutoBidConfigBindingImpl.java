package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.viewmodel.BidViewModel;
import com.cylavik.biz_common.view.LoadingView;

/**
 * activity_auto_bid_config: the auto-bid set-up page. Its views are found by id and filled by the
 * activity; the layout includes no loading header, so headerModel stays null. The view model is
 * only held (0x1), 0x2 is a full rebind.
 */
public class ActivityAutoBidConfigBindingImpl extends CarDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_box_first, 1);
        sViewsWithIds.put(R.id.check_box_second, 2);
        sViewsWithIds.put(R.id.check_box_third, 3);
        sViewsWithIds.put(R.id.check_box_fourth, 4);
        sViewsWithIds.put(R.id.selector_layout, 5);
        sViewsWithIds.put(R.id.search_input, 6);
        sViewsWithIds.put(R.id.price_layout, 7);
        sViewsWithIds.put(R.id.tag_layout, 8);
        sViewsWithIds.put(R.id.status_layout, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.loading_view, 11);
        sViewsWithIds.put(R.id.footer_layout, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.rl_bid_auto_rules, 14);
        sViewsWithIds.put(R.id.close_icon, 15);
        sViewsWithIds.put(R.id.title_view, 16);
        sViewsWithIds.put(R.id.tv_ok_btn, 17);
        sViewsWithIds.put(R.id.hint_view, 18);
        sViewsWithIds.put(R.id.footer_text, 19);
        sViewsWithIds.put(R.id.action_text, 20);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityAutoBidConfigBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityAutoBidConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CheckBox) bindings[1],
                (CheckBox) bindings[2],
                (CheckBox) bindings[3],
                (CheckBox) bindings[4],
                (LinearLayout) bindings[5],
                (EditText) bindings[6],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[9],
                (ImageView) bindings[10],
                (LoadingView) bindings[11],
                (LinearLayout) bindings[12],
                null,
                (RecyclerView) bindings[13],
                (RelativeLayout) bindings[14],
                (ImageView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[18],
                (TextView) bindings[19],
                (TextView) bindings[20]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((BidViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BidViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
