/*
 * Shows a file message as a chat row, using a sent or received layout depending on whether the
 * current user sent it. The row's views are looked up in that layout, then filled with the file's
 * name, formatted size and an icon chosen from its URL. Taps and long presses on the file area go
 * to the row's item-click listener. In multi-select mode a tap goes to the forward selection
 * instead. Updates refresh the whole list through the adapter.
 */
package com.cylavik.im.dealersdk.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.utils.OpenFileUtils;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 *
 * @Description: 文件消息
 */
public class ChatRowFile extends BaseChatRow {

    private View mFileLayout;
    private TextView mFileNameTv;
    private TextView mFileSizeTv;
    private ImageView mFileImgIv;

    public ChatRowFile(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int friendType, long sendControll) {
        super(context, message, position, adapter, friendType,sendControll);
    }

    @Override
    public void onInflatView() {
        // The sender check picks one of two layouts, and both must define the view ids looked up
        // in onFindViewById.
        mInflater.inflate(isMyself(mMessage.getFrom()) ?
                R.layout.item_dealer_row_send_file : R.layout.item_dealer_row_received_file, this);
    }

    @Override
    public void onFindViewById() {
        // These lookups only find views after onInflatView has added a layout to this row.
        mFileLayout = findViewById(R.id.file_type_layout);
        mFileNameTv = (TextView) findViewById(R.id.file_name_tv);
        mFileSizeTv = (TextView) findViewById(R.id.file_size_tv);
        mFileImgIv = (ImageView) findViewById(R.id.file_tag_img);
    }

    @Override
    public void onSetUpView() {
        mFileNameTv.setText(mMessage.getFileMsg().getName());
        // The empty-string prefix turns the formatted size into text for setText.
        mFileSizeTv.setText("" + CommonUtils.getInstance().formatSize(mMessage.getFileMsg().getSize()));
        // OpenFileUtils.getDrawable returns a drawable resource id picked from the file URL, which
        // is then resolved into the icon.
        mFileImgIv.setImageDrawable(getResources().getDrawable(OpenFileUtils.getDrawable(mContext, mMessage.getFileMsg().getUrl())));
    }

    @Override
    public void onUpdateView() {
        // Refreshes every visible row through the adapter rather than redrawing only this one.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setClickListener() {
        super.setClickListener();
        mFileLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // While multi-select is on, a tap changes the forward selection and does not
                // report a bubble click.
                if (mIsMultiSelected) {
                    handleMultiForward();
                } else {
                    if(mItemClickListener != null){
                        mItemClickListener.onBubbleClick(mMessage);
                    }
                }
            }
        });

        mFileLayout.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(mItemClickListener != null){
                    mItemClickListener.onBubbleLongClick(mMessage);
                }
                // Returning true consumes the long press, so no ordinary click follows it; this
                // also fires in multi-select mode.
                return true;
            }
        });
    }
}
