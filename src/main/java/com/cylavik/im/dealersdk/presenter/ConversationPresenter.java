/*
 * Drives the conversation list view from local events. On attach it registers an EventHandler
 * whose map routes event codes to view calls: refreshing the list, showing the warning bar or
 * empty-state tips, updating avatars and the status bar. Refreshes are throttled: an update that
 * arrives within a second of the last refresh is turned into one delayed refresh on an internal
 * Handler. The same Handler also hides the load-more indicator after a timeout. The view is
 * checked with isAttached before each call, and pending handler messages are cleared on detach.
 */
package com.cylavik.im.dealersdk.presenter;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.cylavik.im.dealersdk.fragment.ConversationContract;
import com.cylavik.im.model.entity.UserEntity;
import com.cylavik.im.model.event.EventHandler;
import com.cylavik.im.model.event.LocalEventManager;
import com.cylavik.im.ui.base.base.BasePresenter;
import com.cylavik.im.ui.base.BaseView;
import com.tencent.mars.xlog.Log;

import java.util.HashMap;
import java.util.Map;

public class ConversationPresenter extends BasePresenter implements ConversationContract.Presenter {
    private static final String TAG = "ConversationPresenter";
    /**
     * Delay in milliseconds (5000) before the load-more indicator is forced hidden.
     */
    private static final int LOADING_TIME_OUT = 1000 * 5;

    /**
     * Map from event code to action, built lazily inside the handler and reused across attaches.
     */
    private Map<Integer, EventHandler.RunnableEvent> mEvents;

    private EventHandler mEventHandler;
    /**
     * Holds the value returned by the view's refreshUI and is compared with
     * System.currentTimeMillis for throttling, so refreshUI must return a timestamp on that clock.
     */
    private long mLastRefreshTime = 0;

    @Override
    public String getTag() {
        return TAG;
    }

    public ConversationPresenter(ConversationContract.View view) {
        super(view);
    }


    /**
     * Narrows the generic BaseView to the contract type and delegates to the overload, which also
     * registers the event handler.
     */
    @Override
    public void attachView(BaseView baseView) {
        ConversationContract.View view = (ConversationContract.View)baseView;
        attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Drops pending refresh and hide-loading messages so that none fire after the view is
        // gone.
        mUpdateHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Fills the given map, replacing any entries that have the same codes, so calling it again on
     * the reused map leaves it unchanged.
     */
    public void registerRunnableEvents(Map<Integer, EventHandler.RunnableEvent> events) {
        events.put(268435457, new EventHandler.RunnableEvent() {
            @Override
            public void run(Object object) {
                Log.i(TAG, "update called " + System.currentTimeMillis());
                // Example: last refresh at t=10000 and an event at t=10600 is 600 ms later, so
                // instead of refreshing, any queued refresh is removed and a new one is scheduled
                // 200 ms out. A burst of events therefore ends in a single refresh 200 ms after
                // the last one.
                if (System.currentTimeMillis() - mLastRefreshTime > 1000) {
                    if (isAttached()) {
                        mLastRefreshTime = ((ConversationContract.View) mView).refreshUI();
                    }
                } else {
                    Log.i(getTag(), "mUpdateHandler.removeMessages called...");
                    mUpdateHandler.removeMessages(REFRESH_CONV_LIST);
                    mUpdateHandler.sendEmptyMessageDelayed(REFRESH_CONV_LIST, 200);
                }
            }
        });
        events.put(268435460, new EventHandler.RunnableEvent() {
            @Override
            public void run(Object object) {
                if (isAttached()) {
                    ((ConversationContract.View) mView).showWarningBar();
                }
            }
        });

        events.put(268435463, new EventHandler.RunnableEvent() {
            @Override
            public void run(Object object) {
                if (isAttached()) {
                    ((ConversationContract.View) mView).refreshUI();
                }
            }
        });

        events.put(268435465, new EventHandler.RunnableEvent() {
            @Override
            public void run(Object object) {
                if (isAttached()) {
                    ((ConversationContract.View) mView).showNoConvTips();
                }
            }
        });

        // These codes are registered with empty bodies, so their events are consumed without
        // effect.
        events.put(268435467, new EventHandler.RunnableEvent() {
            @Override
            public void run(Object object) {
                // no-op
            }
        });

        events.put(268435472, new EventHandler.RunnableEvent() {
            @Override
            public void run(Object object) {
                // Payloads that are not a UserEntity, including null, are ignored.
                if (object instanceof UserEntity) {
                    UserEntity entity = (UserEntity)object;
                    if (isAttached()) {
                        ((ConversationContract.View) mView).refreshAvatar(entity);
                    }
                }
            }
        });

        events.put(268435468, new EventHandler.RunnableEvent() {
            @Override
            public void run(Object object) {
                // no-op
            }
        });

        events.put(268435526, new EventHandler.RunnableEvent() {
            @Override
            public void run(Object object) {
                // Only Boolean payloads are acted on.
                if (object != null && object instanceof Boolean) {
                    if (isAttached()) {
                        if (isAttached()) {
                            ((ConversationContract.View) mView).updateStatusBar((Boolean) object);
                        }
                    }
                }
            }
        });
    }


    /**
     * Creates a new handler on every attach and registers it with the shared LocalEventManager.
     * The event map is filled when the manager calls registerEvents.
     */
    public void attachView(ConversationContract.View view) {
        super.attachView(view);
        mEventHandler = new EventHandler() {
            @Override
            public Map<Integer, RunnableEvent> registerEvents() {
                if (mEvents == null) {
                    mEvents = new HashMap<>();
                }
                registerRunnableEvents(mEvents);
                return mEvents;
            }
        };
        LocalEventManager.getInstance().registerHandler(mEventHandler);
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that constructs the
     * presenter; messages act on the view only while it is attached.
     */
    @SuppressLint("HandlerLeak")
    private Handler mUpdateHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // This is the deferred refresh posted by the throttle; it refreshes the list and
                // records the new refresh time.
                case REFRESH_CONV_LIST: {
                    if (isAttached()) {
                        mLastRefreshTime = ((ConversationContract.View) mView).refreshUI();
                    }
                    break;
                }

                case MSG_HIDE_LOADING: {
                    if (isAttached()) {
                        ((ConversationContract.View) mView).hideLoadingMore();
                    }
                    break;
                }
            }
        }
    };
    private static final int MSG_HIDE_LOADING = 0x10001;

    /**
     * Restarts the 5-second timeout. Removing any pending message first means repeated calls
     * extend the timer rather than stack several timers.
     */
    public void stopLoadingMoreWhenTimeout() {
        mUpdateHandler.removeMessages(MSG_HIDE_LOADING);
        mUpdateHandler.sendEmptyMessageDelayed(MSG_HIDE_LOADING, LOADING_TIME_OUT);

    }

    /**
     * Distinct what-codes keep the two kinds of message apart in handleMessage.
     */
    private static final int REFRESH_CONV_LIST = 0x10002;

}
