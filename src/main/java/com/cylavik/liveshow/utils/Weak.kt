/*
 * Property delegate that holds its value only through a WeakReference. Reads return null once the
 * value has been collected, and each assignment wraps the new value in a new reference.
 */
package com.cylavik.liveshow.utils

import com.tencent.matrix.trace.core.AppMethodBeat

import java.lang.ref.WeakReference

import kotlin.reflect.KProperty

class Weak<T> constructor(initializer: () -> T?) {
    var reference = WeakReference(initializer())

    /**
     * Starts with a reference to null, so reads return null until a value is assigned.
     */
    constructor() : this({ null })

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = reference.get()
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        reference = WeakReference(value)
    }
}
