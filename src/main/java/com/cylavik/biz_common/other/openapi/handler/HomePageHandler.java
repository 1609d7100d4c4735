/*
 * Opens the main screen. It first switches the saved city when the params carry one, then selects
 * a tab and an auction sub-tab from the params.
 */
package com.cylavik.biz_common.other.openapi.handler;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.biz_common.other.openapi.OpenApiHandler;
import com.cylavik.cspsdk.common.CityManager;
import com.cylavik.statistic.StatisticHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class HomePageHandler extends OpenApiHandler {

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void handle(Context context, int requestCode) {
        Bundle bundle = request.getParams();
        if (bundle == null) {
            return;
        }
        // Both city_id and city_name must be present; city_domain is optional and may stay null.
        if (bundle.containsKey("city_id") && bundle.containsKey("city_name")) {
            String cityId = bundle.getString("city_id");
            String cityName = bundle.getString("city_name");
            String cityDomain = bundle.getString("city_domain");
            // Decoding happens in order, so if city_name fails to decode, cityId is already
            // decoded while city_name and city_domain stay raw.
            try {
                cityId = URLDecoder.decode(cityId, "UTF-8");
                cityName = URLDecoder.decode(cityName, "UTF-8");
                if (cityDomain != null) {
                    cityDomain = URLDecoder.decode(cityDomain, "UTF-8");
                }
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
            }
            CityManager.getInstance().saveMultipleCities(cityId, cityName, cityDomain, cityId, "");
            CityManager.getInstance().setCityLoaded(true);
            StatisticHelper.getInstance().setCity(cityDomain);
        }

        Postcard card = ARouter.getInstance().build("/car/main");
        // tabCode takes priority. 'tab' is 1-based, so tab=2 becomes tab_index 1, and a
        // non-numeric tab throws from parseInt.
        if (bundle.containsKey("tabCode") && !TextUtils.isEmpty(bundle.getString("tabCode"))) {
            card.withString("tabCode", bundle.getString("tabCode"));
        } else if (bundle.containsKey("tab")) {
            card.withInt("tab_index",
                    Integer.parseInt(bundle.getString("tab")) - 1);
        }

        // A non-empty auction_tab wins over tab_list_index. tab_list_index falls back to "0" only
        // when its stored value is null.
        if (bundle.containsKey("auction_tab") && !TextUtils.isEmpty(bundle.getString("auction_tab"))) {
            card.withString("auction_tab", bundle.getString("auction_tab"));
        } else if (bundle.containsKey("tab_list_index")) {
            card.withString("tab_list_index", bundle.getString("tab_list_index", "0"));
        }

        card.withBoolean("update_js_action", true)
             .addFlags(276824064);
        // Opens for a result only from an Activity; other contexts drop requestCode.
        if( context instanceof Activity ) {
            card.navigation((Activity) context, requestCode);
        } else {
            card.navigation(context);
        }
    }
}
