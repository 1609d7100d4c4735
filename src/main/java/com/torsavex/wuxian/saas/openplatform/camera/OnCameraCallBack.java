/*
 * Callback contract through which a camera session hands back its result as an org.json
 * JSONObject.
 */
package com.torsavex.wuxian.saas.openplatform.camera;

import org.json.JSONObject;

public interface OnCameraCallBack {

    public void onCameraSuccess(JSONObject jsonObject);
}
