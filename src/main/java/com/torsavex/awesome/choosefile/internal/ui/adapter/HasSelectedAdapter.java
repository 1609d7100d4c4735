/*
 * Shows a thumbnail row for each entry in a SelectedCollection, lets the user tap or remove one,
 * and can outline a single checked row. Binding reads the item and the URI at the same position
 * from two separate lists of the collection, so those lists must stay in step and match count().
 * Before each load it reads heap usage and shrinks the requested thumbnail as memory fills. If a
 * load fails on a drawing or out-of-memory error, it retries at half that size. Clicks are sent to
 * a SelectedItemClickListener that is set on the adapter.
 */
package com.torsavex.awesome.choosefile.internal.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.awesome.choosefile.R;
import com.torsavex.awesome.choosefile.internal.entity.Item;

import config.PreviewConfig;

import collection.SelectedCollection;

import util.DensityUtils;

public class HasSelectedAdapter extends RecyclerView.Adapter<HasSelectedAdapter.SelectItemViewHolder> {

    private final SelectedCollection mSelectedCollection;
    private SelectedItemClickListener onSelectedItemClickListener;
    private boolean needSelectBg;
    /**
     * -1 means no row is outlined, because adapter positions start at 0.
     */
    private int checkedPosition = -1;
    
    private static final float LOW_MEMORY_THRESHOLD = 0.8f;
    
    private static final float CRITICAL_MEMORY_THRESHOLD = 0.9f;

    public HasSelectedAdapter(SelectedCollection selectedCollection, boolean isNeedBg) {
        super();
        this.mSelectedCollection = selectedCollection;
        needSelectBg = isNeedBg;
    }
    
    /**
     * Heap usage is (total minus free) divided by the maximum heap. Above 0.8 it requests a
     * collection, and above 0.9 it also runs finalization. Both checks use the ratio taken before
     * collecting.
     */
    private void checkAndCleanMemoryIfNeeded(Context context) {
        Runtime runtime = Runtime.getRuntime();
        long maxMemory = runtime.maxMemory();
        long usedMemory = runtime.totalMemory() - runtime.freeMemory();
        float memoryUsageRatio = (float) usedMemory / maxMemory;
        
        if (memoryUsageRatio > LOW_MEMORY_THRESHOLD) {
            System.gc();
            
            if (memoryUsageRatio > CRITICAL_MEMORY_THRESHOLD) {
                forceMemoryCleanup(context);
            }
        }
    }
    
    private void forceMemoryCleanup(Context context) {
        try {
            System.gc();
            System.runFinalization();
        } catch (Exception e) {
        }
    }
    
    /**
     * Uses the same usage ratio as the memory check. For example, if 64dp converts to 128 px, the
     * thumbnail is 128x128 normally, 96x96 above 0.8, and 64x64 above 0.9.
     */
    private android.graphics.Point getSafeImageSize(Context context) {
        Runtime runtime = Runtime.getRuntime();
        long maxMemory = runtime.maxMemory();
        long usedMemory = runtime.totalMemory() - runtime.freeMemory();
        float memoryUsageRatio = (float) usedMemory / maxMemory;
        
        int baseSize = DensityUtils.dpToPx(context, 64.0f);
        
        // Shrink the thumbnail when memory is running low
        if (memoryUsageRatio > CRITICAL_MEMORY_THRESHOLD) {
            return new android.graphics.Point(baseSize / 2, baseSize / 2);
        } else if (memoryUsageRatio > LOW_MEMORY_THRESHOLD) {
            return new android.graphics.Point((int)(baseSize * 0.75), (int)(baseSize * 0.75));
        }
        
        return new android.graphics.Point(baseSize, baseSize);
    }

    @NonNull
    @Override
    public SelectItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.chossefile_item_selected, parent, false);
        return new SelectItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectItemViewHolder holder, int position) {
        // The image view's context drives both the memory checks and the image load.
        Context context = SelectItemViewHolder.getIvContainer(holder).getContext();
        checkAndCleanMemoryIfNeeded(context);
        
        // The listener is captured when the row is bound, so a listener set later only reaches
        // rows bound afterwards.
        holder.setOnItemClickListener(mSelectedCollection.getItems().get(position), onSelectedItemClickListener);
        // The URI is taken by the same position as the item, which relies on the two lists being
        // parallel.
        Uri uri = mSelectedCollection.getUris().get(position);
        
        android.graphics.Point safeSize = getSafeImageSize(context);
        
        try {
            PreviewConfig.getInstance().imageEngine.loadImage(
                    SelectItemViewHolder.getIvContainer(holder).getContext(),
                    safeSize.x,
                    safeSize.y,
                    SelectItemViewHolder.getIvContainer(holder),
                    uri);
        } catch (Throwable t) {
            // Clears the view first, so a recycled holder does not keep the previous row's
            // picture.
            SelectItemViewHolder.getIvContainer(holder).setImageDrawable(null);
            // Retry at half size after a drawing or out-of-memory failure
            if (t.getMessage() != null && t.getMessage().contains("Canvas") || 
                t instanceof OutOfMemoryError) {
                // Because && binds tighter than ||, the retry runs when the message mentions
                // Canvas or the error is out-of-memory. The retry halves the already reduced size,
                // so 64x64 becomes 32x32. Any other failure leaves the view empty.
                forceMemoryCleanup(context);
                try {
                    PreviewConfig.getInstance().imageEngine.loadImage(
                            SelectItemViewHolder.getIvContainer(holder).getContext(),
                            safeSize.x / 2,
                            safeSize.y / 2,
                            SelectItemViewHolder.getIvContainer(holder),
                            uri);
                } catch (Throwable t2) {
                }
            }
        }

        // The transparent branch is needed because recycled holders may still carry the outline
        // from another position.
        if (needSelectBg && checkedPosition == position) {
            SelectItemViewHolder.getFlFg(holder).setBackgroundResource(R.drawable.bg_rect_green);
        } else {
            SelectItemViewHolder.getFlFg(holder).setBackgroundResource(android.R.color.transparent);
        }
    }

    @Override
    public int getItemCount() {
        return mSelectedCollection.count();
    }


    /**
     * @param item 资源
     * @return 该资源被选中的位置
     */
    public int getCheckedPosition(Item item) {
        // A checked number above zero is turned into a 0-based index, so 3 gives 2. Zero or
        // negative values are returned unchanged.
        int checkedNumber = mSelectedCollection.getCheckedNumber(item);
        return checkedNumber > 0 ? checkedNumber - 1 : checkedNumber;
    }

    public int getCurrentCheckedPosition() {
        return checkedPosition;
    }

    /**
     * Does not notify the adapter, so the caller must refresh the affected rows for the outline to
     * move.
     */
    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }

    public int setCheckedPosition(Item item) {
        // Always subtracts 1, so a checked number of 0 gives -1, which outlines no row.
        checkedPosition = mSelectedCollection.getCheckedNumber(item) -1;
        return checkedPosition;
    }

    public void setOnSelectedItemClickListener(SelectedItemClickListener onSelectedItemClickListener) {
        this.onSelectedItemClickListener = onSelectedItemClickListener;
    }

    public static class SelectItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivContainer;
        private ImageView ivRemove;
        private FrameLayout flFg;

        public SelectItemViewHolder(View itemView) {
            super(itemView);
            ivContainer = itemView.findViewById(R.id.iv_container);
            ivRemove = itemView.findViewById(R.id.iv_remove);
            flFg = itemView.findViewById(R.id.fl_fg);
        }

        /**
         * These static accessors let the adapter reach the holder's private views.
         */
        public static FrameLayout getFlFg(SelectItemViewHolder holder) {
            return holder.flFg;
        }

        public static ImageView getIvContainer(SelectItemViewHolder holder) {
            return holder.ivContainer;
        }

        /**
         * Each bind replaces both click handlers. A null listener makes taps do nothing.
         */
        public void setOnItemClickListener(final Item item, final SelectedItemClickListener listener) {
            ivContainer.setOnClickListener(view -> {
                if (null != listener) {
                    listener.onItemSelected(item);
                }
            });
            ivRemove.setOnClickListener(view -> {
                if (null != listener) {
                    listener.onItemRemoved(item);
                }
            });
        }
    }

    public interface SelectedItemClickListener {
        void onItemSelected(Item item);
        void onItemRemoved(Item item);
    }
}
