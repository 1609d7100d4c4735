/*
 * Serializable record of one cached H5 resource: its package, URL, local path and version, plus a
 * hit counter and the time of the last hit.
 */
package com.torsavex.awesome.rncache.monitor;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

public class H5ResourceEntity implements Serializable {

    public H5ResourceEntity() {
    }

    public H5ResourceEntity(String pkgName, String h5Url, String localPath, String version) {
        this.pkgName = pkgName;
        this.h5Url = h5Url;
        this.localPath = localPath;
        this.version = version;
    }

    public String pkgName;
    public long lastHintTimestamp;
    /**
     * An AtomicInteger lets several threads increment the count without losing updates.
     */
    public AtomicInteger hintCount = new AtomicInteger(0);
    public String h5Url;
    public String localPath;
    public String version;

    /**
     * Joins package, version and URL with hyphens. For example, "pkg", "1.0" and "/index.html"
     * give "pkg-1.0-/index.html", and a null field appears as "null".
     */
    public String genKey() {
        return pkgName + "-" + version + "-" + h5Url;
    }

    @Override
    public String toString() {
        return "H5Res{" +
                "pkgName='" + pkgName + '\'' +
                ", key='" + genKey() + '\'' +
                ", localPath='" + localPath + '\'' +
                ", hintCount=" + hintCount +
                ", lastHintTimestamp=" + lastHintTimestamp +
                '}';
    }
}
