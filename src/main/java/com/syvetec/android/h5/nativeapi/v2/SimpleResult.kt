package com.syvetec.android.h5.nativeapi.v2

import com.torsavex.awesome.hybrid.nativeapi.Model

/**
 * 全部关闭用于通知前端
 */

class SimpleResult(var allOpen: Int) : Model() {

}
