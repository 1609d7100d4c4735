/*
 * ListView that pauses a shared ScrollPauseController while the list flings and, once the fling
 * ends, walks its visible rows to refresh any ImageRefreshable views. Its own scroll listener
 * stays installed through super, and a listener set by callers is stored and called from inside
 * it.
 */
package com.cylavik.im.ui.base;

import scrollpause.ImageRefreshable;
import scrollpause.ScrollControllerFactory;
import scrollpause.ScrollPauseController;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

public class BaseListView extends ListView{
    private AbsListView.OnScrollListener scrollListener;
    private ScrollPauseController controller;

    /**
     * Posted 100 ms after a fling ends. It recurses depth-first through every visible row, so an
     * ImageRefreshable nested at any depth inside a row gets refresh().
     */
    private Runnable checkVisibleTask = new Runnable(){
        private void refreshViews(View view){
            if(view == null){
                return;
            }

            if(view instanceof ImageRefreshable){
                ((ImageRefreshable)view).refresh();
            }

            // An ImageRefreshable that is also a ViewGroup is refreshed first and then has its
            // children walked too.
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

    public BaseListView(Context context) {
        super(context);
        initScrollListener();
    }

    public BaseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScrollListener();
    }

    public BaseListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScrollListener();
    }

    public void initScrollListener(){
        // Calls super directly because this class overrides setOnScrollListener to store the
        // caller's listener. Going through the override would install nothing.
        super.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if(scrollListener != null){
                    scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The controller is created lazily on the first state change. If the factory gives
                // null, pausing is skipped and creation is tried again on the next change.
                if(controller == null){
                    controller = ScrollControllerFactory.create(getContext());
                }

                if(controller != null){
                    // Any earlier pending refresh is dropped first, so it cannot run in the middle
                    // of the new fling.
                    if(scrollState == SCROLL_STATE_FLING){
                        removeCallbacks(checkVisibleTask);
                        controller.setPaused(true);
                    }
                    else if(controller.isPaused()){
                        controller.setPaused(false);
                        removeCallbacks(checkVisibleTask);
                        postDelayed(checkVisibleTask,100);
                    }
                }

                if(scrollListener != null){
                    scrollListener.onScrollStateChanged(view,scrollState);
                }
            }
        });
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        scrollListener = l;
    }
}
