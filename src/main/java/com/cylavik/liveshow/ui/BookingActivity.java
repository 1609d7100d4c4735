/*
 * Shows a booking page whose data binding uses a BookingViewModel filled from the launch extras,
 * and turns TrtcManager off while it is open. The user can shrink the page into a floating
 * BookingWindowView, which moves the task to the background, and tapping that window relaunches
 * the page. Tapping enter asks the view model to join the live room; on the result an event is
 * posted and the page finishes. EventBus close events report an exit and finish the page, and a
 * static flag shows whether an instance is between onCreate and onDestroy.
 */
package com.cylavik.liveshow.ui;

import com.cylavik.biz_liveshow.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.cylavik.biz_common.base.BaseCHMActivity;
import com.cylavik.biz_common.view.FloatWindowManager;
import com.cylavik.biz_liveshow.databinding.ActivityBookingBinding;
import com.cylavik.liveshow.model.BookingModel;
import com.cylavik.liveshow.trtc.EventReporter;
import com.cylavik.liveshow.trtc.TrtcManager;
import com.cylavik.liveshow.trtc.TrtcReporter;
import com.cylavik.liveshow.viewmodel.BookingViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import app.base.init.AppContext;

import nh.LiveCloseEvent;
import events.TableResultCallback;

import events.BookingEndEvent;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BookingActivity extends BaseCHMActivity implements View.OnClickListener {
    /**
     * Static, so isShowing() can be read without an instance; set true at the end of onCreate and
     * false in onDestroy.
     */
    private static boolean isShowing = false;
    private ActivityBookingBinding binding;
    private BookingViewModel viewModel;
    /**
     * Built once in onCreate and reused by every showSmallWindow call.
     */
    private BookingWindowView windowView;

    private void initSmallWindow() {
        AppMethodBeat.i(71284);
        // Gets this activity's view model, so the floating window binds the same data as the page.
        this.windowView = new BookingWindowView(this, this.viewModel);
        // Tapping the small window brings the booking page back to the front
        this.windowView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AppMethodBeat.i(71303);
                Intent intent = new Intent(AppContext.getContext(), BookingActivity.class);
                // The application context is not an activity, so starting an activity from it
                // needs FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContext.getContext().startActivity(intent);
                AppMethodBeat.o(71303);
            }
        });
        AppMethodBeat.o(71284);
    }

    public static boolean isShowing() {
        return isShowing;
    }

    /**
     * Shared by both EventBus close handlers, so either event sends the same exit report before
     * finishing.
     */
    private void negFinish() {
        AppMethodBeat.i(71297);
        TrtcReporter.INSTANCE.reportExit();
        finish();
        AppMethodBeat.o(71297);
    }

    public static void open(Context context, BookingModel bookingModel) {
        AppMethodBeat.i(71276);
        context.startActivity(getIntent(context, bookingModel));
        AppMethodBeat.o(71276);
    }

    private void showSmallWindow() {
        AppMethodBeat.i(71287);
        this.viewModel.smallWindowClickTracking();
        // Only onSuccess moves the task back, so if the floating window cannot be shown the page
        // stays in front.
        FloatWindowManager.getInstance().configure(true, false).setCallback(new FloatWindowManager.Callback2() {
            @Override
            public void onFail(String str) {
            }

            @Override
            public void onSuccess() {
                AppMethodBeat.i(71274);
                // true moves the whole task back even when this activity is not its root.
                BookingActivity.this.moveTaskToBack(true);
                AppMethodBeat.o(71274);
            }
        }).show(this, this.windowView);
        AppMethodBeat.o(71287);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(71295);
        super.onBackPressed();
        // Sent after the base back handling, so a back press reports an exit the same way the
        // close events do.
        TrtcReporter.INSTANCE.reportExit();
        AppMethodBeat.o(71295);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookingClose(BookingEndEvent bookingEndEvent) {
        AppMethodBeat.i(71290);
        negFinish();
        AppMethodBeat.o(71290);
    }

    public void onClick(View view) {
        AppMethodBeat.i(71300);
        int id = view.getId();
        // Buttons are told apart by view id; a click from any other id does nothing.
        if (id == R.id.iv_switch_small) {
            showSmallWindow();
        } else if (id == R.id.tv_enter) {
            this.viewModel.enterLiveClickTracking();
            TrtcReporter.INSTANCE.report(212, "点击进入验车");
            // Stops the same EventReporter entry that onCreate started, closing its timing when
            // the user chooses to enter.
            EventReporter.get(133).stop();
            // The result callback ignores its argument; whatever the view model passes back leads
            // to the same post and finish.
            this.viewModel.enterLiveRoom(this, "booking_open", obj -> onEnterLiveRoomResult(obj));
        }
        AppMethodBeat.o(71300);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        AppMethodBeat.i(71283);
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_booking);
        // Registered here and unregistered in onDestroy, so both close handlers only fire while
        // the page exists.
        EventBus.getDefault().register(this);
        TrtcManager.INSTANCE.setEnabled(false);
        this.viewModel = (BookingViewModel) new ViewModelProvider(this).get(BookingViewModel.class);
        this.binding.setViewModel(this.viewModel);
        this.binding.setOnClick(this);
        // initData runs only when both the intent and its extras exist; otherwise it is skipped.
        if (!(getIntent() == null || getIntent().getExtras() == null)) {
            this.viewModel.initData(getIntent().getExtras());
        }
        // Must come after the view model is created, because the window view is built with it.
        initSmallWindow();
        EventReporter.get(133).start();
        this.viewModel.pageLoadTracking();
        isShowing = true;
        AppMethodBeat.o(71283);
    }

    private void onEnterLiveRoomResult(Object obj) {
        AppMethodBeat.i(71301);
        // The event is posted before finish, so subscribers hear of the result while this page is
        // still alive.
        EventBus.getDefault().post(new TableResultCallback());
        finish();
        AppMethodBeat.o(71301);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(71299);
        super.onDestroy();
        // Removes any floating window so it does not outlive the page it reopens.
        FloatWindowManager.getInstance().dismiss();
        EventReporter.get(133).stop();
        EventBus.getDefault().unregister(this);
        isShowing = false;
        AppMethodBeat.o(71299);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(LiveCloseEvent liveCloseEvent) {
        AppMethodBeat.i(71293);
        negFinish();
        AppMethodBeat.o(71293);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(71296);
        super.onResume();
        // Whenever the page comes back to the front, by a tap on the small window or otherwise,
        // the floating window is removed.
        FloatWindowManager.getInstance().dismiss();
        AppMethodBeat.o(71296);
    }

    /**
     * A static overload of getIntent, told apart by its parameters; the model goes under
     * "booking_data" and reaches initData with the other extras in onCreate.
     */
    public static Intent getIntent(Context context, BookingModel bookingModel) {
        AppMethodBeat.i(71280);
        Intent intent = new Intent();
        intent.setClass(context, BookingActivity.class);
        intent.putExtra("booking_data", bookingModel);
        // Lets callers whose context is not an activity start the page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppMethodBeat.o(71280);
        return intent;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
