/*
 * Shows a right-aligned popup list of a car's tags under a header with the selected car's icon and
 * name, and holds the tag selection state that each row's click listener edits. Callers set the
 * cars, tags, selected car, mode and listener, then call prepareView. prepareView binds the
 * header, installs a fresh BrandTagAdapter and opens the window if it is not already showing. The
 * adapter, the per-row BrandTagClickListener and the popup share the tags list, the Tag.selected
 * flags and each Car.tagList, so a toggle made in a click is seen on the next getView pass. In
 * single mode a pick is also saved as a recent brand in AppPrefs.
 */
package app.brand.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cylavik.android.biz_common.R;
import com.cylavik.android.component.glide.GlideImageLoader;
import com.cylavik.android.component.glide.ImageRequest;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_common.other.listener.CarTagListener;
import com.cylavik.cspsdk.common.AppPrefs;
import com.cylavik.cspsdk.model.options.BrandOptionModel;
import com.cylavik.cspsdk.model.options.NValue;
import com.cylavik.cspsdk.model.options.Tag;

import app.ui.DisplayUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 品牌弹窗
 */

public class BrandPopup {
    /**
     * Single mode reports one pick and saves it as a recent brand; double mode toggles tags and
     * reports each toggle. Double mode also makes the popup shorter.
     */
    static final int MODE_SINGLE_SELECT = 1; // 单选模式
    static final int MODE_DOUBLE_SELECT = 2; // 双选模式

    private final View rootView;
    private LayoutInflater inflater;
    private ListView listView;
    private PopupWindow popupWindow;

    private BrandTagAdapter tagAdapter;
    /**
     * Screen size is read once in the constructor and sizes and places every window that showPopup
     * builds.
     */
    private int screenWidth;
    private int screenHeight;
    CarTagListener listener;

    private View headerView;
    /**
     * Searched for the clicked tag's carName when showSecondary is false; secondaryCars is
     * searched when it is true.
     */
    ArrayList<BrandOptionModel.Car> cars;
    ArrayList<Tag> tags;
    ArrayList<BrandOptionModel.Car> secondaryCars;
    boolean showSecondary;
    /**
     * Supplies the header icon and name and the recent-brand record, so it must be set before
     * prepareView or a single-mode click.
     */
    BrandOptionModel.Car selectedCar;

    private int mode = MODE_SINGLE_SELECT;
    /**
     * Only the "tagId" entry is read, to colour the matching row. A non-null constructor argument
     * replaces this map, so the caller's map is shared rather than copied.
     */
    private HashMap<String, NValue> filterValues = new HashMap<String, NValue>();

    public BrandPopup(LayoutInflater inflater, HashMap<String, NValue> filterValues) {
        if (filterValues != null) {
            this.filterValues = filterValues;
        }
        this.inflater = inflater;
        screenWidth = DisplayUtils.getScreenWidth(inflater.getContext());
        screenHeight = DisplayUtils.getScreenHeight(inflater.getContext());
        // Inflated once and reused as the window content each time showPopup runs.
        rootView = inflater.inflate(R.layout.pop_right_list, null);
        initViews();
    }

    protected void initViews() {
        listView = rootView.findViewById(R.id.list_right_brand);
        headerView = inflater.inflate(R.layout.header_car_type, null);
        // The header is added once here and sits above all adapter rows.
        listView.addHeaderView(headerView);
    }

    public void setCars(ArrayList<BrandOptionModel.Car> cars) {
        this.cars = cars;
    }

    public void setSelectedCar(BrandOptionModel.Car selectedCar) {
        this.selectedCar = selectedCar;
    }

    /**
     * Runs on every prepareView, so the header follows the current selectedCar. A new adapter
     * rebuilds the rows from the current tags list.
     */
    private void bindHeader() {
        if (headerView != null) {
            ImageView headerIcon = headerView.findViewById(R.id.image);
            TextView headerText = headerView.findViewById(R.id.text);

            Drawable defaultDrawable = headerIcon.getResources().getDrawable(R.drawable.icon_syvetec_item_station);
            ViewBindings.loadImage(headerIcon, selectedCar.icon, 0, defaultDrawable, null, 0.0F, false);
            headerText.setText(selectedCar.name);
        }
        tagAdapter = new BrandTagAdapter();
        listView.setAdapter(tagAdapter);
    }

    public void setListener(CarTagListener listener) {
        this.listener = listener;
    }

    public void setTags(ArrayList<Tag> tags) {
        this.tags = tags;
    }

    /**
     * Binding always happens, so an open window also updates; a new window is created only when
     * none exists or the last one is not showing.
     */
    public View prepareView(View anchorView, View tapView) {
        bindHeader();
        if (popupWindow == null || !popupWindow.isShowing()) {
            showPopup(rootView, anchorView, tapView);
        }
        return rootView;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public void setSecondaryCars(ArrayList<BrandOptionModel.Car> secondaryCars) {
        this.secondaryCars = secondaryCars;
    }

    /**
     * A new PopupWindow is built on each call, and tapView is dimmed with translucent black and
     * passed to the dismiss listener. Example on a 1080 px wide screen: width 720 px at x offset
     * 360 px, so the popup covers the right two thirds. It starts 74 dp from the top, and its
     * height is the screen height less 127 dp in double mode or less 74 dp otherwise.
     */
    public void showPopup(View view, View anchorView, View tapView) {
        if (tapView != null) {
            tapView.setBackgroundColor(0x60000000);
        }
        int popWidth = screenWidth * 2 / 3;
        int popHeight = screenHeight - DisplayUtils.dpToPx(view.getContext(), getMode() == MODE_DOUBLE_SELECT ? 127.0F : 74.0F);
        popupWindow = new PopupWindow(view, popWidth, popHeight);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.anim_photo_select);
        popupWindow.setOnDismissListener(new PopupDismissListener(this, tapView));
        popupWindow.showAtLocation(anchorView, Gravity.TOP, screenWidth / 3, DisplayUtils.dpToPx(view.getContext(), 74.0F));
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setShowSecondary(boolean showSecondary) {
        this.showSecondary = showSecondary;
    }

    /**
     * 保存最近浏览的品牌，更新最新品牌的时候，品牌按时间排序。存储的格式为JsonArray。格式为：[{"name": xxx, "icon":xxx, "value":xxx, "tags":xxx}]
     */
    final void saveRecentBrand() {
        // History is a JSON array string in AppPrefs, newest first; an empty string starts a new
        // array.
        String historyBrand = AppPrefs.getInstance().getHistoryBrand();
        JSONObject json = new JSONObject();

        try {
            json.put("name", selectedCar.name);
            json.put("value", selectedCar.value);
            json.put("icon", selectedCar.icon);
            json.put("tags", selectedCar.tags);

            JSONArray historyJO = null;
            // index is the slot of an existing entry with the same value, or -1 when there is
            // none.
            int index = -1;
            if (!TextUtils.isEmpty(historyBrand)) {
                historyJO = new JSONArray(historyBrand);
                for (int i = 0; i < historyJO.length(); i++) {
                    JSONObject sameJson = historyJO.optJSONObject(i);
                    // Matching is by value only, so a brand picked again replaces its old record
                    // instead of adding a duplicate.
                    if (selectedCar.value.equals(sameJson.optString("value"))) {
                        index = i;
                        break;
                    }
                }
            } else {
                historyJO = new JSONArray();
            }
            // Slots 0..length-1 each move one place right, overwriting the old duplicate or
            // growing the array by one; slot 0 then takes the new record. Example: [A,B,C] with a
            // match at 1 gives length 1, slot 1 becomes A, result [new,A,C]. With no match, length
            // 3 steps through [A,B,C,C], [A,B,B,C], [A,A,B,C] to [new,A,B,C]. No size cap is
            // applied.
            int length = index >= 0 ? index : historyJO.length();
            for (int i = length; i > 0; i--) {
                historyJO.put(i, historyJO.optJSONObject(i - 1));
            }
            historyJO.put(0, json);

            historyBrand = historyJO.toString();
            AppPrefs.getInstance().setHistoryBrand(historyBrand);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deselects every tag except those whose value is "-1", which keep their state.
     */
    final void clearSelection(ArrayList<Tag> datas) {
        for (Tag t : datas) {
            if (!TextUtils.equals("-1", t.value)) {
                if (t.selected == 1) {
                    t.selected = 0;
                }
            }
        }
    }

    /**
     * Clears the tagList selections of each car whose value equals the tag's carName; cars with a
     * null or empty list are skipped.
     */
    void clearCarTags(ArrayList<BrandOptionModel.Car> cars, Tag tag) {
        for (BrandOptionModel.Car car : cars) {
            if (TextUtils.equals(car.value, tag.carName)) {
                ArrayList<Tag> tagList = car.tagList;
                if (tagList != null && tagList.size() > 0) {
                    clearSelection(tagList);
                }
            }
        }
    }

    /**
     * Rows come from the outer tags list, and a null list shows no rows.
     */
    public class BrandTagAdapter extends BaseAdapter {
        /**
         * Lets BrandTagClickListener reach the popup's mode, lists and listener.
         */
        final BrandPopup outer = BrandPopup.this;

        @Override
        public int getCount() {
            if (tags == null) {
                return 0;
            }
            return tags.size();
        }

        @Override
        public Object getItem(int position) {
            return tags.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BrandTagHolder holder;
            View v;
            if (convertView == null) {
                holder = new BrandTagHolder();
                v = inflater.inflate(R.layout.pop_list_item_right_layout, parent, false);
                holder.nameView = v.findViewById(R.id.text);
                holder.iconView = v.findViewById(R.id.iv_brand);
                holder.statusView = v.findViewById(R.id.iv_status);
                v.setTag(holder);
            } else {
                holder = (BrandTagHolder) convertView.getTag();
                v = convertView;
            }

            Tag tag = tags.get(position);
            // The status view stores the id of the tag it shows. updateStatus compares that id
            // with a tag's id before showing the check.
            holder.statusView.setTag(tag.id);

            // Text is green when the current "tagId" filter has this tag's name and a value other
            // than "-1"; every other row is grey.
            if (filterValues != null && filterValues.get("tagId") != null
                    && filterValues.get("tagId").name.equals(tag.name)
                    && !filterValues.get("tagId").value.equals("-1")) {

                holder.nameView.setTextColor(0xff02C386);
            } else {
                holder.nameView.setTextColor(0xff757F8A);
            }
            holder.nameView.setText(tag.name);

            // The "-1" entry shows no icon; other rows load tag.icon as a circle with a
            // placeholder.
            if (tag.value.equals("-1")) {
                holder.iconView.setVisibility(View.GONE);
            } else {
                holder.iconView.setVisibility(View.VISIBLE);
                Context context = holder.iconView.getContext();
                ImageRequest.ImageRequestBuilder builder = ImageRequest.builder();
                builder.setCircle();
                builder.setPlaceholderRes(R.drawable.car_series_default);
                builder.setFallbackUrl(tag.icon);
                builder.setTarget(holder.iconView);
                GlideImageLoader.load(context, builder.build());
            }

            // Passing 1 shows the check exactly when tag.selected is 1.
            updateStatus(holder, tag, 1);

            // A new listener is set on every bind, carrying this row's holder and tag.
            v.setOnClickListener(new BrandTagClickListener(this, holder, tag));
            return v;
        }

        /**
         * The click listener passes 0 before it flips tag.selected, so a tag about to become
         * selected gets its check and one about to be cleared loses it.
         */
        final void updateStatus(BrandTagHolder holder, Tag tag, int selected) {
            boolean visible = TextUtils.equals(holder.statusView.getTag().toString(), tag.id) && tag.selected == selected;
            holder.statusView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    class BrandTagHolder {
        ImageView iconView;
        TextView nameView;
        ImageView statusView;
    }
}
