/*
 * Holds the invited buyer's state for one call room and reports each pop-up event through
 * TrackHelper. Every event uses the name "client_invitation" together with the scene and store ids
 * fixed at construction. requestCallClientInfo fills the bound fields from the room's extra JSON
 * and decides whether the pop-up shows. onClientDateClose and release clear the buyer id that the
 * later events carry.
 */
package invitation;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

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
    /**
     * "" means there is no buyer, and it is the id sent with the phone and window events.
     */
    private String clientUserId = "";

    /** What the invitation pop-up of the call room binds. */
    public final ObservableField<String> clientName = new ObservableField<>("");
    public final ObservableField<String> statusText = new ObservableField<>("");
    public final ObservableField<String> promptText = new ObservableField<>("");
    public final ObservableField<String> currentClientDatePopTime = new ObservableField<>("");
    public final ObservableField<String> currentClientDatePopTimeSmall = new ObservableField<>("");
    public final ObservableBoolean showClientDatePop = new ObservableBoolean(false);
    public final ObservableBoolean hasShowPhoneCall = new ObservableBoolean(false);
    public final ObservableBoolean clientDatePopFolderState = new ObservableBoolean(false);

    public ClientInvitationHelper(TrackHelper trackHelper, String storeId, String sceneId) {
        this.trackHelper = trackHelper;
        this.storeId = storeId;
        this.sceneId = sceneId;
    }

    public void requestCallClientInfo(Activity activity, JSONObject extra) {
        // A null extra blanks every field, and missing keys give "".
        clientUserId = extra == null ? "" : extra.optString("chdUserId", "");
        clientName.set(extra == null ? "" : extra.optString("clientName", ""));
        currentClientDatePopTime.set(extra == null ? "" : extra.optString("appointmentTime", ""));
        // The small time is a plain copy of the full one, with no separate formatting.
        currentClientDatePopTimeSmall.set(currentClientDatePopTime.get());
        // Example: extra {"chdUserId":"42"} shows the pop-up, while {} or a null extra hides it.
        showClientDatePop.set(!clientUserId.isEmpty());
        // The "show" event is tracked even when the pop-up stays hidden, with "" as its id in that
        // case.
        trackHelper.track("client_invitation", sceneId, storeId, "show", clientUserId);
    }

    public void onClientDateClose(String chdUserId) {
        trackHelper.track("client_invitation", sceneId, storeId, "close", chdUserId);
        // Only a close for the current buyer clears the state. A different or null id is still
        // tracked but leaves the pop-up showing.
        if (chdUserId != null && chdUserId.equals(clientUserId)) {
            clientUserId = "";
            showClientDatePop.set(false);
        }
    }

    public void trackClientPopClick(String status) {
        trackHelper.track("client_invitation", sceneId, storeId, "click", status);
    }

    public void trackCallPhoneClick() {
        // Nothing in this class ever sets this back to false.
        hasShowPhoneCall.set(true);
        trackHelper.track("client_invitation", sceneId, storeId, "call_phone", clientUserId);
    }

    public void jumpCallWindow(Activity activity) {
        // Records the call_window event with the current buyer id.
        trackHelper.track("client_invitation", sceneId, storeId, "call_window", clientUserId);
    }

    public void release() {
        // Clears only the buyer id. The bound fields and the pop-up flag keep their values.
        clientUserId = "";
    }

    /**
     * Each getter returns the same public field, so binding through a getter or through the field
     * watches the same object.
     */
    public ObservableField<String> getClientName() {
        return clientName;
    }

    public ObservableField<String> getStatusText() {
        return statusText;
    }

    public ObservableField<String> getPromptText() {
        return promptText;
    }

    public ObservableField<String> getCurrentClientDatePopTime() {
        return currentClientDatePopTime;
    }

    public ObservableField<String> getCurrentClientDatePopTimeSmall() {
        return currentClientDatePopTimeSmall;
    }

    public ObservableBoolean getShowClientDatePop() {
        return showClientDatePop;
    }

    public ObservableBoolean getHasShowPhoneCall() {
        return hasShowPhoneCall;
    }

    public ObservableBoolean getClientDatePopFolderState() {
        return clientDatePopFolderState;
    }
}
