/*
 * Writes one debug log line under the tag FilterEvent for each kind of advanced filter choice.
 * Each method takes the arguments of the matching FilterCallback method, plus a Context that none
 * of them reads.
 */
package callback;

import android.content.Context;
import android.util.Log;

import com.cylavik.biz_filter.model.FilterItem;
import com.cylavik.cspsdk.model.options.NValue;

/** Logs the advanced filter's choices. */
public class FilterEventLogger {

    private static final String TAG = "FilterEvent";

    public static void onOptionChanged(Context context, FilterItem item, int anchorPosition, int optionPosition) {
        // History taps log the field name and the positions as anchor/option, for example "history
        // brand 2/5".
        Log.d(TAG, "history " + item.fieldName + " " + anchorPosition + "/" + optionPosition);
    }

    public static void onOptionSelected(Context context, FilterItem item, int anchorPosition, int optionPosition) {
        Log.d(TAG, "option " + item.fieldName + " " + anchorPosition + "/" + optionPosition);
    }

    public static void onItemDeselected(Context context, FilterItem item, int index) {
        Log.d(TAG, "cleared " + item.fieldName + " " + index);
    }

    public static void onRangeChanged(Context context, FilterItem item, int index, String value) {
        Log.d(TAG, "range " + item.fieldName + " " + index + " " + value);
    }

    public static void onSingleButtonChanged(Context context, FilterItem item, int anchorPosition, NValue value) {
        // The value is printed through string concatenation, so a null NValue, which marks an
        // unchosen button, shows as "null".
        Log.d(TAG, "single " + item.fieldName + " " + anchorPosition + " " + value);
    }
}
