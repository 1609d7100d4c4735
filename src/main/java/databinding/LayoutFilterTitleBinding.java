/*
 * Keeps no view fields; its constructor only passes the binding component and root view up to
 * FilterLayoutBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout layout_filter_title. */
public class LayoutFilterTitleBinding extends FilterLayoutBinding {

    public LayoutFilterTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
