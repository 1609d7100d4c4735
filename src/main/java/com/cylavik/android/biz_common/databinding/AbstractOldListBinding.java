/*
 * Base binding for a screen with two recycler lists, an empty-state image and text, and old and
 * refresh buttons. Two nullable Boolean flags are the only bound inputs: a concrete subclass
 * stores them through the abstract setters and turns them into visibility and padding on the
 * views.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractOldListBinding extends ViewDataBinding {

    @NonNull
    public final TextView oldButton;

    @NonNull
    public final TextView refreshButton;

    @NonNull
    public final RecyclerView dataList;

    @NonNull
    public final RecyclerView oldList;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final TextView noDataText;

    /**
     * Kept as a nullable Boolean; OldListBinding unboxes null as false.
     */
    @Nullable
    protected Boolean firstVisible;

    @Nullable
    protected Boolean secondVisible;

    protected AbstractOldListBinding(Object bindingComponent, View root, int localFieldCount
        , TextView oldButton
        , TextView refreshButton
        , RecyclerView dataList
        , RecyclerView oldList
        , ImageView emptyImage
        , TextView noDataText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.oldButton = oldButton;
        this.refreshButton = refreshButton;
        this.dataList = dataList;
        this.oldList = oldList;
        this.emptyImage = emptyImage;
        this.noDataText = noDataText;
    }

    public abstract void setSecondVisible(@Nullable Boolean secondVisible);

    public abstract void setFirstVisible(@Nullable Boolean firstVisible);

}
