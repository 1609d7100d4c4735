/*
 * Lists environment kinds, each tied to a fixed integer code, from 0 for UNKNOWN up to 3 for PROD.
 */
package com.cylavik.im.wrapper.util;

public final class MarsConstants {

    public enum EvnType {
        UNKNOWN(0),
        TEST(1),
        PRE(2),
        PROD(3);
        private Integer val;

        EvnType(Integer val) {
            this.val = val;
        }

        public Integer getVal() {
            return val;
        }
    }
}
