/*
 * Inflates the find-car container layout and keeps its root and the FrameLayout that holds the
 * child page.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cylavik.biz_auctioncar.R;

/** Binding of layout fragment_find_car_group: the container of the find-car page, native or React Native. */
public class FragmentFindCarGroupBinding {

    private final View root;
    public final FrameLayout fragmentContainer;

    private FragmentFindCarGroupBinding(View root) {
        // The constructor is private, so inflate is the only way to create this binding.
        this.root = root;
        fragmentContainer = root.findViewById(R.id.fragment_container);
    }

    public static FragmentFindCarGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root; the parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.fragment_find_car_group, parent, false);
        // The view is attached only when attachment is asked for and a parent exists. If the
        // parent is null, a true flag is ignored and the view is returned detached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FragmentFindCarGroupBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
