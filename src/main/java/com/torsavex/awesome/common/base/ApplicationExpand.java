package com.torsavex.awesome.common.base;

/**
 * What the application adds to the framework's common state.
 */
public interface ApplicationExpand {
}
