/*
 * Holds a single int, inviteConfirmResult, which is 0 until it is set. The getter and setter
 * expose it, and toString renders it as InviteResultBean{inviteConfirmResult=N} between
 * AppMethodBeat trace calls.
 */
package com.cylavik.im.model.remote.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class InviteResultBean {

    private int inviteConfirmResult;

    public int getInviteConfirmResult() {
        return inviteConfirmResult;
    }

    public void setInviteConfirmResult(int inviteConfirmResult) {
        this.inviteConfirmResult = inviteConfirmResult;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(184240);
        String string = "InviteResultBean{" +
                "inviteConfirmResult=" + inviteConfirmResult +
                '}';
        AppMethodBeat.o(184240);
        return string;
    }
}
