/*
 * Outcome of the updater's package check: a pass flag and a message.
 */
package com.torsavex.galaxy.upgrade2.model;

public class UpgradeResult {

    public boolean result;
    public String message;
}
