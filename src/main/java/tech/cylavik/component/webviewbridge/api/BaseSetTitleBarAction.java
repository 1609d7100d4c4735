/*
 * Handles the synchronous "setTitleBar" action. checkParams copies the JSON fields into a fresh
 * TitleBarInfo. execute passes that info to the subclass's setTitleBar and replies with an empty
 * JSON object. TitleBarInfo's helper methods tell the subclass which parts were sent, treating
 * empty strings as absent.
 */
package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;
import android.text.TextUtils;

import org.json.JSONObject;

public abstract class BaseSetTitleBarAction extends BaseJsAction {

    private TitleBarInfo titleBarInfo;

    public class TitleBarInfo {
        public String rightButtonText = "";
        public String rightButtonIcon = "";
        public String rightButtonTextColor = "";
        public String title="标题";
        public String backGroundColor="";

        public boolean hasBackGroundColor(){
            return !TextUtils.isEmpty(backGroundColor);
        }

        public boolean hasRightBtn(){
            // A right button counts as present if either an icon or a text was sent.
            return !TextUtils.isEmpty(rightButtonIcon) || !TextUtils.isEmpty(rightButtonText);
        }

        public boolean isShareRightBtn(){
            return TextUtils.equals(rightButtonIcon, "share");
        }

        public boolean isPhoneRightBtn() {
            return TextUtils.equals(rightButtonIcon, "tel");
        }

        /**
         * Text takes priority over the icon. For example, icon "share" with text "Go" makes
         * hasRightBtn true and useText true.
         */
        public final boolean useText() {
            return hasRightBtn() && (!TextUtils.isEmpty(rightButtonText));
        }

        public boolean hasRightButtonColor(){
            return !TextUtils.isEmpty(rightButtonTextColor);
        }
    }

    @Override
    public boolean checkParams(Object param) {
        // A new TitleBarInfo is built for each request. optString turns missing keys into "", so
        // the title field's own default is always overwritten. Validation never fails.
        titleBarInfo = new TitleBarInfo();
        JSONObject object = (JSONObject) param;
        titleBarInfo.title = object.optString("title");
        titleBarInfo.rightButtonIcon = object.optString("right_btn_icon");
        titleBarInfo.rightButtonText = object.optString("right_btn_text");
        titleBarInfo.rightButtonTextColor = object.optString("right_btn_text_color");
        titleBarInfo.backGroundColor = object.optString("backgroundcolor");

        return true;
    }

    @Override
    public Object execute(Activity activity) {
        setTitleBar(activity, titleBarInfo);
        return new JSONObject();
    }

    public abstract void setTitleBar(Activity activity, TitleBarInfo info);

    @Override
    public String getActionName() {
        return "setTitleBar";
    }

}
