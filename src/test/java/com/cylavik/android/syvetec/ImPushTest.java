package com.cylavik.android.syvetec;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cylavik.chat.CspIMPushActivity;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * an IM push opened from its notification is handed on as a container message for the RN side
 * (syvetec://router/sendContainerMessage); no screen of the tree takes container messages, so the
 * link is not started (a device would throw ActivityNotFoundException) and the push screen closes.
 */
@RunWith(HostRunner.class)
public class ImPushTest {

    @Test
    public void pushScreenClosesWithoutStartingALinkNothingTakes() throws Exception {
        ChatMsgEntity msg = new ChatMsgEntity();
        msg.setConvId(2002L);
        msg.setExtra("{\"carId\":\"7\"}");
        Intent push = new Intent(RuntimeEnvironment.getApplication(), CspIMPushActivity.class)
                .putExtra("chat_msg", msg).putExtra("conv_id", 2002L).putExtra("title", "Dealer 2002").putExtra("content", "hi");
        CspIMPushActivity activity = Robolectric.buildActivity(CspIMPushActivity.class, push).create().get();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
