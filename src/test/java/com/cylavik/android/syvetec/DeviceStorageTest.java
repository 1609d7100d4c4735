package com.cylavik.android.syvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.QueuedWork;
import android.util.ArrayMap;

import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.spsecured.SecureStorage;
import com.cylavik.wx.deviceinfo.DeviceID;
import com.cylavik.wx.deviceinfo.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import tech.cylavik.component.network.PhoneInfoHelper;

/** The device id the app works out at start, and its key-value store across a restart. */
@RunWith(HostRunner.class)
public class DeviceStorageTest {

    @Test
    public void deviceIdIsWorkedOutWithoutTheOaidService() {
        MainShellTest.startAtHome();
        DeviceID.DeviceIDEntity id = DeviceInfo.getDeviceID();
        // the OAID service (MSA stand-in) has none on this device: the id comes from the next source
        assertNotEquals(DeviceID.IDSource.IDS_MSA, id.mSource);
        assertNotEquals(DeviceID.IDSource.IDS_UNKNOWN, id.mSource);
        assertFalse(id.mDeviceID.isEmpty());
        assertEquals(id.mDeviceID, PhoneInfoHelper.IMEI);
        assertEquals(id.mDeviceID, DeviceInfo.getDeviceID().mDeviceID);
    }

    @Test
    public void sessionIsReadBackFromTheStoreAfterARestart() throws Exception {
        SigninTest.signIn().closeAll();
        String token = UserSession.getInstance().getToken();
        assertFalse(token.isEmpty());
        // a new process: pending writes reach the file, and the store is opened anew from it
        QueuedWork.waitToFinish();
        java.lang.reflect.Field cache = Class.forName("android.app.ContextImpl").getDeclaredField("sSharedPrefsCache");
        cache.setAccessible(true);
        ((ArrayMap<?, ?>) cache.get(null)).clear();
        SecureStorage.init(RuntimeEnvironment.getApplication(), "syvetec_21");
        assertEquals(token, UserSession.getInstance().getToken());
        assertEquals(SigninTest.PHONE, UserSession.getInstance().getPhone());
    }
}
