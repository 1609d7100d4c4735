/*
 * Turns a subclass's flat item list into a ViewPager of grid pages. getPagerData splits the items
 * into pages of rows times columns, and buildPanel caches that result, then makes one
 * CustomGridview with its own adapter per page and wraps them through ViewPagerAdapter. A click
 * listener set before buildPanel reaches every page adapter.
 */
package com.cylavik.im.dealersdk.chatpanel.panelbuilder;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.chatpanel.adapter.BaseExpressionGridAdapter;
import com.cylavik.im.dealersdk.chatpanel.adapter.ViewPagerAdapter;
import com.cylavik.im.dealersdk.chatpanel.data.PanelPagerData;
import com.cylavik.im.dealersdk.chatpanel.wdiget.CustomGridview;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 面板构建基类
 */
public abstract class BasePanelBuilder implements IChatPanelBuilder {

    protected Context mContext;

    public IExpressionItemClickListener expressionItemClickListener;

    /**
     * Filled by the first buildPanel call and reused after that, so even a getPagerData that
     * regroups on each call is used only once per builder.
     */
    private PanelPagerData mPagerData;

    public BasePanelBuilder(Context context) {
        mContext = context;
    }

    @Override
    public ViewPager buildPanel() {
        if (mPagerData == null) {
            mPagerData = getPagerData();
        }
        // An empty item list yields no pages, and the caller gets null instead of a pager.
        if (mPagerData == null || mPagerData.dataList == null || mPagerData.dataList.isEmpty()) {
            return null;
        }
        List<View> views = new ArrayList<>();
        for (int i = 0; i < mPagerData.pages; i++) {
            CustomGridview gridview = new CustomGridview(mContext, getGridViewColumns());
            gridview.setPadding((int) mContext.getResources().getDimension(R.dimen.dimen_10dp), (int) mContext.getResources().getDimension(R.dimen.dimen_10dp), (int) mContext.getResources().getDimension(R.dimen.dimen_10dp), 0);
            BaseExpressionGridAdapter adapter = getAdapter();
            gridview.setAdapter(adapter);
            adapter.setData(mPagerData.dataList.get(i));
            // Grids built before setExpressionItemClickListener is called keep no listener; the
            // adapter itself serves as the grid's item click handler.
            if (expressionItemClickListener != null) {
                adapter.setExpressionItemClickListener(expressionItemClickListener);
                gridview.setOnItemClickListener(adapter);
            }
            views.add(gridview);
        }
        ViewPager expressionView = new ViewPager(mContext);
        expressionView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        // Keeps two pages on each side of the current one attached.
        expressionView.setOffscreenPageLimit(2);
        ViewPagerAdapter ep_ViewPagerAdapter = new ViewPagerAdapter(views);
        expressionView.setAdapter(ep_ViewPagerAdapter);
        return expressionView;
    }

    @Override
    public PanelPagerData getPagerData() {
        // Returns the cached result when present but never stores a new one; only buildPanel does.
        if (mPagerData != null) {
            return mPagerData;
        }
        List data = getOriginalData();
        // 按每页 行数*列数 个分组
        PanelPagerData pagerData = new PanelPagerData();
        List<Object> list = new ArrayList<>();
        int pages = 0;
        for (int i = 0; i < data.size(); i++) {
            // A new page starts at each multiple of rows*columns. With 4 cells a page and 10
            // items, items 0-3 and 4-7 fill two pages, and index 9, being last, closes a third
            // page holding 8 and 9.
            if (i != 0 && i % (getGridViewRows() * getGridViewColumns()) == 0) {
                pagerData.dataList.add(list);
                list = new ArrayList<>();
                list.add(data.get(i));
                pages++;
                // Covers a last item that opens a page alone, e.g. 9 items with 4 per page leave
                // item 8 by itself on page three.
                if (i == data.size() - 1) {
                    pagerData.dataList.add(list);
                    pages++;
                }
            } else {
                if (i == data.size() - 1) {
                    list.add(data.get(i));
                    pagerData.dataList.add(list);
                    pages++;
                } else {
                    list.add(data.get(i));
                }
            }
        }
        pagerData.pages = pages;
        return pagerData;
    }

    @Override
    public void setExpressionItemClickListener(IExpressionItemClickListener expressionItemClickListener) {
        this.expressionItemClickListener = expressionItemClickListener;
    }
}
