package com.cylavik.android.syvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.cylavik.chat.CspIMPushActivity;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** J88: an IM push opened from its notification becomes the container message for the RN side. */
@RunWith(HostRunner.class)
public class ImPushTest {

    @Test
    public void pushBecomesContainerMessage() throws Exception {
        ChatMsgEntity msg = new ChatMsgEntity();
        msg.setConvId(2002L);
        msg.setExtra("{\"carId\":\"7\"}");
        Intent push = new Intent(RuntimeEnvironment.getApplication(), CspIMPushActivity.class)
                .putExtra("chat_msg", msg).putExtra("conv_id", 2002L).putExtra("title", "Dealer 2002").putExtra("content", "hi");
        CspIMPushActivity activity = Robolectric.buildActivity(CspIMPushActivity.class, push).create().get();
        assertTrue(activity.isFinishing());

        Uri link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData();
        assertEquals("/sendContainerMessage", link.getPath());
        assertEquals("MSG_IM_OPEN_CHAT_EVENT", link.getQueryParameter("callbackId"));
        JSONObject data = new JSONObject(new String(Base64.decode(link.getQueryParameter("data"), Base64.NO_WRAP), "UTF-8"));
        assertEquals("2002", data.getString("chatId"));
        assertEquals("{\"carId\":\"7\"}", data.getString("messageExtra"));
    }
}
