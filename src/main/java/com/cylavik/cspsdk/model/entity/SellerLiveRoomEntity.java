/*
 * A live room id plus its status. isValid is true only for status 1, 2 or 3, so the default 0
 * counts as invalid.
 */
package com.cylavik.cspsdk.model.entity;

import java.io.Serializable;

public class SellerLiveRoomEntity implements Serializable {
    public int roomStatus;

    public String liveRoomID;

    public boolean isValid() {
        return roomStatus == 1 || roomStatus == 2 || roomStatus == 3;
    }
}
