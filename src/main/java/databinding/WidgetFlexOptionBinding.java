/*
 * Holds just the option RecyclerView, found by recycler_view under the root once at construction,
 * after the superclass is set up.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_filter.R;

/** Binding of layout widget_flex_option: its option list. */
public class WidgetFlexOptionBinding extends FilterLayoutBinding {

    public final RecyclerView recyclerView;

    public WidgetFlexOptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById yields null if the id is absent from the layout.
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
