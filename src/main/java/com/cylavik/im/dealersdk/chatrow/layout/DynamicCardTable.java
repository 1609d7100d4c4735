/*
 * Draws a card component whose content is a list of maps as a bordered table of field/value rows,
 * one DynamicCardTableRow per map. The style's maxLines caps how many rows appear at first. When
 * the list is longer, a more button is shown, and clicking it appends the remaining rows. Padding
 * follows the same density rule as the other card components, with a 5dp default top and bottom.
 */
package com.cylavik.im.dealersdk.chatrow.layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.imsdk.bean.DynamicCardMessage;

import java.util.List;
import java.util.Map;

public class DynamicCardTable extends DynamicCardComponent {

    private Context mContext;
    private View mView;

    private LinearLayout tableLayout;
    private LinearLayout bgView;
    private LinearLayout tableBgLayout;
    private LinearLayout moreButton;

    public DynamicCardTable(Context context) {
        super(context);
        init(context);
    }

    public DynamicCardTable(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DynamicCardTable(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DynamicCardTable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        mView = inflater.inflate(R.layout.dynamic_card_table, this, false);
        bgView = mView.findViewById(R.id.bg_layout);
        tableLayout = mView.findViewById(R.id.table_layout);
        tableBgLayout = mView.findViewById(R.id.table_bg_layout);
        moreButton = mView.findViewById(R.id.more_button_layout);
        addView(mView);
    }

    @Override
    public void updateComponent(DynamicCardMessage.Component item) {
        super.updateComponent(item);
        float density = mContext.getResources().getDisplayMetrics().density;

        int marginTop = (int) (5 * density);
        if (item.getStyle() != null && !TextUtils.isEmpty(item.getStyle().getMarginTop())) {
            marginTop = (int) (Integer.valueOf(item.getStyle().getMarginTop()) * density);
        }
        int marginBottom = (int) (5 * density);
        if (item.getStyle() != null && !TextUtils.isEmpty(item.getStyle().getMarginBottom())) {
            marginBottom = (int) (Integer.valueOf(item.getStyle().getMarginBottom()) * density);
        }
        // 0 means no cap. A non-numeric value throws NumberFormatException.
        int maxLines = 0;
        if (item.getStyle() != null && !TextUtils.isEmpty(item.getStyle().getMaxLines())) {
            maxLines = Integer.valueOf(item.getStyle().getMaxLines());
        }

        // White rounded rectangle with 8dp corners, computed from the density. The stroke width is
        // 1 raw pixel, not scaled by density.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(density * 8);
        drawable.setStroke(1, Color.parseColor("#E0E3E9"));
        drawable.setColor(Color.WHITE);
        tableBgLayout.setBackground(drawable);

        int marginLeft = 0;
        int marginRight = 0;
        bgView.setPadding(marginLeft, marginTop, marginRight, marginBottom);


        // Rows are built only when the style is present and the content is a List. Each element is
        // cast to Map, so any other element type throws ClassCastException.
        if (item.getStyle() != null && item.getContent() != null && item.getContent() instanceof List) {
            List dataList = (List) item.getContent();
            boolean hasMore = false;
            for (int i = 0; i < dataList.size(); i++) {
                // Example: with maxLines 3 and 5 rows, rows 0 to 2 are added, then at i = 3
                // hasMore is set and the loop stops. With exactly 3 rows the loop ends normally
                // and no button is shown.
                if (maxLines > 0 && i >= maxLines) {
                    hasMore = true;
                    break;
                }
                Object rowData = dataList.get(i);
                Map rowMap = (Map) rowData;
                DynamicCardTableRow row = new DynamicCardTableRow(mContext);
                row.updateRow(rowMap);
                tableLayout.addView(row);
            }
            if (hasMore) {
                moreButton.setVisibility(VISIBLE);
                // Copied into an effectively final local so the click listener can capture it
                // along with dataList.
                int finalMaxDisplayRows = maxLines;
                moreButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button hides on the first click, and the loop starts at the cap, so
                        // rows already shown are not added twice. In the example above, rows 3 and
                        // 4 are appended.
                        moreButton.setVisibility(GONE);
                        for (int i = finalMaxDisplayRows; i < dataList.size(); i++) {
                            Object rowData = dataList.get(i);
                            Map rowMap = (Map) rowData;
                            DynamicCardTableRow row = new DynamicCardTableRow(mContext);
                            row.updateRow(rowMap);
                            tableLayout.addView(row);
                        }
                    }
                });
            }
        }


    }
}
