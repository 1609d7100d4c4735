package com.cylavik.app_boot;

import com.tencent.tinker.loader.app.TinkerApplication;

public class CSPApplication extends TinkerApplication {

    public CSPApplication() {
        super(15, "com.cylavik.app_boot.CSPApplicationLike", "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
