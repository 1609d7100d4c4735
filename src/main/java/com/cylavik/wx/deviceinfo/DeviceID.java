/*
 * Picks one device identifier by trying sources in a fixed order: IMEI, legacy ID files in app
 * storage, legacy files on external storage, an OAID cached from the MSA SDK, the ANDROID_ID
 * setting, and finally a random UUID. It returns the first entity that has a known source and a
 * non-empty ID. Found IDs live in a map keyed by source, which is serialized to an app-private
 * file and, where platform and permissions allow, to a shared external file, and is restored from
 * those files in initialize. initialize must run before getDeviceID, because it sets the context
 * every lookup uses and starts the MSA query and a delayed background pass that fills the map.
 * Found IDs and MSA status are reported through StatisticTrack under the event id passed to
 * initialize.
 */
package com.cylavik.wx.deviceinfo;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.cylavik.statistic.StatisticTrack;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * 设备ID获取管理器（单例），按以下顺序获取：
 * 1. 读取IMEI
 * 2. 读取内部存储上旧的存放imei/device_id的文件
 * 3. 读取外部存储上旧的存放imei/device_id的文件
 * 4. 移动安全联盟(MSA)的oaid
 * 5. android_id
 * 6. 随机生成
 *
 *   存储ID时，尝试同时存到内部存储和外部存储
 *   内部：在应用的files目录下
 *   外部：在外部存储的/cylavik/data/.a0f89文件路径下
 */
public class DeviceID {


    /**
     * 业务自定义事件id
     */
    private String mBizEventId;
    /**
     * ID获取来源，用来track id
     */
    public enum IDSource {
        /**
         * 内部存储上，旧的存放imei的文件
         */
        IDS_LEGACY_IMEI_INTERNAL(0),
        /**
         * 外部存储上，旧的存放imei的文件
         */
        IDS_LEGACY_IMEI_EXTERNAL(1),
        /**
         * 内部存储上，旧的存放device_id的文件
         */
        IDS_LEGACY_DEVICE_ID_INTERNAL(2),
        /**
         * 外部存储上，旧的存放device_id的文件
         */
        IDS_LEGACY_DEVICE_ID_EXTERNAL(3),
        /**
         * 移动安全联盟的oaid
         */
        IDS_MSA(4),
        /**
         * 从android_id取出来的
         */
        IDS_SETTINGS_SECURE(5),
        /**
         * 读取imei
         */
        IDS_IMEI(6),
        /**
         * 直接随机生成的
         */
        IDS_RANDOM(7),
        /**
         * 未知
         */
        IDS_UNKNOWN(8);

        /**
         * Numeric code of each constant, distinct per constant, so a stored byte can be mapped
         * back by getValue; the codes do not follow the lookup order of getDeviceID, where IMEI
         * (6) is tried first.
         */
        private int source;

        IDSource(int source) {
            this.source = source;
        }

        /**
         * True when the given code equals this constant's code, e.g. IDS_MSA.compare(4) is true.
         */
        public boolean compare(int otherSource) {
            return this.source == otherSource;
        }

        /**
         * Linear scan over all constants; a code matching none of them maps to IDS_UNKNOWN, e.g.
         * getValue(4) gives IDS_MSA while getValue(9) or getValue(-1) gives IDS_UNKNOWN.
         */
        public static IDSource getValue(int otherSource) {
            IDSource[] sources = IDSource.values();
            for (int i = 0; i < sources.length; i++) {
                if (sources[i].compare(otherSource)) {
                    return sources[i];
                }
            }

            return IDS_UNKNOWN;
        }
    }


    /**
     * Value type stored in the cache map and written to both cache files; the fixed
     * serialVersionUID lets files written earlier be read back while the fields stay compatible.
     * Its defaults (unknown source, empty ID) fail isValidEntity, which is how the tryToGet
     * methods signal that nothing was found.
     */
    public static class DeviceIDEntity implements Serializable {
        private static final long serialVersionUID = -3991117086436633148L;

        public IDSource mSource = IDSource.IDS_UNKNOWN;
        public String mDeviceID = "";
    }

    /**
     * 过滤非法IMEI列表
     */
    private static final String[] ILLEGAL_IMEI = new String[] {"null", "unknown"};


    /**
     * Throws if the holder already has an instance, so a second construction, such as through
     * reflection, fails; during the holder's own initialization INSTANCE is still null and the
     * check passes.
     */
    private DeviceID() {
        if (DeviceIDHolder.INSTANCE != null) {
            throw new IllegalStateException("Already instantiated!");
        }
    }

    private Context mContext;

    /**
     * 当前跟踪的device entity for 上报新的source
     */
    private DeviceIDEntity mCurrentTrackingEntity;

    private static final String TAG = "DeviceID";

    /**
     * One entity per source at most, since the source is the key; replaced wholesale when a cache
     * file is deserialized, and added to by cacheEntity, putDeviceIDToMap and the MSA callback.
     */
    private HashMap<IDSource, DeviceIDEntity> mCachedDeviceIDs = new HashMap<>();

    /**
     * Holder idiom: the instance is created on the first call, and JVM class initialization
     * ensures only one is built.
     */
    public static DeviceID getInstance() {
        return DeviceIDHolder.INSTANCE;
    }

    /**
     * Rejects null or empty strings, strings made of one repeated character such as
     * "000000000000000", and the words in ILLEGAL_IMEI regardless of case, so "NULL" and "Unknown"
     * both return false while a mixed-digit string returns true.
     */
    private static boolean verifyIMEI(String imei) {

        if (TextUtils.isEmpty(imei)) {
            return false;
        }

        boolean sameNumber = true;
        Character first = imei.charAt(0);
        for (int i = 0; i < imei.length(); i++) {
            if (first != imei.charAt(i)) {
                sameNumber = false;
                break;
            }
        }

        if (sameNumber) {
            return false;
        } else {
            for (int i = 0; i < ILLEGAL_IMEI.length; i++) {
                if (ILLEGAL_IMEI[i].equalsIgnoreCase(imei)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Returns the cached IMEI entity if present; otherwise it reads TelephonyManager.getDeviceId
     * only below Android Q and only with READ_PHONE_STATE granted. An invalid or unreadable IMEI
     * yields the default, invalid entity, and a valid one is cached and persisted to both files.
     */
    private DeviceIDEntity tryToGetFromIMEI() {
        DeviceIDEntity deviceIDEntity = new DeviceIDEntity();
        if (mCachedDeviceIDs.containsKey(IDSource.IDS_IMEI)) {
            deviceIDEntity = mCachedDeviceIDs.get(IDSource.IDS_IMEI);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            if (verifyIMEI(imei)) {
                deviceIDEntity.mDeviceID = imei;
                deviceIDEntity.mSource = IDSource.IDS_IMEI;
                cacheEntity(deviceIDEntity);
            }
        }

        return deviceIDEntity;
    }

    /**
     * Adds an entry only when the source is not yet a key and the ID is non-empty, and returns
     * true only in that case; unlike cacheEntity it writes no file, so the caller must persist the
     * map after a batch of puts.
     */
    private boolean putDeviceIDToMap(IDSource source, String deviceID) {
        boolean succ = false;
        if (!mCachedDeviceIDs.containsKey(source) && !TextUtils.isEmpty(deviceID)) {
            DeviceIDEntity deviceIDEntity = new DeviceIDEntity();
            deviceIDEntity.mDeviceID = deviceID;
            deviceIDEntity.mSource = source;
            mCachedDeviceIDs.put(deviceIDEntity.mSource, deviceIDEntity);
            succ = true;
        }

        return succ;
    }

    /**
     * The cached legacy IMEI entry wins over the cached legacy device_id entry; with neither
     * cached, the "imei" file in the files directory is read before the "deviceid" file, and the
     * first non-empty content is cached with its matching source.
     */
    private DeviceIDEntity tryToGetFromInternal() {
        DeviceIDEntity deviceIDEntity;
        if (mCachedDeviceIDs.containsKey(IDSource.IDS_LEGACY_IMEI_INTERNAL)) {
            deviceIDEntity = mCachedDeviceIDs.get(IDSource.IDS_LEGACY_IMEI_INTERNAL);
        } else if (mCachedDeviceIDs.containsKey(IDSource.IDS_LEGACY_DEVICE_ID_INTERNAL)) {
            deviceIDEntity = mCachedDeviceIDs.get(IDSource.IDS_LEGACY_DEVICE_ID_INTERNAL);
        } else {
            String deviceID = getLegacyIDInternal(FILE_INSIDE_IMEI);
            deviceIDEntity = new DeviceIDEntity();
            if (!TextUtils.isEmpty(deviceID)) {
                deviceIDEntity.mDeviceID = deviceID;
                deviceIDEntity.mSource = IDSource.IDS_LEGACY_IMEI_INTERNAL;
                cacheEntity(deviceIDEntity);
            } else {
                deviceID = getLegacyIDInternal(FILE_INSIDE_DEVICEID);
                if (!TextUtils.isEmpty(deviceID)) {
                    deviceIDEntity.mDeviceID = deviceID;
                    deviceIDEntity.mSource = IDSource.IDS_LEGACY_DEVICE_ID_INTERNAL;
                    cacheEntity(deviceIDEntity);
                }
            }
        }
        return deviceIDEntity;
    }

    /**
     * Unlike the other lookups this returns null, not an empty entity, when both device and target
     * SDK are Q or later, read permission is missing, or storage is not mounted; isValidEntity
     * treats null as invalid, so getDeviceID moves on.
     */
    private DeviceIDEntity tryToGetFromExternal() {
        int target_sdk_version = mContext.getApplicationInfo().targetSdkVersion;
        DeviceIDEntity deviceIDEntity;
        if (mCachedDeviceIDs.containsKey(IDSource.IDS_LEGACY_IMEI_EXTERNAL)) {
            deviceIDEntity = mCachedDeviceIDs.get(IDSource.IDS_LEGACY_IMEI_EXTERNAL);
        } else if (mCachedDeviceIDs.containsKey(IDSource.IDS_LEGACY_DEVICE_ID_EXTERNAL)) {
            deviceIDEntity = mCachedDeviceIDs.get(IDSource.IDS_LEGACY_DEVICE_ID_EXTERNAL);
        } else if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && target_sdk_version >= Build.VERSION_CODES.Q)
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {

            deviceIDEntity = new DeviceIDEntity();
            // The IMEI-named file is read before the device_id-named file, mirroring the internal
            // lookup.
            String deviceID = getLegacyIDExternal(FILE_SDCARD_IMEI);
            if (!TextUtils.isEmpty(deviceID)) {
                deviceIDEntity.mDeviceID = deviceID;
                deviceIDEntity.mSource = IDSource.IDS_LEGACY_IMEI_EXTERNAL;
                cacheEntity(deviceIDEntity);
            } else {
                deviceID = getLegacyIDExternal(FILE_SDCARD_DEVICEID);
                if (!TextUtils.isEmpty(deviceID)) {
                    deviceIDEntity.mDeviceID = deviceID;
                    deviceIDEntity.mSource = IDSource.IDS_LEGACY_DEVICE_ID_EXTERNAL;
                    cacheEntity(deviceIDEntity);
                }
            }
        } else {
            deviceIDEntity = null;
        }

        return deviceIDEntity;
    }

    /**
     * Once generated, the random ID is cached and persisted, so later calls and later launches
     * that restore the map reuse it instead of making a new one.
     */
    private DeviceIDEntity tryToGetRandomID() {
        DeviceIDEntity deviceIDEntity = new DeviceIDEntity();
        if (mCachedDeviceIDs.containsKey(IDSource.IDS_RANDOM)) {
            deviceIDEntity = mCachedDeviceIDs.get(IDSource.IDS_RANDOM);
        } else {
            String buildInfo = getBuildInfo();
            SecureRandom random = new SecureRandom();
            byte[] bytes = new byte[8];
            random.nextBytes(bytes);
            // nameUUIDFromBytes builds a name-based (MD5, version 3) UUID from the build string,
            // an underscore and the eight random bytes decoded with the default charset, so two
            // calls on the same device still give different IDs.
            String uuid = UUID.nameUUIDFromBytes((buildInfo + "_" + new String(bytes)).getBytes()).toString();
            deviceIDEntity.mDeviceID = uuid;
            deviceIDEntity.mSource = IDSource.IDS_RANDOM;
            cacheEntity(deviceIDEntity);
        }
        return deviceIDEntity;
    }

    /**
     * build一些信息，用来提供随机生成id的种子
     */
    public static String getBuildInfo() {
        // Joins ten Build fields, each followed by "_", so the result has the shape
        // "brand_product_board_abi_device_serial_hardware_host_id_model_" with a trailing
        // underscore.
        String buildInfo = "";
        buildInfo += Build.BRAND + "_";
        buildInfo += Build.PRODUCT + "_";
        buildInfo += Build.BOARD + "_";
        buildInfo += Build.CPU_ABI + "_";
        buildInfo += Build.DEVICE + "_";
        buildInfo += Build.SERIAL + "_";
        buildInfo += Build.HARDWARE + "_";
        buildInfo += Build.HOST + "_";
        buildInfo += Build.ID + "_";
        buildInfo += Build.MODEL + "_";
        return buildInfo;

    }

    /**
     * Reports only when nothing is tracked yet or the ID string differs from the tracked one; the
     * same ID arriving from another source is not reported again. Callers in getDeviceID pass only
     * entities that passed isValidEntity.
     */
    private void updateCurTrackingEntity(DeviceIDEntity deviceIDEntity) {
        if (mCurrentTrackingEntity == null || (deviceIDEntity != null && !TextUtils.equals(mCurrentTrackingEntity.mDeviceID, deviceIDEntity.mDeviceID))) {
            mCurrentTrackingEntity = deviceIDEntity;
            Log.i(TAG, mCurrentTrackingEntity.toString());
            trackEntity(mCurrentTrackingEntity);
        }
    }

    /**
     * Each step is tried only if every earlier one produced an invalid entity, and the first valid
     * one is tracked and returned; the random step is the last fallback.
     */
    DeviceIDEntity getDeviceID() {
        DeviceIDEntity deviceID;

        deviceID = tryToGetFromIMEI();
        if (isValidEntity(deviceID)) {
            updateCurTrackingEntity(deviceID);
            return deviceID;
        }

        deviceID = tryToGetFromInternal();
        if (isValidEntity(deviceID)) {
            updateCurTrackingEntity(deviceID);
            return deviceID;
        }

        deviceID = tryToGetFromExternal();
        if (isValidEntity(deviceID)) {
            updateCurTrackingEntity(deviceID);
            return deviceID;
        }

        // Reads only the cache, which the MSA callback from initialize fills. Before that callback
        // lands, this step fails and ANDROID_ID is used; once the OAID is cached, later calls
        // return it instead, and updateCurTrackingEntity reports the change.
        deviceID = tryToGetFromMSA();
        if (isValidEntity(deviceID)) {
            updateCurTrackingEntity(deviceID);
            return deviceID;
        }

        deviceID = tryToGetSettingsAndroidID();
        if (isValidEntity(deviceID)) {
            updateCurTrackingEntity(deviceID);
            return deviceID;
        }

        deviceID = tryToGetRandomID();
        if (isValidEntity(deviceID)) {
            updateCurTrackingEntity(deviceID);
            return deviceID;
        }
        return deviceID;
    }

    /**
     * A null context throws; the application context is kept when available, so the singleton
     * holds the application-wide context rather than the caller's.
     */
    public void initialize(Context context, String eventId) {
        if (context == null) {
            throw new IllegalArgumentException("Context null!");
        }

        mContext = context.getApplicationContext();
        if (mContext == null) {
            mContext = context;
        }

        // The external file is read only when the internal one is missing, unreadable or holds an
        // empty map, so the internal cache takes priority.
        boolean retInternal = deserializeInternally();
        if (!retInternal) {
            deserializeExternally();
        }

        mBizEventId = eventId;

        //缓存中没有msa的oaid时，初始化msa sdk去获取
        if (!mCachedDeviceIDs.containsKey(IDSource.IDS_MSA)) {
            mMSAInitStatus = MdidSdkHelper.InitSdk(mContext, true, new IIdentifierListener() {
                @Override
                public void OnSupport(boolean supported, IdSupplier idSupplier) {
                    // The flag from the SDK is replaced by idSupplier.isSupported() when a
                    // supplier is given; a null supplier leaves the OAID unset and mIsMSAOAIDValid
                    // false.
                    mSupportMSA = supported;
                    if (idSupplier == null) {
                        return;
                    }
                    mSupportMSA = idSupplier.isSupported();
                    mMSADeviceID = idSupplier.getOAID();
                    mIsMSAOAIDValid = mSupportMSA && !TextUtils.isEmpty(mMSADeviceID);
                    //跟踪是否获取到msa
                    StatisticTrack statisticTrack = new StatisticTrack(mBizEventId);
                    statisticTrack.putParam(KEY_TRACK_SUB_EVENT_DEVID, TRACK_SUB_EVENT_MSA_SUPPORT_STATUS);
                    statisticTrack.putParam("isMSAPAIDValid", String.valueOf(mIsMSAOAIDValid));
                    statisticTrack.putParam("msaDeviceID", mMSADeviceID);
                    statisticTrack.send();
                    if (mIsMSAOAIDValid) {
                        //支持msa且获取的oaid有效，cache进hashmap里
                        DeviceIDEntity deviceIDEntity = new DeviceIDEntity();
                        deviceIDEntity.mDeviceID = mMSADeviceID;
                        deviceIDEntity.mSource = IDSource.IDS_MSA;
                        // Persists at once, so a later launch finds the OAID in the cache and
                        // skips SDK initialization.
                        cacheEntity(deviceIDEntity);
                    }
                }
            });
            StatisticTrack statisticTrack = new StatisticTrack(mBizEventId);
            statisticTrack.putParam(KEY_TRACK_SUB_EVENT_DEVID, TRACK_SUB_EVENT_MSA_INIT_STATUS);
            statisticTrack.putParam("MSAInitStatus", String.valueOf(mMSAInitStatus));
            statisticTrack.send();
        }


        //延迟500ms后在子线程中预存各来源的ID
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Executors.newSingleThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Set by the first successful put; each later source is tried only while
                        // it is still false, so one pass adds at most one new entry: the first
                        // source in priority order that is not yet a key and has a value.
                        boolean needCacheMap = false;
                        if (!mCachedDeviceIDs.containsKey(IDSource.IDS_IMEI)) {
                            // The IMEI lookup caches and persists by itself, so it does not take
                            // part in needCacheMap.
                            tryToGetFromIMEI();
                        }
                        boolean ret = putDeviceIDToMap(IDSource.IDS_LEGACY_IMEI_INTERNAL, getLegacyIDInternal(FILE_INSIDE_IMEI));
                        needCacheMap = needCacheMap || ret;

                        if (!needCacheMap) {
                            ret = putDeviceIDToMap(IDSource.IDS_LEGACY_DEVICE_ID_INTERNAL, getLegacyIDInternal(FILE_INSIDE_DEVICEID));
                            needCacheMap = needCacheMap || ret;
                        }

                        if (!needCacheMap) {
                            ret = putDeviceIDToMap(IDSource.IDS_LEGACY_IMEI_EXTERNAL, getLegacyIDExternal(FILE_SDCARD_IMEI));
                            needCacheMap = needCacheMap || ret;
                        }

                        if (!needCacheMap) {
                            ret = putDeviceIDToMap(IDSource.IDS_LEGACY_DEVICE_ID_EXTERNAL, getLegacyIDExternal(FILE_SDCARD_DEVICEID));
                            needCacheMap = needCacheMap || ret;
                        }

                        // Only an OAID the callback has already validated is added here, meaning
                        // one reported before this pass runs; an OAID arriving later is cached by
                        // the callback itself.
                        if (mIsMSAOAIDValid) {
                            if (!needCacheMap) {
                                ret = putDeviceIDToMap(IDSource.IDS_MSA, mMSADeviceID);
                                needCacheMap = needCacheMap || ret;
                            }
                        }

                        // ANDROID_ID is read even when an earlier source already set needCacheMap
                        // and the put is skipped.
                        String androidID = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
                        if (!needCacheMap) {
                            ret = putDeviceIDToMap(IDSource.IDS_SETTINGS_SECURE, androidID);
                            needCacheMap = needCacheMap || ret;
                        }

                        // Both files are written once for the batch, and every cached entry is
                        // reported as one parameter named after its source.
                        if (needCacheMap) {
                            cacheDeviceIDMapInternally();
                            cacheDeviceIDMapExternally();
                            //跟踪结果
                            StatisticTrack statisticTrack = new StatisticTrack(mBizEventId);
                            statisticTrack.putParam(KEY_TRACK_SUB_EVENT_DEVID, TRACK_SUB_EVENT_ID_SET);
                            //track
                            Iterator it = mCachedDeviceIDs.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry<IDSource, DeviceIDEntity> entry = (Map.Entry<IDSource, DeviceIDEntity>) it.next();
                                if (entry != null && entry.getValue() != null) {
                                    statisticTrack.putParam(entry.getKey().name(), entry.getValue().mDeviceID);
                                }
                            }

                            statisticTrack.send();
                        }
                    }
                });

            }
        }, 500);

    }

    /**
     * Returns true only when the app-private file decodes to a non-empty map, which then replaces
     * the in-memory map; a missing file, a decode failure or an empty map leaves the current map
     * untouched and returns false.
     */
    private boolean deserializeInternally() {
        File file = new File(mContext.getFilesDir(), FILE_INTERNAL_DEVID_CACHE);
        ObjectInputStream objectInputStream = null;
        boolean ret = false;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            objectInputStream = new ObjectInputStream(fileInputStream);
            HashMap<IDSource, DeviceIDEntity> tmp = (HashMap<IDSource, DeviceIDEntity>) objectInputStream.readObject();
            if (tmp != null && tmp.size() > 0) {
                mCachedDeviceIDs = tmp;
                ret = true;
            }
        } catch (FileNotFoundException fnfe) {
            fnfe.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } catch (ClassNotFoundException e) {
            System.out.println("Class not found");
            e.printStackTrace();
        } finally {
            try {
                if (objectInputStream != null) {
                    objectInputStream.close();
                }
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return ret;
    }

    /**
     * Uses the same gate as the other external reads: nothing is read when both device and target
     * SDK are Q or later, read permission is missing, or storage is not mounted.
     */
    private boolean deserializeExternally() {
        int target_sdk_version = mContext.getApplicationInfo().targetSdkVersion;
        boolean ret = false;
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && target_sdk_version >= Build.VERSION_CODES.Q)
                || ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return ret;
        }
        File file = new File(Environment.getExternalStorageDirectory(), DIR_SDCARD + File.separator + FILE_EXTERNAL_DEVID_CACHE);
        if (!file.exists()) {
            return ret;
        }

        ObjectInputStream objectInputStream = null;
        FileInputStream fileInputStream = null;

        try {
            fileInputStream = new FileInputStream(file);
            // 外部存储上的文件其他应用也能写：只还原缓存本身的类型（HashMap、IDSource、DeviceIDEntity）
            objectInputStream = new ObjectInputStream(fileInputStream) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    String name = desc.getName();
                    if (!name.equals(HashMap.class.getName()) && !name.equals(Enum.class.getName())
                            && !name.equals(IDSource.class.getName()) && !name.equals(DeviceIDEntity.class.getName())) {
                        // InvalidClassException is an IOException, so a rejected class is caught
                        // below and the method returns false with the map unchanged.
                        throw new InvalidClassException(name, "not a device id cache type");
                    }
                    return super.resolveClass(desc);
                }
            };

            HashMap<IDSource, DeviceIDEntity> tmp = (HashMap<IDSource, DeviceIDEntity>) objectInputStream.readObject();
            if (tmp != null && tmp.size() > 0) {
                mCachedDeviceIDs = tmp;
                ret = true;
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } catch (ClassNotFoundException e) {
            System.out.println("Class not found");
            e.printStackTrace();
        } finally {
            try {
                if (objectInputStream != null) {
                    objectInputStream.close();
                }
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }

        return ret;
    }

    /**
     * Invalid entities are ignored; a valid one replaces any entry for the same source, and then
     * the whole map is rewritten to both files.
     */
    private void cacheEntity(DeviceIDEntity entity) {
        if (isValidEntity(entity)) {
            mCachedDeviceIDs.put(entity.mSource, entity);
            cacheDeviceIDMapInternally();
            cacheDeviceIDMapExternally();
        }
    }

    /**
     * Sends one get_dev_id report with the ID and the source's enum name; invalid entities are not
     * reported.
     */
    private void trackEntity(DeviceIDEntity deviceIDEntity) {
        if (!isValidEntity(deviceIDEntity)) {
            return;
        }

        StatisticTrack statisticTrack = new StatisticTrack(mBizEventId);
        statisticTrack.putParam(KEY_TRACK_SUB_EVENT_DEVID, TRACK_SUB_EVENT_GET_DEV_ID);
        statisticTrack.putParam("deviceID", deviceIDEntity.mDeviceID);
        statisticTrack.putParam("source", String.valueOf(deviceIDEntity.mSource));
        statisticTrack.send();
    }

    /**
     * Valid means non-null, a source other than IDS_UNKNOWN, and a non-empty ID.
     */
    private boolean isValidEntity(DeviceIDEntity deviceIDEntity) {
        return !(deviceIDEntity == null
                || deviceIDEntity.mSource == IDSource.IDS_UNKNOWN
                || TextUtils.isEmpty(deviceIDEntity.mDeviceID));
    }

    /**
     * Overwrites the app-private file with the whole map each time; returns true only if
     * writeObject finished without an exception.
     */
    private boolean cacheDeviceIDMapInternally() {
        boolean ret = false;
        File cachedFile = new File(mContext.getFilesDir(), FILE_INTERNAL_DEVID_CACHE);
        FileOutputStream fileOutputStream = null;
        ObjectOutputStream objectOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(cachedFile);
            objectOutputStream = new ObjectOutputStream(fileOutputStream);
            objectOutputStream.writeObject(mCachedDeviceIDs);
            ret = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (objectOutputStream != null) {
                    objectOutputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }

        return ret;
    }

    /**
     * Writes only when scoped storage does not apply (device or target SDK below Q), write
     * permission is granted and storage is mounted; otherwise it returns false without touching
     * the file.
     */
    private boolean cacheDeviceIDMapExternally() {
        boolean ret = false;
        int target_sdk_version = mContext.getApplicationInfo().targetSdkVersion;
        //外部存储写权限
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || target_sdk_version < Build.VERSION_CODES.Q)
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File externalCache = Environment.getExternalStorageDirectory();
            // File(parent, child) places the child under the parent even though DIR_SDCARD starts
            // with a separator, so the path stays under the external storage root.
            File cachedFile = new File(externalCache, DIR_SDCARD + File.separator + FILE_EXTERNAL_DEVID_CACHE);
            boolean dirOK = true;
            File cacheDir = new File(externalCache, DIR_SDCARD);
            if (!cacheDir.exists()) {
                // The directory is created on demand; if mkdirs fails, nothing is written and the
                // method returns false.
                dirOK = cacheDir.mkdirs();
            }
            if (dirOK) {
                FileOutputStream fileOutputStream = null;
                ObjectOutputStream objectOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(cachedFile);
                    objectOutputStream = new ObjectOutputStream(fileOutputStream);
                    objectOutputStream.writeObject(mCachedDeviceIDs);
                    ret = true;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (objectOutputStream != null) {
                            objectOutputStream.close();
                        }
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                    }
                }
            }
        }
        return ret;
    }

    /**
     * The file's whole content becomes the ID; a missing file gives null, which callers treat as
     * no ID.
     */
    private String getLegacyIDInternal(String legacyFile) {
        File legacy = new File(mContext.getFilesDir() + File.separator + legacyFile);
        return readLegacyID(legacy);
    }

    /**
     * Returns null under the same conditions that block external reads elsewhere, so callers get
     * no ID rather than an exception.
     */
    private String getLegacyIDExternal(String legacyFile) {
        int target_sdk_version = mContext.getApplicationInfo().targetSdkVersion;
        //外部存储读权限
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && target_sdk_version >= Build.VERSION_CODES.Q)
                || ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        File cacheDir = Environment.getExternalStorageDirectory();
        return readLegacyID(new File(cacheDir, DIR_SDCARD + File.separator + legacyFile));
    }

    private static boolean fileExistsAndIsFile(File file) {
        return file != null && file.exists() && file.isFile();
    }

    /**
     * 从文件中读取来源字节和UTF编码的设备ID
     */
    private static DeviceIDEntity readIDFromFiles(File file) {
        // Format: one byte holding the source code, read through IDSource.getValue, followed by a
        // readUTF string (two-byte length, then modified UTF-8). A missing file or a read error
        // leaves the default invalid entity.
        DeviceIDEntity deviceIDEntity = new DeviceIDEntity();
        if (fileExistsAndIsFile(file)) {
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader(file));
                RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
                deviceIDEntity.mSource = IDSource.getValue(randomAccessFile.readByte());
                deviceIDEntity.mDeviceID = randomAccessFile.readUTF();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }
        return deviceIDEntity;
    }

    /**
     * 读取旧文件的全部内容作为设备ID
     */
    private static String readLegacyID(File file) {
        // Sizes the buffer from the file length and returns the bytes decoded with the default
        // charset, with no trimming. If the file cannot be opened, buffer stays null and the
        // method returns null; an empty file gives "".
        String ret = null;
        byte[] buffer = null;
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "r");
            buffer = new byte[(int) (randomAccessFile.length())];
            randomAccessFile.readFully(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (randomAccessFile != null) {
                    randomAccessFile.close();
                }
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
        return buffer != null ? new String(buffer) : ret;
    }

    /**
     * Only reads the cache; the OAID is put there by the MSA callback in initialize, so before
     * that the result is the default invalid entity.
     */
    public DeviceIDEntity tryToGetFromMSA() {
        DeviceIDEntity deviceIDEntity = new DeviceIDEntity();
        if (mCachedDeviceIDs.containsKey(IDSource.IDS_MSA)) {
            deviceIDEntity = mCachedDeviceIDs.get(IDSource.IDS_MSA);
        }
        return deviceIDEntity;
    }

    /**
     * Reads Settings.Secure.ANDROID_ID when none is cached, and caches and persists a non-empty
     * value under IDS_SETTINGS_SECURE.
     */
    public DeviceIDEntity tryToGetSettingsAndroidID() {
        DeviceIDEntity deviceIDEntity = new DeviceIDEntity();
        if (mCachedDeviceIDs.containsKey(IDSource.IDS_SETTINGS_SECURE)) {
            deviceIDEntity = mCachedDeviceIDs.get(IDSource.IDS_SETTINGS_SECURE);
        } else {
            String androidID = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(androidID)) {
                deviceIDEntity.mDeviceID = androidID;
                deviceIDEntity.mSource = IDSource.IDS_SETTINGS_SECURE;
                cacheEntity(deviceIDEntity);
            }
        }

        return deviceIDEntity;
    }

    //兼容旧的文件数据
    private static final String DIR_SDCARD = "/cylavik/data/.a0f89";
    /**
     * Name of the cache file in the app's files directory.
     */
    private static final String FILE_INTERNAL_DEVID_CACHE = "wx_devid_cache";
    private static final String FILE_EXTERNAL_DEVID_CACHE = "d08ch4f6a5";

    /**
     * Initialized only when getInstance first touches it, which gives lazy, single creation of the
     * singleton.
     */
    private static class DeviceIDHolder
    {
        private static final DeviceID INSTANCE = new DeviceID();
    }

    /**
     * Legacy file names in the files directory; the first pair is read in the order IMEI, then
     * device_id.
     */
    private static final String FILE_INSIDE_IMEI = "imei";
    private static final String FILE_INSIDE_DEVICEID = "deviceid";
    private static final String FILE_SDCARD_IMEI = "a3a2fc2bf8f33";
    private static final String FILE_SDCARD_DEVICEID = "a16429c1e2";

    private static final String DELIMITER = "_";
    /**
     * Return value of MdidSdkHelper.InitSdk, reported as-is in the msa_init_status event.
     */
    private int mMSAInitStatus;
    private boolean mSupportMSA;
    /**
     * Set by the MSA callback and read by the delayed background pass.
     */
    private String mMSADeviceID;
    /**
     * True only when the SDK reports support and a non-empty OAID; gates adding the OAID to the
     * cache.
     */
    private boolean mIsMSAOAIDValid;

    //TRACK
    private static final String KEY_TRACK_SUB_EVENT_DEVID = "key_sub_event_devid";
    /**
     * Values stored under KEY_TRACK_SUB_EVENT_DEVID to tell the four report kinds apart: a newly
     * tracked ID, the full set after a background pass, MSA support status, and MSA init status.
     */
    private static final String TRACK_SUB_EVENT_GET_DEV_ID = "get_dev_id";
    private static final String TRACK_SUB_EVENT_ID_SET = "device_id_sets";
    private static final String TRACK_SUB_EVENT_MSA_SUPPORT_STATUS = "msa_support_status";
    private static final String TRACK_SUB_EVENT_MSA_INIT_STATUS = "msa_init_status";
}
