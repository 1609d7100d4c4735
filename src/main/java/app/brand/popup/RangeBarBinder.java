/*
 * Sets up a RangeBar from a More definition and its tick values, then restores the thumb positions
 * from the current options map. bindRangeBar clears the change listener first, so the setup and
 * the thumb restore run with no listener attached. A new RangeChangeListener is attached only at
 * the end. That listener writes later drags back into the same map and then calls the
 * RangeCallback.
 */
package app.brand.popup;

import app.ui.DisplayUtils;

import com.cylavik.android.biz_common.R;
import com.cylavik.biz_common.view.rangebar.RangeBar;
import com.cylavik.cspsdk.model.options.More;
import com.cylavik.cspsdk.model.options.NValue;

import java.util.HashMap;

public class RangeBarBinder {

    public static void bindRangeBar(RangeBar rangeBar,String[] data, More rangeBarData, HashMap<String, NValue> options, RangeCallback callback) {
        rangeBar.setOnRangeBarChangeListener(null);
        rangeBar.setDispOnRangbar(true);
        rangeBar.setUnit(rangeBarData.unit);
        rangeBar.setTitle(rangeBarData.displayName);
        rangeBar.setCondition(data);
        rangeBar.setDisplyList(rangeBarData.nValueList);
        // There is one tick per entry in data, so thumb indices range from 0 to data.length - 1.
        rangeBar.setTickCount(data.length);
        rangeBar.setBarColor(rangeBar.getContext().getResources().getColor(R.color.cylavik_grey_02));
        rangeBar.setConnectingLineColor(rangeBar.getContext().getResources().getColor(R.color.cylavik_green));
        rangeBar.setConnectingLineWeight(DisplayUtils.dpToPx(rangeBar.getContext(), 2));
        rangeBar.setAlpha(1f);
        restoreSelection(data, rangeBarData, rangeBar, options);
        rangeBar.setOnRangeBarChangeListener(new RangeChangeListener(data, rangeBar, options, rangeBarData, callback));
    }

    /**
     * The default selection is the full range. A stored value has the form "left,right" and is
     * matched against data. For example, with data {0,5,10,不限}, "5,10" gives indices 1 and 2, and
     * "5,-1" gives 1 and 3. An unmatched left end keeps 0, and an unmatched right end keeps the
     * last index.
     */
    private static void restoreSelection(String[] data, More rangeBarData, RangeBar rangeBar, HashMap<String, NValue> options) {
        int leftIndex = 0;
        int rightIndex = data.length - 1;
        if (options != null && options.containsKey(rangeBarData.fieldName)) {
            NValue nValue = options.get(rangeBarData.fieldName);
            String[] conditionStrs = nValue.value.split(",");
            for (int i = 0; i < data.length; i++) {
                if (conditionStrs[0].equals(data[i])) {
                    leftIndex = i;
                    break;
                }
            }
            if (conditionStrs.length > 1) {
                if ("-1".equals(conditionStrs[1])) {
                    rightIndex = data.length - 1;
                } else {
                    // The right end is searched backwards, so with duplicate values it takes the
                    // last match while the left end takes the first.
                    for (int i = data.length - 1; i >= 0; i--) {
                        if (conditionStrs[1].equals(data[i])) {
                            rightIndex = i;
                            break;
                        }
                    }
                }
            }
        }
        rangeBar.setThumbIndices(leftIndex, rightIndex);
    }

    /**
     * Notified after each thumb change has been applied to the options map.
     */
    public interface RangeCallback {
        void onRangeChanged();
    }

}
