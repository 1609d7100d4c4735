/*
 * Lays out a filter group's tags as rows of four check boxes inside an expandable list child, and
 * keeps a caller-supplied map of key to NValue in step with what is ticked. bind clears the
 * container and builds one horizontal row per four tags; a box starts ticked when its tag value
 * appears in the map entry's comma-separated value. Each box gets a TagCheckedListener carrying
 * this holder, the group and the tag. onCheckChanged folds a tick into the map as a multi-select,
 * appending or removing the tag, while updateSelection treats it as single-select and replaces the
 * entry. The map belongs to the caller, so every change is visible there.
 */
package com.cylavik.biz_auctioncar.subscription.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.ui.DisplayUtils;

import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_auctioncar.binding.CheckBoxBinding;
import com.cylavik.biz_auctioncar.binding.MoreBaseBinding;
import com.cylavik.biz_common.other.ObservableLinkedHashMap;
import com.cylavik.cspsdk.model.options.More;
import com.cylavik.cspsdk.model.options.NValue;
import com.cylavik.cspsdk.model.options.Tag;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class FilterChildHolder extends ChildViewHolder {
    /**
     * Replaced by the caller's map on every bind; updates write into whichever map is current, and
     * a null map leaves only the check box styling in effect.
     */
    private LinkedHashMap<String, NValue> selectedMap;
    private MoreBaseBinding binding;

    /**
     * rowCount is recomputed by bindRows and reused later by updateSelection to walk every row.
     */
    private int columnCount = 4;
    private int rowCount;

    public FilterChildHolder(MoreBaseBinding binding) {
        super(binding.getRoot());
        this.selectedMap = new ObservableLinkedHashMap<>();
        this.binding = binding;
    }

    /**
     * The map is stored even when data is null, so later ticks write to the newly supplied map.
     */
    public void bind(More data, LinkedHashMap<String, NValue> selectedMap) {
        this.selectedMap = selectedMap;
        if (data == null) {
            return;
        }
        //先清空布局,从上到下添加
        if (binding.container.getChildCount() > 0) {
            binding.container.removeAllViews();
        }
        bindRows(data, data.fieldName);
    }

    private void bindRows(More data, String key) {
        ArrayList<Tag> list = data.nValueList;
        if (list == null || list.size() <= 0) {
            return;
        }
        int size = list.size();
        // Ceiling division: 10 tags give 10 / 4 = 2 plus 1 for the remainder, so 3 rows holding 4,
        // 4 and 2 boxes.
        if (size % columnCount == 0) {
            rowCount = size / columnCount;
        } else {
            rowCount = size / columnCount + 1;
        }
        Context context = binding.container.getContext();
        for (int i = 0; i < rowCount; i++) {
            bindRow(data, key, size, context, i);
        }
    }

    /**
     * Builds row i from tags i*4 up to four more, stopping at the last tag; an existing map entry
     * for key supplies the preselected values.
     */
    private void bindRow(More data, String key, int size, Context context, int i) {
        NValue nValue = new NValue();
        // A key present with a null value leaves nValue null, which the check below treats as
        // nothing selected.
        if (selectedMap != null && selectedMap.containsKey(key)) {
            nValue = selectedMap.get(key);
        }
        LinearLayout layout = new LinearLayout(context);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();
        width -= DisplayUtils.dpToPx(context, 27);
        int padding = DisplayUtils.dpToPx(context, 10);
        // Each box gets an equal share of the screen width less 27dp and 10dp per column; on a
        // 1080px screen at density 3 that is (1080 - 81 - 120) / 4 = 219px.
        int itemWidth = (width - columnCount * padding) / columnCount;
        String[] selectArr = null;
        if (nValue != null && !TextUtils.isEmpty(nValue.value)) {
            String selectValue = nValue.value;
            // Stored values are comma-joined, e.g. "a,b" for two ticked tags.
            selectArr = selectValue.split(",");
        }
        for (int j = i * columnCount; j < (i * columnCount + columnCount) && j < size; j++) {
            CheckBoxBinding checkBoxBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_filter_selection, null, false);
            Tag filterModel = data.nValueList.get(j);
            checkBoxBinding.checkBox.setClickable(true);
            checkBoxBinding.checkBox.setText(filterModel.name);
            checkBoxBinding.checkBox.setGravity(Gravity.CENTER);
            // The initial state is applied before bindCheckListener attaches the listener, so it
            // is not reported as a change.
            if (selectArr != null && containsValue(selectArr, filterModel.value)) {
                applyCheckedStyle(checkBoxBinding.checkBox, 1);
            } else {
                applyCheckedStyle(checkBoxBinding.checkBox, 0);
            }
            bindCheckListener(data, key, checkBoxBinding, filterModel);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.addView(checkBoxBinding.checkBox);
            // Fixed 34dp height with 5dp margins on all sides.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth,
                    DisplayUtils.dpToPx(context, 34));
            layoutParams.setMargins(
                    DisplayUtils.dpToPx(context, 5),
                    DisplayUtils.dpToPx(context, 5),
                    DisplayUtils.dpToPx(context, 5),
                    DisplayUtils.dpToPx(context, 5)
            );
            checkBoxBinding.checkBox.setLayoutParams(layoutParams);
        }
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        binding.container.setLayoutParams(rowParams);
        binding.container.addView(layout);

        // The row spans the container's width with a 14dp left and a 13dp right margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(
                DisplayUtils.dpToPx(context, 14),
                0,
                DisplayUtils.dpToPx(context, 13),
                0
        );
        layout.setLayoutParams(layoutParams);
    }

    /**
     * Empty segments are skipped and the rest are trimmed before an exact comparison, so segments
     * " b" and "b" both match "b" but "B" does not.
     */
    private boolean containsValue(String[] selectArr, String value) {
        for (String temp : selectArr) {
            if (!TextUtils.isEmpty(temp)) {
                temp = temp.trim();
                if (TextUtils.equals(value, temp)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void bindCheckListener(More data, String key, CheckBoxBinding checkBoxBinding, Tag filterModel) {
        checkBoxBinding.checkBox.setOnCheckedChangeListener(new TagCheckedListener(this, data, checkBoxBinding, key, filterModel));
    }

    /**
     * Ticking appends the tag's name and value to the key's entry with commas, and unticking
     * rebuilds the entry without that value. The entry is removed and put again rather than only
     * updated, which moves the key to the end of the LinkedHashMap's iteration order.
     */
    void onCheckChanged(boolean isChecked, CheckBoxBinding checkBoxBinding, String key, Tag filterModel, More data) {
        if (isChecked) {
            // Calling setChecked with the state the box already has does not fire its change
            // listener again.
            applyCheckedStyle(checkBoxBinding.checkBox, 1);
            if (selectedMap == null) {
                return;
            }
            // A missing key or a null value starts a fresh entry holding only this tag and the
            // group's select type and display name.
            if (!selectedMap.containsKey(key) || selectedMap.get(key) == null) {
                NValue filterSelectModel1 = new NValue();
                filterSelectModel1.name = filterModel.name;
                filterSelectModel1.value = filterModel.value;
                filterSelectModel1.selectType = data.selectType;
                filterSelectModel1.displayName = data.displayName;
                putEntry(selectedMap, key, filterSelectModel1);
            } else {
                NValue filterSelectModel2 = selectedMap.get(key);
                // Example: an entry with name "A" and value "a" becomes "A,B" and "a,b" after
                // ticking B.
                filterSelectModel2.name = TextUtils.isEmpty(filterSelectModel2.name) ? filterModel.name
                        : filterSelectModel2.name + "," + filterModel.name;
                filterSelectModel2.value = TextUtils.isEmpty(filterSelectModel2.value) ? filterModel.value
                        : filterSelectModel2.value + "," + filterModel.value;
                filterSelectModel2.selectType = data.selectType;
                filterSelectModel2.displayName = data.displayName;
                removeEntry(selectedMap, key);
                putEntry(selectedMap, key, filterSelectModel2);
            }
        } else {
            applyCheckedStyle(checkBoxBinding.checkBox, 0);
            if (selectedMap == null) {
                return;
            }
            NValue filterSelectModel = selectedMap.get(key);
            // With no comma the entry holds a single value, so the key is removed outright.
            if (filterSelectModel == null || TextUtils.isEmpty(filterSelectModel.value) || !filterSelectModel.value.contains(",")) {
                removeEntry(selectedMap, key);
            } else {
                //为了数据的一致性，这里再次保证两个数组的长度是相等的
                String[] nameArr = null;
                if (!TextUtils.isEmpty(filterSelectModel.name)) {
                    nameArr = filterSelectModel.name.split(",");
                }
                String[] valueArr = filterSelectModel.value.split(",");
                int length = valueArr.length;
                boolean lengthEqual = false;
                // Names are rebuilt only when their count matches the values; otherwise the
                // entry's name becomes null.
                if (nameArr != null && nameArr.length == length) {
                    lengthEqual = true;
                }
                String name = null;
                String value = null;
                for (int i = 0; i < length; i++) {
                    // Every occurrence of the unticked value is dropped: value "a,b,c" with name
                    // "A,B,C", minus b, gives "a,c" and "A,C".
                    if (!valueArr[i].equals(filterModel.value)) {
                        if (TextUtils.isEmpty(value)) {
                            name = lengthEqual ? nameArr[i] : null;
                            value = valueArr[i];
                        } else {
                            name = lengthEqual ? name + "," + nameArr[i] : null;
                            value = value + "," + valueArr[i];
                        }
                    }
                }
                // If every segment matched, e.g. "b,b", the entry is left unchanged in the map.
                if (TextUtils.isEmpty(value)) {
                    return;
                }
                filterSelectModel.name = name;
                filterSelectModel.value = value;
                filterSelectModel.selectType = data.selectType;
                filterSelectModel.displayName = data.displayName;
                removeEntry(selectedMap, key);
                putEntry(selectedMap, key, filterSelectModel);
            }
        }
    }

    /**
     * Ticking clears every box in the rowCount rows, then ticks this one and replaces the key's
     * entry with just this tag; unticking removes the key.
     */
    final void updateSelection(boolean isChecked, CheckBoxBinding checkBoxBinding, String key, Tag filterModel, More data) {
        if (isChecked) {
            for (int i = 0; i < rowCount; i++) {
                // Container children are the row layouts added by bindRow, in order, and each row
                // holds only check boxes.
                LinearLayout linearLayout = (LinearLayout) binding.container.getChildAt(i);
                int childCount = linearLayout.getChildCount();
                for (int j = 0; j < childCount; j++) {
                    CheckBox checkBox = (CheckBox) linearLayout.getChildAt(j);
                    // setChecked notifies a box's change listener whenever its state actually
                    // changes, so clearing the other boxes can fire their listeners.
                    checkBox.setChecked(false);
                    applyCheckedStyle(checkBox, 0);
                }
            }
            checkBoxBinding.checkBox.setChecked(true);
            applyCheckedStyle(checkBoxBinding.checkBox, 1);
            if (selectedMap == null) {
                return;
            }
            // Removing before putting places the key last in iteration order.
            removeEntry(selectedMap, key);
            NValue filterSelectModel = new NValue();
            filterSelectModel.name = filterModel.name;
            filterSelectModel.value = filterModel.value;
            filterSelectModel.selectType = data.selectType;
            filterSelectModel.displayName = data.displayName;
            putEntry(selectedMap, key, filterSelectModel);
        } else {
            applyCheckedStyle(checkBoxBinding.checkBox, 0);
            if (selectedMap == null) {
                return;
            }
            removeEntry(selectedMap, key);
        }
    }

    private void removeEntry(LinkedHashMap<String, NValue> map, String key) {
        map.remove(key);
    }

    private void putEntry(LinkedHashMap<String, NValue> map, String key, NValue nValue) {
        map.put(key, nValue);
    }

    /**
     * checked is 1 for the selected look and any other value for the normal look; the box's
     * checked state is set to match before the colour and background change.
     */
    private void applyCheckedStyle(TextView textView, int checked) {
        if (textView instanceof CheckBox) {
            ((CheckBox) textView).setChecked(checked == 1);
        }
        if (checked == 1) {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.cylavik_green));
            textView.setBackgroundResource(R.drawable.icon_filter_selected);
        } else {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.cylavik_grey_01));
            textView.setBackgroundResource(R.drawable.icon_filter_normal);
        }
    }

    public static class ChildFactory {
        public FilterChildHolder create(Context context) {
            // Inflated with no parent view.
            MoreBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.subscribe_list_child, null, false);
            return new FilterChildHolder(binding);
        }
    }

}
