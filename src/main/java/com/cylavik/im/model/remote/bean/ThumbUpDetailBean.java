/*
 * Holds one int, thumbsUpFreq, which defaults to 0 until the setter runs. toString renders it
 * without quotes as ThumbUpDetailBean{thumbsUpFreq=N}, bracketed by AppMethodBeat trace calls.
 */
package com.cylavik.im.model.remote.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ThumbUpDetailBean {

    private int thumbsUpFreq;

    public int getThumbsUpFreq() {
        return thumbsUpFreq;
    }

    public void setThumbsUpFreq(int thumbsUpFreq) {
        this.thumbsUpFreq = thumbsUpFreq;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(187269);
        String string = "ThumbUpDetailBean{" +
                "thumbsUpFreq=" + thumbsUpFreq +
                '}';
        AppMethodBeat.o(187269);
        return string;
    }
}
