package biz;

import android.content.Context;

import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.widget.popup.NavigationController;

/**
 * The inspection session: the SDK's context from init; each examine starts with the previous work
 * order's navigation cleared, and release writes the current report out.
 */
public class BizManager {
    private static final BizManager INSTANCE = new BizManager();
    private Context mContext;

    public static BizManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public Context getContext() {
        return mContext;
    }

    public void prepare() {
        NavigationController.getInstance().clear();
    }

    public void release() {
        ReportManager.getInstance().forceSava();
        NavigationController.getInstance().clear();
    }
}
