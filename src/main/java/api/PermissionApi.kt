/*
 * Maps the group name to its permission list and answers on the calling thread with status 1 when
 * PermissionUtils reports them granted, and 0 otherwise.
 */
package api

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import nativeapi.JsApiModule
import permission.PermissionGroups
import permission.PermissionUtils

/** The live page's `permission`: whether a permission group (CAMERA, MICROPHONE, ...) is granted: status 1 or 0. */
class PermissionApi(private val reactContext: ReactApplicationContext) : JsApiModule {
    override val name = "permission"

    override fun create(reactContext: ReactApplicationContext): JsApiModule = PermissionApi(reactContext)

    override fun execute(params: ReadableMap?, callback: Callback?) {
        // A missing group is looked up as an empty name.
        val permissions = PermissionGroups.getPermissions(PermissionGroups.getGroupMap(), params?.getString("group") ?: "")
        // An empty list is treated as an unknown group, so the call fails with -1 and sends no
        // status.
        if (permissions.isEmpty()) {
            callback?.let { JsApiModule.callbackError(it, -1, "unknown group") }
            return
        }
        callback?.let {
            JsApiModule.callbackSuccess(it, map = Arguments.createMap().apply {
                putInt("status", if (PermissionUtils.isGranted(reactContext, permissions)) 1 else 0)
            })
        }
    }
}
