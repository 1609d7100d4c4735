/*
 * Shows one table row as a field label followed by a full-width colon and its value, read from a
 * map's "f" and "v" keys.
 */
package com.cylavik.im.dealersdk.chatrow.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cylavik.im.dealersdk.R;

import java.util.Map;

public class DynamicCardTableRow extends LinearLayout {

    private Context mContext;
    private View mView;

    private TextView fieldTv;
    private TextView valueTv;

    public DynamicCardTableRow(Context context) {
        super(context);
        init(context);
    }

    public DynamicCardTableRow(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DynamicCardTableRow(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DynamicCardTableRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        mView = inflater.inflate(R.layout.dynamic_card_table_row, this, false);
        fieldTv = mView.findViewById(R.id.field_tv);
        valueTv = mView.findViewById(R.id.value_tv);
        addView(mView);
    }

    /**
     * A null map leaves both texts unchanged. A missing "f" key concatenates as the string "null"
     * before the colon. A missing "v" passes null to setText, which TextView shows as empty.
     */
    public void updateRow(Map<String, String> content){
        if (content != null && content instanceof Map) {
            fieldTv.setText(content.get("f") + "：");
            valueTv.setText(content.get("v"));
        }
    }

}
