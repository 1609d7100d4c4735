/*
 * Holds no view fields of its own; its constructor only hands the binding component and root view
 * to FilterLayoutBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout layout_filter_option_item. */
public class LayoutFilterOptionItemBinding extends FilterLayoutBinding {

    public LayoutFilterOptionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
