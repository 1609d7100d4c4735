// Stand-in for the beauty SDK's licence loader (XMagic LicenceCheck). It always refuses: loading a
// licence reports failure and no licence is ever held, so the app takes its own refused path.
package com.tencent.xmagic.license;

import android.content.Context;

public class LicenceCheck {
    /** The loader's answer when the licence is refused. */
    public static final int LICENCE_REFUSED = -1;

    private static final LicenceCheck INSTANCE = new LicenceCheck();
    private LicenceCheckListener listener;

    public interface LicenceCheckListener {
        void onLicenceLoaded(int result, String reason);
    }

    public static LicenceCheck getInstance() {
        return INSTANCE;
    }

    public void setListener(LicenceCheckListener listener) {
        this.listener = listener;
    }

    public void setXMagicLicense(Context context, String licenceUrl, String key) {
        if (listener != null) {
            listener.onLicenceLoaded(LICENCE_REFUSED, "licence refused");
        }
    }

    /** No licence is held. */
    public String getBase64Licence() {
        return "";
    }

    public String getLicensePathBase64() {
        return "";
    }
}
