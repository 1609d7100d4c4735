package com.cylavik.tech.permission.runtime;

/**
 * One runtime permission to ask for, with the title and text that explain why.
 */
public class PermissionModel {
    public final String permission;
    public final String title;
    public final String description;

    public PermissionModel(String permission, String title, String description) {
        this.permission = permission;
        this.title = title;
        this.description = description;
    }
}
