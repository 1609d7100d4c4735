/*
 * Bridges the web page's controlCheckCarFlowPop call to the panel given through setSopInterface.
 * checkParams parses the JSON and keeps its open flag, then execute opens or closes the panel and
 * replies with whether the panel is now open.
 */
package checkcar;

import android.content.Context;

import com.cylavik.liveshow.ui.decorator.PopController;
import com.torsavex.awesome.hybrid.nativeapi.NativeApi;
import com.torsavex.awesome.hybrid.nativeapi.Response;

import org.json.JSONObject;

/**
 * controlCheckCarFlowPop: the inspection room's SOP page opens or closes its pop panel
 * ({"open": true|false}); the SOP page hands it the room's panel.
 */
public final class CheckCarFlowApi implements NativeApi {
    private PopController sopInterface;
    private boolean open;

    public void setSopInterface(PopController sopInterface) {
        this.sopInterface = sopInterface;
    }

    @Override
    public String getName() {
        return "controlCheckCarFlowPop";
    }

    @Override
    public boolean checkParams(String data) {
        try {
            JSONObject json = new JSONObject(data);
            if (!json.has("open")) {
                return false;
            }
            // The flag stays on the instance until the next execute call, so checkParams has to
            // run first.
            open = json.optBoolean("open");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public Response execute(Context context) {
        if (sopInterface == null) {
            return Response.error(-1, "no pop");
        }
        if (open) {
            sopInterface.openPop();
        } else {
            sopInterface.closePop();
        }
        // The reply carries the panel's state after the call, not the flag that was asked for.
        return Response.createSuccess(sopInterface.isPopOpen());
    }
}
