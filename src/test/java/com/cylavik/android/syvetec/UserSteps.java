/*
 * Drives one step of the first-run walk per call by reading the top activity's simple class name.
 * On the agreement screen it taps the submit button. On the tag picker, a disabled bottom button
 * means nothing is chosen yet, so it first taps the first clickable view in the list and lets the
 * app settle, then taps the bottom button. Views are found by an id name resolved at run time in
 * the activity's package, and only among shown views. A false result means an unknown screen or a
 * tap that could not be made.
 */
package com.cylavik.android.syvetec;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * What a first-time user does on the screens of the start: accepts the agreement, and on the tag
 * picker takes the first choice of each step and goes on. Other screens end the walk.
 */
public final class UserSteps {

    private UserSteps() {
    }

    /** Acts on the top screen; false when the walk is over. */
    public static boolean next(AppDriver app) {
        Activity top = app.top();
        // The screen is told apart only by the activity's simple class name, so any other activity
        // name ends the walk.
        String screen = top.getClass().getSimpleName();
        if (screen.equals("AgreementDialogActivity")) {
            return click(top, "normal_dialog_submit");
        }
        if (screen.equals("SelectTagActivity")) {
            View action = view(top, "btn_bottom");
            // An enabled button needs no choice first; a missing button is left to click, which
            // then returns false.
            if (action != null && !action.isEnabled()) {
                View list = view(top, "rv_list");
                View choice = list == null ? null : firstClickable(list);
                if (choice != null) {
                    choice.performClick();
                    // Settling runs the pending work of the choice, so the button can become
                    // enabled before click checks it.
                    app.settle();
                }
            }
            // Still false here if the button stayed disabled or hidden.
            return click(top, "btn_bottom");
        }
        return false;
    }

    static boolean click(Activity activity, String idName) {
        View view = view(activity, idName);
        // The result is true only when the view is found, shown and enabled and performClick
        // reports that a listener ran.
        return view != null && view.isShown() && view.isEnabled() && view.performClick();
    }

    static View view(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View root = activity.getWindow().getDecorView();
        // getIdentifier gives 0 for an unknown name, and the tree is then not walked at all.
        return id == 0 ? null : shown(root, id);
    }

    /**
     * Depth-first in child order, first match wins; a hidden view returns before its id or
     * children are looked at, so matches under it are never found.
     */
    private static View shown(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Pre-order, so the list itself is returned if it has a listener; since isShown also checks
     * every ancestor, views under a hidden parent are passed over.
     */
    private static View firstClickable(View view) {
        if (view.isShown() && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
