/*
 * Reports a navigation target as a module and a sub-module, each by name and numeric id.
 */
package com.torsavex.wuxian.saas.widget.popup.listener;

public interface OnNavigationCallback {
    public void onNavigation(String module, int moduleId, String subModule, int subModuleId);
}
