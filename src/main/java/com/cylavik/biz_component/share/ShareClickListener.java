/*
 * Handles each button of the share dialog by view id. A share channel notifies the listener of its
 * label, runs the matching ShareDialog method and closes the dialog. Close and cancel report
 * onDismiss instead. After the branch, a click event with refer id, clue id and channel label is
 * always committed to page statistics and also sent to Umeng.
 */
package com.cylavik.biz_component.share;

import android.view.View;

import app.base.init.AppContext;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_component.R;
import com.cylavik.statistic.StatisticTrack;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

class ShareClickListener implements View.OnClickListener {
    final ShareDialog owner;
    ShareClickListener(ShareDialog owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        // Stays empty for close, cancel, contacts and unknown ids, so those clicks are tracked
        // with an empty channel.
        String channel = "";
        if (v.getId() == R.id.tv_share_friends_circle) {
            channel = "微信朋友圈";
            owner.notifyChannel(channel);
            owner.shareToWeChat(true);
            owner.dismiss();
        } else if (v.getId() == R.id.tv_share_wechat) {
            channel = "微信好友";
            owner.notifyChannel(channel);
            owner.shareToWeChat(false);
            owner.dismiss();
        } else if (v.getId() == R.id.iv_close) {
            if (owner.listener != null) {
                owner.listener.onDismiss();
            }
            owner.dismiss();
        } else if (v.getId() == R.id.tv_share_cancle) {
            if (owner.listener != null) {
                owner.listener.onDismiss();
            }
            owner.dismiss();
        } else if (v.getId() == R.id.tv_share_contacts) {
            // shareToContacts notifies its own channel and dismisses the sheet itself, so this
            // branch does neither.
            owner.shareToContacts();
        } else if (v.getId() == R.id.tv_share_kongjian) {
            channel = "QQ空间";
            owner.notifyChannel(channel);
            owner.shareToQzone();
            owner.dismiss();
        } else if (v.getId() == R.id.tv_share_qq) {
            channel = "QQ";
            owner.notifyChannel(channel);
            owner.shareToQq();
            owner.dismiss();
        } else if (v.getId() == R.id.tv_share_link) {
            channel = "复制链接";
            owner.notifyChannel(channel);
            owner.copyLink();
            owner.dismiss();
        }
        PageStatisticTrack track = new PageStatisticTrack(
                StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, "901545644319");
        // Reads shareData set by show2, so the dialog must have been shown before a click arrives.
        track.putParams("refer_id", owner.shareData.getReferId());
        track.putParams("clue_id", owner.shareData.getClueId());
        track.putParams("share_channel", channel);
        track.commit();

        HashMap<String, String> mapYMC = new HashMap<>();
        mapYMC.put("PARAMS_CHANNEL", channel);
        MobclickAgent.onEvent(AppContext.getContext(), "Detail_share_channel_Click", mapYMC);
    }
}
