/*
 * Base screen that shows one ViewPager2 page per data item, with a TabLayout whose tabs use a
 * custom item view. onCreate inflates the layout, lets subclasses set up state, title and confirm
 * button, then wires an adapter whose fragments come from newFragment. Tabs stay empty until
 * notifyPagerData supplies items. Selecting a page restyles every tab by its selected and finished
 * state, and onDestroy releases the page callback and the tab mediator.
 */
package com.torsavex.wuxian.saas.base;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.torsavex.awesome.utils.android.DensityUtil;
import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.databinding.ActivitySaasCarPhotoBinding;
import com.torsavex.wuxian.saas.databinding.LayoutTabItemBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public abstract class BaseTabActivity extends BaseActivity {

    public static final String KEY_TAB_INDEX = "key_tab_index";

    protected ActivitySaasCarPhotoBinding binding;
    public int mLastIndex = -1;
    protected int selectedIndex; // 默认选中哪个Tab,0-n
    private TabLayoutMediator mediator;
    private ViewPager2.OnPageChangeCallback onPageChangeCallback;
    protected BaseTabFragmentAdapter pagerAdapter;
    // 计时器相关
    public long startTime = 0;

    public abstract String getTabTitle(int index); // 获取Tab的标题

    public abstract String getTabProcess(int index); // 获取Tab的顺序

    public abstract boolean tabFinished(int index); // 每个Tab是否填写完成

    public abstract void initConfirmButton();

    public abstract void initTitle();

    public abstract Fragment newFragment(int position);

    /**
     * 获取tab右侧描述文案，默认为空
     */
    public String getTips(int index) {
        return null;
    }

    /**
     * Stamps startTime before the subclass title and confirm-button hooks run; onCreate calls this
     * after the intent parameters are read.
     */
    private void initView() {
        startTime = System.currentTimeMillis();
        initTitle();
        initConfirmButton();
    }

    public void createViewModel() {
    }

    public void generateParams() {
        if (getIntent() == null) {
            return;
        }
        // When the intent has no such extra, tab 0 is used.
        selectedIndex = getIntent().getIntExtra(KEY_TAB_INDEX, 0);
    }

    /**
     * Builds one tab's custom view from the item layout and stores its binding as the view's tag,
     * which refreshTabLayout and refreshTabLayoutTitle read back to restyle the tab.
     */
    public View getTabView(String title, String process, String tip, int videoNum) {
       // The decor view is passed only so layout parameters resolve; attachToRoot is false, so
       // TabLayout adds the view itself.
       LayoutTabItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_tab_item, (ViewGroup) getWindow().getDecorView(), false);
        binding.setProcess(process);
        // videoNum is the adapter's item count. With fewer than four tabs they split the screen
        // width evenly, e.g. three tabs on a 1080-pixel-wide screen get 360 each; with four or
        // more, each tab wraps its content.
        if (videoNum < 4) {
            binding.setWidth(DensityUtil.getScreenWidth() / videoNum);
        } else {
            binding.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.setTitle(title);
        binding.setTip(tip);
        View root = binding.getRoot();
        root.setTag(binding);
        return root;
    }

    public void notifyPagerData(List<?> datas) {
        pagerAdapter.setDatas(datas);
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_saas_car_photo);

        // pagerAdapter is still null while these hooks run, so notifyPagerData cannot be called
        // from them.
        createViewModel();
        generateParams();
        initView();

        // Keeps up to two pages on each side of the current one alive, so switching to nearby tabs
        // reuses their fragments.
        binding.vpContainer.setOffscreenPageLimit(2);
        // Fragment creation goes to the subclass, while item count and ids come from the list set
        // through notifyPagerData, so the pager starts with no pages.
        pagerAdapter = new BaseTabFragmentAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return newFragment(position);
            }
        };
        binding.vpContainer.setAdapter(pagerAdapter);
        // 注册 ViewPager 页面变化的回调，刷新相关展示
        onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Tab styles are refreshed before the subclass hook sees the new position.
                refreshTabLayout(position);
                onCustomerPageSelected(position);
            }
        };
        binding.vpContainer.registerOnPageChangeCallback(onPageChangeCallback);
        // The mediator creates one tab per adapter item and, by default, rebuilds the tabs when
        // the adapter's data changes, so the custom views are recreated after each
        // notifyPagerData.
        mediator = new TabLayoutMediator(binding.tabLayout, binding.vpContainer, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setCustomView(getTabView(getTabTitle(position), getTabProcess(position), getTips(position), pagerAdapter.getItemCount()));
            }
        });
        mediator.attach();
    }

    public void onCustomerPageSelected(int position) {
        // 自定义pageSelected回调
    }

    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both objects are created in onCreate, so this relies on onCreate having completed.
        binding.vpContainer.unregisterOnPageChangeCallback(onPageChangeCallback);
        mediator.detach();
    }

    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    /**
     * 刷新各Tab的选中与完成状态样式
     */
    public void refreshTabLayout(int position) {
        // Tabs without a custom view or a binding tag are skipped. E.g. with position 1 of three
        // tabs, tab 1 gets the selected background and theme color, while tabs 0 and 2 get the
        // dark title and a finish or unfinish background according to tabFinished.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                if (tab.getCustomView() == null) continue;
                LayoutTabItemBinding binding = (LayoutTabItemBinding) tab.getCustomView().getTag();
                if (binding == null) continue;
                if (i == position) {
                    binding.tvProcess.setBackgroundResource(R.drawable.bg_tab_process_selected);
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.theme_color));
                } else {
                    binding.tvTitle.setTextColor(Color.parseColor("#1E2225"));
                    if (tabFinished(i)) {
                        binding.tvProcess.setBackgroundResource(R.drawable.bg_tab_process_finish);
                    } else {
                        binding.tvProcess.setBackgroundResource(R.drawable.bg_tab_process_unfinish);
                    }
                }
            }
        }
    }

    /**
     * 刷新指定Tab的序号、标题和提示文案，index超出Tab数量时不处理
     */
    public void refreshTabLayoutTitle(int index) {
        // Only the upper bound is checked here.
        if (index >= binding.tabLayout.getTabCount()) {
            return;
        }
        TabLayout.Tab tab = binding.tabLayout.getTabAt(index);
        if (tab != null) {
            if (tab.getCustomView() == null) return;
            LayoutTabItemBinding tabItemBinding = (LayoutTabItemBinding) tab.getCustomView().getTag();
            if (tabItemBinding == null) return;
            tabItemBinding.tvProcess.setText(getTabProcess(index));
            tabItemBinding.tvTitle.setText(getTabTitle(index));
            String tips = getTips(index);
            // INVISIBLE rather than GONE keeps the tip's space, so the tab keeps its size when a
            // tip appears or disappears.
            tabItemBinding.tvTip.setVisibility(TextUtils.isEmpty(tips) ? View.INVISIBLE : View.VISIBLE);
            tabItemBinding.tvTip.setText(TextUtils.isEmpty(tips) ? "" : tips);
        }
    }

    public void setCurrentIndex(int index) {
        // When the index differs from the current page, the change fires onPageSelected, which
        // restyles the tabs and calls onCustomerPageSelected.
        binding.vpContainer.setCurrentItem(index);
    }

}
