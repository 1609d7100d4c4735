/*
 * Binds a SearchBarViewModel to the search bar in both directions. Its observable fields drive the
 * edit text, the title text, visibilities, focusability, click handlers and the container
 * background, and typed text flows back through searchTextListener. Each source owns a dirty bit:
 * 0x1 searchText, 0x2 cityName, 0x4 enabled, 0x8 showCityHint, 0x10 showClearButton, 0x20 the
 * model itself, 0x40 its backgroundDrawable property and 0x80 a full invalidation. Observers in
 * slots 0 to 5 set these bits through onFieldChange, setters set them directly, and
 * executeBindings recomputes and writes only the views whose bits are set.
 */
package com.cylavik.android.biz_common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cylavik.android.biz_common.BR;
import com.cylavik.biz_common.other.event.SearchBarViewModel;

public class SearchBindingImpl extends SearchBinding  {
    // Writes text typed into the EditText back to the view model
    private InverseBindingListener 
        searchTextListener = new SearchTextListener(this);

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All five views carry binding expressions, so every slot of the bindings array is filled
        // by tag and none needs an id lookup.
        sViewsWithIds = null;
    }

    /**
     * All bits start set; the constructor's invalidateAll replaces the mask with 0x80.
     */
    private long mDirtyFlags = -1L;
    // Custom Listeners
    private PrimaryClickListener mModelOnCityClickAndroidViewViewOnClickListener;
    /**
     * Cached together with the city click listener above. Both are created on first need and then
     * rebound to each new model rather than recreated.
     */
    private SecondaryClickListener mModelOnClearClickAndroidViewViewOnClickListener;

    public SearchBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 6 reserves observer slots 0 to 5: five ObservableFields of the model
        // and the model itself.
        super(bindingComponent, root, 6
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.editText.setTag(null);
        this.clearButton.setTag(null);
        this.statusView.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets only 0x80, which every mask in executeBindings includes, so the first pass reads
        // every model field. It also installs the text watcher, the one step gated on 0x80 alone.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observer slot localFieldId to the handler that owns its dirty bit.
        // Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onVisibleChanged((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onSelectedChanged((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onModelChanged((com.cylavik.biz_common.other.event.SearchBarViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, which executeBindings registers as model.searchText. ObservableField.set
     * reports BR._all, the only id that marks bit 0x1.
     */
    private boolean onTitleChanged(ObservableField<String> ModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds model.cityName; a change marks bit 0x2 so the title text is refreshed.
     */
    private boolean onSubtitleChanged(ObservableField<String> ModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds model.enabled; bit 0x4 refreshes the visibility of the status view and the
     * title.
     */
    private boolean onEnabledChanged(ObservableField<Boolean> ModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds model.showCityHint; bit 0x8 refreshes the edit field's focusability.
     */
    private boolean onVisibleChanged(ObservableField<Boolean> ModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds model.showClearButton; bit 0x10 refreshes the clear button's visibility.
     */
    private boolean onSelectedChanged(ObservableField<Boolean> ModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all notification re-reads everything that depends on the model (bit 0x20), while a
     * backgroundDrawable notification sets only 0x40. Example: mask 0x40 passes 0xff, fails 0xa1,
     * 0xa2, 0xa0, 0xa4, 0xa8 and 0xb0, and matches only 0xe0, so the pass just reapplies the
     * container background.
     */
    private boolean onModelChanged(SearchBarViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundDrawable) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model id is accepted. Other ids return false, and a value that is not a
        // SearchBarViewModel throws ClassCastException.
        if (BR.model == variableId) {
            setViewModel((SearchBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchBarViewModel ViewModel) {
        // Re-points observer slot 5 at the new model and drops the old model's observer, so
        // property changes on the current model reach onModelChanged.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every per-field mask, so every field of the new model is read and
            // re-registered on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under one lock, so a change arriving mid-pass leaves its
            // bits for the next pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.cylavik.biz_common.other.event.SearchBarViewModel model = mViewModel;
        java.lang.String searchTextGet = null;
        java.lang.String cityNameGet = null;
        PrimaryClickListener modelOnCityClickListener = null;
        SecondaryClickListener modelOnClearClickListener = null;
        Drawable modelGetBackgroundDrawable = null;
        int enabledVisibility = 0;
        boolean showCityHintValue = false;
        int showClearButtonVisibility = 0;

        // 0xff covers all eight source bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


                if ((dirtyFlags & 0xa1L) != 0) {
                        ObservableField<String> searchTextField = null;
                        if (model != null) {
                            // read model.searchText
                            searchTextField = model.searchText;
                        }
                        // Re-registers slot 0 on each read so that a replaced searchText field, or
                        // a new model's field, is observed. Passing null drops the old observer.
                        updateRegistration(0, searchTextField);

                        if (searchTextField != null) {
                            // read model.searchText.get()
                            searchTextGet = searchTextField.get();
                        }
                }
                if ((dirtyFlags & 0xa2L) != 0) {
                        ObservableField<String> cityNameField = null;
                        if (model != null) {
                            // read model.cityName
                            cityNameField = model.cityName;
                        }
                        // Same re-registration, for cityName in slot 1.
                        updateRegistration(1, cityNameField);

                        if (cityNameField != null) {
                            // read model.cityName.get()
                            cityNameGet = cityNameField.get();
                        }
                }
                // With no model both listeners are null, so the clicks are removed below.
                // Otherwise the cached instances are bound to the model and reused.
                if ((dirtyFlags & 0xa0L) != 0) {

                    // read (model != null) ? city click listener : null
                    modelOnCityClickListener = ((model != null) ? (
                        ((mModelOnCityClickAndroidViewViewOnClickListener == null) ? (mModelOnCityClickAndroidViewViewOnClickListener = new PrimaryClickListener()) : (mModelOnCityClickAndroidViewViewOnClickListener)).bind(model))
                        : null);
                    // read (model != null) ? clear click listener : null
                    modelOnClearClickListener = ((model != null) ? (
                        ((mModelOnClearClickAndroidViewViewOnClickListener == null) ? (mModelOnClearClickAndroidViewViewOnClickListener = new SecondaryClickListener()) : (mModelOnClearClickAndroidViewViewOnClickListener)).bind(model))
                        : null);
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                    // read (model != null) ? model.getBackgroundDrawable() : null
                    modelGetBackgroundDrawable = ((model != null) ? (model.getBackgroundDrawable()) : null);
                }
                if ((dirtyFlags & 0xa4L) != 0) {
                        ObservableField<Boolean> enabledField = null;
                        if (model != null) {
                            // read model.enabled
                            enabledField = model.enabled;
                        }
                        updateRegistration(2, enabledField);

                        // read safeUnbox(model.enabled.get())
                        boolean enabledValue = ViewDataBinding.safeUnbox(enabledField != null ? enabledField.get() : null);
                    if((dirtyFlags & 0xa4L) != 0) {
                        if(enabledValue) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // read safeUnbox(model.enabled.get()) ? View.VISIBLE : View.GONE
                        enabledVisibility = ((enabledValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xa8L) != 0) {
                        ObservableField<Boolean> showCityHintField = null;
                        if (model != null) {
                            // read model.showCityHint
                            showCityHintField = model.showCityHint;
                        }
                        updateRegistration(3, showCityHintField);

                        // read safeUnbox(model.showCityHint.get())
                        showCityHintValue = ViewDataBinding.safeUnbox(showCityHintField != null ? showCityHintField.get() : null);
                }
                if ((dirtyFlags & 0xb0L) != 0) {
                        ObservableField<Boolean> showClearButtonField = null;
                        if (model != null) {
                            // read model.showClearButton
                            showClearButtonField = model.showClearButton;
                        }
                        updateRegistration(4, showClearButtonField);

                        // read safeUnbox(model.showClearButton.get())
                        boolean showClearButtonValue = ViewDataBinding.safeUnbox(showClearButtonField != null ? showClearButtonField.get() : null);
                    if((dirtyFlags & 0xb0L) != 0) {
                        if(showClearButtonValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        // read safeUnbox(model.showClearButton.get()) ? View.VISIBLE : View.GONE
                        showClearButtonVisibility = ((showClearButtonValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        // Writes follow the reads, each gated by the same mask that computed its value.
        if ((dirtyFlags & 0xa8L) != 0) {
            this.editText.setFocusable(showCityHintValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // TextViewBindingAdapter.setText leaves the field untouched when the text already
            // matches, so echoing typed text back from the model does not loop.
            TextViewBindingAdapter.setText(this.editText, searchTextGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Installed only on a full invalidation. The watcher calls searchTextListener after
            // each edit; that listener writes the model, which in turn sets bit 0x1.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.clearButton.setOnClickListener(modelOnClearClickListener);
            this.titleText.setOnClickListener(modelOnCityClickListener);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            this.clearButton.setVisibility(showClearButtonVisibility);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.statusView.setVisibility(enabledVisibility);
            this.titleText.setVisibility(enabledVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ViewBindingAdapter.setBackground(this.container, modelGetBackgroundDrawable);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, cityNameGet);
        }
    }
    // Listener Stub Implementations
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private com.cylavik.biz_common.other.event.SearchBarViewModel value;
        /**
         * Returns this only for a non-null model and null otherwise, so a listener handed to a
         * view has a model to call.
         */
        public SecondaryClickListener bind(com.cylavik.biz_common.other.event.SearchBarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearClick(arg0);
        }
        }
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        private com.cylavik.biz_common.other.event.SearchBarViewModel value;
        /**
         * Follows the same binding rule as SecondaryClickListener; clicks on the title text go to
         * onCityClick.
         */
        public PrimaryClickListener bind(com.cylavik.biz_common.other.event.SearchBarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCityClick(arg0);
        }
        }
}
