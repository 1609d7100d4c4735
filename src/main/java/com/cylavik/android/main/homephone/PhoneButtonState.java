/*
 * Bindable state for a phone button: a number, light and dark label texts, a tint color, and a
 * dark-mode flag that picks both the label text and the icon. Each setter notifies the binding ids
 * it affects.
 */
package com.cylavik.android.main.homephone;

import com.cylavik.android.main.BindingIds;
import com.cylavik.android.main.R;
import com.cylavik.biz_common.other.event.SearchBarViewModel;

public class PhoneButtonState extends androidx.databinding.BaseObservable {

    public SearchBarViewModel buttonStyle = new SearchBarViewModel(false, false, false, R.drawable.default_corner_button_white);
    private String phone;
    private String phoneLight;
    private String phoneDark;
    private boolean darkMode;
    private int tintColor;

    public void setDarkMode(boolean darkMode) {
        // True only when the mode actually changes, so repeated calls with the same value send no
        // notifications.
        if ((this.darkMode && !darkMode) || (!this.darkMode && darkMode)) {
            this.darkMode = darkMode;
            notifyPropertyChanged(BindingIds.iconRes);
            notifyPropertyChanged(BindingIds.phoneText);
        }
    }

    public int getTintColor() {
        return tintColor;
    }

    public void setTintColor(int tintColor) {
        // Notifies on every call, even when the color is unchanged.
        this.tintColor = tintColor;
        notifyPropertyChanged(BindingIds.tintColor);
    }

    public String getPhoneText() {
        // Both texts are null until setPhoneTexts runs.
        return darkMode ? phoneDark : phoneLight;
    }

    public int getIconRes() {
        return darkMode ? R.drawable.message_dark : R.drawable.message;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BindingIds.phone);
    }

    public void setPhoneTexts(String light, String dark) {
        phoneLight = light;
        phoneDark = dark;
        notifyPropertyChanged(BindingIds.phoneText);
    }
}
