/*
 * Base for bindings that have no bound variables: every ViewDataBinding hook is a no-op, so
 * subclasses set their view content directly.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of the advanced filter's layout bindings: views found by id, no bound variables. */
public abstract class FilterLayoutBinding extends ViewDataBinding {

    protected FilterLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observed local fields, so no field changes are tracked.
        super(bindingComponent, root, 0);
        // Tags the root with this binding, so the binding can be found again from the view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false because no variable id is recognised.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns false because executeBindings has no work to do.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
