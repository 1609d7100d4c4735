package com.cylavik.im.gallery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/** The picker's check box; a tap on it also plays the click sound. */
public class SuperCheckBox extends CheckBox {
    public SuperCheckBox(Context context) {
        super(context);
    }

    public SuperCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (!handled) {
            playSoundEffect(android.view.SoundEffectConstants.CLICK);
        }
        return handled;
    }
}
