/*
 * Loads a JSON brand catalogue, either from a bundled asset or from the file at BrandController's
 * path, and keeps the parsed list in a static field that callers read through getBrandsList. After
 * getBrandModel has run, the list is taken from BrandOptionModel.COMMON_LIST. A failed file load
 * falls back to the asset, and sNeedRefresh together with needRefresh tells callers whether the
 * file should be fetched again.
 */
package com.torsavex.wuxian.saas.brand;

import android.content.res.AssetManager;

import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.brand.model.BrandOptionModel;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BrandsLoader {
    /**
     * This is replaced only when a load yields a non-empty list, so an empty or failed load keeps
     * the previous brands.
     */
    private static ArrayList<BrandOptionModel.Common> sBrandsList = new ArrayList<>();
    public static boolean sNeedRefresh = false;

    public static ArrayList<BrandOptionModel.Common> getBrandsList() {
        return sBrandsList;
    }

    public static void loadBrands(boolean fromAsset) {
        BufferedReader reader = null;
        FileInputStream fis = null;
        try {
            if (fromAsset) {
                AssetManager assertManager = SaasSDK.getInstance().getApplicationContext().getAssets();
                reader = new BufferedReader(
                        new InputStreamReader(assertManager.open("examine_saas_brands.txt")));
            } else {
                fis = new FileInputStream(BrandController.INSTANCE.getAbsoluteFilePath());
                reader = new BufferedReader(
                        new InputStreamReader(fis, "UTF-8"));
            }
            StringBuilder sb = new StringBuilder("");
            String line = "";
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            String jsonstr = sb.toString();
            JSONObject object = new JSONObject(jsonstr);
            BrandOptionModel optionModel = new BrandOptionModel();
            optionModel.getBrandModel(object);
            // The list is read from the static COMMON_LIST after parsing, not from a return value
            // of getBrandModel.
            ArrayList<BrandOptionModel.Common> brands = BrandOptionModel.COMMON_LIST;
            if (brands.size() > 0) {
                sBrandsList = brands;
            }
            reader.close();
            // A successful file load clears the refresh flag, while an asset load leaves the flag
            // as it was.
            if (!fromAsset) {
                sNeedRefresh =false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only a parse failure of the file asks for a refresh. An I/O failure, such as a
            // missing file, just falls back to the asset.
            if (e instanceof JSONException && !fromAsset) {
                //json 解析异常， 需要更新品牌数据
                sNeedRefresh = true;
            }
            // This retries once from the asset. The call passes true, so it cannot recurse again.
            if (!fromAsset) {
                loadBrands(true);
            }
        } finally {
            // The finally block closes whatever was opened, even if reading failed part way. On
            // the asset path fis stays null and only the reader is closed.
            try {
                if (fis != null) {
                    fis.close();
                }

                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    public static boolean needRefresh(){
        // This is true until some load has produced a non-empty list, or after the file failed to
        // parse.
        return sBrandsList.isEmpty() || sNeedRefresh;
    }
}
