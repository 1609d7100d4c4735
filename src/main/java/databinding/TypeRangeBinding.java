/*
 * Keeps no view fields; construction only passes the component and root view to
 * FilterLayoutBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout type_range. */
public class TypeRangeBinding extends FilterLayoutBinding {

    public TypeRangeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
