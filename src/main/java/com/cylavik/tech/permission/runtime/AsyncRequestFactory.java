/*
 * Creates the request type that only checks permission state and never prompts the user.
 */
package com.cylavik.tech.permission.runtime;

import com.cylavik.tech.permission.host.PermissionHost;

final class AsyncRequestFactory implements PermissionRequests.RequestFactory {

    @Override
    public PermissionBuilder create(PermissionHost input) {
        return new AsyncPermissionRequest(input);
    }
}
