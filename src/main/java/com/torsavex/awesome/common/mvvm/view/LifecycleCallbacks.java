package com.torsavex.awesome.common.mvvm.view;

import androidx.fragment.app.Fragment;

/**
 * Told when a page comes into view (VISIBLE) or goes (GONE).
 */
public interface LifecycleCallbacks {
    void onVisibility(Fragment fragment, int visibility);
}
