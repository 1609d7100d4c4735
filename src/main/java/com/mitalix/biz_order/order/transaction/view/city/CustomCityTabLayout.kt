/*
 * A TabLayout that refuses to select the tab at disableClickPosition and passes that tab to
 * disableClickPositionListener instead; other positions select normally.
 */
package com.mitalix.biz_order.order.transaction.view.city

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class CustomCityTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    var disableClickPosition: Int = -1 // 禁用点击的位置
    var disableClickPositionListener: (Tab?) -> Unit = {} // 点击位置信息返回

    override fun selectTab(tab: Tab?) {
        // A null tab counts as position -1, so while the default -1 is kept it reaches the
        // listener, not super.
        if ((tab?.position ?: -1) == disableClickPosition) {
            disableClickPositionListener.invoke(tab)
        } else {
            super.selectTab(tab)
        }
    }
}
