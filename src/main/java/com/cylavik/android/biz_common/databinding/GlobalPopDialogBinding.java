/*
 * Binds a PopupViewModel into the global pop-up dialog, tracking seven observables with one dirty
 * bit each plus a full-refresh bit. setPopData registers the model as local field 4 and sets bit
 * 0x10; each executeBindings pass reads the model's observable fields, registers them as local
 * fields 0 to 3, 5 and 6, and writes only the views whose bits are dirty. When a registered
 * observable reports a whole-object change, onFieldChange maps its local id to a bit and the pass
 * repeats for just that view. A new model sets 0x10, which every group mask includes, so every
 * bound view is refreshed from it.
 */
package com.cylavik.android.biz_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.android.biz_common.BR;
import com.cylavik.android.biz_common.R;
import com.cylavik.biz_common.globalpop.PopupViewModel;
import com.cylavik.biz_common.other.adapter.ViewBindings;

public class GlobalPopDialogBinding extends BaseGlobalPopDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // Androidx mDirtyFlags for data binds
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The close icon has an id and no binding expression, so it is mapped to slot 5; slots 0
        // to 4 come from binding tags.
        sViewsWithIds.put(R.id.dialog_close_iv, 5);
    }

    public GlobalPopDialogBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // There are six view slots; the seven passed to the superclass constructor below are
        // observable slots, not views.
        this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private GlobalPopDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order: 1 icon, 3 title, 5 close, 4 subtitle, 2 content.
        super(component, view, 7, (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        iconView.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        contentView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(view);
        // Sets only the refresh bit 0x80, which every mask below includes, so the first pass
        // touches every bound view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.popData is accepted; any other id returns false.
        if (BR.popData == variableId) {
            setPopData((PopupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock; a change reported during binding sets new bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean popDataImageVisibleGet = false;
        ObservableBoolean popDataImageVisible = null;
        ObservableBoolean popDataTextVisible = null;
        String popDataTipTextGet = null;
        ObservableField<String> popDataTipText = null;
        String popDataBtnTextGet = null;
        String popDataImageUrlGet = null;
        ObservableField<String> popDataImageUrl = null;
        ObservableField<String> popDataBtnText = null;
        String popDataTitleTextGet = null;
        ObservableField<String> popDataTitleText = null;
        PopupViewModel popData = this.popData;
        // popData.textVisible != null ? popData.textVisible.get() : false
        boolean popDataTextVisibleGet_1 = false;
        int popDataTextVisibleGetVisibilityPopDataTextVisibleGetVisibleVisibleGone = 0;

        // Bits: 0x1 imageVisible, 0x2 titleText, 0x4 tipText, 0x8 btnText, 0x10 the model, 0x20
        // imageUrl, 0x40 textVisible, 0x80 full refresh; 0xff means any of them.
        long lDirty0 = dirtyFlags & 0xffL;
        if (lDirty0 != 0) {

            // 0x91 covers imageVisible, the model or a refresh; for example, a new model alone
            // gives 0x10 & 0x91 = 0x10, so this group reruns.
            long lDirty1 = dirtyFlags & 0x91L;
            if (lDirty1 != 0) {

                if (popData != null) {
                    // read popData.imageVisible
                    popDataImageVisible = popData.imageVisible;
                }
                // Re-registering on each pass moves the listener from the previous model's field
                // to the current one; a null field leaves slot 0 unregistered.
                updateRegistration(0, popDataImageVisible);


                if (popDataImageVisible != null) {
                    // read popData.imageVisible.get()
                    popDataImageVisibleGet = popDataImageVisible.get();
                }
            }
            // 0x92 covers titleText, the model or a refresh; its value ends up in contentView, not
            // titleView.
            if ((dirtyFlags & 0x92L) != 0) {

                if (popData != null) {
                    // read popData.titleText
                    popDataTitleText = popData.titleText;
                }
                updateRegistration(1, popDataTitleText);


                if (popDataTitleText != null) {
                    // read popData.titleText.get()
                    popDataTitleTextGet = popDataTitleText.get();
                }
            }
            // 0x94 covers tipText, the model or a refresh; it is bound to subtitleView.
            if ((dirtyFlags & 0x94L) != 0) {

                if (popData != null) {
                    // read popData.tipText
                    popDataTipText = popData.tipText;
                }
                updateRegistration(2, popDataTipText);


                if (popDataTipText != null) {
                    // read popData.tipText.get()
                    popDataTipTextGet = popDataTipText.get();
                }
            }
            // 0x98 covers btnText, the model or a refresh; it is bound to titleView.
            if ((dirtyFlags & 0x98L) != 0) {

                if (popData != null) {
                    // read popData.btnText
                    popDataBtnText = popData.btnText;
                }
                updateRegistration(3, popDataBtnText);


                if (popDataBtnText != null) {
                    // read popData.btnText.get()
                    popDataBtnTextGet = popDataBtnText.get();
                }
            }
            // 0xb0 covers imageUrl, the model or a refresh; it drives the icon load.
            if ((dirtyFlags & 0xb0L) != 0) {

                if (popData != null) {
                    // read popData.imageUrl
                    popDataImageUrl = popData.imageUrl;
                }
                updateRegistration(5, popDataImageUrl);


                if (popDataImageUrl != null) {
                    // read popData.imageUrl.get()
                    popDataImageUrlGet = popDataImageUrl.get();
                }
            }

            // 0xd0 covers textVisible, the model or a refresh; a null field counts as false, which
            // hides three text views.
            long lDirty2 = dirtyFlags & 0xd0L;
            if (lDirty2 != 0) {

                if (popData != null) {
                    // read popData.textVisible
                    popDataTextVisible = popData.textVisible;
                }
                updateRegistration(6, popDataTextVisible);


                // read popData.textVisible != null ? popData.textVisible.get() : false
                popDataTextVisibleGet_1 = (popDataTextVisible != null) ? popDataTextVisible.get() : false;
                if ((lDirty2) != 0) {
                    if (popDataTextVisibleGet_1) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read popData.textVisible.get() ? View.VISIBLE : View.GONE
                popDataTextVisibleGetVisibilityPopDataTextVisibleGetVisibleVisibleGone = popDataTextVisibleGet_1 ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The icon's clickability, not its visibility, follows imageVisible; a null model or
            // field makes it false.
            this.iconView.setClickable(popDataImageVisibleGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            ImageView iconView = this.iconView;
            // Loads the image URL into the icon, passing a resource drawable and a dimension from
            // R.dimen.ds8, in pixels, as extra arguments.
            ViewBindings.loadImage(iconView, popDataImageUrlGet, 0, getDrawableFromResource(iconView, R.drawable.round_rect_bg), null, this.iconView.getResources().getDimension(R.dimen.ds8), false);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, popDataBtnTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // One visibility value drives title, subtitle and content together: VISIBLE when
            // textVisible is true, GONE otherwise.
            this.titleView.setVisibility(popDataTextVisibleGetVisibilityPopDataTextVisibleGetVisibleVisibleGone);
            this.subtitleView.setVisibility(popDataTextVisibleGetVisibilityPopDataTextVisibleGetVisibleVisibleGone);
            this.contentView.setVisibility(popDataTextVisibleGetVisibilityPopDataTextVisibleGetVisibleVisibleGone);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, popDataTipTextGet);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            TextViewBindingAdapter.setText(this.contentView, popDataTitleTextGet);
        }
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
            // Setting 0x80 alone is enough because every group mask includes it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 imageVisible, 1 titleText, 2 tipText, 3
        // btnText, 4 the model, 5 imageUrl, 6 textVisible. Each handler ORs in one bit; for
        // example, case 2 sets 0x4 for tipText.
        switch (localFieldId) {
            case 0:
                return onChangeClickable((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeContent((ObservableField<String>) object, fieldId);
            case 4:
                return onChangePopData((PopupViewModel) object, fieldId);
            case 5:
                return onChangeImageUrl((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeVisible((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeClickable(ObservableBoolean object, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit and returns true so that a rebind
        // follows; a property-specific notification returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContent(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePopData(PopupViewModel object, int fieldId) {
        // For the model itself, only a whole-object change sets 0x10, which refreshes every bound
        // view; its property-specific notifications are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageUrl(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisible(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPopData(@Nullable PopupViewModel popData) {
        // Registers the new model before storing it, which drops the listener on any previous
        // model; a null model only unregisters.
        updateRegistration(4, popData);
        this.popData = popData;
        synchronized (this) {
            // 0x10 is in every group mask, so every bound view is recomputed from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.popData);
        super.requestRebind();
    }

}
