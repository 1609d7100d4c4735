/*
 * Floating window view that shows an image loaded with Glide from R.drawable.living and, when
 * tapped, reopens LiveStreamActivity. Each time the window turns visible it registers
 * openLiveStream as the click listener on the shared FloatWindowManager. openLiveStream then
 * starts the activity from the application context.
 */
package com.cylavik.liveshow.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.cylavik.biz_common.view.BaseWindowView;
import com.cylavik.biz_common.view.FloatWindowManager;
import com.cylavik.biz_liveshow.R;
import com.cylavik.biz_liveshow.databinding.LayoutWindowLivingBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import app.base.init.AppContext;

public class LiveStreamWindowView extends BaseWindowView {
    public LiveStreamWindowView(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(71920);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_window_living, this, true);
        Glide.with(context).load(R.drawable.living).into(binding.ivLiving);
        AppMethodBeat.o(71920);
    }

    public LayoutWindowLivingBinding binding;

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        AppMethodBeat.i(71921);
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            // Registered again on each change to VISIBLE, so the manager's listener leads back to
            // this stream whenever the window is shown.
            registerWindowClick();
        }
        AppMethodBeat.o(71921);
    }

    public void registerWindowClick() {
        AppMethodBeat.i(71923);
        FloatWindowManager.getInstance().setClickListener(LiveStreamWindowView::openLiveStream);
        AppMethodBeat.o(71923);
    }

    public static void openLiveStream(View view) {
        AppMethodBeat.i(71926);
        Intent intent = new Intent(AppContext.getContext(), LiveStreamActivity.class);
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
        AppMethodBeat.o(71926);
    }
}
