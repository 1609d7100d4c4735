/*
 * Renders one image message as a chat row. It picks the send or receive layout, sizes the bubble
 * from the message's stored dimensions through resize, and loads the picture from one of three
 * sources: a bundled resource, an animated GIF path, or a still image with a thumbnail. Loader
 * callbacks toggle the spinner and the failed-load icon, and a send-progress overlay stays shown
 * while the message is waiting. A click opens a preview of every image and video in the
 * conversation, built by getCurrentImageFolder. In multi-select mode a click hands the message to
 * the forwarding flow instead.
 */
package com.cylavik.im.dealersdk.chatrow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import callback.ProgressListener;
import com.felipecsl.gifimageview.library.GifImageView;
import com.cylavik.im.dealersdk.PreviewImageActivity;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.helper.FileMsgHelper;
import com.cylavik.im.dealersdk.utils.LogUtils;
import com.cylavik.im.dealersdk.utils.ScreenUtil;
import com.cylavik.im.dealersdk.utils.ThumbImageUtils;
import com.cylavik.im.dealersdk.widget.ProgressLayout;
import com.cylavik.im.image.bean.IImageFile;
import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.local.util.MsgConstant;
import com.cylavik.im.model.utils.GsonUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mars.xlog.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import density.DensityUtil;

import imageloader.ImageLoader2;

public class ChatRowImage extends BaseChatRow {

    private static final String TAG = ChatRowImage.class.getSimpleName();

    /**
     * Both bounds are converted from dp to pixels once, when the class loads, using the screen
     * density at that moment; resize uses them as the longest and shortest allowed bubble side.
     */
    private static final int MAX_WIDTH = ScreenUtil.getInstance().dip2px(200);
    private static final int MIN_WIDTH = ScreenUtil.getInstance().dip2px(50);

    private ImageView mLoadFailed;
    private ProgressBar mProgress;
    private RoundedImageView mFileImg;
    private GifImageView mGifImg;
    private ProgressLayout mProgressLayout;

    /**
     * Pixel size that resize uses for any side reported as zero, so the aspect-ratio divisions
     * never divide by zero.
     */
    private static final int IMAGE_DEFAULT_WIDTH_HEIGHT = 500;

    public ChatRowImage(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int chatType, long userId) {
        super(context, message, position, adapter, chatType, userId);
    }

    @Override
    public void onInflatView() {
        // Messages sent by the current user get the send layout and all others the receive layout.
        // Both layouts must contain every view id that onFindViewById looks up.
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_dealer_row_send_image : R.layout.item_dealer_row_received_image, this);
    }

    @Override
    public void onFindViewById() {
        mFileImg = (RoundedImageView) findViewById(R.id.iv_file_msg);
        mGifImg = (GifImageView) findViewById(R.id.file_img_gif);
        mProgress = (ProgressBar) findViewById(R.id.file_img_progress);
        mLoadFailed = (ImageView) findViewById(R.id.file_img_load_failed);
        mProgressLayout = (ProgressLayout)findViewById(R.id.file_img_sending);
    }

    @Override
    public void onSetUpView() {

        // Only a file path equal to this exact literal takes the branch that shows the failed-load
        // icon without loading anything. Every other path goes through showImage, and updateState
        // runs in both cases.
        if (mMessage.getFileMsg().getFilePath().equals("4")) {
            if (isGifImage(mMessage.getFileMsg().getFilePath())) {
                mFileImg.setVisibility(GONE);
                mGifImg.setVisibility(VISIBLE);
                mLoadFailed.setVisibility(VISIBLE);
            } else {
                mFileImg.setVisibility(VISIBLE);
                mGifImg.setVisibility(GONE);
                mLoadFailed.setVisibility(VISIBLE);
            }
        } else {
            showImage();
        }
        updateState();
    }

    @Override
    public void onUpdateView() {
        // This redraws the whole list through the adapter rather than only this row.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setClickListener() {
        super.setClickListener();
        mFileImg.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                LogUtils.i(TAG, "图片点击item=" + GsonUtil.getInstance().toJson(mMessage));
                gotoPreviewImage();
            }
        });
        // Returning true consumes the long press, so the click listener that opens the preview
        // does not also fire.
        mFileImg.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onBubbleLongClick(mMessage);
                }
                return true;
            }
        });

        mGifImg.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                LogUtils.i(TAG, "图片点击item=" + GsonUtil.getInstance().toJson(mMessage));
                if (mItemClickListener != null) {
                    mItemClickListener.onBubbleLongClick(mMessage);
                }
                return true;
            }
        });
        mGifImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoPreviewImage();
            }
        });
    }

    /**
     * While rows are being multi-selected, a tap toggles forwarding instead of opening the
     * preview. Otherwise the checked path is written back onto the message before isRightPath is
     * read, so the preview and any later load use the corrected path. If the path is still not
     * usable, the data is fetched from the server again and no preview opens.
     */
    private void gotoPreviewImage() {
        if (mIsMultiSelected) {
            handleMultiForward();
            return;
        }

        mMessage.getFileMsg().setFilePath(checkFilePath(mMessage.getFileMsg().getFilePath(), mMessage.getFileMsg()));
        if (mMessage.getFileMsg().isRightPath()) {
            ArrayList<IImageFile> imagelist = new ArrayList<>();
            // The list is filled in place, and pos is the index of this message inside that list.
            int pos = getCurrentImageFolder(mMessage.getConvId(), mMessage
                    .getMsgLocalId(), imagelist);
            PreviewImageActivity.start(mContext, pos, imagelist, false, mMessage.getConvType(), mMessage.getConvId(), true);
        } else {
            ImChatMsgHelper.getInstance().retryExtractDataFromServer(mMessage);
        }
    }

    // Fits the image size into the chat bubble bounds
    private static float[] resize(Context context, int contentMode, float width, float height) {
        Log.d(TAG, "chatRowImage contentMode : " + contentMode);
        // Zero sizes are replaced by 500 before either path below.
        width = width == 0 ? IMAGE_DEFAULT_WIDTH_HEIGHT : width;
        height = height == 0 ? IMAGE_DEFAULT_WIDTH_HEIGHT : height;
        // In contentMode 1 only the width is capped, at screen width minus 170 px, and the aspect
        // ratio is kept.
        if (contentMode == 1) {
            // Example: with a 1080 px screen the cap is 910, so 1000x500 (ratio 2) becomes
            // 910x455, while 800x500 is returned unchanged.
            int maxViewWidth = ScreenUtil.getScreenWidth(context) - 170;
            float wh_scale = width / height;
            if (width >= maxViewWidth) {
                return new float[]{maxViewWidth, maxViewWidth / wh_scale};
            }
            return new float[]{width, height};
        }

        // Outside mode 1, a width-to-height ratio above 4 or below 0.25 gets a fixed MAX_WIDTH by
        // MIN_WIDTH box, or MIN_WIDTH by MAX_WIDTH, and the ratio is dropped. Otherwise the
        // shorter side is raised to MIN_WIDTH, or the longer side is capped at MAX_WIDTH, and the
        // ratio is kept. Example with MIN_WIDTH 150 and MAX_WIDTH 600: 900x400 has ratio 2.25, and
        // the height is already at least 150, so the width is capped and the result is 600x266.7.
        float wh_scale = width / height;
        if (wh_scale > 4) {
            // very wide image
            width = MAX_WIDTH;
            height = MIN_WIDTH;
        } else if (wh_scale < 0.25) {
            // very tall image
            width = MIN_WIDTH;
            height = MAX_WIDTH;
        } else {
            if (width > height) {
                if (height < MIN_WIDTH) {
                    //lift to MIN_WIDTH
                    height = MIN_WIDTH;
                    width = height * wh_scale;
                } else if (width > MAX_WIDTH) {
                    //depress to MAX_WIDTH
                    width = MAX_WIDTH;
                    height = width / wh_scale;
                }
            } else {
                if (width < MIN_WIDTH) {
                    //lift to MIN_WIDTH
                    width = MIN_WIDTH;
                    height = width / wh_scale;
                } else if (height > MAX_WIDTH) {
                    //depress to MAX_WIDTH
                    height = MAX_WIDTH;
                    width = height * wh_scale;
                }
            }
        }
        return new float[]{width, height};
    }

    private void showSendProgressLayout() {
        // The overlay is shown only while the message is still waiting to send; any other send
        // state hides it.
        if (mMessage.getSendState() == MsgConstant.WAITING) {
            mProgressLayout.setVisibility(VISIBLE);
        } else {
            mProgressLayout.setVisibility(GONE);
        }
    }

    public void showImage() {
        int contentMode = mMessage.getFileMsg().getContentMode();
        // resize receives half of the stored width and height, each passed through
        // DensityUtil.toDp. Its float results are truncated to whole pixels for the layout params
        // and the loaders.
        float[] dis = resize(mContext, contentMode, DensityUtil.toDp(mMessage.getFileMsg().getWidth() / 2), DensityUtil.toDp(mMessage.getFileMsg().getHeight() / 2));
        final int w = (int) dis[0];
        final int h = (int) dis[1];
        String fpath = mMessage.getFileMsg().getFilePath();

        // Both indicators are reset first because a reused row may still show them from a previous
        // message.
        mProgress.setVisibility(View.GONE);
        mLoadFailed.setVisibility(View.GONE);

        int localRes = mMessage.getFileMsg().getLocalRes();
        // A positive local resource id wins over any path. In this branch the GIF check looks at
        // the URL, not the file path, and the send-progress overlay is not touched.
        if (localRes > 0) {
            if (isGifImage(mMessage.getFileMsg().getUrl())) {
                ViewGroup.LayoutParams lp = mGifImg.getLayoutParams();
                lp.width = w;
                lp.height = h;
                mGifImg.setLayoutParams(lp);

                mFileImg.setVisibility(View.GONE);
                mGifImg.setVisibility(View.VISIBLE);
                // Clearing drops any animation left from earlier content before the local GIF is
                // loaded.
                mGifImg.clear();
                ImageLoader2.displayLocalGif(mContext, localRes, mGifImg, w, h);
            } else {
                ViewGroup.LayoutParams lp = mFileImg.getLayoutParams();
                lp.width = w;
                lp.height = h;
                mFileImg.setLayoutParams(lp);

                mGifImg.setVisibility(View.GONE);
                mFileImg.setVisibility(View.VISIBLE);
                ImageLoader2.displayLocalImage(mContext, localRes, mFileImg, w, h);
            }
        } else if (isGifImage(fpath)) {
            ViewGroup.LayoutParams lp = mGifImg.getLayoutParams();
            lp.width = w;
            lp.height = h;
            mGifImg.setLayoutParams(lp);
            // The progress overlay receives the same LayoutParams object as the image, so it
            // covers exactly the bubble area.
            mProgressLayout.setLayoutParams(lp);

            mFileImg.setVisibility(View.GONE);
            mGifImg.setVisibility(View.VISIBLE);
            mProgressLayout.setBackgroundResource(R.color.bg_loading_color);
            showSendProgressLayout();
            ImageLoader2.displayGifImage(mContext, fpath, mGifImg, w, h, new ProgressListener() {
                @Override
                @SuppressLint("NewApi")
                public void hideProgress(boolean isLoadFailed) {
                    // Loader callbacks can arrive after the hosting activity is closing, so they
                    // return without touching views once it is finishing or destroyed. isDestroyed
                    // needs API 17, which is why the NewApi lint warning is suppressed.
                    if (null != mActivity) {
                        if (mActivity.isFinishing() || mActivity.isDestroyed())
                            return;
                    }
                    mProgress.setVisibility(View.GONE);
                    // The icon is updated only if the message's path still names a GIF when the
                    // callback runs.
                    if (isGifImage(mMessage.getFileMsg().getFilePath())) {
                        if (isLoadFailed) {
                            mLoadFailed.setVisibility(View.GONE);
                            mGifImg.clear();
                        } else {
                            mLoadFailed.setVisibility(VISIBLE);
                        }
                    }
                }

                @Override
                @SuppressLint("NewApi")
                public void showProgress() {
                    if (null != mActivity) {
                        if (mActivity.isFinishing() || mActivity.isDestroyed())
                            return;
                    }
                    mLoadFailed.setVisibility(View.GONE);
                    mProgress.setVisibility(View.VISIBLE);
                }
            });
        } else {
            ViewGroup.LayoutParams lp = mFileImg.getLayoutParams();
            lp.width = w;
            lp.height = h;
            mFileImg.setLayoutParams(lp);
            mProgressLayout.setLayoutParams(lp);

            mGifImg.setVisibility(View.GONE);
            mFileImg.setVisibility(View.VISIBLE);
            mProgressLayout.setBackgroundResource(R.drawable.progress_bg_shape);
            showSendProgressLayout();
            // The loader receives the path corrected by checkFilePath. Unlike gotoPreviewImage,
            // this corrected path is not stored back on the message.
            String thumbPath = checkFilePath(fpath, mMessage.getFileMsg());

            // Content mode 0 uses displayThumbImage; every other mode uses displayThumbImageAlt.
            // Both receive the same arguments and identical callbacks.
            if (contentMode == 0) {
                ImageLoader2.displayThumbImage(mContext, thumbPath, mMessage.getFileMsg().getThumbPath(), mFileImg, w, h,
                        new ProgressListener() {
                            @Override
                            @SuppressLint("NewApi")
                            public void hideProgress(boolean isLoadFailed) {
                                if (null != mActivity) {
                                    if (mActivity.isDestroyed() || mActivity.isFinishing())
                                        return;
                                }
                                mProgress.setVisibility(View.GONE);
                                if (!isGifImage(mMessage.getFileMsg().getFilePath())) {
                                    if (isLoadFailed) {
                                        mLoadFailed.setVisibility(View.GONE);
                                    } else {
                                        mLoadFailed.setVisibility(VISIBLE);
                                    }
                                }
                            }

                            @Override
                            @SuppressLint("NewApi")
                            public void showProgress() {
                                if (null != mActivity) {
                                    if (mActivity.isDestroyed() || mActivity.isFinishing())
                                        return;
                                }
                                mLoadFailed.setVisibility(View.GONE);
                                mProgress.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                ImageLoader2.displayThumbImageAlt(mContext, thumbPath, mMessage.getFileMsg().getThumbPath(), mFileImg, w, h,
                        new ProgressListener() {
                            @Override
                            @SuppressLint("NewApi")
                            public void hideProgress(boolean isLoadFailed) {
                                if (null != mActivity) {
                                    if (mActivity.isDestroyed() || mActivity.isFinishing())
                                        return;
                                }
                                mProgress.setVisibility(View.GONE);
                                if (!isGifImage(mMessage.getFileMsg().getFilePath())) {
                                    if (isLoadFailed) {
                                        mLoadFailed.setVisibility(View.GONE);
                                    } else {
                                        mLoadFailed.setVisibility(VISIBLE);
                                    }
                                }
                            }

                            @Override
                            @SuppressLint("NewApi")
                            public void showProgress() {
                                if (null != mActivity) {
                                    if (mActivity.isDestroyed() || mActivity.isFinishing())
                                        return;
                                }
                                mLoadFailed.setVisibility(View.GONE);
                                mProgress.setVisibility(View.VISIBLE);
                            }
                        });
            }
            // A thumbnail is requested when the stored thumbnail path counts as null for
            // CommonUtils, or when it names a file that is not on disk. Both checks run after the
            // load call has already been made with that thumbnail path.
            if (CommonUtils.getInstance().isNull(mMessage.getFileMsg().getThumbPath())) {
                ThumbImageUtils.getInstance().handleNoThumb(mMessage);
            } else if (!new File(mMessage.getFileMsg().getThumbPath()).exists()) {
                ThumbImageUtils.getInstance().handleNoThumb(mMessage);
            }
        }
    }

    /**
     * Collects every image and video message of the conversation that has file data, in list
     * order. Each entry is tagged with its sender side, server id and read-receipt flag; a null
     * receipt flag counts as false. Entries without file data are skipped and are not counted.
     */
    public int getCurrentImageFolder(long convId, long msgid, List<IImageFile> imageBeen) {
        int pos = 0;
        try {
            List<ChatMsgEntity> chatMsgList = DataManager.getInstance().getConversation(convId).getChatMsgEntityList();
            int index = 0;
            for (ChatMsgEntity chatMessage : chatMsgList) {
                if (chatMessage.getMsgType() == MsgConstant.MSG_TYPE_IMG
                        || chatMessage.getMsgType() == MsgConstant.MSG_TYPE_VIDEO) {
                    if (chatMessage.getFileMsg() == null) {
                        continue;
                    }
                    IImageFile imageBean = FileMsgHelper.getInstance().toImageBean(chatMessage.getFileMsg());
                    imageBean.setMySend(isMyself(chatMessage.getFrom()));
                    imageBean.setMessageId(chatMessage.getMsgSvrId());
                    if (chatMessage.getIsReadReceipt() == null) {
                        imageBean.setIsReadReceipt(false);
                    } else {
                        imageBean.setIsReadReceipt(chatMessage.getIsReadReceipt());
                    }
                    imageBeen.add(imageBean);
                    // index counts only entries added before the match, so pos is the match's
                    // index in imageBeen. Example: image A, a text message, the target image B,
                    // then video C give the list [A, B, C] and pos 1.
                    if (chatMessage.getMsgLocalId() == msgid) {
                        pos = index;
                    } else {
                        index++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pos;
    }

}
