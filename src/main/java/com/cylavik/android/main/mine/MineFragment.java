/*
 * Builds the user-center tab from a UserCenterModel that the inherited loading flow fetches
 * through MineViewModel. Each resume calls refreshUserInfo, which calls loadData. fetch observes
 * the view model's LiveData, and a result arrives either in onDataLoaded, which stores the model
 * and redraws every section through renderAll, or in onLoadError. For two codes, onLoadError
 * clears the token, hides the logged-in sections and opens the login route. The binding, view
 * model and listeners are created once and reused when the view is recreated. commonToolCount,
 * hasNewVersion and versionChecked are shared state that decide whether tool pages are rebuilt and
 * which version text rows show.
 */
package com.cylavik.android.main.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.eventbus.EventBusHelper;
import app.init.PositionProvider;
import app.link.UrlOpener;
import app.ui.CollectionUtils;
import app.ui.DisplayUtils;
import app.ui.PhoneUtil;
import app.ui.SpStore;
import app.upgrade.UpgradeDialogFactory;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.cylavik.android.component.glide.GlideImageLoader;
import com.cylavik.android.component.glide.ImageRequest;
import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.UserCenterBinding;
import com.cylavik.android.main.databinding.UserCenterItemBinding;
import com.cylavik.android.main.databinding.WealthItemBinding;
import com.cylavik.android.main.mine.viewmodel.MineViewModel;
import com.cylavik.android.main.mine.widget.BannerHolder;
import com.cylavik.android.main.mine.widget.NoticePopupWindow;
import com.cylavik.android.main.mine.widget.OtherBlockAdapter;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.view.DialogManager;
import com.cylavik.biz_common.base.BaseLoadingFragment;
import com.cylavik.biz_common.other.NotificationBadge;
import com.cylavik.biz_common.other.event.BooleanFlagEvent;
import com.cylavik.biz_common.view.LayoutConfig;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.biz_common.view.SupportRvMoreToolView;
import com.cylavik.cspsdk.cache.ResponseCache;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.common.AppInfoUtil;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.model.gson.UserCenterModel;
import com.cylavik.statistic.StatisticTrack;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;


public class MineFragment extends BaseLoadingFragment<UserCenterModel> implements PositionProvider {

    /**
     * Created once in onCreateView and kept for the fragment's lifetime, so every render method
     * writes into the same containers even after the view is destroyed and recreated.
     */
    private UserCenterBinding binding;
    /**
     * Built with the component data source. fetch observes its getUserCenter, logout calls its
     * refresh, and the badge observer writes its tabIndex and title fields.
     */
    public MineViewModel viewModel;
    /**
     * 请求过一次以后，依据用户是否登录来决定
     */
    private boolean hasRequestedData = false;
    /**
     * Read only by bindTailText. While false, rendering the aboutUs row starts a new upgrade
     * check; once true, the row's tail shows the installed version name instead.
     */
    boolean versionChecked = false;
    /**
     * Chooses the text in renderVersionText and bindTailText, and is forwarded to the about route
     * as the hasNewVersion extra.
     */
    boolean hasNewVersion = false;
    /**
     * -1 means the tool pages have not been built for the current model. setupCommonTools builds
     * them only in that state and then stores the tool count, so onDataLoaded and resetLoginViews
     * set it back to -1 to force a rebuild.
     */
    private int commonToolCount = -1;

    /**
     * Kept so onDestroyView can dismiss a dialog that is still showing.
     */
    private Dialog logoutDialog;
    /**
     * Last model delivered to onDataLoaded. Every render method reads it, and resetLoginViews
     * clears its commonTool list in place.
     */
    UserCenterModel userCenterModel;

    @Override
    protected PageTrackable getTrackInfo() {
        return new MineStatisticsProvider(this);
    }

    /**
     * The cast requires the root of fragment_mine to be a LoadingView, and binding must already be
     * inflated when this is called.
     */
    @Override
    protected LoadingView createRootView() {
        return (LoadingView) binding.getRoot();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating only on the first call keeps the view model, listeners and badge observer from
        // being created or registered again when the fragment's view is recreated.
        if (binding == null) {
            viewModel = new MineViewModel(ComponentHolder.getInstance().getDataSource());
            binding = (UserCenterBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
            binding.setViewModel(viewModel);
            initListeners();
        }
        // A reused root can still be attached to the container of the previous view. Detaching it
        // avoids the exception Android throws when a view that already has a parent is added
        // again.
        ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
        if (parent != null) {
            parent.removeView(binding.getRoot());
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here stops the dialog from outliving the view it was opened from, which would
        // otherwise leak its window.
        if (logoutDialog != null && logoutDialog.isShowing()) {
            logoutDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // PV上报
        new PageStatisticTrack(StatisticTrack.StatisticTrackType.PAGE_LOAD, PageType.MINE, "150425001000003").send();
        // Data is reloaded on every resume; refreshUserInfo decides only which flag loadData gets.
        refreshUserInfo();
    }

    @Override
    protected void fetch(ResponseObserver<UserCenterModel> callback) {
        // The fragment is the lifecycle owner, so the callback stops receiving updates once the
        // fragment is destroyed.
        viewModel.getUserCenter().observe(this, callback);
    }

    @Override
    protected void onDataLoaded(UserCenterModel data) {
        dismissRefresh();
        this.userCenterModel = data;
        // Resetting to -1 lets setupCommonTools rebuild the tool pages from the new model; without
        // it a refresh would keep showing the first model's tools.
        commonToolCount = -1;
        renderAll();
    }

    @Override
    protected void onLoadError(int code, String message) {
        dismissRefresh();
        // Only these two codes switch the page to status 3 and send the user to login; every other
        // error just ends the pull-to-refresh.
        if (code == -100 || code == -104) {
            if (loadingView != null)
                loadingView.setViewStatus(3);
            initLoadingView();
        }
    }

    /**
     * Order matters: the token is cleared and the logged-in views are reset before the login route
     * opens. The route gets tab_index "4", matching getPosition, plus slide animations, and a show
     * event with login_entrance "my" is sent afterwards.
     */
    private void initLoadingView() {
        UserSession.getInstance().setToken("");
        resetLoginViews();
        ARouter.getInstance()
                .build("/user/login")
                .withString("tab_index", "4")
                .withTransition(R.anim.activity_slide_in, R.anim.activity_slide_anim_no)
                .navigation(getActivity());
        StatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW, PageType.LOGIN, "901545644694");
        track.putParam("login_entrance", "my");
        track.send();
    }

    /**
     * True only while the attached activity exists and is neither finishing nor destroyed. Click
     * handlers and addOtherBlocks check it before opening pages or inflating rows.
     */
    final boolean isActivityAlive() {
        return getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed();
    }

    /**
     * 重置状态
     */
    private void resetLoginViews() {
        binding.layoutToolbar.removeAllViews();
        binding.layoutMyWealth.removeAllViews();
        commonToolCount = -1;
        if (userCenterModel != null && userCenterModel.commonTool != null) {
            userCenterModel.commonTool.clear();
        }
        binding.tvBalance.setVisibility(View.GONE);
        binding.rvTools.setVisibility(View.GONE);
        binding.bannerView.setVisibility(View.GONE);
        binding.layoutHeader.setVisibility(View.INVISIBLE);
    }

    private void dismissRefresh() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Called once per binding. Pull-to-refresh, with load-more disabled, reloads through
     * loadData(false). The member icon and phone clicks do nothing until a model with personInfo
     * has loaded; after that they open its memberUrl or editUrl.
     */
    private void initListeners() {
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> loadData(false));
        binding.ivMemberIcon.setOnClickListener(view -> {
            if (getActivity() == null || userCenterModel == null || userCenterModel.personInfo == null) {
                return;
            }
            new PageStatisticTrack(PageType.MINE, "93931407").send();
            new UrlOpener(userCenterModel.personInfo.memberUrl).open(getActivity());
        });
        binding.tvPhone.setOnClickListener(view -> {
            if (getActivity() == null || userCenterModel == null || userCenterModel.personInfo == null) {
                return;
            }
            // 点击编辑按钮tracker
            new PageStatisticTrack(PageType.MINE, "150425001000002").send();
            new UrlOpener(userCenterModel.personInfo.editUrl).open(getActivity());
        });
        binding.ivMessageCenter.setOnClickListener(view -> {
            // “我的”馆点击通知入口
            StatisticTrack track = new PageStatisticTrack(PageType.MINE, "901577072849");
            track.putParam("unread_count", NotificationBadge.getInstance().getBadgeDisplayText());
            track.send();
            ARouter.getInstance().build("/message/list").withString("source", "my").navigation(getContext());
        });
        // tab上的小数字
        NotificationBadge.getInstance().getBadgeTypeLiveData().observe(this, badgeType -> {
            viewModel.tabIndex.set(badgeType);
            if (badgeType == 2) {
                String message = NotificationBadge.getInstance().getBadgeText();
                viewModel.title.set(message);
            }
        });
    }

    /**
     * Clearing hasRequestedData makes the next logged-in resume call loadData(true) again. The
     * BooleanFlagEvent(true) tells other pages to log out.
     */
    private void logout() {
        viewModel.refresh();
        hasRequestedData = false;
        // 告诉其他页面执行退出登录操作
        EventBusHelper.getInstance().post(new BooleanFlagEvent(true));
    }

    /**
     * Example: the first resume after login passes true and sets the flag, and later resumes pass
     * false. While logged out the call is always loadData(false) and the flag stays false.
     */
    private void refreshUserInfo() {
        if (UserSession.getInstance().isLoggedIn() && !hasRequestedData) {
            loadData(true);
            hasRequestedData = true;
        } else {
            loadData(false);
        }
    }

    /**
     * addOtherBlocks empties layoutToolbar before filling it, so addLogoutItem must run after it
     * or the logout row would be removed; the alert check runs last.
     */
    private void renderAll() {
        bindMyWealth();
        setupCommonTools();
        setupBanner();
        addOtherBlocks();
        addLogoutItem();
        showAlertDialog();
    }

    /**
     * Confirm sends its event and calls logout; cancel only sends its event. The dialog is kept in
     * logoutDialog for onDestroyView.
     */
    private void showLogoutDialog() {
        if (getActivity() == null) {
            return;
        }
        new PageStatisticTrack(PageType.MINE, "93425860").send();
        DialogManager.Builder builder = new DialogManager.Builder(this.getActivity());
        builder.setType(2);
        builder.setMessage(getString(R.string.logout_notice_message));
        builder.setMessageLeftAligned(true);
        builder.setRightButton(getString(R.string.logout_confirm), view -> {
            new PageStatisticTrack(PageType.MINE, "93531536").send();
            logout();
        });
        builder.setLeftButton(getString(R.string.logout_cancle), view -> new PageStatisticTrack(PageType.MINE, "93678830").send());
        logoutDialog = builder.show();
        logoutDialog.show();
    }

    private void bindMyWealth() {
        // The model is set even when myWealth is null, so data-bound fields still update. In that
        // case the wealth row keeps its old children.
        binding.setModel(userCenterModel);
        if (userCenterModel != null && userCenterModel.myWealth != null) {
            renderMyWealth(userCenterModel.myWealth);
        }
    }

    /**
     * Clears the container and inflates one row per item, each with weight 1 so all rows get equal
     * shares. A click acts only while the activity is alive, opening the item's url and sending
     * its name.
     */
    private void renderMyWealth(List<UserCenterModel.OtherBlock.Items> items) {
        binding.layoutMyWealth.removeAllViews();
        for (final UserCenterModel.OtherBlock.Items i : items) {
            WealthItemBinding wealthItemBinding = WealthItemBinding.inflate(getLayoutInflater());
            wealthItemBinding.setItems(i);
            wealthItemBinding.getRoot().setOnClickListener((View view) -> {
                if (isActivityAlive()) {
                    new UrlOpener(i.url).open(getActivity());
                    StatisticTrack track = new PageStatisticTrack(PageType.MINE, "150425001000001");
                    track.putParam("name", i.name);
                    track.send();
                }
            });
            wealthItemBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            binding.layoutMyWealth.addView(wealthItemBinding.getRoot());
        }
    }

    /**
     * Names are compared ignoring case. aboutUs opens the about page with hasNewVersion, and
     * generalSetting opens general settings. Any other item sends its name; it then dials its url
     * as a phone number when type is 1 and the url is non-empty, and otherwise opens the url while
     * the activity is alive.
     */
    private void onOtherItemClick(UserCenterModel.OtherBlock.Items items) {
        if ("aboutUs".equalsIgnoreCase(items.name)) {
            StatisticTrack track = new PageStatisticTrack(PageType.MINE, "150425001000001");
            track.putParam("key", "about_us");
            track.send();
            ARouter.getInstance().build("/car/about").withBoolean("hasNewVersion", hasNewVersion).navigation(getActivity());
        } else if ("generalSetting".equalsIgnoreCase(items.name)) {
            // 点击通用设置
            MineTracker.track("901577070692");
            ARouter.getInstance().build("/car/generalSetting").navigation(getActivity());
        } else {
            StatisticTrack track = new PageStatisticTrack(PageType.MINE, "150425001000001");
            track.putParam("name", items.name);
            track.send();
            if (items.type == 1 && !TextUtils.isEmpty(items.url)) {
                // 响应电话点击事件
                PhoneUtil.dial(getContext(), items.url);
            } else {
                if (isActivityAlive())
                    new UrlOpener(items.url).open(getActivity());
            }
        }
    }

    /**
     * Sets the aboutUs row title: the installed version name when no new version is known,
     * otherwise the check_version string.
     */
    void renderVersionText(UserCenterItemBinding binding) {
        if (!hasNewVersion) {
            binding.titleText.setText("当前版本" + AppInfoUtil.getVersionName(getActivity()));
            // Both branches use cylavik_grey_02; only a new version shows middleDivider.
            binding.titleText.setTextColor(getActivity().getResources().getColor(R.color.cylavik_grey_02));
        } else {
            binding.titleText.setText(getString(R.string.check_version));
            if (getActivity() != null && !getActivity().isFinishing()) {
                binding.titleText.setTextColor(getActivity().getResources().getColor(R.color.cylavik_grey_02));
                binding.middleDivider.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Acts only for the my_collection item, while the notice_collection_mine preference is false
     * and an activity exists. The popup index is offsetIndex plus the item's position; for
     * example, 3 items in earlier blocks and position 1 give 4. The scroll target is the popup's
     * offset in pixels minus half the screen height, posted so it runs after layout. The returned
     * value replaces the caller's running offset.
     */
    private int showCollectionPopup(int offsetIndex, int currentPos, UserCenterModel.OtherBlock.Items item, TextView subtitleTextView, int blockIndex) {
        if (!SpStore.getInstance().getBoolean("notice_collection_mine")
                && TextUtils.equals(item.name, "my_collection") && getActivity() != null) {
            offsetIndex += currentPos;
            NoticePopupWindow popupWindow = (new NoticePopupWindow
                    .NoticePopupWindowFactory()).create(LayoutInflater.from(getActivity()).inflate(R.layout.pop_notice_mine, null));
            popupWindow.show(getActivity(), subtitleTextView, offsetIndex);
            // 自适应展示弹窗
            int y = (int) DisplayUtils.dpToPx(popupWindow.computeYOffset(offsetIndex, blockIndex)) - DisplayUtils.getScreenHeight(getActivity()) / 2;
            binding.scrollView.post(() -> binding.scrollView.smoothScrollTo(0, y));
        }
        return offsetIndex;
    }

    /**
     * Only blocks whose type is "block" and that have items are drawn, and items without a name
     * are skipped. Position is the item's first index in its block as found by indexOf, so equal
     * items share one index.
     */
    private void addOtherBlocks() {
        binding.layoutToolbar.removeAllViews();
        if (CollectionUtils.isEmpty(userCenterModel.otherBlock) || !isActivityAlive()) {
            return;
        }
        int offsetIndex = 0;
        for (UserCenterModel.OtherBlock otherBlock : userCenterModel.otherBlock) {
            if (otherBlock == null || !"block".equals(otherBlock.type) || CollectionUtils.isEmpty(otherBlock.items)) {
                continue;
            }
            for (UserCenterModel.OtherBlock.Items item : otherBlock.items) {
                if (item == null || TextUtils.isEmpty(item.name)) {
                    continue;
                }
                UserCenterItemBinding otherItemBinding = UserCenterItemBinding.inflate(getLayoutInflater());
                otherItemBinding.setItems(item);
                otherItemBinding.setPosition(otherBlock.items.indexOf(item));
                if (item.name.equals("aboutUs")) {
                    // 绑定检查版本icon
                    renderVersionText(otherItemBinding);
                    // 绑定检查版本文案
                    bindTailText(item, otherItemBinding);
                }
                otherItemBinding.getRoot().setOnClickListener(v -> onOtherItemClick(item));
                // 收藏气泡
                offsetIndex = showCollectionPopup(offsetIndex, otherBlock.items.indexOf(item), item, otherItemBinding.subtitleText, userCenterModel.otherBlock.indexOf(otherBlock) + 1);
                binding.layoutToolbar.addView(otherItemBinding.getRoot());
            }
            // The whole block size is added, counting skipped items; for example, a block of 4
            // with one unnamed item still advances the offset by 4.
            offsetIndex += otherBlock.items.size();
        }
    }

    /**
     * Writes into item.tail, which must be non-null. With hasNewVersion the tail reads
     * check_version. Otherwise, until versionChecked is true, an upgrade check starts, and
     * UpgradeCheckCallback gets this fragment and the row binding to handle its result; after that
     * the tail shows the installed version name.
     */
    public void bindTailText(UserCenterModel.OtherBlock.Items item, UserCenterItemBinding binding) {
        if (hasNewVersion) {
            item.tail.text = getString(R.string.check_version);
            return;
        }
        if (!versionChecked) {
            UpgradeDialogFactory.createUpgradeView(
                    getActivity(),
                    R.drawable.ic_icon,
                    UserSession.getInstance().getUserId())
                    .checkVersion(getActivity(), new UpgradeCheckCallback(this, binding));
        } else {
            item.tail.text = "当前版本" + AppInfoUtil.getVersionName(getActivity());
        }
    }

    private void addLogoutItem() {
        // The logout row is a synthetic item carrying only a title and position -1, so it has no
        // index in any block. It is appended after the block rows and opens the confirm dialog.
        UserCenterItemBinding othersItemBinding = UserCenterItemBinding.inflate(getLayoutInflater());
        UserCenterModel.OtherBlock.Items item = new UserCenterModel.OtherBlock.Items();
        item.title = getString(R.string.logout);
        othersItemBinding.setItems(item);
        othersItemBinding.setPosition(-1);
        // 退出登录居中
        othersItemBinding.subtitleText.setGravity(Gravity.CENTER);
        othersItemBinding.getRoot().setOnClickListener(v -> {
            showLogoutDialog();
        });
        binding.layoutToolbar.addView(othersItemBinding.getRoot());
    }

    /**
     * Builds the tool pager only when the model has tools and commonToolCount is -1, so repeated
     * renders of the same model reuse the existing pages. When there are more tools than
     * LayoutConfig.pageSize, they are split into pages padded to a full page; otherwise one page
     * wraps the model's list directly. Items are spaced 12 dp apart.
     */
    private void setupCommonTools() {
        if (userCenterModel != null && !CollectionUtils.isEmpty(userCenterModel.commonTool)
                && commonToolCount == -1) {
            commonToolCount = userCenterModel.commonTool.size();
            final int pageSize = LayoutConfig.pageSize;
            List<SupportRvMoreToolView.ToolItem> toolItems = new ArrayList<>();
            // 当条目大于一页时.将后台返回的数据补上数量
            if (commonToolCount > pageSize) {
                // Example with pageSize 8 and 10 tools: 10 / 8 = 1.25 rounds up to 2 pages. Page 0
                // holds tools 0 to 7, and page 1 holds tools 8 and 9 followed by 6 empty items.
                final int pageCount = (int) Math.ceil(commonToolCount * 1.0f / pageSize);
                for (int i = 0; i < pageCount; i++) {
                    // 1. 子页面Adapter
                    final OtherBlockAdapter itemAdapter = new OtherBlockAdapter();
                    // 2. 对返回数据扩充
                    List<UserCenterModel.OtherBlock.Items> content = new ArrayList<>(pageSize);

                    // Each page covers indices from i*pageSize up to but excluding (i+1)*pageSize.
                    // Indices past the last tool get blank Items, so every page has exactly
                    // pageSize entries.
                    for (int p = i * pageSize; p < (i + 1) * pageSize; p++) {
                        UserCenterModel.OtherBlock.Items item;
                        if (p < commonToolCount) {
                            item = userCenterModel.commonTool.get(p);
                        } else {
                            item = new UserCenterModel.OtherBlock.Items();
                        }
                        content.add(item);
                    }
                    itemAdapter.setItems(content);

                    toolItems.add(new PagedToolPageProvider(itemAdapter));
                }

            } else {
                final OtherBlockAdapter singlePageAdapter = new OtherBlockAdapter();
                // 当条目小于设置的一页条目.不需要适配
                singlePageAdapter.setItems(userCenterModel.commonTool);
                toolItems.add(new SingleToolPageProvider(singlePageAdapter));
            }
            binding.rvTools.setTools(toolItems, DisplayUtils.dpToPx(binding.rvTools.getContext(), 12));
        }
    }


    /**
     * Keeps only entries with both an image and a url; when none remain, the banner is left as it
     * was. Several banners auto-turn every 3000 ms unless already turning. A single banner is
     * fixed, with manual paging, looping and turning switched off.
     */
    private void setupBanner() {
        if (userCenterModel == null || CollectionUtils.isEmpty(userCenterModel.banner)) {
            return;
        }
        int bannerSize = userCenterModel.banner.size();
        List<UserCenterModel.BannerInfo> infos = new ArrayList<>();
        for (int index = 0; index < bannerSize; index++) {
            UserCenterModel.BannerInfo info = userCenterModel.banner.get(index);
            if (info == null || TextUtils.isEmpty(info.image) || TextUtils.isEmpty(info.url)) {
                continue;
            }
            infos.add(info);
        }
        if (CollectionUtils.isEmpty(infos)) {
            return;
        }
        // 初始化Banner组件
        binding.bannerView.setPages(BannerHolder::new, infos);
        if (infos.size() > 1) {
            if (!binding.bannerView.isTurning()) {
                binding.bannerView.startTurning(3000);
            }
        } else {
            binding.bannerView.setManualPageable(false);
            binding.bannerView.setCanLoop(false);
            if (binding.bannerView.isTurning()) {
                binding.bannerView.stopTurning();
            }
        }
    }

    /**
     * 显示告警弹层
     */
    private void showAlertDialog() {
        // Uses the model's alertInfo when present, otherwise parses the JSON cached under
        // key_alertinfo; nothing happens without an imageUrl. The image is loaded with Glide, and
        // AlertInfoImageListener receives the result together with this fragment and the alert.
        UserCenterModel.AlertInfo alertInfo = userCenterModel != null && userCenterModel.alertInfo != null
                ? userCenterModel.alertInfo
                : JSON.parseObject(ResponseCache.getInstance().get("key_alertinfo"), UserCenterModel.AlertInfo.class);
        if (alertInfo == null || TextUtils.isEmpty(alertInfo.imageUrl)) {
            return;
        }
        final FragmentActivity activity = getActivity();
        ImageRequest.ImageRequestBuilder builder = ImageRequest.builder();
        builder.setUrl(alertInfo.imageUrl);
        builder.setRequestListener(new AlertInfoImageListener(this, alertInfo));
        GlideImageLoader.load(activity, builder.build());
    }


    /**
     * 4 is also the tab_index passed to the login route.
     */
    @Override
    public int getPosition() {
        return 4;
    }

}
