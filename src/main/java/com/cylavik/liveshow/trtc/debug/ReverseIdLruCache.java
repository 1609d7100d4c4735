/*
 * String-to-string cache that drops its least recently accessed entry once it holds more than the
 * size given to the constructor.
 */
package com.cylavik.liveshow.trtc.debug;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReverseIdLruCache extends LinkedHashMap<String, String> {
    private int initCapacity;

    public ReverseIdLruCache(int size) {
        super(size, 0.75f, true);
        this.initCapacity = size;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry entry) {
        AppMethodBeat.i(71268);
        // LinkedHashMap asks this after each insertion, so with size 2 a third distinct key evicts
        // the eldest entry.
        boolean z = size() > this.initCapacity;
        AppMethodBeat.o(71268);
        return z;
    }
}
