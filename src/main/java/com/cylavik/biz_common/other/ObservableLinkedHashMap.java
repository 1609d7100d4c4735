/*
 * Extends an insertion-ordered hash map so that data-binding map observers hear about writes. Each
 * mutating override calls the superclass and then notifyChange. notifyChange forwards the map and
 * the changed key, or null for bulk changes, to a registry that is created when the first callback
 * is added.
 */
package com.cylavik.biz_common.other;

import androidx.databinding.MapChangeRegistry;
import androidx.databinding.ObservableMap;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LinkedHashMap that notifies Observers when its key/value pairs change.
 */

public class ObservableLinkedHashMap<K, V> extends LinkedHashMap<K, V> implements ObservableMap<K, V> {

    /**
     * Transient so the registry is not serialized with the map; null until a callback is added.
     */
    private transient MapChangeRegistry mListeners;

    @Override
    public void addOnMapChangedCallback(ObservableMap.OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> listener) {
        if (mListeners == null) {
            mListeners = new MapChangeRegistry();
        }
        mListeners.add(listener);
    }

    @Override
    public void removeOnMapChangedCallback(ObservableMap.OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> listener) {
        if (mListeners != null) {
            mListeners.remove(listener);
        }
    }

    @Override
    public void clear() {
        if (!isEmpty()) {
            super.clear();
            notifyChange(null);
        }
    }

    /**
     * Notifies even when the value is unchanged, and returns the value just stored rather than the
     * one it replaced.
     */
    @Override
    public V put(K key, V value) {
        super.put(key, value);
        notifyChange(key);
        return value;
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        super.putAll(map);
        notifyChange(null);
    }

    @Override
    public V remove(Object key) {
        final V oldValue = super.remove(key);
        if (oldValue != null) {
            notifyChange(key);
        }
        return oldValue;
    }

    @Override
    public boolean remove(Object key, Object value) {
        boolean removed = super.remove(key, value);
        if (removed) {
            notifyChange(key);
        }
        return removed;
    }

    private void notifyChange(Object key) {
        if (mListeners != null) {
            mListeners.notifyCallbacks(this, 0, key);
        }
    }
}
