/*
 * Tracks a RecyclerView's first and last visible positions and its scroll direction through one
 * scroll listener, and reports them to an optional ScrollStateListener. onScrolled updates the
 * positions from the layout manager and sets the direction flags when dy passes a pixel threshold.
 * onScrollStateChanged fires the direction callbacks while scrolling; on reaching idle it reports
 * the first or last item and clears the flags. The layout manager is read once in the constructor,
 * so it must be set on the RecyclerView before the helper is created.
 */
package com.torsavex.wuxian.saas.widget.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.torsavex.wuxian.saas.util.DisplayUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;

/**
 * RecyclerView 的辅助帮助类
 * <p>
 * 可监听 RecyclerView 的滑动状态
 */
public class RecyclerViewHelper {

  public static final String LINEAR_LAYOUT = "LINEAR_LAYOUT";
  public static final String GRID_LAYOUT = "GRID_LAYOUT";
  public static final String STAGGERED_GRID_LAYOUT = "STAGGERED_GRID_LAYOUT";
  public static final int SCROLL_THRESHOLD_DEFAULT = 4;
  private final RecyclerView mRecyclerView;
  private final RecyclerView.Adapter mAdapter;
  private final RecyclerView.LayoutManager mLayoutManager;

  private int mFirstVisibleItemPosition;
  private int mLastVisibleItemPosition;
  /**
   * The minimum absolute dy in pixels for a scroll step to set the direction; it starts at 4 dp
   * converted to pixels.
   */
  private int mScrollThreshold = DisplayUtil.dip2px(SCROLL_THRESHOLD_DEFAULT);
  /**
   * Both direction flags are set together in onScrolled from the sign of the same dy, so at most
   * one is true; both are cleared on idle.
   */
  private boolean mScrollUp = false;
  private boolean mScrollDown = false;
  private ScrollStateListener mScrollStateListener;
  private String mLayoutManagerType;
  /**
   * Per-span position buffers for staggered grids, allocated on the first scroll and reused
   * afterwards.
   */
  private int[] mFirstPositions;
  private int[] mLastPositions;

  private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      if (mScrollStateListener != null) {
        //1、滑动停止时，检查是否到达第一项或最后一项，并重置滑动方向
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          // The first item is checked first, so a short list showing both its first and last items
          // reports only the first.
          if (isScrollToFirstItem()) {
            mScrollStateListener.onScrollToFirstItem();
          } else if (isScrollToLastItem()) {
            mScrollStateListener.onScrollToLastItem();
          }
          // The flags are cleared after the edge checks so that the direction callbacks below do
          // not fire for the idle state itself.
          mScrollUp = false;
          mScrollDown = false;
        }

        // For dragging or settling states, the flag set by the latest above-threshold onScrolled
        // is reported again on each state change.
        if (mScrollUp) {
          mScrollStateListener.onScrollUp();
        }

        if (mScrollDown) {
          mScrollStateListener.onScrollDown();
        }
      }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      //1、记录当前可见的第一项和最后一项的位置
      switch (mLayoutManagerType) {
        case LINEAR_LAYOUT:
          LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mLayoutManager;
          mFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
          mLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
          break;
        case GRID_LAYOUT:
          GridLayoutManager gridLayoutManager = (GridLayoutManager) mLayoutManager;
          mFirstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
          mLastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
          break;
        case STAGGERED_GRID_LAYOUT:
          StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) mLayoutManager;
          if (mFirstPositions == null) {
            mFirstPositions = new int[staggeredGridLayoutManager.getSpanCount()];
          }
          if (mLastPositions == null) {
            mLastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
          }
          staggeredGridLayoutManager.findFirstVisibleItemPositions(mFirstPositions);
          // Takes the smallest position across spans, skipping spans with no visible item. For
          // example, per-span first positions {3, 4} give 3.
          mFirstVisibleItemPosition = SaasUtil.findMax(mFirstPositions);
          for (int position : mFirstPositions) {
            if (position != RecyclerView.NO_POSITION && position < mFirstVisibleItemPosition) {
              mFirstVisibleItemPosition = position;
            }
          }
          staggeredGridLayoutManager.findLastVisibleItemPositions(mLastPositions);
          // The largest last position across spans is the furthest item shown; for example, {18,
          // 19} gives 19.
          mLastVisibleItemPosition = SaasUtil.findMax(mLastPositions);
          break;
      }

      //2、dy 大于阈值(4dp) 才判定滑动方向
      if (Math.abs(dy) > mScrollThreshold) {
        mScrollUp = dy > 0;
        mScrollDown = dy < 0;
      }
    }
  };

  public RecyclerViewHelper(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.Adapter adapter) {
    mRecyclerView = recyclerView;
    mAdapter = adapter;
    mLayoutManager = recyclerView.getLayoutManager();

    if (mLayoutManagerType == null) {
      // The first matching type wins; any other manager, or none, leaves the helper without a
      // scroll listener and its positions at 0.
      if (mLayoutManager instanceof LinearLayoutManager) {
        mLayoutManagerType = LINEAR_LAYOUT;
      } else if (mLayoutManager instanceof GridLayoutManager) {
        mLayoutManagerType = GRID_LAYOUT;
      } else if (mLayoutManager instanceof StaggeredGridLayoutManager) {
        mLayoutManagerType = STAGGERED_GRID_LAYOUT;
      } else {
        //不支持的 LayoutManager，不添加滑动监听
        return;
      }
    }

    //增加监听
    recyclerView.addOnScrollListener(mOnScrollListener);
  }

  public int getFirstVisibleItemPosition() {
    return mFirstVisibleItemPosition;
  }

  public int getLastVisibleItemPosition() {
    return mLastVisibleItemPosition;
  }

  public boolean isScrollToFirstItem() {
    // Both positions start at 0, so this reports true before any scroll has happened.
    return mFirstVisibleItemPosition == 0;
  }

  public boolean isScrollToLastItem() {
    // The end is shown when the last index plus one reaches the item count; with 20 items, a last
    // visible position of 19 gives 20 >= 20.
    return mLastVisibleItemPosition + 1 >= mAdapter.getItemCount();
  }

  public void setScrollStateListener(ScrollStateListener scrollStateListener) {
    mScrollStateListener = scrollStateListener;
  }

  /**
   * Every callback has an empty default, so subclasses override only the events they need.
   */
  public static abstract class ScrollStateListener {

    public void onScrollToFirstItem() {

    }

    public void onScrollToLastItem() {

    }

    public void onScrollUp() {

    }

    public void onScrollDown() {

    }
  }
}
