/*
 * Shows recording progress as a bar and an elapsed-seconds label, both inflated from one layout
 * into this LinearLayout. Callers set the bar's maximum with setMax, then push each tick through
 * updateProgress, which writes both views together.
 */
package com.cylavik.im.recorder.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cylavik.im.ijkplayer.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecordProgressLayout extends LinearLayout {

    /**
     * Both are set by initView during construction and are then read by updateProgress and setMax.
     */
    public ProgressBar progressBar;
    public TextView recordTimeTv;

    public RecordProgressLayout(Context context) {
        super(context);
        AppMethodBeat.i(7899);
        initView(context);
        AppMethodBeat.o(7899);
    }

    public RecordProgressLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(7903);
        initView(context);
        AppMethodBeat.o(7903);
    }

    public RecordProgressLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(7907);
        initView(context);
        AppMethodBeat.o(7907);
    }

    /**
     * Inflating with this view as root attaches the layout's children directly under it, so the
     * two widgets are found inside this view.
     */
    public final void initView(Context context){
        AppMethodBeat.i(7910);
        View view = LayoutInflater.from(context).inflate(R.layout.record_progress_layout, this);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        recordTimeTv = (TextView) view.findViewById(R.id.record_time_tv);
        AppMethodBeat.o(7910);
    }

    /**
     * progress must use the same units as the maximum given to setMax; seconds only feeds the
     * label, so 7 shows "7s".
     */
    public void updateProgress(int seconds, int progress){
        AppMethodBeat.i(7915);
        progressBar.setProgress(progress);
        recordTimeTv.setText(seconds + "s");
        AppMethodBeat.o(7915);
    }

    public void setMax(int duration){
        AppMethodBeat.i(7911);
        progressBar.setMax(duration);
        AppMethodBeat.o(7911);
    }
}
