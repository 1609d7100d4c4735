/*
 * Bridge action "back" that accepts any parameters. When run, it finishes the given activity and
 * returns null as its result.
 */
package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;

import com.tencent.matrix.trace.core.AppMethodBeat;

/***
 * 返回上一页
 */
public class BackAction extends BaseJsAction {
    @Override
    public boolean checkParams(Object params) {
        return true;
    }

    @Override
    public Object execute(Activity activity) {
        AppMethodBeat.i(129586);
        activity.finish();
        AppMethodBeat.o(129586);
        return null;
    }

    @Override
    public String getActionName() {
        return "back";
    }
}
