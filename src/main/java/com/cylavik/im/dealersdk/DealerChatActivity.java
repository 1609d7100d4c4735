/*
 * Runs a single chat conversation screen as the view half of a presenter contract: the presenter
 * supplies the conversation, extra data and send and receipt operations, and this activity turns
 * them into list, panel and dialog updates. refreshActivity is the set-up entry point, called from
 * renderViewTree and again from onNewIntent; it has the presenter parse the intent, then builds
 * the navigation bar, the listeners, the adapter and the input panel, in that order. Messages come
 * from MessageManager into mConv's list, are filtered to visible ones and copied into the
 * adapter's collection. Scroll, touch and load callbacks share several flags (mIsPopNewMsg,
 * mIsNeedPull, mShouldUpdateListPos, mScrollState) that decide when to jump to the bottom, show
 * the new-message bubble or load older history.
 */
package com.cylavik.im.dealersdk;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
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
import com.cylavik.im.dealersdk.utils.AudioModeManager;
import com.cylavik.im.dealersdk.utils.AudioRecorderUtils;
import com.cylavik.im.dealersdk.utils.DealerCacheUtils;
import com.cylavik.im.dealersdk.utils.GroupLabelUtils;
import com.cylavik.im.dealersdk.utils.LogUtils;
import com.cylavik.im.image.bean.IImageFile;
import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.chat.ImMsgManager;
import com.cylavik.im.imsdk.chat.ImSdkManager;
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
import com.cylavik.im.ui.base.BasePresenter;
import com.cylavik.im.ui.base.base.SuperiorActivity;
import com.cylavik.im.ui.base.widget.CustomAlertDialog;
import com.cylavik.im.ui.base.widget.NavigationBar;
import com.cylavik.im.ui.base.widget.ProgressDialogFactory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mars.xlog.Log;

import java.util.List;

import camera.CameraPhotoHelper;

import strings.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import player.PlayedCallbackManager;

public class DealerChatActivity extends SuperiorActivity implements ChatContract.View, IMsgSender,
        MessageListItemClickListener {
    /**
     * Log tag taken from the runtime simple class name, used by LogUtils and the xlog calls below.
     */
    private static final String TAG = DealerChatActivity.class.getSimpleName();
    /**
     * Conversation being shown; it is re-read from the presenter in initNav, initViews,
     * setPullRefreshListener, updateLabelDisplay and onStop, so it follows whatever initData last
     * chose.
     */
    protected ConversationEntity mConv;
    /**
     * Kept as a field so setListener can detach the previous instance before adding a new one when
     * the activity is re-initialised by onNewIntent, and so onDestroy can remove it.
     */
    protected View.OnLayoutChangeListener mLayoutListener;
    /**
     * Set in onDestroy; hideKeyboard checks it so that late presenter callbacks do not touch the
     * destroyed chat panel.
     */
    protected boolean mIsDestroy;
    // 为true时，下一次布局变化后滚动到列表底部
    protected boolean mShouldUpdateListPos;

    protected NavigationBar mNavBar;
    protected ListView mListView;
    protected ChatPanel mChatPanel;
    protected SmartRefreshLayout mRefreshLayout;

    protected WindowSoftModeAdjustResizeExecutor mResizeExecutor;
    protected MessageAdapter mAdapter;
    protected AlertDialog mDialog;
    protected TextView mTvNewMsg, mTvNewMsgUp;
    protected boolean mIsPopNewMsg = true; // 当前是否停留在列表底部附近(距底部不足3条)
    protected boolean mIsNeedPull = true; // 下拉加载进行中为false，防止重复加载
    protected Button mSendLocalMsgBtn;
    protected boolean autoUpdateTitle = true;
    private boolean isDialog = false;
    private LinearLayout mSpeakerContainer;
    private View mSplit;
    protected ProgressDialog mProgressDialog;
    private AudioModeManager mAudioModeManager;
    private LinearLayout vChatDialogHidden;
    protected LinearLayout topBannerLayout;
    private View vChatDialogHeader;
    /**
     * Receives the height difference from the resize executor; a difference above 200dp is taken
     * to mean the soft keyboard is open. For example, on a screen where 200dp is 600px, a diff of
     * 900px counts as open and scrolls the list to the bottom, while 150px counts as closed; the
     * panel is told the state in both cases.
     */
    public WindowSoftModeAdjustResizeExecutor.IGlobalLayoutListener mGlobalLayoutListener = new WindowSoftModeAdjustResizeExecutor.IGlobalLayoutListener() {
        @Override
        public void onGlobalLayout(int heightDiff) {
            boolean visible = heightDiff > getResources().getDimension(R.dimen.dimen_200dp); // 键盘是否展示
            if (visible) {
                scroll2Bottom();
            }
            mChatPanel.onKeyBoardStateChange(visible);
        }
    };

    /**
     * Starts the screen with no extras, so isDialogMode sees the default window mode and the
     * presenter's initData receives an intent with nothing in it.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, DealerChatActivity.class));
    }

    /**
     * Written by onBubbleLongClick just before the menu is built and read when a menu item is
     * chosen, so each new long press decides whether the recall item may act.
     */
    private boolean mCanMessageRecall;

    /**
     * Builds and shows a list dialog for the long-pressed message, returning null without showing
     * anything if either argument is null. Each row shows the MenuBean's item name; a choice is
     * dispatched on its item id, where 0 copies the text and 3 asks the presenter to recall the
     * message, and any other id does nothing.
     */
    private AlertDialog generateDlg(final ChatMsgEntity message,
                                    final List<MenuBean> list) {
        if (message == null || list == null) {
            return null;
        }

        ArrayAdapter<MenuBean> adapter = new ArrayAdapter<MenuBean>(this,
                android.R.layout.simple_list_item_1, list) {

            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView,
                                @NonNull ViewGroup parent) {
                // Inflates a row only when no recycled view is supplied, so scrolled rows reuse
                // their views.
                if (convertView == null) {
                    convertView = LayoutInflater.from(DealerChatActivity.this)
                            .inflate(android.R.layout.simple_list_item_1,
                                    parent, false);
                }

                TextView textView = convertView
                        .findViewById(android.R.id.text1);
                MenuBean menu = getItem(position);
                textView.setText(menu.getItemName());

                return convertView;
            }
        };

        AlertDialog dlg = new AlertDialog.Builder(this).setCancelable(true)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (list.get(which).getItemId()) {
                            case 0:
                                copyMessage(message);
                                break;
                            case 3:
                                // Rechecked here because the flag is shared: the recall row only
                                // appears when onBubbleLongClick set it true, but this guard keeps
                                // a stale menu from recalling after the flag changed.
                                if (mCanMessageRecall) {
                                    ((ChatPresenter) mPresenter).messageRecall(message);
                                }
                                break;
                        }
                    }
                }).create();

        dlg.show();
        return dlg;
    }

    @Override
    public Object getLayoutResource() {
        return R.layout.activity_dealer_chat;
    }

    @Override
    public void renderViewTree() {

        mNavBar = (NavigationBar) findViewById(R.id.nav_bar);

        topBannerLayout = findViewById(R.id.top_banner_vew);

        mListView = (ListView) findViewById(R.id.chat_content);

        mChatPanel = (ChatPanel) findViewById(R.id.chat_panel);

        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);

        mSendLocalMsgBtn = (Button) findViewById(R.id.send_local_msg_btn);

        mTvNewMsg = (TextView) findViewById(R.id.tv_new_msg_bubble);

        mTvNewMsgUp = (TextView) findViewById(R.id.tv_new_msg_bubble_up);

        mSpeakerContainer = (LinearLayout) findViewById(R.id.ll_speaker_container);

        mSplit = findViewById(R.id.v_chat_split);

        vChatDialogHidden = (LinearLayout) findViewById(R.id.v_chat_dialog_hidden);

        vChatDialogHeader = findViewById(R.id.v_chat_dialog_head);

        refreshActivity(getIntent());

        setWindowMode();

    }

    /**
     * In dialog mode the custom header and the hidden tap area replace the navigation bar; the
     * title comes from the chat_name extra and is left unchanged when that extra is empty. Both
     * the tap area outside the dialog and the close button finish the activity.
     */
    private void setWindowMode() {
        if (isDialogMode()) {
            vChatDialogHeader.setVisibility(View.VISIBLE);
            vChatDialogHidden.setVisibility(View.VISIBLE);
            mNavBar.setVisibility(View.GONE);
            String dialogTitle = getIntent().getStringExtra("chat_name");
            if (!StringUtils.isEmpty(dialogTitle)) {
                TextView tvTitle = findViewById(R.id.v_chat_dialog_title);
                tvTitle.setText(dialogTitle);
            }
            vChatDialogHidden.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            View vChatDialogClose = findViewById(R.id.v_chat_dialog_close);
            vChatDialogClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Reads the window_mode extra, defaulting to 1 when absent; only the value 2 selects dialog
     * presentation.
     */
    public boolean isDialogMode() {
        int iWinMode = getIntent().getIntExtra("window_mode", 1);
        return iWinMode == 2;
    }

    /**
     * Sets the bar title from the conversation name with a back icon, and forwards right-button
     * taps to the dealer listener registered on ImSdkManager, if any, with the group looked up by
     * conversation id and the presenter's extra data. Ends by refreshing the group label.
     */
    public void initNav() {
        mConv = ((ChatPresenter) mPresenter).getConversation();
        mNavBar.setBarContent(mConv.getConvName(), "", "", R.drawable.common_back, 0);
        mNavBar.setOnLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mNavBar.setOnRightBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ImSdkManager.getInstance().getDealerListener() != null) {
                    ImSdkManager.getInstance().getDealerListener()
                            .onTitleBarRightClick(DealerChatActivity.this,
                                    DataManager.getInstance().getGroup(((ChatPresenter) mPresenter).getConvId()),
                                    ((ChatPresenter) mPresenter).getExtraData());
                }
            }
        });
        updateLabelDisplay();
    }

    /**
     * Builds a fresh adapter over the visible subset of mConv's messages and wires it to this
     * activity for clicks and to the presenter for adapter events, so the presenter must implement
     * MessageAdapter.EventListener. Then it asks MessageManager for an initial batch of 12
     * messages; refreshUILoadMsgFinish runs when that load completes.
     */
    public void initViews() {
        mConv = ((ChatPresenter) mPresenter).getConversation();
        mAdapter = new MessageAdapter(DealerChatActivity.this,
                MessageManager.getInstance().getVisibleMsgList(mConv.getChatMsgEntityList()),
                mConv.getConvType());
        mAdapter.setConvEntity(mConv);
        mAdapter.setCustomMsgAdapter(getCustomMsgAdapter());
        mAdapter.setOnMessageListItemClickListener(this);
        mAdapter.setEventListener((MessageAdapter.EventListener) mPresenter);
        mAdapter.setExtraData(((ChatPresenter) mPresenter).getExtraData());

        mListView.setAdapter(mAdapter);

        // 从数据库加载消息
        MessageManager.getInstance().loadMsgs(mConv, 12, true, new LoadMsgListener() {
            @Override
            public void loadFinish(int size) {
                refreshUILoadMsgFinish();
            }
        });
    }

    /**
     * Views are appended, so several banners stack; hiddenTopBannerView only hides the container
     * and keeps the added views in it.
     */
    public void addTopBannerView(View view) {
        topBannerLayout.addView(view);
        topBannerLayout.setVisibility(View.VISIBLE);
    }

    public void hiddenTopBannerView() {
        topBannerLayout.setVisibility(View.GONE);
    }

    /**
     * True for the literal uid "0" or for the uid of the logged-in account; any other value,
     * including null, gives false.
     */
    public boolean isMyself(String uId) {
        if (TextUtils.equals(uId, String.valueOf(0)) || TextUtils.equals(IMLibManager.getInstance().getUid(), uId)) {
            return true;
        }
        return false;
    }

    /**
     * Re-run on every refreshActivity, so the old resize listener and the old list layout listener
     * are removed first; without that a second intent would scroll twice per layout and keep the
     * previous executor attached. The chat panel receives the conversation and extra data before
     * initActionPanel builds its actions.
     */
    public void setListener() {
        setPullRefreshListener();
        if (mResizeExecutor != null) {
            mResizeExecutor.removeGlobalLayoutListener();
        }
        if (mLayoutListener != null) {
            mListView.removeOnLayoutChangeListener(mLayoutListener);
        }
        mResizeExecutor = WindowSoftModeAdjustResizeExecutor.assistActivity(DealerChatActivity.this, mGlobalLayoutListener);

        mChatPanel.setConv(((ChatPresenter) mPresenter).getConversation());
        mChatPanel.setExtraData(((ChatPresenter) mPresenter).getExtraData());

        mChatPanel.initActionPanel();

        mChatPanel.setMsgSender(this);

        mChatPanel.setActionClickListener(mActionClickListener);

        mChatPanel.setRefreshListener(new ChatPanel.IRefreshListener() {
            @Override
            public void onRefresh() {
                scroll2Bottom();
            }
        });

        // Consumes the one-shot mShouldUpdateListPos flag set by updateListViewPos, so the bottom
        // jump is repeated once after the list has actually relaid out with its new rows.
        mLayoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                       int oldTop, int oldRight, int oldBottom) {/*布局改变时按需滚动到底部*/
                if (mShouldUpdateListPos) {
                    mListView.setSelection(getBottomPosition());
                    mShouldUpdateListPos = false;
                }
            }
        };
        mListView.addOnLayoutChangeListener(mLayoutListener);

        // posY holds the raw Y of the last press; a downward drag of more than 30px while the
        // first row is visible sets it to 10000 so the test cannot pass again in the same gesture,
        // and the next ACTION_DOWN resets it. Returning false leaves scrolling to the ListView.
        mListView.setOnTouchListener(new View.OnTouchListener() {
            float posY = 0f;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        posY = 0f;
                        if (mChatPanel != null) {
                            mChatPanel.hideKeyBoardAndPanel();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int firstVisibleItemIndex = mListView.getFirstVisiblePosition();
                        if (event.getRawY() - posY > 30 && firstVisibleItemIndex <= 0) {
                            posY = 10000f;
                        }
                        break;
                    // Any touch on the list closes the keyboard and action panel and sends read
                    // receipts for the rows now on screen.
                    case MotionEvent.ACTION_DOWN:
                        posY = event.getRawY();
                        if (mChatPanel != null) {
                            mChatPanel.hideKeyBoardAndPanel();
                        }
                        sendCurScreenReadReceipt();
                        break;
                }

                return false;
            }
        });

        // Scroll state starts at -1 and is only set here, which is how onScroll tells callbacks
        // caused by the first layout apart from those after the user has scrolled.
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {/*监听ListView滚动当前项，是否距离底部3条内*/
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Receipts are sent and read counts pulled only when scrolling stops, not on every
                // frame.
                if (scrollState == SCROLL_STATE_IDLE) {
                    sendCurScreenReadReceipt();
                    pullCurScreenReadNum();
                }

                mScrollState = scrollState;

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // lastVisibleItem is one past the last shown row. With 20 rows, first visible 15
                // and 4 visible it is 19, so 20 - 19 = 1 is under 3 and the list counts as near
                // the bottom; the bubble is cleared only when it equals the total, that is when
                // the last row is visible.
                int lastVisibleItem = firstVisibleItem + visibleItemCount;
                mIsPopNewMsg = totalItemCount - lastVisibleItem < 3;
                if (lastVisibleItem == totalItemCount) {
                    clearNewMsg();
                }

                if (firstVisibleItem == 0) {
                    View firstVisibleItemView = mListView.getChildAt(0);
                    if (firstVisibleItemView != null && firstVisibleItemView.getTop() == 0) {
                        // 如果首个元素的上边缘，距离父布局值为0，就说明ListView滚动到了最顶部，此时应该允许下拉刷新
                        if (mRefreshLayout != null && mScrollState != -1) {
                            // Starts the pull-to-refresh header programmatically once the user has
                            // scrolled the list to its very top, which in turn runs the refresh
                            // listener set in setPullRefreshListener.
                            mRefreshLayout.autoRefresh();

                        }
                    }
                }
            }
        });

        // Posts a local control message stamped with the current time into this conversation
        // through ImMsgManager.
        mSendLocalMsgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {/*发送本地控制消息*/
                ImMsgManager.getInstance().sendLocalCtrlMsg("本地控制消息：" + CommonUtils.getInstance().convertToTime(System.currentTimeMillis()), "" + mConv.getConvId(), mConv.getConvType());
            }
        });

        // Jumps straight to the last row and resets the presenter's unread counter along with the
        // bubble.
        mTvNewMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(getTag(), "mTvNewMsg position==" + getBottomPosition());
                if (mListView != null) {
                    mListView.setSelection(getBottomPosition());
                }
                clearNewMsg();
            }
        });

        // A single listener is registered on the shared PlayedCallbackManager; when a video with
        // the given server id finishes playing, a read receipt is sent, but only while the
        // presenter is still attached. onDestroy sets it back to null.
        PlayedCallbackManager.getInstance().setPlayedListener(new PlayedCallbackManager.PlayedListener() {
            @Override
            public void played(long msgSvrId) {//回调自动发送已读回复
                if (mPresenter != null && ((ChatPresenter) mPresenter).isAttached()) {
                    ((ChatPresenter) mPresenter).sendVideoReceiptRead(msgSvrId);
                }
            }
        });
    }

    /**
     * Resets the presenter's new-message counter to 0 and hides the bubble; the presenter may be
     * null here while the view is always expected to exist.
     */
    public void clearNewMsg() {
        if (mPresenter != null) {
            ((ChatPresenter) mPresenter).updateNewMsgCount(0);
        }
        mTvNewMsg.setVisibility(View.GONE);
    }

    /**
     * 新消息通知，气泡提示
     */
    @Override
    public void addNewMsg() {/*更新消息气泡 数量*/
        // Shows the bubble only for a positive count, so a count of 0 leaves its current
        // visibility unchanged.
        if (mPresenter != null && ((ChatPresenter) mPresenter).getNewMsgCount() > 0) {
            mTvNewMsg.setText(((ChatPresenter) mPresenter).getNewMsgCount() + " 条新消息");
            mTvNewMsg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * -1 until the first scroll-state change; see the scroll listener.
     */
    int mScrollState = -1;

    /**
     * 底部滚动条到最后
     */
    @Override
    public void scroll2Bottom() {
        // Selection is delayed 200ms so that rows added just before this call, or a keyboard
        // resize, have been laid out before the list jumps to the bottom.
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
    public void hideKeyboard() {
        if (mIsDestroy) {
            return;
        }
        mChatPanel.hideKeyBoard();
    }

    @Override
    public boolean isPopNewMsg() {
        return mIsPopNewMsg;
    }

    /**
     * Refresh
     */
    @Override
    public void refresh() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    int mClickCode = 0;
    /**
     * A non-null intent is launched for a result with the action position as the request code,
     * which is how onActivityResult later tells the picker, camera, video and location results
     * apart. A null intent with one of the listed card codes stores the code and asks the
     * presenter for card info from the matching source.
     */
    public ChatPanel.IActionClickListener mActionClickListener = new ChatPanel.IActionClickListener() {
        @Override
        public void onActionClick(Intent intent, int pos) {
            LogUtils.i(TAG, "onActionClick code=" + pos);
            // Returns early when the presenter reports the current conversation id as invalid, so
            // no action starts.
            if (((ChatPresenter) mPresenter).checkInvalidConv(mConv.getConvId())) {
                return;
            }
            if (intent != null) {
                startActivityForResult(intent, pos);
            } else {
                if (pos == 801 || pos == 902 || pos == 901 || pos == 903 || pos == 904) {
                    mClickCode = pos;
                    ((ChatPresenter) mPresenter).getCardInfo(getCardSource(mClickCode)); // 卡片消息赋值
                }
            }
        }
    };

    /**
     * Maps a card action code to a source key; 901 and any code not listed fall back to
     * car_source_user.
     */
    public String getCardSource(int clickCode) {
        String cardSource = "car_source_user";
        switch (clickCode) {
            case 801:
                cardSource = "car_source_sys";
                break;
            case 902:
                cardSource = "car_Intention_money";
                break;
            case 903:
                cardSource = "car_authorized_mobile_no";
                break;
            case 904:
                cardSource = "car_guess_y_want_to_ask";
                break;
        }
        return cardSource;
    }

    /**
     * True only for 901, 903 and 904; 801, 902 and every other code give false.
     */
    public boolean isUser(int clickCode) {
        if (clickCode == 901
                || clickCode == 903
                || clickCode == 904) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void showToast(final int resId) {
        // Both toast overloads hop to the UI thread, so presenter callbacks may call them from
        // background threads.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.displayToast(DealerChatActivity.this, resId);
            }
        });
    }

    @Override
    public void showToast(final String str) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.displayToast(DealerChatActivity.this, str);
            }
        });
    }

    /**
     * 刷新UI
     *
     * @param fList
     */
    @Override
    public void refreshMsgAdapter(List<ChatMsgEntity> fList) {/*刷新adapter数据*/
        // Marks every incoming message's server id as not first in the adapter's isFrist map, then
        // replaces the adapter's whole collection with the visible subset and redraws. fList must
        // be non-null whenever the adapter exists.
        if (mAdapter != null) {
            for (int i = 0; i < fList.size(); i++) {
                long serviceId = fList.get(i).getMsgSvrId();
                mAdapter.isFrist.put(serviceId, false);
            }
            mAdapter.mColl.clear();
            mAdapter.mColl.addAll(MessageManager.getInstance().getVisibleMsgList(fList));
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshMsgAdapterLast(List<ChatMsgEntity> fList) {/*刷新adapter数据，需要时停止输入状态计时*/
        if (mAdapter != null) {
            // Unlike refreshMsgAdapter, the loop stops one short, so the last message's isFrist
            // entry is left untouched. After replacing the collection, the typing timer is
            // cancelled if the adapter reports that the sender's typing state must be reset.
            for (int i = 0; i < fList.size() - 1; i++) {
                long serviceId = fList.get(i).getMsgSvrId();
                mAdapter.isFrist.put(serviceId, false);
            }
            mAdapter.mColl.clear();
            mAdapter.mColl.addAll(MessageManager.getInstance().getVisibleMsgList(fList));
            if (mAdapter.senderToResetTypingState()) {
                stopTypingStopTimer();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateConvName(ConversationEntity conv, String name) {/*刷新列表 更新会话名*/
        // autoUpdateTitle lets a subclass keep its own title; the group label is refreshed in
        // either case.
        if (autoUpdateTitle) {
            mNavBar.setTitle(name);
        }
        updateLabelDisplay();
    }

    /**
     * Handler created on the activity's thread; it and runnable form a single reusable timer that
     * ends the typing indicator.
     */
    private Handler typingHandler = new Handler();

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            stopTyping();
        }
    };

    @Override
    public void refreshMsgAdapterTyping(ChatMsgEntity fList) {
        if (mAdapter != null) {
            if (!mAdapter.isDisplayTypingMsg(fList)) {
                mAdapter.setGroupTypingMsg(fList);
                mAdapter.notifyDataSetChanged();
                scroll2Bottom();
            }
            // 消息内容为输入状态的持续时长
            long typingTime = Long.valueOf(fList.getContent());
            typingHandler.removeCallbacks(runnable);
            typingHandler.postDelayed(runnable, typingTime);
        }
    }

    private void stopTypingStopTimer() {
        typingHandler.removeCallbacks(runnable);
    }

    @Override
    public void stopTyping() {
        if (mAdapter != null) {
            mAdapter.stopTyping();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshMultiView() {
    }

    @Override
    public void refreshWorkStateDisplay() {
    }

    @Override
    public void refreshAvatar(final UserEntity entity) {
        // Walks only the rows currently attached to the list; each row's tag is expected to be a
        // BaseChatRowPresenter.
        if (mListView == null) {
            return;
        }
        for (int index = 0; index < mListView.getChildCount(); index++) {
            if (mListView.getChildAt(index) != null) {
                if (mListView.getChildAt(index).getTag() != null) {
                    BaseChatRowPresenter baseChatRow = (BaseChatRowPresenter) mListView.getChildAt(index).getTag();
                    if (baseChatRow != null && baseChatRow.getChatRow() != null) {
                        baseChatRow.getChatRow().getChatMsgEntity();
                    }
                }
            }
        }
    }

    @Override
    public void showProgressDialog(boolean cancelable) {
        super.showProgressDialog(cancelable);
    }

    @Override
    public void dismissProgressDialog() {
        // mProgressDialog belongs to the two-argument showProgressDialog and is separate from the
        // superclass dialog, so both are dismissed here, the local one only while the activity is
        // not finishing.
        super.dismissProgressDialog();
        if (!isFinishing() && mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void setNavTitle(Object desc) {/*更新会话标题*/
        // An Integer is treated as a string resource id and a String is used as is; any other type
        // or null leaves the title unchanged.
        if (desc != null) {
            if (desc instanceof Integer) {
                mNavBar.setTitle(getString(Integer.parseInt(String.valueOf(desc))));
            } else if (desc instanceof String) {
                mNavBar.setTitle(String.valueOf(desc));
            }
        }
    }

    @Override
    public void refreshShortcutDisplay() {
        // The shortcut bar is hidden when the cached list is null or empty, yet initShortcut still
        // receives that value.
        List<LabelsEntity.Label> labelList = DealerCacheUtils.getInstance().getShortcutBar();
        mChatPanel.setShortcutVisibility(labelList != null && !labelList.isEmpty());
        mChatPanel.initShortcut(labelList);
    }

    /**
     * A null or empty list is ignored, keeping whatever shortcuts were cached before; otherwise
     * the list is stored in DealerCacheUtils, which refreshShortcutDisplay then reads.
     */
    public void useCustomShortCut(List<LabelsEntity.Label> labelList) {
        if (labelList == null || labelList.isEmpty()) {
            return;
        }
        DealerCacheUtils.getInstance().storeShortcutBar(labelList);
        refreshShortcutDisplay();
    }

    @Override
    public void refreshPlusPanelDisplay() {
        List<LabelsEntity.Label> labelList = DealerCacheUtils.getInstance().getPlus();
        // Passing null selects the panel's default actions; otherwise the cached plus list is
        // used, which may itself be null.
        if (DealerManager.getInstance().isShowDefaultPanel()) {
            mChatPanel.refreshActionPanel(null);
        } else {
            mChatPanel.refreshActionPanel(labelList);
        }
    }

    @Override
    public String getVideoThumbnail(String videoPath) {
        return CommonUtils.getInstance().getVideoThumbnail(this, videoPath);
    }

    @Override
    public void launchCall(String tel) {
        CommonUtils.getInstance().launchCall(this, "tel:" + tel);
    }

    /**
     * Writes the message to the database through ChatMsgDaoUtil and appends it to the adapter's
     * list directly, so it appears without a reload. Nothing happens if either the message or the
     * adapter is null.
     */
    @Override
    public void insertMsg(ChatMsgEntity message) {
        if (message == null || mAdapter == null) {
            return;
        }
        ChatMsgDaoUtil.insert(message);
        List<ChatMsgEntity> darr = mAdapter.getCollList();
        if (darr != null) {
            darr.add(message);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateListViewPos() {
        mShouldUpdateListPos = true;
        if (mListView != null) {
            mListView.setSelection(getBottomPosition());
        }
    }

    @Override
    public void updateUnReadCount(int count) {
    }

    @Override
    public void transitFragment(Class<? extends Fragment> fragmentClass, Bundle bundle) {
    }

    @Override
    public BasePresenter createPresenter() {
        return createChatPresenter();
    }


    public ICustomMsgAdapter getCustomMsgAdapter() {
        return null;
    }

    /**
     * Returns the oldest message currently in the list, or null if there is none; the
     * pull-to-refresh code keeps it as the anchor to return to after older messages are prepended.
     */
    public ChatMsgEntity getFirstMsg() {
        List<ChatMsgEntity> list = getAdapterMsgs();
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    @Override
    public List<ChatMsgEntity> getAdapterMsgs() {
        if (mAdapter != null) {
            return mAdapter.mColl;
        }
        return MessageManager.getInstance().getVisibleMsgList(mConv == null ? null : mConv.getChatMsgEntityList());
    }

    /**
     * Scrolls so the given message sits 20dp below the top; with a null message or no list the
     * target is position 0.
     */
    public void selectToMsg(ChatMsgEntity msg) {
        if (mListView != null) {
            int pos = 0;
            if (msg != null && getAdapterMsgs() != null) {
                pos = getAdapterMsgs().indexOf(msg);
            }
            mListView.setSelectionFromTop(pos, ScreenUtil.getInstance().dip2px(20));
        }
    }

    @Override
    public void selectToAnchorPos(int pos) {
        if (mListView != null) {
            mListView.setSelection(pos);
        }
    }

    @Override
    public void scrollToAnchorPos(int pos) {
        if (mListView != null) {
            mListView.smoothScrollToPosition(pos);
        }
    }

    @Override
    public boolean hasMsgs() {
        // True only when the adapter has items and the list has already laid out at least one row.
        return mAdapter != null && mListView != null && !mAdapter.isEmpty() && mListView.getChildCount() > 0;
    }

    @Override
    public boolean onBubbleClick(ChatMsgEntity entity) {
        // Only file messages react: their JSON content is parsed into FileMsgEntity and its name,
        // size, url and private flag are passed to DownloadFileActivity. Parse failures are logged
        // and swallowed, and the method returns false on every path.
        int msgType = entity.getMsgType();
        Bundle bundle = new Bundle();
        if (msgType == MsgConstant.MSG_TYPE_FILE) {
            try {
                FileMsgEntity fileMsg = JSON.parseObject(entity.getContent(), FileMsgEntity.class);
                if (fileMsg != null) {
                    String name = fileMsg.getName();
                    String address = fileMsg.getUrl();

                    DownloadFileActivity.startActivity(this, entity, name, fileMsg.getSize(), address,
                            fileMsg.getIsPrivate());
                    return false;
                } else {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.printErrStackTrace(TAG, e, "");
                return false;
            }
        }

        return false;
    }

    @Override
    public void onBubbleLongClick(ChatMsgEntity entity) {
        // Only text messages get a menu. Recall is offered only when CommonUtils says the message
        // can be recalled, it is not an official-group message and the DealerManager switch is on;
        // the flag set here gates the recall action in generateDlg.
        if (entity.getMsgType() == MsgConstant.MSG_TYPE_TEXT) {
            List<MenuBean> menuList;
            if (!CommonUtils.getInstance().isMessageCanRecall(entity) || ImChatMsgHelper.getInstance().isOfficialGroupType(entity)) {
                mCanMessageRecall = false;
                menuList = LongTextMsgHelper.getInstance().getMenuList(0);
            } else {
                mCanMessageRecall = true;
                //判断是否显示消息撤回
                if (DealerManager.getInstance().isShowRecall()) {
                    menuList = LongTextMsgHelper.getInstance().getMenuList(0, 3);
                } else {
                    menuList = LongTextMsgHelper.getInstance().getMenuList(0);
                }
            }
            mDialog = generateDlg(entity, menuList);
        }
    }

    @Override
    public void onUserAvatarLongClick(ChatMsgEntity entity) {
    }

    @Override
    public void onUserAvatarClick(ChatMsgEntity entity) {
        LogUtils.i(TAG, "onUserAvatarClick " + GsonUtil.getInstance().toJson(entity));
        // Forwards the tap to the dealer listener with the conversation's group and the
        // presenter's extra data; nothing happens when no listener is registered.
        if (ImSdkManager.getInstance().getDealerListener() != null) {
            ImSdkManager.getInstance().getDealerListener()
                    .onUserAvatarClick(DealerChatActivity.this,
                            DataManager.getInstance().getGroup(((ChatPresenter) mPresenter).getConvId()), entity,
                            ((ChatPresenter) mPresenter).getExtraData());
        }
    }

    @Override
    public void onTextLongPress(View view, ChatMsgEntity message) {
    }

    @Override
    public void onResendClick(final ChatMsgEntity message) {
        // Asks for confirmation first; only the confirm button passes the message to the
        // presenter's checkMsg, and cancelling does nothing.
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(this, CustomAlertDialog.Style.TWO_BUTTON);
        customAlertDialog.setMessage("重新发送");
        customAlertDialog.setConfirmText("重发");
        customAlertDialog.setCancelColor("#5F6670");
        customAlertDialog.setConfirmColor("#0444FE");
        customAlertDialog.setCancelable(true);
        customAlertDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ChatPresenter) mPresenter).checkMsg(message);
            }
        });
        customAlertDialog.show();

    }

    @Override
    public void onPreviewForwardMsg(long localId) {
    }

    @Override
    public void onShareMsgAndPhoneCall(ChatMsgEntity entity) {
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        refreshActivity(intent);
    }

    /**
     * Index of the last adapter row, or 0 when the adapter is missing or empty; for 25 rows it
     * returns 24.
     */
    private int getBottomPosition() {
        if (mAdapter == null) {
            return 0;
        } else {
            if (mAdapter.getCount() > 0) {
                return mAdapter.getCount() - 1;
            }
        }
        return 0;
    }

    /**
     * The presenter must parse the intent before anything else, since initNav, setListener and
     * initViews all read its conversation. The input box is then filled with the saved draft
     * stored under the conversation id, defaulting to an empty string, and the hint is blanked
     * when the presenter has none.
     */
    public void refreshActivity(Intent intent) {
        ((ChatPresenter) mPresenter).initData(intent, 1); // 初始化会话参数
        initNav();
        setListener();
        initViews();
        mChatPanel.setVisibility(((ChatPresenter) mPresenter).isShowPanel() ? View.VISIBLE : View.GONE);
        mChatPanel.setEditTextHint(CommonUtils.getInstance().isNull(((ChatPresenter) mPresenter).getPanelHint()) ? "" : ((ChatPresenter) mPresenter).getPanelHint());
        mChatPanel.setText(PreferenceManager.getInstance().getString("draft",
                String.valueOf(mConv.getConvId()), ""));
        mChatPanel.setLoctionPopView(mListView);
        refreshPlusPanelDisplay();
        refreshShortcutDisplay();

        // The audio mode manager is created once per activity, but the proximity listener is
        // registered on every call.
        if (mAudioModeManager == null) {
            mAudioModeManager = new AudioModeManager(this, new AudioModeManager.OnSpeakerChangedListener() {
                @Override
                public void onSpeakerOff() {
                }

                @Override
                public void onSpeakerOn() {
                    // When the speaker turns on, a notice replaces the split line for 3 seconds
                    // and the line is then restored.
                    if (mSpeakerContainer != null) {
                        mSplit.setVisibility(View.INVISIBLE);
                        mSpeakerContainer.setVisibility(View.VISIBLE);
                        mSpeakerContainer.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mSpeakerContainer != null) {
                                    mSpeakerContainer.setVisibility(View.GONE);
                                }
                                mSplit.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                    }
                }
            });
        }
        mAudioModeManager.registerProximityListener();

        ((ChatPresenter) mPresenter).getLabels(String.valueOf(IMLibManager.getInstance().getAppId()), String.valueOf(IMLibManager.getInstance().getBusinessLine())
                , DealerManager.getInstance().getBusinessPanelId(), needCustom());
        ((ChatPresenter) mPresenter).updateViews();
    }

    /**
     * Configures the refresh layout for history loading only: auto load-more and loading on short
     * content are off, and the header needs a drag of twice the trigger distance.
     */
    @SuppressLint("Range")
    public void setPullRefreshListener() {
        mConv = ((ChatPresenter) mPresenter).getConversation();
        mRefreshLayout.setEnablePureScrollMode(false);//是否启用纯滚动模式
        mRefreshLayout.setHeaderTriggerRate(2f);
        mRefreshLayout.setEnableOverScrollBounce(false);//是否启用越界回弹
        mRefreshLayout.setEnableScrollContentWhenLoaded(false);//是否在加载释放之后本项内容弹回刷新之前的位置
        mRefreshLayout.setReboundDuration(100);
        mRefreshLayout.setEnableHeaderTranslationContent(false);
        mRefreshLayout.setDragRate(2f);
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        Log.i(getTag(), "setPullRefreshListener");
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                final ChatMsgEntity firstMsg = getFirstMsg();
                if (mConv != null && mIsNeedPull) {
                    // mIsNeedPull is cleared before the load and restored in the callback, so a
                    // second pull during a load only ends the header. Each pull asks for 30 older
                    // messages.
                    mIsNeedPull = false;
                    // 下拉刷新 加载的消息元素数量
                    MessageManager.getInstance().loadMsgs(mConv, 30, false, new LoadMsgListener() {
                        @Override
                        public void loadFinish(int size) {
                            mIsNeedPull = true;
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishRefresh(100);
                            }
                            // After a successful load the adapter is rebuilt and the list returns
                            // to the message that was first before the load, so the view does not
                            // jump. When nothing is loaded and the conversation's last server load
                            // reported zero or fewer messages, pure scroll mode is turned on,
                            // which ends further pulls on this screen.
                            if (size > 0) {
                                Log.i(TAG, "结束从数据库load：" + size);
                                refreshMsgAdapter(mConv.getChatMsgEntityList());
                                selectToMsg(firstMsg);
                            } else {
                                // 服务器没有更多数据
                                if (mConv != null && mConv.getLastLoadMsgsFromServer() <= 0) {
                                    Log.i(TAG, "结束：" + mConv.getLastLoadMsgsFromServer());
                                    endRefresh();
                                    // 无更多历史消息，切换为纯滚动模式
                                    if (mRefreshLayout != null) {
                                        mRefreshLayout.setEnablePureScrollMode(true);
                                    }
                                }
                            }
                        }
                    });
                } else {
                    Log.i(getTag(), "结束");
                    endRefresh();
                }
            }
        });
    }

    /**
     * Closes the refresh header after a 100ms delay; safe to call when the layout is missing.
     */
    private void endRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(100);
        }
    }

    /**
     * Runs when the initial 12-message load ends: the adapter is filled from mConv, the list jumps
     * to the bottom at once and again 200ms later for rows measured late, and the presenter
     * records that time as the last refresh. Read counts and receipts are posted so they use the
     * positions after layout.
     */
    public void refreshUILoadMsgFinish() {/*loadMessage回调刷新UI*/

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
                        ((ChatPresenter) mPresenter).setLastRefreshTime(System.currentTimeMillis());
                    }
                }
            }, 200);
        }

        if (mListView != null) {
            mListView.post(new Runnable() {
                @Override
                public void run() {
                    pullCurScreenReadNum();
                    sendCurScreenReadReceipt();
                }
            });
        }

    }

    /**
     * Returns -1 for a null message, a missing conversation, a message from another conversation
     * or an empty list; otherwise the index from indexOf, which uses ChatMsgEntity's equals.
     */
    public int getPosition(ChatMsgEntity message) {
        if (message == null) {
            return -1;
        }
        if (mConv == null || message.getConvId() != mConv.getConvId()) {
            return -1;
        }
        List<ChatMsgEntity> list = getAdapterMsgs();
        if (list != null && !list.isEmpty()) {
            return list.indexOf(message);
        }
        return -1;
    }

    @Override
    public void onResume() {
        Log.i(TAG, "onResume");
        // Focus is restored from the panel's own record of whether the keyboard was open, then
        // every message is marked read, the unread count is refreshed and this conversation's
        // notification count is cleared.
        super.onResume();
        //恢复输入框焦点状态
        if (mChatPanel.isShowKeyBoard) {
            mChatPanel.requestFocus();
        } else {
            mChatPanel.clearFocus();
        }
        ((ChatPresenter) mPresenter).setAllMsgRead();
        ((ChatPresenter) mPresenter).refreshUnReadCount();
        NotificationUtil.getInstance().clearConvCount(((ChatPresenter) mPresenter).getConvId());
    }

    @Override
    public void onPause() {
        Log.i(TAG, "onPause");
        super.onPause();
    }

    @Override
    public void onStop() {
        // The draft is saved only when it differs from the stored one; only then are the
        // conversation timestamp bumped and the conversation list told to update, so leaving the
        // screen with an unchanged draft does not reorder conversations. Pending presenter work,
        // the receipt polling task and any recording are stopped as well.
        super.onStop();
        //当前会话
        mConv = ((ChatPresenter) mPresenter).getConversation();
        if (mConv != null) {
            //当前编辑的消息
            String curDraft = mChatPanel.getText();
            String lastDraft = PreferenceManager.getInstance().getString("draft",
                    String.valueOf(((ChatPresenter) mPresenter).getConvId()), "");
            if (!TextUtils.equals(curDraft, lastDraft)) {//内容不相等更新
                PreferenceManager.getInstance().putString("draft",
                        String.valueOf(mConv.getConvId()), curDraft);

                ConversationHelper.getInstance().updateTimeStamp(System.currentTimeMillis(), mConv);
                DataManager.getInstance().putConversationEntity(mConv);
                DataManager.getInstance().updateUI();
            }
        }

        mChatPanel.onStop();
        ((ChatPresenter) mPresenter).clearDisposable();
        ((ChatPresenter) mPresenter).stopPullReceiptTask();
        AudioRecorderUtils.getInstance().stop();
    }

    @Override
    public void onDestroy() {
        // Tears down everything setListener and refreshActivity attached: layout listeners, the
        // resize executor, the adapter's event listener and the shared played-callback listener.
        // With an audio manager present, recording stops, the speaker is switched back on and the
        // proximity listener is removed.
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
            mAdapter.setEventListener(null);
        }
        PlayedCallbackManager.getInstance().setPlayedListener(null);
        if (mAudioModeManager != null) {
            AudioRecorderUtils.getInstance().stop();
            mAudioModeManager.setSpeakerPhoneOn(true);
            mAudioModeManager.unregisterProximityListener();
        }
    }

    @Override
    public void chatPanelDisplay(boolean visible) {
        mChatPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showInvalidDialog(String tip) {
    }

    @Override
    public void sendVoice(String audioPath, int audioTimes) {
        ChatPresenter presenter = (ChatPresenter) mPresenter;
        presenter.sendVoice(audioPath, audioTimes);
    }

    @Override
    public void sendMsg(String text, int atType) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (atType == 100) {
            PreferenceManager.getInstance().putString("draft",
                    String.valueOf(((ChatPresenter) mPresenter).getConvId()), "");
        }

        ChatMsgEntity msg = ImChatMsgHelper.getInstance()
                .createTextMsg(text, "" + ((ChatPresenter) mPresenter).getConvId(), mConv.getConvType());
        ((ChatPresenter) mPresenter).sendMsg(msg);

    }

    @Override
    public void pullCurScreenReadNum() {/*查询当前屏幕 已读数量*/
        // Skipped when the presenter's receipt rule is 0, and only conversations of type 2 pull
        // unread counts, for the rows between the first and last visible positions.
        if (((ChatPresenter) mPresenter).getReceiptRuleAndShowType() == 0) {
            return;
        }
        if (((ChatPresenter) mPresenter).getConvType() == 2
                && mListView != null && mConv != null) {
            //首位 尾位
            ((ChatPresenter) mPresenter)
                    .pullReceiptUnReadNum(mListView.getFirstVisiblePosition(), mListView.getLastVisiblePosition(), getAdapterMsgs());
        }
    }

    @Override
    public void sendCurScreenReadReceipt() {/*自动发送已读回执*/
        // Skipped when the receipt rule is 0; otherwise posted so the first and last visible
        // positions are read after the list has finished laying out.
        if (((ChatPresenter) mPresenter).getReceiptRuleAndShowType() == 0) {
            return;
        }
        if (mListView != null) {
            mListView.post(new Runnable() {
                @Override
                public void run() {

                    if (mListView != null && mAdapter != null) {
                        ((ChatPresenter) mPresenter)
                                .sendReceiptRead(mListView.getFirstVisiblePosition(),
                                        mListView.getLastVisiblePosition(), mAdapter.mColl);
                    }
                }
            });
        }
    }

    @Override
    public void updateItem(int pos) {
        if (mListView != null && mAdapter != null) {
            mAdapter.updateItem(mListView, pos);
        }
    }

    @Override
    public void updateItemMsg(int pos) {
        if (mListView != null && mAdapter != null) {
            mAdapter.updateItemMsg(mListView, pos);
        }
    }

    @Override
    public void showInputTips() {
    }

    public void updateLabelDisplay() {
        // The assignment refreshes mConv from the presenter and exits when there is no
        // conversation; the label comes from GroupLabelUtils by conversation id and is hidden when
        // none is found.
        if ((mConv = ((ChatPresenter) mPresenter).getConversation()) == null) {
            return;
        }
        GroupLable groupLable = GroupLabelUtils.getInstance().getGroupLabel(mConv.getConvId());
        if (groupLable != null) {
            mNavBar.setLabel(groupLable.getName(), groupLable.getColor());
        } else {
            mNavBar.hideLabel();
        }
    }

    @Override
    public boolean needCustom() {
        return false;
    }

    @Override
    public void reportCustomEvents(String event) {
    }

    @Override
    public void pullGroupInfoSuc(GroupEntity groupEntity) {
    }

    @Override
    public void pullGroupInfoFail() {
    }

    @Override
    public void showProgressDialog(boolean cancelable, String progressDesc) {
        // The dialog is created once and reused, so cancelable and progressDesc only take effect
        // on the first call; later calls just show it again if it is hidden.
        if (!isFinishing()) {
            if (mProgressDialog == null) {
                mProgressDialog = ProgressDialogFactory.create(this, cancelable, progressDesc);
            }
            if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }
    }

    @Override
    public void multiForwardFinished() {
    }

    /**
     * Factory used by createPresenter; a subclass can override it to supply its own presenter,
     * which must still be a ChatPresenter for the casts in this class.
     */
    public ChatPresenter createChatPresenter() {
        return new ChatPresenter(this);
    }

    @Override
    public void sendCard(CardInfo info) {/*发送卡片信息——保存到入库*/
        if (info == null) {
            return;
        }

        String desc = info.getCardContent();
        String openUrl = info.getOpenUrlAndroid();
        String contentType = info.getContentType();


        ChatMsgEntity msgEntity = null;
        if (contentType.equals("HTML")) {
            if (!TextUtils.isEmpty(desc)) {
                msgEntity = ImChatMsgHelper.getInstance().createCardMsg(""
                        + ((ChatPresenter) mPresenter).getConvId(), mConv.getConvType(), info);
            }
        } else if (contentType.equals("URL")) {
            if (!TextUtils.isEmpty(openUrl)) {
                msgEntity = ImChatMsgHelper.getInstance().createCardMsg(""
                        + ((ChatPresenter) mPresenter).getConvId(), mConv.getConvType(), info);
            }
        }

        if (msgEntity != null) {
            insertMsg(msgEntity);/*储存到本地*/
            ((ChatPresenter) mPresenter).sendMsg(msgEntity);/*发送消息*/
        }
    }

    /**
     * Duration, file size and thumbnail dimensions are read before the paths are checked; the
     * message is sent only when both the video path and the thumbnail path are non-empty.
     */
    public void sendVideo(String path, String thumbnailPath) {
        int duration = CommonUtils.getInstance().getDuration(path);
        long size = CommonUtils.getInstance().getFileLength(path);
        int[] videoWidthHeight = CommonUtils.getInstance().getImageWidthHeight(thumbnailPath);
        LogUtils.i(TAG, "成功录制回来videoPath=" + path + ",thumbnailPath=" + thumbnailPath);
        if (!TextUtils.isEmpty(thumbnailPath) && !TextUtils.isEmpty(path)) {
            ChatMsgEntity msgEntity = ImChatMsgHelper.getInstance().createVideoMsg("" + mConv.getConvId(),
                    mConv.getConvType(), "", path, size, duration, "", thumbnailPath,
                    videoWidthHeight[0], videoWidthHeight[1]);

            ((ChatPresenter) mPresenter).sendVideoMsg(msgEntity);
        }
    }

    /**
     * Request code 501 routes the recording result to handleVideoBack; the transition is disabled
     * so the recorder opens without animation.
     */
    public void startVideoCaptureActivity() {
        Intent intent = new Intent(this, VideoCaptureActivity.class);
        startActivityForResult(intent, 501);
        overridePendingTransition(0, 0);
    }

    /**
     * Reopens the recorder with the requested camera facing under the same 501 request code, using
     * a middle-out transition.
     */
    public void switchCamera(boolean front) {
        Intent intent = new Intent(this, VideoCaptureActivity.class);
        intent.putExtra("com.jmolsmobile.extracamerafacing",
                front);
        startActivityForResult(intent, 501);
        overridePendingTransition(com.cylavik.im.ijkplayer.R.anim.from_middle, com.cylavik.im.ijkplayer.R.anim.to_middle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes match those used by the action panel intents and the video recorder; any
        // other code is ignored.
        switch (requestCode) {
            case 100:
                handleAlbumBack(data, resultCode);
                break;
            case 102:
                handleTakePictureBack(data, resultCode);
                break;
            case 501:
                handleVideoBack(data, resultCode);
                break;
            case 601:
                handleLocationBack(data, resultCode);
                break;
        }
    }

    /**
     * The result code is not checked here, only the extras. Items of type 1 are sent as videos
     * with a generated thumbnail; every other item with a non-empty path is sent as an image with
     * its measured width and height, and null items are skipped.
     */
    public void handleAlbumBack(Intent data, int resultCode) {
        if (data == null) {
            return;
        }
        List items = data.getParcelableArrayListExtra("extra_result_items");
        if (items == null || items.isEmpty()) {
            return;
        }
        for (IImageFile imageFile : (List<IImageFile>) items) {
            if (imageFile == null) {
                continue;
            }
            int type = imageFile.getType();
            String path = imageFile.getPath();
            if (type == 1) {
                LogUtils.i(TAG, "视频类型文件 local path=" + path);
                String videoPath = imageFile.getPath();
                sendVideo(videoPath, CommonUtils.getInstance().getVideoThumbnail(this, videoPath));
            } else {
                LogUtils.i(TAG, "图片类型文件 local path=" + path);
                if (!TextUtils.isEmpty(path)) {
                    Pair<Integer, Integer> imageWidthAndHeight = CommonUtils.getInstance().getImageWidthAndHeight(path);
                    ChatMsgEntity msgEntity = ImChatMsgHelper.getInstance().createImageMsg("" + mConv.getConvId(),
                            mConv.getConvType(), path, "", imageWidthAndHeight.first, imageWidthAndHeight.second);
                    msgEntity.setMsgSvrId(msgEntity.getMsgSvrId() + 1);

                    ((ChatPresenter) mPresenter).sendImageMsg(msgEntity);
                }
            }
        }
    }

    public void handleTakePictureBack(Intent data, int resultCode) {
        // Only RESULT_OK continues; the photo path is taken from CameraPhotoHelper rather than
        // from the returned intent, which is not read.
        if (resultCode != RESULT_OK) {
            return;
        }
        String path = CameraPhotoHelper.getInstance().getPhotoPath(this);
        LogUtils.i(TAG, "拍照path=" + path);
        Pair<Integer, Integer> imageWidthAndHeight = CommonUtils.getInstance().getImageWidthAndHeight(path);
        LogUtils.i(TAG, "width=" + imageWidthAndHeight.first + ",height=" + imageWidthAndHeight.second);
        ChatMsgEntity msgEntity = ImChatMsgHelper.getInstance().createImageMsg("" + mConv.getConvId(),
                mConv.getConvType(), path, "", imageWidthAndHeight.first, imageWidthAndHeight.second);
        ((ChatPresenter) mPresenter).sendImageMsg(msgEntity);
    }

    public void handleVideoBack(Intent data, int resultCode) {
        // OK sends the recorded file named in the result extra, cancel only logs, 1001 reopens the
        // recorder and 578465 reopens it with the camera facing given in the result, defaulting to
        // false when that extra is absent.
        switch (resultCode) {
            case RESULT_OK:
                if (data != null) {
                    String videoPath = data.getStringExtra("com.jmolsmobile.extraoutputfilename");
                    String thumbnailPath = CommonUtils.getInstance().getVideoThumbnail(this, videoPath);
                    sendVideo(videoPath, thumbnailPath);
                    LogUtils.i(TAG, "成功录制回来videoPath=" + videoPath + ",thumbnailPath=" + thumbnailPath);
                }
                break;
            case RESULT_CANCELED:
                Log.i(getTag(), "取消录制");
                break;
            case 1001:
                // 重新录制
                Log.i(getTag(), "重新打开录制");
                startVideoCaptureActivity();
                break;
            case 578465:
                // 切换摄像头后重新打开录制
                if (data != null) {
                    switchCamera(data.getBooleanExtra("com.jmolsmobile.extracamerafacing", false));
                }
                break;
        }
    }

    private void handleLocationBack(Intent data, int resultCode) {
        if (resultCode == RESULT_OK && data != null) {
            // Missing latitude or longitude extras become 0.0 before the location is sent.
            String address = data.getStringExtra("address");
            double lat = data.getDoubleExtra("lat", 0.0);
            double lng = data.getDoubleExtra("lng", 0.0);
            ((ChatPresenter) mPresenter).sendLocation(address, lat, lng);
        }
    }

    /**
     * Puts the text on the system clipboard as a plain-text clip labelled "text".
     */
    private void copy(final String str) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", str);
        clipboard.setPrimaryClip(clip);
    }

    private void copyMessage(final ChatMsgEntity message) {
        // Skipped while the activity is finishing; the text comes from
        // ImChatMsgHelper.extractText, so the copy follows the helper's reading of the message.
        if (isFinishing()) {
            return;
        }
        String copyText = ImChatMsgHelper.getInstance().extractText(message);
        copy(copyText);
    }

    @Override
    public void addCollectByHttpCallBack(int code, String msg) {

    }

    @Override
    public CharSequence readReceiptDisplayWith(ChatMsgEntity data) {
        return null;
    }

    @Override
    public void launchCallDisplay(boolean display) {

    }

    @Override
    public void launchCallError(String tip) {
        // One-button dialog that only shows the tip; there is no confirm listener and no retry.
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(this, CustomAlertDialog.Style.ONE_BUTTON);
        customAlertDialog.setMessage(tip);
        customAlertDialog.setConfirmColor("#2ED0BF");
        customAlertDialog.show();
    }
}
