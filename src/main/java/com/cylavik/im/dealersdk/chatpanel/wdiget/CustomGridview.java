/*
 * A GridView that fills its parent's width, wraps its content's height, uses a transparent
 * selector, hides both scroll bars and swallows drag movement.
 */
package com.cylavik.im.dealersdk.chatpanel.wdiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.GridView;

import com.cylavik.im.dealersdk.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CustomGridview extends GridView {

    /**
     * Only init reads this, through setNumColumns. The constructors that take an AttributeSet
     * never assign it, so they pass its default of 0.
     */
    private int mColumnNum;

    public CustomGridview(Context context, int columnNum) {
        super(context);
        AppMethodBeat.i(175108);
        // Assigned before init because init reads it.
        mColumnNum = columnNum;
        init();
        AppMethodBeat.o(175108);
    }

    public CustomGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(175109);
        init();
        AppMethodBeat.o(175109);
    }

    public CustomGridview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(175113);
        init();
        AppMethodBeat.o(175113);
    }

    private void init() {
        AppMethodBeat.i(175119);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setNumColumns(mColumnNum);
        setSelector(R.color.transparent);
        setFocusable(true);
        setClickable(true);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        AppMethodBeat.o(175119);
    }

    /**
     * Every ACTION_MOVE is reported as handled without reaching super, so neither the grid nor its
     * children see drag moves and the grid cannot be scrolled by dragging. Down, up and cancel
     * events pass through as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        AppMethodBeat.i(175117);
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            boolean b = true;
            AppMethodBeat.o(175117);
            return b;
        }
        boolean ret = super.dispatchTouchEvent(event);
        AppMethodBeat.o(175117);
        return ret;
    }
}
