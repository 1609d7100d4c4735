// Stand-in for the Tencent Mars long link (marswrapper.TaskExecutor): carries the app's long-link tasks
// over one TCP connection to the IM server named by the "cylavik.im.longlink" setting (host:port; the
// stand-in IM server in stubs/ listens on 127.0.0.1). A frame is [length][cmdId][seq][body]: a task is
// sent with its TaskConfig cmdID and its task id as seq, and its reply comes back with that seq and is
// decoded into the task; a frame with seq 0 is a push, handed to the parser registered for its cmdId.
// Results and pushes are delivered on the looper given to init. Without the setting, or when the server
// can't be reached, tasks end as "not connected".
package marswrapper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cylavik.im.model.comm.ConfigInfo;
import com.cylavik.im.task.auth.AuthTask;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.stubserver.ImServer;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import annotation.TaskConfig;
import callback.TaskResultCallBack;
import parser.CmdParser;

public class TaskExecutor {
    /** Error type of a task that could not be sent because the link is down. */
    public static final int ERR_TYPE_NOT_CONNECTED = 1;
    /** Error type of a task whose reply did not decode or was refused by the task. */
    public static final int ERR_TYPE_DECODE = 2;
    private static final int CMD_HEARTBEAT = 7;
    private static final int HEARTBEAT_MS = 30000;

    private static final Map<Integer, CmdParser> parsers = new ConcurrentHashMap<>();
    private static final Map<Integer, NanoMarsTaskWrapper<?, ?, ?>> pending = new ConcurrentHashMap<>();
    private static Handler handler;
    private static ConfigInfo.AccountInfo accountInfo;
    private static volatile boolean started;
    private static Socket socket;
    private static DataOutputStream out;

    public static void init(Context context, Looper looper, Object profile, ConfigInfo.AccountInfo info) {
        handler = new Handler(looper);
        accountInfo = info;
    }

    public static void start() {
        started = true;
        checkConnected();
    }

    public static void shutdown() {
        started = false;
        disconnect();
    }

    public static void marsStart() {
        start();
    }

    public static void marsStop() {
        shutdown();
    }

    public static synchronized boolean isConnected() {
        return socket != null && !socket.isClosed();
    }

    /** Connects when started and not connected; true when the link is up. */
    public static synchronized boolean checkConnected() {
        if (!started || isConnected()) {
            return isConnected();
        }
        String address = System.getProperty("cylavik.im.longlink");
        if (address == null || address.indexOf(':') < 0) {
            return false;
        }
        try {
            Socket s = new Socket();
            s.connect(new InetSocketAddress(address.substring(0, address.lastIndexOf(':')),
                    Integer.parseInt(address.substring(address.lastIndexOf(':') + 1))), 3000);
            s.setSoTimeout(HEARTBEAT_MS);
            socket = s;
            out = new DataOutputStream(s.getOutputStream());
            Thread reader = new Thread(() -> read(s), "longlink-reader");
            reader.setDaemon(true);
            reader.start();
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    private static synchronized void disconnect() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
        }
    }

    public static void registerMessageParser(CmdParser parser) {
        if (parser != null) {
            parsers.put(parser.getCmdId(), parser);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void auth(final TaskResultCallBack<?> callBack, String uid, String appId, String token,
                            String clientVersion, String secret, String clientSystemVersion, String traceIdSalt,
                            String sessionId, int domain, int platform, int clientAppId, String extra) {
        AuthTask task = new AuthTask(uid, token, appId, clientVersion, secret, clientSystemVersion, traceIdSalt,
                sessionId, domain, platform, clientAppId, extra);
        task.setTaskCallBack((TaskResultCallBack) callBack);
        send(task);
    }

    /** Sends a task over the long link; its reply ends it, or it ends as "not connected". */
    public static void send(final NanoMarsTaskWrapper<?, ?, ?> task) {
        if (task == null) {
            return;
        }
        TaskConfig config = task.getClass().getAnnotation(TaskConfig.class);
        boolean sent = false;
        if (config != null && checkConnected()) {
            pending.put(task.getTaskId(), task);
            sent = write(config.cmdID(), task.getTaskId(), task.req2buf());
        }
        if (!sent) {
            pending.remove(task.getTaskId());
            post(() -> task.onTaskEnd(ERR_TYPE_NOT_CONNECTED, -1));
        } else if (task.isSendOnly()) {
            pending.remove(task.getTaskId());
            post(() -> task.onTaskEnd(0, 0));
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

    private static synchronized boolean write(int cmd, int seq, byte[] body) {
        try {
            ImServer.writeFrame(out, cmd, seq, body);
            return true;
        } catch (IOException | RuntimeException e) {
            disconnect();
            return false;
        }
    }

    private static void read(Socket s) {
        try (DataInputStream in = new DataInputStream(s.getInputStream())) {
            int[] head = new int[2];
            while (true) {
                byte[] body;
                try {
                    body = ImServer.readFrame(in, head);
                } catch (SocketTimeoutException idle) {
                    write(CMD_HEARTBEAT, -1, new byte[0]);
                    continue;
                }
                if (head[1] == 0) {
                    CmdParser parser = parsers.get(head[0]);
                    if (parser != null) {
                        post(() -> parser.parseData(body));
                    }
                    continue;
                }
                NanoMarsTaskWrapper<?, ?, ?> task = pending.remove(head[1]);
                if (task != null) {
                    post(() -> {
                        boolean ok = task.buf2resp(body);
                        task.onTaskEnd(ok ? 0 : ERR_TYPE_DECODE, ok ? 0 : -1);
                    });
                }
            }
        } catch (IOException e) {
            synchronized (TaskExecutor.class) {
                if (socket == s) {
                    socket = null;
                }
            }
            for (NanoMarsTaskWrapper<?, ?, ?> task : pending.values()) {
                pending.remove(task.getTaskId());
                post(() -> task.onTaskEnd(ERR_TYPE_NOT_CONNECTED, -1));
            }
        }
    }

    private static void post(Runnable r) {
        if (handler != null) {
            handler.post(r);
        } else {
            r.run();
        }
    }
}
