/*
 * Shows a collection of items as clickable labels inside a FlowLayout, with at most maxCount
 * labels. Subclasses supply each item's text and a type code. setItems clears the layout and walks
 * the collection in iteration order. For each item, addLabel picks one of three builders by type.
 * Each builder inflates the same label layout, styles it, and attaches a click listener that hands
 * the item to the shared listener. That listener is read when a click happens, so setListener
 * works even after the labels exist; maxCount is only read by the next setItems.
 */
package com.cylavik.biz_common.base;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cylavik.android.biz_common.R;
import com.cylavik.android.view.FlowLayout;

import app.ui.DisplayUtils;

import java.util.Collection;
import java.util.Iterator;

public abstract class FilterLabelAdapter<T> {
    protected Context context;
    protected FlowLayout flowLayout;
    protected FilterSelectListener listener;
    /**
     * Holds the whole collection passed to setItems, including items beyond the cap that got no
     * label.
     */
    private Collection<T> items;
    /**
     * Integer.MAX_VALUE means no cap. Zero or a negative value makes setItems add no labels at
     * all.
     */
    protected int maxCount = Integer.MAX_VALUE;

    public interface FilterSelectListener<T> {
        void onSelect(T t);
    }

    protected abstract String getLabelText(T t);

    protected abstract int getLabelType(T t);

    public FilterLabelAdapter(Context context, FlowLayout flowLayout) {
        this.context = context;
        this.flowLayout = flowLayout;
    }

    public void setListener(FilterSelectListener filterSelectListener) {
        this.listener = filterSelectListener;
    }

    public void setMaxCount(int i) {
        this.maxCount = i;
    }

    public Collection<T> getItems() {
        return this.items;
    }

    /**
     * The collection must not be null: the layout is cleared and the field assigned before
     * iterator() is called on it. Example: with maxCount 3 and five items, only the first three in
     * iteration order get labels.
     */
    public void setItems(Collection<T> collection) {
        this.items = collection;
        this.flowLayout.removeAllViews();
        int i = this.maxCount;
        Iterator<T> it = collection.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (i <= 0) {
                break;
            } else {
                // The budget drops for every item visited, even one whose type is not 1, 2 or 3
                // and so adds no view.
                i--;
                addLabel(it.next());
            }
        }
    }

    // Label type: 1 = single line, 2 = orange, 3 = plain.
    private void addLabel(T t) {
        int labelType = getLabelType(t);
        if (labelType != 1) {
            if (labelType != 2) {
                if (labelType == 3) {
                    addPlainLabel(t);
                }
                // Any type other than 1, 2 or 3 falls through here and the item is skipped
                // silently.
                return;
            }
            addOrangeLabel(t);
            return;
        }
        addSingleLineLabel(t);
    }

    private void addPlainLabel(T t) {
        View inflate = View.inflate(this.context, R.layout.filter_label, null);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_filter_label);
        textView.setText(getLabelText(t));
        // Plain labels keep their text whole, at 12sp and a fixed 26dp height, instead of being
        // cut to one line.
        textView.setTextSize(12.0f);
        textView.setHeight((int) DisplayUtils.dpToPx(26.0f));
        textView.setBackground(this.context.getResources().getDrawable(R.drawable.label_gray_bg));
        this.flowLayout.addView(inflate);
        textView.setOnClickListener(new PlainLabelClickListener(this, t));
    }

    private void addSingleLineLabel(T t) {
        View inflate = View.inflate(this.context, R.layout.filter_label, null);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_filter_label);
        textView.setSingleLine(true);
        textView.setMaxLines(1);
        // Cuts the text to 15 characters before display, on top of the single-line setting.
        textView.setText(ellipsize(getLabelText(t), 15));
        textView.setBackground(this.context.getResources().getDrawable(R.drawable.label_gray_bg));
        this.flowLayout.addView(inflate);
        textView.setOnClickListener(new SingleLineLabelClickListener(this, t));
    }

    private void addOrangeLabel(T t) {
        View inflate = View.inflate(this.context, R.layout.filter_label, null);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_filter_label);
        textView.setSingleLine(true);
        textView.setMaxLines(1);
        // Also caps the view's width at 15 ems, so wide characters cannot stretch the label past
        // that.
        textView.setMaxEms(15);
        textView.setText(ellipsize(getLabelText(t), 15));
        textView.setTextColor(Color.parseColor("#FF816F"));
        textView.setBackground(this.context.getResources().getDrawable(R.drawable.label_orange_bg));
        this.flowLayout.addView(inflate);
        textView.setOnClickListener(new OrangeLabelClickListener(this, t));
    }

    /**
     * Returns "" for null or empty text and returns text of length up to i unchanged. Otherwise it
     * keeps the first i chars and adds an ellipsis. Example: a 20-char string with i = 15 becomes
     * 15 chars plus "…", 16 in all.
     */
    private String ellipsize(String str, int i) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (i >= str.length()) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str.substring(0, i));
        sb.append("…");
        return sb.toString();
    }
}
