/*
 * Shows a location message as an address line above a fixed-size map snapshot. onSetUpView parses
 * the message content as JSON into a Location, and that object supplies both the address text and
 * the coordinates placed in the snapshot URL. Tapping the map opens a location screen for the same
 * object, unless rows are being multi-selected, in which case the tap goes to forwarding. A long
 * press passes the message to the item listener.
 */
package com.cylavik.im.dealersdk.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cylavik.im.dealersdk.LocationActivity;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.entity.Location;
import com.cylavik.im.dealersdk.utils.ScreenUtil;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.utils.GsonUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import imageloader.ImageLoader2;

public class ChatRowLocation extends BaseChatRow {

    private TextView mAddressTv;

    private RoundedImageView mLocationImg;

    private Location mLocation;

    /**
     * The {lng,lat} placeholder appears twice, once for the map center and once for the marker, so
     * both hold the same point. The width and height values in this URL are separate from the view
     * size set in showImage.
     */
    private String STATIC_IMAGE_URL = "http://api.map.baidu.com/staticimage?center={lng,lat}&&markers={lng,lat}&markerStyles=l,A,0xFF0000&width=250&height=160&zoom=18&scale=2";

    public ChatRowLocation(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int chatType, long userId) {
        super(context, message, position, adapter, chatType, userId);
    }

    private String getStaticImageUrl() {
        // String.replace substitutes every occurrence of the placeholder, in
        // longitude-then-latitude order.
        return STATIC_IMAGE_URL.replace("{lng,lat}", mLocation.getLng() + "," + mLocation.getLat());
    }

    private void showImage() {
        // The view is always 240x153 dp, whatever the message holds.
        int width = ScreenUtil.getInstance().dip2px(240);
        int height = ScreenUtil.getInstance().dip2px(153);

        String imgUrl = getStaticImageUrl();
        mLocationImg.setVisibility(View.VISIBLE);
        ImageLoader2.displayStaticImage(mContext, imgUrl, mLocationImg, width, height);
    }


    @Override
    public void onInflatView() {
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_row_sent_location : R.layout.item_row_received_location, this);
    }

    @Override
    public void onFindViewById() {
        mLocationImg = (RoundedImageView) findViewById(R.id.location_img);
        mAddressTv = (TextView) findViewById(R.id.address_tv);
    }

    @Override
    public void onSetUpView() {
        // Content that does not parse falls back to an empty Location, so showImage and the click
        // handler always have an object to read from.
        mLocation = GsonUtil.getInstance().toBean(mMessage.getContent(), Location.class);
        if (mLocation == null) {
            mLocation = new Location();
        }
        mAddressTv.setText(mLocation.getAddress());
        showImage();
        updateState();
    }

    @Override
    public void onUpdateView() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setClickListener() {
        super.setClickListener();
        mLocationImg.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mIsMultiSelected) {
                    handleMultiForward();
                    return;
                }
                LocationActivity.startActivity(mContext, mLocation);
            }
        });
        mLocationImg.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the map screen does not also open.
                if (mItemClickListener != null) {
                    mItemClickListener.onBubbleLongClick(mMessage);
                }
                return true;
            }
        });
    }
}
