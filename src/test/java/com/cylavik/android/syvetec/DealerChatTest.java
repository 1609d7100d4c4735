package com.cylavik.android.syvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.biz_common.service.CspIMChatService;
import com.cylavik.chat.CspDealerChatActivity;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.im.dealersdk.DealerChatActivity;
import com.cylavik.im.dealersdk.ConversationActivity;
import com.cylavik.im.dealersdk.chatpanel.ChatEditLayout;
import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.ChatRowCardSystem;
import com.cylavik.im.dealersdk.chatrow.ChatRowCardUser;
import com.cylavik.im.dealersdk.entity.MenuBean;
import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.android.reactnative.CSPReactPackage;
import com.cylavik.android.reactnative.nativemodule.CHDNativeApiModule;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.cylavik.pigeon.protocol.protobuf.C2CPush;
import com.cylavik.pigeon.protocol.protobuf.C2CSend;
import com.cylavik.pigeon.protocol.protobuf.MessageRecallSend;
import com.cylavik.pigeon.protocol.protobuf.MessageRecallPush;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import util.ConvIdUtils;

/**
 * the dealer chat screen (/message/imDealerChat). The app's IM signs the dealer in when they sign in; a customer's
 * message shows in the chat, the dealer's reply reaches the customer, and the dealer recalls it;
 * the customer's recall leaves its notice in the chat;
 * the conversation list shows the chat;
 * signed in elsewhere, the dealer is kicked out and the chat closes; signing out signs out of the IM.
 */
@RunWith(HostRunner.class)
public class DealerChatTest {

    /** Waits for what the long link brings, letting the screen's timers run (it batches refreshes). */
    static void shows(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dealerChatsWithACustomerOverTheLongLink() throws Exception {
        AppDriver app = MainShellTest.startAtHome();
        // signing in (as the sign-in page does) signs the dealer in on the IM too
        UserSession.getInstance().saveLogin("13800000000", "1001", "token-1001", 86400);
        EventBus.getDefault().post(new UserSession.SessionExtras());
        ImLongLinkTest.await(() -> ImSdkManager.getInstance().isAuthResult());

        ImLongLinkTest.Peer customer = new ImLongLinkTest.Peer("2002");
        customer.ask(1006, com.cylavik.pigeon.protocol.protobuf.C2CSend.C2CSendRequest.newBuilder().setFrom("2002")
                .setFromName("王先生").setTo("1001").setContent("这台车还在吗").build().toByteArray());
        long convId = ConvIdUtils.parseConvId("2002");
        ImLongLinkTest.await(() -> {
            ConversationEntity conv = DataManager.getInstance().getConversation(convId);
            return conv != null && conv.getLastMsgEntity() != null;
        });

        // the live page's chat list (chatArray on the bridge) names the customer as the last message's sender
        ReadableMap[] chats = new ReadableMap[1];
        ((CHDNativeApiModule) new CSPReactPackage().createNativeModules(new ReactApplicationContext(app.top())).get(0))
                .callNativeAPI("chatArray", JavaOnlyMap.of("filterType", "after", "filterTimeMillions", "0"), args -> chats[0] = (ReadableMap) args[0]);
        com.facebook.react.bridge.ReadableArray chatArray = chats[0].getMap("data").getArray("chatArray");
        String sender = null;
        for (int i = 0; i < chatArray.size(); i++) {
            if ("2002".equals(chatArray.getMap(i).getString("chatId"))) {
                sender = chatArray.getMap(i).getString("lastMsgSenderId");
            }
        }
        assertEquals("2002", sender);

        // the chat opens by its route, as the app's IM service opens it
        ARouter.getInstance().navigation(CspIMChatService.class).openChatPage("2002", "", "客户2002", "", "", false);
        Activity chat = app.settle();
        assertEquals(CspDealerChatActivity.class, chat.getClass());
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("这台车还在吗"));
        // the title names the customer whose message opened the conversation
        assertEquals("王先生", ((android.widget.TextView) chat.findViewById(com.cylavik.im.dealersdk.R.id.tv_center_title)).getText().toString());

        // the dealer types a reply and sends it: the customer gets it, the chat shows it
        ChatEditLayout input = chat.findViewById(com.cylavik.im.dealersdk.R.id.chat_edit_layout);
        // a delete just after a face in mid-text takes that face whole, not part of the one ending the text
        input.editTextContent.setText("[微笑]好[大笑]");
        input.editTextContent.setSelection(4);
        input.editTextContent.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DEL));
        assertEquals("好[大笑]", input.editTextContent.getText().toString());
        input.editTextContent.setText("在的，欢迎来看车");
        assertTrue(input.sendBtn.performClick());
        assertEquals("在的，欢迎来看车", C2CPush.C2CPushRequest.parseFrom(customer.read()).getContent());
        shows(() -> app.visibleTexts().contains("在的，欢迎来看车"));

        // a long press on the reply offers 撤回: the customer is told, the reply leaves the chat
        ListView list = chat.findViewById(com.cylavik.im.dealersdk.R.id.chat_content);
        ChatMsgEntity reply = null;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ChatMsgEntity m = (ChatMsgEntity) list.getAdapter().getItem(i);
            if ("在的，欢迎来看车".equals(m.getContent())) {
                reply = m;
            }
        }
        ((DealerChatActivity) chat).onBubbleLongClick(reply);
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        int recall = -1;
        for (int i = 0; i < menu.getListView().getAdapter().getCount(); i++) {
            if ("撤回".equals(((MenuBean) menu.getListView().getAdapter().getItem(i)).getItemName())) {
                recall = i;
            }
        }
        assertTrue(recall >= 0);
        menu.getListView().performItemClick(null, recall, recall);
        assertEquals(reply.getMsgSvrId(), MessageRecallPush.MessageRecallPushRequest.parseFrom(customer.read()).getRecallMsgId());
        shows(() -> !app.visibleTexts().contains("在的，欢迎来看车"));
        // the recalled reply was the last message: the conversation's last line reads its notice, not the reply
        assertEquals("你撤回了一条消息", ImChatMsgHelper.getInstance().extractText(DataManager.getInstance().getConversation(convId).getLastMsgEntity()));

        // the customer recalls a message: the chat shows the notice in its place and nothing more (its next message
        // shows as it comes)
        long wait = C2CSend.C2CSendResponse.parseFrom(customer.ask(1006, C2CSend.C2CSendRequest.newBuilder().setFrom("2002")
                .setFromName("王先生").setTo("1001").setContent("稍等").build().toByteArray())).getMsgid();
        shows(() -> app.visibleTexts().contains("稍等"));
        customer.ask(1019, MessageRecallSend.MessageRecallSendRequest.newBuilder().setFrom("2002").setFromName("王先生")
                .setChatId("1001").setContent("王先生撤回了一条消息").setRecallMsgId(wait).build().toByteArray());
        customer.send("2002", "1001", "明天上午可以吗");
        shows(() -> app.visibleTexts().contains("明天上午可以吗"));
        assertTrue(app.visibleTexts().contains("王先生撤回了一条消息"));
        assertFalse(app.visibleTexts().toString(), app.visibleTexts().contains("暂不支持此消息，请升级版本"));

        // the conversation list shows the chat with its last message; a tap opens the chat
        chat.finish();
        app.settle();
        ConversationActivity.startActivity(app.top());
        assertEquals(ConversationActivity.class, app.settle().getClass());
        shows(() -> app.visibleTexts().contains("明天上午可以吗"));
        assertTrue(MessageCentreTest.tap(app.top(), "明天上午可以吗"));
        assertEquals(DealerChatActivity.class, app.settle().getClass());
        // a dynamic card (type 131): its parts one under another, each read on one line across the row's column
        customer.ask(1006, C2CSend.C2CSendRequest.newBuilder().setFrom("2002").setFromName("王先生").setTo("1001").setType(31)
                .setContent("{\"cardId\":7,\"ver\":1,\"content\":{\"components\":[{\"t\":\"text\",\"c\":\"2019款 大众朗逸 1.5L 自动舒适版\"},"
                        + "{\"t\":\"text\",\"c\":\"现价7.50万，原价7.80万\"},"
                        + "{\"t\":\"btn\",\"c\":\"查看详情\"}]}}").build().toByteArray());
        shows(() -> app.visibleTexts().contains("查看详情"));
        assertEquals(1, SigninTest.find(app.top().getWindow().getDecorView(), android.widget.TextView.class, "原价7.80万").getLineCount());
        assertEquals(1, SigninTest.find(app.top().getWindow().getDecorView(), android.widget.TextView.class, "查看详情").getLineCount());
        // a voice message: back on the list, its row keeps the message's text to one line, the time readable beside it
        long voice = C2CSend.C2CSendResponse.parseFrom(customer.ask(1006, C2CSend.C2CSendRequest.newBuilder().setFrom("2002")
                .setFromName("王先生").setTo("1001").setType(2)
                .setContent("{\"url\":\"http://127.0.0.1/im/file/voice-2002.amr\",\"length\":5}").build().toByteArray())).getMsgid();
        app.top().finish();
        app.settle();
        shows(() -> app.visibleTexts().toString().contains("voice-2002.amr"));
        android.widget.TextView last = SigninTest.find(app.top().getWindow().getDecorView(), android.widget.TextView.class, "voice-2002.amr");
        android.widget.TextView time = (android.widget.TextView) ((android.view.ViewGroup) last.getParent()).getChildAt(1);
        assertEquals(1, last.getLineCount());
        assertTrue(last.getLayout().getEllipsisCount(0) > 0);
        assertTrue(last.getRight() <= time.getLeft());
        assertTrue(time.getWidth() - time.getPaddingLeft() >= time.getPaint().measureText(time.getText().toString()));
        // the customer recalls it and writes again: the badge counts that message alone, not the recall's hidden notice
        customer.ask(1019, MessageRecallSend.MessageRecallSendRequest.newBuilder().setFrom("2002").setFromName("王先生")
                .setChatId("1001").setContent("王先生撤回了一条消息").setRecallMsgId(voice).build().toByteArray());
        customer.send("2002", "1001", "那就明天见");
        shows(() -> app.visibleTexts().contains("那就明天见"));
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("1"));

        // kick-out: the same dealer signs in elsewhere, the IM server kicks this login out, the chat page closes
        ARouter.getInstance().navigation(CspIMChatService.class).openChatPage("2002", "", "客户2002", "", "", false);
        Activity again = app.settle();
        assertEquals(CspDealerChatActivity.class, again.getClass());
        ImLongLinkTest.Peer elsewhere = new ImLongLinkTest.Peer("1001");
        shows(again::isFinishing);
        elsewhere.socket.close();
        customer.socket.close();

        // signing out (as the mine page does) signs the dealer out of the IM too; the app's own notifications stay
        android.app.NotificationManager nm = (android.app.NotificationManager) app.top().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        nm.notify(42, new android.app.Notification());
        UserSession.getInstance().clear();
        EventBus.getDefault().post(new UserSession.SessionExtras());
        assertEquals("0", IMLibManager.getInstance().getUid());
        assertEquals(1, nm.getActiveNotifications().length);
    }

    /** A card's own page acts for the dealer (sends the answer it carries); a page a card only opens does not. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cardActionsComeOnlyFromTheCardsOwnPage() throws Exception {
        AppDriver app = MainShellTest.startAtHome();
        UserSession.getInstance().saveLogin("13800000000", "1001", "token-1001", 86400);
        EventBus.getDefault().post(new UserSession.SessionExtras());
        ImLongLinkTest.await(() -> ImSdkManager.getInstance().isAuthResult());
        ImLongLinkTest.Peer customer = new ImLongLinkTest.Peer("2006");
        customer.socket.setSoTimeout(20000);
        customer.send("2006", "1001", "你好");
        ARouter.getInstance().navigation(CspIMChatService.class).openChatPage("2006", "", "客户2006", "", "", false);
        Activity chat = app.settle();
        shows(() -> app.visibleTexts().contains("你好"));
        ListView list = chat.findViewById(com.cylavik.im.dealersdk.R.id.chat_content);
        ChatMsgEntity hello = (ChatMsgEntity) list.getAdapter().getItem(list.getAdapter().getCount() - 1);
        String[][] cards = {
                {"{\"contentType\":\"URL\",\"openUrlAndroid\":\"https://pages.example.org/card\"}", "外部页面的回答"},
                {"{\"contentType\":\"HTML\",\"cardContent\":\"<p>报价</p>\"}", "卡片的回答"}};
        for (String[] card : cards) {
            ChatMsgEntity message = new ChatMsgEntity();
            message.setFrom("2006");
            message.setConvId(hello.getConvId());
            message.setConvType(hello.getConvType());
            message.setContent(card[0]);
            android.widget.BaseAdapter adapter = (android.widget.BaseAdapter) list.getAdapter();
            // the user's card and the system's card
            BaseChatRow[] rows = {new ChatRowCardUser(chat, message, 0, adapter, hello.getConvType(), hello.getConvId()),
                    new ChatRowCardSystem(chat, message, 0, adapter, hello.getConvType(), hello.getConvId())};
            for (BaseChatRow row : rows) {
                row.onSetUpView();
                android.webkit.WebView web = row.findViewById(row instanceof ChatRowCardUser
                        ? com.cylavik.im.dealersdk.R.id.user_webview : com.cylavik.im.dealersdk.R.id.system_webview);
                org.robolectric.Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "im-localaction://"
                        + java.net.URLEncoder.encode("[{\"act\":\"msg\",\"d\":{\"content\":\"" + card[1] + "\"}}]", "utf-8"));
            }
        }
        assertEquals("卡片的回答", C2CPush.C2CPushRequest.parseFrom(customer.read()).getContent());
        assertEquals("卡片的回答", C2CPush.C2CPushRequest.parseFrom(customer.read()).getContent());
        customer.socket.close();
    }

    /** A notice (type 105) shows its text whether it is one rich-text part or plain JSON of any style. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void noticesShowTheirText() throws Exception {
        AppDriver app = MainShellTest.startAtHome();
        UserSession.getInstance().saveLogin("13800000000", "1001", "token-1001", 86400);
        EventBus.getDefault().post(new UserSession.SessionExtras());
        ImLongLinkTest.await(() -> ImSdkManager.getInstance().isAuthResult());
        ImLongLinkTest.Peer customer = new ImLongLinkTest.Peer("2005");
        customer.send("2005", "1001", "你好");
        ARouter.getInstance().navigation(CspIMChatService.class).openChatPage("2005", "", "客户2005", "", "", false);
        app.settle();
        shows(() -> app.visibleTexts().contains("你好"));
        for (String notice : new String[] {"{\"richText\":[{\"text\":\"客户已查看报价\"}]}", "{\"text\":\"客户已到店\",\"style\":0}"}) {
            customer.ask(1006, C2CSend.C2CSendRequest.newBuilder().setFrom("2005").setFromName("李女士").setTo("1001").setType(5)
                    .setContent(notice).build().toByteArray());
        }
        shows(() -> app.visibleTexts().contains("客户已查看报价") && app.visibleTexts().contains("客户已到店"));
        customer.socket.close();
    }
}
