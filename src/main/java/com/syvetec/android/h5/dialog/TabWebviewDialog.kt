/*
 * Shows a dialog with a row of tabs above a ViewPager2. Each page is an HtmlFragmentForDialog that
 * loads one URL from urls, and each tab takes its title from the entry at the same index in tabs.
 * The base dialog calls initConfig to pick the layout. Then initContentView binds the view and
 * runs initTab, which builds the adapter, registers the page callback, attaches the
 * TabLayoutMediator and only then hands over the URL list. Only the full constructor fills both
 * lists, and each tab the mediator builds also sends an exposure event carrying source and
 * sceneid.
 */
package com.syvetec.android.h5.dialog

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.torsavex.wuxian.saas.base.BaseTabFragmentAdapter
import com.syvetec.android.h5.R
import com.syvetec.android.h5.databinding.DialogWebviewTabBinding
import com.syvetec.android.h5.ui.HtmlFragmentForDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.cylavik.biz_common.base.BaseActivity
import com.cylavik.biz_common.mti.MtiModel
import com.cylavik.biz_common.mti.MtiPageType
import com.cylavik.biz_liveshow.databinding.LayoutTabItemLocalBinding
import com.cylavik.liveshow.ui.dialog.LiveDialogFragment
import session.LoginManager
import tracking.MtiTracker

class TabWebviewDialog : LiveDialogFragment {
    private lateinit var binding: DialogWebviewTabBinding
    private lateinit var mediator: TabLayoutMediator
    private lateinit var onPageChangeCallback: ViewPager2.OnPageChangeCallback
    private lateinit var pagerAdapter: BaseTabFragmentAdapter
    //当前的位置
    private var selectedIndex = 0

    /**
     * The full constructor copies this in, and urls and tabs are read at the same pager position,
     * so tabs needs an entry for every URL or getTabTitle throws IndexOutOfBoundsException.
     */
    private var urls = ArrayList<String>()
    private var tabs = ArrayList<String>()
    /**
     * Returned by getScreenPercentage; it stays 0.7f unless the full constructor is used.
     */
    private var dialogHeight: Float = 0.7f
    private var source:String = ""
    private var sceneid:String = ""

    constructor(activity: BaseActivity) : super(activity) {

    }

    constructor(activity: BaseActivity, urls: ArrayList<String>, tabs: ArrayList<String>, dialogHeight: Float, source: String, sceneid: String) : super(activity) {
        // addAll copies the entries, so later changes to the caller's lists do not reach this
        // dialog.
        this.urls.addAll(urls)
        this.tabs.addAll(tabs)
        this.dialogHeight = dialogHeight
        this.source = source
        this.sceneid = sceneid
    }

    constructor(activity: BaseActivity, title: String) : super(activity, "", title) {

    }
    override fun getScreenPercentage(): Float {
        return dialogHeight
    }

    override fun initConfig(config: LiveDialogFragment.DialogConfig?) {
        // The !! throws NullPointerException if the base class passes no config.
        config!!.setBackgroundRes(R.drawable.bg_dialog_question)
            .setLayoutRes(R.layout.dialog_webview_tab)
            .setTag("webview_tab")
            .setCloseVisible(true)
            .setTitle("")
    }

    override fun requestData(auto: Boolean) {

    }


    override fun initContentView(view: View) {
        binding = DialogWebviewTabBinding.bind(view)
        // binding must be set before initTab, which reads binding.vpContainer.
        initTab()
    }
    /**
     * 自定义动态Tab View
     * @param title String
     * @return View
     */
    private fun getTabView(title: String): View {
        val binding: LayoutTabItemLocalBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.layout_tab_item_local, tabLayout, false)
        binding.tvTitle.text = title
        val view = binding.root
        // Storing the binding as the tag lets code that holds only the tab view reach its tvTitle
        // again.
        view.tag = binding
        return view
    }

    /**
     * 获取tab名称
     * @param pos Int
     * @return String
     */
    fun getTabTitle(pos: Int): String {
        return tabs[pos]
    }

    /**
     * 获取tip
     * @param pos Int
     * @return String
     */
    fun getTips(pos: Int): String {
        return ""
    }

    /**
     * 获取tab的进度
     * @param pos Int
     * @return String
     */
    fun getTabProcess(pos: Int): String {
        return ""
    }

    private fun initTab() {
        tabLayout.visibility = View.VISIBLE
        tvTitle.visibility = View.GONE

        //预加载相邻一页
        binding.vpContainer.offscreenPageLimit = 1
        try {
            // ViewPager2 keeps its pages in an internal RecyclerView at child 0; if reaching it
            // fails, the error is swallowed and the default overscroll stays.
            val recyclerView = binding.vpContainer.getChildAt(0)
            //关闭越界滚动效果
            recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
        } catch (e: java.lang.Exception) {
            //do nothing
        }
        pagerAdapter = object : BaseTabFragmentAdapter(context as FragmentActivity) {
            override fun createFragment(position: Int): Fragment {

                return newFragment(position)
            }
        }
        binding.vpContainer.adapter = pagerAdapter

        //设置滚动页面
        onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // Runs on every page change, whether from a swipe, a tab tap passed on by the
            // mediator, or setting currentItem below.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                refreshTabLayout(position)
                onCustomerPageSelected(position)
            }
        }
        binding.vpContainer.registerOnPageChangeCallback(onPageChangeCallback)

        //tab和pager双向绑定,使用这个必须要上面设置pager的adapter
        mediator = TabLayoutMediator(tabLayout, binding.vpContainer) { tab, position ->
            tab.customView = getTabView(getTabTitle(position))

            /**
             * tab弹窗 分段按钮曝光
             */
            MtiTracker.track(MtiPageType.TAB_DIALOG, "tabDialog", MtiModel.newInstance()
                .setModule("segmentButton")
                .putExtraParam("opl_user_id", LoginManager.getInstance().userId)
                .putExtraParam("dealer_id", LoginManager.getInstance().dealerId)
                .putExtraParam("sceneid", sceneid)
                .putExtraParam("text", tabs[position])
                .putExtraParam("source", source))
        }
        // attach throws IllegalStateException if the pager has no adapter, which is why the
        // adapter is assigned first; the lambda runs once per tab each time tabs are populated, so
        // the exposure event fires again on every repopulation.
        mediator.attach()
        pagerAdapter.setDatas(urls)

        //设置当前页面
        binding.vpContainer.currentItem = 0
    }

    fun newFragment(position: Int): Fragment {
        val fragment = HtmlFragmentForDialog()
        val bundle = Bundle()
        // Throws IndexOutOfBoundsException if position is past the end of urls; the other keys
        // pass an empty title and turn off title display.
        bundle.putString("url", urls.get(position))
        bundle.putString("extra_title", "")
        bundle.putBoolean("extra_show_title", false)
        bundle.putBoolean("extra_hold_status_bar", true)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * change pager
     * @param position Int
     */
    fun onCustomerPageSelected(position: Int) {

    }

    /**
     * refresh tab layout
     * @param position Int
     */
    fun refreshTabLayout(position: Int) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
