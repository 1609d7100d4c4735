/*
 * Inflates the home guide bar layout and keeps its root plus five child views, each found once by
 * id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.android.biz_common.R;

/** Binding of layout layout_home_guide: the guide bar's text area, title, icon, button and close icon. */
public class HomeGuideBinding {

    private final View root;
    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    public final View tvContent;
    public final TextView tvTitle;
    public final ImageView ivIcon;
    public final TextView tvNext;
    public final ImageView ivClose;

    private HomeGuideBinding(View root) {
        this.root = root;
        tvContent = root.findViewById(R.id.tv_content);
        tvTitle = root.findViewById(R.id.tv_title);
        ivIcon = root.findViewById(R.id.iv_icon);
        tvNext = root.findViewById(R.id.tv_next);
        ivClose = root.findViewById(R.id.iv_close);
    }

    public static HomeGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, inflate returns the parent rather than the new layout.
        View view = inflater.inflate(R.layout.layout_home_guide, parent, attachToParent);
        // In that case the new layout is the parent's last child. For example, a parent with 3
        // children then has 4, and index 3 holds the guide root.
        return new HomeGuideBinding(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view);
    }

    public View getRoot() {
        return root;
    }
}
