/*
 * Handles the scene config result for EntranceFragment. On success it stores and binds the scene,
 * and decides that the entrance is shown only when the scene says so and iconUri is non-empty. A
 * shown entrance gets a click handler that opens iconUri and sends a page event, and a notice load
 * is then scheduled. Otherwise notices are disabled. On failure an empty scene is bound to hide
 * the entrance.
 */
package app.notice;

import android.text.TextUtils;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.other.openapi.OpenApiLauncher;
import com.cylavik.cspsdk.model.entity.IMEntrancesEntity;
import com.cylavik.cspsdk.repository.ResultCallback;

import java.util.HashMap;
import java.util.Map;

class EntranceLoadCallback implements ResultCallback<IMEntrancesEntity.SceneEntity> {
  final EntranceFragment host;

  EntranceLoadCallback(EntranceFragment host) {
    this.host = host;
  }

  @Override
  public void onSuccess(IMEntrancesEntity.SceneEntity data) {
    host.sceneEntity = data;
    // 初始化入口
    host.binding.setScene(host.sceneEntity);
    // 入口可展示时加载通知
    host.shown = host.sceneEntity.isShown() && !TextUtils.isEmpty(host.sceneEntity.iconUri);
    if (host.shown) {
      // 点击入口跳转
      host.binding.iconView.setOnClickListener(v -> {
        Map<String, String> params = new HashMap<>();
        // The extracted url is passed as the "url" parameter only when non-empty.
        String url = IMEntrancesEntity.getUrlFromOpenAPIString(host.sceneEntity);
        if (!TextUtils.isEmpty(url)) {
          params.put("url", url);
        }
        // Opens with request code -1, then sends a page event tagged with the fragment's tracking
        // page.
        new OpenApiLauncher().open(host.getActivity(), host.sceneEntity.iconUri, -1, params);
        // 上报
        PageStatisticTrack track = new PageStatisticTrack(PageType.DEFAULT, host.trackingPage);
        track.send();
      });
      // 加载通知
      host.scheduleNoticeLoad();
    } else {
      // 入口不展示时不加载通知
      host.resumed = true;
      host.noticeEnabled = false;
    }
  }

  @Override
  public void onFail(int errorCode, String msg) {
    // Clearing the scene and binding a new empty entity hides the entrance.
    host.sceneEntity = null;
    // 隐藏入口
    host.binding.setScene(new IMEntrancesEntity.SceneEntity());
  }
}
