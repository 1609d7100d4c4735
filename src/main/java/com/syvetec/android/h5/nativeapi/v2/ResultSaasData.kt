/*
 * Fills imageList during construction with SaasResultData built from the JSON object's "imageList"
 * array, including each image's point_list of paths and a Point, and also keeps the first image's
 * url and id at the top level. Exceptions are passed to CspLog and swallowed, so construction
 * never throws and keeps the images fully read before the failure.
 */
package com.syvetec.android.h5.nativeapi.v2

import com.torsavex.awesome.hybrid.nativeapi.Model
import com.syvetec.android.log.CspLog
import com.syvetec.android.log.LogTag

import org.json.JSONObject

class ResultSaasData(obj: JSONObject) : Model() {

    var imageList: ArrayList<SaasResultData> = ArrayList()
    var url: String = ""
    /**
     * Stays 0, and url stays empty, when imageList is missing or empty.
     */
    var id = 0

    init {
        try {
            val array = obj.optJSONArray("imageList")
            // A missing or non-array "imageList" gives null here, so nothing is parsed.
            array?.let {
                for (index in 0 until it.length()) {
                    val jsonObject = it.getJSONObject(index)
                    val result = SaasResultData()
                    // the first image provides the top-level url and id
                    if (index == 0) {
                        // For images with ids 7 and 9, id becomes 7 while imageList holds both.
                        url = jsonObject.optString("url")
                        id = jsonObject.optInt("id")
                    }
                    // The opt getters give 0, an empty string or false for absent keys instead of
                    // failing.
                    result.id = jsonObject.optInt("id")
                    result.ind = jsonObject.optInt("ind")
                    result.ind_name = jsonObject.optString("ind_name")
                    result.is_vivid = jsonObject.optInt("is_vivid")
                    result.is_private = jsonObject.optInt("is_private")
                    result.must_need = jsonObject.optBoolean("must_need")
                    result.localPath = jsonObject.optString("localPath")
                    result.dbKey = jsonObject.optString("dbKey")
                    result.category_id = jsonObject.optInt("category_id")
                    result.category_name = jsonObject.optString("category_name")
                    result.must_fix = jsonObject.optBoolean("must_fix")
                    result.url = jsonObject.optString("url")
                    result.point_list = ArrayList()
                    val pointArray = jsonObject.optJSONArray("point_list")
                    pointArray?.let {
                        for (ind in 0 until pointArray.length()) {
                            val pointData = PointData()
                            val pointJsonObject = pointArray.getJSONObject(ind)
                            // "paths" is required: getJSONArray throws when it is absent, which
                            // drops this image and every later one.
                            val paths = pointJsonObject.getJSONArray("paths")
                            pointData.paths = ArrayList()
                            for (pathInd in 0 until paths.length()) {
                                val pathJsonObject = paths.getJSONObject(pathInd)
                                val path = Path()
                                path.id = pathJsonObject.optInt("id")
                                path.name = pathJsonObject.optString("name")
                                pointData.paths?.add(path)
                            }
                            val point = pointJsonObject.optJSONObject("point")
                            // Set even without a "point" key, so every PointData has a Point,
                            // zeroed by default.
                            pointData.point = Point()
                            point?.let { point ->
                                pointData.point?.strict_x = point.optInt("strict_x")
                                pointData.point?.strict_y = point.optInt("strict_y")
                                pointData.point?.x = point.optInt("x")
                                pointData.point?.y = point.optInt("y")
                            }
                            result.point_list?.add(pointData)
                        }
                    }
                    // Added only after its points are complete, so a failure never leaves a
                    // half-built image here.
                    imageList.add(result)
                }
            }
        } catch (ex: Exception) {
            CspLog.t(LogTag.Default).c(ex.message)
        }

    }

}
