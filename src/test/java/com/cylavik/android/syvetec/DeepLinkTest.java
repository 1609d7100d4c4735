package com.cylavik.android.syvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.cylavik.android.main.main.MainActivity;
import com.cylavik.biz_auctioncar.auction.AuctionTabsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Links into the app (syvetec://openapi/<action>), delivered as Android delivers a VIEW intent. */
@RunWith(HostRunner.class)
public class DeepLinkTest {

    static void open(AppDriver app, String link) {
        app.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.top().getPackageName()));
    }

    @Test
    public void openHomeLinkSelectsTheTabItNames() {
        AppDriver app = MainShellTest.startAtHome();
        open(app, "syvetec://openapi/openHome?tabCode=auction");
        assertEquals(MainActivity.class, app.top().getClass());
        assertTrue(app.visibleFragments().get(0) instanceof AuctionTabsFragment);
    }

    @Test
    public void unknownActionLeavesTheMainScreenAsItIs() {
        AppDriver app = MainShellTest.startAtHome();
        open(app, "syvetec://openapi/noSuchAction");
        assertEquals(MainActivity.class, app.top().getClass());
    }
}
