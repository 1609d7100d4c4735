/*
 * Resumes the suspended permission request with true once the permissions are granted, so the
 * waiting coroutine goes on to save the image; the granted models are ignored.
 */
package com.cylavik.android.main.service.impl

import com.cylavik.tech.permission.runtime.PermissionModel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import permissionkit.GrantedAction

internal class PermissionGrantedCallback(private val continuation: CancellableContinuation<Boolean>) :
    GrantedAction<List<PermissionModel>> {
    override fun onAction(models: List<PermissionModel>?) {
        continuation.resume(true)
    }
}
