/*
 * Declares an empty package-private class with no members.
 */
package app.brand.popup;

class PopupPlaceholder {
}
