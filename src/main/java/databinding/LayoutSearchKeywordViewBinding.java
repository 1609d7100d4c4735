/*
 * Looks up the container, the keyword RecyclerView and the clear button once, at construction, and
 * keeps them as final fields; inflate builds the binding through DataBindingUtil from
 * layout_search_keyword_view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_filter.R;

/** Binding of layout layout_search_keyword_view: the chosen values and the clear button. */
public class LayoutSearchKeywordViewBinding extends FilterLayoutBinding {

    public final View container;
    public final RecyclerView keywordList;
    public final View clearButton;

    public LayoutSearchKeywordViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById returns null when an id is absent from the root's tree, so any of these
        // fields may be null if the layout lacks that id.
        container = root.findViewById(R.id.container);
        keywordList = root.findViewById(R.id.keyword_list);
        clearButton = root.findViewById(R.id.clear_button);
    }

    public static LayoutSearchKeywordViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout params and the inflated root is
        // not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.layout_search_keyword_view, parent, attachToParent);
    }
}
