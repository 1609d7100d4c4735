/*
 * Binds the car report layout: it finds each view by id and hands the views to
 * CarReportBaseBinding. mapBindings fills an array indexed by the slot numbers in sViewsWithIds,
 * and the private constructor casts those slots into the base constructor's argument order. There
 * are no variables to bind. setVariable ignores its input, and executeBindings only clears the
 * dirty flags, so the report's content must be set through the public view fields.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;

public class CarReportBinding extends CarReportBaseBinding {

    /**
     * There are no included layouts, so mapBindings has no sub-bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives each view id a slot in the bindings array. Slot 0 is left for the root layout,
        // which makes 30 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_car_report_image, 1);
        sViewsWithIds.put(R.id.tv_car_report_title, 2);
        sViewsWithIds.put(R.id.rl_car_report, 3);
        sViewsWithIds.put(R.id.rl_report_outline, 4);
        sViewsWithIds.put(R.id.rl_level_score, 5);
        sViewsWithIds.put(R.id.sdv_medals, 6);
        sViewsWithIds.put(R.id.tv_level_score, 7);
        sViewsWithIds.put(R.id.rl_condition, 8);
        sViewsWithIds.put(R.id.tv_condition, 9);
        sViewsWithIds.put(R.id.tv_condition_text, 10);
        sViewsWithIds.put(R.id.tv_accident_level, 11);
        sViewsWithIds.put(R.id.tv_accident_level_text, 12);
        sViewsWithIds.put(R.id.tv_review_time_title, 13);
        sViewsWithIds.put(R.id.tv_review_time, 14);
        sViewsWithIds.put(R.id.iv_car_report, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.tv_appraiser_summary, 17);
        sViewsWithIds.put(R.id.tv_summary_text, 18);
        sViewsWithIds.put(R.id.video_entrance_layout, 19);
        sViewsWithIds.put(R.id.video_entrance_iv, 20);
        sViewsWithIds.put(R.id.video_entrance_title, 21);
        sViewsWithIds.put(R.id.video_entrance_subtitle, 22);
        sViewsWithIds.put(R.id.ll_evaluate_container, 23);
        sViewsWithIds.put(R.id.space_view, 24);
        sViewsWithIds.put(R.id.tv_report_title, 25);
        sViewsWithIds.put(R.id.tv_report_text, 26);
        sViewsWithIds.put(R.id.ll_recharge, 27);
        sViewsWithIds.put(R.id.tv_recharge_text, 28);
        sViewsWithIds.put(R.id.tv_go_recharge, 29);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so the binding reports pending work until the first
     * executeBindings. invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1;

    public CarReportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 30 must cover the highest slot, 29. If the id table grows, this number
        // has to grow with it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private CarReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order. For example, slot 15 (iv_car_report) becomes
        // reportIcon and slot 1 (tv_car_report_image) becomes carReportImage. Any edit to the id
        // table must be mirrored in this argument list.
        super(bindingComponent, root, 0, (ImageView) bindings[15], (View) bindings[16], (LinearLayout) bindings[23], (LinearLayout) bindings[27], (RelativeLayout) bindings[3], (RelativeLayout) bindings[8], (RelativeLayout) bindings[5], (RelativeLayout) bindings[4], (ImageView) bindings[6], (View) bindings[24], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[17], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[29], (TextView) bindings[7], (TextView) bindings[28], (TextView) bindings[26], (TextView) bindings[25], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[18], (ImageView) bindings[20], (RelativeLayout) bindings[19], (TextView) bindings[22], (TextView) bindings[21]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker the data binding library uses to find bound views
        // during mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, so setting a variable never changes what is
        // shown.
        return true;
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void executeBindings() {
        // Only reads and resets the flags under the lock. There are no expressions to evaluate, so
        // no view is touched.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any non-zero value makes hasPendingBindings return true until the next
                // executeBindings clears it.
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
