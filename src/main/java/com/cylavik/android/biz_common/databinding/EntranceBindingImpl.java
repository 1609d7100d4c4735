/*
 * Binds a scene entity and an HTML string onto the entrance views, tracking changed inputs in a
 * bit mask so each pass touches only the affected views. A setter stores its value, sets a dirty
 * bit and schedules a rebind. executeBindings then snapshots and clears the mask, derives the icon
 * image value, the root's visibility and the notice text, and writes only the views whose inputs
 * changed. Bit 0x1 marks the scene, 0x2 the HTML text and 0x4 a full invalidation, so mask 0x5
 * selects the scene work and 0x6 the text work.
 */
package com.cylavik.android.biz_common.databinding;

import android.text.Html;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.android.biz_common.BR;
import com.cylavik.android.biz_common.R;
import com.cylavik.cspsdk.model.entity.IMEntrancesEntity;

public class EntranceBindingImpl extends EntranceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only these two views are found by id. Slots 0 to 2 (root, notice text, icon) are located
        // through their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_im_notice, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public EntranceBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EntranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[1]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noticeText.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which falls in both the 0x5 and 0x6 masks, so the first pass fills the
        // icon, the visibility and the text before any variable is set.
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change can mark the
        // binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The model id routes to setScene. Any id other than model or htmlText returns false, and
        // a value of the wrong type throws ClassCastException.
        if (BR.model == variableId) {
            setScene((IMEntrancesEntity.SceneEntity) variable);
        }
        else if (BR.htmlText == variableId) {
            setHtmlText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHtmlText(@Nullable String HtmlText) {
        this.mHtmlText = HtmlText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.htmlText);
        super.requestRebind();
    }
    @Override
    public void setScene(@Nullable IMEntrancesEntity.SceneEntity Scene) {
        this.mScene = Scene;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask in one locked step, so a setter running during the
            // pass leaves fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.cspsdk.model.entity.IMEntrancesEntity.SceneEntity scene = mScene;
        java.lang.String htmlText = mHtmlText;
        int sceneVisibility = 0;
        java.lang.String sceneIconImage = null;
        int sceneIsShow = 0;
        boolean sceneShown = false;
        boolean htmlTextEmpty = false;
        android.text.Spanned htmlTextString = null;
        java.lang.CharSequence noticeTextValue = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null scene leaves isShow at 0, so the whole root, not just the icon, is set GONE,
            // and the icon gets a null image value.
            if (scene != null) {
                // read scene.iconImage
                sceneIconImage = scene.iconImage;
                // read scene.isShow
                sceneIsShow = scene.isShow;
            }
            // read scene.isShow == 1
            sceneShown = sceneIsShow == 1;

            if((dirtyFlags & 0x5L) != 0) {
                if(sceneShown) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read scene.isShow == 1 ? View.VISIBLE : View.GONE
                sceneVisibility = ((sceneShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        if ((dirtyFlags & 0x6L) != 0) {


            // read TextUtils.isEmpty(htmlText)
            htmlTextEmpty = TextUtils.isEmpty(htmlText);
            if((dirtyFlags & 0x6L) != 0) {
                // Bit 0x8 marks non-empty text and gates the Html.fromHtml call below, so null or
                // empty text is never parsed.
                if(htmlTextEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Example: setHtmlText("<b>Hi</b>") leaves mask 0x2. Since 0x2 & 0x5 is 0, the scene
            // block is skipped; the text is non-empty, so 0x8 is set and the parsed Spanned is
            // shown. Null or "" shows an empty string instead.
            if ((dirtyFlags & 0x8L) != 0) {
                // read Html.fromHtml(htmlText)
                htmlTextString = Html.fromHtml(htmlText);
            }
                // read TextUtils.isEmpty(htmlText) ? "" : Html.fromHtml(htmlText)
                noticeTextValue = ((htmlTextEmpty) ? (""):(htmlTextString));
            }
        if ((dirtyFlags & 0x5L) != 0) {
            com.cylavik.biz_common.other.adapter.ViewBindings.loadImage(this.iconView, sceneIconImage, 0, null, null, 0.0f, false);
            this.mboundView0.setVisibility(sceneVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.noticeText, noticeTextValue);
        }
    }
}
