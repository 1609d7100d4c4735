/*
 * Holds status bar data as public fields of a Model: a code string, a status bar height, and int
 * flags for support and for a notch in the screen, all filled by the constructor.
 */
package com.syvetec.android.h5.model;

import com.torsavex.awesome.hybrid.nativeapi.Model;

public class CspApiStatusBarModel extends Model {
    public String code;
    public int status_bar_height;
    public int isSupport;
    public int hasNotchInScreen;

    public CspApiStatusBarModel(String code, int status_bar_height, int isSupport, int hasNotchInScreen) {
        this.code = code;
        this.status_bar_height = status_bar_height;
        this.isSupport = isSupport;
        this.hasNotchInScreen = hasNotchInScreen;
    }
}
