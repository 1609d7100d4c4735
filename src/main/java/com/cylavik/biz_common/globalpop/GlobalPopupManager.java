/*
 * Receives popup models from the popup interceptor, drops those without an image or uri, and
 * queues them in GlobalPopQueue at ANY_WHERE_DIALOG priority. When the queue starts the waiter, it
 * shows an AnyWhereDialogFragment on the resumed FragmentActivity. That fragment reports itself
 * through setDialog and, once dismissed, calls removeWaiter so the queue can advance.
 */
package com.cylavik.biz_common.globalpop;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.ActivityTracker;
import app.base.init.AppContext;

import com.cylavik.cspsdk.cache.interceptor.PopupInterceptor;
import com.cylavik.cspsdk.model.gson.PopupModel;

public class GlobalPopupManager implements PopupInterceptor.PopupListener {
    private static final GlobalPopupManager instance = new GlobalPopupManager();
    /**
     * Non-null while a dialog instance exists, which makes showDialog skip.
     */
    AnyWhereDialogFragment dialog = null;
    /**
     * One DialogWaiter is reused for every popup. A later popup replaces its model even when
     * enqueue rejects it as a duplicate, so a waiter still waiting shows the newest model.
     */
    DialogWaiter waiter;
    private GlobalPopupManager() {

    }

    public static GlobalPopupManager getInstance() {
        return instance;
    }

    public void showDialog(FragmentManager f, PopupModel p) {
        if (dialog == null) {
            AnyWhereDialogFragment df = new AnyWhereDialogFragment();
            FragmentTransaction ft = f.beginTransaction();
            ft.setTransition(android.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            Bundle bundle = new Bundle();
            bundle.putParcelable("model", p);
            df.setArguments(bundle);
            // show() can throw IllegalStateException, for example after the activity has saved its
            // state. Advancing the queue in that case stops this node from blocking the popups
            // after it.
            try {
                df.show(ft, "Dialog");
            } catch (IllegalStateException e) {
                removeWaiter();
                e.printStackTrace();
            }
        }
    }

    public void setDialog(AnyWhereDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPopup(PopupModel model) {
        if (model != null
                && !TextUtils.isEmpty(model.imageUrl)
                && !TextUtils.isEmpty(model.uri)) {// 参数不全

            // The enqueue is posted to the main looper because GlobalPopQueue throws when called
            // from any other thread.
            Handler handler = new Handler(AppContext.get().getMainLooper());
            handler.post(() -> {
                if (waiter == null) {
                    waiter = new DialogWaiter();
                }
                waiter.setModel(model);
                // The boolean result is ignored; a rejected popup is simply dropped.
                GlobalPopQueue.getInstance().enqueue(GlobalPopPriority.ANY_WHERE_DIALOG.getValue(), waiter);
            });
        }
    }

    /**
     * Advances the queue only when this manager's waiter is current. Before any popup has arrived,
     * the call does nothing.
     */
    public void removeWaiter() {
        if (waiter != null) {
            GlobalPopQueue.getInstance().proceed(waiter);
        }
    }


    class DialogWaiter implements GlobalPopQueue.Waiter {
        private PopupModel model;
        public DialogWaiter() {

        }
        public void setModel(PopupModel model) {
            this.model = model;
        }
        @Override
        public void start() {
            // If the resumed activity is not a FragmentActivity, nothing is shown and the waiter
            // stays current until removeWaiter is called.
            if (ActivityTracker.getInstance().getResumedActivity() instanceof FragmentActivity) {
                FragmentActivity activity = (FragmentActivity) ActivityTracker.getInstance().getResumedActivity();
                showDialog(activity.getSupportFragmentManager(), model);
            }
        }
    }
}
