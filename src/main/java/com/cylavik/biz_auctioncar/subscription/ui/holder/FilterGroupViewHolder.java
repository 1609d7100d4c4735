/*
 * Shows the selected brands or cities of a subscription filter as removable tags, with an add
 * button that opens a brand popup or a city picker. bindGroup picks the mode from the group's data
 * (a brand model gives 1, anything else 2), sets the texts, then bind() rebuilds the tags from the
 * shared filters map. Brands are stored under brandId as two parallel JSON arrays of objects;
 * cities under cityId as parallel comma-separated name and value strings. Each tag gets a
 * FilterTagTouchListener that removes it and updates the popup or the cityId entry.
 */
package com.cylavik.biz_auctioncar.subscription.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.brand.popup.BrandOptionPopup;
import app.ui.DisplayUtils;

import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_auctioncar.binding.EditLabelBinding;
import com.cylavik.biz_common.base.BaseGroupViewHolder;
import com.cylavik.biz_common.other.ObservableLinkedHashMap;
import com.cylavik.biz_common.other.SelectCitySwitch;
import com.cylavik.biz_common.other.listener.StringListener;
import com.cylavik.cspsdk.model.options.BrandOptionModel;
import com.cylavik.cspsdk.model.options.NValue;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilterGroupViewHolder extends BaseGroupViewHolder implements StringListener {

    /**
     * Default map, replaced by bindGroup(group, filters) with the caller's map, which is then
     * handed to the popup and edited in place by removeCity.
     */
    LinkedHashMap<String, NValue> filters = new ObservableLinkedHashMap<>();
    private int mode;

    /**
     * Created by showBrandPicker or by the first brand tag removal; bind resets its selection
     * whenever no selection remains.
     */
    BrandOptionPopup popup;
    BrandOptionModel brandModel;

    EditLabelBinding labelBinding;

    public FilterGroupViewHolder(EditLabelBinding binding) {
        super(binding);
        this.labelBinding = binding;
        this.labelBinding.flPosition.setOnClickListener(this);
        this.labelBinding.flAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fl_edit || id == R.id.fl_position || id == R.id.fl_add) {
            onAddClick(v);
        }
    }

    private void addTags(String keys, String values) {
        // Splits parallel comma-separated names and values and adds one tag per pair; if either is
        // empty or the counts differ, nothing is added. Example: names "A,B" and values "1,2" give
        // tags A for 1 and B for 2.
        if (!TextUtils.isEmpty(keys) && !TextUtils.isEmpty(values)) {
            String[] keyArray = keys.split(",");
            String[] valueArray = values.split(",");
            if (keyArray.length == valueArray.length) {
                int len = keyArray.length;
                for (int i = 0; i < len; i++) {
                    addTagView(keyArray[i], valueArray[i]);
                }
            }
        }
    }

    // 1: brand, 2: city
    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    private void onAddClick(View view) {
        // Nothing happens when the clicked view's context is not an Activity.
        if (view.getContext() instanceof Activity) {
            if (getMode() == 1) {
                showBrandPicker((Activity) view.getContext(), brandModel);
            } else {
                // The current city ids, or an empty string when none are stored, are passed to the
                // city picker.
                String cityId = "";
                if (filters != null && filters.containsKey("cityId") && !TextUtils.isEmpty(filters.get("cityId").value)) {
                    cityId = filters.get("cityId").value;
                }
                SelectCitySwitch.openSubscribeCity(view.getContext(), cityId);
            }
        }
    }

    /**
     * Drops the city whose id equals key from the parallel cityId lists and rebuilds both without
     * it. Example: names "X,Y,Z", values "1,2,3" and key "2" give names "X,Z" and values "1,3".
     */
    public void removeCity(String key) {
        if (filters != null && filters.containsKey("cityId") && filters.get("cityId") != null) {
            NValue cityValue = filters.get("cityId");
            String[] names = cityValue.name.split(",");
            String[] values = cityValue.value.split(",");
            if (names != null && values != null) {
                StringBuffer valuesBuffer = new StringBuffer();
                StringBuffer namesBuffer = new StringBuffer();
                // The loop runs over the names count and indexes values with it, so values must
                // have at least as many entries as names.
                int len = names.length;
                for (int i = 0; i < len; i++) {
                    if (!TextUtils.equals(values[i], key)) {
                        // A comma is added only once the buffer already holds text, so the result
                        // has no leading separator.
                        valuesBuffer.append(TextUtils.isEmpty(valuesBuffer.toString()) ?
                                values[i] : "," + values[i]);

                        namesBuffer.append(TextUtils.isEmpty(namesBuffer.toString()) ?
                                names[i] : "," + names[i]);
                    }
                }

                cityValue.value = valuesBuffer.toString();
                cityValue.name = namesBuffer.toString();
                // The entry is kept while either string is non-empty; when both are empty, cityId
                // is removed from the map.
                if (!TextUtils.isEmpty(cityValue.value) || !TextUtils.isEmpty(cityValue.name)) {
                    filters.put("cityId", cityValue);
                } else {
                    filters.remove("cityId");
                }
            }
        }
    }

    public void showBrandPicker(Activity activity, BrandOptionModel model) {
        // A null model opens nothing; otherwise a new popup is made on each call, sharing the
        // filters map and taking this holder as its listener.
        if (model == null) {
            return;
        }
        popup = new BrandOptionPopup(activity, model, filters, 2, labelBinding.getRoot());
        popup.setListener(this);
        popup.showAtLocation(labelBinding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    public void bind(LinkedHashMap<String, NValue> filters) {
        // Every path chooses between the tag container and the add placeholder; each empty case
        // also resets the popup's selection when a popup exists.
        if (filters != null && filters.size() > 0) {
            labelBinding.llContainer.setVisibility(View.VISIBLE);
            labelBinding.flPosition.setVisibility(View.GONE);
            // Old tags are removed first, so rebinding doesn't duplicate them.
            labelBinding.flLabels.removeAllViews();
            if (getMode() == 1) {
                NValue brandValue = filters.get("brandId");
                if (brandValue == null || TextUtils.isEmpty(brandValue.value)
                        || brandValue.value.length() <= 0) {
                    labelBinding.llContainer.setVisibility(View.GONE);
                    labelBinding.flPosition.setVisibility(View.VISIBLE);
                    if (popup != null) {
                        popup.resetSelection();
                    }
                } else {
                    try {
                        // The value and name arrays are read in parallel by index: element i of
                        // ids supplies tagId and element i of names supplies tag_name.
                        JSONArray ids = new JSONArray(brandValue.value);
                        JSONArray names = new JSONArray(brandValue.name);
                        int size = ids.length();
                        for (int i = 0; i < size; i++) {
                            JSONObject data = (JSONObject) ids.get(i);
                            JSONObject item = (JSONObject) names.get(i);
                            // Each pair goes through addTags, so a name and id containing commas
                            // become several tags, and an empty one adds none.
                            addTags(item.optString("tag_name"), data.optString("tagId"));
                        }
                    } catch (JSONException exception) {
                        // Invalid JSON stops the loop there; tags already added stay.
                        exception.printStackTrace();
                    }
                }
            } else {
                // A cityId value of -1 is handled the same as no city selected.
                if (!filters.containsKey("cityId") || filters.get("cityId") == null ||
                        TextUtils.isEmpty(filters.get("cityId").value) || TextUtils.isEmpty(filters.get("cityId").name)
                        || TextUtils.equals("-1", filters.get("cityId").value)) {
                    labelBinding.llContainer.setVisibility(View.GONE);
                    labelBinding.flPosition.setVisibility(View.VISIBLE);
                    if (popup != null) {
                        popup.resetSelection();
                    }
                } else {
                    addTags(filters.get("cityId").name, filters.get("cityId").value);
                }
            }
        } else {
            labelBinding.llContainer.setVisibility(View.GONE);
            labelBinding.flPosition.setVisibility(View.VISIBLE);
            if (popup != null) {
                popup.resetSelection();
            }
        }
    }

    public void bindGroup(MultiTypeGroup group, LinkedHashMap<String, NValue> filters) {
        // The caller's map replaces the field before binding, so bind() and later tag removals
        // work on that map.
        this.filters = filters;
        bindGroup(group);
    }

    @Override
    public void bindGroup(MultiTypeGroup group) {
        // A BrandOptionModel payload selects mode 1 and is kept for the popup; any other payload
        // selects mode 2.
        if (group.data instanceof BrandOptionModel) {
            setMode(1);
            brandModel = (BrandOptionModel) group.data;
            labelBinding.tvAdd.setText(R.string.subscribe_title_brand);
            labelBinding.tvTitle.setText(R.string.subscribe_desc_brand);
        } else {
            setMode(2);
            labelBinding.tvAdd.setText(R.string.subscribe_title_city);
            labelBinding.tvTitle.setText(R.string.subscribe_desc_city);
        }
        bind(filters);
    }

    private void addTagView(String textName, String textValue) {
        View view = View.inflate(labelBinding.getRoot().getContext(),
                R.layout.filter_label, null);

        TextView textView = (TextView) view.findViewById(R.id.tv_filter_label);
        Drawable leftDrawable = ContextCompat.getDrawable(textView.getContext(), R.drawable.icon_label_delete);
        // The bounds are set because setCompoundDrawables draws the drawable at the bounds it is
        // given; here its minimum size, placed on the right with 10 dp padding.
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(),
                leftDrawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, leftDrawable, null);
        textView.setCompoundDrawablePadding(DisplayUtils.dpToPx(textView.getContext(), 10));
        textView.setText(textName);
        // Each tag keeps its own name and value so a touch removes that exact entry.
        view.setOnTouchListener(new FilterTagTouchListener(this, view, textName, textValue));
        labelBinding.flLabels.addView(view);
    }

    @Override
    public void onResult(String result) { }

    public static class Factory {
        public FilterGroupViewHolder create(Context context) {
            EditLabelBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.layout_book, null, false);
            return new FilterGroupViewHolder(binding);
        }
    }
}
