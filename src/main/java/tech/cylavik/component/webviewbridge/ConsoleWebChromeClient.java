/*
 * Collects the page's JavaScript console errors and warnings into a small ring buffer so they can
 * be attached to other data later. onConsoleMessage filters by the BlankConfig given to
 * setBlankConfig and posts each matching message to a lazily started background handler thread,
 * where ConsoleCallback formats it and writes it under syncObj. getConsoleMessages drains the
 * buffer newest first and resets it, and destroy stops the thread and drops queued messages.
 * Nothing is collected until setBlankConfig supplies a config with detection enabled and a valid
 * host.
 */
package tech.cylavik.component.webviewbridge;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import tech.cylavik.component.webviewbridge.blank.BlankConfig;

public class ConsoleWebChromeClient extends WebChromeClient {

    private static final int MAX_SIZE = 8;
    private final String[] consoleArr = new String[MAX_SIZE];
    /**
     * Index of the newest slot; -1 means the buffer is empty, which getConsoleMessages checks
     * before reading.
     */
    private final AtomicInteger curArrIdx = new AtomicInteger(-1);
    private Handler consoleHandler = null;
    private HandlerThread consoleHandlerThread = null;
    private BlankConfig mBlankConfig = null;
    private final Object syncObj = new Object();

    private void initConsoleHandler() {
        if (consoleHandler == null) {
            consoleHandlerThread = new HandlerThread("console_message_handler");
            consoleHandlerThread.start();
            consoleHandler = new Handler(consoleHandlerThread.getLooper(), new ConsoleCallback());
        }
    }

    /**
     * Quits the looper first, then clears anything still queued; both are null-checked because the
     * thread only exists once a qualifying message has arrived.
     */
    public void destroy() {
        try {
            if (consoleHandlerThread != null) {
                consoleHandlerThread.quit();
            }
        } catch (Exception ignore) {
        }
        if (consoleHandler != null) {
            consoleHandler.removeCallbacksAndMessages(null);
        }
    }

    public List<String> getConsoleMessages() {
        synchronized (syncObj) {
            if (curArrIdx.get() < 0) {
                return new ArrayList<>(1);
            }
            List<String> msgs = new ArrayList<>(MAX_SIZE);
            // Walks back from the newest slot to 0, then from the end down to just past it, giving
            // newest-first order: after ten messages curArrIdx is 1, so the list is messages 10,
            // 9, 8 down to 3, with 1 and 2 overwritten.
            for (int i = curArrIdx.get(); i >= 0; i--) {
                final String msg = consoleArr[i];
                if (msg != null) {
                    msgs.add(msg);
                }
            }
            for (int j = MAX_SIZE - 1; j > curArrIdx.get(); j--) {
                final String msg = consoleArr[j];
                if (msg != null) {
                    msgs.add(msg);
                }
            }
            // Reading drains the buffer, so a second call with no new messages returns an empty
            // list.
            Arrays.fill(consoleArr, null);
            curArrIdx.set(-1);
            return msgs;
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (mBlankConfig != null && mBlankConfig.isEnableDetect() && mBlankConfig.isHostValid()) {
            final ConsoleMessage.MessageLevel level = consoleMessage.messageLevel();
            // Only ERROR and WARNING are buffered; other levels just pass through to the
            // superclass.
            if (level == ConsoleMessage.MessageLevel.ERROR || level == ConsoleMessage.MessageLevel.WARNING) {
                initConsoleHandler();
                consoleHandler.sendMessage(consoleHandler.obtainMessage(1, consoleMessage));
            }
            return super.onConsoleMessage(consoleMessage);
        }
        return super.onConsoleMessage(consoleMessage);
    }

    private class ConsoleCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            synchronized (syncObj) {
                if (msg.what == 1) {
                    ConsoleMessage message = (ConsoleMessage) msg.obj;
                    // A missing source or text becomes "-"; the line number is inserted as it is.
                    final String string = String.format("{\"source\":\"%s\", \"line\":%s, \"message\":\"%s\"}",
                            message.sourceId() != null ? message.sourceId() : "-",
                            message.lineNumber(), message.message() != null ? message.message() : "-");
                    // Advances modulo MAX_SIZE, so from -1 the first write lands in slot 0 and the
                    // ninth wraps back to slot 0.
                    curArrIdx.set((curArrIdx.get() + 1) % MAX_SIZE);
                    consoleArr[curArrIdx.get()] = string;
                }
                return true;
            }
        }
    }

    public void setBlankConfig(BlankConfig blankConfig) {
        mBlankConfig = blankConfig;
    }
}
