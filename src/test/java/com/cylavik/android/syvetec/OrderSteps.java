package com.cylavik.android.syvetec;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.cylavik.android.main.login.LoginViewModel;
import com.cylavik.android.main.main.MainActivity;
import com.cylavik.cspsdk.common.AppPrefs;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.spsecured.SecureStorage;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Steps of the orders and payment tests: a user who signs in, and the main screen's orders tab. */
final class OrderSteps {

    private OrderSteps() {
    }

    /**
     * Signs in through the app's login code (code request, login, session saved); the code is read
     * from the stand-in backend's "SMS", which it prints.
     */
    static void signIn(String phone) {
        PrintStream out = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sms, true));
        LoginViewModel login = new LoginViewModel(RuntimeEnvironment.getApplication());
        login.phone.set(phone);
        try {
            await(login.sendLoginRequest());
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile("code for " + phone + " is (\\d+)").matcher(sms.toString());
        if (!code.find()) {
            throw new AssertionError("no code sent: " + sms);
        }
        login.setLoginModel(await(login.getRepository().login(phone, code.group(1), 1, 0, "", "")).data);
        if (!login.completeLogin()) {
            throw new AssertionError("login failed");
        }
    }

    /** The main screen on the orders tab, as MainActivity opens a tab asked for by its intent. */
    static void openOrdersTab(AppDriver app) {
        SecureStorage.putBoolean("user_has_check_agreement", true);
        AppPrefs.getInstance().setShowedSelectTag(true);
        app.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab_index", 3));
    }

    /** Taps the shown view with this text (or the clickable view holding it) on the top screen or dialog. */
    static void tap(AppDriver app, String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
        if (view == null) {
            view = find(app.top().getWindow().getDecorView(), text);
        }
        if (view == null) {
            throw new AssertionError("no " + text + " shown");
        }
        click(app, view);
    }

    /** Taps the view, or the nearest parent that takes taps, and settles. */
    static void click(AppDriver app, View view) {
        while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        app.settle();
    }

    /** The card holder draws a stroke on the UMS plug-in's signature pad and confirms it. */
    static void signOnThePad(AppDriver app) {
        android.view.ViewGroup pad = app.top().findViewById(com.chinaums.mposplugin.R.id.dzqm_view);
        android.view.View paint = pad.getChildAt(pad.getChildCount() - 1);
        paint.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        paint.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 60, 40, 0));
        app.top().findViewById(com.chinaums.mposplugin.R.id.dzqm_signature_ok).performClick();
    }

    /** Settles until the top screen shows this text (a reply can take longer while other tests run). */
    static void waitFor(AppDriver app, String text) throws InterruptedException {
        waitUntil(app, () -> app.visibleTexts().contains(text));
    }

    /** Settles until the condition holds (for at most about five seconds). */
    static void waitUntil(AppDriver app, java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            app.settle();
        }
    }

    /** The texts of the latest toast (the app's toasts carry their own view). */
    static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? "" : toast.getView() == null ? org.robolectric.shadows.ShadowToast.getTextOfLatestToast() : texts(toast.getView());
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder(view instanceof TextView ? String.valueOf(((TextView) view).getText()) : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(' ').append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The rows a RecyclerView counts from an adapter's notices: every change must fall on rows it
     * has, and at the end its count must be the adapter's.
     */
    static final class Rows extends androidx.recyclerview.widget.RecyclerView.AdapterDataObserver {
        final androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter;
        final java.util.List<String> wrong = new java.util.ArrayList<>();
        int count;

        Rows(androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            count = adapter.getItemCount();
            adapter.registerAdapterDataObserver(this);
        }

        @Override
        public void onChanged() {
            count = adapter.getItemCount();
        }

        @Override
        public void onItemRangeChanged(int start, int n) {
            if (start < 0 || start + n > count) {
                wrong.add("rows " + start + "+" + n + " changed of " + count);
            }
        }

        @Override
        public void onItemRangeInserted(int start, int n) {
            count += n;
        }

        @Override
        public void onItemRangeRemoved(int start, int n) {
            count -= n;
        }

        /** The notices matched the adapter's rows throughout. */
        void check() {
            if (count != adapter.getItemCount()) {
                wrong.add(count + " rows counted, " + adapter.getItemCount() + " in the adapter");
            }
            if (!wrong.isEmpty()) {
                throw new AssertionError(wrong.toString());
            }
        }
    }

    static <T> BaseResponse<T> await(LiveData<BaseResponse<T>> data) {
        Object[] result = new Object[1];
        data.observeForever(r -> result[0] = r);
        long end = System.currentTimeMillis() + 10000;
        while (result[0] == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        @SuppressWarnings("unchecked")
        BaseResponse<T> response = (BaseResponse<T>) result[0];
        if (response == null) {
            throw new AssertionError("no answer");
        }
        return response;
    }
}
