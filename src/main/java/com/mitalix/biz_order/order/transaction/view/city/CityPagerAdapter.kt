/*
 * Feeds a ViewPager2 with city pages, one page per entry in TransactionCityTabFragment's tab
 * titles array.
 */
package com.mitalix.biz_order.order.transaction.view.city

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class CityPagerAdapter internal constructor(
   supportFragmentManager: FragmentManager,
   lifecycle: Lifecycle
) : FragmentStateAdapter(supportFragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return TransactionCityTabFragment.tabTitles.size
    }

    override fun createFragment(position: Int): Fragment {
        // Only positions 0 and 1 occur, since the count is two; 0 gives the license page and 1 the
        // delivery page.
        return if (position == 0) CarLicenseCityFragment() else DeliveryCityFragment()
    }

}
