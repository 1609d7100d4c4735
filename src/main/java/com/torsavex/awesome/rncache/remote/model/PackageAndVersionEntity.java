package com.torsavex.awesome.rncache.remote.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * An offline package as a project names it: the package, its version and the package-list entry it
 * came from.
 */
public class PackageAndVersionEntity implements Serializable {

    public static class PackageAndVersion implements Serializable {
        @JSONField(name = "packageName")
        public String packageName;

        @JSONField(name = "version")
        public String version;

        @JSONField(name = "originPackage")
        public Package originPackage;
    }
}
