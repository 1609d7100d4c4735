/*
 * Binds an EditableListViewModel to the editable list screen, where four LiveData values (checked
 * list empty, editing, list empty, all checked) drive the count view, the edit label, the select
 * bar and mask, the refresh area, the bottom layout and the select-all icon. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock, then updates only the views whose masks meet them. Clicks on
 * four views go through PositionClickListener instances with ids 1 to 4, which call
 * onPositionClick, and from there the view model held at click time.
 */
package com.cylavik.biz_carlist.bindings;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_carlist.BR;
import com.cylavik.biz_carlist.R;
import com.cylavik.biz_carlist.callback.listener.PositionClickListener;
import com.cylavik.biz_carlist.editable.EditableListViewModel;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CarlistEditBindingImpl extends CarlistEditBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views found by id to their slots in the bindings array. Slots 0 to 9 hold
     * the tagged views, so mapBindings fills 15 slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.backIV, 11);
        sViewsWithIds.put(R.id.loadingView, 12);
        sViewsWithIds.put(R.id.dataList, 13);
        sViewsWithIds.put(R.id.favoriteFragmentContainer, 14);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final TextView countTV;
    // listeners
    private final View.OnClickListener deleteClickListener;
    private final View.OnClickListener checkClickListener;
    private final View.OnClickListener countClickListener;
    private final View.OnClickListener editClickListener;

    public CarlistEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CarlistEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots this binding observes, ids 0 to 3 in executeBindings
        // and onFieldChange. The cast indexes follow the parameter order of the parent
        // constructor, not its field order.
        super(bindingComponent, root, 4
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[9]
            , (SuperTitleBar) bindings[10]
            , (LoadingView) bindings[12]
            , (View) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            , (TextView) bindings[1]
            );
        this.selectBar.setTag(null);
        this.checkIV.setTag(null);
        this.deleteTV.setTag(null);
        this.editTV.setTag(null);
        this.bottomLayout.setTag(null);
        // Slot 0 is the root layout and slot 8 the count view, which only this subclass keeps. The
        // container in slot 14 is assigned here because the parent constructor does not take it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countTV = (TextView) bindings[8];
        this.favoriteFragmentContainer = (android.widget.FrameLayout) bindings[14];
        this.countTV.setTag(null);
        this.maskView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // listeners
        deleteClickListener = new PositionClickListener(this, 3);
        checkClickListener = new PositionClickListener(this, 2);
        countClickListener = new PositionClickListener(this, 4);
        editClickListener = new PositionClickListener(this, 1);
        // Sets only 0x20, which falls inside every mask in executeBindings, so the first pass
        // updates all views and attaches the click listeners.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change that lands during
        // this pass sets new bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every step of this pass works with the same view model.
        EditableListViewModel editable = viewModel;
        Drawable checkIVDrawable = null;
        int countTVColor;
        boolean countTVClickable;
        String titleTVText;
        String countTVText;
        LiveData<Boolean> editableEditing;
        Boolean editingBoolean;
        String editTVText;
        boolean listEmpty;
        boolean listNotEmpty;
        boolean listNotEmptyVisible;
        // 0x3f covers the six stored bits. When none is set, every derived value takes its default
        // in the else branch and no view step below runs.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 means the checked-list-empty LiveData changed (0x1), the view model was
            // replaced (0x10) or everything was invalidated (0x20).
            long checkedListEmptyDirty = dirtyFlags & 0x31L;
            if (checkedListEmptyDirty != 0) {
                LiveData<Boolean> editableCheckedListEmpty;
                if (editable != null) {
                    editableCheckedListEmpty = editable.isCheckedListEmpty();
                } else {
                    editableCheckedListEmpty = null;
                }
                // Points observation slot 0 at the current LiveData so its later changes come back
                // through onFieldChange with id 0, which sets bit 0x1.
                updateLiveDataRegistration(0, editableCheckedListEmpty);
                // safeUnbox turns a null LiveData or null value into false. With no view model,
                // for example, the count view ends up green and clickable.
                boolean editableCheckedListEmptyBoolean = ViewDataBinding.safeUnbox(editableCheckedListEmpty != null ? editableCheckedListEmpty.getValue() : null);
                if (checkedListEmptyDirty != 0) {
                    if (editableCheckedListEmptyBoolean) {
                        // Branch bits such as these are set only in the local copy and never
                        // written back to mDirtyFlags. Of them, only 0x200 is read later in this
                        // method.
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                // grey while nothing is checked, green otherwise
                countTVColor = ViewDataBinding.getColorFromResource(countTV, editableCheckedListEmptyBoolean ? R.color.biz_common_grey4 : R.color.biz_common_green);
                countTVClickable = !editableCheckedListEmptyBoolean;
            } else {
                countTVColor = 0;
                countTVClickable = false;
            }
            // Title and count text come from plain getters, not LiveData, so they refresh only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0 && editable != null) {
                titleTVText = editable.getListTitle();
                countTVText = editable.getPageName();
            } else {
                titleTVText = null;
                countTVText = null;
            }
            // 0x32 means the editing LiveData changed (0x2), the view model was replaced or
            // everything was invalidated.
            long editingDirty = dirtyFlags & 0x32L;
            if (editingDirty != 0) {
                if (editable != null) {
                    editableEditing = editable.getEditing();
                } else {
                    editableEditing = null;
                }
                // Slot 1 observes the editing value, and its changes set bit 0x2.
                updateLiveDataRegistration(1, editableEditing);
                if (editableEditing != null) {
                    editingBoolean = editableEditing.getValue();
                } else {
                    editingBoolean = null;
                }
                // A null editing value counts as not editing, so the label shows the edit string.
                // A true value switches it to the complete string.
                boolean notEditing = !ViewDataBinding.safeUnbox(editingBoolean);
                if (editingDirty != 0) {
                    if (notEditing) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                editTVText = editTV.getResources().getString(notEditing ? R.string.biz_carlist_collection_edit : R.string.biz_carlist_collection_complete);
            } else {
                editableEditing = null;
                editTVText = null;
                editingBoolean = null;
            }
            // 0x36 also holds the editing bit 0x2, because the select bar below depends on both
            // list emptiness and editing and reuses listNotEmpty from this block.
            long listEmptyDirty = dirtyFlags & 0x36L;
            if (listEmptyDirty != 0) {
                LiveData<Boolean> isListEmpty;
                if (editable != null) {
                    isListEmpty = editable.isListEmpty();
                } else {
                    isListEmpty = null;
                }
                // Slot 2 observes list emptiness, and onFieldChange maps its changes to bit 0x4.
                updateLiveDataRegistration(2, isListEmpty);
                listEmpty = ViewDataBinding.safeUnbox(isListEmpty != null ? isListEmpty.getValue() : null);
                listNotEmpty = !listEmpty;
                if (listEmptyDirty != 0) {
                    if (listNotEmpty) {
                        // 0x200 tells the select-bar step below to fetch the editing value if this
                        // pass skipped the editing block.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // 0x34 keeps only the list-empty, view-model and full bits, which are the ones
                // that update editTV, bottomLayout and refreshLayout.
                if ((dirtyFlags & 0x34L) != 0) {
                    listNotEmptyVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(listNotEmpty));
                } else {
                    listNotEmptyVisible = false;
                }
            } else {
                listEmpty = false;
                listNotEmpty = false;
                listNotEmptyVisible = false;
            }
            // 0x38 means the all-checked LiveData changed (0x8), the view model was replaced or
            // everything was invalidated.
            long allCheckedDirty = dirtyFlags & 0x38L;
            if (allCheckedDirty != 0) {
                LiveData<Boolean> editableAllChecked;
                if (editable != null) {
                    editableAllChecked = editable.getAllChecked();
                } else {
                    editableAllChecked = null;
                }
                // Slot 3 observes the all-checked value, and its changes set bit 0x8.
                updateLiveDataRegistration(3, editableAllChecked);
                boolean allChecked = ViewDataBinding.safeUnbox(editableAllChecked != null ? editableAllChecked.getValue() : null);
                if (allCheckedDirty != 0) {
                    if (allChecked) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // With no view model, allChecked is false, so checkIV shows ic_checked_normal.
                checkIVDrawable = ViewDataBinding.getDrawableFromResource(checkIV, allChecked ? R.drawable.ic_checked_select : R.drawable.ic_checked_normal);
            }
        } else {
            titleTVText = null;
            countTVText = null;
            editableEditing = null;
            editTVText = null;
            editingBoolean = null;
            countTVColor = 0;
            countTVClickable = false;
            listEmpty = false;
            listNotEmpty = false;
            listNotEmptyVisible = false;
        }
        // the select bar needs the editing value even when only the list state changed
        if ((dirtyFlags & 0x200L) != 0) {
            // Example: only bit 0x4 is dirty and the list is now non-empty. The editing block was
            // skipped and left editingBoolean null, so editing is read here, and the select bar
            // shows only if it is true.
            if (editable != null) {
                editableEditing = editable.getEditing();
            }
            updateLiveDataRegistration(1, editableEditing);
            if (editableEditing != null) {
                editingBoolean = editableEditing.getValue();
            }
        }
        long selectBarDirty = dirtyFlags & 0x36L;
        boolean selectBarVisible;
        if (selectBarDirty != 0) {
            // Visible only when the list is non-empty and editing is true; a null editing value
            // counts as false. The mask view always shares the select bar's visibility.
            selectBarVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(listNotEmpty ? ViewDataBinding.safeUnbox(editingBoolean) : false));
        } else {
            selectBarVisible = false;
        }
        if (selectBarDirty != 0) {
            ViewBindings.setVisible(this.selectBar, selectBarVisible);
            ViewBindings.setVisible(this.maskView, selectBarVisible);
        }
        // Listeners are attached only on full invalidation, which the constructor triggers.
        // onPositionClick reads the view model at click time, so replacing the model needs no
        // reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.checkIV.setOnClickListener(this.checkClickListener);
            this.deleteTV.setOnClickListener(this.deleteClickListener);
            this.editTV.setOnClickListener(this.editClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // checkIVDrawable is set only by the 0x38 block above, which runs under the same mask
            // as this step.
            ImageViewBindingAdapter.setImageDrawable(this.checkIV, checkIVDrawable);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.editTV, editTVText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewBindings.setVisible((View) this.editTV, listNotEmptyVisible);
            // bottomLayout shows when the list is empty, while editTV and refreshLayout show when
            // it has items.
            ViewBindings.setVisible(this.bottomLayout, listEmpty);
            ViewBindings.setVisible(this.refreshLayout, listNotEmptyVisible);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapter.setBackground(this.countTV, Converters.convertColorToDrawable(countTVColor));
            // The count view takes clicks only while the checked-list-empty value is false, and a
            // click there leads to onCommitClick.
            ViewBindingAdapter.setOnClick(this.countTV, countClickListener, countTVClickable);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.countTV, countTVText);
            TextViewBindingAdapter.setText(this.titleTV, titleTVText);
        }
    }
    @Override
    public final void onPositionClick(int position, View callbackArg_0) {
        switch(position) {
        case 3: {
            // local copy of the bound view model
            EditableListViewModel editable = viewModel;
            if (editable != null) {
                editable.onSelectAllClick(callbackArg_0);
            }
            break;
        }
        case 2: {
            EditableListViewModel editable_1 = viewModel;
            if (editable_1 != null) {
                editable_1.onSelectAllClick(callbackArg_0);
            }
            break;
        }
        case 4: {
            EditableListViewModel editable_2 = viewModel;
            if (editable_2 != null) {
                editable_2.onCommitClick(callbackArg_0);
            }
            break;
        }
        case 1: {
            EditableListViewModel editable_3 = viewModel;
            if (editable_3 != null) {
                editable_3.onEditClick(callbackArg_0);
            }
            break;
        }
        }
    }
    // dirty count listeners
    private boolean onCheckedChanged(LiveData<Boolean> Editablecheckedcopy1, int fieldId) {
        // Handles slot 0. Only a change reported under BR._all marks bit 0x1 and returns true,
        // which lets the base class request a rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, the editing value, by marking bit 0x2.
     */
    private boolean onEditStatusChanged(LiveData<Boolean> Editableeditingcopy1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, which executeBindings registers with the list-empty LiveData, by marking bit
     * 0x4.
     */
    private boolean onSelectAllChanged(LiveData<Boolean> Editableallcheckedcopy1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 3, which executeBindings registers with the all-checked LiveData, by marking
     * bit 0x8.
     */
    private boolean onDataCountChanged(LiveData<Boolean> Editablecheckedlistemptycopy1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing: 0x20 alone already falls inside every mask, so any other
            // pending bits would add nothing.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass of executeBindings clears the flags, and again
            // after any setter or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        boolean variableSet = true;
        // Only BR.editable is accepted. Any other id returns false, so the caller knows this
        // binding has no such variable.
        if (BR.editable == localFieldId) {
            setEditable((EditableListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEditable(EditableListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 falls inside every view-model mask, so the next pass re-reads all four LiveData
            // values and re-registers their observers. It does not reattach the click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // Unknown slots return false.
        switch (localFieldId) {
        case 0 :
            return onCheckedChanged((LiveData<Boolean>) object, fieldId);
        case 1 :
            return onEditStatusChanged((LiveData<Boolean>) object, fieldId);
        case 2 :
            return onSelectAllChanged((LiveData<Boolean>) object, fieldId);
        case 3 :
            return onDataCountChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    // dirty flag: 0x1 checked list empty, 0x2 editing, 0x4 list empty, 0x8 all checked, 0x10 view model, 0x20 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
