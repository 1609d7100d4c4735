/*
 * Carries a name, a position and a parameter map. The constructor fills params with an
 * ObservableLinkedHashMap, so entries keep insertion order and can be observed; name stays null
 * until assigned.
 */
package com.cylavik.biz_common.other.event;

import com.cylavik.biz_common.other.ObservableLinkedHashMap;
import com.cylavik.cspsdk.model.options.NValue;

import java.util.LinkedHashMap;

public class ParamsEvent {
    public String name;
    public LinkedHashMap<String, NValue> params;
    public int position;

    public ParamsEvent(int position) {
        this.params = new ObservableLinkedHashMap<>();
        this.position = position;
    }
}
