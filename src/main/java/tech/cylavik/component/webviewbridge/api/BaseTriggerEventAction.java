package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;

import org.json.JSONObject;

/**
 * Base for a page's own "triggerEvent" handler: the event's data goes to getTriggerData.
 */
public abstract class BaseTriggerEventAction extends BaseJsAction {

    @Override
    public String getActionName() {
        return "triggerEvent";
    }

    @Override
    public boolean checkParams(Object params) {
        getTriggerData((JSONObject) params);
        return true;
    }

    @Override
    public Object execute(Activity activity) {
        return null;
    }

    public abstract void getTriggerData(JSONObject jsonObject);
}
