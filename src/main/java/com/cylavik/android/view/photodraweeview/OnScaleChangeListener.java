package com.cylavik.android.view.photodraweeview;

/** The zoom of a picture changed by scaleFactor around the focus point. */
public interface OnScaleChangeListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
