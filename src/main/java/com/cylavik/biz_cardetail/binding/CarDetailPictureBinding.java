/*
 * Gives the picture page typed access to its views and binds one piece of state: whether the
 * feedback prompt shows. The constructor maps the layout's views into an array by the ids below,
 * casts each into a field and marks the binding dirty. setShowFeedback stores the flag and marks
 * it dirty again. Each dirty mark requests a rebind, and executeBindings clears the flag and
 * applies the feedback layout's visibility, so the last value set wins.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_common.view.LoadingView;

/**
 * Binding of activity_car_detail_picture (the one-at-a-time picture page): its loading view (the
 * root), title, 全部图片 link, the feedback prompt (shown with showFeedback) and the bottom bar. The
 * back button and the 全部图片 link take the page's click listener.
 */
public class CarDetailPictureBinding extends ViewDataBinding {
    /**
     * Slot numbers for mapBindings. Each id's view lands in that slot of the bindings array. Slot
     * 0 is the root, so the ids fill slots 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_car_detail_picture_back, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.tv_car_detail_picture_all_picture, 3);
        sViewsWithIds.put(R.id.feedback_layout, 4);
        sViewsWithIds.put(R.id.satisfied_button, 5);
        sViewsWithIds.put(R.id.unsatisfied_button, 6);
        sViewsWithIds.put(R.id.bottom_bar_layout, 7);
    }

    public final LoadingView loadingView;
    public final TextView titleView;
    public final TextView allPictureView;
    public final TextView satisfiedButton;
    public final TextView unsatisfiedButton;
    public final LinearLayout bottomBarLayout;
    private final View backView;
    private final View feedbackLayout;
    private boolean showFeedback;
    private boolean dirty = true;

    public CarDetailPictureBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CarDetailPictureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the binding observes no observable objects, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        loadingView = (LoadingView) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on it.
        loadingView.setTag(null);
        backView = (View) bindings[1];
        titleView = (TextView) bindings[2];
        allPictureView = (TextView) bindings[3];
        feedbackLayout = (View) bindings[4];
        satisfiedButton = (TextView) bindings[5];
        unsatisfiedButton = (TextView) bindings[6];
        bottomBarLayout = (LinearLayout) bindings[7];
        setRootTag(root);
        // Schedules the first bind. The feedback prompt therefore starts hidden, because
        // showFeedback starts false.
        invalidateAll();
    }

    public void setClickListener(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
        allPictureView.setOnClickListener(listener);
    }

    public void setShowFeedback(boolean showFeedback) {
        this.showFeedback = showFeedback;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flag is read and written under the binding's lock, matching the locked read in
        // hasPendingBindings and the locked clear in executeBindings.
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The binding declares no layout variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // dirty is cleared before the view update, so a setShowFeedback arriving during the
            // update schedules another bind.
            dirty = false;
        }
        feedbackLayout.setVisibility(showFeedback ? View.VISIBLE : View.GONE);
    }
}
