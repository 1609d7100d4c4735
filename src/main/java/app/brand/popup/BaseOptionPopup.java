/*
 * PopupWindow base that keeps a selection key and reports it to an optional StringListener.
 * Subclasses set key and then call notifyListener.
 */
package app.brand.popup;

import android.widget.PopupWindow;

import com.cylavik.biz_common.other.listener.StringListener;

/**
 * @desc:带回调监听的弹窗基类
 */
public class BaseOptionPopup extends PopupWindow {

    protected String key;
    private StringListener listener;

    public void setListener(StringListener listener) {
        this.listener = listener;
    }

    protected void notifyListener() {
        if (listener != null) {
            listener.onResult(key);
        }
    }
}
