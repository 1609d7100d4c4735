/*
 * Shows a paged list of source items that only loads more at the bottom, fed by the view model's
 * listData LiveData. onCreate binds the layout and builds a MultiCarAdapter holding a text
 * delegate and a guide delegate. It then hooks load-more to the view model, observes listData and
 * starts the first load. Both back and guide clicks finish with RESULT_OK and an Intent carrying a
 * UserBehavior code under "key_user_behavior_code".
 */
package com.cylavik.biz_carlist.today_ground

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cylavik.biz_carlist.R
import com.cylavik.biz_carlist.adapter.CommonTextDelegate
import com.cylavik.biz_carlist.adapter.MultiCarAdapter
import com.cylavik.biz_common.kotlin.loading.KtLoadingActivity
import com.cylavik.biz_common.kotlin.loading.KtLoadingViewModel
import com.cylavik.biz_common.service.UserBehavior
import com.cylavik.biz_common.view.LoadingView
import com.cylavik.cspsdk.model.ListSourceModel.SourceItem
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.AppContext
import databinding.ActivityTodayGroundCarListBinding
import toast.ToastUtils

@Route(path = "/carlist/todayGround", name = "今日上新")
class TodayGroundCarListActivity: KtLoadingActivity() {

  private lateinit var binding: ActivityTodayGroundCarListBinding
  private val viewModel by viewModels<TodayGroundCarListViewModel>()
  private var adapter: MultiCarAdapter? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_today_ground_car_list)
    // Lets LiveData-bound expressions in the layout follow this activity's lifecycle.
    binding.lifecycleOwner = this

    val titleBar = binding.titleBar
    titleBar.setTitle(AppContext.get().getString(R.string.biz_carlist_today_ground_title))
    titleBar.backBtn.setOnClickListener { onBackClick(it) }

    // 初始化数据
    adapter = MultiCarAdapter(this, lifecycle).apply {
      addDelegate(CommonTextDelegate())
      // Clicks on guide items go to onGuideClick, which ends this screen.
      val todayGroundGuideAdapter = TodayGroundGuideAdapter { onGuideClick(it) }.apply {
        setShowHeader(false)
        setShowFooter(false)
      }
      addDelegate(todayGroundGuideAdapter)
    }

    binding.recyclerView.apply {
      adapter = this@TodayGroundCarListActivity.adapter
      layoutManager = LinearLayoutManager(this@TodayGroundCarListActivity)
    }

    binding.refreshLayout.apply {
      // Pull-to-refresh stays off, so after the first load new data arrives only through
      // load-more.
      setEnableRefresh(false)
      setEnableLoadMore(true)
      setOnLoadMoreListener { onLoadMore(it) }
    }

    viewModel.listData.observe(this) { onListChanged(it) }
    initLoad()
  }

  override fun getLoadingViewModel(): KtLoadingViewModel =  viewModel

  override fun getLoadingView(): LoadingView = binding.todayGroundActLoading

  /**
   * Reloads from the first page through the view model.
   */
  override fun loadData() = viewModel.refresh()

  override fun showLoading() = getLoadingView().showLoading()

  // 处理用户主动返回
  override fun onBackPressed() {
    Intent().apply {
      putExtra("key_user_behavior_code", UserBehavior.CLICK_BACK_ICON.code)
    }.also {
      setResult(Activity.RESULT_OK, it)
    }
    finish()
  }

  /**
   * The title bar's back button takes the same path as the system back key.
   */
  private fun onBackClick(view: View) = onBackPressed()

  /**
   * 列表数据变化
   */
  private fun onListChanged(list: List<SourceItem>) {
    binding.refreshLayout.apply {
      // Only an in-progress load-more is closed here, so emissions from the first load leave the
      // footer state alone.
      if (isLoading) {
        finishLoadMore()
        // A null status counts as more data available; once the end is reached, load-more is
        // switched off.
        setNoMoreData(viewModel.noMoreDataStatus.value ?: false)
        setEnableLoadMore(viewModel.noMoreDataStatus.value != true)
      }
    }
    // At the end of the list, the current contents are kept and a common_text item is appended as
    // a footer, in place of setting the data again.
    if (viewModel.noMoreDataStatus.value == true) {
      adapter?.apply {
        addItem(SourceItem("common_text", CommonTextDelegate.CommonTextData()))
        notifyDataSetChanged()
      }
    } else {
      adapter?.apply {
        setData(list)
        notifyDataSetChanged()
      }
    }
  }

  private fun onLoadMore(t: RefreshLayout?) {
    viewModel.loadMore()
  }

  private fun onGuideClick(view: View) {
    ToastUtils.makeToast(AppContext.get(), 1,
      AppContext.get().getString(R.string.biz_carlist_today_ground_guide), "").show()
    // Same result as the back path but with CLICK_CAR_ITEM, so the caller can tell the two exits
    // apart.
    Intent().apply {
      putExtra("key_user_behavior_code", UserBehavior.CLICK_CAR_ITEM.code)
    }.also {
      setResult(Activity.RESULT_OK, it)
    }
    finish()
  }

}
