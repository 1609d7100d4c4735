/*
 * Binds one car row of the room's car list and routes its two taps to a listener that the list
 * sets. A tap on the row is tracked and reported as explain, and a tap on the car frame is
 * reported as changeCar. The tracking values are read at tap time and stay empty strings until
 * setTrackingParams runs. Car rows are the ObraVikItem entries, while TitleItemDelegate takes the
 * String ones.
 */
package com.cylavik.liveshow.ui.dialog.obravik;

import android.content.Context;

import com.cylavik.biz_liveshow.R;
import com.cylavik.biz_liveshow.databinding.LayoutObraVikItemBinding;
import com.cylavik.liveshow.base.recyclerview.ItemViewDelegate;
import com.cylavik.liveshow.base.recyclerview.ViewHolder;
import com.cylavik.liveshow.model.ObraVikItem;
import com.cylavik.liveshow.utils.TrackHelper;

/**
 * A car row of a room's car list: a tap on the row explains the car (the server is told), a tap
 * on the car picture changes the car shown to the buyer.
 */
public class ObraVikItemDelegate implements ItemViewDelegate<Object> {

    private final Context context;
    /**
     * Handed to every row's layout and fixed for the delegate's life.
     */
    private final int mode;
    private ExplainClickListener explainClickListener;
    private String storeId = "";
    private String uid = "";
    private String bizId = "";

    public interface ExplainClickListener {
        void explain(ObraVikItem clickItem, int clickPosition);

        void changeCar(ObraVikItem selectItem, int clickPosition);
    }

    public ObraVikItemDelegate(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    public void setExplainClickListener(ExplainClickListener listener) {
        this.explainClickListener = listener;
    }

    /**
     * These values are read when a row is tapped, not when it is bound, so a later call also
     * affects rows already on screen.
     */
    public void setTrackingParams(String storeId, String uid, String bizId) {
        this.storeId = storeId;
        this.uid = uid;
        this.bizId = bizId;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_car_source_item;
    }

    @Override
    public boolean isMe(Object item, int position) {
        return item instanceof ObraVikItem;
    }

    @Override
    public void bind(ViewHolder holder, Object data, int position) {
        // The cast holds because isMe() accepts only ObraVikItem.
        ObraVikItem item = (ObraVikItem) data;
        LayoutObraVikItemBinding binding = (LayoutObraVikItemBinding) holder.getBinding();
        binding.setContext(context);
        binding.setMode(mode);
        binding.setItem(item);
        // Applies the new item at once, so a recycled row does not show the previous car for a
        // frame.
        binding.executePendingBindings();
        binding.getRoot().setOnClickListener(v -> {
            // Tracked even when no listener is set; the last field joins clue id and biz id with
            // '|', e.g. 12 and b3 give "12|b3".
            TrackHelper.getInstance().track("car_source", storeId, uid, "explain", item.clueId + "|" + bizId);
            if (explainClickListener != null) {
                // The position is read at tap time, so items added or removed since binding do not
                // send a stale index; it is NO_POSITION (-1) once the row has left the adapter.
                explainClickListener.explain(item, holder.getAdapterPosition());
            }
        });
        // The car frame takes its own clicks, so a tap there reaches changeCar only and is not
        // tracked.
        binding.flCar.setOnClickListener(v -> {
            if (explainClickListener != null) {
                explainClickListener.changeCar(item, holder.getAdapterPosition());
            }
        });
    }
}
