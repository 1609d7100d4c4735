/*
 * Holds a LinkedHashMap of NValue entries that starts as an ObservableLinkedHashMap, so
 * addOnMapChangeListener can attach callbacks. Once setMap installs a map of another type,
 * listener registration does nothing.
 */
package com.cylavik.biz_common.other.event;

import androidx.databinding.ObservableMap;

import com.cylavik.biz_common.other.ObservableLinkedHashMap;
import com.cylavik.cspsdk.model.options.NValue;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class SerializableMap implements Serializable {

    private LinkedHashMap<String, NValue> map;

    public SerializableMap() {
        map = new ObservableLinkedHashMap<>();
    }

    public void addOnMapChangeListener(ObservableMap.OnMapChangedCallback listener) {
        // The instanceof check keeps the cast from failing after setMap has replaced the map with
        // another LinkedHashMap type.
        if (map instanceof ObservableLinkedHashMap) {
            ((ObservableLinkedHashMap<String, NValue>) map).addOnMapChangedCallback(listener);
        }
    }

    public LinkedHashMap<String, NValue> getMap() {
        return map;
    }

    public void setMap(LinkedHashMap<String, NValue> map) {
        this.map = map;
    }

}
