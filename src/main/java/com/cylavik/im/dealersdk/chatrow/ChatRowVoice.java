package com.cylavik.im.dealersdk.chatrow;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.adapter.MessageAdapter;
import com.cylavik.im.imsdk.msg.MessageManager;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.local.util.MsgConstant;

/**
 * 消息气泡（语音）
 */
public class ChatRowVoice extends BaseChatRow {

    /**
     * Both voice row classes use the tag value "ChatRowVoice".
     */
    private static final String TAG = "ChatRowVoice";
    //语音时长显示tv
    private TextView mVoiceTv;
    private ImageView mUnreadImg;
    //语音实时转文字textview
    private TextView mRecognizeTv;
    //语音转文字完成提示
    private TextView mRecognizeOkTv;
    //语音实时转文字加载layout
    private LinearLayout mRecognizeLayout;
    //语音实时转文字带ProgressBar
    private ProgressBar mRecognizingBar;

    /**
     * The row is built for one message at one adapter position. The adapter must be a
     * MessageAdapter, because setup and clicks cast it to that type.
     */
    public ChatRowVoice(Context context, final ChatMsgEntity message, final int position, BaseAdapter adapter, int otherType, long currentUserId) {
        super(context, message, position, adapter, otherType, currentUserId);
    }

    /**
     * 文件消息sendState主动刷新逻辑设置
     */
    private void updateSendState() {
        // Only the sender's own bubbles show send status, and type 108 is skipped. State 0 hides
        // both indicators, 1 shows the spinner, and -1 shows the warning icon. Any other state
        // leaves the views as they were.
        if (isMyself(mMessage.getFrom())){
            if (mMessage.getMsgType() == 108){
                return;
            }
            switch (mMessage.getSendState()) {
                case MsgConstant.SUCCESS:
                    mStatusView.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.GONE);
                    break;
                case MsgConstant.WAITING:
                    mStatusView.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.VISIBLE);
                    break;
                case MsgConstant.FAILURE:
                    mStatusView.setVisibility(View.VISIBLE);
                    mProgressBar.setVisibility(View.GONE);
                    mStatusView.setImageResource(R.drawable.msg_warning);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onFindViewById() {
        mVoiceTv = (TextView) findViewById(R.id.tv_voice);
        mUnreadImg = (ImageView) findViewById(R.id.iv_unread);
        mRecognizeLayout = (LinearLayout) findViewById(R.id.recognize_layout);
        mRecognizeTv = (TextView) findViewById(R.id.recognize_tv);
        mRecognizeOkTv = (TextView) findViewById(R.id.recognize_ok_tv);
        mRecognizingBar = (ProgressBar) findViewById(R.id.recognizing_bar);
    }

    @Override
    public void onInflatView() {
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_row_sent_voice : R.layout.item_row_received_voice, this);
    }

    @Override
    public void onSetUpView() {
        //设置图片大小
        final int size = (int) getResources().getDimension(R.dimen.dimen_6dp);
        if (isMyself(mMessage.getFrom())) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.record_progress);
            // The sent drawable sits on the right and is shifted right by 6dp. With a minimum
            // width w, its bounds are [size, w + size].
            drawable.setBounds(size, 0, drawable.getMinimumWidth() + size, drawable.getMinimumHeight());
            mVoiceTv.setCompoundDrawables(null, null, drawable, null);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.record_receiver_progress);
            // The received drawable sits on the left and is shifted left by the same amount,
            // giving bounds [-size, w - size].
            drawable.setBounds(-size, 0, drawable.getMinimumWidth() - size, drawable.getMinimumHeight());
            mVoiceTv.setCompoundDrawables(drawable, null, null, null);
        }
        // Existing layout params are reused only when they are LinearLayout params. Otherwise
        // wrap_content params are created so the cast cannot fail.
        LinearLayout.LayoutParams llParam = (mVoiceTv.getLayoutParams() == null || !(mVoiceTv.getLayoutParams() instanceof LinearLayout.LayoutParams)) ?
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) : (LinearLayout.LayoutParams) mVoiceTv.getLayoutParams();
        // If the avatar has no RelativeLayout params, it falls back to a 57dp square.
        RelativeLayout.LayoutParams lytParam = (mAvatarImg.getLayoutParams() == null || !(mAvatarImg.getLayoutParams() instanceof RelativeLayout.LayoutParams)) ?
                new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.dimen_57dp), (int) getResources().getDimension(R.dimen.dimen_57dp)) : (RelativeLayout.LayoutParams) mAvatarImg.getLayoutParams();
        llParam.topMargin = (int) getResources().getDimension(R.dimen.dimen_2dp);
        lytParam.topMargin = 0;
        mVoiceTv.setLayoutParams(llParam);
        mAvatarImg.setLayoutParams(lytParam);

        // This resumes the playing animation when a received row is rebuilt for the message the
        // adapter marked as current. The id is then reset to -1, so this runs only once.
        if (mPosition == ((MessageAdapter)mAdapter).getAudioPosition() && ((MessageAdapter)mAdapter).getCurrentAudioMsgId() == mMessage.getMsgSvrId() && !isMyself(mMessage.getFrom())){
            // The start is posted so it runs after the compound drawables are attached. Index 0 is
            // the left drawable and index 2 is the right one, matching where they were placed
            // above. The cast requires the drawable to be an AnimationDrawable.
            mVoiceTv.post(new Runnable() {
                @Override
                public void run() {
                    if (isMyself(mMessage.getFrom())){
                        ((AnimationDrawable)mVoiceTv.getCompoundDrawables()[2]).start();
                    }else {
                        ((AnimationDrawable)mVoiceTv.getCompoundDrawables()[0]).start();
                    }
                }
            });
            ((MessageAdapter) mAdapter).setCurrentAudioMsgId(-1);
        }

        ViewGroup.LayoutParams layoutParams = mVoiceTv.getLayoutParams();
        // The bubble width is in pixels and grows with the file message size. A size of 0 gives
        // 200, and 30 gives 30*350/60 + 200 = 375. Sizes of 60 or more use 500.
        if (mMessage.getFileMsg().getSize() < 60) {//设置voice的width
            layoutParams.width = (int) (mMessage.getFileMsg().getSize() * 350.0 / 60.0) + 200;
        } else {
            layoutParams.width = 500;
        }
        mVoiceTv.setLayoutParams(layoutParams);
        // The label shows the size followed by a seconds mark (″).
        mVoiceTv.setText(mMessage.getFileMsg().getSize() + "\u2033");
        //设置语音播放未读绿点
        if (mMessage.getSendState() == MsgConstant.VOICE_READ || isMyself(mMessage.getFrom()) || mMessage.getMsgType() != MsgConstant.MSG_TYPE_VOICE) {
            mUnreadImg.setVisibility(View.INVISIBLE);
        } else {
            mUnreadImg.setVisibility(View.VISIBLE);
        }
        // 显示语音实时转文字视图
        String recognizeTxt = mMessage.getVoiceRecognize();
        // Finished text shows with the done marker and no spinner. Without text, the layout and
        // spinner show only while recognition runs, and the text is cleared so none is left from
        // an earlier setup.
        if(!CommonUtils.getInstance().isNull(recognizeTxt)) {
            // 当前有语音转文字了，就是已经转过了
            mRecognizeLayout.setVisibility(View.VISIBLE);
            mRecognizingBar.setVisibility(View.GONE);
            mRecognizeTv.setText(mMessage.getVoiceRecognize());
            mRecognizeOkTv.setVisibility(View.VISIBLE);
        }else {
            // 没有转文字，检查是否正在转，状态设置相应视图
            boolean isRecognizing = mMessage.isVoiceRecognizing();
            mRecognizeLayout.setVisibility(isRecognizing ? View.VISIBLE : View.GONE);
            mRecognizingBar.setVisibility(isRecognizing ? View.VISIBLE : View.GONE);
            mRecognizeTv.setText("");
            mRecognizeOkTv.setVisibility(View.GONE);
        }
        updateSendState();
    }

    @Override
    public void onUpdateView() {
        // This refreshes the whole list, which rebuilds every row's drawables and animations.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // When the window is gone, an own message gets a fresh, idle sent drawable, so no running
        // animation is kept. Received rows are left unchanged.
        if (visibility == View.GONE){
            if (mVoiceTv != null && mMessage != null && isMyself(mMessage.getFrom())){
                mVoiceTv.clearAnimation();
                //设置图片大小
                int size = (int) getResources().getDimension(R.dimen.dimen_6dp);
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.record_progress);
                drawable.setBounds(size, 0, drawable.getMinimumWidth() + size, drawable.getMinimumHeight());
                mVoiceTv.setCompoundDrawables(null, null, drawable, null);
            }
        }
    }

    @Override
    public void setClickListener() {
        super.setClickListener();
        mVoiceTv.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onBubbleLongClick(mMessage);
                }
                // Returning true consumes the long press, so the normal click does not also fire.
                return true;
            }
        });

        mVoiceTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // In multi-select mode a click only goes to handleMultiForward. It does not mark
                // the message read or start playback.
                if (mIsMultiSelected) {
                    handleMultiForward();
                    return;
                }
                //设置已读绿点消失
                if (mUnreadImg.getVisibility() == View.VISIBLE) {
                    mUnreadImg.setVisibility(View.INVISIBLE);
                    MessageManager.getInstance().updateMsgState(mMessage, 2, false);
                }
                // Only type 102 plays audio. The adapter always records this row's position
                // afterwards, even when the click only stopped playback.
                if (mMessage.getMsgType() == MsgConstant.MSG_TYPE_VOICE){
                    // If audio is playing, it is stopped and the list refreshed. This row starts
                    // only if a different position was playing, so tapping the playing row just
                    // stops it. The comparison uses position, not message id.
                    if (((MessageAdapter)mAdapter).getAudioRecorderUtils().mediaPlayer.isPlaying()) {
                        ((MessageAdapter)mAdapter).getAudioRecorderUtils().mediaPlayer.stop();
                        //更新当前播放语音消息视图
                        onUpdateView();

                        if (mPosition != ((MessageAdapter) mAdapter).getAudioPosition()){
                            mVoiceTv.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (isMyself(mMessage.getFrom())){
                                        ((AnimationDrawable)mVoiceTv.getCompoundDrawables()[2]).start();
                                    }else {
                                        ((AnimationDrawable)mVoiceTv.getCompoundDrawables()[0]).start();
                                    }
                                }
                            });
                            ((MessageAdapter)mAdapter).getAudioRecorderUtils().startPlay(mMessage.getFileMsg());
                        }
                    }else {
                        // Nothing is playing, so the animation and playback start at once.
                        mVoiceTv.post(new Runnable() {
                            @Override
                            public void run() {
                                if (isMyself(mMessage.getFrom())){
                                    ((AnimationDrawable)mVoiceTv.getCompoundDrawables()[2]).start();
                                }else {
                                    ((AnimationDrawable)mVoiceTv.getCompoundDrawables()[0]).start();
                                }
                            }
                        });
                        ((MessageAdapter)mAdapter).getAudioRecorderUtils().startPlay(mMessage.getFileMsg());
                    }
                    ((MessageAdapter) mAdapter).setAudioPosition(mPosition);
                }
            }
        });
    }
}
