/*
 * A popup that lists the album picker's folders using the caller's adapter, fills the screen's
 * width and is only as tall as its rows need. A touch outside closes it, and a tapped row is
 * passed on to the listener that was set.
 */
package widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/** The album picker's folder list, shown over the grid; a chosen folder goes to the listener. */
public class FolderPopupWindow extends PopupWindow {
    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    private final ListView mListView;

    public FolderPopupWindow(Context context, BaseAdapter adapter, View anchor) {
        super(context);
        mListView = new ListView(context);
        mListView.setAdapter(adapter);
        setContentView(mListView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and touchable outside, with a background drawable set, lets a touch
        // outside or the back key dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        // Each row tap on the inner list is forwarded unchanged to the caller's listener.
        mListView.setOnItemClickListener((parent, view, position, id) -> listener.onItemClick(parent, view, position, id));
    }

    public void selectPosition(int position) {
        // Scrolls the list so that this folder's row is in view.
        mListView.setSelection(position);
    }
}
