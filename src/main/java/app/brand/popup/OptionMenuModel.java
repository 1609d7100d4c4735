/*
 * Data-binding model for a popup menu with two items. A MenuBuilder collects a style and two
 * MenuItem2 entries, and build() copies them into the model. Each MenuItem2 is built the same way
 * from a MenuItemBuilder. The style value picks resources: 0 selects the light drawable, separator
 * and grey text, and any other value selects the dark ones. Each item's value and text are
 * observables, so setItemValue and setItemText update bound views in place.
 */
package app.brand.popup;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.cylavik.android.biz_common.R;

/**
 * 两个选项的弹窗菜单
 */
public class OptionMenuModel extends BaseObservable {

    /**
     * Style code: 0 gives the light resources and every other value the dark ones.
     */
    private int style;

    public OptionMenuModel.MenuItem2 firstItem;

    public OptionMenuModel.MenuItem2 secondItem;

    public OptionMenuModel(MenuBuilder builder) {
        this.style = builder.style;
        this.firstItem = builder.firstItem;
        this.secondItem = builder.secondItem;
    }

    /**
     * Returns a drawable resource id, not a drawable. It is bg_combined_shape for style 0 and the
     * dark variant for any other style, for example 1.
     */
    public int getBackgroundRes() {
        if (style == 0) {
            return R.drawable.bg_combined_shape;
        } else {
            return R.drawable.bg_combined_shape_dark;
        }
    }

    /**
     * Returns a color resource id rather than a resolved color, chosen by the same style rule as
     * the background.
     */
    public int getSeparatorColor() {
        if (style == 0) {
            return R.color.biz_common_separator;
        } else {
            return R.color.biz_common_separator_dark;
        }
    }

    /**
     * Position 0 targets firstItem and 1 targets secondItem; any other position is ignored. The
     * targeted item must have been set on the builder, or the call throws NullPointerException.
     */
    public void setItemValue(int position, int value) {
        if (position == 0) {
            this.firstItem.value.set(value);
        } else if (position == 1) {
            this.secondItem.value.set(value);
        }
    }

    /**
     * Uses the same position mapping as setItemValue. Setting the ObservableField refreshes the
     * bound text without a notifyChange.
     */
    public void setItemText(int position, String text) {
        if (position == 0) {
            this.firstItem.text.set(text);
        } else if (position == 1) {
            this.secondItem.text.set(text);
        }
    }

    /**
     * Mutable holder that OptionMenuPopup.Builder fills. Fields left unset stay 0 or null in the
     * built model.
     */
    public static class MenuBuilder {

        public int style;

        public OptionMenuModel.MenuItem2 firstItem;

        public OptionMenuModel.MenuItem2 secondItem;

        public OptionMenuModel build() {
            return new OptionMenuModel(this);
        }
    }

    /***
     * 菜单选项
     */
    public static class MenuItem2 extends BaseObservable {

        private int style;

        public ObservableInt value = new ObservableInt(0);

        public ObservableField<String> text = new ObservableField<>();

        public String label;

        public int position;

        public View.OnClickListener clickListener;

        /**
         * Copies the builder's fields. Value and text are written into the observables created at
         * field initialisation, so bindings keep the same instances.
         */
        public MenuItem2(MenuItemBuilder builder) {
            this.style = builder.style;
            this.value.set(builder.value);
            this.text.set(builder.text);
            this.label = builder.label;
            this.position = builder.position;
            this.clickListener = builder.clickListener;
        }

        /**
         * Follows the menu's style rule: 0 gives grey text and any other style white.
         */
        public int getTextColor() {
            if (style == 0) {
                return R.color.cylavik_grey_01;
            } else {
                return R.color.cylavik_white;
            }
        }

        /**
         * Fluent builder. Unset style, value and position default to 0, and text, label and
         * listener default to null.
         */
        public static class MenuItemBuilder {

            private int style;//白色风格还是黑色风格

            public int value;

            public String text;//前台显示的值

            public String label;

            public int position;//item position

            public View.OnClickListener clickListener;

            public static MenuItemBuilder newBuilder() {
                return new MenuItemBuilder();
            }

            public MenuItemBuilder setStyle(int style) {
                this.style = style;
                return this;
            }

            public MenuItemBuilder setValue(int value) {
                this.value = value;
                return this;
            }

            public MenuItemBuilder setText(String text) {
                this.text = text;
                return this;
            }

            public MenuItemBuilder setLabel(String label) {
                this.label = label;
                return this;
            }

            public MenuItemBuilder setPosition(int position) {
                this.position = position;
                return this;
            }

            public MenuItemBuilder setClickListener(View.OnClickListener clickListener) {
                this.clickListener = clickListener;
                return this;
            }

            public MenuItem2 build() {
                return new MenuItem2(this);
            }
        }
    }
}
