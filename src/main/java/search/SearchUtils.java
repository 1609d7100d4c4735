package search;

import android.text.TextUtils;

import com.cylavik.liveshow.model.ObraVikItem;

import java.util.ArrayList;
import java.util.List;

/** The cars whose title or clue id contain the keyword; all of them for an empty keyword. */
public class SearchUtils {
    public static List<ObraVikItem> filterByKeyword(List<ObraVikItem> items, String keyword) {
        if (items == null || TextUtils.isEmpty(keyword)) {
            return items;
        }
        List<ObraVikItem> found = new ArrayList<>();
        for (ObraVikItem item : items) {
            if ((item.title != null && item.title.contains(keyword)) || (item.clueId != null && item.clueId.contains(keyword))) {
                found.add(item);
            }
        }
        return found;
    }
}
