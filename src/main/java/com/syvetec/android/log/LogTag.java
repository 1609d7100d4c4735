package com.syvetec.android.log;

/**
 * The named log tags of CspLog.t(...); the tag text is the constant's name.
 */
public enum LogTag {
    Default,
    GRN,
    H5,
    Router
}
