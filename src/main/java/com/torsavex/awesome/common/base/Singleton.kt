package com.torsavex.awesome.common.base

/**
 * Common used singleton pattern.
 *
 * Uses thread safe lazily initialized property to hold instances.
 * Override [create] function to implement custom singleton creation behaviour.
 * Uses [get] function to access underlying instances.
 */
abstract class Singleton<T> {
    abstract fun create(): T

    /**
     * SYNCHRONIZED runs create at most once, even with concurrent first calls. If create throws,
     * the next get tries again.
     */
    private val lazyInstance: Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        create()
    }

    fun get(): T {
        return getValue()
    }

    fun getValue(): T {
        return lazyInstance.value
    }
}
