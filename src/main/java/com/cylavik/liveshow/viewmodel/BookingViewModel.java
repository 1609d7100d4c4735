/*
 * Counts down to a booked live show's start time for the booking page, exposing the title,
 * description and remaining time as observable fields. When under a second remains, or the
 * countdown finishes, it posts a BookingEndEvent on the default EventBus. The constructor starts
 * tracking with the user and live ids from LongConnConfig. initData must run before the tracking
 * methods, since they pass along the startTime it stores, and onCleared stops the timer.
 */
package com.cylavik.liveshow.viewmodel;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.databinding.ObservableField;

import com.cylavik.android.longconn.LongConnConfig;
import com.cylavik.liveshow.model.BookingModel;
import com.cylavik.liveshow.trtc.TrtcReporter;
import com.cylavik.liveshow.utils.TrackHelper;

import events.BookingEndEvent;

import org.greenrobot.eventbus.EventBus;

public class BookingViewModel extends BaseBookingViewModel {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> comment = new ObservableField<>();
    private CountDownTimer timer;
    private long currentValue;
    private long startTime;
    private TrackHelper trackHelper = new TrackHelper();

    public BookingViewModel() {
        LongConnConfig longConnConfig = LongConnConfig.INSTANCE;
        trackHelper.startTracking("", longConnConfig.getUserId(), "", longConnConfig.getLiveId(), false, 0);
    }

    public TrackHelper getTracking() {
        return trackHelper;
    }

    /**
     * 读取预约数据，设置标题并开始开播倒计时
     *
     * @param bundle 含预约数据的 Bundle
     */
    public void initData(Bundle bundle) {
        // Any exception, such as a null bundle or a value that is not a BookingModel, is
        // swallowed, so the fields keep their earlier values and no timer starts.
        try {
            BookingModel bookingModel = (BookingModel) bundle.getSerializable("booking_data");
            if (bookingModel == null) {
                return;
            }
            title.set(bookingModel.noticeTitle);
            getSmallWindowTitle().set("距离开播");
            comment.set(bookingModel.noticeDesc);
            long localReceive = 0;
            // A zero offset leaves localReceive at 0; otherwise localReceive is the current clock
            // minus the offset.
            if (bookingModel.receiveTimeOffset != 0) {
                localReceive = System.currentTimeMillis() - bookingModel.receiveTimeOffset;
            }
            // Remaining milliseconds, e.g. startTime 10000, currentTime 4000 and localReceive 1000
            // give 5000.
            currentValue = bookingModel.startTime - bookingModel.currentTime - localReceive;
            startTime = bookingModel.startTime;
            // Below one second no timer is created and the end event is posted at once.
            if (currentValue < 1000) {
                EventBus.getDefault().post(new BookingEndEvent());
                return;
            }
            getTime().set(getDataString(currentValue));

            // Fires onTick about once per second with the milliseconds left; onFinish shows zero
            // before posting the end event.
            timer = new CountDownTimer(currentValue, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    getTime().set(getDataString(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    getTime().set(getDataString(0));
                    EventBus.getDefault().post(new BookingEndEvent());
                }
            }.start();
        } catch (Exception e) {
        }
    }

    @Override
    public void onCleared() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Besides page-load tracking, reports event 211 through TrtcReporter.
     */
    public void pageLoadTracking() {
        getTracking().trackPageLoad(startTime);
        //直播预约页面加载
        TrtcReporter.INSTANCE.report(211, "看车预约页面加载");
    }

    public void smallWindowClickTracking() {
        getTracking().trackSmallWindowClick(startTime);
    }

    public void enterLiveClickTracking() {
        getTracking().trackEnterLiveClick(startTime);
    }
}
