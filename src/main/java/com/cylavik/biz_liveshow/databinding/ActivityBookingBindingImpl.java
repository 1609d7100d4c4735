/*
 * Concrete binding for activity_booking that pushes a BookingViewModel's comment, title and time
 * strings into three TextViews and one click listener into two views. Each setter call, observed
 * ObservableField update or invalidateAll sets bits in mDirtyFlags under the object lock and
 * requests a rebind; executeBindings later takes and clears the whole mask and touches only the
 * views whose bits are set. Bits 1, 2 and 4 are the comment, title and time fields, 8 the
 * listener, 16 the view model and 32 a full refresh.
 */
package com.cylavik.biz_liveshow.databinding;

import com.cylavik.biz_liveshow.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.liveshow.viewmodel.BookingViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_liveshow.BR;

public class ActivityBookingBindingImpl extends ActivityBookingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bitmask; read, OR-ed and cleared under synchronized(this) after construction.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityBookingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 6 views into an array: slot 0 is the root ConstraintLayout, slots
        // 1 to 5 the child views passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(52981);
        AppMethodBeat.o(52981);
    }

    private ActivityBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable-field slots (0 comment, 1 title, 2 time) used by
        // updateRegistration and onFieldChange; array slots map to fields here, e.g. slot 4 is
        // tvComment and slot 2 tvTitle.
        super(bindingComponent, root, 3, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        AppMethodBeat.i(52985);
        this.mDirtyFlags = -1;
        // Clears the tag on each bound view once it has been located, leaving only the root tag
        // set by setRootTag below.
        this.ivSwitchSmall.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComment.setTag(null);
        this.tvEnter.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Overwrites the -1 just set with the full-refresh bit 32 and requests the first rebind,
        // so every view is written on the first executeBindings.
        invalidateAll();
        AppMethodBeat.o(52985);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(55927);
            synchronized (this) {
                try {
                    // Assignment, not OR: bit 32 alone selects every branch in executeBindings,
                    // since each mask there (55, 49, 50, 52, 40) includes 32.
                    this.mDirtyFlags = 32;
                } catch (Throwable th) {
                    AppMethodBeat.o(55927);
                    throw th;
                }
            }
            requestRebind();
            AppMethodBeat.o(55927);
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        AppMethodBeat.i(55935);
        variableSet = true;
        // Returns false for any variable id other than onClick and viewModel, leaving both fields
        // untouched.
        if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (BR.viewModel != variableId) {
            variableSet = false;
        } else {
            setViewModel((BookingViewModel) variable);
        }
        AppMethodBeat.o(55935);
        return variableSet;
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        try {
            AppMethodBeat.i(55939);
            this.mOnClick = OnClick;
            synchronized (this) {
                try {
                    // Bit 8 alone matches only mask 40, so a listener change rewires the two click
                    // listeners without rereading any text.
                    this.mDirtyFlags |= 8;
                } catch (Throwable th) {
                    AppMethodBeat.o(55939);
                    throw th;
                }
            }
            notifyPropertyChanged(BR.onClick);
            super.requestRebind();
            AppMethodBeat.o(55939);
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    @Override
    public void setViewModel(@Nullable BookingViewModel ViewModel) {
        try {
            AppMethodBeat.i(55942);
            this.mViewModel = ViewModel;
            synchronized (this) {
                try {
                    // Bit 16 matches 55, 49, 50 and 52, so a new view model re-registers all three
                    // fields and rewrites all three texts, but not the listeners.
                    this.mDirtyFlags |= 16;
                } catch (Throwable th) {
                    AppMethodBeat.o(55942);
                    throw th;
                }
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
            AppMethodBeat.o(55942);
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(55945);
        // localFieldId is the slot given to updateRegistration: 0 comment, 1 title, 2 time; any
        // other slot is reported unhandled.
        if (localFieldId == 0) {
            boolean onChangeViewModelComment = onChangeViewModelComment((ObservableField) object, fieldId);
            AppMethodBeat.o(55945);
            return onChangeViewModelComment;
        } else if (localFieldId == 1) {
            boolean onChangeViewModelTitle = onChangeViewModelTitle((ObservableField) object, fieldId);
            AppMethodBeat.o(55945);
            return onChangeViewModelTitle;
        } else if (localFieldId != 2) {
            AppMethodBeat.o(55945);
            return false;
        } else {
            boolean onChangeViewModelTime = onChangeViewModelTime((ObservableField) object, fieldId);
            AppMethodBeat.o(55945);
            return onChangeViewModelTime;
        }
    }

    private boolean onChangeViewModelComment(ObservableField<String> observableField, int fieldId) {
        // Only a whole-field change notification (BR._all) marks the comment dirty; other property
        // ids return false and set no bit. Title and time below follow the same rule with bits 2
        // and 4.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelTime(ObservableField<String> observableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        try {
            AppMethodBeat.i(55964);
            long dirtyFlags = 0;
            synchronized (this) {
                try {
                    // Takes and clears the mask in one locked step, so a change arriving during
                    // the rest of this pass sets a fresh bit for the next pass instead of being
                    // lost.
                    long dirtyFlags2 = this.mDirtyFlags;
                    this.mDirtyFlags = 0;
                    dirtyFlags = dirtyFlags2;
                } catch (Throwable th) {
                    AppMethodBeat.o(55964);
                    throw th;
                }
            }
            View.OnClickListener onClick = this.mOnClick;
            BookingViewModel viewModel = this.mViewModel;
            String viewModelCommentGet = null;
            String viewModelTimeGet = null;
            String stringStringViewModelTitleGet = null;
            // 55 is the union of the three text masks, so the view model is consulted only when
            // some text needs refreshing; e.g. with only bit 1 set, only the comment block runs
            // and only tvComment is written below.
            if ((55 & dirtyFlags) != 0) {
                if ((dirtyFlags & 49) != 0) {
                    ObservableField<String> commentObservableField = viewModel != null ? viewModel.comment : null;
                    // Registers the current comment field in slot 0, or clears the slot with null
                    // when there is no view model, so later changes to that field come back
                    // through onFieldChange.
                    updateRegistration(0, commentObservableField);
                    if (commentObservableField != null) {
                        viewModelCommentGet = commentObservableField.get();
                    }
                }
                if ((dirtyFlags & 50) != 0) {
                    ObservableField<String> observableField = viewModel != null ? viewModel.title : null;
                    updateRegistration(1, observableField);
                    if (observableField != null) {
                        stringStringViewModelTitleGet = observableField.get();
                    }
                }
                if ((dirtyFlags & 52) != 0) {
                    // Time is read through getTime() while comment and title are read as fields.
                    ObservableField<String> timeObservableField = viewModel != null ? viewModel.getTime() : null;
                    updateRegistration(2, timeObservableField);
                    if (timeObservableField != null) {
                        viewModelTimeGet = timeObservableField.get();
                    }
                }
            }
            // Mask 40 is bits 32 and 8, a full refresh or a new listener; the same listener,
            // possibly null, goes to both views.
            if ((40 & dirtyFlags) != 0) {
                this.ivSwitchSmall.setOnClickListener(onClick);
                this.tvEnter.setOnClickListener(onClick);
            }
            if ((dirtyFlags & 49) != 0) {
                TextViewBindingAdapter.setText(this.tvComment, viewModelCommentGet);
            }
            if ((dirtyFlags & 52) != 0) {
                TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet);
            }
            if ((dirtyFlags & 50) != 0) {
                TextViewBindingAdapter.setText(this.tvTitle, stringStringViewModelTitleGet);
            }
            AppMethodBeat.o(55964);
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // No included layouts and no id-only views, so every view comes from the tag lookup in
        // mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
