/*
 * Contract for opening one system settings screen from a given host.
 */
package com.cylavik.tech.permission.page;

import com.cylavik.tech.permission.host.PermissionHost;

public interface SettingPage {

    void openSettingPage(PermissionHost host);
}
