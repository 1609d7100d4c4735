/*
 * Binds a HomePhoneViewModel to a RelativeLayout holding tvTitle and tvAction: tvTitle shows the
 * call phone and tvAction shows the phone. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose mask matches. Three observable slots are registered: 0
 * for the view model's callPhoneLabel, 1 for its phoneLabel and 2 for the view model itself.
 */
package com.cylavik.android.main.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.android.main.BindingIds;
import com.cylavik.android.main.homephone.HomePhoneViewModel;

public class BottomButtonBindingImpl extends BottomButtonBinding {

    /**
     * Both are null because nothing is included and no view is mapped by id, so the three binding
     * slots are filled from the layout alone.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout layoutRoot;
    /**
     * Bit 0x1 marks callPhoneLabel, 0x2 marks phoneLabel, 0x4 marks the view model and 0x8 marks a
     * full rebind; the initial -1 sets every bit until the constructor's invalidateAll narrows it
     * to 0x8.
     */
    private long mDirtyFlags = -1L;

    public BottomButtonBindingImpl(DataBindingComponent bindingComponent,
                                   View root) {
        // Maps three views: slot 0 is the root RelativeLayout, slot 1 becomes tvTitle and slot 2
        // becomes tvAction.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BottomButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.tvTitle.setTag(null);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone matches every mask in executeBindings
            // (0xc, 0xd, 0xe), so all views refresh.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 is callPhoneLabel, 1 is phoneLabel
        // and 2 is the view model; an unknown slot is reported as unchanged.
        switch (localFieldId) {
            case 0: {
                return onTitleChanged((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onViewModelChanged((HomePhoneViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> object, int fieldId) {
        // Only a whole-object change (BindingIds._all) sets the callPhoneLabel bit; any other
        // property id is ignored, and false tells the caller no rebind is needed.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(HomePhoneViewModel object, int fieldId) {
        // A notification for one specific view model property is ignored; only _all sets 0x4,
        // which refreshes both listeners, both visibilities and both labels.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; false for any other id tells the caller the variable
        // does not belong to this layout.
        if (BindingIds.viewModel == variableId) {
            setViewModel((HomePhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(HomePhoneViewModel ViewModel) {
        // Re-registering slot 2 moves observation to the new view model.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by a change during this pass stay for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field viewModel
        HomePhoneViewModel viewModel = this.viewModel;
        View.OnClickListener viewModelGetPhoneClickListener = null;
        View.OnClickListener viewModelGetCallClickListener = null;
        int viewModelCallPhoneIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelPhoneIsEmptyViewGONEViewVISIBLE = 0;
        String viewModelCallPhoneLabelGet = null;
        String viewModelPhoneLabelGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Runs when the view model is replaced or everything is invalidated; a null view model
            // leaves both phones and both listeners null, so both views become GONE.
            if ((dirtyFlags & 0xcL) != 0) {
                String viewModelCallPhone = null;
                String viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.callPhone
                    viewModelCallPhone = viewModel.getCallPhone();
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                    // read viewModel.getCallClickListener
                    viewModelGetCallClickListener = viewModel.getCallClickListener();
                }


                // read TextUtils.isEmpty(viewModel.callPhone)
                boolean viewModelCallPhoneIsEmpty = TextUtils.isEmpty(viewModelCallPhone);
                // read TextUtils.isEmpty(viewModel.phone)
                boolean viewModelPhoneIsEmpty = TextUtils.isEmpty(viewModelPhone);
                if (viewModel != null) {
                    // read viewModel.getPhoneClickListener(viewModel.phone)
                    viewModelGetPhoneClickListener = viewModel.getPhoneClickListener(viewModelPhone);
                }
            if ((dirtyFlags & 0xcL) != 0) {
                if(viewModelCallPhoneIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(viewModelPhoneIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read TextUtils.isEmpty(viewModel.callPhone) ? View.GONE : View.VISIBLE
                viewModelCallPhoneIsEmptyViewGONEViewVISIBLE = ((viewModelCallPhoneIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(viewModel.phone) ? View.GONE : View.VISIBLE
                viewModelPhoneIsEmptyViewGONEViewVISIBLE = ((viewModelPhoneIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

        // callPhoneLabel is re-read and re-registered on a label change (0x1), a new view model or
        // a full rebind; with only 0x2 set, 0x2 & 0xd = 0, so tvTitle's text is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> viewModelCallPhoneLabel = null;
            if (viewModel != null) {
                // read viewModel.callPhoneLabel
                viewModelCallPhoneLabel = viewModel.callPhoneLabel;
            }

            // Registering here keeps slot 0 on whichever ObservableField the current view model
            // holds.
            this.updateRegistration(0, viewModelCallPhoneLabel);




                if (viewModelCallPhoneLabel != null) {
                    // read viewModel.callPhoneLabel.get()
                    viewModelCallPhoneLabelGet = viewModelCallPhoneLabel.get();
                }
        }
        // Same for phoneLabel on slot 1: a phoneLabel-only change (0x2) passes 0xe but neither 0xc
        // nor 0xd, so only tvAction's text is set.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> viewModelPhoneLabel = null;
            if (viewModel != null) {
                // read viewModel.phoneLabel
                viewModelPhoneLabel = viewModel.phoneLabel;
            }

            this.updateRegistration(1, viewModelPhoneLabel);




                if (viewModelPhoneLabel != null) {
                    // read viewModel.phoneLabel.get()
                    viewModelPhoneLabelGet = viewModelPhoneLabel.get();
                }
        }
        }
        // tvTitle takes the call phone's listener and visibility, and tvAction takes the phone's;
        // an empty string hides a view just as null does.
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvTitle.setOnClickListener(viewModelGetCallClickListener);
            this.tvTitle.setVisibility(viewModelCallPhoneIsEmptyViewGONEViewVISIBLE);
            this.tvAction.setOnClickListener(viewModelGetPhoneClickListener);
            this.tvAction.setVisibility(viewModelPhoneIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelCallPhoneLabelGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvAction, viewModelPhoneLabelGet);
        }
    }
}
