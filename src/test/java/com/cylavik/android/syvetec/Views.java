/*
 * Depth-first helpers over a view tree, each returning at the first match in child order. find
 * returns the first shown view of a type; clickText taps a shown text or the nearest ancestor that
 * takes taps; clickItem searches adapter-backed lists row by row through their adapters and falls
 * back to the on-screen children. holding matches a TextView's exact text without any shown check,
 * which lets clickItem look inside rows the adapter has just built.
 */
package com.cylavik.android.syvetec;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

/** Finding and tapping shown views by their text. */
final class Views {

    private Views() {
    }

    static <T> T find(View v, Class<T> type) {
        // A hidden view of the type is skipped, but its children are still searched.
        if (type.isInstance(v) && v.isShown()) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the shown text (a check box toggles), or the nearest parent that takes taps. */
    static boolean clickText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            // Climbs from the text to its parents, ending when a parent is not a View, as at the
            // window's root.
            for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
                // CompoundButton.performClick toggles the box even with no listener yet returns
                // false then, so its result is ignored and the tap counts as done.
                if (c instanceof android.widget.CompoundButton) {
                    c.performClick();
                    return true;
                }
                if (c.hasOnClickListeners()) {
                    // The first ancestor with a listener decides the result; with none, the search
                    // goes on in the rest of the tree.
                    return c.performClick();
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the row that shows the text, in the first list under root that has one. */
    static boolean clickItem(View root, String text) {
        // Every adapter position is checked, including rows scrolled off screen, because each row
        // is newly built by getView with no view to reuse.
        if (root instanceof AdapterView && ((AdapterView<?>) root).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) root;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                View row = list.getAdapter().getView(i, null, list);
                TextView label = holding(row, text);
                if (label != null) {
                    // a row whose text takes the tap, or the list's own item click
                    return label.hasOnClickListeners() ? label.performClick() : list.performItemClick(row, i, list.getItemIdAtPosition(i));
                }
            }
        }
        // An AdapterView is itself a ViewGroup, so when no row matched, its on-screen children and
        // any nested lists are searched too.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickItem(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static TextView holding(View v, String text) {
        // No isShown check here: rows built by getView are not attached to a window and so are
        // never shown.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = holding(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
