// Stand-in for the media chooser library's media item (not served): e is the duration in ms.
package com.torsavex.awesome.choosefile.internal.entity;

public class Item {
    public long e;
}
