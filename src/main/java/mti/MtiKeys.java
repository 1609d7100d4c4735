package mti;

import com.cylavik.biz_common.mti.MtiModel;

/** Builds a page-tracking (mti) key: page, module, action and position joined by dots. */
public class MtiKeys {

    public static String getKey(String page, MtiModel model) {
        return page + "." + model.module + "." + model.action + "." + model.position;
    }
}
