/*
 * Fallback for unknown actions: it is always valid and does nothing when handled, so an unmatched
 * action is silently ignored.
 */
package com.cylavik.biz_common.other.openapi.handler;

import android.content.Context;

import com.cylavik.biz_common.other.openapi.OpenApiHandler;

public class DefaultOpenApiHandler extends OpenApiHandler {

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void handle(Context context, int requestCode) {
    }
}
