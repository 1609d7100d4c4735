/*
 * Base for custom tracking events: each instance hands its type, page, event id and name to
 * StatisticTrack, then tags itself with a fixed appid parameter.
 */
package com.cylavik.im.livevideo.baseStatic;

import com.torsavex.awesome.growing.StatisticTrack;

/**
 * 自定义埋点
 */
public abstract class CustomStatisticTrack extends StatisticTrack {

 public CustomStatisticTrack(StatisticTrackType statisticTrackType, PageTypeProvider pageType, int eventId, String eventName) {
  super(statisticTrackType, pageType, eventId, eventName);
  this.putParams("appid","im_android_customersdk");
 }

 @Override
 public void asyncCommit() {
  super.asyncCommit();
 }


}
