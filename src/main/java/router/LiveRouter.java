package router;

import android.content.Context;
import android.os.Bundle;

import com.cylavik.biz_common.other.openapi.OpenApiDispatcher;
import com.cylavik.biz_common.other.openapi.OpenApiParams;

/**
 * Opens an open-api action with its parameters (the push form of a syvetec://openapi/ link), through
 * the app's open-api handlers.
 */
public class LiveRouter {

    public void open(Context context, String action, Bundle params) {
        new OpenApiDispatcher().resolve(new OpenApiParams() {
            @Override
            public Bundle getParams() {
                return params;
            }

            @Override
            public String getAction() {
                return action;
            }
        }).dispatch(context);
    }
}
