/*
 * Handles a refused permission request. It shows a toast and reports code -104 with the same
 * message to the share callback. It then resumes the suspended coroutine with false and ignores
 * both the denied and granted lists.
 */
package com.cylavik.android.main.service.impl

import com.cylavik.tech.permission.runtime.PermissionModel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import permissionkit.DeniedAction
import platform.ShareCallback
import util.ToastUtil2

internal class PermissionDeniedCallback(
    private val callback: ShareCallback,
    private val continuation: CancellableContinuation<Boolean>
) : DeniedAction<List<PermissionModel>, List<PermissionModel>> {
    override fun onAction(denyList: List<PermissionModel>?, grantList: List<PermissionModel>?) {
        ToastUtil2.make("请授予必要权限").show()
        callback.onResult(-104, "请授予必要权限")
        continuation.resume(false)
    }

}
