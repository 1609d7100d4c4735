/*
 * A plain dialog whose rows come from the view model's activity list. showDialog subscribes to
 * that LiveData, asks for a load and shows the dialog, and each list emitted rebuilds the rows.
 */
package com.mitalix.biz_order.order.transaction.view.list

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.mitalix.biz_order.order.transaction.model.ActivityModel
import com.mitalix.biz_order.order.transaction.viewmodel.TransactionViewModel

/**
 * 优惠活动: the order's activities from the server, the chosen one marked; a tap chooses one
 * (a tap on the chosen one clears it) and closes the dialog.
 */
class ActivityDialog(
    private val context: Context,
    private val viewModel: TransactionViewModel,
    private val selectedId: String?
) {
    private val dialog = Dialog(context)
    private val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val observer = Observer<List<ActivityModel>?> { show(it) }

    fun showDialog() {
        dialog.setTitle("优惠活动")
        dialog.setContentView(list)
        // observeForever has no lifecycle, so the observer must be removed on dismiss. Otherwise
        // it would keep rebuilding the views of a closed dialog.
        dialog.setOnDismissListener { viewModel.activityList.removeObserver(observer) }
        // Observing before the load catches the loaded list, and a list already held is delivered
        // at once.
        viewModel.activityList.observeForever(observer)
        viewModel.loadActivityList()
        dialog.show()
    }

    private fun show(activities: List<ActivityModel>?) {
        activities ?: return
        list.removeAllViews()
        if (activities.isEmpty()) {
            // An empty list shows the page result's message, or a fixed text when there is none.
            list.addView(TextView(context).apply { text = viewModel.activityPageResult?.msg ?: "暂无优惠活动" })
        }
        activities.forEach { activity ->
            activity.checked = activity.activityId == selectedId
            list.addView(TextView(context).apply {
                text = "${activity.activityName ?: ""}  -${activity.priceStr()}"
                setCompoundDrawablesWithIntrinsicBounds(activity.imgDrawable(context), null, null, null)
                setPadding(32, 24, 32, 24)
                setOnClickListener {
                    viewModel.updateActivityInfo(if (activity.checked == true) null else activity)
                    dialog.dismiss()
                }
            })
        }
    }
}
