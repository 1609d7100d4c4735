// Stand-in for the OPPO (HeyTap) push SDK: a callback with empty defaults.
package com.heytap.mcssdk.callback;

public class PushAdapter {
    public void onRegister(int responseCode, String registerID) {
    }
}
