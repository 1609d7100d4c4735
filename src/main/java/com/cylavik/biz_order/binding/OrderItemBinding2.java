/*
 * Binds one order list item from an OrderItemModel and a checked flag. setItem, setChecked and
 * invalidateAll set bits 0x1, 0x2 and 0x4 in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits, derives texts, colors and visibilities from the model in the 0x5
 * branch, and derives the button-row state from both the checked flag and the model's buttonList.
 * Most bound views are inherited from OrderItemBinding; this class keeps four more views and
 * rootLayout3 in its own fields.
 */
package com.cylavik.biz_order.binding;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_order.BR;
import com.cylavik.biz_order.R;
import com.cylavik.cspsdk.model.gson.OrderButtonModel;
import com.cylavik.cspsdk.model.gson.OrderGuideModel;
import com.cylavik.cspsdk.model.gson.OrderItemModel;
import com.cylavik.cspsdk.model.gson.OrderLogisticsModel;
import com.cylavik.cspsdk.model.gson.OrderPriceModel;

import java.util.ArrayList;

public class OrderItemBinding2 extends OrderItemBinding {

    // Views
    private final TextView statusText2;
    private final TextView descText;

    private final ImageView arrowImage;
    private final ImageView labelImage;

    // Flag
    private long mDirtyFlags = -1L;

    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout3;

    static {
        // label_layout has an id instead of a binding tag, so mapBindings puts it in slot 15 of
        // the sixteen; slots 0 to 14 come from tags.
        sViewsWithIds.put(R.id.label_layout, 15);
    }

    public OrderItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private OrderItemBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Eleven of the sixteen views go to OrderItemBinding's constructor; slots 0, 2, 5, 6 and 8
        // are kept in this class's own fields.
        super(bindingComponent, root, 0,
                (android.widget.LinearLayout) bindings[13],
                (android.widget.ImageView) bindings[14],
                (android.widget.TextView) bindings[1],
                (android.widget.RelativeLayout) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.ImageView) bindings[7],
                (android.widget.LinearLayout) bindings[15],
                (android.widget.LinearLayout) bindings[10],
                (android.widget.LinearLayout) bindings[11],
                (android.widget.LinearLayout) bindings[12],
                (android.widget.TextView) bindings[9]
        );
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.priceText.setTag(null);
        this.arrowIcon.setTag(null);
        this.middleLayout.setTag(null);
        this.rootLayout3 = (RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.statusText2 = (TextView) bindings[2];
        this.statusText2.setTag(null);
        this.descText = (TextView) bindings[5];
        this.descText.setTag(null);
        this.arrowImage = (ImageView) bindings[6];
        this.arrowImage.setTag(null);
        this.labelImage = (ImageView) bindings[8];
        this.labelImage.setTag(null);
        this.rightLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Bit 0x4 falls inside both the 0x5 and 0x7 masks, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            setItem((OrderItemModel) variable);
        } else if (BR.checked == variableId) {
            // The value is cast to a primitive boolean, so it must be a non-null Boolean.
            setChecked((boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(OrderItemModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean checked) {
        this.mChecked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean isStatusEmpty = false;
        int carDisplayCount = 0;
        boolean hasGuideWord = false;
        int descColor = 0;
        boolean descEmpty = false;
        boolean isTextColorEmpty = false;
        int priceColor = 0;
        int guideColor = 0;
        boolean isLinkEmpty = false;
        int itemCount = 0;
        boolean hasLogisticsService = false;
        boolean needShowButton = false;
        int statusVisibility = 0;
        int arrowVisibility = 0;
        boolean showDesc = false;

        ArrayList<OrderButtonModel> buttonList = null;
        OrderItemModel item = this.mItem;
        boolean checked = this.mChecked;
        boolean showIcon = false;
        String statusDisplay = null;
        ArrayList<OrderPriceModel> carDisplayList = null;
        OrderLogisticsModel logisticsService = null;
        OrderGuideModel guideWord = null;
        String labelLayer = null;
        String imageUrl = null;
        String displayId = null;
        String title = null;
        String guideContent = null;
        String guideTextColor = null;
        String guideBgColor = null;
        String guideDesc = null;
        String guideLinkUrl = null;
        String guideArrowUrl = null;
        ArrayList<OrderPriceModel> subStatus = null;

        // Model-derived values are recomputed only when the item changed or after invalidateAll; a
        // setChecked alone skips this branch and also skips the view writes at the end that use
        // these values.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                carDisplayList = item.carDisplayList;
                logisticsService = item.logisticsService;
                statusDisplay = item.statusDisplay;
                labelLayer = item.labelLayer;
                imageUrl = item.imageUrl;
                displayId = item.displayId;
                guideWord = item.guideWord;
                subStatus = item.subStatus;
                title = item.title;
            }

            // A null list leaves the count at zero, so a model without carDisplayList hides
            // rightLayout through showIcon.
            if (carDisplayList != null) {
                carDisplayCount = carDisplayList.size();
            }

            hasLogisticsService = logisticsService != null;
            // TextUtils.isEmpty treats null and "" alike: either makes statusText2 GONE, and
            // otherwise it is shown with statusDisplay set as HTML.
            isStatusEmpty = TextUtils.isEmpty(statusDisplay);
            hasGuideWord = guideWord != null;

            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isStatusEmpty ? 0x400L : 0x200L;
            }

            // All six guide fields stay null when guideWord is absent, which also hides
            // contentLayout through hasGuideWord.
            if (guideWord != null) {
                guideContent = guideWord.content;
                guideTextColor = guideWord.textColor;
                guideBgColor = guideWord.backgroundColor;
                guideDesc = guideWord.desc;
                guideLinkUrl = guideWord.linkUrl;
                guideArrowUrl = guideWord.arrowUrl;
            }

            if (subStatus != null) {
                itemCount = subStatus.size();
            }
            showIcon = carDisplayCount > 0 ? true : false;
            statusVisibility = isStatusEmpty ? View.GONE : View.VISIBLE;
            isTextColorEmpty = TextUtils.isEmpty(guideTextColor);
            descEmpty = TextUtils.isEmpty(guideDesc);
            isLinkEmpty = TextUtils.isEmpty(guideLinkUrl);
            // needShowButton depends on subStatus, not buttonList: for example, two subStatus
            // entries show bottomLayout even when there are no buttons.
            needShowButton = itemCount > 0 ? true : false;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isTextColorEmpty ? 0x10L : 0x8L;
                dirtyFlags |= isTextColorEmpty ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isLinkEmpty ? 0x10000L : 0x8000L;
            }
            // Example: an empty guideLinkUrl gives View.GONE for arrowImage; any non-empty URL
            // shows it, and guideArrowUrl supplies its image.
            arrowVisibility = isLinkEmpty ? View.GONE : View.VISIBLE;
            showDesc = descEmpty ? false : true;
        }

        boolean notChecked = false;
        // Runs on any change, because the checked state and the button list both feed the button
        // row.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                // Branch bits: 0x100 when checked, 0x80 when not; then 0x40 when not checked, 0x20
                // when checked. Only 0x80 and 0x40 are tested below, so the button count is
                // evaluated only for unchecked items.
                if (checked) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            notChecked = checked ? false : true;

            if ((dirtyFlags & 0x7L) != 0) {
                if (notChecked) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        boolean hideButtons = false;
        boolean showAll = false;
        // buttonList is read here rather than in the 0x5 branch, so a setChecked alone still sees
        // the item's current list.
        if ((dirtyFlags & 0xC0L) != 0) {

            if (item != null) {
                buttonList = item.buttonList;
            }

            int count = 0;
            if (buttonList != null) {
                count = buttonList.size();
            }

            if ((dirtyFlags & 0x80L) != 0) {
                // Example, unchecked: zero buttons give hideButtons true, and one or more give
                // false.
                hideButtons = count > 0 ? false : true;
            }

            if ((dirtyFlags & 0x40L) != 0) {
                // Example, unchecked: four or more buttons give showAll true and three or fewer
                // give false; the icon's visibility follows it.
                showAll = count > 3 ? true : false;
            }
        }

        // Bits 0x8 and 0x2000 are set only when guideTextColor is non-empty, so parsing is skipped
        // for a null or empty color. A non-empty string that Color.parseColor cannot read throws
        // IllegalArgumentException. Example: "#333333" is parsed and then used for both descColor
        // and priceColor.
        if ((dirtyFlags & 0x2008L) != 0) {
            guideColor = Color.parseColor(guideTextColor);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // An empty guide text color falls back to cylavik_grey_01 for both the description and
            // the guide content. Otherwise both use the parsed color.
            descColor = isTextColorEmpty ? getColorFromResource(this.descText, R.color.cylavik_grey_01) : guideColor;
            priceColor = isTextColorEmpty ? getColorFromResource(this.priceText, R.color.cylavik_grey_01) : guideColor;
        }

        int buttonVisibility = 0;
        if ((dirtyFlags & 0x7L) != 0) {
            // When checked, showAll is forced false, so the icon is hidden whatever the button
            // count.
            if (!notChecked) {
                showAll = false;
            }
            // the buttons are hidden while checked or when there are none
            if (checked) {
                hideButtons = true;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= hideButtons ? 0x1000L : 0x800L;
            }

            // Example: checked with five buttons gives GONE; unchecked with five gives VISIBLE
            // plus showAll true; unchecked with none gives GONE.
            buttonVisibility = hideButtons ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.rootLayout.setVisibility(buttonVisibility);
            ViewBindings.setVisible(this.icon, showAll);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // displayId is written to titleText and title to statusText.
            TextViewBindingAdapter.setText(this.titleText, displayId);
            ViewBindings.setVisible(this.contentLayout, hasGuideWord);
            // The guide background color string is handed to ViewBindings.setRoundBackground as it
            // is, along with a 0.0f argument.
            ViewBindings.setRoundBackground(this.contentLayout, guideBgColor, 0.0f);
            TextViewBindingAdapter.setText(this.priceText, guideContent);
            this.priceText.setTextColor(priceColor);
            // Passes the item's imageUrl to ViewBindings.loadImage for arrowIcon, together with
            // the icon_syvetec_item_station drawable and the ds4 dimension.
            ViewBindings.loadImage(this.arrowIcon, imageUrl, 0, getDrawableFromResource(this.arrowIcon, R.drawable.icon_syvetec_item_station), null, this.arrowIcon.getResources().getDimension(R.dimen.ds4), false);
            ViewBindings.setVisible(this.middleLayout, hasLogisticsService);
            this.statusText2.setVisibility(statusVisibility);
            // Visibility is set before the text, so with an empty status the view is GONE and
            // still receives the null or empty string.
            ViewBindings.setHtmlText(this.statusText2, statusDisplay);
            TextViewBindingAdapter.setText(this.descText, guideDesc);
            this.descText.setTextColor(descColor);
            ViewBindings.setVisible(this.descText, showDesc);
            this.arrowImage.setVisibility(arrowVisibility);
            ViewBindings.loadImage(this.arrowImage, guideArrowUrl, 0, null, null, 0, false);
            ViewBindings.loadImage(this.labelImage, labelLayer, 0, null, null, 0, false);
            ViewBindings.setVisible(this.rightLayout, showIcon);
            ViewBindings.setVisible(this.bottomLayout, needShowButton);
            TextViewBindingAdapter.setText(this.statusText, title);
        }
    }

}
