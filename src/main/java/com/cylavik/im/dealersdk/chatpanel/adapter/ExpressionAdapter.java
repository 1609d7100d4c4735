/*
 * Fills small-expression grid cells from a list of face names, showing a delete icon for the name
 * "delete" and otherwise the drawable id that ExpressionFaceMap.faces maps the name to.
 */
package com.cylavik.im.dealersdk.chatpanel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cylavik.im.dealersdk.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import ek.ExpressionFaceMap;
import java.util.List;

/**
 * des: 小表情adapter
 */
public class ExpressionAdapter extends BaseExpressionGridAdapter {
    private LayoutInflater inflater;

    public ExpressionAdapter(Context context, List<String> data) {
        AppMethodBeat.i(174942);
        inflater = LayoutInflater.from(context);
        this.data = (List) data;
        AppMethodBeat.o(174942);
    }

    /**
     * Leaves inflater and data null; getView then creates the inflater from the parent's context,
     * and data must be set through setData first.
     */
    public ExpressionAdapter() {

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(174943);
        ViewHolder viewHolder = null;
        String name = (String) data.get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            if (null == inflater) {
                inflater = LayoutInflater.from(parent.getContext());
            }
            convertView = inflater.inflate(R.layout.dealer_item_face, null);
            viewHolder.iv_face = (ImageView) convertView.findViewById(R.id.item_iv_face);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The "delete" entry is a marker cell; clicking it forwards the string "delete" through
        // the base class like any face name.
        if (name.equals("delete")) {
            viewHolder.iv_face
                    .setImageResource(R.drawable.iv_dealer_expression_delete);
        } else {
            // Every other name must be a key of faces: a missing key yields null, and unboxing it
            // to int throws NullPointerException.
            int id = ExpressionFaceMap.faces.get(name);
            viewHolder.iv_face.setImageResource(id);
        }
        AppMethodBeat.o(174943);
        return convertView;
    }


    public class ViewHolder {
        public ImageView iv_face;
    }
}
