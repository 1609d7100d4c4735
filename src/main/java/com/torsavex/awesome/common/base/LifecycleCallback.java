package com.torsavex.awesome.common.base;

/**
 * Marks the framework's screens and fragments, whose life cycle the framework drives.
 */
public interface LifecycleCallback {
}
