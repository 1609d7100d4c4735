/*
 * Shows a paged list of car items and returns a user-behaviour code to the caller when it closes.
 * The loading base class is given the view model and loading view; the list starts through
 * onRetry, and each later page comes from the refresh layout's load-more callback. A single
 * observer on the view model's list rebuilds the adapter contents and settles the load-more state
 * on every emission. Both the back path and the guide item set RESULT_OK with a behaviour code in
 * the extras before finishing.
 */
package com.cylavik.android.main.today_ground

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cylavik.biz_common.service.UserBehavior
import com.cylavik.android.main.R
import com.cylavik.android.main.databinding.ActivityTodayGroundCarListBinding
import com.cylavik.biz_common.kotlin.loading.KtLoadingActivity
import com.cylavik.biz_common.kotlin.loading.LoadingViewModel
import com.cylavik.biz_common.view.LoadingView
import com.cylavik.cspsdk.model.ListSourceModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.ui.ToastUtil
import app.base.init.AppContext

@Route(path = "/main/todayGround", name = "今日上新")
class TodayGroundCarListActivity : KtLoadingActivity() {

    private lateinit var binding: ActivityTodayGroundCarListBinding

    private val mViewModel: TodayGroundCarListViewModel by viewModels()
    private var mAdapter: MultiCarAdapter? = null

    override fun getViewModel(): LoadingViewModel = mViewModel

    /**
     * binding is only assigned in onCreate, so the base class must not ask for the loading view
     * before then.
     */
    override fun getLoadingView(): LoadingView = binding.todayGroundActLoading

    /**
     * Never calls super. The result always carries CLICK_BACK_ICON, so the caller can tell a back
     * exit from a guide-item exit.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("key_user_behavior_code", UserBehavior.CLICK_BACK_ICON.code)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_today_ground_car_list)
        binding.lifecycleOwner = this

        binding.todayGroundActTitle.apply {
            setTitle(AppContext.get().getString(R.string.biz_main_today_ground_title))
            // The title's back button goes through onBackPressed, so it gives the same result as
            // the system back key.
            backBtn.setOnClickListener { onBackPressed() }
        }

        mAdapter = MultiCarAdapter(this, lifecycle).apply {
            addItemViewType(TodayGroundModels())
            // Tapping the guide item shows a long centred toast, then closes the screen with
            // CLICK_CAR_ITEM as the behaviour code.
            addItemViewType(GuideItemModel {
                ToastUtil.makeToast(
                    AppContext.get(),
                    AppContext.get().getString(R.string.biz_main_today_ground_guide),
                    "", Toast.LENGTH_LONG, 0, Gravity.CENTER, 0, 0, true
                ).show()

                val intent = Intent()
                intent.putExtra(
                    "key_user_behavior_code", UserBehavior.CLICK_CAR_ITEM.code
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            })
        }
        binding.todayGroundActList.adapter = mAdapter
        binding.todayGroundActList.layoutManager = LinearLayoutManager(this)

        binding.todayGroundActRefresh.apply {
            // Pull-to-refresh is off. Later data arrives only through load-more, while the first
            // page comes through onLoadData.
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setOnLoadMoreListener {
                mViewModel.loadMore()
            }
        }

        // Fires for both the first page and each appended page.
        mViewModel.list.observe(this) {
            var refreshLayout: SmartRefreshLayout? = null

            // The refresh layout is only finished when a load-more is in progress. The first page
            // never started one, so it has nothing to finish.
            if (binding.todayGroundActRefresh.isLoading) {
                refreshLayout = binding.todayGroundActRefresh
            }

            refreshLayout?.apply {
                finishLoadMore()
                setNoMoreData(mViewModel.noMoreDataStatus.value ?: false)
                // When noMoreDataStatus is true, the no-more-data state is shown and further
                // load-more is switched off. When it is false, load-more stays on.
                setEnableLoadMore(mViewModel.noMoreDataStatus.value == false)
            }

            // The whole list is replaced on each emission, and then the footer is added again.
            // This way the footer appears once, at the end.
            mAdapter?.setItems(it)
            // Once the last page is reached, append the footer text item after the list
            if (mViewModel.noMoreDataStatus.value == true) {
                mAdapter?.addItem(
                    ListSourceModel.SourceItem(
                        "common_text", TodayGroundModels.CommonText()
                    )
                )
            }
            mAdapter?.notifyDataSetChanged()
        }

        // Starts the first load through the base class's retry path.
        onRetry()
    }

    override fun onLoadData() {
        mViewModel.refresh()
    }

    override fun onLoadError() {
        binding.todayGroundActLoading.showErrorMessage(getString(R.string.biz_common_no_data))
    }

}
