/*
 * RequestFactory bound to one PermissionHost: each createRequest call builds a new
 * PermissionPageRequest for the given page id on that same host, so all requests from one factory
 * share the host.
 */
package com.cylavik.tech.permission;

import com.cylavik.tech.permission.host.PermissionHost;
import com.cylavik.tech.permission.page.PermissionAction;
import com.cylavik.tech.permission.page.PermissionPageRequest;

public class HostRequestFactory implements RequestFactory {

    private final PermissionHost host;

    public HostRequestFactory(PermissionHost host) {
        this.host = host;
    }

    @Override
    public PermissionAction createRequest(String pageId) {
        return new PermissionPageRequest(host, pageId);
    }
}
