// Stand-in for the IM long-link server (the host behind the Tencent Mars long link): a TCP server on
// 127.0.0.1 that the long-link stand-in (marswrapper.TaskExecutor) connects to. A frame is
// [length][cmdId][seq][body], the body a protocol message generated from src/main/proto. A task comes
// with its seq and is answered with the same seq; seq 0 is a push. Commands are handled by number
// (register more with register()): auth 1001 (the token that ImApi's registration handed out
// for that user; a second login of the same user kicks out the first, push 1003), heartbeat 7, one-to-one send 1006 (pushed to the
// receiver as 1007), recall 1019 (pushed as 1020; a one-to-one
// recall names the receiver's conversation, the sender), read sync 1014, chat sync 1017 (pushed to the
// user's other login as 1018), offline pull 1028 and history 1013; a live room's chat: up-link 6501
// (kept per room, the other links told with notify push 6504 and the clients filter by room) and room
// sync 6505. Anything else is acknowledged with an empty body. Messages are kept in memory.
package com.cylavik.stubserver;

import com.chehaoduo.im.gate.protocol.protobuf.Auth;
import com.chehaoduo.im.gate.protocol.protobuf.Message;
import com.cylavik.cars.im.common.protobuf.MsgSync;
import com.cylavik.cars.im.common.protobuf.UpLinkMsg;
import com.cylavik.pigeon.protocol.protobuf.C2CPush;
import com.cylavik.pigeon.protocol.protobuf.C2CSend;
import com.cylavik.pigeon.protocol.protobuf.ChatSyncPush;
import com.cylavik.pigeon.protocol.protobuf.ChatSyncSend;
import com.cylavik.pigeon.protocol.protobuf.Kickout;
import com.cylavik.pigeon.protocol.protobuf.MessageRecallPush;
import com.cylavik.pigeon.protocol.protobuf.MessageRecallSend;
import com.cylavik.pigeon.protocol.protobuf.PullHistory;
import com.cylavik.pigeon.protocol.protobuf.PullOfflineMsg;
import com.cylavik.pigeon.protocol.protobuf.SyncSend;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class ImServer {

    /** Answers one command: the reply body, or null for no reply. */
    public interface Command {
        byte[] answer(Conn from, byte[] body) throws Exception;
    }

    /** One client link; uid is set once it has authenticated. */
    public static class Conn {
        final Socket socket;
        final DataOutputStream out;
        volatile String uid;

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        public String uid() {
            return uid;
        }

        synchronized void write(int cmd, int seq, byte[] body) throws IOException {
            writeFrame(out, cmd, seq, body);
        }
    }

    /** One stored one-to-one message. */
    static class Msg {
        final long id;
        final String from, fromName, to, content;
        final int type;
        final long time;
        volatile boolean recalled;

        Msg(long id, String from, String fromName, String to, int type, String content, long time) {
            this.id = id;
            this.from = from;
            this.fromName = fromName;
            this.to = to;
            this.type = type;
            this.content = content;
            this.time = time;
        }
    }

    private static final Map<Integer, Command> commands = new ConcurrentHashMap<>();
    private static final Map<String, Conn> online = new ConcurrentHashMap<>();
    static final List<Msg> messages = new CopyOnWriteArrayList<>();
    /** Last read message id per user and chat (read sync 1014). */
    static final Map<String, Long> readUpTo = new ConcurrentHashMap<>();
    /** The chat of each live room (up-link 6501), oldest first. */
    static final Map<String, List<MsgSync.LiveOnlineMsg>> rooms = new ConcurrentHashMap<>();
    private static final AtomicLong ids = new AtomicLong(1000);
    private static ServerSocket server;
    private static String address;

    static {
        register(7, (c, b) -> {
            Message.Request.parseFrom(b);
            return Message.Response.newBuilder().setCode(0).setMsg("ok").build().toByteArray();
        });
        register(1001, ImServer::auth);
        register(1006, ImServer::c2cSend);
        register(1019, ImServer::recall);
        register(1014, (c, b) -> {
            SyncSend.SyncSendRequest r = SyncSend.SyncSendRequest.parseFrom(b);
            readUpTo.put(c.uid + "/" + r.getChatId(), r.getLastReadMsgId());
            return SyncSend.SyncSendResponse.newBuilder().setTimestamp(System.currentTimeMillis()).build().toByteArray();
        });
        register(1017, ImServer::chatSync);
        register(1028, ImServer::pullOffline);
        register(1013, ImServer::history);
        register(6501, ImServer::roomSend);
        register(6505, (c, b) -> {
            MsgSync.LiveSyncRequest r = MsgSync.LiveSyncRequest.parseFrom(b);
            MsgSync.LiveSyncResponse.Builder out = MsgSync.LiveSyncResponse.newBuilder();
            for (MsgSync.LiveOnlineMsg m : rooms.getOrDefault(r.getChatId(), List.of())) {
                if (m.getMsgid() > r.getMaxMsgId()) {
                    out.addMsgs(m);
                }
            }
            return out.build().toByteArray();
        });
    }

    /** Starts the server once and returns its address, "127.0.0.1:port". */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            address = "127.0.0.1:" + server.getLocalPort();
            Thread t = new Thread(ImServer::acceptLoop, "im-server");
            t.setDaemon(true);
            t.start();
        }
        return address;
    }

    public static void register(int cmd, Command command) {
        commands.put(cmd, command);
    }

    /** Pushes a command to the user's link; false when the user is not online. */
    public static boolean push(String uid, int cmd, byte[] body) {
        Conn c = uid == null ? null : online.get(uid);
        if (c == null) {
            return false;
        }
        try {
            c.write(cmd, 0, body);
            return true;
        } catch (IOException e) {
            online.remove(uid, c);
            return false;
        }
    }

    public static void writeFrame(DataOutputStream out, int cmd, int seq, byte[] body) throws IOException {
        out.writeInt(body.length + 8);
        out.writeInt(cmd);
        out.writeInt(seq);
        out.write(body);
        out.flush();
    }

    /** Reads one frame as {cmd, seq} and its body. */
    public static byte[] readFrame(DataInputStream in, int[] head) throws IOException {
        int len = in.readInt();
        head[0] = in.readInt();
        head[1] = in.readInt();
        byte[] body = new byte[len - 8];
        in.readFully(body);
        return body;
    }

    private static void acceptLoop() {
        while (true) {
            try {
                Conn c = new Conn(server.accept());
                Thread t = new Thread(() -> serve(c), "im-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static void serve(Conn c) {
        try (DataInputStream in = new DataInputStream(c.socket.getInputStream())) {
            int[] head = new int[2];
            while (true) {
                byte[] body = readFrame(in, head);
                Command command = commands.get(head[0]);
                if (head[0] != 1001 && c.uid == null && command != null && head[0] != 7) {
                    continue; // not authenticated: no answer
                }
                byte[] reply = command == null ? new byte[0] : command.answer(c, body);
                if (reply != null && head[1] != 0) {
                    c.write(head[0], head[1], reply);
                }
            }
        } catch (Exception e) {
            if (c.uid != null) {
                online.remove(c.uid, c);
            }
            try {
                c.socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static byte[] auth(Conn c, byte[] body) throws Exception {
        Auth.AuthRequest r = Auth.AuthRequest.parseFrom(body);
        Auth.AuthResponse.Builder out = Auth.AuthResponse.newBuilder()
                .setTimestamp(System.currentTimeMillis()).setSessionId(r.getSessionId());
        if (r.getUid().isEmpty() || !r.getUid().equals(ImApi.tokens.get(r.getToken()))) {
            if (c.uid != null) {
                online.remove(c.uid, c); // a failed auth (as after logout) leaves the link signed out
                c.uid = null;
            }
            return out.setCode(2010003).setMsg("token invalid").build().toByteArray();
        }
        c.uid = r.getUid();
        Conn old = online.put(r.getUid(), c);
        if (old != null && old != c) {
            old.write(1003, 0, Kickout.KickoutRequest.newBuilder().setReason(2010004)
                    .setMessage("logged in on another device").build().toByteArray());
        }
        return out.setCode(0).setMsg("ok").build().toByteArray();
    }

    private static byte[] c2cSend(Conn c, byte[] body) throws Exception {
        C2CSend.C2CSendRequest r = C2CSend.C2CSendRequest.parseFrom(body);
        if (!c.uid.equals(r.getFrom()) || r.getTo().isEmpty()) {
            return C2CSend.C2CSendResponse.getDefaultInstance().toByteArray();
        }
        Msg m = new Msg(ids.incrementAndGet(), r.getFrom(), r.getFromName(), r.getTo(), r.getType(),
                r.getContent(), System.currentTimeMillis());
        messages.add(m);
        push(m.to, 1007, C2CPush.C2CPushRequest.newBuilder().setFrom(m.from).setTo(m.to)
                .setFromName(m.fromName).setType(m.type).setContent(m.content).setMsgid(m.id)
                .setTimestamp(m.time).setServerSeq(m.id).build().toByteArray());
        return C2CSend.C2CSendResponse.newBuilder().setMsgid(m.id).setTimestamp(m.time)
                .setServerSeq(m.id).build().toByteArray();
    }

    private static byte[] roomSend(Conn c, byte[] body) throws Exception {
        UpLinkMsg.UpLinkMsgRequest r = UpLinkMsg.UpLinkMsgRequest.parseFrom(body);
        long id = ids.incrementAndGet();
        long now = System.currentTimeMillis();
        rooms.computeIfAbsent(r.getGroupId(), k -> new CopyOnWriteArrayList<>()).add(MsgSync.LiveOnlineMsg.newBuilder()
                .setChatId(r.getGroupId()).setMsgid(id).setCmdid(6501).setFromUid(c.uid).setFromName(r.getFromName())
                .setFromAvatar(r.getFromAvatar()).setContentType(r.getMsgType()).setContent(r.getContent())
                .setSendTime(now).setExtra(r.getExtra()).build());
        byte[] notify = MsgSync.LiveNotifyRequest.newBuilder().setChatId(r.getGroupId()).setMsgid(id).build().toByteArray();
        for (Map.Entry<String, Conn> other : online.entrySet()) {
            if (other.getValue() != c) {
                push(other.getKey(), 6504, notify);
            }
        }
        return UpLinkMsg.UpLinkMsgResponse.newBuilder().setCode(0).setMsgid(id).setTimestamp(now).build().toByteArray();
    }

    private static byte[] recall(Conn c, byte[] body) throws Exception {
        MessageRecallSend.MessageRecallSendRequest r = MessageRecallSend.MessageRecallSendRequest.parseFrom(body);
        Msg target = null;
        for (Msg m : messages) {
            if (m.id == r.getRecallMsgId() && m.from.equals(c.uid)) {
                target = m;
            }
        }
        MessageRecallSend.MessageRecallSendResponse.Builder out = MessageRecallSend.MessageRecallSendResponse.newBuilder();
        if (target == null) {
            return out.setStatus(1).build().toByteArray();
        }
        target.recalled = true;
        long id = ids.incrementAndGet();
        long now = System.currentTimeMillis();
        push(target.to, 1020, MessageRecallPush.MessageRecallPushRequest.newBuilder().setFrom(c.uid)
                .setFromName(r.getFromName()).setChatId(r.getType() == 0 ? c.uid : r.getChatId()).setType(r.getType())
                .setContent(r.getContent()).setRecallMsgId(target.id).setMsgid(id).setTimestamp(now)
                .setServerSeq(id).build().toByteArray());
        return out.setStatus(0).setMsgid(id).setTimestamp(now).build().toByteArray();
    }

    private static byte[] chatSync(Conn c, byte[] body) throws Exception {
        ChatSyncSend.ChatSyncSendRequest r = ChatSyncSend.ChatSyncSendRequest.parseFrom(body);
        long id = ids.incrementAndGet();
        Conn other = online.get(c.uid);
        if (other != null && other != c) {
            other.write(1018, 0, ChatSyncPush.ChatSyncPushRequest.newBuilder().setChatId(r.getChatId())
                    .setChatType(r.getChatType()).setCtrlType(r.getCtrlType()).setMsgid(id).setTimestamp(System.currentTimeMillis())
                    .build().toByteArray());
        }
        return ChatSyncSend.ChatSyncSendResponse.newBuilder().setMsgid(id)
                .setTimestamp(System.currentTimeMillis()).build().toByteArray();
    }

    /** Messages between the user and the peer, oldest first. */
    private static List<Msg> between(String uid, String peer) {
        List<Msg> out = new ArrayList<>();
        for (Msg m : messages) {
            if (!m.recalled && (m.from.equals(uid) && m.to.equals(peer) || m.from.equals(peer) && m.to.equals(uid))) {
                out.add(m);
            }
        }
        return out;
    }

    private static byte[] pullOffline(Conn c, byte[] body) throws Exception {
        PullOfflineMsg.PullOfflineMsgRequest r = PullOfflineMsg.PullOfflineMsgRequest.parseFrom(body);
        PullOfflineMsg.PullOfflineMsgResponse.Builder out = PullOfflineMsg.PullOfflineMsgResponse.newBuilder();
        for (PullOfflineMsg.Chat chat : r.getChatsList()) {
            PullOfflineMsg.ChatMessage.Builder cm = PullOfflineMsg.ChatMessage.newBuilder()
                    .setChatId(chat.getChatId()).setChatType(chat.getChatType());
            for (Msg m : between(c.uid, String.valueOf(chat.getChatId()))) {
                if (m.id > chat.getMaxMsgId() && (r.getLimit() <= 0 || cm.getMsgsCount() < r.getLimit())) {
                    cm.addMsgs(PullOfflineMsg.OfflineMsg.newBuilder().setChatId(chat.getChatId())
                            .setChatType(chat.getChatType()).setMsgid(m.id).setCmdid(1007).setFromUid(m.from)
                            .setFromName(m.fromName).setContentType(m.type).setContent(m.content)
                            .setSendTime(m.time).setServerSeq(m.id));
                }
            }
            out.addMsgs(cm);
        }
        return out.setStatus(0).build().toByteArray();
    }

    private static byte[] history(Conn c, byte[] body) throws Exception {
        PullHistory.PullHistoryRequest r = PullHistory.PullHistoryRequest.parseFrom(body);
        List<Msg> all = between(c.uid, r.getOtheruid().isEmpty() ? String.valueOf(r.getChatId()) : r.getOtheruid());
        PullHistory.PullHistoryResponse.Builder out = PullHistory.PullHistoryResponse.newBuilder();
        for (int i = all.size() - 1; i >= 0 && (r.getLimit() <= 0 || out.getMsgCount() < r.getLimit()); i--) {
            Msg m = all.get(i);
            if (r.getOffset() <= 0 || m.id < r.getOffset()) {
                out.addMsg(PullHistory.PullHistoryMsg.newBuilder().setMsgid(m.id).setCmdid(1007)
                        .setChatId(r.getChatId()).setChatType(r.getChatType()).setFrom(m.from)
                        .setFromName(m.fromName).setTo(m.to).setType(m.type).setContent(m.content)
                        .setSendTime(m.time).setServerSeq(m.id));
            }
        }
        return out.build().toByteArray();
    }
}
