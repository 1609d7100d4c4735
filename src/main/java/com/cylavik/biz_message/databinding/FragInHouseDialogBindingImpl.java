/*
 * Fills the in-house push dialog from a plain InHousePushModel. Whenever the model is set or
 * everything is invalidated, it re-reads the button text, content, title and icon URL. Each text
 * is written to its view, and each view is shown only when its string is non-empty. The icon URL
 * goes to an image loader. No observable fields are tracked, so a model only reaches the views
 * through setModel or invalidateAll followed by executeBindings.
 */
package com.cylavik.biz_message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.biz_message.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import inhouse.InHousePushModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_message.BR;

public class FragInHouseDialogBindingImpl extends FragInHouseDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(132661);
        sIncludes = null;
        // The container has an id but no binding expression, so mapBindings finds it by id and
        // puts it in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.InHousePushFragCL, 5);
        AppMethodBeat.o(132661);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragInHouseDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are: 0 root, 1 icon, 2 title, 3 content, 4 button, 5 container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(132633);
        AppMethodBeat.o(132633);
    }
    private FragInHouseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the model is not observed. Changing its properties redraws
        // nothing until setModel or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(132635);
        // The -1 is replaced by 0x2 in invalidateAll, which still falls inside the 0x3 mask.
        this.mDirtyFlags = -1L;
        // Tags on the four bound views and the root are cleared. The container, located by id, is
        // left alone.
        this.InHousePushFragBtnTV.setTag(null);
        this.InHousePushFragContentTV.setTag(null);
        this.InHousePushFragIconIV.setTag(null);
        this.InHousePushFragTitleTV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(132635);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(132637);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(132637);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(132643);
        // Only BR.model is accepted; any other id returns false.
        if (BR.model == variableId) {
            setModel((InHousePushModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(132643);
            return variableSet;
        }

    @Override
    public void setModel(@Nullable InHousePushModel Model) {
        AppMethodBeat.i(132647);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 marks the model slot. Either this bit or 0x2 triggers a full rewrite.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
        AppMethodBeat.o(132647);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing was registered for field callbacks.
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(132658);
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a setModel during the pass sets bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContent = null;
        java.lang.String modelTitle = null;
        InHousePushModel model = mModel;
        java.lang.String modelIconUrl = null;
        java.lang.String modelButtonText = null;
        boolean modelContentIsNotEmpty = false;
        boolean modelTitleIsNotEmpty = false;
        boolean modelIconUrlIsNotEmpty = false;
        boolean modelButtonTextIsNotEmpty = false;

        // There are no per-property bits, so any setModel rewrites all four views together.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model, all four strings stay null, TextUtils.isEmpty returns true for
            // each, and every visibility flag is false.
            if (model != null) {
                // read model.content
                modelContent = model.getContent();
                // read model.title
                modelTitle = model.getTitle();
                // read model.iconUrl
                modelIconUrl = model.getIconUrl();
                // read model.buttonText
                modelButtonText = model.getButtonText();
            }


            // read !TextUtils.isEmpty(model.content)
            modelContentIsNotEmpty = !android.text.TextUtils.isEmpty(modelContent);
            // read !TextUtils.isEmpty(model.title)
            modelTitleIsNotEmpty = !android.text.TextUtils.isEmpty(modelTitle);
            // read !TextUtils.isEmpty(model.iconUrl)
            modelIconUrlIsNotEmpty = !android.text.TextUtils.isEmpty(modelIconUrl);
            // read !TextUtils.isEmpty(model.buttonText)
            modelButtonTextIsNotEmpty = !android.text.TextUtils.isEmpty(modelButtonText);
        }
        // This uses the same mask as the read block, so views are written only when their values
        // were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.InHousePushFragBtnTV, modelButtonText);
            // Visibility follows emptiness: for example, a button text of "" gives false, while
            // "OK" gives true.
            ViewBindings.setVisible(this.InHousePushFragBtnTV, modelButtonTextIsNotEmpty);
            TextViewBindingAdapter.setText(this.InHousePushFragContentTV, modelContent);
            ViewBindings.setVisible(this.InHousePushFragContentTV, modelContentIsNotEmpty);
            ViewBindings.setVisible(this.InHousePushFragIconIV, modelIconUrlIsNotEmpty);
            // The icon URL is passed even when it is empty; the other arguments are fixed
            // constants.
            ViewBindings.loadImage(this.InHousePushFragIconIV, modelIconUrl, 2, null, null, 0.0F, false);
            TextViewBindingAdapter.setText(this.InHousePushFragTitleTV, modelTitle);
            ViewBindings.setVisible(this.InHousePushFragTitleTV, modelTitleIsNotEmpty);
        }
        AppMethodBeat.o(132658);
    }
    // dirty flag
    private long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
