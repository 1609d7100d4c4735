/*
 * Runs the screen for one chat conversation: a message ListView that loads older history on
 * pull-down, a ChatPanel for input, a navigation bar with a group label, and handlers that turn
 * panel actions and activity results into outgoing messages through the presenter. Setup goes
 * through refreshActivity, which both renderViewTree and onNewIntent call: the presenter is
 * initialised from the intent first, and then the nav bar, listeners and adapter read the
 * conversation back from the presenter into mConv. The adapter's mColl list is the shared message
 * state: the refresh methods replace its contents with the visible subset of the conversation's
 * messages, and every scroll-to-bottom uses its last index. Camera, album, video and location
 * results come back through onActivityResult and are passed to the presenter to send. The unsent
 * text draft is stored in preferences under the conversation id, restored on setup and saved on
 * stop when it has changed.
 */
package com.cylavik.im.dealersdk.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.ChatContract;
import com.cylavik.im.dealersdk.ChatPresenter;
import com.cylavik.im.dealersdk.DealerManager;
import com.cylavik.im.dealersdk.DownloadFileActivity;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.adapter.MessageAdapter;
import com.cylavik.im.dealersdk.chatpanel.ChatPanel;
import com.cylavik.im.dealersdk.chatpanel.IMsgSender;
import com.cylavik.im.dealersdk.chatpanel.WindowSoftModeAdjustResizeExecutor;
import com.cylavik.im.dealersdk.chatrow.presenter.BaseChatRowPresenter;
import com.cylavik.im.dealersdk.entity.GroupLable;
import com.cylavik.im.dealersdk.entity.MenuBean;
import com.cylavik.im.dealersdk.helper.LongTextMsgHelper;
import com.cylavik.im.dealersdk.listener.ICustomMsgAdapter;
import com.cylavik.im.dealersdk.listener.MessageListItemClickListener;
import com.cylavik.im.dealersdk.utils.DealerCacheUtils;
import com.cylavik.im.dealersdk.utils.GroupLabelUtils;
import com.cylavik.im.dealersdk.utils.LogUtils;
import com.cylavik.im.image.bean.IImageFile;
import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.chat.ImMsgManager;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.conv.ConversationManager;
import com.cylavik.im.imsdk.helper.ConversationHelper;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.imsdk.msg.LoadMsgListener;
import com.cylavik.im.imsdk.msg.MessageManager;
import com.cylavik.im.imsdk.parser.NotificationUtil;
import com.cylavik.im.dealersdk.utils.ScreenUtil;
import com.cylavik.im.imsdk.utils.ToastUtils;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.entity.UserEntity;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.entity.greenEntity.FileMsgEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.local.greenopt.util.ChatMsgDaoUtil;
import com.cylavik.im.model.local.sharedpreferences.PreferenceManager;
import com.cylavik.im.model.local.util.MsgConstant;
import com.cylavik.im.model.remote.bean.CardInfo;
import com.cylavik.im.model.remote.bean.LabelsEntity;
import com.cylavik.im.model.utils.GsonUtil;
import com.cylavik.im.recorder.ui.VideoCaptureActivity;
import com.cylavik.im.ui.base.base.SuperiorFragment;
import com.cylavik.im.ui.base.widget.CustomAlertDialog;
import com.cylavik.im.ui.base.widget.NavigationBar;
import com.cylavik.im.ui.base.widget.ProgressDialogFactory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

import camera.CameraPhotoHelper;

import java.text.MessageFormat;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import player.PlayedCallbackManager;
public class ChatFragment extends SuperiorFragment<ChatPresenter> implements ChatContract.View, IMsgSender, MessageListItemClickListener {

    private static final String TAG = "ChatFragment";
    /**
     * Set in onDestroy; hideKeyboard checks it so the panel is not touched after teardown.
     */
    protected boolean mIsDestroy;
    protected NavigationBar mNaviBar;
    public LinearLayout topBannerLayout;
    protected ListView mListView;
    protected ChatPanel mChatPanel;
    protected WindowSoftModeAdjustResizeExecutor mResizeExecutor;
    protected View.OnLayoutChangeListener mLayoutListener;
    protected SmartRefreshLayout mRefreshLayout;
    protected Button mSendLocalMsgBtn;
    protected MessageAdapter mAdapter;
    protected ConversationEntity mConv;
    protected TextView mTvNewMsg;
    protected TextView mTvNewMsgUp;
    /**
     * Recomputed on every scroll callback and reported through isPopNewMsg; it is true while fewer
     * than three items lie below the last visible row.
     */
    protected boolean mIsPopNewMsg = true; // 底部是否有新消息气泡

    /**
     * Guards against overlapping history loads: the pull handler clears it before calling loadMsgs
     * and the load callback sets it back, so a second pull during a load only closes the header.
     */
    protected boolean mIsNeedPull = true;
    /**
     * Mirrors the hidden state from onHiddenChanged; while true, refreshMsgAdapterLast adds to the
     * conversation's unread count.
     */
    private boolean mHidden = false;
    /**
     * Stays -1 until the first onScrollStateChanged, so the scroll callbacks fired by the first
     * layout cannot start an auto-refresh while the first row sits at the top.
     */
    int mScrollState = -1;

    // 长按菜单
    protected AlertDialog mDialog;
    /**
     * Created once by showProgressDialog and reused afterwards, so the cancelable flag and message
     * of the first call stick.
     */
    protected ProgressDialog mProgressDialog;

    /**
     * Written by onBubbleLongClick just before the menu dialog is built, and read by that dialog's
     * click handler.
     */
    private boolean mCanMessageRecall;

    /**
     * Last card action code from the action panel, passed to getCardSource when card info is
     * requested.
     */
    int mClickCode = 0;

    /**
     * One-shot flag: updateListViewPos sets it, and the next layout change of the list selects the
     * bottom row and clears it.
     */
    protected boolean mShouldUpdateListPos;

    @Override
    public void setNavTitle(Object obj) {
        if (obj != null) {
            if (obj instanceof Integer) {
                int resId = Integer.parseInt(String.valueOf(obj));
                mNaviBar.setTitle(getString(resId));
            } else if (obj instanceof String) {
                mNaviBar.setTitle(String.valueOf(obj));
            }
        }
    }

    @Override
    public void updateItem(int msgServerID) {


    }

    @Override
    public void updateConvName(ConversationEntity self, String name) {
        mNaviBar.setTitle(name);
        updateLabelDisplay();
    }

    @Override
    public void refreshAvatar(UserEntity user) {
        if (mListView == null) {
            return;
        }
        for (int i = 0; i < mListView.getChildCount(); i++) {
            Object object = mListView.getChildAt(i);
            if (object == null) {
                continue;
            }
            View view = mListView.getChildAt(i);
            if (view.getTag() != null) {
                BaseChatRowPresenter tag = (BaseChatRowPresenter) view.getTag();
                if ((tag != null) && (tag.getChatRow() != null)) {
                    ChatMsgEntity message = tag.getChatRow().getChatMsgEntity();
                }
            }

        }
    }

    @Override
    public void refreshMsgAdapter(List<ChatMsgEntity> msgs) {
        if (mAdapter != null) {
            for (int i = 0; i < msgs.size(); i++) {
                long svrId = msgs.get(i).getMsgSvrId();
                mAdapter.isFrist.put(svrId, false);
            }
            mAdapter.mColl.clear();
            mAdapter.mColl.addAll(MessageManager.getInstance().getVisibleMsgList(msgs));
            mAdapter.notifyDataSetChanged();
        }
    }

    long lastTime = 0;

    @Override
    public void refreshMsgAdapterLast(List<ChatMsgEntity> msgs) {
        if (mAdapter != null) {
            for (int i = 0; i < msgs.size() - 1; i++) {
                long svrId = msgs.get(i).getMsgSvrId();
                mAdapter.isFrist.put(svrId, false);
            }
            // While the fragment is hidden, each call adds one unread message, but at most once
            // per 500 ms: calls at 0, 300 and 700 ms add two, since the 300 ms call is within 500
            // ms of the stamp taken at 0. lastTime only moves when a count is added.
            long now = System.currentTimeMillis();
            if (mHidden && now - lastTime > 500) {
                lastTime = now;
                mConv.setUnreadCount(mConv.getUnreadCount() + 1);
                ConversationManager.getInstance().updateConversation(mConv, false);
            }
            mAdapter.mColl.clear();
            mAdapter.mColl.addAll(MessageManager.getInstance().getVisibleMsgList(msgs));
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTextLongPress(View itemView, ChatMsgEntity message) {

    }

    @Override
    public void onUserAvatarClick(ChatMsgEntity message) {
        LogUtils.i(TAG, "onUserAvatarClick " + GsonUtil.getInstance().toJson(message));
    }

    @Override
    public void onUserAvatarLongClick(ChatMsgEntity message) {

    }

    @Override
    public void refresh() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshMsgAdapterTyping(ChatMsgEntity message) {

    }

    @Override
    public void chatPanelDisplay(boolean isDisplay) {
        mChatPanel.setVisibility(isDisplay ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshPlusPanelDisplay() {
        List<LabelsEntity.Label> actions = DealerCacheUtils.getInstance().getPlus(); // 更多面板数据源
        if (DealerManager.getInstance().isShowDefaultPanel()) {
            mChatPanel.refreshActionPanel(null);
        } else {
            mChatPanel.refreshActionPanel(actions);
        }
    }

    @Override
    public void refreshShortcutDisplay() {
        List<LabelsEntity.Label> tags = DealerCacheUtils.getInstance().getShortcutBar(); // 快捷面板数据源
        mChatPanel.setShortcutVisibility(tags != null && !tags.isEmpty());
        mChatPanel.initShortcut(tags);
    }

    @Override
    public void refreshWorkStateDisplay() {

    }

    @Override
    public void refreshMultiView() {

    }

    @Override
    public void renderViewTree() {
        mNaviBar = (NavigationBar) mCurView.findViewById(R.id.nav_bar);

        topBannerLayout = (LinearLayout) mCurView.findViewById(R.id.top_banner_vew);
        mListView = (ListView) mCurView.findViewById(R.id.chat_content);
        mChatPanel = (ChatPanel) mCurView.findViewById(R.id.chat_panel);
        mRefreshLayout = (SmartRefreshLayout) mCurView.findViewById(R.id.refresh_layout);
        mSendLocalMsgBtn = (Button) mCurView.findViewById(R.id.send_local_msg_btn);
        mTvNewMsg = mCurView.findViewById(R.id.tv_new_msg_bubble);
        mTvNewMsgUp = mCurView.findViewById(R.id.tv_new_msg_bubble_up);
        Bundle bundle = getArguments();
        Intent intent = new Intent();
        if (bundle != null) {
            intent.putExtra("chat_id", bundle.getString("chat_id"));
            intent.putExtra("chat_name", bundle.getString("chat_name"));
            intent.putExtra("panel_hint", bundle.getString("panel_hint"));
            intent.putExtra("show_panel", bundle.getBoolean("show_panel", false));


            intent.putExtra("extra_data", bundle.getString("extra_data"));
        }
        refreshActivity(intent);

    }

    /**
     * Builds the adapter from the conversation's in-memory messages so something shows at once,
     * then asks MessageManager for 12 messages; when the load finishes, refreshUILoadMsgFinish
     * rebinds the list and scrolls to the bottom.
     */
    private void initViews() {
        mConv = mPresenter.getConversation();
        mAdapter = new MessageAdapter(mActivity, MessageManager.getInstance().getVisibleMsgList(mConv.getChatMsgEntityList()), mConv.getConvType());
        mAdapter.setConvEntity(mConv);
        mAdapter.setCustomMsgAdapter(getCustomMsgAdapter());
        mAdapter.setOnMessageListItemClickListener(this);
        mAdapter.setExtraData(mPresenter.getExtraData());
        mListView.setAdapter(mAdapter);
        MessageManager.getInstance().loadMsgs(mConv, 12, true, new LoadMsgListener() {
            @Override
            public void loadFinish(int loadCount) {
                refreshUILoadMsgFinish();
            }
        });
    }

    /**
     * Wires the refresh header, the soft-keyboard resize helper, the chat panel, and the list's
     * layout, touch and scroll listeners. It needs the presenter's conversation, so it only runs
     * after initData in refreshActivity.
     */
    private void setListener() {
        setPullRefreshListener();
        // The resize executor reports window height changes to mGlobalLayoutListener, which
        // decides whether the keyboard is open.
        mResizeExecutor = WindowSoftModeAdjustResizeExecutor.assistActivity(mActivity, mGlobalLayoutListener);

        mChatPanel.setConv(mPresenter.getConversation());
        mChatPanel.setExtraData(mPresenter.getExtraData());
        mChatPanel.initActionPanel();
        mChatPanel.setMsgSender(this);
        mChatPanel.setActionClickListener(mActionClickListener);
        // When the panel asks for a refresh, the list is scrolled to the bottom after a short
        // delay.
        mChatPanel.setRefreshListener(new ChatPanel.IRefreshListener() {
            @Override
            public void onRefresh() {
                scroll2Bottom();
            }
        });

        mLayoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Runs only after updateListViewPos has asked for it, selecting the bottom again
                // once the new layout is in place.
                if (mShouldUpdateListPos) {
                    mListView.setSelection(getBottomPosition());
                    mShouldUpdateListPos = false;
                }
            }
        };
        mListView.addOnLayoutChangeListener(mLayoutListener);

        // Returns false in every case, so the list still gets the event and scrolls as usual; the
        // listener only adds side effects.
        mListView.setOnTouchListener(new View.OnTouchListener() {

            float posY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // A touch on the list closes the keyboard and the panel and asks for read
                        // receipts for the rows on screen.
                        posY = event.getRawY();
                        if (mChatPanel != null) {
                            mChatPanel.hideKeyBoardAndPanel();
                        }
                        sendCurScreenReadReceipt();
                        break;
                    case MotionEvent.ACTION_UP:
                        posY = 0;
                        if (mChatPanel != null) {
                            mChatPanel.hideKeyBoardAndPanel();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // When the finger has moved more than 30 px down while the first row is
                        // visible, posY jumps to 10000; the difference is then negative, so the
                        // test cannot pass again until the next ACTION_DOWN.
                        int firstVisiblePosition = mListView.getFirstVisiblePosition();
                        if (event.getRawY() - posY > 30 && firstVisiblePosition <= 0) {
                            posY = 10000;
                        }
                        break;
                }
                return false;
            }
        });

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                StringBuilder sb = new StringBuilder("scrollState : ");
                sb.append(scrollState);
                mScrollState = scrollState;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // last is the index one past the last visible row. With 50 items, first 40 and 8
                // visible, last is 48, so 2 rows remain below, and 2 < 3 makes mIsPopNewMsg true.
                int last = firstVisibleItem + visibleItemCount;

                mIsPopNewMsg = totalItemCount - last < 3;
                // Reaching the end of the list counts as having seen the new messages, so the
                // counter and the bubble are cleared.
                if (last == totalItemCount) {
                    clearNewMsg();
                }

                // Pulls older history on its own when the list is scrolled fully to the top, with
                // the first row's top exactly at 0, but only once the user has scrolled at least
                // once.
                if (0 == firstVisibleItem) {
                    View firstVisiableChildView = mListView.getChildAt(0);
                    if (firstVisiableChildView != null) {
                        if (firstVisiableChildView.getTop() == 0) {
                            if (mRefreshLayout != null && mScrollState != -1) {
                                mRefreshLayout.autoRefresh();
                            }
                        }
                    }
                }
            }
        });

        mSendLocalMsgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a local control message whose text carries the current time, formatted by
                // CommonUtils, into this conversation.
                ImMsgManager.getInstance().sendLocalCtrlMsg("本地控制消息：" + CommonUtils.getInstance()
                        .convertToTime(System.currentTimeMillis()), mConv.getConvId() + "", mConv.getConvType());
            }
        });

        mTvNewMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the new-message bubble jumps to the last row and clears the new-message
                // count.
                Log.i(getTag(), "mTvNewMsg position==" + getBottomPosition());
                if (mListView != null) {
                    mListView.setSelection(getBottomPosition());
                }
                clearNewMsg();
            }
        });
    }

    private void copy(String text) {
        // Puts the text on the system clipboard as plain text labelled "text".
        ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", text);
        cm.setPrimaryClip(clip);
    }


    private void copyMessage(ChatMsgEntity message) {
        // Does nothing while the activity is finishing; otherwise copies the text that
        // ImChatMsgHelper extracts from the message.
        if (mActivity.isFinishing()) {
            return;
        }
        String text = ImChatMsgHelper.getInstance().extractText(message);
        copy(text);
    }


    private AlertDialog generateDlg(ChatMsgEntity message, List<MenuBean> menuBeans) {
        // Returns null when either argument is null, so a null menu list means no dialog.
        // Otherwise it shows the dialog at once and returns it.
        if (message == null || menuBeans == null) {
            return null;
        }
        // Each row shows only the MenuBean's item name in the platform's one-line list layout, and
        // recycled row views are reused.
        ArrayAdapter<MenuBean> adapter = new ArrayAdapter<MenuBean>(mActivity, android.R.layout.simple_list_item_1, menuBeans) {
            @NonNull
            @Override
            public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                if (convertView == null) {
                    LayoutInflater inflater = LayoutInflater.from(mActivity);
                    convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
                }
                TextView text = convertView.findViewById(android.R.id.text1);
                MenuBean menuBean = getItem(position);
                text.setText(menuBean.getItemName());
                return convertView;
            }

        };
        final AlertDialog dialog = new AlertDialog.Builder(mActivity).setCancelable(true)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Dispatch uses the MenuBean's item id, not the clicked position, so menus
                        // can be reordered; id 0 copies the message.
                        int id = menuBeans.get(i).getItemId();
                        switch (id) {
                            case 0:
                                copyMessage(message);
                                break;
                            case 3: {
                                if (mCanMessageRecall) {
                                }
                            }
                            break;
                            default:
                                break;
                        }


                    }
                }).create();
        dialog.show();

        return dialog;
    }

    private int getBottomPosition() {
        // Index of the last adapter row, or 0 when there is no adapter or it is empty; with 25
        // rows it returns 24.
        if (mAdapter == null) {
            return 0;
        }
        return mAdapter.getCount() > 0 ? mAdapter.getCount() - 1 : 0;
    }

    private void setPullRefreshListener() {
        // Configures the SmartRefreshLayout for pull-down only: load-more is off, the header does
        // not move the content, and drag and trigger rates are both 2.
        this.mConv = mPresenter.getConversation();
        mRefreshLayout.setEnablePureScrollMode(false);
        mRefreshLayout.setHeaderTriggerRate(2);
        mRefreshLayout.setEnableOverScrollBounce(false);
        mRefreshLayout.setEnableScrollContentWhenLoaded(false);
        mRefreshLayout.setReboundDuration(100);
        mRefreshLayout.setEnableHeaderTranslationContent(false);
        mRefreshLayout.setDragRate(2);
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        Log.i(getTag(), "setPullRefreshListener");
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The first message is captured before loading so the view can return to it once
                // older messages are prepended.
                final ChatMsgEntity oldFirst = getFirstMsg();
                if (mConv != null && mIsNeedPull) {
                    mIsNeedPull = false;
                    // Asks MessageManager for 30 more messages; loadFinish reports how many came
                    // in and always sets the pull guard back.
                    MessageManager.getInstance().loadMsgs(mConv, 30, false, new LoadMsgListener() {
                        @Override
                        public void loadFinish(int loadCount) {
                            mIsNeedPull = true;
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishRefresh(100);
                            }
                            // When messages arrived, the list is rebound and the old first message
                            // is placed 20 dp below the top, so the view stays on what the user
                            // was reading instead of jumping.
                            if (loadCount > 0) {
                                Log.i(TAG, "结束从数据库load：" + loadCount);
                                refreshMsgAdapter(mConv.getChatMsgEntityList());
                                selectToMsg(oldFirst);
                            } else if (mConv == null || mConv.getLastLoadMsgsFromServer() > 0) {
                            } else {
                                // Reached when nothing loaded and the conversation's last server
                                // load count is zero or less; the header is closed and the layout
                                // is switched to pure scroll mode.
                                Log.i(TAG, "结束：" + mConv.getLastLoadMsgsFromServer());
                                endRefresh();
                                if (mRefreshLayout != null) {
                                    mRefreshLayout.setEnablePureScrollMode(true);
                                }
                            }
                        }
                    });
                } else {
                    // Reached when there is no conversation or a load is already running; only the
                    // header animation is ended.
                    Log.i(getTag(), "结束");
                    endRefresh();
                }

            }
        });
    }

    private void endRefresh() {
        // Closes the refresh header after 100 ms; safe to call before the layout is bound.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(100);
        }

    }

    private void initNav() {
        // Hides the base class's mNavBar and uses this layout's mNaviBar, titled with the
        // conversation name and showing a back icon.
        mConv = mPresenter.getConversation();
        mNavBar.setVisibility(View.GONE);
        mNaviBar.setBarContent(mConv.getConvName(), "", "",
                R.drawable.common_back, 0);
        mNaviBar.setOnLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button finishes the host activity unless it is already finishing.
                if (mActivity != null && !mActivity.isFinishing()) {
                    mActivity.finish();
                }
            }
        });

        mNaviBar.setOnRightBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right button is forwarded, with the group for this conversation id and the
                // presenter's extra data, to the dealer listener only when one is registered.
                if (ImSdkManager.getInstance().getDealerListener() != null) {
                    ImSdkManager.getInstance().getDealerListener()
                            .onTitleBarRightClick(mActivity, DataManager.getInstance().getGroup(mPresenter.getConvId()),
                                    mPresenter.getExtraData());
                }

            }
        });

        updateLabelDisplay();
    }

    public void updateLabelDisplay() {
        // Reads the conversation from the presenter again, so it can run before mConv is set
        // elsewhere; without a conversation nothing changes.
        mConv = mPresenter.getConversation();
        if (mConv == null) {
            return;
        }
        // A label stored for this conversation id shows its name and colour in the bar; otherwise
        // the label is hidden.
        GroupLable lable = GroupLabelUtils.getInstance().getGroupLabel(mConv.getConvId());
        if (lable != null) {
            mNaviBar.setLabel(lable.getName(), lable.getColor());
        } else {
            mNaviBar.hideLabel();
        }
    }


    @Override
    public int getFragmentView() {
        return R.layout.activity_dealer_chat;
    }

    @Override
    public ChatPresenter createPresenter() {
        return new ChatPresenter(this);
    }

    @Override
    public boolean needCustom() {
        return false;
    }

    /**
     * Returns null here; a subclass can override it to give the adapter a custom message adapter.
     */
    public ICustomMsgAdapter getCustomMsgAdapter() {
        return null;
    }

    @Override
    public String getVideoThumbnail(String videoFilePath) {
        return CommonUtils.getInstance().getVideoThumbnail(mActivity, videoFilePath);
    }

    @Override
    public void onPreviewForwardMsg(long svrId) {

    }

    @Override
    public void onShareMsgAndPhoneCall(ChatMsgEntity message) {

    }

    @Override
    public void reportCustomEvents(String eventId) {

    }

    @Override
    public void pullCurScreenReadNum() {

    }

    @Override
    public CharSequence readReceiptDisplayWith(ChatMsgEntity message) {
        return null;
    }

    @Override
    public void sendCurScreenReadReceipt() {

    }

    @Override
    public void showInputTips() {

    }

    @Override
    public void addCollectByHttpCallBack(int isOk, String msg) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mChatPanel.isShowKeyBoard) {
            mChatPanel.requestFocus();
        } else {
            mChatPanel.clearFocus();
        }
        mPresenter.setAllMsgRead();
        mPresenter.refreshUnReadCount();
        // 切到前台取消通知
        NotificationUtil.getInstance().clearConvCount(mPresenter.getConvId());
    }

    @Override
    public void onStop() {
        super.onStop();
        // The draft is written only when the panel text differs from the stored one; the
        // conversation timestamp is then updated and the data manager told to refresh its UI.
        this.mConv = mPresenter.getConversation();
        if (null != mConv) {
            String curDraft = mChatPanel.getText();
            String cacheDraft = com.cylavik.im.model.local.sharedpreferences.PreferenceManager.getInstance().getString("draft", String.valueOf(mPresenter.getConvId()), "");
            if (!TextUtils.equals(curDraft, cacheDraft)) {
                com.cylavik.im.model.local.sharedpreferences.PreferenceManager.getInstance().putString("draft", String.valueOf(mConv.getConvId()), curDraft);
                ConversationHelper.getInstance().updateTimeStamp(System.currentTimeMillis(), mConv);
                DataManager.getInstance().putConversationEntity(mConv);
                DataManager.getInstance().updateUI();
            }
        }
        // The panel is stopped, the presenter's subscriptions disposed and the read-receipt
        // polling stopped after the draft is saved.
        mChatPanel.onStop();
        mPresenter.clearDisposable();
        mPresenter.stopPullReceiptTask();
    }

    @Override
    public void onDestroy() {
        // Detaches the listeners registered in setListener and clears the played callback so
        // nothing calls into the torn-down views.
        super.onDestroy();
        mIsDestroy = true;
        if (mChatPanel != null) {
            mChatPanel.onDestroy();
        }
        if (mListView != null) {
            mListView.removeOnLayoutChangeListener(mLayoutListener);
        }
        if (mResizeExecutor != null) {
            mResizeExecutor.removeGlobalLayoutListener();
        }
        if (mAdapter != null) {
            mAdapter.resetMultiForwardList();
        }
        PlayedCallbackManager.getInstance().setCallback(null);
    }

    @Override
    public void updateItemMsg(int msgServerID) {
        int position = msgServerID;
        if (mListView != null) {
            if (mAdapter != null) {
                mAdapter.updateItemMsg(mListView, position);
            }
        }

    }

    public void selectToMsg(ChatMsgEntity msg) {
        // A null message or no list gives position 0; the chosen row is placed 20 dp below the top
        // of the list.
        if (mListView != null) {
            int position = 0;
            if (msg != null && getAdapterMsgs() != null) {
                position = getAdapterMsgs().indexOf(msg);
            }
            mListView.setSelectionFromTop(position, ScreenUtil.getInstance().dip2px(20));
        }
    }

    public int getPosition(ChatMsgEntity msg) {
        // Returns INVALID_POSITION, -1, for a null message, a message from another conversation,
        // or an empty list; otherwise indexOf, which is also -1 when the message is missing.
        if ((null == msg) || (null == mConv) || (msg.getConvId() != mConv.getConvId())) {
            return AdapterView.INVALID_POSITION;
        }
        List<ChatMsgEntity> msgList = getAdapterMsgs();
        if (null == msgList || msgList.isEmpty()) {
            return AdapterView.INVALID_POSITION;
        }
        return msgList.indexOf(msg);
    }

    @Override
    public List<ChatMsgEntity> getAdapterMsgs() {
        if (mAdapter != null) {
            return mAdapter.mColl;
        }
        return MessageManager.getInstance().getVisibleMsgList(mConv == null ? null : mConv.getChatMsgEntityList());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 601 location, 102 camera photo, 100 album, 501 video capture, which
        // matches the code used by startVideoCaptureActivity and switchCamera.
        switch (requestCode) {

            case 601:
                // 地址请求结果
                handleLocationBack(data, resultCode);
                break;
            case 102:
                handleTakePictureBack(data, resultCode);
                break;
            case 100:
                handleAlbumBack(data, resultCode);
                break;
            case 501:
                handleVideoBack(data, resultCode);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean hasMsgs() {
        return mAdapter != null && mListView != null && !mAdapter.isEmpty()
                && mListView.getChildCount() > 0;
    }

    @Override
    public void hideKeyboard() {
        // Ignored after onDestroy, when the panel may already be torn down.
        if (mIsDestroy) {
            return;
        }
        mChatPanel.hideKeyBoard();
    }

    @Override
    public void sendMsg(final String text, int msgType) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (msgType == MsgConstant.MSG_TYPE_TEXT) {
            com.cylavik.im.model.local.sharedpreferences.PreferenceManager.getInstance().putString("draft", String.valueOf(mPresenter.getConvId()), "");
        }
        ChatMsgEntity message = ImChatMsgHelper.getInstance().createTextMsg(text, mPresenter.getConvId() + "", mConv.getConvType());
        mPresenter.sendMsg(message);
    }

    @Override
    public void sendCard(CardInfo carInfo) {
        if (carInfo == null) {
            return;
        }
        String text = carInfo.getCardContent();
        String urlAndroid = carInfo.getOpenUrlAndroid();
        String contentType = carInfo.getContentType();

        ChatMsgEntity message = null;

        if (contentType.equals("HTML")) {
            if (!TextUtils.isEmpty(text)) {
                message = ImChatMsgHelper.getInstance().createCardMsg(mPresenter.getConvId() + "", mConv.getConvType(), carInfo);
            }
        } else if (contentType.equals("URL")) {
            if (!TextUtils.isEmpty(urlAndroid)) {
                message = ImChatMsgHelper.getInstance().createCardMsg(mPresenter.getConvId() + "", mConv.getConvType(), carInfo);
            }
        }
        // A built card is first shown locally through insertMsg, then handed to the presenter to
        // send.
        if (message != null) {
            insertMsg(message);
            mPresenter.sendMsg(message);
        }
    }


    @Override
    public void showInvalidDialog(String content) {
    }

    @Override
    public void showToast(final int resId) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.displayToast(mActivity, resId);
            }
        });
    }

    /**
     * Rebinds the list from the conversation and selects the bottom row, then selects it again 200
     * ms later; the presenter's last refresh time is stamped only in that delayed step.
     */
    public void refreshUILoadMsgFinish() {
        if (mConv != null) {
            refreshMsgAdapter(mConv.getChatMsgEntityList());
        }
        if (mListView != null) {
            mListView.setSelection(getBottomPosition());
            mListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mListView != null) {
                        mListView.setSelection(getBottomPosition());
                        mPresenter.setLastRefreshTime(System.currentTimeMillis());
                    }
                }
            }, 200);
        }

    }

    @Override
    public void showToast(final String msg) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.displayToast(mActivity, msg);
            }
        });
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    @Override
    public void showProgressDialog(boolean cancelable) {

    }

    @Override
    public void showProgressDialog(boolean cancelable, String msg) {
        if (!mActivity.isFinishing()) {
            if (mProgressDialog == null) {
                mProgressDialog = ProgressDialogFactory.create(mActivity, cancelable, msg);
            }
            if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
        if (!mActivity.isFinishing()) {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void stopTyping() {

    }

    @Override
    public void scroll2Bottom() {
        if (mListView != null) {
            mListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mListView != null) {
                        mListView.setSelection(getBottomPosition());
                    }
                }
            }, 200);
        }

    }

    @Override
    public void scrollToAnchorPos(int position) {
        if (mListView != null) {
            mListView.smoothScrollToPosition(position);
        }
    }

    @Override
    public void selectToAnchorPos(int position) {
        if (mListView != null) {
            mListView.setSelection(position);
        }

    }

    @Override
    public void insertMsg(ChatMsgEntity message) {
        if (message == null) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        ChatMsgDaoUtil.insert(message);
        List<ChatMsgEntity> coll = mAdapter.getCollList();
        if (coll != null) {
            coll.add(message);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void multiForwardFinished() {

    }

    @Override
    public void launchCallDisplay(boolean ifShowLaunchCall) {

    }

    @Override
    public void launchCall(String phoneNumber) {
        CommonUtils.getInstance().launchCall(mActivity, "tel:" + phoneNumber);
    }

    @Override
    public void launchCallError(String msg) {
        CustomAlertDialog alertDialog = new CustomAlertDialog(mActivity, CustomAlertDialog.Style.ONE_BUTTON);
        alertDialog.setMessage(msg);
        alertDialog.setConfirmColor("#2ED0BF");
        alertDialog.show();
    }


    @Override
    public void updateListViewPos() {

        mShouldUpdateListPos = true;
        if (mListView != null) {
            mListView.setSelection(getBottomPosition());
        }
    }

    @Override
    public void sendVoice(String filePath, int fileLength) {

    }

    @Override
    public boolean isPopNewMsg() {
        return mIsPopNewMsg;
    }

    /**
     * Resets the presenter's new-message counter to 0 and hides the bubble.
     */
    public void clearNewMsg() {
        if (mPresenter != null) {
            mPresenter.updateNewMsgCount(0);
        }
        mTvNewMsg.setVisibility(View.GONE);
    }

    @Override
    public void addNewMsg() {
        if (mPresenter != null && mPresenter.getNewMsgCount() > 0) {
            mTvNewMsg.setText(MessageFormat.format("{0} 条新消息", mPresenter.getNewMsgCount()));
            mTvNewMsg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Oldest message in the adapter's list, or null when it is empty.
     */
    public ChatMsgEntity getFirstMsg() {
        List<ChatMsgEntity> msgs = getAdapterMsgs();
        if (msgs != null && !msgs.isEmpty()) {
            return msgs.get(0);
        }
        return null;
    }

    @Override
    public void updateUnReadCount(int unRead) {

    }

    @Override
    public boolean onBubbleClick(ChatMsgEntity message) {
        int msgType = message.getMsgType();

        switch (msgType) {
            case MsgConstant.MSG_TYPE_FILE: {
                Bundle args = new Bundle();
                try {
                    FileMsgEntity fileMsgEntity = JSON.parseObject(message.getContent(), FileMsgEntity.class);
                    if (fileMsgEntity != null) {
                        String fileName = fileMsgEntity.getName();
                        String fileUrl = fileMsgEntity.getUrl();
                        long fileLength = fileMsgEntity.getSize();
                        DownloadFileActivity.startActivity(mActivity, message, fileName, fileLength, fileUrl, fileMsgEntity.getIsPrivate());
                    } else {
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.printErrStackTrace(TAG, e, "");
                }
            }

        }


        return false;
    }

    @Override
    public void onBubbleLongClick(ChatMsgEntity message) {
        if (message.getMsgType() == MsgConstant.MSG_TYPE_TEXT) {
            List<MenuBean> menuBeans = null;
            if (CommonUtils.getInstance().isMessageCanRecall(message)) {
                if (!ImChatMsgHelper.getInstance().isOfficialGroupType(message)) {
                    mCanMessageRecall = true;
                    menuBeans = LongTextMsgHelper.getInstance().getMenuList(0);
                } else {
                    mCanMessageRecall = false;
                    menuBeans = LongTextMsgHelper.getInstance().getMenuList(0);
                }
            } else {
                mCanMessageRecall = false;
                menuBeans = LongTextMsgHelper.getInstance().getMenuList(0);
            }
            mDialog = generateDlg(message, menuBeans);
        } else if (message.getMsgType() == MsgConstant.MSG_TYPE_IMG || message.getMsgType() == MsgConstant.MSG_TYPE_VIDEO || message.getMsgType() == MsgConstant.MSG_TYPE_FILE || message.getMsgType() == MsgConstant.MSG_TYPE_RICH_CONTENT) {
            List<MenuBean> menuBeans = null;
            if (CommonUtils.getInstance().isMessageCanRecall(message) && message.getMsgType() != MsgConstant.MSG_TYPE_CALL_VOICE) {
                if (!ImChatMsgHelper.getInstance().isOfficialGroupType(message)) {
                    mCanMessageRecall = true;
                    menuBeans = LongTextMsgHelper.getInstance().getMenuList(0);
                } else {
                    mCanMessageRecall = false;
                    menuBeans = LongTextMsgHelper.getInstance().getMenuList(0);
                }
            } else {
                mCanMessageRecall = false;
                menuBeans = LongTextMsgHelper.getInstance().getMenuList(0);
            }
            mDialog = generateDlg(message, menuBeans);
        } else if (message.getMsgType() == MsgConstant.MSG_TYPE_CARD_MESSAGE || message.getMsgType() == MsgConstant.MSG_TYPE_TEMPLATE_STYLE_CARD) {
            if (CommonUtils.getInstance().isMessageCanRecall(message) && message.getMsgType() != MsgConstant.MSG_TYPE_CALL_VOICE &&
                    !ImChatMsgHelper.getInstance().isOfficialGroupType(message)) {
                mCanMessageRecall = true;
            } else {
                mCanMessageRecall = false;
            }
            mDialog = generateDlg(message, null);
        }
    }

    @Override
    public void onResendClick(ChatMsgEntity message) {
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(mActivity, CustomAlertDialog.Style.TWO_BUTTON);
        customAlertDialog.setMessage("重新发送");
        customAlertDialog.setConfirmText("重发");
        customAlertDialog.setCancelColor("#5F6670");
        customAlertDialog.setConfirmColor("#0444FE");
        customAlertDialog.setAutoDismiss(true);
        customAlertDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.checkMsg(message);
            }
        });
        customAlertDialog.show();
    }


    @Override
    public void transitFragment(Class<? extends Fragment> fragment, Bundle bundle) {


    }

    private void handleLocationBack(Intent data, int resultCode) {
        // Only a successful result with data sends a location; missing coordinates default to 0.0.
        if (resultCode == Activity.RESULT_OK) {
            if (null != data) {
                // 接收地址传过来的数据
                String address = data.getStringExtra("address");
                double lat = data.getDoubleExtra("lat", 0);
                double lng = data.getDoubleExtra("lng", 0);
                mPresenter.sendLocation(address, lat, lng);
            }
        }
    }

    /**
     * 处理摄像的回调
     */
    public void handleVideoBack(Intent data, int resultCode) {
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (data != null) {
                    String videoPath = data.getStringExtra("com.jmolsmobile.extraoutputfilename");
                    String thumbnailPath = CommonUtils.getInstance().getVideoThumbnail(mActivity, videoPath);
                    sendVideo(videoPath, thumbnailPath);
                    LogUtils.i(TAG, "成功录制回来videoPath=" + videoPath + ",thumbnailPath=" + thumbnailPath);
                }

                break;
            case Activity.RESULT_CANCELED:

                com.tencent.mars.xlog.Log.i(getTag(), "取消录制");
                break;
            case 578465:
                if (data != null) {
                    switchCamera(data.getBooleanExtra("com.jmolsmobile.extracamerafacing", false));
                }
                break;
            case 1001:
                com.tencent.mars.xlog.Log.i(getTag(), "重新打开录制");
                startVideoCaptureActivity();
                break;
            default:
                break;
        }
    }


    /**
     * 处理相册选择的回调
     */
    public void handleAlbumBack(Intent data, int resultCode) {
        if (data == null) {
            return;
        }
        List<IImageFile> list = data.getParcelableArrayListExtra("extra_result_items");
        if (list == null || list.isEmpty()) {
            return;
        }

        for (IImageFile file : list) {
            if (file == null) {
                continue;
            }
            int type = file.getType();
            String path = file.getPath();
            if (type == 1) {
                LogUtils.i(TAG, "视频类型文件 local path=" + path);
                String videoPath = file.getPath();
                sendVideo(videoPath, CommonUtils.getInstance().getVideoThumbnail(mActivity, videoPath));
            } else {
                LogUtils.i(TAG, "图片类型文件 local path=" + path);
                // Image items with an empty path are skipped; video items are passed to sendVideo,
                // which checks the paths itself.
                if (!TextUtils.isEmpty(path)) {
                    Pair<Integer, Integer> pair = CommonUtils.getInstance().getImageWidthAndHeight(path);
                    ChatMsgEntity message = ImChatMsgHelper.getInstance().createImageMsg(mConv.getConvId() + "", mConv.getConvType(), path, "", pair.first, pair.second);
                    mPresenter.sendImageMsg(message);
                }
            }
        }
    }

    /**
     * 处理拍照的回调
     */
    public void handleTakePictureBack(Intent data, int resultCode) {
        // The photo path comes from CameraPhotoHelper, not from the returned Intent, so data may
        // be null here.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 拍照
        String picPath = CameraPhotoHelper.getInstance().getPhotoPath(mActivity);
        LogUtils.i(TAG, "拍照path=" + picPath);
        Pair<Integer, Integer> pair = CommonUtils.getInstance().getImageWidthAndHeight(picPath);
        LogUtils.i(TAG, "width=" + pair.first + ",height=" + pair.second);
        ChatMsgEntity message = ImChatMsgHelper.getInstance().createImageMsg(mConv.getConvId() + "", mConv.getConvType(), picPath, "", pair.first, pair.second);
        mPresenter.sendImageMsg(message);
    }

    //拍视频
    public void startVideoCaptureActivity() {
        // Request code 501 routes the result back to handleVideoBack; the zero transition turns
        // off the activity animation.
        Intent intent = new Intent(mActivity, VideoCaptureActivity.class);
        startActivityForResult(intent, 501);
        mActivity.overridePendingTransition(0, 0);
    }

    public void switchCamera(boolean isFront) {
        // Restarts capture with the requested facing and the middle-in and middle-out animations.
        Intent intent = new Intent(mActivity, VideoCaptureActivity.class);
        intent.putExtra("com.jmolsmobile.extracamerafacing", isFront);
        startActivityForResult(intent, 501);
        mActivity.overridePendingTransition(com.cylavik.im.ijkplayer.R.anim.from_middle, com.cylavik.im.ijkplayer.R.anim.to_middle);
    }


    public void sendVideo(String videoPath, String thumbnailPath) {
        // Duration, size and thumbnail dimensions are read before the path check; a message is
        // sent only when both paths are non-empty, with wh[0] as width and wh[1] as height.
        int duration = CommonUtils.getInstance().getDuration(videoPath);
        long videoSize = CommonUtils.getInstance().getFileLength(videoPath);
        int[] wh = CommonUtils.getInstance().getImageWidthHeight(thumbnailPath);
        LogUtils.i(TAG, "成功录制回来videoPath=" + videoPath + ",thumbnailPath=" + thumbnailPath);
        if (!TextUtils.isEmpty(thumbnailPath) && !TextUtils.isEmpty(videoPath)) {
            ChatMsgEntity message = ImChatMsgHelper.getInstance().createVideoMsg(mConv.getConvId() + "", mConv.getConvType(), "",
                    videoPath, videoSize, duration, "", thumbnailPath, wh[0], wh[1]);
            mPresenter.sendVideoMsg(message);
        }
    }

    public void onNewIntent(Intent intent) {
        // A new intent reruns the whole setup for the conversation it names.
        refreshActivity(intent);
    }

    /**
     * Order matters: initData must run first because initNav, setListener and initViews all read
     * the conversation from the presenter, and the draft lookup below needs mConv, which initViews
     * sets.
     */
    public void refreshActivity(Intent intent) {
        // 初始化参数
        mPresenter.initData(intent, 2);
        // 初始化nav
        initNav();
        // 设置监听器
        setListener();
        // 初始化消息列表
        initViews();
        // 初始化聊天面板显示
        mChatPanel.setVisibility(mPresenter.isShowPanel() ? View.VISIBLE : View.GONE);
        // 设置输入框
        mChatPanel.setEditTextHint(CommonUtils.getInstance().isNull(mPresenter.getPanelHint())
                ? "" : mPresenter.getPanelHint());
        // Restores the saved draft for this conversation id, or an empty string when none was
        // stored.
        String draft = com.cylavik.im.model.local.sharedpreferences.PreferenceManager.getInstance().getString("draft", String.valueOf(mConv.getConvId()), "");
        mChatPanel.setText(draft);
        refreshPlusPanelDisplay();
        refreshShortcutDisplay();
        mPresenter.getLabels(String.valueOf(IMLibManager.getInstance().getAppId()), String.valueOf(IMLibManager
                .getInstance().getBusinessLine()), DealerManager.getInstance().getBusinessPanelId(), false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (null != mConv) {
            Log.d(TAG, "ChatFragment onHiddenChanged : " + hidden + " unreadCount : " + mConv.getUnreadCount());
        }
        mHidden = hidden;
        if (!hidden) {
            // 切到前台
            mPresenter.setAllMsgRead();
            mPresenter.refreshUnReadCount();
        }
    }

    public ChatPanel.IActionClickListener mActionClickListener = new ChatPanel.IActionClickListener() {
        @Override
        public void onActionClick(Intent intent, int code) {
            LogUtils.i(TAG, "onActionClick code=" + code);
            if (mPresenter.checkInvalidConv(mConv.getConvId())) {
                return;
            }
            if (null != intent) {
                startActivityForResult(intent, code);
            } else {
                if (code == 801 || code == 902 || code == 901 ||
                        code == 903 || code == 904) {
                    mClickCode = code;
                    mPresenter.getCardInfo(getCardSource(mClickCode));
                }
            }
        }
    };

    /**
     * Maps an action code to a card source: 801 sys, 902 intention money, 903 mobile number, 904
     * guess-you-want-to-ask; 901 and any other code fall back to "car_source_user".
     */
    public String getCardSource(int clickCode) {
        String source = "car_source_user";
        switch (clickCode) {
            case 801:
                source = "car_source_sys";
                break;
            case 902:
                source = "car_Intention_money";
                break;
            case 903:
                source = "car_authorized_mobile_no";
                break;
            case 904:
                source = "car_guess_y_want_to_ask";
                break;

            default:
                break;
        }
        return source;
    }

    public WindowSoftModeAdjustResizeExecutor.IGlobalLayoutListener mGlobalLayoutListener = new WindowSoftModeAdjustResizeExecutor.IGlobalLayoutListener() {
        @Override
        public void onGlobalLayout(int heightDiff) {
            // The keyboard counts as open when the height change exceeds 200 dp in pixels; at
            // density 3 that is 600 px, so a change of 800 px counts as open and scrolls the list
            // to the bottom.
            boolean keyboardShown = false;
            if (heightDiff > getResources().getDimension(R.dimen.dimen_200dp)) {
                keyboardShown = true;
            } else {
                keyboardShown = false;
            }
            if (keyboardShown) {
                scroll2Bottom();
            }

            mChatPanel.onKeyBoardStateChange(keyboardShown);
        }
    };

    @Override
    public void pullGroupInfoFail() {
    }

    @Override
    public void pullGroupInfoSuc(GroupEntity groupEntity) {
    }

}
