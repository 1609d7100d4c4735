package com.cylavik.liveshow.model;

import com.cylavik.im.model.remote.bean.QueryVoiceConnBean;

import java.util.ArrayList;
import java.util.List;

/** The voice-link requests of a room as rows of the request list. */
public class ApplyChatData {
    public List<ApplyReceiveItem> convertData(List<QueryVoiceConnBean.ConnListBean> connList) {
        List<ApplyReceiveItem> items = new ArrayList<>();
        if (connList != null) {
            for (QueryVoiceConnBean.ConnListBean bean : connList) {
                items.add(new ApplyReceiveItem().convert(bean));
            }
        }
        return items;
    }
}
