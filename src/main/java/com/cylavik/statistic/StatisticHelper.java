/*
 * Process-wide tracking engine: init wires session handling, common device parameters and a local
 * database, after which tracks are queued on a single worker thread. Each TrackTask stamps a track
 * with session, user, Wi-Fi, location and city values, stores its JSON as a row and counts it in
 * pendingCount. When the count reaches uploadThreshold, or a flush is requested, all stored rows
 * are gathered into a TrackPayload and sent through StatisticRequest with an UploadCallback. The
 * uploading flag stops a second upload while one is outstanding.
 */
package com.cylavik.statistic;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.torsavex.awesome.growing.dao.NoteDao;
import com.cylavik.statistic.upload.StatisticRequest;

import notedb.DaoMaster;
import notedb.Note;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatisticHelper {

    public static StatisticHelper instance = new StatisticHelper();

    private SessionState sessionState;

    private DaoMaster.DevOpenHelper dbHelper;

    private SQLiteDatabase database;

    private NoteDao noteDao;

    TrackingListener trackingListener;

    JSONObject commonParams = new JSONObject();

    private String userAgent;

    private String sessionFileName = "sdk_session_file";

    private SessionStore sessionStore;

    /**
     * Number of rows stored since the last successful upload that triggers the next upload.
     */
    int uploadThreshold = 20;

    private String wifiSsid = "";

    private String userId = "";

    private String latitude = "";

    private String longitude = "";

    private String city = "";

    private boolean debug = false;

    private boolean includeRowIds = false;

    private boolean enabled = false;

    private Map<String, String> extras = new HashMap<>();

    /**
     * A single thread runs each TrackTask in queue order, so stores and threshold checks made by
     * tasks run one at a time.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(1);

    private List<String> pendingKeys = new ArrayList<>();


    /**
     * Counts only rows inserted in this process; rows left in the table from earlier runs are
     * still sent, because buildPayload reads the whole table.
     */
    int pendingCount;

    boolean uploading = false;

    private Application application;

    public interface TrackingListener {
        void onTrackings(JSONArray trackings);
    }

    private StatisticHelper() {
    }

    public static StatisticHelper getInstance() {
        return instance;
    }

    /**
     * Set last in init; enqueueWithFlush drops tracks until this is true.
     */
    private volatile boolean ready = false;

    /**
     * Opening failures are swallowed and leave database or noteDao null; isDatabaseReady calls
     * this again on each later use, so opening is retried lazily.
     */
    private synchronized void openDatabase() {
        try {
            if (database == null) {
                database = dbHelper.getWritableDatabase();
            }
        } catch (Exception e) {
        }

        if (database == null) {
            return;
        }

        if (noteDao == null) {
            noteDao = new DaoMaster(database).newSession().getNoteDao();
        }
    }

    public void setCity(String city) {
        this.city = city;
    }

    public JSONObject getCommonParams() {
        return commonParams;
    }


    public boolean isEnabled() {
        return enabled;
    }


    public Cursor queryTracks() {
        Cursor cursor = null;
        // Rows are ordered ascending by the id column; null is returned when the database cannot
        // be opened.
        String orderBy = NoteDao.Properties.Id.columnName + " COLLATE LOCALIZED ASC";
        if (isDatabaseReady()) {
            cursor = database.query(noteDao.getTablename(), noteDao.getAllColumns(), null, null, null, null, orderBy);
        }
        return cursor;

    }

    public Map<String, String> getExtras() {
        return extras;
    }


    /**
     * Reads every stored row into one payload. A read error stops the loop and returns the rows
     * gathered so far, and the cursor is closed either way.
     */
    public TrackPayload buildPayload() {
        TrackPayload payload = new TrackPayload(commonParams);
        Cursor cursor = null;
        try {
            cursor = queryTracks();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    payload.addTracking(cursor.getLong(cursor.getColumnIndex(NoteDao.Properties.Id.columnName)),
                            cursor.getString(cursor.getColumnIndex(NoteDao.Properties.Text.columnName)));
                }
            }

        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return payload;
    }

    public String getSessionId() {
        return sessionStore.getUuid();
    }

    public String getUserAgent() {
        return userAgent;
    }


    class TrackTask implements Runnable {

        /**
         * Exposes the outer helper to UploadCallback, a separate class that reaches the counters
         * and row deletion through this field.
         */
        final StatisticHelper helper = StatisticHelper.this;

        private final StatisticTrack track;
        private Long insertedId = 0l;

        public TrackTask(boolean flush, StatisticTrack track) {
            this.track = track;
            mFlush = flush;
        }

        private boolean mFlush = false;

        /**
         * Session, user, Wi-Fi, location and city are read when the task runs on the worker, not
         * when the track was created, so a setter called in between affects tracks already queued.
         */
        private void saveTrack() {
            // Renews an expired session id, or extends the current one, before the id is stamped
            // on the track.
            sessionStore.refreshSession();
            track.setSessionId(getSessionId());
            track.setWifiSsid(wifiSsid);
            track.setUserId(userId);
            track.setLatLng(latitude, longitude);
            track.setCity(city);
            JSONObject jsonObject = track.toJson();
            String note = jsonObject.toString();

            try {
                // When the database cannot be opened, or the insert throws, the track is not
                // stored and pendingCount stays unchanged.
                if (isDatabaseReady()) {
                    insertedId = noteDao.insert(new Note(null, note));
                    track.setRecordId(insertedId);
                    pendingCount++;
                }
            } catch (SQLiteException e) {
            }

        }

        private void uploadIfNeeded() {

            // While an upload is outstanding, new rows keep accumulating. After a failure,
            // uploading is cleared but pendingCount is kept, so the next task retries at once.
            if (pendingCount >= uploadThreshold && !uploading) {
                uploading = true;
                logDebug("trackData is uploading");

                TrackPayload trackData = buildPayload();
                StatisticRequest.getInstance().upload(trackData.root,
                        new UploadCallback(this, trackData));
            }
        }

        @Override
        public void run() {

            // A null track still runs the flush and threshold checks, so a task can serve only to
            // trigger an upload.
            if (track != null) {
                saveTrack();
                if (debug) {
                    logDebug(track.toJson().toString());
                }
            }

            // A flush forces the threshold: with the default threshold of 20 and 5 pending rows,
            // the count becomes 20 and the upload below starts; with none pending, nothing is
            // sent.
            if (mFlush && pendingCount > 0) {
                pendingCount = uploadThreshold;
            }

            uploadIfNeeded();

        }
    }

    public void setUserId(String userId) {
        // Null or empty ids are stored as "unknown".
        this.userId = TextUtils.isEmpty(userId) ? "unknown" : userId;
    }

    /**
     * Must run before any track is queued. commonParams is the same object placed in every later
     * payload, so these keys appear in the common block of each upload.
     */
    public void init(DeviceInfo deviceInfo) {

        application = deviceInfo.application;

        sessionState = new SessionState();
        sessionState.register(application);

        sessionStore = new SessionStore(application, sessionFileName);
        try {

            commonParams.put("app_id", deviceInfo.appId);
            commonParams.put("agency", deviceInfo.agency);
            commonParams.put("friendlyname", deviceInfo.friendlyName);
            commonParams.put("carrier", deviceInfo.carrier);
            commonParams.put("brand", deviceInfo.brand);
            commonParams.put("brand2", deviceInfo.brand2);
            commonParams.put("manufacturer", deviceInfo.manufacturer);
            commonParams.put("model", deviceInfo.model);
            commonParams.put("imei", deviceInfo.imei);
            commonParams.put("line", deviceInfo.line);
            commonParams.put("app_version", deviceInfo.appVersion);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        WifiManager wifiManager =
                (WifiManager) application.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo != null) {
            // The SSID is read once here and reused for every track.
            wifiSsid = wifiInfo.getSSID();
        }

        dbHelper = new DaoMaster.DevOpenHelper(application, "app-statistic-db", null);
        openDatabase();
        userAgent = deviceInfo.getUserAgent();

        // Readiness is set even if opening the database failed; later stores then retry the open
        // through isDatabaseReady.
        ready = true;


    }


    public void setLatLng(String lat, String ln) {
        latitude = lat;
        longitude = ln;
    }


    public void enqueue(StatisticTrack track) {

        // The flush flag passed on is the value of isEnabled().
        enqueueWithFlush(isEnabled(), track);
    }

    public void enqueueWithFlush(boolean flush, StatisticTrack track) {

        if (!ready) {
            Log.w("StatisticHelper", "statisticHelper is not ready, call init() first");
            return;
        }

        TrackTask task = new TrackTask(flush, track);
        executor.execute(task);


    }


    /**
     * Returns "none" before init or when there is no active network. Mobile connections are graded
     * by subtype, with anything not matched as 4G or 3G reported as 2G, and other connection types
     * are named directly.
     */
    String getNetworkType() {

        String network = "none";
        if (application != null) {
            ConnectivityManager con = (ConnectivityManager) application.getSystemService(Context
                    .CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = con.getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                return network;
            }

            int type = activeNetworkInfo.getType();
            if (type == ConnectivityManager.TYPE_WIFI) {
                network = "wifi";
            } else if (type == ConnectivityManager.TYPE_MOBILE) {
                int statype = activeNetworkInfo.getSubtype();
                TelephonyManager telephonyManager = (TelephonyManager) application
                        .getSystemService(Context.TELEPHONY_SERVICE);
                if (statype == TelephonyManager.NETWORK_TYPE_LTE && !telephonyManager.isNetworkRoaming()) {
                    network = "4G";
                } else if (statype == TelephonyManager.NETWORK_TYPE_UMTS
                        || statype == TelephonyManager.NETWORK_TYPE_HSDPA
                        || statype == TelephonyManager.NETWORK_TYPE_HSUPA
                        || statype == TelephonyManager.NETWORK_TYPE_HSPA
                        || statype == TelephonyManager.NETWORK_TYPE_HSPAP
                        || statype == TelephonyManager.NETWORK_TYPE_EVDO_A
                        || (statype == TelephonyManager.NETWORK_TYPE_EVDO_0 && !telephonyManager.isNetworkRoaming())) {
                    network = "3G";
                } else {
                    if (statype == TelephonyManager.NETWORK_TYPE_CDMA) {
                        telephonyManager.isNetworkRoaming();
                    }
                    network = "2G";
                }
            } else if (type == ConnectivityManager.TYPE_WIMAX) {
                network = "WIMAX";
            } else if (type == ConnectivityManager.TYPE_ETHERNET) {
                network = "ETHERNET";
            } else if (type == ConnectivityManager.TYPE_BLUETOOTH) {
                network = "BLUETOOTH";
            } else if (type == ConnectivityManager.TYPE_VPN) {
                network = "VPN";
            } else if (type == ConnectivityManager.TYPE_DUMMY) {
                network = "DUMMY";
            } else if (type == ConnectivityManager.TYPE_MOBILE_DUN) {
                network = "MOBILE_DUN";
            } else {
                network = "other";
            }
        }


        return network;
    }


    /**
     * Collects the row ids of one payload so they can be passed to deleteTracks after a successful
     * upload.
     */
    class IdList implements Iterable<Long> {

        private ArrayList<Long> ids;

        public IdList() {
            ids = new ArrayList<Long>();
        }


        public void addId(Long id) {
            ids.add(id);
        }

        @Override
        public Iterator<Long> iterator() {
            return ids.iterator();
        }
    }

    /**
     * Upload body of the form {"common": commonParams, "trackings": [row objects]}; the trackings
     * array is attached before rows are added, so later additions appear in root.
     */
    class TrackPayload {
        JSONObject root = new JSONObject();
        IdList ids = new IdList();
        JSONArray trackings = new JSONArray();

        TrackPayload(JSONObject common) {
            try {
                root.put("common", common);
                root.put("trackings", trackings);
            } catch (JSONException e) {

                e.printStackTrace();
            }
        }

        public void addTracking(long rowId, String note) {
            // The id is recorded before parsing, so a row whose text is not valid JSON is left out
            // of trackings but is still deleted after a successful upload.
            ids.addId(rowId);

            try {
                JSONObject trackData = new JSONObject(note);
                if (includeRowIds) {
                    trackData.put("__id", rowId);
                }
                trackings.put(trackData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    void deleteTracks(Iterable<Long> idList) {

        if (isDatabaseReady()) {
            noteDao.deleteByKeyInTx(idList);
        }
    }

    public boolean isDatabaseReady() {
        // Retries opening whenever either the database or the DAO is missing.
        if (database == null || noteDao == null) {
            openDatabase();
        }
        return database != null && noteDao != null;
    }


    public void logDebug(String msg) {
        // Messages are logged at error level, and only when debug is true.
        if (debug) {
            Log.e("StatisticHelper", msg);
        }

    }

}
