/*
 * Writes a RangeBar selection into the shared options map under the More's fieldName, then
 * notifies the callback. A full-range selection removes the entry. Any other selection replaces
 * the entry with an NValue. Its value is "left,right", or "left,-1" when the right end is 不限, and
 * its name is a readable label built from the values and the unit.
 */
package app.brand.popup;

import com.cylavik.biz_common.view.rangebar.RangeBar;
import com.cylavik.cspsdk.model.options.More;
import com.cylavik.cspsdk.model.options.NValue;

import java.util.HashMap;

final class RangeChangeListener implements RangeBar.OnRangeBarChangeListener {
    final String[] values;
    final RangeBar bar;
    final HashMap map;
    final More more;
    final RangeBarBinder.RangeCallback callback;

    RangeChangeListener(String[] data, RangeBar bar, HashMap options, More moreData, RangeBarBinder.RangeCallback listener) {
        this.values = data;
        this.bar = bar;
        this.map = options;
        this.more = moreData;
        this.callback = listener;
    }

    @Override
    public void onIndexChanged(RangeBar rangeBar, int left, int right) {
        // Both thumbs at the ends means no filter: the bar returns to its display mode and the key
        // is dropped.
        if (left == 0 && right == this.values.length - 1) {
            this.bar.setDispOnRangbar(true);
            if (this.map != null) {
                this.map.remove(this.more.fieldName);
            }
        } else if (right >= this.values.length) {
            return;
        } else {
            if (this.map != null) {
                this.map.remove(this.more.fieldName);
            }
            NValue nValue = new NValue();
            // Example with unit 万 and values {0,5,10,不限}. Indices 1 and 3 give the name 5万以上 and
            // the value "5,-1". Indices 0 and 2 give 10万以下 and "0,10". Indices 1 and 2 give 5-10万
            // and "5,10".
            if (this.values[right].equals("不限") && left != 0) {
                nValue.name = this.values[left] + this.more.unit + "以上";
                nValue.value = this.values[left] + ",-1";
            } else if (left == 0 && !this.values[right].equals("不限")) {
                nValue.name = this.values[right] + this.more.unit + "以下";
                nValue.value = this.values[left] + "," + this.values[right];
            } else {
                nValue.name = this.values[left] + "-" + this.values[right] + this.more.unit;
                nValue.value = this.values[left] + "," + this.values[right];
            }
            // The selectType is copied from the More, so whoever reads the map can tell how this
            // field is selected.
            nValue.selectType = this.more.selectType;
            if (this.map != null) {
                this.map.put(this.more.fieldName, nValue);
            }
        }
        if (this.callback != null) {
            this.callback.onRangeChanged();
        }
    }
}
