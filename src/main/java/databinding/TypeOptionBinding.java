/*
 * Keeps no view fields; construction only passes the component and root view to
 * FilterLayoutBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout type_option. */
public class TypeOptionBinding extends FilterLayoutBinding {

    public TypeOptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
