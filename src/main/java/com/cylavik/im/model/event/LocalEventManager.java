/*
 * Singleton that queues integer events onto the main thread's message loop and delivers each one
 * to every registered EventHandler whose map contains that id. Senders call sendEvent or
 * sendEventDelay from any thread, and the Handler later calls executePendingEvents, which reads
 * the shared handler list under its lock.
 */
package com.cylavik.im.model.event;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

public class LocalEventManager {
	
	private static final int MSG_EXEC_PENDING_EVENT = 1;

    private final ArrayList<EventHandler> mPendingEventHandlers = new ArrayList<EventHandler>();
	/**
	 * Bound to the main looper, so callbacks run on the UI thread even when the event was sent
	 * from a worker thread.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
        	if (MSG_EXEC_PENDING_EVENT == msg.what) {
        		executePendingEvents(msg.arg1, msg.obj);
        	}
        }
    };

	private static class LocalEventManagerHolder {
    	private static final LocalEventManager sInstance = new LocalEventManager();
    }

	public static LocalEventManager getInstance() {
        return LocalEventManagerHolder.sInstance;
    }

	private void executePendingEvents(int eventId, Object data) {
		ArrayList<EventHandler> handlers;
		synchronized (mPendingEventHandlers) {
			// Copying under the lock lets handlers register or unregister during dispatch; the
			// copy is taken at delivery, so a handler added after sending but before delivery
			// still gets the event.
			handlers = new ArrayList<EventHandler>(mPendingEventHandlers);
		}
		for (EventHandler runnable : handlers) {
			if (runnable.containsEvent(eventId) == true) {
				runnable.handlerEvents(eventId, data);
			}
		}
	}

	private LocalEventManager() {
	}
	
	public void registerHandler(EventHandler runnable) {
		synchronized (mPendingEventHandlers) {
       		if (!mPendingEventHandlers.contains(runnable)) {
       			mPendingEventHandlers.add(runnable);
            }
       	}
	}
	
    public void sendEvent(int eventId) {
    	sendEvent(eventId, null);
    }

    public void sendEvent(int eventId, Object data) {
        sendEventDelay(eventId, 0 , data);
    }
    
    public void sendEventDelay(int eventId, long delayMills, Object data) {
    	// arg1 carries the event id and obj the payload; a zero delay still queues the message
    	// instead of running it inline.
    	Message message = mHandler.obtainMessage(MSG_EXEC_PENDING_EVENT, eventId, 0, data);
		mHandler.sendMessageDelayed(message, delayMills);
    }
    
    public void unregisterHandler(EventHandler runnable) {
    	synchronized (mPendingEventHandlers) {
            if (mPendingEventHandlers.contains(runnable)) {
                mPendingEventHandlers.remove(runnable);
            }
        }
    }
}
