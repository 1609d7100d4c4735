/*
 * Holds no view references of its own; construction only hands the binding component and root view
 * to FilterLayoutBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout layout_item_history_filter. */
public class LayoutItemHistoryFilterBinding extends FilterLayoutBinding {

    public LayoutItemHistoryFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
