package com.cylavik.biz_carlist.collection

class RefreshListener(private val activity: CollectListActivity): com.scwang.smartrefresh.layout.d.a_2 {
    override fun a(refreshLayout: com.scwang.smartrefresh.layout.a.j) {
        // Each callback from the refresh layout requests the next page.
        activity.getViewModel().loadNextPage()
    }
}
