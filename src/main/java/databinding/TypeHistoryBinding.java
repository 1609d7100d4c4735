/*
 * Keeps no view fields; construction only passes the component and root view to
 * FilterLayoutBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout type_history. */
public class TypeHistoryBinding extends FilterLayoutBinding {

    public TypeHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
