/*
 * Binds the anchor item layout but declares no view fields; all of its behaviour comes from
 * FilterLayoutBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout layout_anchor_item. */
public class LayoutAnchorItemBinding extends FilterLayoutBinding {

    public LayoutAnchorItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
