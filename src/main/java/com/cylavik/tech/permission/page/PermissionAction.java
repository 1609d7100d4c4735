/*
 * Single-method contract for a request that runs without arguments.
 */
package com.cylavik.tech.permission.page;

public interface PermissionAction {

    void execute();
}
