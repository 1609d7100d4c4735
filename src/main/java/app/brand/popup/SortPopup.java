/*
 * Shows a full-width drop-down list of INameValueModel sort options and marks the current choice.
 * The choice lives in the caller's sortValues map under "order". loadSelected copies that entry's
 * value into selectedValue, and getView compares selectedValue with each item's value.
 * SortItemClickListener writes a new entry there, reloads it and dismisses the popup. With no
 * choice made, selectedValue stays "0" and the first row is shown selected.
 */
package app.brand.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cylavik.android.biz_common.R;
import com.cylavik.cspsdk.model.INameValueModel;
import com.cylavik.cspsdk.model.options.NValue;

import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 排序弹窗
 */
public class SortPopup<T extends INameValueModel>  extends BaseOptionPopup {
    ArrayList<T> items;
    /**
     * Shared with the caller rather than copied, so the "order" entry written on a click is
     * visible to it.
     */
    HashMap<String, NValue> sortValues;
    private LayoutInflater inflater;
    private ListView listView;
    private Activity activity;
    /**
     * "0" means no explicit choice; getView then highlights position 0.
     */
    private String selectedValue = "0";
    private int sortMode;

    public SortPopup(Activity activity, String key, ArrayList<T> items, HashMap<String, NValue> sortValues) {
        // The mode stored in sortMode is always -1 from this constructor.
        initPopup(activity, key, items, sortValues, -1);
    }

    /**
     * From Android N on, the height is reset to fill the screen below the anchor, less the
     * navigation bar. Example: screen 2000 px, anchor visible bottom 300 px, bar 120 px gives 1580
     * px. Older versions keep the MATCH_PARENT height from initPopup.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = ScreenUtils.getScreenHeight(activity) - visibleFrame.bottom - ScreenUtils.getNavigationBarHeight(activity);
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * Fields are assigned before initList, which reads sortValues through loadSelected and builds
     * the adapter that uses items, inflater and activity.
     */
    private void initPopup(Activity activity, String key, ArrayList<T> items, HashMap<String, NValue> sortValues, int mode) {
        this.sortMode = mode;
        this.sortValues = sortValues;
        this.key = key;
        this.items = items;
        this.activity = activity;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.pop_sort, null);
        // 设置弹窗的View
        this.setContentView(contentView);
        // 设置弹窗的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹窗的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹窗可获得焦点
        this.setFocusable(true);
        setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        initList(contentView);
    }


    /**
     * With no "order" entry the previous selectedValue is kept. sortValues must be non-null here.
     */
    final void loadSelected(){
        if (this.sortValues.get("order") != null) {
            selectedValue = this.sortValues.get("order").value;
        }
    }

    /**
     * A null map is skipped.
     */
    final void clearOrder() {
        if (sortValues != null) {
            sortValues.remove("order");
        }
    }

    /**
     * selectedValue is loaded before the adapter is set, so the first rows drawn already show the
     * current choice.
     */
    protected void initList(View parent) {
        listView = (ListView) parent.findViewById(R.id.sort_list);

        loadSelected();
        listView.setAdapter(new SortAdapter());

        View bgView = parent.findViewById(R.id.bg_view);
        // Tapping the backdrop dismisses the popup and leaves the order unchanged.
        bgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    class SortAdapter extends BaseAdapter {
        final SortPopup<T> outer = SortPopup.this;

        @Override
        public int getCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            SortItemHolder holder;
            View v;

            // Recycled rows reuse the holder stored in the view tag, so views are looked up only
            // once per inflated row.
            if (convertView == null) {
                holder = new SortItemHolder(activity);
                v = inflater.inflate(R.layout.sort_pop_item, parent, false);
                holder.titleView = (TextView) v.findViewById(R.id.tv_item_view);
                holder.checkView = (ImageView) v.findViewById(R.id.iv_item_view);
                v.setTag(holder);
            } else {
                holder = (SortItemHolder) convertView.getTag();
                v = convertView;
            }

            holder.titleView.setText(items.get(position).getName());
            // Example: selectedValue "0" selects only row 0. A value such as "2" selects each row
            // whose value is "2" and deselects the rest.
            if (TextUtils.equals(selectedValue, "0")) {
                if (position == 0) {
                    holder.select();
                } else {
                    holder.deselect();
                }
            } else if (TextUtils.equals(selectedValue, items.get(position).getValue())){
                holder.select();
            } else {
                holder.deselect();
            }

            // Only the title view takes taps, not the whole row.
            holder.titleView.setOnClickListener(new SortItemClickListener(this, position));
            return v;
        }
    }

    /**
     * Keeps a Context to resolve the grey colours when the style switches.
     */
    private static class SortItemHolder {
        Context context;

        private SortItemHolder(Context context) {
            this.context = context;
        }

        ImageView checkView;
        TextView titleView;

        /**
         * A selected row shows the check and bold 14 sp text in grey0; deselect hides the check
         * and uses regular 13 sp text in grey1.
         */
        private void select() {
            checkView.setVisibility(View.VISIBLE);
            titleView.setTextColor(context.getResources().getColor(R.color.biz_common_grey0));
            titleView.setTextSize(14f);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
        }

        private void deselect() {
            checkView.setVisibility(View.GONE);
            titleView.setTextColor(context.getResources().getColor(R.color.biz_common_grey1));
            titleView.setTextSize(13f);
            titleView.setTypeface(Typeface.DEFAULT);
        }
    }
}
