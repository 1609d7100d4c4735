/*
 * Floating-window content that inflates the small booking layout into itself and binds it to the
 * view model it receives, so it shows the same data as the page that created it. Each time its
 * window becomes visible it calls the empty onShown hook.
 */
package com.cylavik.liveshow.ui;

import com.cylavik.biz_liveshow.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.cylavik.biz_common.view.BaseWindowView;
import com.cylavik.biz_liveshow.databinding.SmallWindowBookingBinding;
import com.cylavik.liveshow.viewmodel.BaseBookingViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BookingWindowView extends BaseWindowView {
    public SmallWindowBookingBinding binding;
    public Context context;
    public BaseBookingViewModel viewModel;

    public BookingWindowView(@NonNull Context context, BaseBookingViewModel viewModel) {
        super(context);
        AppMethodBeat.i(71309);
        this.context = context;
        this.viewModel = viewModel;
        inflateBinding();
        AppMethodBeat.o(71309);
    }

    public final void inflateBinding() {
        AppMethodBeat.i(71320);
        // attachToRoot is true, so the inflated layout becomes this view's child rather than a
        // detached view.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.small_window_booking, this, true);
        // Needs the viewModel field set first, which the constructor does before calling this.
        this.binding.setViewModel(this.viewModel);
        AppMethodBeat.o(71320);
    }

    /**
     * Empty hook called each time the window becomes visible; a subclass can override it.
     */
    public void onShown() {
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        AppMethodBeat.i(71314);
        super.onWindowVisibilityChanged(visibility);
        // Other visibility values are ignored.
        if (visibility == View.VISIBLE) {
            onShown();
            AppMethodBeat.o(71314);
            return;
        }
        AppMethodBeat.o(71314);
    }
}
