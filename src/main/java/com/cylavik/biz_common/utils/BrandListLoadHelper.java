/*
 * Loads the brand list through one process-wide instance and reports the outcome through
 * loadState. init sets the storage folder under the app's files dir and sends the request with the
 * version saved in preferences. The reply either says to reuse the cached brand.txt, or carries
 * fresh data that is parsed, published and written back to the cache on a worker thread. File
 * reads and writes run on new threads, so results are posted to the LiveData rather than set.
 * brandDir is static and set by init, so the file methods need init to have run first.
 */
package com.cylavik.biz_common.utils;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.model.options.BrandOptionModel;
import com.cylavik.cspsdk.network.DataObserver;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

import com.cylavik.cspsdk.di.ComponentHolder;

/**
 * 品牌列表加载帮助类
 */
public class BrandListLoadHelper {

    /**
     * Filled on whichever thread parses the data; observers should read it after loadState
     * changes.
     */
    public BrandOptionModel brandModel;
    public static BrandListLoadHelper instance;
    /**
     * 1 成功 0 初始化 -1 失败
     */
    public MutableLiveData<Integer> loadState = new MutableLiveData<>(0);
    /**
     * Absolute cache folder path ending in a slash, so file names are appended to it directly.
     */
    public static String brandDir;

    public BrandListLoadHelper() {

    }

    /**
     * Created lazily under the class lock, so concurrent first calls get the same instance.
     */
    public static synchronized BrandListLoadHelper getInstance() {
        AppMethodBeat.i(60336);
        if (instance == null) {
            instance = new BrandListLoadHelper();
        }
        BrandListLoadHelper brandListLoadHelper = instance;
        AppMethodBeat.o(60336);
        return brandListLoadHelper;
    }

    public void init(FragmentActivity context) {
        AppMethodBeat.i(60342);
        brandDir = context.getFilesDir().getAbsolutePath() + "/brandList/";
        File file = new File(brandDir);
        // The request starts only if the folder exists or was just created; if mkdir fails nothing
        // loads and loadState stays 0.
        if (file.exists() || file.mkdir()) {
            fetchBrandVersion(context);
        }
        AppMethodBeat.o(60342);
    }

    public void fetchBrandVersion(FragmentActivity context) {
        AppMethodBeat.i(60350);
        // An empty version is sent when none has been saved yet, e.g. on first launch.
        SharedPreferences setting = context.getSharedPreferences("brand_list_version", 0);
        String brandVersion = setting.getString("brand_version", "");
        // The observer is bound to the activity's lifecycle, so the reply is delivered only while
        // that activity is active.
        ComponentHolder.getComponent().getApiService().fetchBrandList(brandVersion).observe(context, new DataObserver<Object>() {
            @Override
            public void onSuccess(@Nullable Object response, String msg) {
                AppMethodBeat.i(60322);
                // A null reply leaves loadState unchanged.
                if (response == null) {
                    AppMethodBeat.o(60322);
                    return;
                }
                try {
                    JSONObject jo = new JSONObject(response.toString());
                    SharedPreferences.Editor editor = context.getSharedPreferences("brand_list_version", 0).edit();
                    if (jo.has("version")) {
                        // The version is stored only once its brand data is parsed and written.
                        String version = jo.optString("version");
                        editor.putString("brand_version", version);
                    }
                    if (jo.has("updateData")) {
                        // true reads the cached file and posts 1 if it parses, or -1 if it is
                        // missing or broken; false means the reply itself holds the brand data.
                        if (jo.getBoolean("updateData")) {
                            readBrandFileInBackground(1);
                        } else {
                            brandModel = new BrandOptionModel();
                            brandModel.getBrandModel(jo);
                            loadState.postValue(1);
                            // Success is posted before the cache write starts, so observers do not
                            // wait for the disk.
                            writeBrandFileInBackground(response.toString(), editor);
                        }
                    }
                } catch (Exception e) {
                    // 转换失败时通知失败
                    loadState.postValue(-1);
                }
                AppMethodBeat.o(60322);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // Even when the cached file loads, the posted state is -1, so observers see
                // failure while brandModel may hold cached data.
                AppMethodBeat.i(60324);
                // 加载存储在files里面的品牌文件
                readBrandFileInBackground(-1);
                AppMethodBeat.o(60324);
            }
        });
        AppMethodBeat.o(60350);
    }

    /**
     * If the write fails, the editor is never applied and the previously saved version stays in
     * preferences for the next request.
     */
    public final void writeBrandFileInBackground(String string, SharedPreferences.Editor version) {
        AppMethodBeat.i(60351);
        new Thread(() -> {
            if (writeBrandFile(string)) {
                version.apply();
            }
        }).start();
        AppMethodBeat.o(60351);
    }

    /**
     * Returns true only when the temp file was created, written and renamed to brand.txt; an
     * IOException or a failed create or rename gives false.
     */
    public static boolean writeBrandFile(final String string) {
        AppMethodBeat.i(60396);
        boolean written = false;
        OutputStream opt = null;
        try {
            // The data is written to a temp file and then renamed, so brand.txt only ever appears
            // with its full content. A leftover temp file is deleted before writing.
            File brandFile = new File(brandDir + "brandTmp.txt");
            if (brandFile.exists()) {
                brandFile.delete();
            }
            if (brandFile.createNewFile()) {
                // 写入文件
                opt = new BufferedOutputStream(new FileOutputStream(brandFile, false));
                opt.write(string.getBytes());
                opt.flush();
                //写入完成之后 重命名
                written = brandFile.renameTo(new File(brandDir + "brand.txt"));
            }
        } catch (IOException e) {
            // 写入失败时忽略
        } finally {
            // The stream is closed on every path, including after an IOException.
            if (opt != null) {
                try {
                    opt.close();
                } catch (IOException e) {
                    // 关闭失败时忽略
                }
            }
        }
        AppMethodBeat.o(60396);
        return written;
    }

    public final void readBrandFileInBackground(int state){
        AppMethodBeat.i(60354);
        // state is the value posted if the file parses: 1 after a reuse reply, -1 after a network
        // failure.
        new Thread(()-> readBrandFile(state)).start();
        AppMethodBeat.o(60354);
    }

    private void readBrandFile(int state) {
        AppMethodBeat.i(60375);
        FileInputStream inputStream = null;
        BufferedReader reader = null;
        try {
            File brandFile = new File(brandDir + "brand.txt");
            // A missing cache, e.g. on a first run with no network, is reported as failure.
            if (!brandFile.exists()) {
                loadState.postValue(-1);
                AppMethodBeat.o(60375);
                return;
            }
            inputStream = new FileInputStream(brandDir + "brand.txt");
            reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String line;
            StringBuilder result = new StringBuilder();
            // Lines are joined without separators, which keeps JSON valid because raw newlines can
            // only sit between tokens.
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
            // A malformed file throws here, before brandModel is touched, and -1 is posted.
            JSONObject jsonObject = new JSONObject(result.toString());
            this.brandModel = new BrandOptionModel();
            this.brandModel.getBrandModel(jsonObject);
            reader.close();
            loadState.postValue(state);
        } catch (Exception e) {
            // 读取失败时通知失败
            loadState.postValue(-1);
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                // 关闭失败时忽略
            }
        }
        AppMethodBeat.o(60375);
    }
}
