/*
 * Carries a single String, transfer_num, read and written through its getter and setter. toString
 * prints it as TelCall{transfer_num='...'}, and an unset value prints as 'null'.
 */
package com.cylavik.im.model.remote.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class TelCall {
    private String transfer_num;

    public String getTransfer_num() {
        return transfer_num;
    }

    public void setTransfer_num(String transfer_num) {
        this.transfer_num = transfer_num;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(187260);
        String string = "TelCall{" +
                "transfer_num='" + transfer_num + '\'' +
                '}';
        AppMethodBeat.o(187260);
        return string;
    }
}
