/*
 * Pinned user entry with ids, name, comment order, unread count, a checked flag and that user's
 * pinned comments.
 */
package com.cylavik.liveshow.model;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.List;

public class TopUserModel implements Serializable {

    public String userId;
    public String userName;
    public String imUid;
    public int commentOrder;
    public int unReadCount;
    public boolean isChecked;
    public List<TopCommentModel> topCommentList;

    /**
     * Lists all fields; topCommentList prints through the list's toString, which calls
     * TopCommentModel.toString for each entry, so the output grows with the comment count.
     */
    @Override
    public String toString() {
        AppMethodBeat.i(66866);
        String string = "TopUserModel{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", imUid='" + imUid + '\'' +
                ", commentOrder=" + commentOrder +
                ", unReadCount=" + unReadCount +
                ", isChecked=" + isChecked +
                ", topCommentList=" + topCommentList +
                '}';
        AppMethodBeat.o(66866);
        return string;
    }
}
