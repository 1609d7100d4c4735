/*
 * Two-item popup menu driven by OptionMenuModel. Builder.build inflates the pop_menu layout with
 * data binding, binds the model to it and wraps the root view in this popup. The popup has a fixed
 * size in dp. Clicks on the item_1 and item_2 views run the matching item's listener and then
 * dismiss the popup.
 */
package app.brand.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.BR;
import com.cylavik.android.biz_common.R;

import app.ui.DisplayUtils;

/**
 * 带有两个菜单的弹窗
 */
public class OptionMenuPopup extends PopupWindow implements View.OnClickListener {

    private OptionMenuModel menu;

    public OptionMenuPopup(View rootView, OptionMenuModel menu) {
        super(rootView);
        this.menu = menu;
        // Fixed size of 98 by 101 dp, converted to pixels for the root view's display density.
        setWidth(DisplayUtils.dpToPx(rootView.getContext(), 98));
        setHeight(DisplayUtils.dpToPx(rootView.getContext(), 101));
        // Being focusable and outside-touchable with a non-null background lets the back key or a
        // touch outside the window dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        bindItems(rootView);
    }

    private void bindItems(View rootView) {
        // Both views must exist in the inflated layout; the item order on screen is fixed by these
        // ids, not by MenuItem2.position.
        rootView.findViewById(R.id.item_1).setOnClickListener(this);
        rootView.findViewById(R.id.item_2).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.item_1) {
            // The item's listener is called directly, so it must be non-null. The popup is
            // dismissed only after the listener returns.
            menu.firstItem.clickListener.onClick(v);
            dismiss();
        } else if (id == R.id.item_2) {
            menu.secondItem.clickListener.onClick(v);
            dismiss();
        }
    }

    public OptionMenuModel getMenu() {
        return menu;
    }

    public static class Builder {

        OptionMenuModel.MenuBuilder config;

        /**
         * Private, so instances come only from create(), which starts with an empty MenuBuilder.
         */
        private Builder(OptionMenuModel.MenuBuilder config) {
            this.config = config;
        }

        public static Builder create() {
            return new Builder(new OptionMenuModel.MenuBuilder());
        }

        public Builder setStyle(int style) {
            this.config.style = style;
            return this;
        }

        public Builder setFirstItem(
                OptionMenuModel.MenuItem2 firstItem) {
            this.config.firstItem = firstItem;
            return this;
        }

        public Builder setSecondItem(
                OptionMenuModel.MenuItem2 secondItem) {
            this.config.secondItem = secondItem;
            return this;
        }

        /**
         * The model is built before inflation, so one instance is both bound to the layout as
         * BR.menu and kept by the popup. That lets getMenu().setItemText change the visible text.
         */
        public OptionMenuPopup build(Context context) {
            OptionMenuModel menu = this.config.build();
            ViewDataBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(context), R.layout.pop_menu, null, false);
            binding.setVariable(BR.menu, menu);
            return new OptionMenuPopup(binding.getRoot(), menu);
        }
    }
}
