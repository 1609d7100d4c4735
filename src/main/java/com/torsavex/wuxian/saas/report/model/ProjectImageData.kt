/*
 * One fastjson-mapped rule: the photo config in images applies to every project id in ids.
 */
package com.torsavex.wuxian.saas.report.model

import com.alibaba.fastjson.annotation.JSONField
import com.torsavex.wuxian.saas.report.model.base.ImageEntity
import java.io.Serializable

class ProjectImageData : Serializable {
  //项目拍照配置
  @JSONField(name = "item_image_config")
  var images: List<ImageEntity>? = null
  
  //关联的项目ids
  @JSONField(name = "item_id_list")
  var ids: MutableList<Int>? = null
}
