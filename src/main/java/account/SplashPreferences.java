package account;

import com.cylavik.cspsdk.common.AppInfoUtil;
import com.cylavik.cspsdk.common.AppPrefs;

import app.base.init.AppContext;

/**
 * What the splash keeps about the app's start: whether the first start's pages are still to come,
 * and the channel the app was installed from.
 */
public class SplashPreferences {

    private static final SplashPreferences INSTANCE = new SplashPreferences();

    public static SplashPreferences getInstance() {
        return INSTANCE;
    }

    /** True until the first start has passed the tag picker. */
    public boolean isFirstLaunch() {
        return !AppPrefs.getInstance().isShowedSelectTag();
    }

    public String getAppChannel() {
        return AppInfoUtil.getChannel(AppContext.get());
    }
}
