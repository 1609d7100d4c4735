package keyword;

import com.cylavik.cspsdk.model.options.NValue;

import java.util.List;
import java.util.Map;

import params.FilterParamHelper;

/** Words for the advanced filter's tracking: what a list has chosen, what it applied last, its search keyword. */
public class FilterKeywordHelper {

    public static final Formatter formatter = new Formatter();

    public static class Formatter {

        /** The names of the chosen values, comma-joined ("5-10万,3万公里内"). */
        public String getSelectedContents(String mixKey) {
            StringBuilder builder = new StringBuilder();
            for (List<NValue> values : FilterParamHelper.INSTANCE.getSelectedValues(mixKey).values()) {
                for (NValue value : values) {
                    builder.append(builder.length() > 0 ? "," : "").append(value.displayName);
                }
            }
            return builder.toString();
        }

        /** The selection the list applied last. */
        public String getHistoryFilter(String mixKey) {
            return FilterParamHelper.INSTANCE.getHistory(mixKey);
        }

        /** The keyword the list was searched by, "" for none. */
        public String getKeyword(String mixKey) {
            for (Map.Entry<String, List<NValue>> entry : FilterParamHelper.INSTANCE.getSelectedValues(mixKey).entrySet()) {
                if ("keyword".equals(entry.getKey()) && !entry.getValue().isEmpty()) {
                    return entry.getValue().get(0).value;
                }
            }
            return "";
        }
    }
}
