/*
 * Parses a JSON object's "imageList" into SaasResultData images during construction, with the same
 * per-image and point_list handling as ResultSaasData but without a top-level url or id.
 * categoryId comes from the groupId argument, not from the JSON. Parsing errors go to CspLog and
 * are swallowed, leaving only the images read before the failure.
 */
package com.syvetec.android.h5.nativeapi.v2

import com.torsavex.awesome.hybrid.nativeapi.Model
import com.syvetec.android.log.CspLog
import com.syvetec.android.log.LogTag

import org.json.JSONObject

class ResultV2(groupId: Int?, obj: JSONObject) : Model() {

    var imageList: ArrayList<SaasResultData> = ArrayList()
    /**
     * Stored as given, so a null groupId leaves categoryId null.
     */
    var categoryId:Int? = groupId

    init {
        try {
            val array = obj.optJSONArray("imageList")
            // Without an "imageList" array the list stays empty and no exception is raised.
            array?.let {
                for (index in 0 until it.length()) {
                    val jsonObject = it.getJSONObject(index)
                    val result = SaasResultData()
                    result.id = jsonObject.optInt("id")
                    result.ind = jsonObject.optInt("ind")
                    result.ind_name = jsonObject.optString("ind_name")
                    result.is_vivid = jsonObject.optInt("is_vivid")
                    result.is_private = jsonObject.optInt("is_private")
                    result.must_need = jsonObject.optBoolean("must_need")
                    result.localPath = jsonObject.optString("localPath")
                    result.dbKey = jsonObject.optString("dbKey")
                    // Each image's own category_id is read separately and can differ from
                    // categoryId.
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
                            // A point_list entry lacking "paths" makes getJSONArray throw, which
                            // aborts parsing for this image and all that follow.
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
                            pointData.point = Point()
                            // Coordinates missing from "point" read as 0 through optInt.
                            point?.let { point ->
                                pointData.point?.strict_x = point.optInt("strict_x")
                                pointData.point?.strict_y = point.optInt("strict_y")
                                pointData.point?.x = point.optInt("x")
                                pointData.point?.y = point.optInt("y")
                            }
                            result.point_list?.add(pointData)
                        }
                    }
                    // Reached only when every point of the image parsed, so imageList never holds
                    // a partial image.
                    imageList.add(result)
                }
            }
        } catch (ex: Exception) {
            // Nothing is rethrown, so callers see only the images parsed before the exception.
            CspLog.t(LogTag.Default).c(ex.message)
        }

    }

}
