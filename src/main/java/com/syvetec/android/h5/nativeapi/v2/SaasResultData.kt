/*
 * Holds one image's fields as filled by ResultSaasData and ResultV2, with defaults of 0, empty
 * strings, false and an empty point_list.
 */
package com.syvetec.android.h5.nativeapi.v2

import com.torsavex.awesome.hybrid.nativeapi.Model

class SaasResultData : Model() {
    var id: Int? = 0
    var ind: Int? = 0
    var ind_name: String? = ""
    var is_vivid: Int? = 0
    var is_private: Int? = 0
    var must_need: Boolean? = false
    var localPath: String? = ""
    var dbKey: String? = ""//数据库主键，定位在机框子的哪个位置
    var category_id: Int? = 0
    var category_name: String? = ""
    var must_fix: Boolean? = false
    var url: String? = ""
    var point_list: ArrayList<PointData>? = ArrayList()
}
