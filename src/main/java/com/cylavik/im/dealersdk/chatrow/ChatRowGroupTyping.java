/*
 * Shows a group chat's "someone is typing" row as a frame animation. The animation is taken from
 * the background of an image in the typing layout and started when the row is set up. It is not
 * restarted if it is already running. Updates do nothing.
 */
package com.cylavik.im.dealersdk.chatrow;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * 群聊正在输入消息
 */
public class ChatRowGroupTyping extends BaseChatRow {
    /**
     * Null until onFindViewById runs.
     */
    private AnimationDrawable frameAnimation;

    public ChatRowGroupTyping(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int friendType, long sendControll) {
        super(context, message, position, adapter, friendType, sendControll);
    }


    @Override
    public void onInflatView() {
        mInflater.inflate(R.layout.item_dealer_row_group_typing_message, this);
    }

    @Override
    public void onFindViewById() {
        ImageView imageView = (ImageView) findViewById(R.id.img_typing);
        // The cast requires the layout to give img_typing an animation-list background; otherwise
        // a ClassCastException is thrown here.
        frameAnimation = (AnimationDrawable) imageView.getBackground();
    }

    @Override
    public void onSetUpView() {
        // The guard keeps a repeated setup from restarting an animation that is already playing.
        if(frameAnimation!=null && !frameAnimation.isRunning()){
            frameAnimation.start();
        }
    }

    @Override
    public void onUpdateView() {

    }


}
