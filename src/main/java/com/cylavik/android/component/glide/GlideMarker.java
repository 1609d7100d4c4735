/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.cylavik.android.component.glide;

class GlideMarker {
}
