/*
 * Builds the chat input bar as a single LinearLayout. It holds a text field or hold-to-talk voice
 * button, an expression panel, an action panel of attachments and cards, and a row of shortcut
 * labels. init inflates and wires everything once; the host then supplies an IMsgSender, an
 * IActionClickListener, the conversation and the popup anchor view. Expression taps edit the text
 * or send directly, text and voice leave through IMsgSender, and action taps pass runtime
 * permission checks before an Intent and request code go to the host. Flags track which of
 * keyboard, expression panel and action panel is showing, and a panel requested while the keyboard
 * is up opens only when the host reports the keyboard closed through onKeyBoardStateChange.
 */
package com.cylavik.im.dealersdk.chatpanel;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import permission.PermissionDeniedAction;
import permission.PermissionGrantedAction;
import permission.PermissionRequester;

import com.cylavik.tech.permission.runtime.PermissionModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cylavik.im.dealersdk.DealerManager;
import com.cylavik.im.dealersdk.LocationActivity;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.chatpanel.adapter.ActionPagerAdapter;
import com.cylavik.im.dealersdk.chatpanel.adapter.IconGroupAdapter;
import com.cylavik.im.dealersdk.chatpanel.adapter.PanelPagerAdapter;
import com.cylavik.im.dealersdk.chatpanel.data.ActionItemData;
import com.cylavik.im.dealersdk.chatpanel.data.IconGroupData;
import com.cylavik.im.dealersdk.chatpanel.panelbuilder.BasePanelBuilder;
import com.cylavik.im.dealersdk.chatpanel.panelbuilder.ExpressionPanelBuilder;
import com.cylavik.im.dealersdk.chatpanel.panelbuilder.IChatPanelBuilder;
import com.cylavik.im.dealersdk.chatpanel.panelbuilder.IExpressionItemClickListener;
import com.cylavik.im.dealersdk.chatpanel.wdiget.DotsPagerController;
import com.cylavik.im.dealersdk.listener.IActionItemClickListener;
import com.cylavik.im.dealersdk.listener.ITextChangeListener;
import com.cylavik.im.dealersdk.utils.AudioRecorderUtils;
import com.cylavik.im.dealersdk.utils.ClickUtils;
import com.cylavik.im.dealersdk.utils.DealerCacheUtils;
import com.cylavik.im.dealersdk.utils.LogUtils;
import com.cylavik.im.dealersdk.utils.PopupWindowFactory;
import com.cylavik.im.dealersdk.utils.TimeUtils;
import com.cylavik.im.dealersdk.widget.HScrollView;
import com.cylavik.im.gallery.ui.ImageGridActivity;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.remote.bean.LabelsEntity;
import com.cylavik.im.recorder.ui.VideoCaptureActivity;
import com.cylavik.im.ui.base.widget.CustomAlertDialog;

import camera.CameraPhotoHelper;
import density.DensityUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class ChatPanel extends LinearLayout {
    private static final String TAG = ChatPanel.class.getSimpleName();

    /**
     * Context given to the constructor; every permission request casts it to FragmentActivity, so
     * the panel must be hosted by one.
     */
    private Context mContext;
    /**
     * Opaque string passed unchanged to the dealer listener in the shortcut, action and panel-show
     * callbacks; null until setExtraData is called.
     */
    private String extraData;
    /**
     * Current conversation; while null, getGroup returns null and showActionPanel skips its dealer
     * notification.
     */
    private ConversationEntity mConv;
    /**
     * True while the voice button replaces the text field; set by the granted path of switchModel
     * and by a cached voice default in initListener, cleared by hideAudioInput.
     */
    private boolean mIsAudio;
    private ChatEditLayout mChatEditLayout;
    private LinearLayout mExpPanel;
    private LinearLayout mActionPanel;
    private RecyclerView mIconGroup;
    private ViewPager mPanelViewPager;
    private ViewPager mActionViewPager;
    private PanelPagerAdapter mPanelPagerAdapter;
    /**
     * One icon per expression panel, appended in the same order as pages of mPanelPagerAdapter, so
     * an icon's position equals its page index.
     */
    private IconGroupAdapter mIconAdapter = new IconGroupAdapter(R.layout.dealer_group_icon_item);
    /**
     * Icon currently flagged as selected; the first icon added by addExpressionPannel starts here,
     * and onPageSelected moves it.
     */
    private IconGroupData mLastSelectData;
    private IRefreshListener mRefreshListener;
    private LinearLayout mActionIndicatorLayout;
    private LinearLayout mCustomShortcutLayout;
    private HScrollView mHScrollView;
    private LinearLayout mShortcutLayout;
    private LinearLayout mShortcutContainer;

    private IMsgSender mMsgSender;
    private OnAudioChangeListener mOnAudioChangeListener;
    private IActionClickListener mActionClickListener;

    /**
     * Visibility flags for the two panels, set and cleared together with the panels' View
     * visibility by the show and hide methods.
     */
    private boolean isShowExpPanel;
    private boolean isShowActionPanel;
    /**
     * Set to false only by the action and expression icon handlers when they close the keyboard to
     * open a panel; onKeyBoardStateChange then opens mLastShowPanel on the next hidden report and
     * sets this back to true.
     */
    private boolean mHideAll = true;//true:hideAll false:showByLast

    //1:expression 2:action
    private int mLastShowPanel;

    /**
     * Values stored in mLastShowPanel; 0 means no panel, is set by hideKeyBoardAndPanel, and makes
     * showPanel do nothing.
     */
    private static final int EXP_PANEL = 1;
    private static final int ACTION_PANEL = 2;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL on the voice button; the delayed
     * dismiss in onStop reads it so a new press within the 1000 ms keeps its popup.
     */
    private boolean isDown = false;
    // 自定义表情
    private boolean useCustomData = false;
    private IAfterTextChangeListener mAfterTextChangeListener;

    /**
     * 录制音频相关变量
     */
    private View mLoctionPopView;
    private PopupWindowFactory mPop;
    private TextView mRecordingTime;
    private ImageView mRecordingIcon;
    private ImageView mRecordingIcon1;
    private View mLlRecording;
    private TextView mTvCountDown;
    private ImageView mRecordingCancel;
    private TextView mTvRecordTime;
    /**
     * Recording length in whole seconds, truncated from milliseconds and reset to 0 on each press;
     * 1 or less counts as too short and 60 forces a stop.
     */
    private long mAudioLength;
    /**
     * Touch y positions relative to the voice button; down minus move decides the slide-up cancel.
     */
    private float mMoveY;
    private float mDownY;
    /**
     * True while the finger sits more than 200 px above its down point; on release it selects
     * cancelRecord instead of stopRecord.
     */
    private boolean mIsCanceled;
    private AudioRecorderUtils mAudioRecorderUtils;
    /**
     * Page dots for the action pager only; each expression panel creates its own controller in
     * addExpressionPannel.
     */
    private DotsPagerController mDotsController = new DotsPagerController();
    private AudioRecorderUtils.OnAudioStatusUpdateListener mAudioStatusListener;
    private ITextChangeListener mTextChangeListener;
    /**
     * Keyboard visibility as tracked here; hideKeyBoard and showKeyBoard toggle the IME only when
     * this flag says a toggle is needed, and onKeyBoardStateChange overwrites it with the host's
     * report.
     */
    public boolean isShowKeyBoard;

    /**
     * Each of the three constructors runs init, so the view is fully wired whether built in code
     * or inflated from XML.
     */
    public ChatPanel(Context context) {
        super(context);
        init(context);
    }

    public ChatPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChatPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Binds the inflated children and attaches the icon and panel adapters before
     * initExpressionPanel runs, because addExpressionPannel appends to both; initAudio and
     * initListener then use the views bound here.
     */
    public void init(Context context) {
        mContext = context;
        LayoutInflater.from(getContext()).inflate(R.layout.dealer_panel_controller, this);
        mChatEditLayout = (ChatEditLayout) findViewById(R.id.chat_edit_layout);
        mExpPanel = (LinearLayout) findViewById(R.id.expression_panel);
        mIconGroup = (RecyclerView) findViewById(R.id.icon_group);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mIconGroup.setLayoutManager(mLayoutManager);
        mIconAdapter.setOnItemClickListener(mIconGroupItemClickListener);
        mIconGroup.setAdapter(mIconAdapter);
        mPanelViewPager = (ViewPager) findViewById(R.id.panel_pager);
        mPanelPagerAdapter = new PanelPagerAdapter();
        // Keeps up to two pages on each side of the current one alive, so moving among a few
        // expression groups does not rebuild their pages.
        mPanelViewPager.setOffscreenPageLimit(2);
        mPanelViewPager.setAdapter(mPanelPagerAdapter);
        // Page swipes move the icon highlight; icon clicks go the other way through
        // mIconGroupItemClickListener.
        mPanelViewPager.addOnPageChangeListener(mPageChangeListener);
        mHScrollView = (HScrollView) findViewById(R.id.h_scroll_view);
        mShortcutLayout = (LinearLayout) findViewById(R.id.shortcut_layout);
        mCustomShortcutLayout = (LinearLayout) findViewById(R.id.custom_shortcut_layout);
        mShortcutContainer = (LinearLayout) findViewById(R.id.shortcut_container);
        mActionPanel = (LinearLayout) findViewById(R.id.action_panel);
        mActionIndicatorLayout = (LinearLayout) findViewById(R.id.pager_indicator);
        mActionViewPager = (ViewPager) findViewById(R.id.action_view_pager);
        initExpressionPanel();
        initAudio();
        initListener();
    }

    /**
     * Adds the built-in expression set as the first panel, so its icon starts selected; its taps
     * go to mExpressionClickListener, which edits the text field rather than sending.
     */
    private void initExpressionPanel() {
        //默认表情
        BasePanelBuilder basePanelBuilder = new ExpressionPanelBuilder(getContext());
        basePanelBuilder.setExpressionItemClickListener(mExpressionClickListener);
        addExpressionPannel(basePanelBuilder);
    }

    /**
     * Builds the recording popup from layout_microphone, keeps its child views, and creates the
     * status listener that drives them; the popup is shown only from the voice button's
     * ACTION_DOWN.
     */
    private void initAudio() {
        mAudioRecorderUtils = AudioRecorderUtils.getInstance();
        View autoNew = View.inflate(getContext(), R.layout.layout_microphone, null);
        mPop = new PopupWindowFactory(getContext(), autoNew);
        mRecordingIcon = (ImageView) autoNew.findViewById(R.id.iv_recording_icon);
        mRecordingCancel = (ImageView) autoNew.findViewById(R.id.iv_recording_cancel);
        mRecordingTime = (TextView) autoNew.findViewById(R.id.tv_recording_time);
        mLlRecording = autoNew.findViewById(R.id.ll_recording);
        mTvCountDown = (TextView) autoNew.findViewById(R.id.tv_audio_count_down);
        mTvRecordTime = (TextView) autoNew.findViewById(R.id.tv_record_time);
        mRecordingIcon1 = (ImageView) autoNew.findViewById(R.id.iv_recording);
        mAudioStatusListener = new AudioRecorderUtils.OnAudioStatusUpdateListener() {

            /**
             * 录音中...
             * @param db 当前声音分贝
             * @param time 录音时长
             */
            @Override
            public void onUpdate(double db, long time) {
                // time arrives in milliseconds and is truncated to whole seconds: 3500 ms gives
                // mAudioLength 3.
                mTvRecordTime.setText(TimeUtils.formatTime(time));
                mAudioLength = time / 1000;

                mLlRecording.setVisibility(VISIBLE);
                // Maps loudness to the icon's drawable level in 10 dB steps above 15 dB: 55 dB
                // gives level 4, anything below 25 dB truncates to 0, and below 5 dB the level
                // goes negative.
                mRecordingIcon.getDrawable().setLevel((int) ((db - 15) / 10));
                // At 60 seconds the recording is stopped as a send, not a cancel, the popup closes
                // and the button label resets, even though the finger may still be down.
                if (mAudioLength >= 60) {
                    mIsCanceled = false;
                    mPop.dismiss();
                    mAudioRecorderUtils.stopRecord();
                    mChatEditLayout.audioBtn.setText("按住 说话");
                    Toast.makeText(ChatPanel.this.getContext(), "录音时间过长，自动发送！", Toast.LENGTH_SHORT).show();
                }
                // The host hook is called on every status update, not only when something visible
                // changes.
                if (null != mOnAudioChangeListener) {
                    mOnAudioChangeListener.onChange();
                }
            }

            /**
             * 录音结束
             * @param filePath 录音文件路径
             */
            @Override
            public void onStop(String filePath) {
                // Runs when the recorder reports the end of a recording; the host's onStop hook
                // fires before the length check.
                if (null != mOnAudioChangeListener) {
                    mOnAudioChangeListener.onStop();
                }
                // One second or less is rejected: the popup switches to the too-short image and
                // text, closes 1000 ms later unless a new press has begun, and the recording is
                // cancelled through cancelRecord.
                if (mAudioLength <= 1) {
                    if (ImSdkManager.getInstance().getDealerListener() != null) {
                        ImSdkManager.getInstance().getDealerListener().onVoiceShort();
                    }
                    mRecordingIcon1.setImageResource(R.drawable.record_short);
                    mRecordingIcon1.setVisibility(VISIBLE);
                    mRecordingTime.setText("说话时间过短");
                    mTvRecordTime.setVisibility(GONE);
                    mRecordingIcon.setVisibility(GONE);
                    mRecordingIcon1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (null != mPop && !isDown) {
                                mPop.dismiss();
                            }
                        }
                    }, 1000);
                    mAudioRecorderUtils.cancelRecord();
                } else {
                    if (ImSdkManager.getInstance().getDealerListener() != null) {
                        ImSdkManager.getInstance().getDealerListener().onVoiceSend();
                    }
                    // mMsgSender is used without a null check, so it must be set before any
                    // recording longer than one second ends; the length goes out in whole seconds.
                    mMsgSender.sendVoice(filePath, (int) mAudioLength);
                }
            }
        };
        mAudioRecorderUtils.setOnAudioStatusUpdateListener(mAudioStatusListener);
    }

    /**
     * Rebuilds the shortcut row from scratch; old children are removed first, so a null or empty
     * list leaves the row empty. Each label becomes one inflated item whose click is debounced by
     * ClickUtils and forwarded to the dealer listener with the label, group and extra data.
     */
    public void initShortcut(final List<LabelsEntity.Label> shortcuts) {
        mShortcutContainer.removeAllViews();
        if (shortcuts == null || shortcuts.isEmpty()) {
            return;
        }
        MarginLayoutParams params;
        final int size = shortcuts.size();
        for (int i = 0; i < size; i++) {
            params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            View childView = LayoutInflater.from(getContext()).inflate(R.layout.item_shortcut, null);
            TextView textView = (TextView) childView.findViewById(R.id.shortcut_tv);
            textView.setText(shortcuts.get(i).getLabelName());
            // The same container padding is set on every pass: 10 dp on the left and a raw 25 px
            // on the right.
            mShortcutContainer.setPadding(DensityUtil.dp2px(10.0F), 0, 25, 0);
            // Only the first item gets a 50 px left margin, and only when there are at least two
            // items; every item has 10 dp on top and 25 px on the right. For three labels the left
            // margins are 50, 0 and 0.
            if (i == 0 && size > 1) {
                params.setMargins(50, DensityUtil.dp2px(10.0F), 25, 0);
            } else {
                params.setMargins(0, DensityUtil.dp2px(10.0F), 25, 0);
            }
            // Final copy of the loop index so each click listener reads the label at its own
            // position.
            final int finalI = i;
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (ImSdkManager.getInstance().getDealerListener() != null) {
                        LogUtils.i(TAG, "extra data=" + getExtraData());
                        ImSdkManager.getInstance().getDealerListener().onShortcutClicked(getContext(), shortcuts.get(finalI), getGroup(), getExtraData());
                    }
                }
            });
            mShortcutContainer.addView(childView, params);
        }

    }

    /**
     * Handles taps on action panel items. The dealer listener, when set, sees the tap first and
     * can stop it by returning false. Otherwise actionId picks the route: media and location
     * actions request runtime permissions and, once granted, hand an Intent and request code to
     * mActionClickListener; card actions hand over a null Intent with their own code.
     */
    private IActionItemClickListener mActionItemClickListener = new IActionItemClickListener() {
        @Override
        public void onActionClicked(ActionItemData actionItem) {
            LogUtils.i(TAG, "onActionClicked actionItem=" + actionItem.toString());
            String actionId = actionItem.actionId;

            // Starts true so that with no dealer listener the switch below always runs.
            boolean canContinue = true;
            if (ImSdkManager.getInstance().getDealerListener() != null) {
                LogUtils.i(TAG, "extra data=" + getExtraData());
                canContinue = ImSdkManager.getInstance().getDealerListener().onActionPanelClicked(getContext(), actionId, actionItem.label, getGroup(), getExtraData());
            }
            if (!canContinue) {
                LogUtils.e(TAG, "item cannot click");
                return;
            }
            switch (actionId) {
                case "ALBUM":
                    // From API 33 the gallery needs the media image and video permissions; earlier
                    // versions ask for external storage read and write instead.
                    if (Build.VERSION.SDK_INT >= 33) {
                        PermissionRequester.with((FragmentActivity) mContext)
                                .permissions(new PermissionModel(Manifest.permission.READ_MEDIA_IMAGES, "读图片权限使用说明", "我们访问您的手机相册是为了帮您实现发送照片、保存照片等功能"),
                                        new PermissionModel(Manifest.permission.READ_MEDIA_VIDEO, "读视频权限使用说明", "我们访问您的手机视频是为了帮您实现发送照片、保存照片等功能"))
                                .request(new PermissionGrantedAction<List<PermissionModel>>() {
                                    @Override
                                    public void onAction(List<PermissionModel> permissions) {
                                        // 获取相册
                                        Intent intent = new Intent(getContext(), ImageGridActivity.class);
                                        // ALBUM lets DealerManager decide whether the gallery also
                                        // offers videos; ALBUM_NV below always passes false.
                                        intent.putExtra("extra_is_need_video", DealerManager.getInstance().getSupportPhotoVideo());
                                        // Request code 100 is shared with ALBUM_NV, so the host
                                        // cannot tell the two apart by code alone.
                                        mActionClickListener.onActionClick(intent, 100);
                                    }
                                }, new PermissionDeniedAction<List<PermissionModel>>() {
                                    @Override
                                    public void onAction(List<PermissionModel> denied, List<PermissionModel> grantFailed) {

                                    }
                                });
                    } else {
                        PermissionRequester.with((FragmentActivity) mContext)
                                .permissions(new PermissionModel(Manifest.permission.READ_EXTERNAL_STORAGE, "读存储权限使用说明", "我们访问您的手机存储是为了帮您实现发送照片、保存照片等功能"),
                                        new PermissionModel(Manifest.permission.WRITE_EXTERNAL_STORAGE, "写存储权限使用说明", "我们访问您的手机存储是为了帮您实现发送照片、保存照片等功能。"))
                                .request(new PermissionGrantedAction<List<PermissionModel>>() {
                                    @Override
                                    public void onAction(List<PermissionModel> permissions) {
                                        // 获取相册
                                        Intent intent = new Intent(getContext(), ImageGridActivity.class);
                                        intent.putExtra("extra_is_need_video", DealerManager.getInstance().getSupportPhotoVideo());
                                        mActionClickListener.onActionClick(intent, 100);
                                    }
                                }, new PermissionDeniedAction<List<PermissionModel>>() {
                                    @Override
                                    public void onAction(List<PermissionModel> denied, List<PermissionModel> grantFailed) {

                                    }
                                });
                    }
                    break;
                case "PHOTO":
                    // Both branches request only CAMERA, so the API check changes nothing for
                    // PHOTO.
                    if (Build.VERSION.SDK_INT >= 33) {
                        PermissionRequester.with((FragmentActivity) mContext)
                                .permissions(new PermissionModel(Manifest.permission.CAMERA, "相机权限使用说明", "我们访问您的摄像头是为了您可以使用视频拍摄以及拍照功能"))
                                .request(new PermissionGrantedAction<List<PermissionModel>>() {
                                    @Override
                                    public void onAction(List<PermissionModel> permissions) {

                                        // The camera Intent comes from CameraPhotoHelper and is
                                        // handed to the host with request code 102.
                                        mActionClickListener.onActionClick(CameraPhotoHelper.getInstance().createIntent(getContext()), 102);

                                    }
                                }, new PermissionDeniedAction<List<PermissionModel>>() {
                                    @Override
                                    public void onAction(List<PermissionModel> denied, List<PermissionModel> grantFailed) {

                                    }
                                });
                    } else {
                        PermissionRequester.with((FragmentActivity) mContext)
                                .permissions(new PermissionModel(Manifest.permission.CAMERA, "相机权限使用说明", "我们访问您的摄像头是为了您可以使用视频拍摄以及拍照功能"))
                                .request(new PermissionGrantedAction<List<PermissionModel>>() {
                                    @Override
                                    public void onAction(List<PermissionModel> permissions) {

                                        mActionClickListener.onActionClick(CameraPhotoHelper.getInstance().createIntent(getContext()), 102);

                                    }
                                }, new PermissionDeniedAction<List<PermissionModel>>() {
                                    @Override
                                    public void onAction(List<PermissionModel> denied, List<PermissionModel> grantFailed) {

                                    }
                                });
                    }
                    break;
                case "SHORT_VIDEO":
                    if (Build.VERSION.SDK_INT >= 33) {
                        PermissionRequester.with((FragmentActivity) mContext)
                                .permissions(new PermissionModel(Manifest.permission.CAMERA, "相机权限使用说明", "我们访问您的摄像头是为了您可以使用视频拍摄以及拍照功能"),
                                        new PermissionModel(Manifest.permission.RECORD_AUDIO, "录制音频权限使用说明", "我们访问您的语音（麦克风）权限是为便于您与客服进行咨询和互动，在消息中心与客服进行语音咨询。"))
                                .request(new PermissionGrantedAction<List<PermissionModel>>() {
                                    @Override
                                    public void onAction(List<PermissionModel> permissions) {
                                        // 短视频
                                        Intent intent = new Intent(getContext(), VideoCaptureActivity.class);
                                        mActionClickListener.onActionClick(intent, 501);
                                    }
                                }, new PermissionDeniedAction<List<PermissionModel>>() {
                                    @Override
                                    public void onAction(List<PermissionModel> denied, List<PermissionModel> grantFailed) {

                                    }
                                });
                    } else {
                        // Below API 33 the list is built at run time: CAMERA and RECORD_AUDIO
                        // always, plus WRITE_EXTERNAL_STORAGE only below API 30. On API 29 three
                        // permissions are requested, on API 31 two.
                        List<PermissionModel> permissions = new ArrayList<>();
                        permissions.add(new PermissionModel(Manifest.permission.CAMERA, "相机权限使用说明", "我们访问您的摄像头是为了您可以使用视频拍摄以及拍照功能"));
                        permissions.add(new PermissionModel(Manifest.permission.RECORD_AUDIO, "录制音频权限使用说明", "我们访问您的语音（麦克风）权限是为便于您与客服进行咨询和互动，在消息中心与客服进行语音咨询。"));
                        if (Build.VERSION.SDK_INT < 30) {
                            permissions.add(new PermissionModel(Manifest.permission.WRITE_EXTERNAL_STORAGE, "写存储权限使用说明", "我们访问您的手机存储是为了帮您实现发送照片、保存照片等功能。"));
                        }
                        // The varargs permissions call is given an array, so the list is copied
                        // into one of exact size.
                        PermissionModel[] array = new PermissionModel[permissions.size()];
                        permissions.toArray(array);
                        PermissionRequester.with((FragmentActivity) mContext)
                                .permissions(array)
                                .request(new PermissionGrantedAction<List<PermissionModel>>() {
                                    @Override
                                    public void onAction(List<PermissionModel> permissions) {
                                        // 短视频
                                        Intent intent = new Intent(getContext(), VideoCaptureActivity.class);
                                        mActionClickListener.onActionClick(intent, 501);
                                    }
                                }, new PermissionDeniedAction<List<PermissionModel>>() {
                                    @Override
                                    public void onAction(List<PermissionModel> denied, List<PermissionModel> grantFailed) {

                                    }
                                });

                    }
                    break;
                case "LOCATION":
                    // Location asks for fine and coarse location together on every API level
                    // before opening LocationActivity with code 601.
                    PermissionRequester.with((FragmentActivity) mContext)
                            .permissions(new PermissionModel(Manifest.permission.ACCESS_FINE_LOCATION, "精确位置权限使用说明", "我们访问您的精确位置是为了帮您实现发送位置消息等功能"),
                                    new PermissionModel(Manifest.permission.ACCESS_COARSE_LOCATION, "位置权限使用说明", "我们访问您的位置是为了帮您实现发送位置消息等功能。"))
                            .request(new PermissionGrantedAction<List<PermissionModel>>() {
                                @Override
                                public void onAction(List<PermissionModel> permissions) {
                                    //位置
                                    Intent intent = new Intent(getContext(), LocationActivity.class);
                                    mActionClickListener.onActionClick(intent, 601);
                                }
                            }, new PermissionDeniedAction<List<PermissionModel>>() {
                                @Override
                                public void onAction(List<PermissionModel> denied, List<PermissionModel> grantFailed) {

                                }
                            });
                    break;
                // Card actions need no permission and send no Intent; the host's onActionClick
                // must accept a null Intent and act on the code alone (801, 903, 901, 902 or 904).
                case "CARD_FULL":
                    mActionClickListener.onActionClick(null, 801);
                    break;
                case "CARD_VIDEO":
                    mActionClickListener.onActionClick(null, 903);
                    break;
                case "CARD_COMMON":
                    mActionClickListener.onActionClick(null, 901);
                    break;
                case "CARD_INTENT":
                    mActionClickListener.onActionClick(null, 902);
                    break;
                case "CARD_ASK":
                    mActionClickListener.onActionClick(null, 904);
                    break;
                // Same permission flow as ALBUM, but the gallery is never asked to offer videos.
                case "ALBUM_NV": {
                    if (Build.VERSION.SDK_INT >= 33) {
                        PermissionRequester.with((FragmentActivity) mContext)
                                .permissions(new PermissionModel(Manifest.permission.READ_MEDIA_IMAGES, "读图片权限使用说明", "我们访问您的手机相册是为了帮您实现发送照片、保存照片等功能"),
                                        new PermissionModel(Manifest.permission.READ_MEDIA_VIDEO, "读视频权限使用说明", "我们访问您的手机视频是为了帮您实现发送照片、保存照片等功能"))
                                .request(new PermissionGrantedAction<List<PermissionModel>>() {
                                    @Override
                                    public void onAction(List<PermissionModel> permissions) {
                                        // 获取相册
                                        Intent intent = new Intent(getContext(), ImageGridActivity.class);
                                        intent.putExtra("extra_is_need_video", false);
                                        mActionClickListener.onActionClick(intent, 100);
                                    }
                                }, new PermissionDeniedAction<List<PermissionModel>>() {
                                    @Override
                                    public void onAction(List<PermissionModel> denied, List<PermissionModel> grantFailed) {

                                    }
                                });
                    } else {
                        PermissionRequester.with((FragmentActivity) mContext)
                                .permissions(new PermissionModel(Manifest.permission.READ_EXTERNAL_STORAGE, "读存储权限使用说明", "我们访问您的手机存储是为了帮您实现发送照片、保存照片等功能"),
                                        new PermissionModel(Manifest.permission.WRITE_EXTERNAL_STORAGE, "写存储权限使用说明", "我们访问您的手机存储是为了帮您实现发送照片、保存照片等功能。"))
                                .request(new PermissionGrantedAction<List<PermissionModel>>() {
                                    @Override
                                    public void onAction(List<PermissionModel> permissions) {
                                        // 获取相册
                                        Intent intent = new Intent(getContext(), ImageGridActivity.class);
                                        intent.putExtra("extra_is_need_video", false);
                                        mActionClickListener.onActionClick(intent, 100);
                                    }
                                }, new PermissionDeniedAction<List<PermissionModel>>() {
                                    @Override
                                    public void onAction(List<PermissionModel> denied, List<PermissionModel> grantFailed) {

                                    }
                                });
                    }
                }
                break;
                // Ids with no case here, such as template0 from initActionPanel or label keys from
                // refreshActionPanel, end after the dealer listener call.
                default:
                    break;
            }
        }
    };

    private IExpressionItemClickListener mBigExpressionClickListener = new IExpressionItemClickListener() {
        @Override
        public void onItemClick(String o) {
            if (mMsgSender != null) {
                mMsgSender.sendMsg(o, 109);
            }
        }
    };

    private IExpressionItemClickListener mImgExpressionClickListener = new IExpressionItemClickListener() {
        @Override
        public void onItemClick(String o) {
            if (mMsgSender != null) {
                mMsgSender.sendMsg(o, 101);
            }
        }
    };

    /**
     * Edits the text field instead of sending. The delete item works on the end of the text, not
     * at the cursor; any other item string is inserted as text.
     */
    private IExpressionItemClickListener mExpressionClickListener = new IExpressionItemClickListener() {
        @Override
        public void onItemClick(String o) {
            if ("delete".equals(o)) {
                // Empty text makes delete a no-op, which also keeps the substring below from
                // reading index -1.
                if (!TextUtils.isEmpty(mChatEditLayout.editTextContent.getText())) {
                    Editable editable = mChatEditLayout.editTextContent.getEditableText();
                    final String lastText = editable.toString().substring(editable.length() - 1, editable.length());
                    String textStr = editable.toString();
                    int lastLeftbracketsIndex = textStr.lastIndexOf('[');
                    // 以"]"结尾时整体删除最后一个"[...]"表情
                    if ("]".equals(lastText) && lastLeftbracketsIndex >= 0) {
                        // Removes everything from the last '[' to the end, so 'hi[smile]' (length
                        // 9, last '[' at 2) becomes 'hi'; any other ending loses one character.
                        editable.delete(lastLeftbracketsIndex, editable.length());
                    } else {
                        editable.delete(editable.length()-1, editable.length());
                    }
                }
            } else {
                Editable editable = mChatEditLayout.editTextContent.getEditableText();
                // getSelectionStart is -1 when there is no selection; that case and a cursor at
                // the very end both fall through to append.
                int index = mChatEditLayout.editTextContent.getSelectionStart();
                if (index >= 0 && index < editable.length()) {
                    editable.insert(index, o);
                } else {
                    editable.append(o);
                }
            }
        }
    };

    /**
     * Applies the ImSdkManager feature switches to the voice, expression and action buttons,
     * restores the cached input mode, and attaches every input handler. switchButton is the only
     * other place that rereads isCanSendMore.
     */
    public void initListener() {
        if (ImSdkManager.getInstance().isCanSendVoice()) {
            mChatEditLayout.convertIcon.setVisibility(VISIBLE);
            String defaultInput = DealerCacheUtils.getInstance().getDefaultInput();
            // A cached voice choice restores audio mode directly, without the RECORD_AUDIO request
            // switchModel makes; any other or empty value leaves text mode.
            if (!TextUtils.isEmpty(defaultInput) && defaultInput.equals("voice")) {
                mChatEditLayout.convertIcon.setImageResource(R.drawable.iv_keyboard);
                mChatEditLayout.expressionIcon.setImageResource(R.drawable.iv_expression);
                mChatEditLayout.editTextContent.setVisibility(GONE);
                mChatEditLayout.audioBtn.setVisibility(VISIBLE);
                mChatEditLayout.sendBtnLayout.setVisibility(GONE);
                mIsAudio = true;
            }
        } else {
            mChatEditLayout.convertIcon.setVisibility(GONE);
        }
        if (ImSdkManager.getInstance().isCanSendEmoji()) {
            mChatEditLayout.expressionLayout.setVisibility(VISIBLE);
        } else {
            mChatEditLayout.expressionLayout.setVisibility(GONE);
        }
        if (ImSdkManager.getInstance().isCanSendMore()) {
            mChatEditLayout.actionLayout.setVisibility(VISIBLE);
        } else {
            mChatEditLayout.actionLayout.setVisibility(GONE);
        }
        mChatEditLayout.convertIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the mode being switched to, before switchModel starts its permission
                // request.
                if (mIsAudio) {
                    DealerCacheUtils.getInstance().storeDefaultInput("text");
                } else {
                    DealerCacheUtils.getInstance().storeDefaultInput("voice");
                }
                switchModel(!mIsAudio);
            }
        });

        mChatEditLayout.actionIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves voice mode and closes the expression panel first. Then an open action
                // panel closes and the keyboard returns; a visible keyboard records the action
                // panel as pending and hides itself, leaving onKeyBoardStateChange to open it;
                // otherwise the panel opens at once.
                if (mIsAudio) {
                    switchModel(false);
                }
                if (isShowExpPanel) {
                    hideExpPanel();
                }
                // The red dot is cleared on every tap of the action icon, whichever branch
                // follows.
                mChatEditLayout.actionRedDot.setVisibility(GONE);
                if (isShowActionPanel) {
                    hideActionPanel();
                    showKeyBoard();
                } else if (isShowKeyBoard) {
                    mLastShowPanel = ACTION_PANEL;
                    mHideAll = false;
                    hideKeyBoard();
                } else {
                    showActionPanel();
                }
            }
        });

        mChatEditLayout.sendBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSendBtn();
            }
        });
        // Puts a send key on the soft keyboard; it calls the same clickSendBtn as the button, and
        // returning false lets the editor's default handling run as well.
        mChatEditLayout.editTextContent.setImeOptions(EditorInfo.IME_ACTION_SEND);
        mChatEditLayout.editTextContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    clickSendBtn();
                }
                return false;
            }
        });
        mChatEditLayout.editTextContent.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                }
                return false;
            }
        });
        mChatEditLayout.editTextContent.addTextChangedListener(new TextWatcher() {
            // Snapshots of the full text before and after the latest edit, passed together to
            // mAfterTextChangeListener in afterTextChanged.
            String beforeText;
            String afterText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeText = s.toString();
                if (mTextChangeListener != null) {
                    mTextChangeListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit swaps between the send button when text is present and the action
                // button when it is empty.
                switchButton(!TextUtils.isEmpty(s));
                afterText = s.toString();
                if (mTextChangeListener != null) {
                    mTextChangeListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mTextChangeListener != null) {
                    mTextChangeListener.afterTextChanged(s);
                }
                if (null != mAfterTextChangeListener) {
                    mAfterTextChangeListener.afterTextChanged(beforeText, afterText);
                }
            }
        });

        mChatEditLayout.expressionIcon.setOnClickListener(mEmotionClickListener);

        mHScrollView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // On release starts the HScrollView's scroller task; returning false lets the
                    // scroll view handle the touch as usual.
                    mHScrollView.startScrollerTask();
                }
                return false;
            }

        });
        // The scroll position callbacks only log.
        mHScrollView.setOnScrollStopListner(new HScrollView.OnScrollStopListner() {
            @Override
            public void onScrollStoped() {
                LogUtils.i(TAG, "onScrollStoped 滑动停止");
            }

            @Override
            public void onScrollToMiddle() {
                LogUtils.i(TAG, "onScrollToMiddle 滑动到最中间");
            }

            @Override
            public void onScrollToRightEdge() {
                LogUtils.i(TAG, "onScrollToRightEdge 滑动到最右侧");
            }

            @Override
            public void onScrollToLeftEdge() {
                LogUtils.i(TAG, "onScrollToLeftEdge 滑动到最左侧");
            }
        });

        mChatEditLayout.audioBtn.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Without an anchor from setLoctionPopView the popup cannot be placed, so every
                // touch is consumed and nothing is recorded.
                if (mLoctionPopView == null) {
                    return true;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isDown = true;
                        mDownY = event.getY();
                        mAudioLength = 0;
                        mIsCanceled = false;
                        mPop.showAtLocation(mLoctionPopView, Gravity.CENTER, 0, 0);
                        mChatEditLayout.audioBtn.setText("松开 发送");
                        if (ImSdkManager.getInstance().getDealerListener() != null) {
                            ImSdkManager.getInstance().getDealerListener().onVoiceBtnClick();
                        }
                        // The button background is cast to GradientDrawable and recoloured while
                        // pressed, then restored to white on release.
                        GradientDrawable drawable = (GradientDrawable) mChatEditLayout.audioBtn.getBackground();
                        if (drawable != null) {
                            drawable.setColor(Color.parseColor("#FFD8DDE6"));
                        }
                        mTvRecordTime.setVisibility(VISIBLE);
                        mTvRecordTime.setText("00:00");
                        mRecordingIcon1.setVisibility(GONE);
                        mRecordingIcon.setVisibility(VISIBLE);
                        mRecordingTime.setBackgroundColor(getResources().getColor(R.color.transparent));
                        mRecordingTime.setText("松开发送，上滑取消");
                        mRecordingTime.setTextColor(Color.parseColor("#FFFFFFFF"));
                        // Reattaches this panel's status listener before each recording, so
                        // updates reach this panel even if the recorder's listener was replaced or
                        // cleared, as onDestroy does, since initAudio.
                        mAudioRecorderUtils.setOnAudioStatusUpdateListener(mAudioStatusListener);
                        mAudioRecorderUtils.startRecord();
                        v.setSelected(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mMoveY = event.getY();
                        // y grows downward, so a difference above 200 means the finger moved up by
                        // more than 200 px: down at 300 and move at 80 gives 220, a cancel.
                        // Sliding back below that line restores the normal recording state, so a
                        // cancel can be undone before release.
                        if ((mDownY - mMoveY) > 200) {
                            mIsCanceled = true;
                            mTvCountDown.setVisibility(GONE);
                            mRecordingIcon1.setVisibility(VISIBLE);
                            mRecordingIcon.setVisibility(GONE);
                            mRecordingIcon1.setImageResource(R.drawable.record_cancel);
                            mRecordingTime.setText("松开，取消发送");
                            mChatEditLayout.audioBtn.setText("松开 取消发送");
                            mRecordingTime.setTextColor(Color.parseColor("#FFFEDA44"));
                            mTvRecordTime.setVisibility(INVISIBLE);
                            mTvRecordTime.setText("00:00");
                        } else {
                            mRecordingIcon1.setVisibility(GONE);
                            mRecordingIcon.setVisibility(VISIBLE);
                            mIsCanceled = false;
                            // Before 50 seconds the recording block stays visible; from 50 on the
                            // countdown text is hidden instead.
                            if (mAudioLength < 50) {
                                mLlRecording.setVisibility(VISIBLE);
                            } else {
                                mTvCountDown.setVisibility(GONE);
                            }
                            mTvRecordTime.setVisibility(VISIBLE);
                            mLlRecording.setBackground(null);
                            mRecordingTime.setBackgroundColor(getResources().getColor(R.color.transparent));
                            mRecordingTime.setText("松开发送，上滑取消");
                            mRecordingTime.setTextColor(Color.parseColor("#FFFFFFFF"));
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        isDown = false;
                        // ACTION_CANCEL is handled like a release, so a gesture taken over by a
                        // parent still ends the recording, either cancelled or stopped.
                        if (mIsCanceled) {
                            if (ImSdkManager.getInstance().getDealerListener() != null) {
                                ImSdkManager.getInstance().getDealerListener().onVoiceCancel();
                            }
                            mAudioRecorderUtils.cancelRecord();
                        } else {
                            mAudioRecorderUtils.stopRecord();
                        }
                        mLlRecording.setVisibility(VISIBLE);
                        mRecordingCancel.setVisibility(GONE);
                        mRecordingTime.setBackgroundColor(getResources().getColor(R.color.transparent));
                        mTvRecordTime.setText("00:00");
                        // With 1 second or less recorded and no cancel, the popup is left open
                        // so the too-short notice from onStop can show. The delayed runnable there
                        // dismisses it.
                        if (mAudioLength > 1 || mIsCanceled) {
                            mPop.dismiss();
                        }
                        mChatEditLayout.audioBtn.setText("按住 说话");
                        GradientDrawable ddd = (GradientDrawable) mChatEditLayout.audioBtn.getBackground();
                        if (ddd != null) {
                            ddd.setColor(Color.parseColor("#ffffff"));
                        }
                        v.setSelected(false);
                        break;
                }
                // Returning true for every event keeps the whole gesture on this button, so MOVE
                // and UP events arrive here.
                return true;
            }
        });
    }

    /**
     * Moves the selected flag in the icon row to the page just shown and redraws it; positions
     * beyond the icon list are ignored.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            List<IconGroupData> list = mIconAdapter.getData();
            if (list == null || list.size() <= position) {
                return;
            }

            mLastSelectData.selected = false;
            list.get(position).selected = true;
            mLastSelectData = list.get(position);
            mIconAdapter.notifyDataSetChanged();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Icon clicks select the page at the same position; icons and pages are appended in the same
     * order, so no mapping is needed.
     */
    private BaseQuickAdapter.OnItemClickListener mIconGroupItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            mPanelViewPager.setCurrentItem(position);
        }

    };

    public void setRefreshListener(IRefreshListener listener) {
        this.mRefreshListener = listener;
    }

    /**
     * Required before any action reaches the host, since every route calls it without a null
     * check.
     */
    public void setActionClickListener(IActionClickListener listener) {
        this.mActionClickListener = listener;
    }

    public void setAfterTextChangeListener(IAfterTextChangeListener listener) {
        this.mAfterTextChangeListener = listener;
    }

    /**
     * @description 初始化actionPanel
     */
    public void initActionPanel() {
        // Default action set: photo, album and short video, plus a template card item when
        // DealerManager enables the default panel.
        List<ActionItemData> actionList = new ArrayList<>();
        actionList.add(new ActionItemData("PHOTO", getResources().getString(R.string.take_photo), R.drawable.dealer_chat_take_photo, null));
        actionList.add(new ActionItemData("ALBUM", getResources().getString(R.string.album), R.drawable.dealer_chat_photo, null));
        actionList.add(new ActionItemData("SHORT_VIDEO", getResources().getString(R.string.short_video), R.drawable.dealer_chat_video, null));
        if (DealerManager.getInstance().isShowDefaultPanel()) {
            actionList.add(new ActionItemData("template0", "根据卡片ID发送模板", R.drawable.chat_business_card, null));
        }
        // A new adapter replaces the old one on each call, and the dots controller is given its
        // page count.
        ActionPagerAdapter adapter = new ActionPagerAdapter(actionList, 8, mContext, mActionItemClickListener);
        mActionViewPager.setAdapter(adapter);
        mDotsController.addDots(getContext(), adapter.getCount(), mActionIndicatorLayout, mActionViewPager);
    }

    /**
     * @description 按标签列表刷新actionPanel，列表为空时使用默认项
     */
    public void refreshActionPanel(List<LabelsEntity.Label> labelList) {
        if (labelList == null || labelList.isEmpty()) {
            initActionPanel();
            return;
        }
        List<ActionItemData> actionList = new ArrayList<>();
        // Each label's key becomes the action id routed by mActionItemClickListener, its name the
        // caption, its image URL the icon, and the label itself is kept on the item.
        for (LabelsEntity.Label label : labelList) {
            actionList.add(new ActionItemData(label.getLabelKey(), label.getLabelName(), label.getImgUrl(), label));
        }
        ActionPagerAdapter adapter = new ActionPagerAdapter(actionList, 8, mContext, mActionItemClickListener);
        mActionViewPager.setAdapter(adapter);
        mDotsController.addDots(getContext(), adapter.getCount(), mActionIndicatorLayout, mActionViewPager);
    }

    /**
     * Adds one expression group as a pager page plus one icon in the icon row, in matching order.
     * A null builder, or one whose buildPanel returns null, adds nothing. The page wraps the
     * builder's pager with its own dots, 160 dp tall with an 8 dp bottom margin.
     */
    public void addExpressionPannel(IChatPanelBuilder builder) {
        if (builder == null) {
            return;
        }
        ViewPager pannel = builder.buildPanel();
        if (pannel != null) {
            LinearLayout panelContainer = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.dealer_panel_monitor_item, null);
            ViewGroup pagerIndicator = (ViewGroup) panelContainer.findViewById(R.id.pager_indicator);
            DotsPagerController mDotsController = new DotsPagerController();
            mDotsController.addDots(getContext(), builder.getPagerData().pages, pagerIndicator, pannel);
            IconGroupData data = new IconGroupData(builder.getControlIconRes());
            //默认选中第一个icon
            if (mIconAdapter.getData().isEmpty()) {
                mLastSelectData = data;
            }
            mIconAdapter.addData(data);
            // A view inflated with a null parent normally carries no layout params, so the first
            // branch usually builds fresh ones.
            LinearLayout.LayoutParams paramsContainer = (LinearLayout.LayoutParams) panelContainer.getLayoutParams();
            if (paramsContainer == null) {
                paramsContainer = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dimen_160dp));
            } else {
                paramsContainer.weight = ViewGroup.LayoutParams.MATCH_PARENT;
                paramsContainer.height = (int) getResources().getDimension(R.dimen.dimen_160dp);
            }
            paramsContainer.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.dimen_8dp));
            // Index 0 places the pager before every existing child of the container, including its
            // dots indicator.
            panelContainer.addView(pannel, 0, paramsContainer);
            mPanelPagerAdapter.appendView(panelContainer);
        }
    }

    public void requestTextFocus() {
        mChatEditLayout.editTextContent.requestFocus();
    }

    public void clearTextFocus() {
        mChatEditLayout.editTextContent.clearFocus();
    }

    public void setOnEditFocusChangeListener(View.OnFocusChangeListener listener) {
        mChatEditLayout.editTextContent.setOnFocusChangeListener(listener);
    }

    public void showChatEditLayoutRedDot(boolean isShow) {
        if (mChatEditLayout != null) {
            mChatEditLayout.showActionRedDot(isShow);
        }
    }

    public void onStop() {
    }

    /**
     * Detaches the status listener from the recorder so it stops calling into this panel; the
     * voice button reattaches it on its next press.
     */
    public void onDestroy() {
        mAudioRecorderUtils.setOnAudioStatusUpdateListener(null);
    }

    /**
     * Resetting mLastShowPanel to 0 turns any later showPanel call into a no-op.
     */
    public void hideKeyBoardAndPanel() {
        mLastShowPanel = 0;
        hideKeyBoard();
        hidePanel();
    }

    /**
     * Focus in the edit layout is cleared only when the keyboard is not up, so hiding panels while
     * typing keeps the cursor.
     */
    public void hidePanel() {
        if (!isShowKeyBoard) {
            mChatEditLayout.clearFocus();
        }
        hideExpPanel();
        hideActionPanel();
    }

    public void hideExpPanel() {
        mExpPanel.setVisibility(View.GONE);
        mChatEditLayout.expressionIcon.setImageResource(R.drawable.iv_dealer_expression_new);
        isShowExpPanel = false;
    }

    public void hideActionPanel() {
        mActionPanel.setVisibility(View.GONE);
        mChatEditLayout.actionIcon.setImageResource(R.drawable.dealer_show_func_panel_new);
        isShowActionPanel = false;
    }

    public void hideKeyBoard() {
        // toggleSoftInput flips the IME state, so this flag guard keeps a hide from opening a
        // keyboard that is already closed.
        if (isShowKeyBoard) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            mChatEditLayout.editTextContent.clearComposingText();
            isShowKeyBoard = false;
        }
    }

    /**
     * Does not hide the keyboard or the action panel itself; the click handlers do that first.
     * Records the expression panel as last shown, swaps its icon to the keyboard image, leaves the
     * text field focused, then calls the refresh listener.
     */
    public void showExpPanel() {
        mChatEditLayout.editTextContent.clearFocus();
        mExpPanel.setVisibility(View.VISIBLE);
        mChatEditLayout.expressionIcon.setImageResource(R.drawable.iv_dealer_keyboard_new);
        isShowExpPanel = true;
        mLastShowPanel = EXP_PANEL;
        mChatEditLayout.editTextContent.requestFocus();
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    /**
     * The dealer listener is told the panel is opening, with the current group, only when a
     * conversation is set; unlike showExpPanel the text field is left without focus.
     */
    public void showActionPanel() {
        if (mConv != null && ImSdkManager.getInstance().getDealerListener() != null) {
            ImSdkManager.getInstance().getDealerListener().onShowChatPanel(mContext, DataManager.getInstance().getGroup(mConv.getConvId()), getExtraData());
        }
        mChatEditLayout.editTextContent.clearFocus();
        mActionPanel.setVisibility(View.VISIBLE);
        isShowActionPanel = true;
        mLastShowPanel = ACTION_PANEL;
        mChatEditLayout.actionIcon.setImageResource(R.drawable.iv_dealer_keyboard_new);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    public void showKeyBoard() {
        // 延时弹出软键盘
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flag is read when the runnable runs 180 ms later, not at call time, so a
                // keyboard reported open in the meantime is not toggled closed here.
                if (!isShowKeyBoard) {
                    ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    isShowKeyBoard = true;
                    mChatEditLayout.editTextContent.requestFocus();
                }
            }
        }, 180);
    }

    /**
     * Reopens the panel named by mLastShowPanel: 0 shows nothing, 1 the expression panel, and any
     * other value the action panel.
     */
    public void showPanel() {
        if (mLastShowPanel == 0) {

        } else if (mLastShowPanel == 1) {
            showExpPanel();
        } else {
            showActionPanel();
        }
    }

    /**
     * Host callback for keyboard visibility. A keyboard appearing closes any open panel; a
     * keyboard disappearing opens the pending panel only when an icon handler set mHideAll to
     * false, then re-arms it. Example: with the keyboard up, the expression icon stores 1 and
     * hides the keyboard, and the host's false report shows the expression panel.
     */
    public void onKeyBoardStateChange(boolean isVisible) {
        isShowKeyBoard = isVisible;
        if (isVisible && (isShowActionPanel || isShowExpPanel)) {
            hidePanel();
        } else if (!isVisible && !mHideAll) {
            showPanel();
            mHideAll = true;
        }
    }

    /**
     * The action button is changed only when isCanSendMore allows it, so a disabled action button
     * stays hidden whatever the text.
     */
    public void switchButton(boolean show) {
        if (show) {
            if (ImSdkManager.getInstance().isCanSendMore()) {
                mChatEditLayout.actionLayout.setVisibility(GONE);
            }
            mChatEditLayout.sendBtnLayout.setVisibility(VISIBLE);
        } else {
            if (ImSdkManager.getInstance().isCanSendMore()) {
                mChatEditLayout.actionLayout.setVisibility(VISIBLE);
            }
            mChatEditLayout.sendBtnLayout.setVisibility(GONE);
        }
    }

    /**
     * Sends the trimmed text with type 100 when any non-space character remains, then clears the
     * field; empty or whitespace-only input shows a one-button dialog and also clears the field.
     * Without a sender the field is still cleared but nothing is sent.
     */
    public void clickSendBtn() {
        String content = mChatEditLayout.editTextContent.getText().toString().trim();
        if (content.length() > 0 && !content.trim().equals("")) {
            switchButton(false);
            if (mMsgSender != null) {
                checkAtPeople(content);
                mMsgSender.sendMsg(content, 100);
            }
            mChatEditLayout.editTextContent.setText("");
        } else {
            CustomAlertDialog customAlertDialog = new CustomAlertDialog(mContext, CustomAlertDialog.Style.ONE_BUTTON);
            customAlertDialog.setMessage("不能输入空消息");
            customAlertDialog.setConfirmText("确定");
            customAlertDialog.setConfirmColor("#0444FE");
            customAlertDialog.setCancelable(true);
            customAlertDialog.show();
            mChatEditLayout.editTextContent.setText("");
        }
    }

    /**
     * 切换发送消息为文本、音频模式
     * @param isAudio
     */
    public void switchModel(boolean isAudio) {
        // Voice mode waits for RECORD_AUDIO; on denial the panel stays as it was. On grant the
        // voice button replaces the field, the keyboard and both panels close, and mLastShowPanel
        // resets to 0.
        if (isAudio) {
            PermissionRequester.with((FragmentActivity) mContext)
                    .permissions(new PermissionModel(Manifest.permission.RECORD_AUDIO, "录制音频权限使用说明", "我们访问您的语音（麦克风）权限是为便于您与客服进行咨询和互动，在消息中心与客服进行语音咨询。"))
                    .request(new PermissionGrantedAction<List<PermissionModel>>() {
                        @Override
                        public void onAction(List<PermissionModel> permissions) {
                            mChatEditLayout.convertIcon.setImageResource(R.drawable.iv_keyboard_normal_new);
                            mChatEditLayout.expressionIcon.setImageResource(R.drawable.iv_expression);
                            mChatEditLayout.editTextContent.setVisibility(GONE);
                            mChatEditLayout.audioBtn.setVisibility(VISIBLE);
                            if (ImSdkManager.getInstance().getDealerListener() != null) {
                                ImSdkManager.getInstance().getDealerListener().onSwitchVoice();
                            }
                            mChatEditLayout.sendBtnLayout.setVisibility(GONE);
                            hideKeyBoardAndPanel();
                            mIsAudio = true;
                        }
                    }, new PermissionDeniedAction<List<PermissionModel>>() {
                        @Override
                        public void onAction(List<PermissionModel> denied, List<PermissionModel> grantFailed) {

                        }
                    });
        } else {
            // Text mode needs no permission: the dealer listener is told, the field returns, and
            // the keyboard opens after showKeyBoard's delay.
            if (ImSdkManager.getInstance().getDealerListener() != null) {
                ImSdkManager.getInstance().getDealerListener().onSwitchText();
            }
            hideAudioInput();
            showKeyBoard();
        }
    }

    /**
     * 隐藏语音输入
     */
    public void hideAudioInput() {
        // The send button comes back only when the field already holds text, as in switchButton;
        // the action layout is not touched here.
        mChatEditLayout.convertIcon.setImageResource(R.drawable.iv_voice_bar);
        mChatEditLayout.expressionIcon.setImageResource(R.drawable.iv_dealer_expression_new);
        mChatEditLayout.editTextContent.setVisibility(VISIBLE);
        mChatEditLayout.audioBtn.setVisibility(GONE);
        if (mChatEditLayout.editTextContent.getText().toString().isEmpty()) {
            mChatEditLayout.sendBtnLayout.setVisibility(GONE);
        } else {
            mChatEditLayout.sendBtnLayout.setVisibility(VISIBLE);
        }
        mIsAudio = false;
    }

    /**
     * Same effect as tapping the icon at pos.
     */
    public void onControllItemSelect(int pos) {
        mPanelViewPager.setCurrentItem(pos);
    }

    /**
     * Leaves voice mode and closes the action panel, then either closes an open expression panel
     * and brings the keyboard back, defers opening it until the keyboard closes, or opens it at
     * once.
     */
    private OnClickListener mEmotionClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mIsAudio) {
                hideAudioInput();
            }
            if (isShowActionPanel) {
                hideActionPanel();
            }
            if (!isShowExpPanel) {
                if (isShowKeyBoard) {
                    mLastShowPanel = EXP_PANEL;
                    mHideAll = false;
                    hideKeyBoard();
                } else {
                    showExpPanel();
                }
            } else {
                hideExpPanel();
                showKeyBoard();
            }
        }
    };

    public LinearLayout getCustomShortcutLayout() {
        return mCustomShortcutLayout;
    }

    public void setCustomShortcutVisibility(boolean isShow) {
        mCustomShortcutLayout.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setShortcutVisibility(boolean isShow) {
        mShortcutLayout.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * onChange runs on every recorder status update; onStop runs once when a recording ends,
     * before the too-short check.
     */
    public interface OnAudioChangeListener {
        void onChange();

        void onStop();
    }

    /**
     * Receives the full text before and after each edit, from the same TextWatcher that feeds the
     * listener set by setTextChangeListener.
     */
    public interface IAfterTextChangeListener {
        void afterTextChanged(String beforeText, String afterText);
    }

    /**
     * requestCode identifies the action (for example 100 gallery, 102 camera, 501 video, 601
     * location); intent is null for the card actions.
     */
    public interface IActionClickListener {
        void onActionClick(Intent intent, int requestCode);
    }

    /**
     * Called after either panel has been shown.
     */
    public interface IRefreshListener {
        void onRefresh();
    }

    /**
     * Needed for text, expression and voice sending; the voice path calls it without a null check.
     */
    public void setMsgSender(IMsgSender msgSender) {
        this.mMsgSender = msgSender;
    }

    public void setOnAudioChangeListener(OnAudioChangeListener mOnAudioChangeListener) {
        this.mOnAudioChangeListener = mOnAudioChangeListener;
    }

    public void setConv(ConversationEntity mConv) {
        this.mConv = mConv;
    }

    /**
     * Anchor view for the recording popup; until it is set the voice button ignores touches.
     */
    public void setLoctionPopView(View loctionPopView) {
        this.mLoctionPopView = loctionPopView;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    /**
     * Looks the group up by conversation id on each call; null while no conversation is set.
     */
    public GroupEntity getGroup() {
        return mConv == null ? null : DataManager.getInstance().getGroup(mConv.getConvId());
    }

    public String getText() {
        if (mChatEditLayout != null) {
            return mChatEditLayout.editTextContent.getText().toString();
        }
        return "";
    }

    /**
     * Goes through the TextWatcher, so the send and action button swap and the text listeners run
     * as they do for typed text; clearText below behaves the same way.
     */
    public void setText(String text) {
        if (mChatEditLayout != null) {
            mChatEditLayout.editTextContent.setText(text);
        }
    }

    /**
     * Appends at the end of the text, not at the cursor, unlike expression insertion.
     */
    public void appendText(String text) {
        if (mChatEditLayout != null) {
            mChatEditLayout.editTextContent.append(text);
        }
    }

    public void clearText() {
        if (mChatEditLayout != null) {
            mChatEditLayout.editTextContent.setText("");
        }
    }

    private void checkAtPeople(String text) {
    }

    public void addAtMember(long userId, int startIndex, int endIndex) {
        if (mChatEditLayout != null) {
            mChatEditLayout.editTextContent.addAtMember(userId, startIndex, endIndex);
        }
    }

    /**
     * Inserts the nickname and a space at the cursor, or appends them when the cursor is at the
     * end or unset, then registers a mention range starting one character before the cursor.
     */
    public void addAtMember(long userId, String nickName) {
        int cursorPos = mChatEditLayout.editTextContent.getSelectionStart();
        Editable editable =  mChatEditLayout.editTextContent.getEditableText();
        if (cursorPos >= 0 && cursorPos < editable.length()) {
            editable.insert(cursorPos, nickName + " ");
        } else {
            editable.append(nickName + " ");
        }

        // The range covers the character before the cursor, the nickname and the space: cursor 5
        // with 'Tom' gives start 4 and end 4 + 2 + 3 = 9.
        int startAtIndex = cursorPos - 1;
        int endAtIndex = startAtIndex + 2 + nickName.length();
        addAtMember(userId, startAtIndex, endAtIndex);
    }

    /**
     * These mention accessors delegate to the edit text and return a new empty collection when the
     * edit layout is missing.
     */
    public Set<Long> atMemberListToSet() {
        if (mChatEditLayout != null) {
            return mChatEditLayout.editTextContent.atMemberListToSet();
        }
        return new LinkedHashSet<>();
    }

    public Set<Long> getAtMemberSet() {
        if (mChatEditLayout != null) {
            return mChatEditLayout.editTextContent.getAtMemberSet();
        }
        return new LinkedHashSet<>();
    }

    public List<Long> getAtOhersList() {
        if (mChatEditLayout != null) {
            return mChatEditLayout.editTextContent.getAtOhersList();
        }
        return new LinkedList<Long>();
    }

    public void removeAtOthersId(long otherId) {
        if (mChatEditLayout != null) {
            mChatEditLayout.editTextContent.removeAtOthersId(otherId);
        }
    }

    public void setEditTextHint(String hint) {
        mChatEditLayout.editTextContent.setHint(hint);
    }

    /**
     * Receives the raw TextWatcher callbacks; in afterTextChanged it is called before
     * mAfterTextChangeListener.
     */
    public void setTextChangeListener(ITextChangeListener textChangeListener) {
        mTextChangeListener = textChangeListener;
    }
}
