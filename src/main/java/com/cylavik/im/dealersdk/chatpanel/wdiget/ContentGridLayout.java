/*
 * Inflates a grid layout, fills its GridView with the given action items through
 * ActionGridAdapter, and adds the inflated view as this layout's only child. A tap on a cell takes
 * the item from the grid's adapter and hands it to the callback given at construction.
 */
package com.cylavik.im.dealersdk.chatpanel.wdiget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.chatpanel.adapter.ActionGridAdapter;
import com.cylavik.im.dealersdk.chatpanel.data.ActionItemData;
import com.cylavik.im.dealersdk.listener.IActionItemClickListener;
import com.cylavik.im.dealersdk.utils.LogUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ContentGridLayout extends LinearLayout implements AdapterView.OnItemClickListener {
    private GridView mGridView;
    private View mcontentview;
    private List<ActionItemData> list;
    private IActionItemClickListener mActionItemClickListener;

    public ContentGridLayout(Context context, List<ActionItemData> list, int countPerRow, IActionItemClickListener callBack) {
        super(context);
        AppMethodBeat.i(175093);

        this.list = list;
        LayoutInflater mInflater = LayoutInflater.from(context);
        mcontentview = mInflater.inflate(R.layout.content_gridlayout, null);
        mGridView = (GridView) mcontentview.findViewById(R.id.gridview_content);
        // The column count is half of countPerRow with integer division: 8 gives 4 columns, 7
        // gives 3, and 1 gives 0.
        mGridView.setNumColumns(countPerRow / 2);

        ActionGridAdapter adapter = new ActionGridAdapter(context);
        adapter.setData(list);
        mGridView.setAdapter(adapter);
        mActionItemClickListener = callBack;

        //去掉GridView边框
        mGridView.setSelector(new ColorDrawable());
        this.addView(mcontentview);

        mGridView.setOnItemClickListener(this);
        AppMethodBeat.o(175093);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        AppMethodBeat.i(175100);
        // The item comes from the adapter of the clicked grid, here the ActionGridAdapter set in
        // the constructor. A null item ends the call without notifying anyone.
        final ActionItemData data = (ActionItemData) adapterView.getAdapter().getItem(i);
        if (data == null) {
            AppMethodBeat.o(175100);
            return;
        }
        LogUtils.i("test", "click item=" + data.toString());
        // The callback may be null, in which case the click is only logged.
        if (mActionItemClickListener != null) {
            mActionItemClickListener.onActionClicked(data);
        }
        AppMethodBeat.o(175100);
    }
}
