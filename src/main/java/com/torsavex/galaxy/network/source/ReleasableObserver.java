package com.torsavex.galaxy.network.source;

/**
 * description: observer need release objects
 */
public interface ReleasableObserver {

}
