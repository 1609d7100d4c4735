/*
 * Handles a loaded notice. It stores the notice, and when the text is non-empty it tracks the
 * display and wires the close and text click listeners. It then sizes the bubble from the text,
 * sets its duration and shows it. A failed load clears the stored notice.
 */
package app.notice;

import android.text.TextUtils;

import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.model.gson.NoticeModel;
import com.cylavik.cspsdk.repository.ResultCallback;
import com.cylavik.statistic.StatisticTrack;

class NoticeLoadCallback implements ResultCallback<NoticeModel> {
  final EntranceFragment host;

  NoticeLoadCallback(EntranceFragment host) {
    this.host = host;
  }

  @Override
  public void onSuccess(NoticeModel data) {
    host.notice = data;
    // 加载通知
    if (host.notice == null || TextUtils.isEmpty(host.notice.text)) {
      // An empty or missing notice is stored but neither tracked nor shown.
      return;
    }
    // 埋点：气泡展示
    host.track(StatisticTrack.StatisticTrackType.SHOW, "901577072441");
    // 关闭气泡
    host.binding.closeView.setOnClickListener(v -> {
      // 收起气泡
      if (host.bubble != null) {
        // Close reports action 2 and a click event; dismiss leaves notice set, so both still go
        // out.
        host.bubble.dismiss();
      }
      // 行为上报
      host.reportAction(2);
      // 埋点上报
      host.track(StatisticTrack.StatisticTrackType.CLICK, "901577072444");
    });
    // 跳转站内链接
    host.binding.noticeText.setOnClickListener(v -> {
      // 收起气泡
      if (host.bubble != null) {
        host.bubble.dismiss();
      }
      // 打开通知链接
      if (!TextUtils.isEmpty(data.url)) {
        // Uses the captured data rather than host.notice for the link; text click reports action
        // 3.
        OpenApiUtils.open(host.getActivity(), data.url);
      }
      // 行为上报
      host.reportAction(3);
      // 埋点上报
      host.track(StatisticTrack.StatisticTrackType.CLICK, "901577072443");
    });
    // 更新展开后气泡宽度
    if (host.bubble == null) {
      // Listeners are already installed even when the bubble has been released; only the showing
      // is skipped.
      return;
    }
    host.bubble.updateWidth(data.text);
    // 更新气泡时长
    host.bubble.setDuration(data.getDuration());
    // 展示气泡
    host.bubble.show();
  }

  @Override
  public void onFail(int errorCode, String msg) {
    host.notice = null;
  }
}
