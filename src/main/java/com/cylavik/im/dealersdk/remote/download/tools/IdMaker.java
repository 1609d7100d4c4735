/*
 * Hands out process-wide integer ids from one shared atomic counter, restarting the count once
 * Integer.MAX_VALUE is reached.
 */
package com.cylavik.im.dealersdk.remote.download.tools;

import java.util.concurrent.atomic.AtomicInteger;

public class IdMaker {

    private static AtomicInteger mIDMaker = new AtomicInteger(0);

    public static int makeUniqueId() {
        mIDMaker.compareAndSet(Integer.MAX_VALUE, 1);
        return mIDMaker.incrementAndGet();
    }

}
