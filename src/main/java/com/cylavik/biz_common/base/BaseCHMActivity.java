package com.cylavik.biz_common.base;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class BaseCHMActivity extends BaseActivity {
    // Leaves the system bar untouched.
    @Override
    public void handleSystemBar() {
    }

    /** Live pages check that their live show still runs. */
    public void checkLiveStatus() {
    }

    /** Live pages restart their live show. */
    public void onRestartLive() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the Matrix trace only after the framework has handled it.
        AppMethodBeat.at(this, hasFocus);
    }
}
