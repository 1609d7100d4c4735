/*
 * Holds a segment item and a title as observable fields, with no logic of its own.
 */
package com.cylavik.android.main.homephone;

import androidx.databinding.ObservableField;

import com.cylavik.cspsdk.model.gson.Segment;

public class PhoneBarState extends androidx.databinding.BaseObservable {

    public ObservableField<Segment.DataBean> segment = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
}
