/*
 * Outer JSON envelope whose msg holds the already serialized GzLoganModel text.
 */
package com.gz.livemosaic.logan;

import java.io.Serializable;

class MsgModel implements Serializable {
    public String msg;
}
