/*
 * Holds photo rules that fastjson reads from the "normal" and "exception" keys and applies to a
 * DetectReport. disPatchImage builds an id-to-item map from the report's car condition. convert
 * then walks each ProjectImageData, looks up every listed id and passes that item with its images
 * to a lambda. For normal rules the lambda updates the item's normalResult; for exception rules it
 * updates the result from findExceptionResult. In both cases it sets the image config and isLimit
 * = true.
 */
package com.torsavex.wuxian.saas.report.model

import com.alibaba.fastjson.annotation.JSONField
import com.torsavex.wuxian.saas.report.model.base.ImageEntity
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem
import com.torsavex.wuxian.saas.util.SaasUtil
import java.io.Serializable

class ProjectImageConfigResult : Serializable {
  
  @JSONField(name = "normal")
  var normalData: MutableList<ProjectImageData>? = null
  
  @JSONField(name = "exception")
  var exceptionData: MutableList<ProjectImageData>? = null
  
  
  /**
   * data: 数据源
   * map: 所有项目表
   * setImageList：操作项目拍照强制与参与
   */
  private fun convert(data: List<ProjectImageData>?, map: Map<Int, DetectProjectItem>, setImageList: (DetectProjectItem?, List<ImageEntity>) -> Unit) {
    if (data != null) {
      for (projectImageData in data) {
        if (SaasUtil.isNotEmpty(projectImageData.ids) && SaasUtil.isNotEmpty(projectImageData.ids)) {
          
          val ids = projectImageData.ids
          
          if (ids != null)
            for (id in ids) {
              // An id missing from the map gives null, and the lambda's ?.apply skips it, so
              // unknown ids change nothing.
              val projectItem = map[id]
              val images = projectImageData.images
              images?.let { setImageList.invoke(projectItem, it) }
            }
        }
      }
    }
  }
  
  // 对对象进行浅复制
  private fun deepCopyList(originalList: List<ImageEntity>?): MutableList<ImageEntity> {
    
    val copiedList = ArrayList<ImageEntity>()
    
    originalList?.forEach {
      val copiedItem = ImageEntity()
      copiedItem.photoName = it.photoName
      copiedItem.isForce = it.isForce
      
      copiedList.add(copiedItem)
    }
    
    return copiedList
  }
  
  fun disPatchImage(details: DetectReport?) {
    
    // && binds before ||, so this returns when both lists are empty or there is no report. One
    // non-empty list plus a report is enough to continue.
    if (SaasUtil.isEmpty(normalData) && SaasUtil.isEmpty(exceptionData) || details == null) return
    
    val map = details.carCondition?.loadProjectsMap() //所有項目
    
    map ?: return
    
    //正常项目情况
    convert(normalData, map) { projectItem, listImage ->
      projectItem?.apply {
        normalResult?.apply {
          setImageConfig(listImage)
          isLimit = true
        }
      }
    }
    
    //异常项目情况
    convert(exceptionData, map) { projectItem, listImage ->
      projectItem?.apply {
        findExceptionResult()?.apply {
          setImageConfig(listImage)
          isLimit = true
        }
      }
    }
  }
}
