/*
 * Shows the images of an ImageFormModel in a three-column grid. The constructor inflates the
 * layout at once and sets up the grid and adapter, and fillData hands the model's image list to
 * the adapter. getValue returns null, so this form adds no value to the result.
 */
package com.torsavex.wuxian.saas.form.factory.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.databinding.LayoutImageFormViewBinding;
import com.torsavex.wuxian.saas.form.factory.FormContext;
import com.torsavex.wuxian.saas.form.factory.FormView;
import com.torsavex.wuxian.saas.form.factory.model.ImageFormModel;
import com.torsavex.wuxian.saas.form.factory.view.adapter.ImageFormAdapter;
import com.torsavex.wuxian.saas.util.DisplayUtil;
import com.torsavex.wuxian.saas.widget.decoration.GridSpacingItemDecoration;

public class ImageFormView extends FormView<ImageFormModel, Object>{
    private final Context mContext;
    private final LayoutImageFormViewBinding mBinding;
    private final ImageFormAdapter mAdapter;

    public ImageFormView(int id, ViewGroup parent) {
        super(id);
        mContext = parent.getContext();
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutId(), parent, false);
        mView = mBinding.getRoot();
        mAdapter = new ImageFormAdapter(mContext);
        mBinding.rvImageContainer.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The decoration's span count of 3 must match the GridLayoutManager's, and the 20 dp
        // spacing is converted to pixels.
        mBinding.rvImageContainer.addItemDecoration(new GridSpacingItemDecoration(3, DisplayUtil.dip2px(20), false));
        mBinding.rvImageContainer.setAdapter(mAdapter);

    }

    @Override
    public void fillData(FormContext<ImageFormModel> formContext) {
        // Each call replaces the adapter's whole list with the model's images.
        mData = formContext.data;
        mAdapter.setItems(mData.getFormImages());
    }


    @Override
    public ViewDataBinding getBinding() {
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_image_form_view;
    }

    /**
     * Always null: an image form contributes no value.
     */
    @Override
    public Object getValue() {
        return null;
    }
}
