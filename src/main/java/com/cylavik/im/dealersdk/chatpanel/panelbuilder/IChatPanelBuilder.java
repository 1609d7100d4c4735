package com.cylavik.im.dealersdk.chatpanel.panelbuilder;

import androidx.viewpager.widget.ViewPager;

import com.cylavik.im.dealersdk.chatpanel.adapter.BaseExpressionGridAdapter;
import com.cylavik.im.dealersdk.chatpanel.data.PanelPagerData;

import java.util.List;

/** Builds one paged grid panel (e.g. expressions) of the chat panel from its data. */
public interface IChatPanelBuilder {
    ViewPager buildPanel();

    PanelPagerData getPagerData();

    void setExpressionItemClickListener(IExpressionItemClickListener expressionItemClickListener);

    Integer getControlIconRes();

    List getOriginalData();

    BaseExpressionGridAdapter getAdapter();

    int getGridViewColumns();

    int getGridViewRows();
}
