/*
 * Binds a search page around an included search bar layout. The SearchBarViewModel given to
 * setEvent is passed on to the nested search binding, and its showSearchIcon field controls
 * whether the hint text is shown. Slots 0, 1 and 2 listen on the nested binding, the view model
 * and showSearchIcon, and they set bits 0x1, 0x2 and 0x4; bit 0x8 marks a full invalidation. The
 * nested binding is invalidated, checked for pending work and executed together with this one.
 */
package com.cylavik.android.biz_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.BR;
import com.cylavik.android.biz_common.R;
import com.cylavik.biz_common.other.event.SearchBarViewModel;

public class SearchPageBinding extends AbstractSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // The included search_layout sits inside the root view (index 0), and its binding takes
        // slot 2 of the four-slot array.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0
            , new String[] {"search_layout"}
                    , new int[] {2}
                    , new int[] {R.layout.search_layout});
        viewsWithIds = new SparseIntArray();
        // The divider line is found by id at slot 3.
        viewsWithIds.put(R.id.lineView, 3);
    }

    public SearchPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((SearchBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ObservableField<Boolean> eventShowSearchIconShowSearchIconGet = null;
        Boolean showSearchIconGet = null;
        boolean safeUnboxShowSearchIconGet = false;
        SearchBarViewModel event = this.event;
        int eventShowSearchIconShowSearchIconGetViewVISIBLEViewGONE = 0;

        // Mask 14 = 0x2|0x4|0x8. A null event, null field or null value all unbox to false and
        // give GONE; only true gives VISIBLE.
        if ((dirtyFlags & 14) != 0) {

                if (event != null) {
                    // read event.showSearchIcon
                    eventShowSearchIconShowSearchIconGet = event.showSearchIcon;
                }
                updateRegistration(2, eventShowSearchIconShowSearchIconGet);

                if (eventShowSearchIconShowSearchIconGet != null) {
                    // read event.showSearchIcon.get()
                    showSearchIconGet = eventShowSearchIconShowSearchIconGet.get();
                }

                // read safeUnbox(event.showSearchIcon.get())
                safeUnboxShowSearchIconGet = safeUnbox(showSearchIconGet);
            if((dirtyFlags & 14) != 0) {
                if(safeUnboxShowSearchIconGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read safeUnbox(event.showSearchIcon.get()) ? View.VISIBLE : View.GONE
                eventShowSearchIconShowSearchIconGetViewVISIBLEViewGONE = (safeUnboxShowSearchIconGet) ? View.VISIBLE : View.GONE;
        }
        // Mask 10 = 0x2|0x8: the nested binding gets the model only on a model change or full
        // invalidation, not when only showSearchIcon fires.
        if ((dirtyFlags & 10) != 0) {
            this.searchView.setViewModel(event);
        }
        if ((dirtyFlags & 14) != 0) {
            this.hintText.setVisibility(eventShowSearchIconShowSearchIconGetViewVISIBLEViewGONE);
        }
        // Runs the nested search bar's pending bindings in the same pass, after its model may have
        // been replaced, whether or not this binding had bits set.
        executeBindingsOn(this.searchView);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in the nested search bar counts; the nested check
            // runs outside the lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (searchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        // The nested binding is invalidated as well, so a full refresh covers the search bar's own
        // views.
        searchView.invalidateAll();
        requestRebind();
    }
    private SearchPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Three listener slots. bindings[2] is the included binding object rather than a view,
        // bindings[1] is the hint text and bindings[3] is the line.
        super(bindingComponent, root, 3
            , (SearchBinding) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setEvent(@Nullable SearchBarViewModel Event) {
        // Slot 1 listens on the new model; its BR._all notifications set 0x2, which rebinds both
        // the nested model and the hint.
        updateRegistration(1, Event);
        this.event = Event;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchLayout((SearchBinding) object, fieldId);
            case 1 :
                return onChangeEvent((SearchBarViewModel) object, fieldId);
            case 2 :
                return onChangeFlag((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 lies in none of this binding's masks, so it only schedules a pass in which
     * executeBindingsOn runs the nested binding.
     */
    private boolean onChangeSearchLayout(SearchBinding SearchLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEvent(SearchBarViewModel Event, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag(ObservableField<Boolean> Flag, int fieldId) {
        // ObservableField<Boolean>.set notifies with BR._all and sets 0x4, so only the hint's
        // visibility is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
