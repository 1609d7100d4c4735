/*
 * Binds a chat notification dialog layout to four variables: a chat message entity whose avatar
 * URL is loaded into an image view, title and content strings shown in two text views, and a click
 * listener. Each setter stores its value, sets one bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears the flags and updates only the views
 * whose bits are set. A click on the content group goes through a ClickCallback back into this
 * binding, which forwards it to whatever listener is current at click time. AppMethodBeat.i and o
 * calls bracket most methods for tracing.
 */
package com.cylavik.biz_message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.biz_message.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_message.BR;
import callback.ClickCallback;
import com.cylavik.biz_common.other.adapter.ViewBindings;

public class ImChatNotifyDialogBindingImpl extends ImChatNotifyDialogBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(132726);
        sIncludes = null;
        // These two views have ids but no binding expressions, and mapBindings stores them at
        // slots 5 and 6 of its array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_reply_time, 5);
        sViewsWithIds.put(R.id.tv_reply, 6);
        AppMethodBeat.o(132726);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ImChatNotifyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the number of view slots, and the private constructor casts each slot to its
        // view type, so the indices here and there must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(132685);
        AppMethodBeat.o(132685);
    }
    private ImChatNotifyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        AppMethodBeat.i(132692);
        // Clears the tags mapBindings used to find the bound views; tv_reply and tv_reply_time are
        // left as they are.
        this.draweeAvatar.setTag(null);
        this.tvDealerName.setTag(null);
        this.tvTalkContent.setTag(null);
        this.viewContentGroup.setTag(null);
        this.viewWholeGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Marks a full rebind so that the first executeBindings fills every view and attaches the
        // click callback.
        invalidateAll();
        AppMethodBeat.o(132692);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(132695);
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone makes every block in
                // executeBindings run, so any other pending bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
        AppMethodBeat.o(132695);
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
        AppMethodBeat.i(132703);
        // Returns false for an id this layout does not use. A value of the wrong type fails its
        // cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((com.cylavik.im.model.entity.greenEntity.ChatMsgEntity) variable);
        }
        else if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(132703);
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cylavik.im.model.entity.greenEntity.ChatMsgEntity Model) {
        AppMethodBeat.i(132706);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
        AppMethodBeat.o(132706);
    }
    @Override
    public void setContent(@Nullable java.lang.String Content) {
        AppMethodBeat.i(132710);
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
        AppMethodBeat.o(132710);
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        AppMethodBeat.i(132713);
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
        AppMethodBeat.o(132713);
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        AppMethodBeat.i(132714);
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // No block in executeBindings tests 0x8 alone, because the click path reads
            // mOnClickListener when the click happens, so this rebind changes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
        AppMethodBeat.o(132714);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(132720);
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a setter that runs
            // after this point sets its bit again for the next pass, and the bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.im.model.entity.greenEntity.ChatMsgEntity model = mModel;
        java.lang.String content = mContent;
        java.lang.String title = mTitle;

        java.lang.String modelFromAvatar = null;
        // 0x11 is the model bit plus the full-rebind bit. With a null model the URL stays null and
        // is still passed to loadImage.
        if ((dirtyFlags & 0x11L) != 0) {
            if (model != null) {
                // read model.fromAvatar
                modelFromAvatar = model.getFromAvatar();
            }
        }

        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindings.loadImage(this.draweeAvatar, modelFromAvatar, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.draweeAvatar.getContext(), R.drawable.ic_icon), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.draweeAvatar.getContext(), R.drawable.ic_icon), 0, false);
        }
        // Example: after only setTitle, dirtyFlags is 0x4. Since 0x4 & 0x14 is nonzero, the title
        // is set. Since 0x4 & 0x11 and 0x4 & 0x12 are both zero, the avatar and content are left
        // alone.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealerName, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTalkContent, content);
        }
        // Only a full rebind attaches the callback. It is a fixed object, so a later change of
        // listener needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.viewContentGroup.setOnClickListener(mCallback1);
        }
        AppMethodBeat.o(132720);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        AppMethodBeat.i(132724);
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;

        // The listener was copied once into a local, so one click reads a single value. A null
        // listener makes the click do nothing.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {
            onClickListener.onClick(callbackArg_0);
        }
        AppMethodBeat.o(132724);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): content
        flag 2 (0x4L): title
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
