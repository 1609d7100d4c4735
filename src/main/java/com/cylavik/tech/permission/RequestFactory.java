package com.cylavik.tech.permission;

import com.cylavik.tech.permission.page.PermissionAction;

public interface RequestFactory {

    /**
     * Creates a permission action bound to the given page id.
     */
    PermissionAction createRequest(String pageId);

}
