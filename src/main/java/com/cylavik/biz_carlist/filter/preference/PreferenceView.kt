/*
 * Shows user preference items in a horizontal list and reports clicks and data loads to a tracker.
 * init must run before setData, because it creates the binding and adapter that setData uses. Both
 * clickable child views call the same listener, but only the traced one also records a tracking
 * event.
 */
package com.cylavik.biz_carlist.filter.preference

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cylavik.biz_common.mti.MtiModel
import com.cylavik.biz_common.mti.MtiPageType
import com.cylavik.biz_common.view.recyclerview.BaseRecyclerAdapter
import com.cylavik.cspsdk.model.options.UserPreferenceModel
import fi.PreferenceViewBinding
import ji.PreferenceItemFactory
import zi.MtiTracker

class PreferenceView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
): FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
  private lateinit var mBinding: PreferenceViewBinding
  private lateinit var mAdapter: BaseRecyclerAdapter<UserPreferenceModel.UserPreferenceItem>
  private var pageName: String? = null
  /**
   * Records a "button" event only when pageName has non-blank text, then always forwards the click
   * after tracking.
   */
  private fun handleClick(onClickListener: OnClickListener, view: View) {
    if (!pageName.isNullOrBlank()) {
      MtiTracker.track(
        context,
        MtiPageType.getType(pageName),
        pageName,
        MtiModel().setModule("my_preferences").setAction("button").setPosition()
      )
    }
    onClickListener.onClick(view)
  }

  private fun forwardClick(onClickListener: OnClickListener, view: View) {
    onClickListener.onClick(view)
  }

  /**
   * A null or blank pageName turns off tracking for both clicks and data loads.
   */
  fun init(onClickListener: OnClickListener, pageName: String?) {
    this.pageName = pageName
    mBinding = PreferenceViewBinding.inflate(LayoutInflater.from(context), this, true)
    mAdapter = BaseRecyclerAdapter(context)
    mAdapter.setFactory(PreferenceItemFactory())
    mBinding.recyclerView.adapter = mAdapter
    mBinding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    mBinding.tracedView.setOnClickListener { handleClick(onClickListener, it) }
    mBinding.plainView.setOnClickListener { forwardClick(onClickListener, it) }
    // Both flags start false until setData reports real data.
    mBinding.isLoaded = false
    mBinding.isEmpty = false
    mBinding.F()
  }

  fun setData(list: List<UserPreferenceModel.UserPreferenceItem>) {
    mBinding.isLoaded = true
    // An empty list gives isLoaded true and isEmpty true.
    mBinding.isEmpty = list.isEmpty()
    mAdapter.setItems(list)
    mAdapter.notifyDataSetChanged()
    mBinding.F()
    // Each setData call with a non-blank pageName records another event with an empty action.
    if (!pageName.isNullOrBlank()) {
      MtiTracker.track(
        context,
        MtiPageType.getType(pageName),
        pageName,
        MtiModel().setModule("my_preferences").setAction("").setPosition()
      )
    }
  }
}
