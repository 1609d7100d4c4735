/*
 * Renders a chat row for a video message. It picks the sent or received layout, sizes and loads
 * the thumbnail, and shows the duration, the upload ring and the send state. A tap opens a
 * previewer over every image and video message in the conversation. onSetUpView uses the views
 * cached by onFindViewById and ends with updateSendState, so that method's flag visibility wins
 * for the user's own messages. Several fields used here, such as mMessage, mActivity, mStatusView
 * and mProgressBar, come from BaseChatRow.
 */
package com.cylavik.im.dealersdk.chatrow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import callback.ProgressCallback;

import com.cylavik.im.dealersdk.PreviewImageActivity;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.helper.FileMsgHelper;
import com.cylavik.im.dealersdk.utils.LogUtils;
import com.cylavik.im.dealersdk.utils.ScreenUtil;
import com.cylavik.im.dealersdk.widget.CircleProgressBar;
import com.cylavik.im.dealersdk.widget.ProgressLayout;
import com.cylavik.im.image.bean.IImageFile;
import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.FileMsgEntity;
import com.cylavik.im.model.local.util.MsgConstant;
import com.cylavik.im.model.utils.GsonUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mars.xlog.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import imageloader.ImageLoader2;

public class ChatRowVideo extends BaseChatRow {
    private static final String TAG = ChatRowVideo.class.getSimpleName();
    private RoundedImageView mFileImg;
    private ProgressBar mProgress;
    private ImageView mLoadFailed;
    private CircleProgressBar mUploadProgress; // 视频已上传进度

    /**
     * Used by resize in place of a thumbnail width or height of 0, before the aspect-ratio
     * clamping.
     */
    private final static int IMAGE_DEFAULT_WIDTH_HEIGHT = 500;
    /** 图片显示最大宽度 */
    private final static int MAX_WIDTH = ScreenUtil.getInstance().dip2px(200);
    /** 图片显示最小宽度 */
    private final static int MIN_WIDTH = ScreenUtil.getInstance().dip2px(50);

    private ProgressLayout mProgressLayout; // 视频发送中遮罩
    private TextView mVideoLengthTv; // 视频长度。几秒
    private View mVideoShadow; // 视频阴影
    private TextView mPos;
    private ImageView mVideoFlagImg; // 视频标记

    public ChatRowVideo(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int itemViewType, long businessType) {
        super(context, message, position, adapter, itemViewType, businessType);
    }

    @Override
    public void onInflatView() {
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_dealer_row_send_video : R.layout.item_dealer_row_received_video, this);
    }

    @Override
    public void onFindViewById() {
        mFileImg = (RoundedImageView) findViewById(R.id.iv_file_msg);
        mProgress = (ProgressBar) findViewById(R.id.file_img_progress);
        mLoadFailed = (ImageView) findViewById(R.id.file_img_load_failed);
        mProgressLayout = (ProgressLayout) findViewById(R.id.file_img_sending);
        mUploadProgress = (CircleProgressBar) findViewById(R.id.file_upload_progress);
        mVideoLengthTv = findViewById(R.id.video_length_tv);
        mVideoShadow = findViewById(R.id.video_shadow);
        mPos = findViewById(R.id.tv_video_position);
        mVideoFlagImg = findViewById(R.id.video_flag_img);
    }

    @Override
    public void onSetUpView() {
        // When the file path is the literal "4", only the failure icon is shown over the image
        // view; the thumbnail is not loaded and the duration is not set. getFilePath must not be
        // null here.
        if (mMessage.getFileMsg().getFilePath().equals("4")) {
            mFileImg.setVisibility(VISIBLE);
            mLoadFailed.setVisibility(VISIBLE);
            mUploadProgress.setVisibility(View.GONE);
        } else {
            showImage();
            // Any progress above 0 shows the ring with that value; 0 hides it.
            if (mMessage.getUploadProgress() > 0) {
                mUploadProgress.setVisibility(VISIBLE);
                mUploadProgress.update(mMessage.getUploadProgress(), "");
            } else {
                mUploadProgress.setVisibility(View.GONE);
            }
            // 设置视频时长
            mVideoLengthTv.setText(mMessage.getFileMsg().getVideoLenght() + "s");
        }

        /**
         * 显示视频标记
         */
        if (mMessage.getSendState() == MsgConstant.SUCCESS) {
            // A successful send hides the upload ring even if the block above showed it. Otherwise
            // the ring follows the stored progress again, so its final state depends on the send
            // state.
            mVideoFlagImg.setVisibility(VISIBLE);
            mUploadProgress.setVisibility(View.GONE);
        } else {
            mVideoFlagImg.setVisibility(View.GONE);

            if (mMessage.getUploadProgress() > 0) {
                mUploadProgress.setVisibility(VISIBLE);
                mUploadProgress.update(mMessage.getUploadProgress(), "");
            } else {
                mUploadProgress.setVisibility(View.GONE);
            }
        }


        // Runs last, so for the user's own messages it decides the video flag's visibility; for
        // example FAILURE shows the flag that the else branch above hid.
        updateSendState();
    }

    @Override
    public void onUpdateView() {
        // Refreshes the whole list through the adapter instead of rebinding only this row.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setClickListener() {
        super.setClickListener();
        /**
         * 点击图片事件
         */
        mFileImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // In multi-select mode a tap toggles the row for forwarding and never opens the
                // previewer.
                if (mIsMultiSelected) {
                    handleMultiForward();
                    return;
                }

                ChatMsgEntity message = mMessage;
                LogUtils.i(TAG, "\u89c6\u9891\u70b9\u51fbitem=" + GsonUtil.getInstance().toJson(message.getContent()));

                // checkFilePath's result is written back into the file message so that isRightPath
                // checks the corrected path.
                mMessage.getFileMsg().setFilePath(checkFilePath(mMessage.getFileMsg().getFilePath(), mMessage.getFileMsg()));

                if (mMessage.getFileMsg().isRightPath()) {
                    ArrayList<IImageFile> imageList = new ArrayList<>();
                    // Fills imageList with every image and video in the conversation and gets this
                    // message's position in it, so the previewer opens on this video.
                    int currentImageFolder = getCurrentImageFolder(mMessage.getConvId(), mMessage.getMsgLocalId(), imageList);
                    // 显示视频和图片。需用到这个 PreviewImageActivity activity
                    PreviewImageActivity.start(mContext, currentImageFolder, imageList);
                } else {
                    // If the path is still not usable, asks ImChatMsgHelper to retry fetching the
                    // message data from the server.
                    ImChatMsgHelper.getInstance().retryExtractDataFromServer(mMessage);
                }
            }
        });

        /**
         * 长按事件
         */
        mFileImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                if (null != mItemClickListener) {
                    mItemClickListener.onBubbleLongClick(mMessage);
                }
                // Returning true consumes the long press, so no click fires after it.
                return true;
            }
        });
    }

    private void showImage() {
        float[] size = resize(mMessage.getFileMsg().getVideoThumbnailWidth(), mMessage.getFileMsg().getVideoThumbnailHeight());
        int w = (int) size[0];
        int h = (int) size[1];
        String filePath = mMessage.getFileMsg().getVideoThumbnailFilePath();
        final String url = mMessage.getFileMsg().getUrl();
        mProgress.setVisibility(GONE);
        mLoadFailed.setVisibility(GONE);
        // The same LayoutParams object goes to the thumbnail, the sending mask and the shadow, so
        // all three stay the size resize computed.
        final ViewGroup.LayoutParams layoutParams = mFileImg.getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = h;
        mFileImg.setLayoutParams(layoutParams);
        mProgressLayout.setLayoutParams(layoutParams);
        mVideoShadow.setLayoutParams(layoutParams);
        mFileImg.setVisibility(VISIBLE);
        mProgressLayout.setBackgroundResource(R.drawable.progress_bg_shape);
        // Switches to the remote thumbnail URL when the local file is gone.
        filePath = checkThumbnailFilePath(filePath, mMessage.getFileMsg());
        ImageLoader2.load(mContext, filePath, mFileImg, w, h, new ProgressCallback() {
            @Override
            @SuppressLint("NewApi")
            public void showProgress() {

                // Skips view changes once the host activity is finishing or destroyed; a null
                // mActivity does not block them.
                if (null != mActivity && (mActivity.isDestroyed() || mActivity.isFinishing())) {
                    return;
                }

                mLoadFailed.setVisibility(GONE);
                mProgress.setVisibility(VISIBLE);
            }

            @Override
            @SuppressLint("NewApi")
            public void hideProgress(boolean isSucceed) {

                if (null != mActivity && (mActivity.isDestroyed() || mActivity.isFinishing())) {
                    return;
                }

                mProgress.setVisibility(GONE);
                /** 加载Gif图成功，不显示失败按钮 */
                if (!isGifImage(mMessage.getFileMsg().getVideoThumbnailFilePath())) {
                    if (isSucceed) {
                        mLoadFailed.setVisibility(GONE);
                    } else {
                        mLoadFailed.setVisibility(VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Returns {width, height} in pixels for the thumbnail. Worked with a density of 1, MAX_WIDTH
     * is 200 and MIN_WIDTH is 50. 1920x1080 gives scale 1.78, so the width is capped: 200x112.5.
     * 1000x200 gives scale 5, above 4: a fixed 200x50. 0x1000 becomes 500x1000, scale 0.5, so the
     * height is capped: 100x200. 30x40 gives scale 0.75, so the width is raised: 50x66.7.
     */
    private static float[] resize(float imgWidth, float imgHeight) {
        float w = imgWidth;
        float h = imgHeight;
        // 宽高为0时使用默认值
        if (w == 0) {
            w = IMAGE_DEFAULT_WIDTH_HEIGHT;
        }
        if (h == 0) {
            h = IMAGE_DEFAULT_WIDTH_HEIGHT;
        }
        float scale = w / h;
        // Ratios beyond 4:1 or 1:4 drop the aspect ratio and use a fixed MAX_WIDTH by MIN_WIDTH
        // box, or the reverse.
        if (scale > 4) { // 长图，固定大小
            w = MAX_WIDTH;
            h = MIN_WIDTH;
        } else if (scale < 0.25) {
            w = MIN_WIDTH;
            h = MAX_WIDTH;
        } else if (w > h) {
            if (h < MIN_WIDTH) { // 如果高度过窄则拉伸
                h = MIN_WIDTH;
                w = h * scale;
            } else if (w > MAX_WIDTH) { // 如果宽度过宽则压缩
                w = MAX_WIDTH;
                h = w / scale;
            }
        } else {
            if (w < MIN_WIDTH) { // 如果宽度过窄则拉伸
                w = MIN_WIDTH;
                h = w / scale;
            } else if (h > MAX_WIDTH) { // 如果高度过高则压缩
                h = MAX_WIDTH;
                w = h * scale;
            }
        }
        float[] ans = new float[2];
        ans[0] = w;
        ans[1] = h;
        return ans;
    }

    /**
     * 检查缩略图path是否正确,返回正确的path
     */
    private String checkThumbnailFilePath(String filePath, FileMsgEntity fileMsgEntity) {
        // The URL replaces the path only when all four hold: the path is non-empty, does not start
        // with "http", names no existing file, and a thumbnail URL exists. In every other case,
        // including a null path, the input is returned unchanged.
        if (!CommonUtils.getInstance().isNull(filePath) && !filePath.startsWith("http") &&
                !new File(filePath).exists() && !CommonUtils.getInstance().isNull(fileMsgEntity.getVideoThumbnailUrl())) {
            filePath = fileMsgEntity.getVideoThumbnailUrl();
        }
        return filePath;
    }

    /**
     * 发送中显示进度遮罩
     */
    private void showSendProgressLayout() {
        // The sending mask is shown only in the WAITING state.
        if (mMessage.getSendState() == MsgConstant.WAITING) {
            mProgressLayout.setVisibility(VISIBLE);
        } else {
            mProgressLayout.setVisibility(GONE);
        }
    }

    /**
     * Appends the conversation's image and video messages that have a file part to allImageList,
     * in list order. It returns the position of the message with msgLocalId; for items X, target,
     * Y it returns 1. If anything throws, for example a null conversation, the error is logged,
     * the list keeps what was added, and the result so far is returned (0 by default).
     */
    private int getCurrentImageFolder(long curConvId, long msgLocalId, List<IImageFile> allImageList) {
        int currentImageFolder = 0;
        try {
            int index = 0;
            for (ChatMsgEntity smsg : DataManager.getInstance().getConversation(curConvId).getChatMsgEntityList()) {
                if ((smsg.getMsgType() == MsgConstant.MSG_TYPE_IMG || smsg.getMsgType() == MsgConstant.MSG_TYPE_VIDEO) &&
                        smsg.getFileMsg() != null) {
                    IImageFile imageBean = FileMsgHelper.getInstance().toImageBean(smsg.getFileMsg());
                    imageBean.setMySend(isMyself(smsg.getFrom()));
                    imageBean.setMessageId(smsg.getMsgSvrId());

                    // A null read-receipt flag is treated as false.
                    if (smsg.getIsReadReceipt() == null) {
                        imageBean.setIsReadReceipt(false);
                    } else {
                        imageBean.setIsReadReceipt(smsg.getIsReadReceipt());
                    }

                    allImageList.add(imageBean);

                    // 若当前为指定位置，则当前文件夹位置为index
                    if (smsg.getMsgLocalId() == msgLocalId) {
                        currentImageFolder = index;
                        // Skips the increment, so index is never advanced past the matched entry;
                        // only the value stored in currentImageFolder is used from here on.
                        continue;
                    }
                    index++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return currentImageFolder;
    }

    /**
     * 更新状态
     */
    private void updateSendState() {

        // Only the user's own messages with a type other than 108 get status changes. A send state
        // outside the three cases leaves all three views as they were.
        if (isMyself(mMessage.getFrom()) && mMessage.getMsgType() != 108) {
            switch (mMessage.getSendState()) {
                case MsgConstant.WAITING:
                    //发送中
                    mStatusView.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.GONE);
                    mVideoFlagImg.setVisibility(View.GONE);
                    break;
                case MsgConstant.SUCCESS:
                    //发送成功
                    mStatusView.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.GONE);
                    mVideoFlagImg.setVisibility(View.VISIBLE);
                    break;
                case MsgConstant.FAILURE:
                    //发送失败
                    mStatusView.setVisibility(View.VISIBLE);
                    mProgressBar.setVisibility(View.GONE);
                    mVideoFlagImg.setVisibility(View.VISIBLE);
                    // A failed send shows the error icon in the status view; presumably the base
                    // row's status handling lets the user retry.
                    mStatusView.setImageResource(R.drawable.msg_error);
                    break;
            }
        }
    }
}
