package com.alralia.android.storage;

/**
 * Who changed a stored value.
 */
public enum ChangeSource {
    Html5,
    Native
}
