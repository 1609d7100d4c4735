/*
 * Looks up the filter page's views once by id in the constructor, then offers setters that push
 * text, a single click listener and top padding into them. findViewById returns null for an id
 * missing from root, and a setter that uses that field would then throw.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.biz_filter.R;
import com.cylavik.biz_filter.view.SearchKeywordView;

/** Binding of layout activity_filter, the advanced filter page: title, close, reset and check buttons. */
public class ActivityFilterBinding extends FilterLayoutBinding {

    public final LoadingView loadingView;
    public final SearchKeywordView searchKeywordView;
    public final RecyclerView rvFilter;
    public final RecyclerView rvOption;
    public final TextView tvCheck;
    /**
     * Private, unlike the other views, so the title changes only through setTitle.
     */
    private final TextView tvTitle;

    public ActivityFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // getRoot() later returns this same root view, because the base constructor passes it on
        // to ViewDataBinding.
        loadingView = root.findViewById(R.id.loading_view);
        searchKeywordView = root.findViewById(R.id.search_keyword_view);
        rvFilter = root.findViewById(R.id.rv_filter);
        rvOption = root.findViewById(R.id.rv_option);
        tvCheck = root.findViewById(R.id.tv_check);
        tvTitle = root.findViewById(R.id.tv_title);
    }

    public void setCheckText(String checkText) {
        tvCheck.setText(checkText);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * The close icon, the reset text and the check button all share one listener, so it must tell
     * them apart by the clicked view's id.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        // The close and reset views are looked up again on each call rather than kept in fields.
        getRoot().findViewById(R.id.iv_close).setOnClickListener(clickListener);
        getRoot().findViewById(R.id.tv_reset).setOnClickListener(clickListener);
        tvCheck.setOnClickListener(clickListener);
    }

    public void setStatusBarHeight(int statusBarHeight) {
        // All four padding values are replaced, so any side padding from the layout is lost. For
        // example, statusBarHeight 72 gives padding (0, 72, 0, 0).
        getRoot().setPadding(0, statusBarHeight, 0, 0);
    }
}
