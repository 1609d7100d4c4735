// Stand-in for the Tencent Mars long-link task executor (marswrapper.TaskExecutor): keeps the state and the registered push parsers; there is no long-link server, so auth fails as "not connected".
package marswrapper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cylavik.im.model.comm.ConfigInfo;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import callback.TaskResultCallBack;
import parser.CmdParser;

public class TaskExecutor {
    /** Error type of a task that could not be sent because the link is down. */
    public static final int ERR_TYPE_NOT_CONNECTED = 1;

    private static final Map<Integer, CmdParser> parsers = new ConcurrentHashMap<>();
    private static Handler handler;
    private static ConfigInfo.AccountInfo accountInfo;
    private static volatile boolean started;
    private static volatile boolean connected;

    public static void init(Context context, Looper looper, Object profile, ConfigInfo.AccountInfo info) {
        handler = new Handler(looper);
        accountInfo = info;
    }

    public static void start() {
        started = true;
    }

    public static void shutdown() {
        started = false;
        connected = false;
    }

    public static void marsStart() {
        started = true;
    }

    public static void marsStop() {
        started = false;
        connected = false;
    }

    /** Tries to (re)connect when started; without a long-link server the link stays down. */
    public static void checkConnected() {
        connected = false;
    }

    public static void registerMessageParser(CmdParser parser) {
        if (parser != null) {
            parsers.put(parser.getCmdId(), parser);
        }
    }

    public static void auth(final TaskResultCallBack<?> callBack, String uid, String appId, String token,
                            String clientVersion, String secret, String clientSystemVersion, String traceIdSalt,
                            String sessionId, int domain, int platform, int clientAppId, String extra) {
        if (callBack == null) {
            return;
        }
        Runnable fail = () -> callBack.onFailed(-1, ERR_TYPE_NOT_CONNECTED, -1);
        if (handler != null) {
            handler.post(fail);
        } else {
            fail.run();
        }
    }

    /** Sends a task over the long link; with the link down it ends as "not connected". */
    public static void send(final NanoMarsTaskWrapper<?, ?, ?> task) {
        if (task == null) {
            return;
        }
        Runnable fail = () -> task.onTaskEnd(ERR_TYPE_NOT_CONNECTED, -1);
        if (handler != null) {
            handler.post(fail);
        } else {
            fail.run();
        }
    }

    public static void execute(NanoMarsTaskWrapper<?, ?, ?> task) {
        send(task);
    }

    public static void submit(NanoMarsTaskWrapper<?, ?, ?> task) {
        send(task);
    }

    public static void startTask(NanoMarsTaskWrapper<?, ?, ?> task) {
        send(task);
    }
}
