package tech.cylavik.component.upgradeview2;

import android.app.Dialog;
import android.view.View;

/**
 * Both callbacks receive the dialog itself, so the implementer decides whether to dismiss it.
 */
public interface OnButtonClickListener {
    /**
     * 弹框点击确认
     *
     * @param dialog 升级Dialog
     * @param view   确认按钮 View
     */
    void onOkButtonClick(Dialog dialog, View view);

    /**
     * 弹框点击取消
     *
     * @param dialog 升级Dialog
     * @param view   取消按钮 View
     */
    void onCancelButtonClick(Dialog dialog, View view);
}
