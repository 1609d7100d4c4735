/*
 * Renders a chat bubble for a voice message that also shows its recognized text. It picks the sent
 * or received layout, sizes the duration label from the clip size, and puts the animated speaker
 * icon on the right for own messages and on the left for others. Own messages also show their send
 * state as a spinner or a warning icon. Playback goes through the MessageAdapter, which holds the
 * shared media player, the row position last played and a current audio message id. Taps stop any
 * playing clip, refresh the list and start this clip unless this row was the one playing.
 */
package com.cylavik.im.dealersdk.chatrow;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.adapter.MessageAdapter;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.local.util.MsgConstant;

/**
 * 消息气泡（语音转文字）
 */
public class ChatRowVoiceText extends BaseChatRow {

    private static final String TAG = "ChatRowVoice";
    //语音时长显示tv
    private TextView mVoiceTv;
    //语音实时转文字textview
    private TextView mRecognizeTv;

    /**
     * Only hands its arguments to the base row; views are inflated and bound in the overridden
     * callbacks below.
     */
    public ChatRowVoiceText(Context context, final ChatMsgEntity message, final int position, BaseAdapter adapter, int otherType, long currentUserId) {
        super(context, message, position, adapter, otherType, currentUserId);
    }

    /**
     * 文件消息sendState主动刷新逻辑设置
     */
    private void updateSendState() {
        // Send state matters only for the current user's own messages; for type 108 the status and
        // progress views are left as they are.
        if (isMyself(mMessage.getFrom())){
            if (mMessage.getMsgType() == 108){
                return;
            }
            // SUCCESS hides both indicators, WAITING shows only the spinner, FAILURE shows only
            // the warning icon; any other state leaves visibility unchanged.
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
        mRecognizeTv = (TextView) findViewById(R.id.recognize_tv);
    }

    @Override
    public void onInflatView() {
        // Both layouts must contain tv_voice and recognize_tv, because onFindViewById looks up
        // those ids whichever layout was inflated.
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_row_sent_voice_text : R.layout.item_row_received_voice_text, this);
    }

    @Override
    public void onSetUpView() {
        //设置图片大小
        final int size = (int) getResources().getDimension(R.dimen.dimen_6dp);
        // Own messages use the right compound slot (index 2) and others the left slot (index 0);
        // the animation code below reads those same indices, so the two must stay in step. The
        // bounds shift the icon by size pixels, rightward for sent and leftward for received.
        if (isMyself(mMessage.getFrom())) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.record_progress);
            drawable.setBounds(size, 0, drawable.getMinimumWidth() + size, drawable.getMinimumHeight());
            mVoiceTv.setCompoundDrawables(null, null, drawable, null);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.record_receiver_progress);
            drawable.setBounds(-size, 0, drawable.getMinimumWidth() - size, drawable.getMinimumHeight());
            mVoiceTv.setCompoundDrawables(drawable, null, null, null);
        }
        // Reuses the label's LinearLayout params when present, otherwise makes wrap_content
        // params, so the top margin can always be set.
        LinearLayout.LayoutParams llParam = (mVoiceTv.getLayoutParams() == null || !(mVoiceTv.getLayoutParams() instanceof LinearLayout.LayoutParams)) ?
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) : (LinearLayout.LayoutParams) mVoiceTv.getLayoutParams();
        // The avatar falls back to a 57dp square when it has no RelativeLayout params.
        RelativeLayout.LayoutParams lytParam = (mAvatarImg.getLayoutParams() == null || !(mAvatarImg.getLayoutParams() instanceof RelativeLayout.LayoutParams)) ?
                new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.dimen_57dp), (int) getResources().getDimension(R.dimen.dimen_57dp)) : (RelativeLayout.LayoutParams) mAvatarImg.getLayoutParams();
        llParam.topMargin = (int) getResources().getDimension(R.dimen.dimen_2dp);
        lytParam.topMargin = 0;
        mVoiceTv.setLayoutParams(llParam);
        mAvatarImg.setLayoutParams(lytParam);

        // Restarts the playing animation on a received row only when both the adapter's audio
        // position and its current message id match this row. The id is then reset to -1, so later
        // rebinds do not start it again. Posting delays the start until the view has processed its
        // pending layout.
        if (mPosition == ((MessageAdapter)mAdapter).getAudioPosition() && ((MessageAdapter)mAdapter).getCurrentAudioMsgId() == mMessage.getMsgSvrId() && !isMyself(mMessage.getFrom())){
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
        // Clips under 60 grow linearly from 200 pixels; for example, size 30 gives 30 * 350 / 60 +
        // 200 = 375. Size 60 or more gets a fixed 500.
        if (mMessage.getFileMsg().getSize() < 60) {//设置voice的width
            layoutParams.width = (int) (mMessage.getFileMsg().getSize() * 350.0 / 60.0) + 200;
        } else {
            layoutParams.width = 500;
        }
        mVoiceTv.setLayoutParams(layoutParams);
        // Appends a double prime (″) to the length, as a seconds mark.
        mVoiceTv.setText(mMessage.getFileMsg().getLength() + "\u2033");

        // 显示语音实时转文字视图
        String recognizeTxt = mMessage.getVoiceRecognize();
        mRecognizeTv.setText(recognizeTxt);
        // Runs last, so the send-state indicators reflect the message after all other binding is
        // done.
        updateSendState();
    }

    @Override
    public void onUpdateView() {
        // Refreshes the whole list, so every row rebinds and any old playing animation is replaced
        // by the icon set in onSetUpView.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.GONE){
            // When the window goes away, own rows get a fresh static record_progress icon,
            // dropping any running animation frame; received rows are not reset here.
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
        // Returning true consumes the long press, so the normal click handler does not also fire.
        mVoiceTv.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onBubbleLongClick(mMessage);
                }
                return true;
            }
        });

        mVoiceTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // In multi-select mode a tap only toggles the forward selection and never plays
                // audio.
                if (mIsMultiSelected) {
                    handleMultiForward();
                    return;
                }
                // After either branch below, the adapter's audio position is set to this row, even
                // when the tap only stopped playback.
                if (mMessage.getMsgType() == MsgConstant.MSG_TYPE_VOICE_TEXT){
                    // If a clip is playing, it is stopped and the list refreshed. A new clip
                    // starts only when this row is not the last-played one, so tapping the playing
                    // row acts as stop.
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
                        // With the player idle, the animation starts on the next frame and this
                        // clip starts playing at once.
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
