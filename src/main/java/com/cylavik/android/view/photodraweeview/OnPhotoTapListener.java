package com.cylavik.android.view.photodraweeview;

import android.view.View;

/** A tap on a zoomable picture; x and y are the tap's place as fractions of the view's size. */
public interface OnPhotoTapListener {
    void onPhotoTap(View view, float x, float y);
}
