/*
 * Model carrying one mutable flag, allOpen, set at construction.
 */
package com.syvetec.android.h5.nativeapi.v2

import com.torsavex.awesome.hybrid.nativeapi.Model

class PermissionInfoResult(var allOpen: Boolean) : Model()
