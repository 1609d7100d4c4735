/*
 * Holds a recommended-car list and drives a countdown for each item. Each CarItemData keeps a
 * hidden bid time in seconds; startTime lowers it once per second on the Android main thread and
 * writes formatted text into an observable field for data binding. The container can drop items by
 * clue id or trim the list to its first five. reset stops every item's timer. Items own their own
 * timers, so an interval keeps firing until reset or endTime disposes it.
 */
package com.cylavik.cspsdk.model;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.annotation.JSONField;
import com.cylavik.cspsdk.model.gson.LabelModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

import utils.ListUtils;

public class RecommendCarData implements Serializable {

    public String recommendType;

    @JSONField(name = "list")
    public List<CarItemData> sourceItemList;

    /**
     * Disposes each item's running timer and clears its handle, so a later startTime can subscribe
     * again. A null list is a no-op.
     */
    public void reset() {
        if(sourceItemList == null) {
            return;
        }

        for (CarItemData data : sourceItemList) {
            data.endTime();
        }
    }

    /**
     * Removes every item whose clueId equals the argument, using the iterator so removal inside
     * the loop is allowed. clueId must be non-null, or equals throws NullPointerException.
     */
    public void reduce(String clueId) {
        if(sourceItemList == null) {
            return;
        }

        Iterator<CarItemData> iterable = sourceItemList.iterator();
        while(iterable.hasNext()) {
            if(clueId.equals(iterable.next().clueId)) {
                iterable.remove();
            }
        }
    }

    /**
     * Keeps only the first five items. For 8 items, i runs 7, 6, 5 and removes those, leaving
     * indices 0 to 4. Lists of five or fewer are left alone.
     */
    public void reduce() {
        if(sourceItemList != null && sourceItemList.size() > 5) {
            // Removing from the end keeps the indices still to be visited from shifting.
            for(int i = sourceItemList.size() - 1; i >  4 ; i--) {
                sourceItemList.remove(i);
            }
        }
    }

    public static class CarItemData {
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "image_url")
        public String imageUrl;
        @JSONField(name = "sub_title")
        public String desc;
        @JSONField(name = "clue_id")
        public String clueId;
        @JSONField(name = "refer_id")
        public String referId;
        @JSONField(name = "city")
        public String location;
        /**
         * Remaining seconds: formatTime reads this value and startTime counts it down.
         */
        @JSONField(name = "hidden_bid_time")
        public int time;
        @JSONField(name = "label_layer")
        public ArrayList<LabelModel> newCarList = new ArrayList<>();

        @JSONField(name = "sell_status_des")
        public String sellStatusDes;

        @JSONField(name = "auction_type")
        public int auctionType;
        @JSONField(name = "auction_type_name")
        public String typeName;

        @JSONField(name="price")
        public String price;

        @JSONField(name = "evaluate_level_score")
        public String score;

        public String itemType;

        /**
         * Bindable text that formatTime writes. It stays unset until formatTime runs with a
         * positive time.
         */
        public ObservableField<String> timeFormat = new ObservableField<>();


        /**
         * Handle of the running interval. A null value means no timer, and startTime checks this
         * to avoid a second subscription.
         */
        private Disposable timerDispose;

        /**
         * Returns the first label's icon when the list is non-empty and that icon has text;
         * otherwise it returns an empty string.
         */
        public String getLabel() {
            if(!ListUtils.isEmpty(newCarList)) {
                LabelModel model = newCarList.get(0);
                if(model != null && !TextUtils.isEmpty(model.icon)) {
                    return model.icon;
                }
            }
            return "";
        }

        /**
         * Splits time into hours, minutes and seconds: 3725 gives 1, 2 and 5, shown as "1 时 2 分 5
         * 秒". At zero or below it returns without writing, so the field keeps its last text.
         */
        public void formatTime() {
            if(time <= 0) {
                return;
            }

            int hour = time / 60 / 60;
            // time % 3600 / 60 gives the minutes within the current hour; 3725 % 3600 is 125, and
            // 125 / 60 is 2.
            int m = time % 3600 / 60;
            int s = time % 60;

            timeFormat.set(hour + " 时 " + m + " 分 " + s + " 秒");
        }

        /**
         * Starts a one-second countdown only when time is positive and no timer is running.
         * Because the initial delay is 0, the first tick arrives at once and lowers time by one
         * straight away. Ticks are delivered on the Android main thread, where time and timeFormat
         * change.
         */
        public void startTime() {
            if(time > 0 && timerDispose == null) {
                timerDispose = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                time--;
                                formatTime();
                                if(time <= 0) {
                                    // Disposes the timer once time reaches zero but leaves
                                    // timerDispose non-null. startTime therefore won't subscribe
                                    // again until endTime clears the handle.
                                    getTimerDispose(CarItemData.this).dispose();
                                }
                            }
                        });
            }
        }

        /**
         * Disposes the timer and nulls the handle. Calling it again with no timer is a no-op.
         */
        public void endTime() {
            if(timerDispose == null) {
                return;
            }
            timerDispose.dispose();
            timerDispose = null;
        }

        /**
         * Static accessor that the anonymous Consumer uses to reach the enclosing item's handle.
         */
        static Disposable getTimerDispose(CarItemData itemData) {
            return itemData.timerDispose;
        }
    }
}
