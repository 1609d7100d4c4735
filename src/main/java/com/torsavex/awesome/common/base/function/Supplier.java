/*
 * Yields a value of type T each time get is called.
 */
package com.torsavex.awesome.common.base.function;

public interface Supplier<T> {
    T get();
}
