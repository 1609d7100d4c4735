/*
 * Starts the app at home and asks the backend for the home scene's A/B groups, then checks that
 * the query succeeded, the home-page experiment sits in exactly one group, and a result map was
 * stored.
 */
package com.cylavik.android.syvetec;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.cylavik.cspsdk.ABTestConfig;
import com.cylavik.spsecured.SecurityInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A/B groups asked from the backend after the start, kept in the app's storage. */
@RunWith(HostRunner.class)
public class AbGroupsTest {

    @Test
    public void groupsComeFromTheServerAndAreKept() {
        AppDriver app = MainShellTest.startAtHome();
        // A one-element array, since the lambda may only capture an effectively final variable.
        boolean[] result = new boolean[1];
        ABTestConfig.getInstance().queryGroups("home", success -> result[0] = success);
        // settle runs pending main-thread work until the app rests, so the callback has run before
        // the check.
        app.settle();
        assertTrue(result[0]);
        String home = ABTestConfig.AB_EXP.HOME_PAGE.getId();
        // XOR fails when the experiment is in both groups or in neither.
        assertTrue(ABTestConfig.getInstance().isGroupA(home) ^ ABTestConfig.getInstance().isGroupB(home));
        assertNotEquals("{}", SecurityInitializer.getInstance().getString("key_ab_result_map", "{}"));
    }
}
