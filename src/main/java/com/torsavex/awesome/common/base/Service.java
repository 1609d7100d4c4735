package com.torsavex.awesome.common.base;

/**
 * A service a fragment asks {@link Common} for.
 */
public interface Service extends Service2 {
}
