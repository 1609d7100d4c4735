package com.cylavik.liveshow.ui;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * State of the empty/loading panel (layout_empty_page) of the live dialogs: status 23004 loading,
 * 23001 empty, 23002 failed (with retry), 23003 data shown (panel hidden); text is the message.
 */
public class NoDataHolder {
    public final ObservableInt status = new ObservableInt();
    public final ObservableField<String> text = new ObservableField<>();
}
