package com.cylavik.biz_auctioncar.auction.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cylavik.cspsdk.SingleABConfig

/**
 * Chooses the find-car page: the React Native page for the auction page experiment's group B, the
 * native page otherwise (group A, or no group to be had).
 */
class FindCarGroupViewModel : ViewModel() {

    private val pageSourceData = MutableLiveData(PageSource.Initial)

    /** A query runs, or its page source is not yet handled by the page: no second query. */
    private var loading = false

    /** The group came from the cache of an earlier query. */
    private var inBackupResume = false

    fun getPageSourceData(): LiveData<PageSource> = pageSourceData

    fun loadPageSource() {
        if (loading) {
            return
        }
        loading = true
        SingleABConfig.getInstance().queryGroup(false, "auction", SingleABConfig.AB_EXP.AUCTION_PAGE.id) { success, useCache, item ->
            inBackupResume = useCache
            pageSourceData.postValue(if (success && item?.group == "B") PageSource.ReactNative else PageSource.Native)
        }
    }

    fun onPageSourceHandled() {
        loading = false
    }

    fun isInBackupResume(): Boolean = inBackupResume

    fun onMainTabSelected() {
        loadPageSource()
    }
}
