/*
 * Drives an error screen whose visibility, message, and retry control follow four bound values.
 * The scroll-view root is visible only while the observable status holds 1 or 3. The message view
 * shows the warning, or a string resource when the warning is null or empty. The retry view's
 * visibility follows hideRetry and its click listener follows onClick. Each setter stores its
 * value, sets a dirty bit and requests a rebind; executeBindings later takes and clears the bits
 * under the lock and updates only the views whose inputs changed. Status is also observed through
 * local field 0, so changing the ObservableInt itself marks it dirty.
 */
package com.torsavex.wuxian.saas.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.R;

public class LayoutErrorBindingImpl extends LayoutErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the error image is registered by id, at slot 3; mapBindings fills slots 0 to 2 from
        // the views it finds by their binding tags.
        sViewsWithIds.put(R.id.iv_error_image, 3);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public LayoutErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root, the two text views and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, used by the status observable at id 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing the tags that mapBindings used keeps them off the live views; the root then
        // gets the binding's own tag so the binding can be found again from that view.
        this.mboundView0.setTag(null);
        this.tvErrorAgain.setTag(null);
        this.tvErrorMessage.setTag(null);
        setRootTag(root);
        // Forces a complete first bind, since no dirty bits are set yet at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit, and every mask in executeBindings (0x11, 0x12, 0x14,
                // 0x18) includes it, so this single bit makes every view refresh on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, the status observable or invalidateAll, means a
            // rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can try elsewhere; a value of the wrong type for
        // a known id throws ClassCastException at the cast.
        if (BR.status == variableId) {
            setStatus((ObservableInt) variable);
        }
        else if (BR.warning == variableId) {
            setWarning((String) variable);
        }
        else if (BR.hideRetry == variableId) {
            setHideRetry((Boolean) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable ObservableInt Status) {
        // Moves the listener on local field 0 from the old observable to the new one, so later
        // set() calls on the new ObservableInt arrive in onFieldChange.
        updateRegistration(0, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setWarning(@Nullable String Warning) {
        // The empty-text fallback is not applied here; it is resolved later in executeBindings.
        this.mWarning = Warning;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.warning);
        super.requestRebind();
    }
    @Override
    public void setHideRetry(@Nullable Boolean HideRetry) {
        this.mHideRetry = HideRetry;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hideRetry);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Status is the only observed field, so any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(ObservableInt Status, int fieldId) {
        // ObservableInt reports a new value as a whole-object change, BR._all; any other property
        // id is not treated as a change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter running during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so the whole pass works from one consistent set of
        // values.
        ObservableInt status = mStatus;
        String warning = mWarning;
        Boolean hideRetry = mHideRetry;
        View.OnClickListener onClick = mOnClick;

        int statusGetValue = 0;
        boolean statusGetValue1 = false;
        boolean statusGetValue3 = false;
        boolean statusShown = false;
        int statusVisibility = View.VISIBLE;
        boolean textUtilsIsEmptyWarning = false;
        int hideRetryVisibility = View.VISIBLE;

        // A null status leaves statusGetValue at 0, which later hides the whole screen.
        if ((dirtyFlags & 0x11L) != 0) {
                    if (status != null) {
                        // read status.get()
                        statusGetValue = status.get();
                    }

                    // read status.get() == 1
                    statusGetValue1 = (statusGetValue) == (1);
            if((dirtyFlags & 0x11L) != 0) {
                if(statusGetValue1) {
                        // The 0x200 bit marks that status is not 1, which is the only case where
                        // the comparison with 3 must still be computed.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // TextUtils.isEmpty is true for both null and zero-length text, so either one selects the
        // resource string below.
        if ((dirtyFlags & 0x12L) != 0) {

                    // read TextUtils.isEmpty(warning)
                    textUtilsIsEmptyWarning = TextUtils.isEmpty(warning);
            if((dirtyFlags & 0x12L) != 0) {
                if(textUtilsIsEmptyWarning) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // safeUnbox turns a null hideRetry into false, so the retry view stays visible until
        // hideRetry is explicitly true.
        if ((dirtyFlags & 0x14L) != 0) {

                    // read ViewDataBinding.safeUnbox(hideRetry)
                    boolean safeUnboxHideRetry = ViewDataBinding.safeUnbox(hideRetry);
            if((dirtyFlags & 0x14L) != 0) {
                if(safeUnboxHideRetry) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read ViewDataBinding.safeUnbox(hideRetry) ? View.GONE : View.VISIBLE
                hideRetryVisibility = ((safeUnboxHideRetry) ? (View.GONE) : (View.VISIBLE));
        }

        // Example: status 3 makes the first test false, sets 0x200, and this yields true, so the
        // screen is shown; status 2 makes both tests false and the screen is hidden.
        if ((dirtyFlags & 0x200L) != 0) {
                        // read status.get() == 3
                        statusGetValue3 = (statusGetValue) == (3);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // Only the empty case replaces the local value; a non-empty warning is displayed
                // as given.
                if(textUtilsIsEmptyWarning) {
                    // read TextUtils.isEmpty(warning) ? @string/error_page_warning : warning
                    warning = tvErrorMessage.getResources().getString(R.string.error_page_warning);
                }
        }
        else {
                // This runs only when the message text is not updated below, so the cleared value
                // is never shown.
                warning = null;
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // read status.get() == 1 ? true : status.get() == 3
                statusShown = ((statusGetValue1) ? (true) : (statusGetValue3));
            if((dirtyFlags & 0x11L) != 0) {
                if(statusShown) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // GONE rather than INVISIBLE, so a hidden error page takes no layout space.
                statusVisibility = ((statusShown) ? (View.VISIBLE) : (View.GONE));
        }

        // Each view update below runs only when one of its own inputs or the catch-all bit is
        // dirty.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView0.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null onClick removes any listener from the retry view.
            this.tvErrorAgain.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvErrorAgain.setVisibility(hideRetryVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The adapter is handed the resolved text: the resource string for a null or empty
            // warning, otherwise the warning itself.
            TextViewBindingAdapter.setText(this.tvErrorMessage, warning);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): warning
        flag 2 (0x4L): hideRetry
        flag 3 (0x8L): onClick
        flag 4 (0x10L): null
        flag 5 (0x20L): ViewDataBinding.safeUnbox(hideRetry) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): ViewDataBinding.safeUnbox(hideRetry) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(warning) ? @string/error_page_warning : warning
        flag 8 (0x100L): TextUtils.isEmpty(warning) ? @string/error_page_warning : warning
        flag 9 (0x200L): status.get() == 1 ? true : status.get() == 3
        flag 10 (0x400L): status.get() == 1 ? true : status.get() == 3
        flag 11 (0x800L): (status.get() == 1 ? true : status.get() == 3) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): (status.get() == 1 ? true : status.get() == 3) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
