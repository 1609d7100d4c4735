/*
 * Pages a flat list of action items for a ViewPager, building a ContentGridLayout for each page
 * when it is instantiated and removing it from the container when destroyed. The page count is
 * fixed in the constructor, so later changes to the list do not change it.
 */
package com.cylavik.im.dealersdk.chatpanel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.cylavik.im.dealersdk.chatpanel.data.ActionItemData;
import com.cylavik.im.dealersdk.chatpanel.wdiget.ContentGridLayout;
import com.cylavik.im.dealersdk.listener.IActionItemClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * des: 编辑区域action分页adapter
 */
public class ActionPagerAdapter extends PagerAdapter {
    private List<ActionItemData> list;
    private Context context;
    private int pagesize;
    private int allpage = 1;
    private IActionItemClickListener mActionItemClickListener;

    public ActionPagerAdapter(List<ActionItemData> list, int pagesize, Context context, IActionItemClickListener actionItemClickListener) {
        //初始化数据
        AppMethodBeat.i(174891);
        this.list = list;
        this.context = context;
        this.pagesize = pagesize;
        this.mActionItemClickListener = actionItemClickListener;
        //计算总页数
        if (list != null) {
            // Ceiling division: 10 items with pagesize 8 leave remainder 2, giving 10 / 8 + 1 = 2
            // pages, and 16 items give exactly 2. pagesize must be nonzero; an empty list yields 0
            // pages while a null list keeps the default of 1.
            if (list.size() % pagesize >= 1)
                allpage = list.size() / pagesize + 1;
            else
                allpage = list.size() / pagesize;
        }
        AppMethodBeat.o(174891);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object o) {
        AppMethodBeat.i(174901);
        container.removeView((View) o);
        AppMethodBeat.o(174901);
    }

    @Override
    public int getCount() {
        return allpage;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AppMethodBeat.i(174895);
        //创建这一页需要显示的数据，并传递给ContentGridLayout填充
        List<ActionItemData> subList = new ArrayList<>();
        // Page 1 with pagesize 8 covers indices 8 to 15; the size check cuts the last page short,
        // so with 10 items it holds only indices 8 and 9.
        int startIndex = position * pagesize;
        int endIndex = startIndex + pagesize;
        for (int count = startIndex; count < endIndex; count++) {
            if (count >= list.size()) break;
            subList.add(list.get(count));
        }

        ContentGridLayout layout = new ContentGridLayout(context, subList, pagesize, mActionItemClickListener);
        container.addView(layout);
        AppMethodBeat.o(174895);
        return layout;
    }

    /**
     * Each page object returned by instantiateItem is the view itself, so an identity check is
     * enough.
     */
    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
