/*
 * Pushes a bid guide bean into its views: the title and subtitle go in as HTML text, the subtitle
 * shows only when it is non-empty, and the guide layout shows only when the bean has labels.
 * setBidGuide, reached directly or through setVariable, records the bean and a dirty bit and then
 * requests a rebind. Later, executeBindings takes and clears the dirty bits under the lock and
 * writes all four view properties in one pass.
 */
package com.cylavik.biz_cardetail.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.cspsdk.model.entity.DetailEntity;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import app.ui.CollectionUtils;

public class BidGuideItemBinding extends BidGuideBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    // 0x1: bidGuide changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public BidGuideItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array from the tagged views: slot 0 is the root, 1 the
        // title, 2 the subtitle and 3 the guide layout; no view is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BidGuideItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.subTitleView.setTag(null);
        this.guideLayout.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings writes every view even if no bean is
        // ever set.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has left bits that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than bidGuide returns false and stores nothing; a value that is not a
        // BidGuideBean throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.bidGuide == variableId) {
            setBidGuide((DetailEntity.GenericsBean.BidGuideBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so a field change never triggers a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass sets a fresh
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailEntity.GenericsBean.BidGuideBean bidGuide = mBidGuide;
        java.lang.String bidGuideTitle = null;
        java.lang.String bidGuideSubTitle = null;
        boolean ifShow = false;
        boolean subTitleNotEmpty = false;
        boolean labelsNotEmpty = false;
        boolean subTitleVisible = false;
        boolean guideLayoutVisible = false;

        // 0x3 covers both "bean changed" (0x1) and "full rebind" (0x2); either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bidGuide != null) {
                    bidGuideTitle = bidGuide.title;
                    bidGuideSubTitle = bidGuide.subTitle;
                }

                ifShow = (bidGuide) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 to 0x20 live only in this local copy and pick which operand of the
                // visibility expressions gets evaluated. For example, with a bean set, flags 0x1
                // become 0x29, so both the subtitle check (0x20) and the labels check (0x8) run.
                if(ifShow) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // TextUtils.isEmpty treats both null and "" as empty, so either hides the subtitle.
            subTitleNotEmpty = !TextUtils.isEmpty(bidGuideSubTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            labelsNotEmpty = !CollectionUtils.isEmpty((bidGuide != null) ? bidGuide.labels : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a bean with subtitle "" and a non-empty label list gives
            // subTitleVisible false and guideLayoutVisible true; a null bean gives false for both.
            guideLayoutVisible = (ifShow) ? (labelsNotEmpty) : (false);
            subTitleVisible = (ifShow) ? (subTitleNotEmpty) : (false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean passes null straight to setHtmlText for both texts.
            ViewBindings.setHtmlText(this.subTitleView, bidGuideSubTitle);
            ViewBindings.setVisible(this.subTitleView, subTitleVisible);
            ViewBindings.setVisible(this.guideLayout, guideLayoutVisible);
            ViewBindings.setHtmlText(this.titleView, bidGuideTitle);
        }
    }
    @Override
    public void setBidGuide(DetailEntity.GenericsBean.BidGuideBean BidGuide) {
        // Only the dirty bit is guarded; the field is written first, so the rebind that follows
        // reads this bean.
        this.mBidGuide = BidGuide;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs property-change callbacks; requestRebind schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.bidGuide);
        super.requestRebind();
    }
}
