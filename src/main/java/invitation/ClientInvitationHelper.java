package invitation;

import android.app.Activity;

import com.cylavik.liveshow.utils.TrackHelper;

import org.json.JSONObject;

/**
 * The buyer-invitation part of a call room: which invited buyer the call is for (from the room's
 * extra data), and the tracking of the invitation pop-up, its phone button and its closing.
 */
public class ClientInvitationHelper {

    private final TrackHelper trackHelper;
    private final String storeId;
    private final String sceneId;
    private String clientUserId = "";

    public ClientInvitationHelper(TrackHelper trackHelper, String storeId, String sceneId) {
        this.trackHelper = trackHelper;
        this.storeId = storeId;
        this.sceneId = sceneId;
    }

    public void requestCallClientInfo(Activity activity, JSONObject extra) {
        clientUserId = extra == null ? "" : extra.optString("chdUserId", "");
        trackHelper.track("client_invitation", sceneId, storeId, "show", clientUserId);
    }

    public void onClientDateClose(String chdUserId) {
        trackHelper.track("client_invitation", sceneId, storeId, "close", chdUserId);
        if (chdUserId != null && chdUserId.equals(clientUserId)) {
            clientUserId = "";
        }
    }

    public void trackClientPopClick(String status) {
        trackHelper.track("client_invitation", sceneId, storeId, "click", status);
    }

    public void trackCallPhoneClick() {
        trackHelper.track("client_invitation", sceneId, storeId, "call_phone", clientUserId);
    }

    public void jumpCallWindow(Activity activity) {
        trackHelper.track("client_invitation", sceneId, storeId, "call_window", clientUserId);
    }

    public void release() {
        clientUserId = "";
    }
}
