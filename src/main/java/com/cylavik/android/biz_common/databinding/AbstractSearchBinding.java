/*
 * Base binding for a search page that nests the search bar's own binding, a divider line and a
 * hint text, all driven by a SearchBarViewModel set through setEvent.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_common.other.event.SearchBarViewModel;

public abstract class AbstractSearchBinding extends ViewDataBinding {

    @NonNull
    public final SearchBinding searchView;

    @NonNull
    public final View lineView;

    @NonNull
    public final TextView hintText;

    protected SearchBarViewModel event;

    protected AbstractSearchBinding(Object bindingComponent, View root, int localFieldCount
        , SearchBinding searchView
        , View lineView
        , TextView hintText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchView = searchView;
        // Registers the nested search bar binding as contained in this one, so rebinds that the
        // nested binding requests are routed through this parent.
        setContainedBinding(this.searchView);
        this.lineView = lineView;
        this.hintText = hintText;
    }

    public abstract void setEvent(@Nullable SearchBarViewModel event);

}
