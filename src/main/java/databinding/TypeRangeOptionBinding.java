/*
 * Keeps no view fields; its constructor only passes the component and root view to
 * FilterLayoutBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout type_range_option. */
public class TypeRangeOptionBinding extends FilterLayoutBinding {

    public TypeRangeOptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
