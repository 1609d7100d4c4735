package com.cylavik.android.syvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;

import com.chehaoduo.im.gate.protocol.protobuf.Auth;
import com.cylavik.gelada.protocol.protobuf.C2GSend;
import com.cylavik.im.httplib.HttpManager;
import com.cylavik.im.imhttplib.response.RemoteResponse;
import com.cylavik.im.imsdk.callback.GZApiCallBack;
import com.cylavik.im.imsdk.callback.GZAuthCallBack;
import com.cylavik.im.imsdk.callback.GZSendChatMsgCallBack;
import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.chat.ImMsgManager;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.helper.DBHelper;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.imsdk.parser.helper.PullOtherOfflineTaskhelper;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.CommentEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.local.greenopt.GreenDaoHelper;
import com.cylavik.im.model.local.greenopt.util.CommentDaoUtil;
import com.cylavik.im.model.remote.bean.LoginBean;
import com.cylavik.im.task.kf.send.KFC2GSendTask;
import com.cylavik.pigeon.protocol.protobuf.C2CPush;
import com.cylavik.pigeon.protocol.protobuf.C2CSend;
import com.cylavik.pigeon.protocol.protobuf.ChatSyncPush;
import com.cylavik.pigeon.protocol.protobuf.MessageRecallPush;
import com.cylavik.stubserver.ImServer;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import marswrapper.TaskExecutor;
import retrofit2.converter.gson.GsonConverterFactory;
import util.ConvIdUtils;

/** The IM SDK: registration with the IM api, then its long link to the stand-in IM server: auth, send, pushes, kick-out. */
@RunWith(HostRunner.class)
public class ImLongLinkTest {

    /**
     * Tries at most 250 times, sleeping 20 ms each, which gives roughly five seconds plus looper
     * time. Idling the main looper on every turn is what lets callbacks posted to the main thread
     * set the awaited state. The closing assert fails the test if the condition never came true.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Another user's client on the long link: logs in, sends texts, reads what is pushed to it. */
    public static class Peer {
        final Socket socket;
        final DataOutputStream out;
        final DataInputStream in;
        /**
         * Passed to every ImServer.readFrame call as its scratch buffer; nothing here reads it.
         */
        final int[] head = new int[2];

        public Peer(String uid) throws Exception {
            // The property holds "host:port" as ImServer.start() returned it. Only the part after
            // the colon is used, and the host is fixed to loopback.
            socket = new Socket("127.0.0.1", Integer.parseInt(System.getProperty("cylavik.im.longlink").split(":")[1]));
            out = new DataOutputStream(socket.getOutputStream());
            in = new DataInputStream(socket.getInputStream());
            ImServer.writeFrame(out, 1001, 1, Auth.AuthRequest.newBuilder().setUid(uid).setToken(register(uid)).build().toByteArray());
            // Consumes the server's answer to the auth frame, so the next read() returns a push
            // instead of this reply.
            read();
        }

        void send(String from, String to, String text) throws Exception {
            ImServer.writeFrame(out, 1006, 2, C2CSend.C2CSendRequest.newBuilder().setFrom(from).setTo(to)
                    .setType(0).setContent(text).build().toByteArray());
            // Reads the server's answer to the send, so a later read() starts at whatever is
            // pushed next.
            read();
        }

        byte[] read() throws Exception {
            return ImServer.readFrame(in, head);
        }

        /** Sends a command and returns the server's answer. */
        public byte[] ask(int cmd, byte[] body) throws Exception {
            ImServer.writeFrame(out, cmd, 3, body);
            return read();
        }
    }

    /** Registers an IM user with the IM REST api, as another user's app does; returns its token. */
    static String register(String uid) throws Exception {
        // Writing to the output stream makes HttpURLConnection send a POST. The body is a form
        // field, uid=<uid>.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("cylavik.api.base") + "im-live/registerWithUserId").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("uid=" + uid).getBytes(StandardCharsets.UTF_8));
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Throws JSONException if the answer has no data.jwtToken. On success the token is the one
        // Peer's auth frame carries.
        return new JSONObject(body).getJSONObject("data").getString("jwtToken");
    }

    /** Starts the SDK and signs in on the long link; registered through the IM api, or with a token of its own. */
    public static AtomicReference<Object> signIn(String uid, String ownToken) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImSdkManager sdk = ImSdkManager.getInstance();
        sdk.init(app, 1, 1, 0);
        AtomicReference<Object> result = new AtomicReference<>();
        // A null token takes the SDK's own registration path. Otherwise uid must parse as a long,
        // and this code opens the user's database itself and asserts that it opened.
        if (ownToken == null) {
            sdk.registerWithUserId(uid, "Dealer " + uid, "", "", 1, 1, "", new GZApiCallBack<LoginBean>() {
                @Override
                public void onSuccess(LoginBean bean) {
                    result.set(bean);
                }

                @Override
                public void onFailure(int code, String msg) {
                    result.set(code);
                }
            });
            await(() -> result.get() != null);
            assertTrue(result.get() instanceof LoginBean);
            // Cleared so that the await after startAuth waits for the auth callback, not for the
            // stale LoginBean.
            result.set(null);
        } else {
            sdk.setUidAndToken(Long.parseLong(uid), ownToken, "Dealer " + uid, "");
            assertTrue(DBHelper.getInstance().initDatabase(app, uid, false));
        }
        sdk.initMars();
        // On success the reference holds the login time as a Long. On failure it holds "code:msg"
        // as a String, and callers tell the two apart by type.
        sdk.startAuth(new GZAuthCallBack() {
            @Override
            public void onSuccess(long time) {
                result.set(time);
            }

            @Override
            public void onFail(int code, String msg) {
                result.set(code + ":" + msg);
            }
        });
        await(() -> result.get() != null);
        return result;
    }

    @Test
    public void signedInDealerSendsReceivesAndIsKickedOut() throws Exception {
        // A Long in the result means auth succeeded.
        assertTrue(signIn("1001", null).get() instanceof Long);

        // a text sent through the SDK gets the server's id, is kept as sent and reaches the peer
        Peer peer = new Peer("2002");
        ChatMsgEntity msg = ImChatMsgHelper.getInstance().createTextMsg("hello", "2002", 1);
        AtomicReference<Object> sent = new AtomicReference<>();
        ImMsgManager.getInstance().sendMsg(msg, callback(sent));
        await(() -> sent.get() != null);
        // A positive server id and send state 0 show that the success path updated the entity in
        // place.
        assertTrue(msg.getMsgSvrId() > 0);
        assertEquals(0, msg.getSendState());
        // The peer's next frame is the push that carries the text just sent.
        assertEquals("hello", C2CPush.C2CPushRequest.parseFrom(peer.read()).getContent());

        // and recalled: the peer is told which message
        AtomicReference<Object> recalled = new AtomicReference<>();
        ImMsgManager.getInstance().sendRecallMsg(msg, callback(recalled));
        await(() -> recalled.get() != null);
        assertTrue(msg.getIsDeleted());
        // The recall push names the same server id that the send gave the message.
        assertEquals(msg.getMsgSvrId(), MessageRecallPush.MessageRecallPushRequest.parseFrom(peer.read()).getRecallMsgId());

        // what the peer sends is pushed, parsed, stored and read back as the conversation
        peer.send("2002", "1001", "hi back");
        // The conversation id is derived from the peer's uid. The await then polls DataManager
        // until the pushed text is that conversation's last message.
        long convId = ConvIdUtils.parseConvId("2002");
        await(() -> {
            ConversationEntity conv = DataManager.getInstance().getConversation(convId);
            return conv != null && conv.getLastMsgEntity() != null && "hi back".equals(conv.getLastMsgEntity().getContent());
        });
        assertEquals(1, DataManager.getInstance().getConversation(convId).getUnreadCount());

        // a second login of the same user kicks this one out
        AtomicReference<Integer> kicked = new AtomicReference<>();
        // Registered before the second login of uid 1001, so the kick-out callback cannot be
        // missed.
        ImSdkManager.getInstance().registerKickout((code, m) -> kicked.set(code));
        Peer second = new Peer("1001");
        await(() -> kicked.get() != null);
        assertEquals(2010004, (int) kicked.get());
        peer.socket.close();
        second.socket.close();
    }

    /**
     * Success stores the entity and failure stores the Integer error code. Tests check which of
     * the two arrived by its type.
     */
    private static GZSendChatMsgCallBack callback(AtomicReference<Object> result) {
        return new GZSendChatMsgCallBack() {
            @Override
            public void sendMsgSuccess(ChatMsgEntity entity) {
                result.set(entity);
            }

            @Override
            public void sendMsgFail(int errCode, String reason) {
                result.set(errCode);
            }
        };
    }

    @Test
    public void authWithTokenNotHandedOutFailsAndSendingOffLinkFails() throws Exception {
        // "forged" was never handed out by register, so auth fails and the "code:msg" string from
        // onFail is compared whole.
        assertEquals("2010003:认证失败", signIn("1003", "forged").get());

        // With the task executor shut down, the send below must end in sendMsgFail. The message
        // must also be left at send state -1.
        TaskExecutor.shutdown();
        AtomicReference<Object> failed = new AtomicReference<>();
        ChatMsgEntity msg = ImChatMsgHelper.getInstance().createTextMsg("x", "2002", 1);
        ImMsgManager.getInstance().sendMsg(msg, callback(failed));
        await(() -> failed.get() != null);
        assertTrue(failed.get() instanceof Integer);
        assertEquals(-1, msg.getSendState());
    }

    /** A chat changed on the user's other login: the conversation takes the push's time, not its message id. */
    @Test
    public void chatSyncPushGivesTheConversationThePushTime() throws Exception {
        assertTrue(signIn("1005", null).get() instanceof Long);
        long time = System.currentTimeMillis();
        // push returns a boolean, asserted true. The frame carries both a message id (77) and a
        // timestamp, and only the timestamp should become the conversation's time.
        assertTrue(ImServer.push("1005", 1018, ChatSyncPush.ChatSyncPushRequest.newBuilder().setChatId("2005")
                .setChatType(0).setCtrlType(6).setMsgid(77).setTimestamp(time).build().toByteArray()));
        long convId = ConvIdUtils.parseConvId("2005");
        await(() -> DataManager.getInstance().getConversation(convId) != null);
        assertEquals(time, DataManager.getInstance().getConversation(convId).getTimeStamp());
    }

    /** The pull of the other systems' offline messages goes out, and an empty page ends it with onOK. */
    @Test
    public void otherOfflinePullEndsOnAnEmptyPage() throws Exception {
        assertTrue(signIn("1006", null).get() instanceof Long);
        AtomicReference<String> ended = new AtomicReference<>();
        // The two runnables record which of the helper's outcomes ran. The await below then
        // requires exactly the "ok" one.
        PullOtherOfflineTaskhelper.sendTask(() -> ended.set("ok"), () -> ended.set("error"));
        await(() -> ended.get() != null);
        assertEquals("ok", ended.get());
    }

    /** A customer-service group message carries its app, client type, guid, scene, log id and extra on the link. */
    @Test
    public void kfGroupSendCarriesAppSceneGuidAndTrace() throws Exception {
        // Builds the task directly, so no sign-in is needed. req2buf is parsed back into the
        // request type to check that each constructor argument reached its field.
        KFC2GSendTask task = new KFC2GSendTask("1001", "Dealer 1001", 1, "20240101", 3003L, "app-7", 2,
                "guid-1", "scene-9", "hi", 0, "log-5", "{\"k\":1}");
        C2GSend.KFC2GSendRequest sent = C2GSend.KFC2GSendRequest.parseFrom(task.req2buf());
        assertEquals("app-7", sent.getAppId());
        assertEquals(2, sent.getClientType());
        assertEquals("guid-1", sent.getGuid());
        assertEquals("scene-9", sent.getSceneId());
        assertEquals("log-5", sent.getLogId());
        assertEquals("{\"k\":1}", sent.getExtra());
        assertEquals("hi", sent.getContent());
    }

    /** A comment's new status, saved through CommentDaoUtil.update, is what the database then holds. */
    @Test
    public void commentUpdateIsSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Opens the database for uid 1007 without the long link. The insert then the update move
        // status from 0 to 1.
        assertTrue(DBHelper.getInstance().initDatabase(app, "1007", false));
        CommentEntity comment = new CommentEntity(null, 88L, "rate", "", 0);
        assertTrue(CommentDaoUtil.insert(comment));
        comment.setStatus(1);
        assertTrue(CommentDaoUtil.update(comment));
        // Reads the column with raw SQL, so the check does not rely on the DAO that did the
        // update.
        try (Cursor row = GreenDaoHelper.getInstance().rawQuery("select STATUS from COMMENT_ENTITY where MSG_SVR_ID = 88")) {
            assertTrue(row.moveToFirst());
            assertEquals(1, row.getInt(0));
        }
    }

    /**
     * execSyncRequest below finds this service by its simple name, "EchoService".
     */
    public interface EchoService {
        @retrofit2.http.GET("echo")
        retrofit2.Call<RemoteResponse<Object>> echo();
    }

    /** Headers set on the pay side's http manager go out with its requests. */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void httpManagerSendsTheHeadersSetOnIt() throws Exception {
        AtomicReference<String> got = new AtomicReference<>();
        // Port 0 lets the system pick a free port, which is read back when the base URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", exchange -> {
            // String.valueOf turns a missing header into "null", so the assert reports a mismatch
            // instead of a null.
            got.set(String.valueOf(exchange.getRequestHeaders().getFirst("x-dealer")));
            byte[] body = "{\"code\":0,\"message\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            HttpManager http = HttpManager.getInstance();
            // Retrofit requires the base URL to end in "/" for the relative path "echo".
            http.initDataSourceService("http://127.0.0.1:" + server.getAddress().getPort() + "/", EchoService.class,
                    GsonConverterFactory.create());
            HashMap<String, String> headers = new HashMap<>();
            headers.put("x-dealer", "1001");
            http.setHeaderMap(headers);
            RemoteResponse<Object> res = http.execSyncRequest("EchoService", "echo");
            assertEquals("ok", res.getMessage());
            assertEquals("1001", got.get());
        } finally {
            // HttpManager is a singleton, so its headers are emptied again for later tests. The
            // server stops even if an assert failed.
            HttpManager.getInstance().setHeaderMap(new HashMap<>());
            server.stop(0);
        }
    }
}
