/*
 * Base for expression grids that keeps the item list and a click listener and acts as the grid's
 * own item click handler, forwarding the clicked item's toString value; subclasses supply getView.
 */
package com.cylavik.im.dealersdk.chatpanel.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.cylavik.im.dealersdk.chatpanel.panelbuilder.IExpressionItemClickListener;

import java.util.List;

/**
 * des: 表情面板adapter基类
 */
public abstract class BaseExpressionGridAdapter extends android.widget.BaseAdapter implements AdapterView.OnItemClickListener {

    public List<Object> data;
    public IExpressionItemClickListener expressionItemClickListener;

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (expressionItemClickListener != null
                && data != null
                && data.size() > position) {
            expressionItemClickListener.onItemClick(data.get(position).toString());
        }
    }

    /**
     * Stores the list without copying or notifying, so the caller must refresh the grid.
     */
    public void setData(List<Object> datas) {
        this.data = datas;
    }

    public void setExpressionItemClickListener(IExpressionItemClickListener listener) {
        expressionItemClickListener = listener;
    }
}
