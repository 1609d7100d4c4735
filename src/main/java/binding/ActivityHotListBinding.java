/*
 * Binding for the hot-search layout. It lets FilterLayoutBinding do its own setup on the root,
 * then looks up the back button, the list and the loading view by id.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_carlist.R;
import com.cylavik.biz_common.view.LoadingView;

import databinding.FilterLayoutBinding;

/** Binding of layout activity_hot_list, the hot-search page: back button, hot-word tabs, loading view. */
public class ActivityHotListBinding extends FilterLayoutBinding {

    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final LoadingView loadingView;

    public ActivityHotListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById gives null for an id that the inflated root lacks, so these fields can be
        // null.
        backButton = root.findViewById(R.id.back_button);
        recyclerView = root.findViewById(R.id.recycler_view);
        loadingView = root.findViewById(R.id.loading_view);
    }
}
