/*
 * Fills the base builder's panel with the face list in an 8-column, 3-row grid and a new
 * ExpressionAdapter per page. Its own paging gives the last cell of every page to a "delete"
 * marker string instead of a face.
 */
package com.cylavik.im.dealersdk.chatpanel.panelbuilder;

import android.content.Context;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.chatpanel.adapter.BaseExpressionGridAdapter;
import com.cylavik.im.dealersdk.chatpanel.adapter.ExpressionAdapter;
import com.cylavik.im.dealersdk.chatpanel.data.PanelPagerData;
import com.tencent.matrix.trace.core.AppMethodBeat;

import ek.ExpressionFaceMap;
import java.util.ArrayList;
import java.util.List;

/**
 * @描述 表情消息面板构造
 */
public class ExpressionPanelBuilder extends BasePanelBuilder {

    public ExpressionPanelBuilder(Context context) {
        super(context);
    }

    @Override
    public List getOriginalData() {
        return ExpressionFaceMap.expressionList;
    }

    @Override
    public Integer getControlIconRes() {
        AppMethodBeat.i(175082);
        Integer integer = R.drawable.expression_18_b;
        AppMethodBeat.o(175082);
        return integer;
    }

    @Override
    public BaseExpressionGridAdapter getAdapter() {
        AppMethodBeat.i(175081);
        BaseExpressionGridAdapter expressionGridAdapter = new ExpressionAdapter();
        AppMethodBeat.o(175081);
        return expressionGridAdapter;
    }

    @Override
    public int getGridViewColumns() {
        return 8;
    }

    @Override
    public int getGridViewRows() {
        return 3;
    }

    /**
     * Builds a new grouping on every call, and each page ends with a "delete" marker, so a page
     * holds 23 faces. With 50 faces there are ceil(50/23) = 3 pages and 53 slots. Deletes fall at
     * 23, 47 and 52, so the pages hold 23, 23 and 4 faces.
     */
    @Override
    public PanelPagerData getPagerData() {
        AppMethodBeat.i(175080);
        PanelPagerData pagerData = new PanelPagerData();
        // With no faces, the page count and total are 0, the loop does nothing and buildPanel
        // returns null.
        int txtCount = getOriginalData().size();//表情总个数
        int totalCountPerPage = getGridViewRows() * getGridViewColumns();
        // Dividing by one less than the cell count reserves the delete cell; the division runs in
        // double so the ceiling is not lost to integer rounding.
        int totalPageCount = (int) Math.ceil(txtCount * 1.0 / (totalCountPerPage - 1));
        int totalCount = txtCount + totalPageCount;//表情数加上每页一个删除按钮
        totalCountPerPage = totalCountPerPage - 1;
        List<Object> list = new ArrayList<>();
        int pages = 0;
        for (int i = 0; i < totalCount; i++) {
            // A slot is a marker when it closes a full page or is the very last slot, which ends a
            // short last page.
            if ((i + 1) % (totalCountPerPage + 1) == 0 || i == totalCount - 1) {//最后一个是删除按钮
                list.add("delete");
                pages++;
                pagerData.dataList.add(list);
                // The final list is already added, so no empty list is opened after it.
                if (i != totalCount - 1) {
                    list = new ArrayList();
                }
            } else {
                // pages counts the markers placed so far, so subtracting it maps a slot to its
                // face index; on page two, slot 30 reads face 29.
                list.add(getOriginalData().get(i - pages));
            }
        }
        pagerData.pages = pages;
        AppMethodBeat.o(175080);
        return pagerData;
    }
}
