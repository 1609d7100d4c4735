package com.cylavik.im.dealersdk.listener;

/** The chat panel's input text watcher, handed on to the host. */
public interface ITextChangeListener {
    void beforeTextChanged(CharSequence s, int start, int count, int after);

    void onTextChanged(CharSequence s, int start, int before, int count);

    void afterTextChanged(android.text.Editable s);
}
