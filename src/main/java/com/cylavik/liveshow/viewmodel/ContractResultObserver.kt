/*
 * Lifecycle observer that, on ON_DESTROY, unregisters an activity result launcher and then removes
 * itself from the activity's lifecycle. The launcher sits in a Ref.ObjectRef, so it can be set
 * after this observer is built. The safe call skips unregistering when no launcher was ever set.
 */
package com.cylavik.liveshow.viewmodel

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.tencent.matrix.trace.core.AppMethodBeat

import kotlin.jvm.internal.Ref

class ContractResultObserver(
    private val launcher: Ref.ObjectRef<ActivityResultLauncher<Any>>,
    private val activity: FragmentActivity
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        AppMethodBeat.i(45906)
        if (Lifecycle.Event.ON_DESTROY == event) {
            launcher.element?.unregister()
            activity.lifecycle.removeObserver(this)
        }
        AppMethodBeat.o(45906)
    }
}
