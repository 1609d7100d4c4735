package com.cylavik.crm.biz.pay.upos;

/**
 * Entry of the UPos card-terminal module. A cashier registers here for the terminal's pay result
 * (0 paid, -1 failed, anything else cancelled).
 */
public class UPosManager {

    public interface OnUPosPayListener {
        void onPayResult(int code);
    }

    private static final UPosManager INSTANCE = new UPosManager();

    private OnUPosPayListener onUPosPayListener;

    private UPosManager() {
    }

    public static UPosManager getInstance() {
        return INSTANCE;
    }

    public void setOnUPosPayListener(OnUPosPayListener listener) {
        this.onUPosPayListener = listener;
    }
}
