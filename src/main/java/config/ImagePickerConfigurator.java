package config;

import android.os.Bundle;

import picker.ImagePicker;

/**
 * Sets the picker up for how a screen opens it: "type_head" (an avatar: one picture, cropped),
 * "type_QR" (a code to scan: one picture), else the chat's pictures (several, up to
 * "max_count" of the extras, 9 by default).
 */
public class ImagePickerConfigurator {
    private final String type;
    private final Bundle bundle;

    public ImagePickerConfigurator(String type, Bundle bundle) {
        this.type = type;
        this.bundle = bundle;
    }

    public ImagePickerConfigurator setPicker(ImagePicker picker) {
        picker.setPickerType(type);
        picker.clearSelectedImages();
        boolean single = "type_head".equals(type) || "type_QR".equals(type);
        picker.setMultiMode(!single);
        picker.setCrop("type_head".equals(type));
        picker.setShowCamera(!"type_QR".equals(type));
        picker.setMaxCount(single ? 1 : bundle == null ? 9 : bundle.getInt("max_count", 9));
        return this;
    }

    public ImagePickerConfigurator setExtras(Bundle extras) {
        return this;
    }
}
