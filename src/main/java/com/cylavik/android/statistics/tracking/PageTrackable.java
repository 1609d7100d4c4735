/*
 * Contract for screens that report a page type, name and extra tracking parameters.
 */
package com.cylavik.android.statistics.tracking;

import java.util.HashMap;

public interface PageTrackable {
    PageType getPageType();

    String getPageName();

    HashMap getTrackParams();
}
