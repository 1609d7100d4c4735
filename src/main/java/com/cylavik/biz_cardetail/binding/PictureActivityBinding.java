/*
 * Gives the picture list page typed access to its root loading view, bottom bar and back button,
 * and binds no data. Views are mapped once by id into the bindings array and then cast into
 * fields, and every binding hook does nothing.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_common.view.LoadingView;

/**
 * Binding of activity_car_list_picture (the picture list page): its loading view (the root), the
 * bottom bar and the back button, which takes the page's click listener.
 */
public class PictureActivityBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bottom_layout, 1);
        sViewsWithIds.put(R.id.iv_car_list_picture_back, 2);
    }

    public final LoadingView loadingLayout;
    public final LinearLayout bottomLayout;
    private final View backView;

    public PictureActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root in slot 0 and the two ids in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PictureActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        loadingLayout = (LoadingView) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on it.
        loadingLayout.setTag(null);
        bottomLayout = (LinearLayout) bindings[1];
        backView = (View) bindings[2];
        setRootTag(root);
    }

    public void setClickListener(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    /**
     * Nothing is bound, so there is nothing to invalidate, and hasPendingBindings always reports
     * false.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
