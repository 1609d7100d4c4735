/*
 * Shows the conversation list in a ListView with two header bars above it: a network warning bar
 * and a desktop-login status bar. renderViewTree registers a connectivity receiver whose callbacks
 * publish network state to DataManager through WarningInfo, then builds the views and loads the
 * list from ConversationManager. The presenter drives the rest through the view contract:
 * refreshUI reloads the full list unless a filter is active, updateConvList enters filter mode and
 * recoverConvList leaves it. The adapter's mValues is the shared list; each reload rebuilds
 * mUnreadList, which convScroll uses to step through unread rows. Going idle after a scroll, and
 * filtering, both request details for conversations with oldConvType 1 whose details are not yet
 * pulled.
 */
package com.cylavik.im.dealersdk.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.cylavik.im.dealersdk.DealerManager;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.adapter.ConversationViewAdapter;
import com.cylavik.im.dealersdk.listener.OnListItemInteractionListener;
import com.cylavik.im.dealersdk.presenter.ConversationPresenter;
import com.cylavik.im.dealersdk.utils.LogUtils;
import com.cylavik.im.dealersdk.utils.WebStatusManager;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.conv.ConversationManager;
import com.cylavik.im.imsdk.conv.PullOldConversationUtils;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.cspsdk.common.NetworkUtils;
import com.cylavik.im.imsdk.utils.NetworkStateReceiver;
import com.cylavik.im.model.entity.UserEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.event.LocalEventManager;
import com.cylavik.im.model.remote.bean.OldChatLabelBean;
import com.cylavik.im.ui.base.BaseListView;
import com.cylavik.im.ui.base.base.SuperiorFragment;
import com.cylavik.im.ui.base.widget.ProgressDialogFactory;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Serves as the contract view, as its own list scroll listener, and as the adapter's item
 * listener, since the adapter is built with this fragment.
 */
public class ConversationFragment extends SuperiorFragment implements ConversationContract.View, AbsListView.OnScrollListener, OnListItemInteractionListener{
    private static final String TAG = ConversationFragment.class.getSimpleName();
    private ConversationViewAdapter mAdapter;
    protected BaseListView mConvListView;
    private View viewFooter;
    TextView mNoConvTips;
    /**
     * Set by onScroll when the last row is on screen, and read by onScrollStateChanged once
     * scrolling stops.
     */
    private boolean mIsNeedLoadNextPage = false;

    ImageView mIvWarningIcon, mIvMuteIcon;
    TextView mTvWarningContent;
    private TextView mTvStatusTips;
    View mLayoutWarningBar;

    /**
     * True after updateConvList shows a filtered list; while set, refreshUI returns -1 so a full
     * reload cannot overwrite the filtered rows until recoverConvList clears it.
     */
    private boolean mIsFilterMode; // 当前是否存在筛选
    /**
     * Holds adapter indices, not list view positions; convScroll adds the header count to turn
     * them into list positions.
     */
    private List<Integer> mUnreadList; // 未读会话下标列表
    /**
     * Reset to 0 at the start of each convScroll call, so no position carries over between calls.
     */
    private int mUnreadIndex; // 滚动未读消息下标
    private NetworkStateReceiver mNetworkStateReceiver; // 网络状态监听
    private WarningInfo mWarningInfo;
    private View mWebLoginStatusView;


    public static ConversationFragment newInstance() {
        AppMethodBeat.i(188319);
        ConversationFragment fragment = new ConversationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        AppMethodBeat.o(188319);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        AppMethodBeat.i(188323);
        super.onAttach(context);
        AppMethodBeat.o(188323);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(188332);
        super.onResume();
        checkNetwork();
        AppMethodBeat.o(188332);
    }

    @Override
    public int getFragmentView() {
        return R.layout.fragment_conversation;
    }

    @Override
    public void renderViewTree() {
        AppMethodBeat.i(188329);
        // Both objects must exist before initConversations, which fills mUnreadList, and before
        // the receiver callbacks or checkNetwork call warn.
        mUnreadList = new ArrayList<>();
        mWarningInfo = new WarningInfo();
        //网络状态监听
        registerNetReceiver();
        // registerNetReceiver has to run first because it creates the receiver these callbacks are
        // attached to.
        mNetworkStateReceiver.setOnConnected(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(188258);
                // State 0 with an empty message makes showWarningBar fall into its hide branch.
                mWarningInfo.warn(0, "");
                AppMethodBeat.o(188258);
            }
        });
        mNetworkStateReceiver.setOnDisconnect(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(188265);
                // State -3 is one of the values for which showWarningBar shows the bar, here with
                // the net_error text.
                mWarningInfo.warn(-3, getString(R.string.net_error));
                AppMethodBeat.o(188265);
            }
        });
        // initViews creates mAdapter, which initConversations uses straight away, so this order is
        // required.
        initViews();
        initConversations();
        AppMethodBeat.o(188329);
    }

    /**
     * 加载会话列表并刷新未读状态
     */
    private void initConversations() {
        AppMethodBeat.i(188450);
        mAdapter.mValues.clear();
        mAdapter.mValues = ConversationManager.getInstance().getConvList();
        updateUnreadConvList();
        if(mAdapter.mValues.isEmpty()) {
            this.hideLoadingMore();
            mNoConvTips.setVisibility(View.VISIBLE);
            mNoConvTips.setText("暂无消息");
            // Sends a fixed local event id, and only when the first load finds no conversations.
            LocalEventManager.getInstance().sendEvent(268435465);
        } else {
            mNoConvTips.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(188450);

    }


    /**
     * 初始化view
     */
    private void initViews() {
        AppMethodBeat.i(188443);
        mConvListView = mCurView.findViewById(R.id.list);
        mNoConvTips = mCurView.findViewById(R.id.tv_no_conversation_tips);
        newFunctionRedDot();
        setTitle(getString(R.string.message));

        mAdapter = new ConversationViewAdapter(mContext, this);

        // Inflated without a parent because ListView.addHeaderView attaches it as a header row
        // below.
        View layoutWarningBar = LayoutInflater.from(mContext).inflate(R.layout.view_warning_bar, null);
        mLayoutWarningBar = layoutWarningBar.findViewById(R.id.ll_warning_bar);
        mTvWarningContent = layoutWarningBar.findViewById(R.id.tv_warning_content);
        mIvWarningIcon = layoutWarningBar.findViewById(R.id.iv_warning_icon);
        mIvMuteIcon = layoutWarningBar.findViewById(R.id.iv_warning_mute_icon);

        View webLoginStatusView = LayoutInflater.from(mContext).inflate(R.layout.view_web_status_sync_bar, null);
        mWebLoginStatusView = webLoginStatusView.findViewById(R.id.llyt_web_status_view);
        mTvStatusTips = webLoginStatusView.findViewById(R.id.tv_status_tips);

        //添加状态栏
        if (mConvListView.getHeaderViewsCount() <= 0) {
            mConvListView.addHeaderView(layoutWarningBar);
            mConvListView.addHeaderView(webLoginStatusView);
        }

        mConvListView.setAdapter(mAdapter);
        mConvListView.setOnScrollListener(this);

        // Runs after setAdapter so the bars match the current DataManager and WebStatusManager
        // state from the start.
        showWarningBar();

        showWebLoginStatus();

        AppMethodBeat.o(188443);
    }

    @Override
    public void onDetach() {
        AppMethodBeat.i(188422);
        super.onDetach();
        // Releases the adapter and unregisters the receiver from the same activity it was
        // registered on.
        if(mAdapter != null) {
            mAdapter.onDestroy();
        }
        unRegisterNetReceiver();
        AppMethodBeat.o(188422);
    }

    private void newFunctionRedDot() {

    }

    public void setTitle(String title) {
        AppMethodBeat.i(188455);
        // Uses the back icon on the left; tapping it finishes the host activity unless that
        // activity is gone, finishing or destroyed.
        showTitleBar(title, "", "", R.drawable.common_back, 0);
        if (mNavBar != null) {
            mNavBar.setWhiteLineVisible(false);
        }
        mNavBar.setOnLeftBtnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                AppMethodBeat.i(188279);
                Activity activity = getActivity();
                // Each early return calls AppMethodBeat.o with the same id as the entry call,
                // keeping the entry and exit pair matched.
                if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                    AppMethodBeat.o(188279);
                    return;
                }
                activity.finish();
                AppMethodBeat.o(188279);
            }
        });
        AppMethodBeat.o(188455);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    public ConversationPresenter createPresenter() {
        AppMethodBeat.i(188335);
        ConversationPresenter presenter = new ConversationPresenter(this);
        AppMethodBeat.o(188335);
        return presenter;
    }

    @Override
    public void executeBtnRightEvent() {


    }

    @Override
    public void showLoadingMore() {
        AppMethodBeat.i(188406);
        // Shows the footer only if it exists and is hidden; either way the presenter is asked to
        // stop the loading state after its timeout.
        if(viewFooter != null && viewFooter.getVisibility() == View.GONE) {
            viewFooter.setVisibility(View.VISIBLE);
        }
        ((ConversationPresenter)mPresenter).stopLoadingMoreWhenTimeout();
        AppMethodBeat.o(188406);
    }

    @Override
    public void hideLoadingMore() {
        AppMethodBeat.i(188410);
        if(viewFooter != null && viewFooter.getVisibility() == View.VISIBLE) {
            viewFooter.setVisibility(View.GONE);
        }
        AppMethodBeat.o(188410);
    }

    @Override
    public void showNoConvTips() {
        AppMethodBeat.i(188392);
        // Only resets the text of a tip that is already visible; it does not make the tip visible.
        if(mNoConvTips != null&&mNoConvTips.getVisibility() == View.VISIBLE) {
            mNoConvTips.setText("暂无消息");
        }
        AppMethodBeat.o(188392);
    }


    @Override
    public void refreshAvatar(UserEntity user) {
        AppMethodBeat.i(188417);
        BaseListView convListView = mConvListView;
        if(convListView == null) {
            AppMethodBeat.o(188417);
            return;
        }
        for(int i=0;i<convListView.getChildCount();i++){
            if(convListView.getChildAt(i) != null && convListView.getChildAt(i).getTag()!= null) {
                ConversationViewAdapter.ViewHolder holder = (ConversationViewAdapter.ViewHolder) convListView.getChildAt(i).getTag();
            }
        }
        AppMethodBeat.o(188417);
    }



    @Override
    public long refreshUI() {
        AppMethodBeat.i(188350);
        // Returns -1 whenever no refresh happens, otherwise the millisecond time taken before the
        // reload, so the caller can measure the total refresh cost.
        if (mActivity == null || mActivity.isFinishing()) {
            AppMethodBeat.o(188350);
            return -1;
        }

        if (mIsFilterMode) {
            //当前是筛选状态，不需要刷新会话列表
            AppMethodBeat.o(188350);
            return -1;
        } else {
            Log.i(getLogTag(), "refreshUI called...");
        }
        long start = System.currentTimeMillis();

        if(mAdapter == null) {
            AppMethodBeat.o(188350);
            return -1;
        }

        long startGetConvList = System.currentTimeMillis();
        // Swaps in the manager's current list and rebuilds the unread indices before notifying, so
        // convScroll works on the same list the adapter shows.
        mAdapter.mValues =ConversationManager.getInstance().getConvList();
        updateUnreadConvList();
        long costGetConvList = System.currentTimeMillis() - startGetConvList;
        Log.i(getLogTag(), "getConvList耗时cost="+costGetConvList);

        mAdapter.notifyDataSetChanged();

        // The empty tip is switched on or off after each reload to match the new list.
        if(mAdapter.mValues.isEmpty()) {
            this.hideLoadingMore();
            mNoConvTips.setVisibility(View.VISIBLE);
            mNoConvTips.setText("暂无消息");
        } else {
            mNoConvTips.setVisibility(View.GONE);
        }
        AppMethodBeat.o(188350);
        return start;
    }

    /**
     * 统一处理网络状态
     */
    public static class WarningInfo {
        private WarningInfo() {
        }

        public void warn(int errorCode, String errorMessage) {
            AppMethodBeat.i(188309);
            // Writes the code and message to DataManager first, then sends a fixed local event id
            // so listeners read the state that was just stored.
            DataManager.getInstance().networkState = errorCode;
            DataManager.getInstance().networkStateMsg = errorMessage;
            LocalEventManager.getInstance().sendEvent(268435460);
            AppMethodBeat.o(188309);
        }
    }

    /**
     * 注册网络监听
     */
    private void registerNetReceiver() {
        AppMethodBeat.i(188372);
        mNetworkStateReceiver = new NetworkStateReceiver();
        IntentFilter filter = new IntentFilter();
        // Listens for the platform connectivity-change broadcast on the host activity;
        // unRegisterNetReceiver must use that same activity.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        mActivity.registerReceiver(mNetworkStateReceiver, filter);
        AppMethodBeat.o(188372);
    }

    private void showWebLoginStatus() {
        AppMethodBeat.i(188387);
        if (mWebLoginStatusView != null) {
            // Applies the web status WebStatusManager reports at this moment; later changes arrive
            // through updateStatusBar.
            updateStatusBar(WebStatusManager.getInstance().isWebOnline());
            mWebLoginStatusView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        AppMethodBeat.o(188387);
    }

    /**
     * 更新电脑端登录状态栏
     */
    @Override
    public void updateStatusBar(boolean isWebOnline) {
        AppMethodBeat.i(188384);
        // When the web client is online, the bar is shown and its text depends on whether phone
        // mute is on; when offline, the bar is hidden and the text is left as is.
        if (isWebOnline) {
            if (mWebLoginStatusView != null) {
                mWebLoginStatusView.setVisibility(View.VISIBLE);
            }
            if (WebStatusManager.getInstance().isMuteOpen()) {
                mTvStatusTips.setText("电脑呱呱已登录,手机静音已开启");
            } else {
                mTvStatusTips.setText("电脑呱呱已登录");
            }
        } else {
            if (mWebLoginStatusView != null) {
                mWebLoginStatusView.setVisibility(View.GONE);
            }
        }
        AppMethodBeat.o(188384);
    }


    /**
     * 反注册网络监听
     */
    private void unRegisterNetReceiver() {
        AppMethodBeat.i(188376);
        if (mNetworkStateReceiver != null) {
            mActivity.unregisterReceiver(mNetworkStateReceiver);
        }
        AppMethodBeat.o(188376);
    }

    /**
     * 检查网络
     */
    public void checkNetwork() {
        AppMethodBeat.i(188358);
        LogUtils.i(TAG, "checkNetwork()");
        // When disconnected, the state is forced to -3 and warn replaces the empty message with
        // net_error. When connected, only a -3 state is cleared to 0, so -1 or -2 set elsewhere
        // stay, e.g. state -2 plus a working link leaves the bar showing.
        if (!NetworkUtils.isNetworkConnected(mActivity)) {
            DataManager.getInstance().networkState = -3;
            DataManager.getInstance().networkStateMsg = "";
            mWarningInfo.warn(-3, getString(R.string.net_error));
        } else {
            //判断当前网络状态是否是断开状态
            if (DataManager.getInstance().networkState == -3) {
                DataManager.getInstance().networkState = 0;
                DataManager.getInstance().networkStateMsg = "";
                mWarningInfo.warn(0, "");
            }
        }
        AppMethodBeat.o(188358);
    }

    /**
     * 显示网络状态警告栏
     */
    @Override
    public void showWarningBar() {
        AppMethodBeat.i(188369);
        View headView = null;
        // While the list is scrolled to the top, child 0 is the warning bar header on screen, so
        // the fields are bound to it; otherwise the views found in initViews are kept.
        if (mConvListView != null && mConvListView.getFirstVisiblePosition() == 0) {
            headView = mConvListView.getChildAt(0);
        }
        if (headView != null) {
            mLayoutWarningBar = headView.findViewById(R.id.ll_warning_bar);
            mTvWarningContent = headView.findViewById(R.id.tv_warning_content);
            mIvWarningIcon = headView.findViewById(R.id.iv_warning_icon);
            mIvMuteIcon = headView.findViewById(R.id.iv_warning_mute_icon);
        }
        if (mLayoutWarningBar != null) {
            // States -3, -1 and -2 show the bar with the error icon and hide the mute icon; any
            // other state, such as 0, hides it.
            if (DataManager.getInstance().networkState == -3) {
                mLayoutWarningBar.setVisibility(View.VISIBLE);
                mTvWarningContent.setText(DataManager.getInstance().networkStateMsg);
                mIvWarningIcon.setVisibility(View.VISIBLE);
                mIvMuteIcon.setVisibility(View.GONE);
            } else if (DataManager.getInstance().networkState == -1){
                mLayoutWarningBar.setVisibility(View.VISIBLE);
                mTvWarningContent.setText(DataManager.getInstance().networkStateMsg);
                mIvWarningIcon.setVisibility(View.VISIBLE);
                mIvMuteIcon.setVisibility(View.GONE);
            } else if (DataManager.getInstance().networkState == -2){//兜底其他网络异常状态
                mLayoutWarningBar.setVisibility(View.VISIBLE);
                // For -2 an empty stored message falls back to a fixed network error text.
                mTvWarningContent.setText(TextUtils.isEmpty(DataManager.getInstance().networkStateMsg)? "网络异常，请稍后再试" :
                        DataManager.getInstance().networkStateMsg);
                mIvWarningIcon.setVisibility(View.VISIBLE);
                mIvMuteIcon.setVisibility(View.GONE);
            } else {
                mLayoutWarningBar.setVisibility(View.GONE);
            }
        } else {
            LogUtils.i(TAG, "mLayoutWarningBar == null");
        }
        AppMethodBeat.o(188369);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 判断是否显示上拉加载 mIsNeedLoadNextPage
        mIsNeedLoadNextPage = ((firstVisibleItem + visibleItemCount) == totalItemCount && totalItemCount > 2) ? true : false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        AppMethodBeat.i(188403);

            //如果滚动的位置绘制老会话详情
            try {
                // Only runs when old conversations are shown, the scroll has gone idle, and the
                // old-conversation details are not yet fully drawn.
                if(DataManager.getInstance().isNeedShowOldConvs()){
                    if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        //且需要在老会话详情没有绘制完毕的情况下进行操作
                        if(!PullOldConversationUtils.getInstance().isPullDetailFinish()) {
                            //需要请求老会话
                            int seePosition = mConvListView.getFirstVisiblePosition();
                            List<ConversationEntity> mConvs = mAdapter.mValues;
                            List<ConversationEntity> drawItems = new CopyOnWriteArrayList<>();
                            if(mConvs != null && !mConvs.isEmpty()) {
                                //游标左右扩展
                                int min = seePosition - 10 <= 0? 0 : seePosition-10;
                                int max = (seePosition + 20) >= mConvs.size()? mConvs.size() -1 :seePosition+20;
                                if(min >=0 && max >=0 && min <= max) {
                                    for (int i = min; i <= max; i++) {
                                        ConversationEntity entity = mConvs.get(i);
                                        // Collects only old conversations (type 1) whose details
                                        // have not been pulled, so rows already filled are not
                                        // requested again.
                                        if (entity != null && entity.getOldConvType() == 1) {
                                            if(!entity.getPullDetail()) {
                                                drawItems.add(mConvs.get(i));
                                            }
                                        }
                                    }
                                    //调用接口，拉取详情数据
                                    PullOldConversationUtils.getInstance().pullOldConvDetails(drawItems, "ALL", 3);
                                }
                            }

                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                Log.printErrStackTrace(TAG,e,"");
            }

        // Removes the footer only once the last row was visible when scrolling stopped.
        if (mIsNeedLoadNextPage && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (mConvListView != null && viewFooter != null) {
                mConvListView.removeFooterView(viewFooter);
            }
            AppMethodBeat.o(188403);
        } else {
            AppMethodBeat.o(188403);
        }


    }

    @Override
    public void updateConvList(List<ConversationEntity> filterList) {
        AppMethodBeat.i(188462);
        // Setting this flag makes later refreshUI calls skip, so the filtered list stays until
        // recoverConvList.
        mIsFilterMode = true;
        mAdapter.mValues = filterList;
        updateUnreadConvList();

        mAdapter.notifyDataSetChanged();

        if(mAdapter.mValues.isEmpty()) {
            this.hideLoadingMore();
            mNoConvTips.setVisibility(View.VISIBLE);
            mNoConvTips.setText("暂无消息");
        } else {
            mNoConvTips.setVisibility(View.GONE);
            //绘制老会话详情
            pullOldDetail(filterList);
        }
        AppMethodBeat.o(188462);
    }

    @Override
    public void recoverConvList() {
        AppMethodBeat.i(188474);
        // The flag must be cleared before refreshUI, otherwise refreshUI returns -1 without
        // reloading.
        mIsFilterMode = false;
        refreshUI();
        AppMethodBeat.o(188474);
    }

    /**
     * 处理所有未读消息
     */
    public void updateUnreadConvList() {

        AppMethodBeat.i(188481);
        mUnreadList.clear();
        // Keeps indices of rows that have unread messages and are not muted: [unread 2, unread 0,
        // unread 5 muted, unread 1] gives [0, 3].
        for (int i = 0; i < mAdapter.mValues.size(); i++) {
            if (mAdapter.mValues.get(i).getUnreadCount() > 0 && !mAdapter.mValues.get(i).getMute()) {
                mUnreadList.add(i);
            }
        }
        AppMethodBeat.o(188481);
    }

    /**
     * Scrolls to the first unread row that lies below the first visible position, and to the top
     * if there is none. With 2 headers, unread [0, 3] and first visible 3, it checks 3 < 2, then 3
     * < 5, and scrolls to 5; a later call at 5 finds no match and goes to 0.
     */
    public void convScroll() {
        AppMethodBeat.i(188489);
        mUnreadIndex = 0;
        if (mConvListView == null) {
            AppMethodBeat.o(188489);
            return;
        }
        while (true) {
            // Checking the size before the get avoids an out-of-range read; an empty list scrolls
            // to the top at once.
            if (mUnreadIndex == mUnreadList.size()) {
                mConvListView.smoothScrollToPositionFromTop(0, 0, 100);
                mUnreadIndex = 0;
                break;
            }
            int count = mConvListView.getHeaderViewsCount();
            if (mConvListView.getFirstVisiblePosition() < count + mUnreadList.get(mUnreadIndex)) {
                // The -10 offset leaves the target row a little below the top edge, and the scroll
                // lasts 100 ms.
                mConvListView.smoothScrollToPositionFromTop(count + mUnreadList.get(mUnreadIndex), -10, 100);
                break;
            }
            mUnreadIndex++;
        }
        AppMethodBeat.o(188489);
    }


    @Override
    public void onItemClick(int pos, Object item) {

        AppMethodBeat.i(188499);
        Log.d(TAG, "onItemClick --> " + pos);
        if(item instanceof ConversationEntity){
            ConversationEntity convEntity = (ConversationEntity) item;

            // New conversations (type 0) go to the custom click listener if one is set, otherwise
            // to DealerManager's chat screen, with the id converted to a string.
            if(convEntity.getOldConvType() == 0){
                if(ImSdkManager.getInstance().getCustomConvListClickListner() != null) {

                    ImSdkManager.getInstance().getCustomConvListClickListner()
                            .onNewConvClick(mActivity ,convEntity, DataManager.getInstance().getGroup(convEntity.getConvId()));
                } else {
                    DealerManager.getInstance().startChatActivity(mActivity , String.valueOf(convEntity.getConvId()), convEntity.getConvName(), "" , true, "测试extra");
                }


            } else if(convEntity.getOldConvType() == 1){
                // Old conversations (type 1) are handled only when a custom listener is set, and
                // their unread count is cleared before that listener is called; other types do
                // nothing.
                if(ImSdkManager.getInstance().getCustomConvListClickListner() != null){
                    ConversationManager.getInstance().clearUnreadNum(convEntity);
                    ImSdkManager.getInstance().getCustomConvListClickListner()
                            .onOldConvClick(mActivity ,convEntity);
                }

            }
        }

        AppMethodBeat.o(188499);
    }

    /**
     * 处理长按操作
     */
    @RequiresApi(api = 19)
    @Override
    public void onItemLongClick(int pos, Object item) {
        AppMethodBeat.i(188510);
        if (item == null) {
            AppMethodBeat.o(188510);
            return;
        }

        if(item instanceof ConversationEntity){
            ConversationEntity conversationEntity = (ConversationEntity) item;
            if(conversationEntity.getOldConvType() == 0) {

                // The menu label is chosen from the current state: a pinned conversation offers
                // unpin, and an unpinned one offers pin.
                final String top = getString(conversationEntity.getTopConv() ? R.string.mark_conv_untop : R.string.mark_conv_top);
                // requireNonNull throws if the fragment is no longer attached; the first action
                // toggles pinning and rebuilds the unread indices, the second deletes by
                // conversation id.
                ProgressDialogFactory.showConvMenuDialog(Objects.requireNonNull(getActivity()), conversationEntity.getConvName(), top, new Runnable() {
                    @Override
                    public void run() {
                        AppMethodBeat.i(188287);
                        ConversationManager.getInstance().topConv(conversationEntity , getActivity());
                        updateUnreadConvList();
                        AppMethodBeat.o(188287);
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        AppMethodBeat.i(188293);
                        ConversationManager.getInstance().deleteConversation(conversationEntity.getConvId());
                        AppMethodBeat.o(188293);
                    }
                });


            } else if(conversationEntity.getOldConvType() == 1){
                final String top = getString(conversationEntity.getTopConv() ? R.string.mark_conv_untop: R.string.mark_conv_top);
                String name = conversationEntity.getConvName();
                OldChatLabelBean labelBean = conversationEntity.getOldChatLabelBean();
                // Old conversations use the label's user name as the dialog title when it is
                // present and not empty, and otherwise the conversation name.
                if(labelBean != null && !TextUtils.isEmpty(labelBean.getUser_name())) {
                    name = labelBean.getUser_name();
                }

                ProgressDialogFactory.showConvMenuDialog(Objects.requireNonNull(getActivity()), name, top, new Runnable() {
                    @Override
                    public void run() {
                        AppMethodBeat.i(188299);
                        // Uses the old-conversation pin and delete calls instead of those used for
                        // type 0.
                        ConversationManager.getInstance().topConvOld(conversationEntity , getActivity());
                        updateUnreadConvList();

                        AppMethodBeat.o(188299);
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        AppMethodBeat.i(188302);
                        ConversationManager.getInstance().deleteConversationOld(conversationEntity.getConvId());
                        AppMethodBeat.o(188302);
                    }
                });


            }
        }

        AppMethodBeat.o(188510);
    }

    /**
     * Gathers every unpulled old conversation in the given list and requests their details in one
     * call; errors are logged and swallowed so filtering goes on.
     */
    private void pullOldDetail(List<ConversationEntity> filterList) {

        AppMethodBeat.i(188471);
        try {
            if(DataManager.getInstance().isNeedShowOldConvs()) {
                if(filterList != null && !filterList.isEmpty()) {
                    //需要请求老会话
                    List<ConversationEntity> drawItems = new CopyOnWriteArrayList<>();
                    for (ConversationEntity entity : filterList) {
                        if (entity != null && entity.getOldConvType() == 1) {
                            if (!entity.getPullDetail()) {
                                drawItems.add(entity);
                            }
                        }
                    }
                    //调用接口，拉取详情数据
                    PullOldConversationUtils.getInstance().pullOldConvDetails(drawItems, "ALL", 3);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG,e,"");
        }
        AppMethodBeat.o(188471);
    }
}
