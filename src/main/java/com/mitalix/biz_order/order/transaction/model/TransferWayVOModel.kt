/*
 * A serializable transfer-option model. Its getters derive flags from transServiceType,
 * judgeCityId and logisticsFee, and a null judgeCityId means it is not self-transfer-only. Its
 * string methods format the cities, route and fee for display.
 */
package com.mitalix.biz_order.order.transaction.model

import java.io.Serializable

import kotlin.text.isBlank

data class TransferWayVOModel(
  var key: String? = null,
  var transServiceType: Int? = null,
  var dropValue: Int? = null,
  var carLicenseId: Int? = null,
  var carLicenseByCity: String? = null,
  var deliveryByCity: String? = null,
  var deliveryId: Int? = null,
  var templateNumber: Int? = null,
  var clueId: Int? = null,
  var judgeCityId: Boolean? = null,
  var logisticsFee: LogisticsFeeInfo? = null,//物流费用
  var title: String? = null,
) : Serializable {
  //是否纯自送
  val isShowSelfTransferOnly: Boolean
    get() = !(judgeCityId ?: true)

  //是否为自送
  val isSelfTransfer: Boolean
    get() = transServiceType == 1

  //是否为平台过户
  val isPlatformTransfer: Boolean
    get() = isShowSelfTransferOnly.not() && transServiceType == 2

  //是否是展示物流费用
  val isShowLogisticsFee: Boolean
    get() = logisticsFee?.run { isPlatformTransfer } ?: false

  /**
   * Each city label is added only when its city is non-blank, but the slash is always added, so
   * two blank cities give "/".
   */
  fun licenseAndDeliveryCityStr(): String {
    return buildString {
      carLicenseByCity?.run {
        takeIf { !it.isBlank() }?.let {
          append("\u4e0a\u724c\u5730:")
          append(it)
        }
      }
      append("/")
      deliveryByCity?.run {
        takeIf { !it.isBlank() }?.let {
          append("\u4ea4\u4ed8\u5730:")
          append(it)
        }
      }
    }
  }


  //获取物流的城市信息 长沙-北京
  //如果调出或者调入城市其中有一个是空，就返回null
  fun logisticsCityStr(): String? {
    // Missing fee info or a missing city becomes empty, so the check yields null; the outflow city
    // comes first.
    val inFlowCity = logisticsFee?.inflowCity ?: ""
    val outFlowCity = logisticsFee?.outflowCity ?: ""
    return if (outFlowCity.isBlank() || inFlowCity.isBlank()) null else "$outFlowCity-$inFlowCity"
  }

  //获取物流费用文字 300元
  fun logisticsFeeStr(): String? {
    // Null when there is no fee info or no fee; otherwise the fee's text followed by a unit
    // suffix.
    return logisticsFee?.fee?.run {
      "$this" + "\u5143"
    }
  }

  //获取物流类型
  fun logisticsTypeStr(): String? {
    return logisticsFee?.transportTypeName
  }
}
