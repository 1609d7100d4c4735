/*
 * Shows a dialog fragment through the given activity's fragment manager only when that activity is
 * non-null and its isResume flag is set. Otherwise the call does nothing.
 */
package com.torsavex.wuxian.saas.widget;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.torsavex.wuxian.saas.base.BaseActivity;

public abstract class BaseDialogFragment extends DialogFragment {


    public void showSafety(BaseActivity baseActivity, @Nullable String tag) {
        if (baseActivity != null) {
            if (!baseActivity.isResume) {
                return;
            }
            show(baseActivity.getSupportFragmentManager(), tag);
        }
    }
}
