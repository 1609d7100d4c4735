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
    public void sharedIdCacheHoldingOtherTypesIsNotRead() throws Exception {
        MainShellTest.startAtHome();
        String id = DeviceInfo.getDeviceID().mDeviceID;
        // a device before Android 10, the app's own cache gone: the id cache on shared storage is read at start; there
        // another app left a map of its own types under the cache's name
        android.content.pm.ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        int target = info.targetSdkVersion;
        info.targetSdkVersion = 28;
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "wx_devid_cache").delete();
        java.io.File shared = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "cylavik/data/.a0f89/d08ch4f6a5");
        shared.getParentFile().mkdirs();
        java.util.HashMap<DeviceID.IDSource, Object> other = new java.util.HashMap<>();
        other.put(DeviceID.IDSource.IDS_LEGACY_IMEI_EXTERNAL, new java.util.ArrayList<>(java.util.List.of("860000000000001")));
        try (java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(new java.io.FileOutputStream(shared))) {
            out.writeObject(other);
        }
        try {
            DeviceID.getInstance().initialize(RuntimeEnvironment.getApplication(), "test");
            assertEquals(id, DeviceInfo.getDeviceID().mDeviceID);
        } finally {
            info.targetSdkVersion = target;
            shared.delete();
        }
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
