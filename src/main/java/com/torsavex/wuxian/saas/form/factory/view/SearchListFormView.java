/*
 * Shows a titled form row for a basic-info item whose choices come from its extra info, laid out
 * in a wrapping Flexbox list. The layout is inflated synchronously in the constructor. fillData
 * copies the title, required flag, edit permission, tracking keys and query items into the
 * adapter. When the adapter reports a finished process, the whole item is sent to updateCallback.
 */
package com.torsavex.wuxian.saas.form.factory.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.databinding.FormItemSearchListTemplateBinding;
import com.torsavex.wuxian.saas.form.factory.FormContext;
import com.torsavex.wuxian.saas.form.factory.FormView;
import com.torsavex.wuxian.saas.form.factory.view.adapter.SearchListAdapter;
import com.torsavex.wuxian.saas.form.factory.view.holder.TitleHolder;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;
import com.torsavex.wuxian.saas.report.model.basicInfo.ExtraInfo;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

public class SearchListFormView extends FormView<BasicInfoItem, BasicInfoItem> {

    public static class SearchListFormViewHolder {
        public TitleHolder titleHolder = new TitleHolder();
    }

    private FormItemSearchListTemplateBinding mBinding;
    private SearchListFormViewHolder holder;

    private SearchListAdapter adapter;

    /**
     * The parent's context must be a BaseActivity, because it is cast to one to give the adapter a
     * lifecycle.
     */
    public SearchListFormView(ViewGroup parent, int postion) {
        super(postion);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false);
        holder = new SearchListFormViewHolder();
        adapter = new SearchListAdapter(parent.getContext());
        // Sends mData rather than mResult, so listeners receive the item the adapter worked on.
        adapter.setOnProcessFinishCallback(extraInfo -> {
            if (updateCallback != null) {
                updateCallback.onUpdate(mData);
            }
        });
        adapter.setLifecycle((BaseActivity) parent.getContext());
        // Row direction with wrapping lets items flow onto new lines as the width runs out.
        mBinding.rvContainer.setLayoutManager(new FlexboxLayoutManager(parent.getContext(), FlexDirection.ROW, FlexWrap.WRAP));
        mBinding.rvContainer.setAdapter(adapter);

        mBinding.setHolder(holder);
        mView = mBinding.getRoot();
    }

    /**
     * Loads extra info on each fill; when it is null the adapter keeps the items from an earlier
     * fill, and notifyDataSetChanged still redraws with the new modify and tracking settings.
     */
    @Override
    public void fillData(FormContext<BasicInfoItem> context) {
        mData = context.data;
        ExtraInfo extraInfo = mData.loadExtraInfo();
        holder.titleHolder.title.set(mData.getInfoName());
        holder.titleHolder.isForce.set((mData.isForce() ? 1 : 0));
        adapter.setIsModify(mData.isModify());
        adapter.setTrack(pageType, pageKey);
        if (extraInfo != null) {
            adapter.setItems(extraInfo.dataQuery);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public ViewDataBinding getBinding() {
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.form_item_search_list_template;
    }

    /**
     * Returns the base class's mResult, which this class does not assign; its updates go out with
     * mData.
     */
    @Override
    public BasicInfoItem getValue() {
        return mResult;
    }
}
