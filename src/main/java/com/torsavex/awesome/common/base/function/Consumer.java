/*
 * Takes one value and returns nothing, for callbacks that receive a result.
 */
package com.torsavex.awesome.common.base.function;

public interface Consumer<T> {
    void accept(T t);
}
