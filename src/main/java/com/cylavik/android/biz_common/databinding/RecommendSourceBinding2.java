/*
 * Binds a RecommendSourceModel and a label string onto a fourteen-slot layout made of a market
 * header, a banner badge, a car list and a count label. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings later snapshots and clears the bits under the
 * object's lock, derives texts, image URLs and visibilities, and writes only the views whose
 * inputs changed. Bit 0x1 (the model) drives the market, banner and list views, bit 0x2 (the
 * label) drives countText, and bit 0x4 from invalidateAll drives both.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.android.biz_common.BR;
import com.cylavik.android.biz_common.R;
import com.cylavik.cspsdk.model.gson.RecommendSourceModel;

public class RecommendSourceBinding2
        extends com.cylavik.android.biz_common.databinding.RecommendSourceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only arrow and recommend_tab are found by id, and they land in slots 12 and 13;
        // mapBindings fills the other slots from the layout itself.
        sViewsWithIds.put(R.id.arrow, 12);
        sViewsWithIds.put(R.id.recommend_tab, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View topDivider;
    @NonNull
    private final android.view.View bottomDivider;

    public RecommendSourceBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RecommendSourceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the slot that mapBindings used and the superclass parameter
        // order, or the cast throws ClassCastException or wires the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Tags are cleared on every view taken from the layout slots, but not on arrow and the tab
        // layout, which were found by id.
        this.rightIcon.setTag(null);
        this.headerText.setTag(null);
        this.headerLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // topDivider (slot 2) and bottomDivider (slot 8) are not passed to the superclass and are
        // held here.
        this.topDivider = (android.view.View) bindings[2];
        this.topDivider.setTag(null);
        this.bottomDivider = (android.view.View) bindings[8];
        this.bottomDivider.setTag(null);
        this.badgeIcon.setTag(null);
        this.sourceList.setTag(null);
        this.countText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x4, which overlaps both 0x5 and
        // 0x6, so the first pass writes every bound view before any variable is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.b sets the model and BR.k sets the label; any other id leaves both untouched and
        // returns false.
        if (BR.b == variableId) {
            setRecommendSource((RecommendSourceModel) variable);
        } else if (BR.k == variableId) {
            setSourceLabel((String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendSource(@Nullable RecommendSourceModel RecommendSource) {
        this.mRecommendSource = RecommendSource;
        synchronized(this) {
            // Bit 0x1 only reaches the 0x5 checks in executeBindings, so a new model never
            // rewrites countText.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.b);
        super.requestRebind();
    }
    @Override
    public void setSourceLabel(@Nullable String SourceLabel) {
        this.mSourceLabel = SourceLabel;
        synchronized(this) {
            // Bit 0x2 only reaches the 0x6 checks, so changing the label leaves the market, banner
            // and list views as they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.k);
        super.requestRebind();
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
            // Assigning instead of ORing drops any bits already set. This has no effect on the
            // result because 0x4 alone already selects every write block.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the field under the lock means that setters called during the
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.cspsdk.model.gson.RecommendSourceModel recommendSource = this.mRecommendSource;
        java.lang.String sourceLabel = this.mSourceLabel;
        boolean bannerEnable = false;
        java.util.List<RecommendSourceModel.ListSource> carList = null;
        int carListVisibility = 0;
        java.lang.String marketTrainName = null;
        boolean carListIsEmpty = false;
        com.cylavik.cspsdk.model.gson.RecommendSourceModel.MarketModel market = null;
        boolean carListEnable = false;
        java.lang.String textMarketAddress = null;
        com.cylavik.cspsdk.model.BannerModel banner = null;
        java.lang.String imgMarketUrl = null;
        java.lang.String tipMarket = null;
        int marketVisibility = 0;
        int bannerVisibility = 0;
        float lineDividerHeight = 0f;
        boolean marketEnable = false;
        java.lang.String bannerUrl = null;
        boolean isEmptyListVisibility = false;
        int labelView = 0;
        int minHeightForList = 0;

        // With a null model, carList, banner and market stay null. The market header and bottom
        // divider then go GONE, the banner is hidden, and the list counts as empty.
        if ((dirtyFlags & 0x5L) != 0) {


                if (recommendSource != null) {
                    // read recommendSource.carList
                    carList = recommendSource.carList;
                    // read recommendSource.banner
                    banner = recommendSource.banner;
                    // read recommendSource.market
                    market = recommendSource.market;
                }


                // read recommendSource.carList != null
                carListEnable = (carList) != (null);
                // read recommendSource.market != null
                marketEnable = (market) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(carListEnable) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(marketEnable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (banner) ? (banner.imgUrl) : (null)
                bannerUrl = ((banner) != (null)) ? (banner.imgUrl) : (null);
                // When market is null the four strings stay null, so headerText, subtitleText and
                // actionText get null text and rightIcon is passed a null URL.
                if (market != null) {
                    // read market.imageUrl
                    imgMarketUrl = market.imageUrl;
                    // read market.title
                    marketTrainName = market.title;
                    // read market.tip
                    tipMarket = market.tip;
                    // read market.address
                    textMarketAddress = market.address;
                }


                // read (marketEnable) ? (View.VISIBLE) : (View.GONE)
                marketVisibility = ((marketEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read !TextUtils.isEmpty(bannerUrl)
                bannerEnable = !android.text.TextUtils.isEmpty(bannerUrl);
            if((dirtyFlags & 0x5L) != 0) {
                if(bannerEnable) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (!TextUtils.isEmpty(bannerUrl)) ? (View.VISIBLE) : (View.GONE)
                bannerVisibility = ((bannerEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isEmptyListVisibility is true for a null or empty label, and labelView maps true to
        // GONE, so countText shows only for non-empty text.
        if((dirtyFlags & 0x6L) != 0) {

                // read TextUtils.isEmpty(sourceLabel)
                isEmptyListVisibility = android.text.TextUtils.isEmpty(sourceLabel);
            if((dirtyFlags & 0x6L) != 0) {
                if(isEmptyListVisibility) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (TextUtils.isEmpty(sourceLabel)) ? (View.GONE) : (View.VISIBLE)
                labelView = ((isEmptyListVisibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
            // read (carList == null) || (carList.isEmpty())
            carListIsEmpty = (!carListEnable) || (carList.isEmpty());

        // carListIsEmpty is computed on every pass, before this check. Its short-circuit skips
        // carList.isEmpty() when carList is null. A pass with only 0x2 set leaves carListIsEmpty
        // true, because carListEnable keeps its false default, but this block is then skipped.
        if((dirtyFlags & 0x5L) != 0) {

                // minHeightForList holds a dimen resource id, not a size: ds0 for a null or empty
                // list and dimen_6dp otherwise. It is resolved to pixels through sourceList's
                // resources before use.
                if(carListIsEmpty) {
                        // read R.dimen.ds0
                        minHeightForList = R.dimen.ds0;
                }
                else {
                        // read R.dimen.dimen_6dp
                        minHeightForList = R.dimen.dimen_6dp;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(carListIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carListIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read carListView.getResources().getDimension(minHeightForList)
                lineDividerHeight = this.sourceList.getResources().getDimension(minHeightForList);


                // read (carListIsEmpty) ? (View.GONE) : (View.VISIBLE)
                carListVisibility = ((carListIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // All model-driven writes share one block, so the market, banner and list views change
        // together from the same snapshot.
        if ((dirtyFlags & 0x5L) != 0) {

            // rightIcon shows the market image URL, with ic_placeholder passed as the placeholder
            // drawable.
            com.cylavik.biz_common.other.adapter.ViewBindings.loadImage(this.rightIcon, imgMarketUrl, 0, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.rightIcon, R.drawable.ic_placeholder), null, 0f, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, textMarketAddress);
            // headerLayout and bottomDivider share marketVisibility, so both appear only when the
            // model carries a market.
            this.headerLayout.setVisibility(marketVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, tipMarket);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, marketTrainName);
            // bannerVisibility is VISIBLE only for a non-null banner with a non-empty imgUrl, so a
            // banner whose imgUrl is an empty string hides topDivider and badgeIcon just like a
            // missing banner.
            this.topDivider.setVisibility(bannerVisibility);
            this.bottomDivider.setVisibility(marketVisibility);
            this.badgeIcon.setVisibility(bannerVisibility);
            com.cylavik.biz_common.other.adapter.ViewBindings.loadImage(this.badgeIcon, bannerUrl, 2, null, null, 0f, false);
            // The top padding is lineDividerHeight, the pixel size that getDimension returns for
            // the chosen resource. For example, a list with two entries gets dimen_6dp, and a null
            // or empty list gets ds0.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.sourceList, lineDividerHeight);
            // divider is GONE when carList is null or empty, and VISIBLE otherwise.
            this.divider.setVisibility(carListVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // countText's text and visibility update only on label or full-invalidation passes,
            // and a null or empty label leaves countText GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, sourceLabel);
            this.countText.setVisibility(labelView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendSource
        flag 1 (0x2L): sourceLabel
        flag 2 (0x4L): null
        flag 3 (0x8L): carListIsEmpty
        flag 4 (0x10L): carListIsEmpty
        flag 5 (0x20L): marketEnable
        flag 6 (0x40L): marketEnable
        flag 7 (0x80L): TextUtils.isEmpty(sourceLabel)
        flag 8 (0x100L): TextUtils.isEmpty(sourceLabel)
        flag 9 (0x200L): carListIsEmpty
        flag 10 (0x400L): carListIsEmpty
        flag 11 (0x800L): !TextUtils.isEmpty(bannerUrl)
        flag 12 (0x1000L): !TextUtils.isEmpty(bannerUrl)
        flag 13 (0x2000L): carListEnable
        flag 14 (0x4000L): carListEnable
    flag mapping end*/
}
