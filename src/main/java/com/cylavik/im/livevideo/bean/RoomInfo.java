package com.cylavik.im.livevideo.bean;

import java.util.ArrayList;
import java.util.List;

/** A live room as the room list gives it: its id, creator, mixed play url and pushers. */
public class RoomInfo {
    public String roomID;
    public String roomCreator;
    public String mixedPlayURL;
    public List<PusherInfo> pushers = new ArrayList<>();
}
