package com.cylavik.android.syvetec;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host part: Robolectric's own TabHost shadow keeps tabs in a list and adds their indicators to the
 * host itself, outside the TabWidget. This one replaces it and implements nothing, so the framework's
 * TabHost runs as on a device (indicators in the TabWidget, a tap selects the tab); likewise its TabSpec.
 */
@Implements(TabHost.class)
public class ShadowFrameworkTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class FrameworkTabSpec {
    }
}
