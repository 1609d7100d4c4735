/*
 * Declares an empty package-private class with no members.
 */
package com.cylavik.android.view;

class EmptyMarker {}
