package callback;

import com.cylavik.biz_filter.model.FilterItem;
import com.cylavik.cspsdk.model.options.NValue;

/** What the advanced filter's option rows tell the page. */
public interface FilterCallback {

    /** An option of a history row was tapped. */
    void onOptionChanged(FilterItem filterItem, int anchorPosition, int optionPosition);

    /** An option of an option row was chosen or unchosen. */
    void onOptionSelected(FilterItem filterItem, int anchorPosition, int optionPosition);

    /** The row's choices were all dropped. */
    void onItemDeselected(FilterItem filterItem, int index);

    /** A range row got a range (nValue: its value). */
    void onRangeChanged(FilterItem filterItem, int index, String nValue);

    /** A single-button row got a value (null: unchosen). */
    void onSingleButtonChanged(FilterItem filterItem, int anchorPosition, NValue nValue);
}
