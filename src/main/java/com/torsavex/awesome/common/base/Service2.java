package com.torsavex.awesome.common.base;

/**
 * A service kept by {@link Common}, found by the interface that extends this one.
 */
public interface Service2 {
}
