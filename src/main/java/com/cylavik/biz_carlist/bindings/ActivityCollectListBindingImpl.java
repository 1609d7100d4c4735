/*
 * Binds the collection list screen to a CollectionViewModel. It observes four Boolean LiveData
 * from the presenter and sets the visibility, text, colour, icon and click state of the list,
 * header, edit button, counter and bottom bar. Changes are recorded as bits in dirtyFlags:
 * onFieldChange records LiveData updates, setPresenter records a new presenter and invalidateAll
 * records a full refresh. executeBindings later reads and clears those bits and recomputes only
 * the expressions they touch. Clicks go through PositionClickListener instances that call
 * onPositionClick with a fixed index, which forwards to the presenter.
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
import com.cylavik.biz_carlist.collection.CollectionViewModel;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityCollectListBindingImpl extends ActivityCollectListBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * These views have ids but no binding expressions, and they are mapped to slots 9 to 14 of the
     * bindings array. Slots 0 to 8 hold the root and the tagged views that mapBindings finds.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.backIV, 10);
        sViewsWithIds.put(R.id.titleTV, 11);
        sViewsWithIds.put(R.id.loadingView, 12);
        sViewsWithIds.put(R.id.collectList, 13);
        sViewsWithIds.put(R.id.favoriteFragmentContainer, 14);
    }

    private final ConstraintLayout rootLayout;

    private final TextView countTV;

    /**
     * Each listener is created once in the constructor with a fixed index, and that index, not the
     * field name, decides what onPositionClick calls.
     */
    private final android.view.View.OnClickListener onEditClickListener;

    private final android.view.View.OnClickListener onBackClickListener;

    private final android.view.View.OnClickListener onDeleteClickListener;

    private final android.view.View.OnClickListener onSelectClickListener;

    // Bit flags marking which bindings have to be re-evaluated
    private long dirtyFlags = -1L;

    public ActivityCollectListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 15-slot array, one slot per indexed view, which the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityCollectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots, 0 to 3, that executeBindings tracks through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
                , (ImageView) bindings[10]
                , (RelativeLayout) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (RecyclerView) bindings[13]
                , (SmartRefreshLayout) bindings[2]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[8]
                , (SuperTitleBar) bindings[9]
                , (LoadingView) bindings[12]
                , (View) bindings[3]
                , (TextView) bindings[11]
        );
        // Once mapBindings has located these views, their binding tags are cleared here.
        this.header.setTag(null);
        this.selectIV.setTag(null);
        this.cancelTV.setTag(null);
        this.refreshLayout.setTag(null);
        this.editTV.setTag(null);
        this.bottomLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countTV = (TextView) bindings[7];
        // favoriteFragmentContainer is not passed to the superclass constructor, so it is assigned
        // here from slot 14.
        this.favoriteFragmentContainer = (android.widget.FrameLayout) bindings[14];
        this.countTV.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // onPositionClick maps the indices as follows: 1 calls onEditClick, 2 and 3 call
        // onCheckAllClick, and 4 calls cancelCollection.
        onEditClickListener = new PositionClickListener(this, 2);
        onBackClickListener = new PositionClickListener(this, 1);
        onDeleteClickListener = new PositionClickListener(this, 4);
        onSelectClickListener = new PositionClickListener(this, 3);
        // invalidateAll sets 0x20, so the first pass evaluates every expression and also attaches
        // the click listeners, which are set only under that bit.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.presenter is accepted; any other id stores nothing and returns false.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((CollectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 (32) is part of every mask in executeBindings, so this forces a full pass. It
            // replaces any pending bits rather than adding to them.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is
        // edit status, 1 is count status, 2 is list empty and 3 is check all. The handlers set
        // bits 0x1, 0x2, 0x4 and 0x8 in that order.
        switch (localFieldId) {
            case 0:
                return onEditStateChanged((LiveData<Boolean>) object, fieldId);
            case 1:
                return onCountStateChanged((LiveData<Boolean>) object, fieldId);
            case 2:
                return onSelectAllChanged((LiveData<Boolean>) object, fieldId);
            case 3:
                return onSelectIconChanged((LiveData<Boolean>) object, fieldId);
        }
        // An unknown slot id returns false, so no rebind is requested.
        return false;
    }

    private boolean onCountStateChanged(LiveData<Boolean> countStatus, int fieldId) {
        // Only BR._all marks the binding dirty here. Returning true tells the framework that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectAllChanged(LiveData<Boolean> selectAllStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectIconChanged(LiveData<Boolean> selectIconStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onEditStateChanged(LiveData<Boolean> editStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CollectionViewModel presenter = this.presenter;
        // These defaults apply whenever a branch is skipped. Each value is written to views only
        // under the same mask that computes it.
        boolean headerVisible = false;
        LiveData<Boolean> presenterEditStatusLiveData = null;
        Boolean presenterEditStatusLiveDataGetValueBoolean = null;
        int countTVAndroidColorBizCommonGreenCountTVAndroidColorBizCommonGrey4 = 0;
        boolean presenterListEmpty = false;
        boolean listNotEmpty = false;
        Drawable selectIVAndroidDrawableIcCheckedSelectSelectIVAndroidDrawableIcCheckedNormal = null;
        boolean countStatusNot = false;
        String cancelTVAndroidStringBizCarlistCollectionCompleteEditTVAndroidStringBizCarlistCollectionEdit = null;
        boolean showList = false;

        // 0x3f covers the four LiveData bits, the presenter bit 0x10 and the full-refresh bit
        // 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 combines edit status (0x1), presenter (0x10) and full refresh (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                // read presenter.getEditStatusLiveData()
                presenterEditStatusLiveData = (presenter != null) ? presenter.getEditStatusLiveData() : null;
                // This points slot 0 at the current LiveData and replaces any earlier one, so
                // after a presenter change the old presenter's LiveData is no longer observed.
                updateLiveDataRegistration(0, presenterEditStatusLiveData);

                if (presenterEditStatusLiveData != null) {
                    presenterEditStatusLiveDataGetValueBoolean = presenterEditStatusLiveData.getValue();
                }
                // safeUnbox turns null into false, so a missing presenter or an unset value counts
                // as not editing.
                boolean editStatusNot = !ViewDataBinding.safeUnbox(presenterEditStatusLiveDataGetValueBoolean);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (editStatusNot) {
                        // Bits 0x40 and above are set only on the local copy, to record which
                        // branch was taken. Of these, only 0x8000 is read later in this method.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // For example, edit status true selects the collection_complete string, while
                // false or null selects collection_edit.
                cancelTVAndroidStringBizCarlistCollectionCompleteEditTVAndroidStringBizCarlistCollectionEdit = this.editTV.getResources().getString(editStatusNot ? R.string.biz_carlist_collection_edit : R.string.biz_carlist_collection_complete);
            }
            // 0x32 combines count status (0x2), presenter and full refresh.
            if ((dirtyFlags & 0x32L) != 0) {
                // read presenter.getCountStatusLiveData()
                LiveData<Boolean> presenterCountStatusLiveData = (presenter != null) ? presenter.getCountStatusLiveData() : null;
                updateLiveDataRegistration(1, presenterCountStatusLiveData);

                boolean presenterCountStatus = ViewDataBinding.safeUnbox(presenterCountStatusLiveData != null ? presenterCountStatusLiveData.getValue() : null);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (presenterCountStatus) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }

                // Count status true selects biz_common_grey4 and false selects biz_common_green.
                // countStatusNot later becomes the counter's clickable flag, so the counter is
                // clickable only while count status is false.
                countTVAndroidColorBizCommonGreenCountTVAndroidColorBizCommonGrey4 = ViewDataBinding.getColorFromResource(this.countTV, presenterCountStatus ? R.color.biz_common_grey4 : R.color.biz_common_green);
                countStatusNot = !presenterCountStatus;
            }
            // 0x35 combines list empty (0x4) with edit status, presenter and full refresh. Edit
            // changes are included because the header's visibility depends on both values.
            if ((dirtyFlags & 0x35L) != 0) {
                // read presenter.getListEmptyLiveData()
                LiveData<Boolean> presenterListEmptyLiveData = (presenter != null) ? presenter.getListEmptyLiveData() : null;
                // Slot 2 carries the list-empty LiveData, and its changes arrive through
                // onSelectAllChanged, which sets 0x4.
                updateLiveDataRegistration(2, presenterListEmptyLiveData);

                presenterListEmpty = ViewDataBinding.safeUnbox(presenterListEmptyLiveData != null ? presenterListEmptyLiveData.getValue() : null);
                listNotEmpty = !presenterListEmpty;
                if ((dirtyFlags & 0x35L) != 0) {
                    if (listNotEmpty) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // showList depends only on the list state, so it uses the narrower 0x34 mask,
                // which leaves out the edit bit.
                if ((dirtyFlags & 0x34L) != 0) {
                    showList = ViewDataBinding.safeUnbox(Boolean.valueOf(listNotEmpty));
                }
            }
            // 0x38 combines check all (0x8), presenter and full refresh; slot 3 changes arrive
            // through onSelectIconChanged.
            if ((dirtyFlags & 0x38L) != 0) {
                // read presenter.getCheckAllLiveData()
                LiveData<Boolean> presenterSelectIconLiveData = (presenter != null) ? presenter.getCheckAllLiveData() : null;
                updateLiveDataRegistration(3, presenterSelectIconLiveData);

                boolean presenterSelectIcon = ViewDataBinding.safeUnbox(presenterSelectIconLiveData != null ? presenterSelectIconLiveData.getValue() : null);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (presenterSelectIcon) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // A true value selects ic_checked_select, while false or null selects
                // ic_checked_normal.
                selectIVAndroidDrawableIcCheckedSelectSelectIVAndroidDrawableIcCheckedNormal = ViewDataBinding.getDrawableFromResource(selectIV, presenterSelectIcon ? R.drawable.ic_checked_select : R.drawable.ic_checked_normal);
            }
        }

        // 0x8000 is set above only when the list has items. The edit status is therefore read and
        // registered here even if the 0x31 block was skipped, for example when only the list-empty
        // bit was dirty.
        if ((dirtyFlags & 0x8000L) != 0) {
            // the edit state is only read when the list has items
            if (presenter != null) {
                presenterEditStatusLiveData = presenter.getEditStatusLiveData();
            }
            updateLiveDataRegistration(0, presenterEditStatusLiveData);

            if (presenterEditStatusLiveData != null) {
                presenterEditStatusLiveDataGetValueBoolean = presenterEditStatusLiveData.getValue();
            }
        }

        // For example, a list with items and edit status true gives headerVisible true. An empty
        // list leaves it false whatever the edit status holds.
        if ((dirtyFlags & 0x35L) != 0) {
            if (listNotEmpty) {
                headerVisible = ViewDataBinding.safeUnbox(presenterEditStatusLiveDataGetValueBoolean);
            }
            headerVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(headerVisible));
        }
        if ((dirtyFlags & 0x35L) != 0) {
            ViewBindings.setVisible(this.header, headerVisible);
            ViewBindings.setVisible(this.divider, headerVisible);
        }
        // Only invalidateAll sets 0x20, so these listeners are attached on the first pass and
        // after a full refresh, not on ordinary updates.
        if ((dirtyFlags & 0x20L) != 0) {
            // selectIV sends index 2 (onCheckAllClick), cancelTV sends index 3 (onCheckAllClick)
            // and editTV sends index 1 (onEditClick).
            this.selectIV.setOnClickListener(onEditClickListener);
            this.cancelTV.setOnClickListener(onSelectClickListener);
            this.editTV.setOnClickListener(onBackClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.selectIV, selectIVAndroidDrawableIcCheckedSelectSelectIVAndroidDrawableIcCheckedNormal);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // refreshLayout and editTV show only when the list has items, and bottomLayout shows
            // only when it is empty, so the two groups are never visible together.
            ViewBindings.setVisible(this.refreshLayout, showList);
            ViewBindings.setVisible((View) this.editTV, showList);
            ViewBindings.setVisible(this.bottomLayout, presenterListEmpty);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.editTV, cancelTVAndroidStringBizCarlistCollectionCompleteEditTVAndroidStringBizCarlistCollectionEdit);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The colour resolved above becomes a drawable background. setOnClick attaches the
            // index-4 listener, which calls cancelCollection, and sets clickable to
            // countStatusNot.
            ViewBindingAdapter.setBackground(this.countTV, Converters.convertColorToDrawable(countTVAndroidColorBizCommonGreenCountTVAndroidColorBizCommonGrey4));
            ViewBindingAdapter.setOnClick(this.countTV, onDeleteClickListener, countStatusNot);
        }
    }

    @Override
    public void setPresenter(CollectionViewModel Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // 0x10 is part of every presenter-dependent mask, so the next pass re-reads and
            // re-registers all four LiveData from the new presenter.
            dirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged reports the change to observers of the presenter property, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final void onPositionClick(int index, View view) {
        // Each case reads the presenter field at the moment of the click and does nothing when it
        // is null, so clicks that come before setPresenter are ignored.
        switch (index) {
            case 2: {
                com.cylavik.biz_carlist.collection.CollectionViewModel presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onCheckAllClick(view);
                }
                break;
            }
            case 1: {
                com.cylavik.biz_carlist.collection.CollectionViewModel presenter1 = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;

                presenterJavaLangObjectNull1 = (presenter1) != (null);
                if (presenterJavaLangObjectNull1) {
                    presenter1.onEditClick(view);
                }
                break;
            }
            case 4: {
                com.cylavik.biz_carlist.collection.CollectionViewModel presenter2 = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull2 = false;

                presenterJavaLangObjectNull2 = (presenter2) != (null);
                if (presenterJavaLangObjectNull2) {
                    // Index 4 comes from the listener that executeBindings attaches to countTV.
                    presenter2.cancelCollection(view);
                }
                break;
            }
            case 3: {
                com.cylavik.biz_carlist.collection.CollectionViewModel presenter34 = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull34 = false;

                presenterJavaLangObjectNull34 = (presenter34) != (null);
                if (presenterJavaLangObjectNull34) {
                    presenter34.onCheckAllClick(view);
                }
                break;
            }
        }
    }
}
