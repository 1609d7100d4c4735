/*
 * Binds one exam-report item to a layout with a title, subtitle, picture area and list. setItem
 * stores the item, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2
 * instead. On the next pass, executeBindings snapshots and clears the bits and reads the item's
 * fields behind null checks. It then writes text and visibility to the views held by the
 * superclass. Bits 0x4 and 0x8 are set only on the local copy during that pass.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.cspsdk.model.gson.ExamReportModel;

public class ExamReportBinding3 extends ExamReportStructBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the spacer and the speed list are found by id, in slots 5 and 6; slots 1 to 4 hold
        // bound views that mapBindings locates by their layout tags.
        sViewsWithIds.put(com.cylavik.biz_cardetail.R.id.space_view, 5);
        sViewsWithIds.put(com.cylavik.biz_cardetail.R.id.speed_recyclerview, 6);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public ExamReportBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExamReportBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.cylavik.biz_common.view.picturetagview.PictureLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (com.cylavik.android.view.speedrecyclerview.SpeedRecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the tag-located views once mapping is done, so the markers are not
        // left on them.
        this.titleView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pictureLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell that the variable was not accepted.
        if (BR.item == variableId) {
            setItem((ExamReportModel.ExamReportItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ExamReportModel.ExamReportItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which lies inside the 0x3 mask tested below, so
                // the next pass rebinds every view even when no item is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemConclusion = null;
        java.util.ArrayList<ExamReportModel.ExamSurveyItem> itemSurveyList = null;
        com.cylavik.cspsdk.model.gson.ExamReportModel.ImageInfos itemMainImage = null;
        int integerSurveyListSize0 = 0;
        boolean itemConclusionIsEmpty1 = false;
        // The item is read once into a local, so every later read in this pass sees the same
        // object even if setItem runs meanwhile.
        com.cylavik.cspsdk.model.gson.ExamReportModel.ExamReportItem item = this.item;
        boolean itemNameIsEmpty2 = false;
        java.lang.String itemMainImageUrl3 = null;
        boolean itemSurveyList4 = false;
        boolean itemConclusion5 = false;
        boolean itemMainImageUrl4 = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item every field stays null, the list size becomes 0, and the text,
                // subtitle, list and picture visibilities all come out false.
                if (item != null) {
                    // read item.name, item.conclusion, item.surveyList, item.mainImage
                    itemName = item.name;
                    itemConclusion = item.conclusion;
                    itemSurveyList = item.surveyList      ;
                    itemMainImage = item.mainImage;
                }


                // read item.surveyList.size()
                integerSurveyListSize0 = ((itemSurveyList) != (null)) ? (itemSurveyList.size()) : (0);
                // read TextUtils.isEmpty(item.conclusion)
                itemConclusionIsEmpty1 = android.text.TextUtils.isEmpty(itemConclusion);
                // read TextUtils.isEmpty(item.name)
                itemNameIsEmpty2 = android.text.TextUtils.isEmpty(itemName);
                // read item.mainImage.url
                if (itemMainImage != null) {
                    itemMainImageUrl3 = itemMainImage.url;
                }
                // read item.surveyList.size() > 0
                itemSurveyList4 = integerSurveyListSize0 > (0);
                // read !TextUtils.isEmpty(item.conclusion)
                itemConclusionIsEmpty1 = !itemConclusionIsEmpty1;
                // read !TextUtils.isEmpty(item.name)
                itemNameIsEmpty2 = !itemNameIsEmpty2;
                // read TextUtils.isEmpty(item.mainImage.url)
                itemMainImageUrl4 = android.text.TextUtils.isEmpty(itemMainImageUrl3);
            // A null list counts as size 0, so a missing list hides the RecyclerView rather than
            // failing. Bit 0x8 records a non-empty list and 0x4 an empty one.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSurveyList4) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // The picture area shows only when the main image has a non-empty url: a url of
                // "a.jpg" makes isEmpty false and this true, while a null image or null url gives
                // false.
                itemConclusion5 = itemMainImageUrl4 ? false : true;
        }
        // Worked case: an item with name "A", no conclusion and a two-entry survey list shows the
        // subtitle with "A", hides the title and makes the list VISIBLE; an empty list would give
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemConclusion);
            // After the earlier negations, itemConclusionIsEmpty1 and itemNameIsEmpty2 hold true
            // when their text is present, and that value is what setVisible receives.
            com.cylavik.biz_common.other.adapter.ViewBindings.setVisible(this.titleView, itemConclusionIsEmpty1);
            com.cylavik.biz_common.other.adapter.ViewBindings.setVisible(this.pictureLayout, itemConclusion5);
            this.recyclerView.setVisibility(((itemSurveyList4) ? android.view.View.VISIBLE : android.view.View.GONE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemName);
            com.cylavik.biz_common.other.adapter.ViewBindings.setVisible(this.subtitleView, itemNameIsEmpty2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.surveyList.size() > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.surveyList.size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
