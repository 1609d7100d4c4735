package com.torsavex.awesome.rncache.remote.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * One offline package of the package list: its name and version.
 */
public class Package implements Serializable {
    @JSONField(name = "name")
    public String name;

    @JSONField(name = "version")
    public String version;
}
