/*
 * Binds the search keyword item layout but declares no view fields; all of its behaviour comes
 * from FilterLayoutBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout item_search_keyword. */
public class ItemSearchKeywordBinding extends FilterLayoutBinding {

    public ItemSearchKeywordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
