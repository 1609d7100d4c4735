package com.cylavik.cspsdk.model.options;

import com.cylavik.cspsdk.model.INameValueModel;

/**
 * A name/value entry of a sort or label option list.
 */
public class SubOptionModel implements INameValueModel {
    public String name;
    public String value;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }
}
