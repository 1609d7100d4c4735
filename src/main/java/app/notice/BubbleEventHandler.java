/*
 * Routes ExpandingBubble events back to EntranceFragment: after collapse it reports action 1 and a
 * show event, after expansion it puts the notice text into the binding as HTML.
 */
package app.notice;

import android.text.TextUtils;

import com.cylavik.statistic.StatisticTrack;

class BubbleEventHandler implements ExpandingBubble.BubbleCallback {
  final EntranceFragment host;

  BubbleEventHandler(EntranceFragment host) {
    this.host = host;
  }

  @Override
  public void onShown() {
    // 气泡展示
    // 记录状态信息
    host.reportAction(1);
    // 埋点上报
    host.track(StatisticTrack.StatisticTrackType.SHOW, "901577072442");
  }

  @Override
  public void onClick() {
    // 展开完毕后显示通知文字
    if (host.notice == null || TextUtils.isEmpty(host.notice.text)) {
      return;
    }
    // Runs when expansion ends, so the text appears only once the bubble has reached full width.
    host.binding.setHtmlText(host.notice.text);
  }
}
