/*
 * Shows two city tabs, license city first and delivery city second, in a ViewPager2 that the user
 * cannot swipe, with the tabs linked to the pages through TabLayoutMediator. It observes an
 * activity-scoped view model. The chosen license city labels the first tab and lifts the block on
 * the second. The chosen delivery city labels the second tab. A true license flag moves the
 * selection to the delivery tab. The back button closes the whole activity.
 */
package com.mitalix.biz_order.order.transaction.view.city

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mitalix.biz_order.order.transaction.model.TransactionCityLetterModel
import com.mitalix.biz_order.order.transaction.viewmodel.TransactionCityViewModel
import com.cylavik.biz_order.R
import databinding.FragmentTransactionCityTabBinding
import toast.ToastUtils

class TransactionCityTabFragment : Fragment() {

    private lateinit var binding: FragmentTransactionCityTabBinding
    /**
     * Scoped to the host activity, so every fragment of that activity that uses activityViewModels
     * gets this same instance.
     */
    private val viewModel: TransactionCityViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_transaction_city_tab,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.backBtn.setOnClickListener { onBackClicked(it) }

        // viewpager
        binding.viewPager.adapter = CityPagerAdapter(childFragmentManager, lifecycle)
        // 禁止滑动
        binding.viewPager.isUserInputEnabled = false

        // tablayout
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()

        // 上牌地变更
        viewModel.getSelectedCarLicense().observe(viewLifecycleOwner) { bindCityTab(it) }
        // 交付地变更
        viewModel.getSelectedDelivery().observe(viewLifecycleOwner) { bindDeliverTab(it) }
        // 上牌地变更标志
        viewModel.getCarLicenseClearedFlag().observe(viewLifecycleOwner) { onEnterDeliver(it) }
    }


    private fun bindCityTab(cityItemModel: TransactionCityLetterModel?) {
        if (cityItemModel == null) {
            // With no license city chosen, tab index 1 (delivery) is set as disableClickPosition,
            // and the listener shows a toast asking the user to choose the license city first.
            binding.tabLayout.disableClickPosition = 1
            binding.tabLayout.disableClickPositionListener = {
                ToastUtils.makeToast(context, "请先选择上牌地").show()
            }
        } else {
            // A value of -1 matches no tab index, so it clears the block on tab 1.
            binding.tabLayout.disableClickPosition = -1
            // For example, a model named X gives the first tab the text 上牌地:X.
            binding.tabLayout.getTabAt(0)?.text = tabTitles[0] + ":" + cityItemModel.name
        }
    }

    private fun bindDeliverTab(cityItemModel: TransactionCityLetterModel?) {
        if (cityItemModel == null) {
            // A null delivery city restores the bare title, so a cleared selection also removes
            // the old name from the tab.
            binding.tabLayout.getTabAt(1)?.text = tabTitles[1]
        } else {
            binding.tabLayout.getTabAt(1)?.text = tabTitles[1] + ":" + cityItemModel.name
        }

    }

    private fun onEnterDeliver(enterDeliver: Boolean) {
        // 选择上牌地，进入交付地选择
        if (enterDeliver) {
            // The tab switch runs on the main thread 50 ms later instead of inside the observer
            // callback. A false emission does nothing.
            binding.tabLayout.postDelayed({ scrollToDeliverTab() }, 50)
        }
    }

    private fun scrollToDeliverTab() {
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
    }

    private fun onBackClicked(view: View) {
        // Finishes the host activity instead of only popping this fragment.
        requireActivity().finish()
    }

    companion object {
        /**
         * Shared with CityPagerAdapter: the array size sets the page count, and indexes 0 and 1
         * give the base text for tabs 0 and 1.
         */
        val tabTitles = arrayOf("上牌地", "交付地")
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position]
    }

}
