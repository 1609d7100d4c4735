package com.cylavik.liveshow.utils;

import com.cylavik.liveshow.viewmodel.LiveStreamViewModel;

/** The seller's room open now, for the comment and user lists that track through it. */
public class LiveRoomHolder {
    public static LiveStreamViewModel viewModel;
}
