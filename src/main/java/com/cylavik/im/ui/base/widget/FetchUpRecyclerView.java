/*
 * RecyclerView with a pull-down header and scroll-pause image refreshing. While settling after a
 * fling, the shared ScrollPauseController is paused; when settling ends, visible ImageRefreshable
 * views are refreshed after 100 ms. Once setFetchHeader is called, an internal touch listener
 * resizes the header as the user drags at the top of the list. On release it spins the loader and
 * animates the header back to its collapsed height. Listeners set through setOnTouchListener are
 * stored and called after the header logic.
 */
package com.cylavik.im.ui.base.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import scrollpause.ImageRefreshable;
import scrollpause.ScrollControllerFactory;
import scrollpause.ScrollPauseController;

import com.cylavik.im.ui.R;

public class FetchUpRecyclerView extends RecyclerView {
    public interface FetchListener {
    }

    private ScrollPauseController controller;

    private View.OnTouchListener userTouchListener;
    private FetchUpHeaderView headerView;
    private float touchStartY;
    /**
     * Set true only at the end of setFetchHeader, after resetAnimator exists, so the touch code
     * never reaches a null animator.
     */
    private boolean headerEnabled = false;
    /**
     * True while the header is taller than dimen_15dp; updated on every move at the top of the
     * list.
     */
    private boolean refreshReady;
    private ValueAnimator resetAnimator;

    public FetchUpRecyclerView(Context context) {
        super(context);
        initListeners();
    }

    public FetchUpRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    public FetchUpRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListeners();
    }

    /**
     * Same depth-first refresh walk as in BaseListView, over this view's attached children.
     */
    private Runnable checkVisibleTask = new Runnable(){
        private void refreshViews(View view){
            if(view == null){
                return;
            }

            if(view instanceof ImageRefreshable){
                ((ImageRefreshable)view).refresh();
            }

            if(view instanceof ViewGroup){
                ViewGroup group = (ViewGroup)view;
                for(int i = 0;i < group.getChildCount();i ++){
                    refreshViews(group.getChildAt(i));
                }
            }
        }

        @Override
        public void run() {
            for(int i = 0;i < getChildCount();i ++){
                refreshViews(getChildAt(i));
            }
        }
    };

    private void initListeners(){
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if(controller == null){
                    controller = ScrollControllerFactory.create(getContext());
                }

                if(controller != null){
                    // SETTLING is the fling phase; dragging and idle both count as the end of it.
                    if(newState == RecyclerView.SCROLL_STATE_SETTLING){
                        removeCallbacks(checkVisibleTask);
                        controller.setPaused(true);
                    }
                    else if(controller.isPaused()){
                        controller.setPaused(false);
                        removeCallbacks(checkVisibleTask);
                        postDelayed(checkVisibleTask,100);
                    }
                }
            }
        });

        // Registered through super because the override below only stores the caller's listener.
        super.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(headerEnabled && headerView != null){
                    switch (event.getAction()){
                        // ACTION_DOWN falls through into ACTION_MOVE. On a down event the drag
                        // delta is zero, so the header height only gets clamped and checked.
                        case MotionEvent.ACTION_DOWN:
                            touchStartY = event.getRawY();
                        case MotionEvent.ACTION_MOVE:
                            //未滑到最顶部时，不需要刷新
                            if(!canScrollVertically(-1)){
                                int offset = headerView.getHeight();
                                ViewGroup.LayoutParams headerParams = headerView.getLayoutParams();

                                //超过最大高度时保持当前高度
                                int newOffset = offset + (int) (event.getRawY() - touchStartY) / 3;
                                // A height past dimen_50dp is rejected and the previous height
                                // kept, so the header stops growing but does not shrink.
                                if(!(newOffset > getResources().getDimension(R.dimen.dimen_50dp))){
                                    offset = newOffset;
                                }
                                // Never below 1 px. Dragging upward can shrink the header but not
                                // make it vanish.
                                offset = offset <= 0 ? 1 : offset;
                                headerParams.height = offset;
                                headerView.setLayoutParams(headerParams);

                                if(offset > getResources().getDimension(R.dimen.dimen_15dp)){
                                    refreshReady = true;
                                }
                                else{
                                    refreshReady = false;
                                }
                            }

                            // Reset on every event, so each move's delta is measured from the
                            // previous event, not from the touch-down point.
                            touchStartY = event.getRawY();
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            touchStartY = 0;

                            // The loader spins on every release, and resetAnimator's end listener
                            // stops it again.
                            headerView.startLoading();

                            // Both branches start the same reset animation, so refreshReady does
                            // not change what happens on release.
                            if(refreshReady){
                                //没有可用的加载监听
                                resetAnimator.start();
                            }
                            else{
                                resetAnimator.start();
                            }
                            break;
                    }
                }

                //调用用户自定义的onTouchListener
                if(userTouchListener != null){
                    // The return value of the caller's listener decides whether the event is
                    // consumed. Without one, false lets RecyclerView handle the touch normally.
                    return userTouchListener.onTouch(v,event);
                }

                return false;
            }
        });
    }

    /**
     * The header should already be laid out. The animator's start value is headerView.getHeight()
     * read now, so later resets always animate from this height down to dimen_1dp. A header not
     * yet measured starts from 0.
     */
    public void setFetchHeader(FetchUpHeaderView headerView) {
        this.headerView = headerView;

        resetAnimator = ValueAnimator.ofInt(headerView.getHeight(), (int) getResources().getDimension(R.dimen.dimen_1dp));
        resetAnimator.setDuration(300);
        resetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int height = (int) animation.getAnimatedValue();
                // The layout params are changed in place, so requestLayout is needed for each
                // animation frame to take effect.
                FetchUpRecyclerView.this.headerView.getLayoutParams().height = height;
                FetchUpRecyclerView.this.headerView.requestLayout();
            }
        });

        resetAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                FetchUpRecyclerView.this.headerView.stopLoading();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        this.headerEnabled = true;
    }

    public void setFetchListener(FetchListener fetchListener) {
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        userTouchListener = l;
    }
}
