/*
 * Fills large-expression grid cells with each BigExpEntity's name, reusing cells through a
 * ViewHolder kept in the view tag. Clicks go through the base class, which passes the entity's
 * toString value to the listener.
 */
package com.cylavik.im.dealersdk.chatpanel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.model.entity.BigExpEntity;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * des: 大表情adapter
 */
public class BigExpressionAdapter extends BaseExpressionGridAdapter {
    private LayoutInflater inflater;
    private Context mContext;
    public BigExpressionAdapter(Context context, List<BigExpEntity> data) {
        AppMethodBeat.i(174927);
        inflater = LayoutInflater.from(context);
        mContext = context;
        // The raw cast lets a List<BigExpEntity> be stored in the base List<Object> field; the
        // same list object is kept.
        this.data = (List) data;
        AppMethodBeat.o(174927);
    }
    /**
     * Leaves data null, so getCount returns 0 until setData supplies a list.
     */
    public BigExpressionAdapter(Context context) {
        AppMethodBeat.i(174930);
        mContext = context;
        inflater = LayoutInflater.from(context);
        AppMethodBeat.o(174930);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(174935);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.dealer_item_big_expression, null);
            viewHolder.iv_face = (ImageView) convertView.findViewById(R.id.item_iv_face);
            viewHolder.tv_text = (TextView) convertView.findViewById(R.id.item_tv_face);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Only non-null BigExpEntity items get their name written, and only the text view is set
        // here.
        if (data.get(position) != null && data.get(position) instanceof BigExpEntity) {
            BigExpEntity bigExpEntity = (BigExpEntity)data.get(position);
            viewHolder.tv_text.setText(bigExpEntity.getExp_name());
        }

        AppMethodBeat.o(174935);
        return convertView;
    }

    public class ViewHolder {
        public TextView tv_text;
        public ImageView iv_face;
    }
}
