/*
 * Maps the view model's load state onto the loading view: Complete shows loading, Loading shows
 * the list, and any other state shows the no-data view with the page title.
 */
package com.cylavik.biz_carlist.favorite

import android.view.View.GONE
import androidx.lifecycle.Observer
import com.cylavik.biz_carlist.R
import network.rx.ResultState

/**
 * 加载状态展示
 */
internal class LoadStateObserver(private val fragment: FavoriteFragment): Observer<ResultState> {

    override fun onChanged(state: ResultState) {
        when(state) {
            ResultState.Complete -> {
                fragment.binding.loadingView.showLoading()
            }
            ResultState.Loading -> {
                fragment.binding.loadingView.showContent()
            }
            else -> {
                // The refresh button is hidden and both callbacks are null, so the empty view
                // gives no retry even though showErrorWithRetry is used.
                fragment.binding.loadingView.let {
                    (it.errorBinding).also {
                        it.setFirstVisible(true)
                        it.refreshButton.visibility = GONE
                    }
                    it.showErrorWithRetry(
                        R.drawable.load_no_data_v2
                        ,fragment.getString(R.string.biz_carlist_favorite_empty,fragment.viewModel.pageTitle)
                        , null
                        , null)
                }

            }
        }
    }
}
