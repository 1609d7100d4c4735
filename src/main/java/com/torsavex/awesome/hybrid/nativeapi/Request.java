package com.torsavex.awesome.hybrid.nativeapi;

/**
 * Parameters of a call, read from the page's JSON; verify tells whether they are enough to run.
 */
public abstract class Request {
    public boolean verify() {
        return true;
    }
}
