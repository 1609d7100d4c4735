/*
 * Holds the nullable normal-transaction and transfer-way sections, plus a commit flag and
 * empty-state text.
 */
package com.mitalix.biz_order.order.transaction.model

data class TransactionVOModel(
  var normalModel: NormalTransactionVOModel? = null, //正常模块
  var transferWayVOModel: TransferWayVOModel? = null, //过户方式
  var commitFlag: String? = null,
  var emptyText: String? = null
)
