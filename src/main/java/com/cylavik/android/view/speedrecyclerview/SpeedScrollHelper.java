package com.cylavik.android.view.speedrecyclerview;

/**
 * Scroll helper an image-card adapter keeps per list; the adapter creates it and uses no members.
 */
public class SpeedScrollHelper {
}
