/*
 * Observable title, remark and completion flag that one list row's data binding reads.
 */
package com.torsavex.wuxian.saas.business.carcondition

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class CarConditionHolder {
    var title = ObservableField<String>() // 车况标题
    var remark = ObservableField<String>()
    var finishedStatus = ObservableBoolean(false)
}
