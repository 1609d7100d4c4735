// Stand-in for the MIUI enterprise SDK's install observer (an AIDL binder interface of the system's
// enterprise service): the callback the app's observer stub receives.
package com.miui.enterprise;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IApplicationInstallObserver extends IInterface {
    void applicationInstalled(String packageName, boolean success, String msg, int extra);

    abstract class Stub extends Binder implements IApplicationInstallObserver {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
