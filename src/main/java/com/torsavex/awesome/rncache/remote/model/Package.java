package com.torsavex.awesome.rncache.remote.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One offline package of the package list: its name and version.
 */
public class Package implements Serializable {
    @JSONField(name = "name")
    public String name;

    @JSONField(name = "version")
    public String version;

    /** The package as a page reads it (name, version); null for none. */
    public static Map<String, Object> toMap(Package pkg) {
        if (pkg == null) {
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("name", pkg.name);
        map.put("version", pkg.version);
        return map;
    }
}
