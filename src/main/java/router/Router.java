package router;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app's page and service router, as its callers name it: the ARouter that the Application sets
 * up.
 */
public final class Router {

    private Router() {
    }

    public static ARouter getInstance() {
        return ARouter.getInstance();
    }
}
