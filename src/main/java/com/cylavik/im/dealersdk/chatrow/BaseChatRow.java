/*
 * Provides the shared base for one row in a chat message list. The constructor stores the context,
 * message, position, adapter, conversation type and id, then inflates the row and finds its views;
 * any common child view may be absent, so every use checks for null. Rows are reused, so setUpView
 * rebinds a row to a new message by running the shared display steps (timestamp, sender name and
 * avatar, multi-forward checkbox, read receipt), then the subclass binding, then the click
 * listeners. The adapter is cast to MessageAdapter for the forward list, event listener and extra
 * data. A sender name that is not cached is fetched asynchronously, and the callback checks that
 * the row still shows that sender.
 */
package com.cylavik.im.dealersdk.chatrow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.adapter.MessageAdapter;
import com.cylavik.im.dealersdk.listener.MessageListItemClickListener;
import com.cylavik.im.dealersdk.utils.DateFormatHelper;
import com.cylavik.im.dealersdk.widget.PendantAvatarView;
import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.imsdk.group.GroupMemberUtils;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.imsdk.msg.MessageManager;
import com.cylavik.im.imsdk.msg.MessageUtils;
import com.cylavik.im.imsdk.msg.UserNameInfoUtils;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.FileMsgEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.entity.greenEntity.UserNameEntity;
import com.cylavik.im.model.local.util.MsgConstant;
import com.cylavik.im.model.remote.RemoteDataSourceManager;
import com.cylavik.im.model.remote.bean.ImExtraBean;
import com.cylavik.im.model.remote.bean.ImExtraUserBean;
import com.tencent.mars.xlog.Log;
import com.cylavik.im.ui.base.widget.LoadingImageView;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

import strings.StringUtils;
import toast.ToastHelper;
import tech.cylavik.component.webviewbridge.WebViewBridgeHelper;
import uid.UidHelper;

/**
 * Abstract row view: subclasses inflate the layout in onInflatView, find their own views in
 * onFindViewById, and bind message-specific content in onSetUpView.
 */
public abstract class BaseChatRow extends LinearLayout {
    private static final String TAG = "BaseChatRow";

    protected ChatMsgEntity mMessage;
    protected Context mContext;
    protected Activity mActivity;
    protected int mPosition;
    protected BaseAdapter mAdapter;
    protected LayoutInflater mInflater;
    protected TextView mNameLabelTv;
    protected TextView mUserNameTv;
    protected PendantAvatarView mAvatarImg;
    protected TextView mTimeStampTv;
    protected TextView mReadStatusTv;
    protected TextView mAtReadStatusTv;
    protected ImageView mStatusView;
    protected ImageView mForwardImg;
    protected ImageView mNotForwardImg;
    protected ProgressBar mProgressBar;
    protected PopupWindow mPopupWindow;
    protected MessageListItemClickListener mItemClickListener;
    /**
     * Stays -1 only until the constructor runs; 2 drives the group-chat name and receipt logic,
     * and 1 disables avatar taps.
     */
    protected int mConvType = -1;
    protected ImageView mDingIv;
    protected UserNameEntity mUserNameEntity;
    /**
     * Private per-row token passed with every startLoadAvatar call from this row, so the avatar
     * view can tell this row's load requests apart.
     */
    private Object mTag = new Object();
    protected LoadingImageView mDingLoading;
    protected AnimationDrawable mAnimationDrawable;
    protected LinearLayout mWorkStateLayout;
    protected ImageView mWorkStateImg;
    protected TextView mWorkStateTv;
    /**
     * Set on each setUpView; when true the forward checkbox is shown and avatar taps toggle
     * selection instead of opening the user.
     */
    protected boolean mIsMultiSelected = false;
    protected long mConvId;

    /**
     * initView runs inside this constructor, so the subclass hooks run before the subclass's own
     * field initializers. The context must be an Activity, or the cast below throws
     * ClassCastException.
     */
    public BaseChatRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int convType, long convId) {
        super(context);
        mContext = context;
        mActivity = (Activity) context;
        mMessage = message;
        mPosition = position;
        mAdapter = adapter;
        mConvType = convType;
        mConvId = convId;
        mInflater = LayoutInflater.from(context);
        initView();
    }

    /**
     * The layout must be inflated first so the lookups below find the shared children; subclass
     * lookups come last so they can rely on the base views.
     */
    private void initView() {
        onInflatView();
        mTimeStampTv = (TextView) findViewById(R.id.tv_sendtime);
        mAvatarImg = findViewById(R.id.tv_portrait);
        mUserNameTv = (TextView) findViewById(R.id.tv_username);
        mNameLabelTv = (TextView) findViewById(R.id.tv_role_label);
        mProgressBar = findViewById(R.id.bar_sending);
        mStatusView = findViewById(R.id.iv_send_state);
        mForwardImg = findViewById(R.id.forward_icon);
        mReadStatusTv = findViewById(R.id.tv_receipt_read_status);
        mAtReadStatusTv = findViewById(R.id.tv_receipt_at_read_status);
        mDingIv = findViewById(R.id.iv_ding_btn);
        mDingLoading = findViewById(R.id.ding_loading_layout);
        if (mDingIv != null) {
            // The ding button's background must be an AnimationDrawable, otherwise this cast
            // throws ClassCastException.
            mAnimationDrawable = (AnimationDrawable) mDingIv.getBackground();
        }
        mWorkStateLayout = (LinearLayout) findViewById(R.id.work_state_layout);
        mWorkStateImg = (ImageView) findViewById(R.id.work_state_img);
        mWorkStateTv = (TextView) findViewById(R.id.work_state_tv);
        onFindViewById();
    }

    public abstract void onInflatView();

    public abstract void onFindViewById();

    public abstract void onSetUpView();

    public abstract void onUpdateView();


    /**
     * Rebinds a reused row. The base display runs before onSetUpView so a subclass can override
     * visibility it sets, and listeners are attached last. They read mMessage and mIsMultiSelected
     * at click time, so they act on the latest bound message.
     */
    public void setUpView(ChatMsgEntity msg, int position, MessageListItemClickListener itemClickListener, boolean isMultiSelected) {
        mMessage = msg;
        mPosition = position;
        mItemClickListener = itemClickListener;
        mIsMultiSelected = isMultiSelected;
        setUpBaseView();
        onSetUpView();
        setClickListener();
    }

    /**
     * Reruns only the subclass binding; the timestamp, name, receipt and listeners keep their last
     * state.
     */
    public void updateView() {
        onSetUpView();
    }

    /**
     * Applies only to messages sent by the current user whose type is not 108. WAITING shows the
     * spinner, SUCCESS hides both views, and both failure states show the error icon; any other
     * state leaves the views as they were.
     */
    public void updateState() {
        if (isMyself(mMessage.getFrom())
                && mMessage.getMsgType() != 108) {
            switch (mMessage.getSendState()) {
                case MsgConstant.WAITING:
                    if (mStatusView != null) {
                        mStatusView.setVisibility(View.GONE);
                    }
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    break;
                case MsgConstant.SUCCESS:
                    if (mStatusView != null) {
                        mStatusView.setVisibility(View.GONE);
                    }
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    break;
                case MsgConstant.FAILURE:
                case MsgConstant.FAILURE_BLACK:
                    if (mStatusView != null) {
                        mStatusView.setVisibility(View.VISIBLE);
                        mStatusView.setImageResource(R.drawable.msg_error);
                    }
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }


    /**
     * Hides the work-state and both receipt views first so a recycled row never keeps the previous
     * message's indicators; receiptReadStatusDisplay may show the read view again.
     */
    private void setUpBaseView() {
        if (mWorkStateLayout != null) {
            mWorkStateLayout.setVisibility(View.GONE);
        }
        if (mReadStatusTv != null) {
            mReadStatusTv.setVisibility(View.GONE);
        }
        if (mAtReadStatusTv != null) {
            mAtReadStatusTv.setVisibility(View.GONE);
        }
        timeStampDisplay();
        nameAvatarDisplay();
        forwardDisplay();
        receiptReadStatusDisplay();
    }

    public void setClickListener() {
        if (mAvatarImg != null) {
            mAvatarImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In convType 1, avatar taps are ignored entirely, even during multi-select.
                    if (mConvType == 1) {
                        return;
                    }
                    if (mIsMultiSelected) {
                        handleMultiForward();
                    } else if (mItemClickListener != null) {
                        mItemClickListener.onUserAvatarClick(mMessage);
                    }
                }
            });
            // Returns true so the long press is consumed even when no listener is set.
            mAvatarImg.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onUserAvatarLongClick(mMessage);
                    }
                    return true;
                }
            });
        }
        if (mStatusView != null) {
            mStatusView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Only FAILURE triggers a resend; FAILURE_BLACK shows the same error icon, but
                    // tapping it does nothing.
                    if (mMessage.getSendState() == MsgConstant.FAILURE) {
                        if (mItemClickListener != null) {
                            mItemClickListener.onResendClick(mMessage);
                        }
                    }
                }

            });

        }

        if (mForwardImg != null) {
            mForwardImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleMultiForward();
                }
            });
        }


        // Attached only for the current user's own messages in a group conversation, and only when
        // both receipt views exist in the layout.
        if (mConvType == 2
                && isMyself(mMessage.getFrom())) {
            if (mReadStatusTv != null && mAtReadStatusTv != null) {
                mReadStatusTv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.getInstance().isInLastWeek(mMessage.getCreateTime());
                    }
                });
            }
        }
    }

    public void refreshAvatar(String avatarUrl) {
        if (mAvatarImg != null) {
            mAvatarImg.startLoadAvatar(avatarUrl, mTag);
        }
    }

    /**
     * Toggles this message in the adapter's multi-forward list. The flag is kept on the message
     * entity so that forwardDisplay restores it after the row is recycled. Deselecting is always
     * allowed, but selecting is capped at 100. With 99 selected, a tap brings the list to 100, and
     * the next tap only shows the toast.
     */
    public void handleMultiForward() {
        if (mForwardImg == null) {
            return;
        }
        if (mMessage.isForwardSelected()) {
            mMessage.setForwardSelected(false);
            mForwardImg.setImageResource(R.drawable.iv_multi_forward_unselected);
            ((MessageAdapter) mAdapter).removeFromMultiForwardList(mMessage);
        } else {
            if (((MessageAdapter) mAdapter).getMultiForwardList().size() >= 100) {
                ToastHelper.show(mContext, mContext.getString(R.string.most_support_for_selection_d, 100));
                return;
            }
            mMessage.setForwardSelected(true);
            mForwardImg.setImageResource(R.drawable.iv_multi_forward_selected);
            ((MessageAdapter) mAdapter).addToMultiForwardList(mMessage);
        }
    }

    /**
     * Checkbox visibility follows multi-select mode, which also hides the ding views. The checkbox
     * image follows the message's own selection flag in either mode.
     */
    private void forwardDisplay() {
        if (mIsMultiSelected) {
            if (mForwardImg != null) {
                mForwardImg.setVisibility(View.VISIBLE);
            }
            if (mNotForwardImg != null) {
                mNotForwardImg.setVisibility(View.VISIBLE);
            }
            hideDing();
        } else {
            if (mForwardImg != null) {
                mForwardImg.setVisibility(View.GONE);
            }
            if (mNotForwardImg != null) {
                mNotForwardImg.setVisibility(View.GONE);
            }
        }
        if (mMessage.isForwardSelected()) {
            if (mForwardImg != null) {
                mForwardImg.setImageResource(R.drawable.iv_multi_forward_selected);
            }
        } else {
            if (mForwardImg != null) {
                mForwardImg.setImageResource(R.drawable.iv_multi_forward_unselected);
            }
        }
    }

    /**
     * Skips control message types, so their name and avatar views keep whatever the layout or
     * subclass sets.
     */
    private void nameAvatarDisplay() {
        int msgType = mMessage.getMsgType();
        if (MessageUtils.getInstance().isCtrlMsgType(msgType)) {
            return;
        }
        if (mUserNameTv != null && mAvatarImg != null) {
            // The pendant and role label are reset on every bind so a recycled row does not show
            // the previous sender's.
            mAvatarImg.showPendant(false);
            if (mNameLabelTv != null) {
                mNameLabelTv.setVisibility(GONE);
            }
            // Group conversation. The sender's name and icon embedded in the message's extra bean
            // take priority; the avatar falls back to the group member avatar, and the name falls
            // back to the cache and then the server.
            if (mConvType == 2) {
                GroupEntity group = DataManager.getInstance().getGroup(mConvId);
                imExtendedUserInfo();
                String userName = "";
                String userAvatar = "";
                ImExtraBean imExtraBean = mMessage.getImExtraBean();
                if (imExtraBean != null && mMessage.getImExtraBean().getFrom() != null) {
                    ImExtraUserBean fromBean = mMessage.getImExtraBean().getFrom();
                    if (!StringUtils.isEmpty(fromBean.getName())) {
                        userName = fromBean.getName();
                    }
                    if (!StringUtils.isEmpty(fromBean.getIcon())) {
                        userAvatar = fromBean.getIcon();
                    }
                }
                // Without a locally known group, no avatar load is started for this bind.
                if (group != null) {
                    if (TextUtils.isEmpty(userAvatar)) {
                        userAvatar = GroupMemberUtils.getInstance().getGroupUserAvatarFromDomain(group, mMessage.getFrom());
                    }
                    mAvatarImg.startLoadAvatar(userAvatar, mTag);
                }
                // The current user's own messages never show a name in a group.
                if (!isMyself(mMessage.getFrom())) {

                    if (TextUtils.isEmpty(userName)) {
                        // The cache lookup is keyed by the parsed numeric uid. An empty cached
                        // name is treated like a miss and triggers the remote fetch.
                        long uid = UidHelper.parseUid(mMessage.getFrom());
                        mUserNameEntity = UserNameInfoUtils.getInstance().getNameFromMap(uid);
                        if (mUserNameEntity != null) {
                            userName = mUserNameEntity.getName();
                            if (!TextUtils.isEmpty(userName)) {
                                mUserNameTv.setText(userName);
                                mUserNameTv.setVisibility(View.VISIBLE);
                            } else {
                                getUserName(uid);
                            }
                        } else {
                            // The remote fetch is asynchronous, so the name view keeps its current
                            // text and visibility until the response arrives.
                            getUserName(uid);
                        }
                    } else {
                        mUserNameTv.setText(userName);
                        mUserNameTv.setVisibility(VISIBLE);
                    }

                } else {
                    mUserNameTv.setVisibility(View.GONE);
                }
            } else {
                // Outside a group the avatar comes from the message itself and the name view is
                // hidden, although its text is still set.
                setDefaultNameAndAvatar(mMessage);
                mUserNameTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Parses the raw imExtra JSON and returns {name, icon} from its "from" object. Both entries
     * are empty strings when imExtra is empty, "from" is absent, or parsing fails (the failure is
     * logged); optString also yields an empty string for a missing key.
     */
    private String[] imExtendedUserInfo() {
        String imExtra = mMessage.getImExtra();
        String userName = "";
        String userAvatar = "";
        if (TextUtils.isEmpty(imExtra)) {
            return new String[]{userName, userAvatar};
        }
        try {
            JSONObject imExtraJsonObj = new JSONObject(imExtra);
            JSONObject fromJsonObj = imExtraJsonObj.optJSONObject("from");
            if (fromJsonObj != null) {
                userName = fromJsonObj.optString("name");
                userAvatar = fromJsonObj.optString("icon");
                return new String[]{userName, userAvatar};
            }
        } catch (Exception e) {
            com.tencent.mars.xlog.Log.printErrStackTrace(TAG, e, "imExtra");
        }
        return new String[]{userName, userAvatar};
    }

    /**
     * Only the null check reads the parameter; the text and avatar come from mMessage. An empty
     * fromName falls back to the sender id as text.
     */
    private void setDefaultNameAndAvatar(ChatMsgEntity message) {
        if (message == null) {
            return;
        }
        mUserNameTv.setText(TextUtils.isEmpty(mMessage.getFromName()) ?
                String.valueOf(mMessage.getFrom()) :
                mMessage.getFromName());
        mAvatarImg.startLoadAvatar(mMessage.getFromAvatar(), mTag);
    }

    private void setUserNameAndAvatar(ChatMsgEntity message) {
        if (message == null) {
            return;
        }
        mUserNameTv.setText("默認名字");
        mAvatarImg.startLoadAvatar("", mTag);
    }

    /**
     * A sender of "0" or the logged-in uid counts as the current user. A null sender matches only
     * if the current uid is also null.
     */
    public boolean isMyself(String from) {
        return TextUtils.equals(from, String.valueOf(0))
                || TextUtils.equals(IMLibManager.getInstance().getUid(), from);
    }

    /**
     * Split-marker rows never show a time, and the first row always does. Any other row shows its
     * time only when MessageManager decides it is far enough from the previous real message.
     */
    private void timeStampDisplay() {
        if (mTimeStampTv == null) {
            return;
        }

        if (mMessage != null
                && mMessage.getMsgType() == MsgConstant.LOCAL_SPLIT_CTRL_TYPE) {
            mTimeStampTv.setVisibility(View.GONE);
            return;
        }
        if (mPosition == 0) {
            // 第一次数据,一定显示
            mTimeStampTv.setText(DateFormatHelper.getMsgTime(mMessage
                    .getCreateTime()));
            mTimeStampTv.setVisibility(View.VISIBLE);
        } else {
            // The adapter's items must be ChatMsgEntity instances, or this cast fails.
            ChatMsgEntity prevMessage = (ChatMsgEntity) mAdapter.getItem(mPosition - 1);
            // Steps back over one split marker. At position 5 with item 4 a marker, the comparison
            // uses item 3. At position 1 the check mPosition > 1 fails, so the marker at 0 itself
            // is compared.
            if (prevMessage != null && mPosition > 1
                    && prevMessage.getMsgType() == MsgConstant.LOCAL_SPLIT_CTRL_TYPE) {
                prevMessage = (ChatMsgEntity) mAdapter.getItem(mPosition - 2);
            }
            if (prevMessage != null
                    && MessageManager.getInstance().isShowMsgTime(mMessage, prevMessage)) {
                mTimeStampTv.setVisibility(View.VISIBLE);
                mTimeStampTv.setText(DateFormatHelper.getMsgTime(mMessage
                        .getCreateTime()));
            } else {
                mTimeStampTv.setVisibility(View.GONE);
            }

        }
    }

    public String getExtraData() {
        return ((MessageAdapter) mAdapter).getExtraData();
    }

    public ChatMsgEntity getChatMsgEntity() {
        return mMessage;
    }

    /**
     * Matches only an all-lowercase or all-uppercase suffix: "a.gif" and "a.GIF" return true, but
     * "a.Gif" returns false.
     */
    public boolean isGifImage(String srcImgFile) {
        if (!TextUtils.isEmpty(srcImgFile) && (srcImgFile.endsWith(".gif") || srcImgFile.endsWith(".GIF"))) {
            return true;
        }
        return false;
    }

    /**
     * Chooses between a local path and the remote URL. An empty path (per isNull) becomes the URL.
     * A local path missing on disk becomes the URL only if the URL is set. Any path starting with
     * "http", including https, is returned unchanged. obj must be non-null whenever the URL is
     * consulted.
     */
    public String checkFilePath(String srcImgFile, FileMsgEntity obj) {
        if (CommonUtils.getInstance().isNull(srcImgFile)) {
            srcImgFile = obj.getUrl();
        } else {
            if (!CommonUtils.getInstance().isNull(srcImgFile)
                    && ! srcImgFile.startsWith("http")) {
                File file = new File(srcImgFile);
                if (!file.exists()) {
                    if (!CommonUtils.getInstance().isNull(obj.getUrl())) {
                        srcImgFile = obj.getUrl();
                    }
                }
            }
        }
        return srcImgFile;
    }

    /**
     * 设置已读按钮，是否显示
     */
    public void receiptReadStatusDisplay() {
        if (mConvType == 2) {
            //群聊
            if (isMyself(mMessage.getFrom())) {
                //自己发送
                if (!CommonUtils.getInstance().isInLastWeek(mMessage.getCreateTime())) {
                    mMessage.setUnReadCnt(null);
                }
                // Without an event listener, the method returns here and skips the hideDing and
                // hideAtReadStatus calls at the end.
                MessageAdapter.EventListener eventListener = ((MessageAdapter) mAdapter).getEventListener();
                if (eventListener == null) {
                    hideReadStatus();
                    return;
                }
                // Only the last decimal digit of the rule selects the display style: a rule of 23
                // gives type 3, and type 0 hides the receipt.
                int type = eventListener.getReceiptRuleAndShowType() % 10;
                if (type == 0) {
                    hideReadStatus();
                } else {
                    if (mMessage.getUnReadCnt() == null) {
                        hideReadStatus();
                    } else {
                        // The unread count encodes three cases: -1 means unread with no count, 0
                        // means everyone has read, and a positive value is the number of unread
                        // members. Type 3 always takes its text from the listener.
                        if (mMessage.getUnReadCnt() == -1) {
                            //未读
                            if (mReadStatusTv != null) {
                                if (type == 3) {
                                    CharSequence cs = eventListener.readReceiptDisplayWith(mMessage);
                                    mReadStatusTv.setText(cs);
                                } else {
                                    setTextColor(mReadStatusTv, getResources().getColor(R.color.receipt_unread_color));
                                    mReadStatusTv.setText("未读");
                                }
                                mReadStatusTv.setVisibility(View.VISIBLE);
                            }
                        } else if (mMessage.getUnReadCnt() == 0) {
                            //已读
                            if (mReadStatusTv != null) {
                                mReadStatusTv.setVisibility(View.VISIBLE);
                                setTextColor(mReadStatusTv, getResources().getColor(R.color.receipt_read_color));
                                if (type == 1) {
                                    mReadStatusTv.setText("已读");
                                } else if (type == 2) {
                                    mReadStatusTv.setText("全部已读");
                                } else if (type == 3) {
                                    CharSequence cs = eventListener.readReceiptDisplayWith(mMessage);
                                    mReadStatusTv.setText(cs);
                                } else {
                                    hideReadStatus();
                                }
                            }
                        } else {
                            //未读
                            if (mReadStatusTv != null) {
                                mReadStatusTv.setVisibility(View.VISIBLE);
                                setTextColor(mReadStatusTv, getResources().getColor(R.color.receipt_unread_color));
                                if (type == 1) {
                                    mReadStatusTv.setText("未读");
                                } else if (type == 2) {
                                    // For example, an unread count of 4 with type 2 shows "4人未读".
                                    mReadStatusTv.setText(mMessage.getUnReadCnt() + "人未读");
                                } else if (type == 3) {
                                    CharSequence cs = eventListener.readReceiptDisplayWith(mMessage);
                                    mReadStatusTv.setText(cs);
                                } else {
                                    hideReadStatus();
                                }
                            }
                        }
                    }
                }
                // Every path for the current user's own group message ends with the ding and
                // @-receipt views hidden, except the missing-listener return above.
                hideDing();
                hideAtReadStatus();
            }

        } else {
            hideAtReadStatus();
            hideReadStatus();
        }

    }

    /**
     * Older than a week, the given colour is ignored and the read colour is always used, so old
     * receipts look read.
     */
    private void setTextColor(TextView textView, int color) {
        if (textView != null) {
            if (CommonUtils.getInstance().isInLastWeek(mMessage.getCreateTime())) {
                textView.setTextColor(color);
            } else {
                textView.setTextColor(getResources().getColor(R.color.receipt_read_color));
            }
        }
    }

    private void hideReadStatus() {
        if (mReadStatusTv != null) {
            mReadStatusTv.setVisibility(View.GONE);
        }
    }

    private void hideAtReadStatus() {
        if (mAtReadStatusTv != null) {
            mAtReadStatusTv.setVisibility(View.GONE);
        }
    }

    private void startDingAnim() {
        if (mAnimationDrawable != null) {
            mAnimationDrawable.start();
        }
    }

    private void stopDingAnim() {
        if (mAnimationDrawable != null) {
            mAnimationDrawable.stop();
        }
    }

    /**
     * Hides both the ding button and its loading indicator.
     */
    private void hideDing() {
        if (mDingIv != null) {
            mDingIv.setVisibility(View.GONE);
        }
        if (mDingLoading != null) {
            mDingLoading.setVisibility(View.GONE);
        }
    }

    private void showDingLoading() {
        if (mDingIv != null) {
            mDingIv.setVisibility(View.GONE);
        }
        if (mDingLoading != null) {
            mDingLoading.setVisibility(View.VISIBLE);
        }
    }

    @Deprecated
    private void hidePopWindow() {
        // Dismisses only a popup that is currently showing, so calling this repeatedly is
        // harmless.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Marks a successfully sent or voice-read message as read by all. An @ message is also flagged
     * as receipted.
     */
    private void handExpiredMsg() {
        if (mMessage.getSendState() == MsgConstant.SUCCESS
                || mMessage.getSendState() == MsgConstant.VOICE_READ) {
            mMessage.setUnReadCnt(0);
            if (mMessage.getIsAtMsg()) {
                mMessage.setIsReadReceipt(true);
            }
        }
    }

    /**
     * Fetches the sender's name from the server. The row may be rebound before the callback runs,
     * so the reply is applied only if it still matches the current message's sender.
     */
    private void getUserName(final long uid) {
        if (mUserNameTv == null) {
            return;
        }
        RemoteDataSourceManager.getInstance().getName(String.valueOf(uid), new RemoteApiCallback<Object>() {
            @Override
            public void onSuccess(Object obj) {
                if (obj == null) {
                    return;
                }
                try {
                    // The response is expected to be a JSON array whose first object carries "uid"
                    // and "userName"; an empty array leaves jsonObj null and nothing changes.
                    String responseStr = obj.toString().replaceAll(" ", "");
                    JSONArray responseJsonArr = new JSONArray(responseStr);
                    JSONObject jsonObj = null;
                    if (responseJsonArr.length() > 0) {
                        jsonObj = responseJsonArr.getJSONObject(0);
                    }
                    if (jsonObj != null) {
                        String id = jsonObj.optString("uid");
                        String userName = jsonObj.optString("userName");
                        Log.d(TAG, "getUserName success :  id : " + id + " userName : " + userName);

                        // Requires a non-empty name, a returned uid equal to the requested one,
                        // and a current message whose sender parses to that same uid.
                        if (!TextUtils.isEmpty(userName) && String.valueOf(uid).equals(id)
                                && mMessage != null && UidHelper.parseUid(mMessage.getFrom()) == uid) {
                            if (mUserNameTv != null) {
                                mUserNameTv.setText(userName);
                                mUserNameTv.setVisibility(View.VISIBLE);
                                // Without a cached entry, a new one is created and registered
                                // through addBoth; otherwise the cached entry is renamed and
                                // re-inserted. Both paths tag the source as "8".
                                if (mUserNameEntity == null) {
                                    UserNameEntity entity = new UserNameEntity();
                                    entity.setName(userName);
                                    entity.setUid(id);
                                    entity.setFromSource("8");
                                    UserNameInfoUtils.getInstance().addBoth(entity);
                                } else {
                                    mUserNameEntity.setName(userName);
                                    mUserNameEntity.setFromSource("8");
                                    UserNameInfoUtils.getInstance().insert(mUserNameEntity);
                                }
                            }
                        }
                    }

                } catch (Exception e) {
                    // A parse failure is only logged; the name view keeps its previous state.
                    e.printStackTrace();
                    Log.d(TAG, "getUserName Exception e " + e);
                }
            }

            @Override
            public void onFailure(int error, String e) {
                // A failure is only logged; the name view keeps its previous state.
                Log.d(TAG, " onFailure e " + e);

            }
        });
    }

    /**
     * 本地动作（以用户身份发消息、答卡片）只接受卡片自身的HTML（无地址或about:blank），
     * 或白名单域名下的页面，与桥接WebView的白名单相同
     */
    protected boolean isCardPage(String pageUrl) {
        // No address or about:blank means the card's own inline HTML, which is always accepted.
        if (TextUtils.isEmpty(pageUrl) || "about:blank".equals(pageUrl)) {
            return true;
        }
        String host = Uri.parse(pageUrl).getHost();
        // Relative or scheme-less strings that give no host are rejected.
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        for (String domain : WebViewBridgeHelper.getsInstance().getDefaultWhiteList()) {
            // Matches the domain itself or any subdomain. With domain example.com, the host
            // a.example.com passes, but badexample.com fails because of the leading dot.
            if (host.equals(domain) || host.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }
}
