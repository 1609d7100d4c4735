/*
 * Base view for dynamic card parts. Subclasses fill themselves in updateComponent and report taps
 * through the ViewEvent delegate, which the owner sets with setDelegate. When the item has events,
 * the base updateComponent makes the whole view clickable. On a tap it forwards only the first
 * event, with op 0, to the delegate if one is set.
 */
package com.cylavik.im.dealersdk.chatrow.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.cylavik.im.imsdk.bean.DynamicCardMessage;
import com.tencent.matrix.trace.core.AppMethodBeat;

import utils.ListUtils;

public class DynamicCardComponent extends LinearLayout {

    protected ViewEvent delegate;

    public DynamicCardComponent(Context context) {
        super(context);
    }

    public DynamicCardComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicCardComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DynamicCardComponent(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ViewEvent getDelegate() {
        return delegate;
    }

    public void setDelegate(ViewEvent delegate) {
        this.delegate = delegate;
    }

    public View getEventView(){
        return this;
    }

    public void updateComponent(DynamicCardMessage.Component item) {
        AppMethodBeat.i(186062);
        // With no events nothing is set, so a listener from an earlier item stays attached.
        if (!ListUtils.isEmpty(item.getEvents())){
            setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppMethodBeat.i(186050);
                    if (delegate != null){
                        delegate.onEvent(0,item.getEvents().get(0));
                    }
                    AppMethodBeat.o(186050);
                }
            });
        }
        AppMethodBeat.o(186062);
    }

    // 协议
    public interface ViewEvent {

        /**
         * op is 0 for a component's own event; the image component also sends 3, with the preview
         * URL in the event's action.
         */
        void onEvent(int op, DynamicCardMessage.Event event);

    }
}
