/*
 * Shows an entrance icon for a scene and, when allowed, a timed notice bubble next to it. Creating
 * the view requests the scene config, handled by EntranceLoadCallback, and builds the bubble. When
 * the entrance is shown and notices are enabled, scheduleNoticeLoad posts a delayed loadNotice
 * whose NoticeLoadCallback stores the notice and shows the bubble. onResume reschedules the load,
 * while onStop and onDestroyView dismiss the bubble, clear the notice and cancel the pending load.
 * setSceneId must be called before the view is created, or no scene is requested.
 */
package app.notice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cylavik.android.biz_common.R;
import com.cylavik.android.biz_common.databinding.EntranceBinding;
import com.cylavik.cspsdk.model.entity.IMEntrancesEntity;
import com.cylavik.cspsdk.model.gson.NoticeModel;
import com.cylavik.cspsdk.repository.ImEntranceRepository;
import com.cylavik.statistic.StatisticTrack;

public class EntranceFragment extends Fragment {

  /**
   * -1 means unset; fetchEntrance does nothing while it holds.
   */
  private int sceneId = -1;

  /**
   * Shared with the callback classes, which bind data and set listeners on it.
   */
  EntranceBinding binding;

  /**
   * Holds the latest scene result, or null after a failed load.
   */
  IMEntrancesEntity.SceneEntity sceneEntity;
  String trackingPage;
  /**
   * 是否允许展示通知
   */
  boolean noticeEnabled = false;
  /**
   * 为true时创建页面也允许通知
   */
  boolean resumed = false;
  /**
   * 入口是否展示
   */
  boolean shown = false;
  /**
   * 当前展示的气泡
   */
  ExpandingBubble bubble;

  /**
   * 当前展示的气泡信息
   */
  NoticeModel notice;

  /**
   * 延迟显示通知时间
   */
  private long delayTime = 0l;

  /**
   * The pending delayed notice load posted on the root view; kept so it can be removed before
   * reposting and on stop or view destruction.
   */
  private Runnable hideRunnable;

  private void setupBubble() {
    ExpandingBubble.Builder builder = new ExpandingBubble.Builder();
    // The bubble animates the width of noticeLayout, and its events come back to this fragment.
    builder.setView(binding.noticeLayout);
    builder.setCallback(new BubbleEventHandler(this));
    bubble = builder.build();
  }


  private void fetchEntrance() {
    // Needs a scene id, an inflated view and an attached activity; otherwise no request is made.
    if (sceneId == -1 || binding == null || getActivity() == null) {
      return;
    }
    // 加载场景配置
    ImEntranceRepository.getInstance()
            .loadScene(sceneId, this, new EntranceLoadCallback(this));
  }

  final void scheduleNoticeLoad() {
    // Returns early while the bubble is null, so a scene result arriving before setupBubble
    // schedules nothing.
    if (!noticeEnabled || bubble == null || binding == null) {
      return;
    }
    // Removing the earlier task first means repeated calls, such as onResume plus a scene result,
    // leave exactly one pending load.
    binding.getRoot().removeCallbacks(hideRunnable);
    hideRunnable = () -> loadNotice();
    // Runs after delayTime milliseconds, which is 0 unless the arguments set it.
    binding.getRoot().postDelayed(hideRunnable, delayTime);
  }

  /**
   * 加载通知
   */
  private void loadNotice() {
    // 加载通知气泡
    ImEntranceRepository.getInstance()
            .loadNotice(sceneId, "-1", this, new NoticeLoadCallback(this));
  }

  /**
   * 唤醒通知展示
   */
  public void enableNotice() {
    // 恢复显示通知气泡
    resumed = true;
    noticeEnabled = true;
    // If the entrance is not yet known to be shown, the scene success path does the scheduling
    // instead.
    if (shown) {
      scheduleNoticeLoad();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    if (args != null) {
      // 从参数传递延迟显示时间
      delayTime = args.getLong("delayTime", 0L);
      boolean preEnable = args.getBoolean("noticeEnable", false);
      // True if the argument asks for it or enableNotice was already called; with no arguments the
      // current value is kept.
      noticeEnabled = preEnable || resumed;
    }
  }

  @Override
  public View onCreateView(
          LayoutInflater inflater,
          ViewGroup container,
          Bundle savedInstanceState
  ) {

    // Inflated without attaching, since the fragment returns the root for the container to add.
    binding = DataBindingUtil.inflate(inflater, R.layout.fr_im_entrance, container, false);

    // 加载场景配置
    fetchEntrance();

    // 初始化气泡
    setupBubble();

    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing bubble makes a late notice result skip show, and clearing notice turns reportAction
    // and track into no-ops.
    if (bubble != null) {
      bubble.dismiss();
      bubble = null;
      notice = null;
    }

    if (binding != null) {
      // Cancels any pending notice load so it does not run after the view is gone.
      binding.getRoot().removeCallbacks(hideRunnable);
      hideRunnable = null;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Posts a fresh delayed load each time the fragment resumes, if notices are enabled and the
    // view and bubble exist.
    scheduleNoticeLoad();
  }

  @Override
  public void onStop() {
    super.onStop();
    // 停止时收起气泡
    if (bubble != null) {
      // 气泡仍在展示时补报展示
      if (bubble.isVisible()) {
        reportAction(1);
        track(StatisticTrack.StatisticTrackType.SHOW, "901577072442");
      }
      bubble.dismiss();
      // Cleared so callbacks arriving after stop send no reports.
      notice = null;
    }


    if (binding != null) {
      binding.getRoot().removeCallbacks(hideRunnable);
      hideRunnable = null;
    }
  }

  public void setPageId(String trackingPage) {
    // Used as the page id when the entrance icon click is tracked.
    this.trackingPage = trackingPage;
  }

  /**
   * 上报行为
   *
   * @param action 行为
   */
  void reportAction(int action) {
    // No-op without a notice. Actions used here: 1 when shown, 2 when closed, 3 when the text is
    // clicked; no result callback is passed.
    if (notice == null) {
      return;
    }
    // 上报气泡行为
    ImEntranceRepository.getInstance().loadNormal(
            notice.type,
            notice.id,
            action,
            "-1",
            this,
            null
    );
  }

  public void setSceneId(int sceneId) {
    this.sceneId = sceneId;
  }


  /**
   * 气泡的埋点上报
   */
  final void track(StatisticTrack.StatisticTrackType type, String puid) {
    // No-op without a notice; the empty clue id makes NoticeTracker omit clue_id.
    if (notice == null) {
      return;
    }
    NoticeTracker.trackTip(
            type, puid, String.valueOf(notice.id),
            notice.text, notice.auctionUser, "", sceneId
    );
  }
}
