/*
 * Holds one eagerly created instance that relays a payment result code to at most one registered
 * listener. onUposDone passes the result on when a listener is set and drops it otherwise.
 */
package com.cylavik.hfpay;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class HFPayManager {
    private static final HFPayManager HF_PAY_MANAGER;
    private OnHFPosPayListner onHFPosPayListner;

    private HFPayManager() {

    }


    static {
        AppMethodBeat.i(128015);
        HF_PAY_MANAGER = new HFPayManager();
        AppMethodBeat.o(128015);
    }

    public static HFPayManager getInstance() {
        return HF_PAY_MANAGER;
    }

    public void onUposDone(int result) {
        AppMethodBeat.i(128011);
        if (onHFPosPayListner != null) {
            onHFPosPayListner.onHFPayDone(result);
        }
        AppMethodBeat.o(128011);
    }


    public static final int DEFAULT_TYPE = 0;

    public void setOnHFPosPayListner(OnHFPosPayListner onHFPosPayListner) {
        // Replaces any earlier listener; passing null stops delivery.
        this.onHFPosPayListner = onHFPosPayListner;
    }

    public interface OnHFPosPayListner {
        void onHFPayDone(int result);
    }
}
