/*
 * A callback type whose single method takes no arguments and returns nothing.
 */
package com.cylavik.cspsdk.common;

public interface Action {

    void execute();

}
