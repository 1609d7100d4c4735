/*
 * Read access to a request's action name and its string parameters.
 */
package com.cylavik.biz_common.other.openapi;

import android.os.Bundle;

public interface OpenApiParams {

    Bundle getParams();

    String getAction();
}
