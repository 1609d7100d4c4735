/*
 * Declares an empty package-private class with no declared members.
 */
package com.cylavik.im.paysdk.d;

class PlaceholderMarker {
}
