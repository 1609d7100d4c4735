/*
 * Binds an alert card: one AlertInfo value fills a header, tip and content text, a button label
 * and an image, and clicks on the button and image frame go to one shared View.OnClickListener.
 * The setters store a value, set its bit in mDirtyFlags and request a rebind, and executeBindings
 * later reads and clears those bits and touches only the views whose bits are set. Clicks pass
 * through two ClickListener wrappers into onClick, which looks up the current listener at the
 * moment of the click. All reads and writes of mDirtyFlags take the instance lock, which makes
 * setters safe to call from any thread.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.android.main.BindingIds;
import com.cylavik.android.main.R;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.cspsdk.model.gson.UserCenterModel;

public class AlertItemBinding extends BaseAlertBinding implements com.cylavik.android.main.listener.ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id fl_img is placed in binding slot 7, which the constructor hands to the
        // base class as the FrameLayout; slots 0 to 6 are filled from views tagged in the layout.
        sViewsWithIds.put(R.id.fl_img, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The three text views take the alert's head, tip and content in that order: slot 2 gets head,
     * slot 3 gets tip and slot 4 gets content.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 is attached to the action button and mCallback2 to the image frame; each reports
     * its id (1 or 2) back to onClick.
     */
    private final android.view.View.OnClickListener mCallback1;

    public AlertItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 8 in this call is the number of binding slots, indices 0 to 7, that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AlertItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        // Once the views are collected, clearing their tags removes the layout's binding markers,
        // so the tags are free for other use.
        this.actionButton.setTag(null);
        this.frameLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.dialogImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.cylavik.android.main.listener.ClickListener(this, 2);
        mCallback1 = new com.cylavik.android.main.listener.ClickListener(this, 1);
        // Setting the full-rebind bit here makes the first executeBindings attach the click
        // listeners and fill every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for an unknown id lets a generic caller of setVariable see that this
        // layout has no such variable.
        if (BindingIds.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        if (BindingIds.alertInfo == variableId) {
            setAlertInfo((UserCenterModel.AlertInfo) variable);
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
	@Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases do the same thing, so any source id other than 1 or 2 is ignored. The
        // listener is read at click time, so a listener set with setClickListener takes effect
        // without a rebind, and a null listener makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;

                boolean clickListenerJavaLangObjectNull = false;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;

                boolean clickListenerJavaLangObjectNull = false;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // The bit is set under the same lock that executeBindings uses to take and clear the
        // flags, so a change made during a rebind is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.clickListener);
        super.requestRebind();
    }
    @Override
    public void setAlertInfo(@Nullable UserCenterModel.AlertInfo AlertInfo) {
        this.mAlertInfo = AlertInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.alertInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields (the count passed to the base is 0), so no
        // field change can require a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step, so any setter called after this point
        // sets a fresh bit and schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // alertInfo
        UserCenterModel.AlertInfo alertInfo = mAlertInfo;
        // alertInfo != null
        boolean alertInfoJavaLangObjectNull = false;
        // alertInfo.imageUrl
        java.lang.String alertInfoImageUrl = null;
        // alertInfo.tip
        java.lang.String alertInfoTip = null;
        // alertInfo.head
        java.lang.String alertInfoHead = null;
        // alertInfo.content
        java.lang.String alertInfoContent = null;
        // alertInfo.buttonText
        java.lang.String alertInfoButtonText = null;

        // 0x6 means the alertInfo bit or the full-rebind bit. When alertInfo is null every string
        // stays null, and the views are set to empty values instead of keeping the previous alert.
        if ((dirtyFlags & 0x6L) != 0) {
            alertInfoJavaLangObjectNull = (alertInfo) != (null);
            if (alertInfoJavaLangObjectNull) {


                alertInfoImageUrl = alertInfo.imageUrl;
                alertInfoTip = alertInfo.tip;
                alertInfoHead = alertInfo.head;
                alertInfoContent = alertInfo.content;
                alertInfoButtonText = alertInfo.buttonText;
            }
        }

        // Only the full-rebind bit attaches listeners. setClickListener sets 0x1, which no mask
        // here tests, because onClick reads mClickListener directly.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(mCallback1);
            this.frameLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.actionButton, alertInfoButtonText);
            TextViewBindingAdapter.setText(this.mboundView2, alertInfoHead);
            TextViewBindingAdapter.setText(this.mboundView3, alertInfoTip);
            TextViewBindingAdapter.setText(this.mboundView4, alertInfoContent);
            ViewBindings.loadImage(this.dialogImage, alertInfoImageUrl, 0, null, null, 0f, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is assigned, not combined with OR: after invalidateAll only the
            // full-rebind bit is set, and that bit already covers both variables.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): alertInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
