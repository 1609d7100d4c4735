package com.cylavik.biz_common.utils;

import com.cylavik.cspsdk.model.options.CarSearchModel;

/**
 * The search config: the names the app matches locally (CarSearchModel.NAME_MODEL_LIST); loaded
 * once there are any.
 */
public class SearchConfigHelper {

    private static final SearchConfigHelper INSTANCE = new SearchConfigHelper();

    public static SearchConfigHelper getInstance() {
        return INSTANCE;
    }

    public boolean isLoaded() {
        return !CarSearchModel.NAME_MODEL_LIST.isEmpty();
    }
}
