/*
 * Holds a fastjson-mapped response with a package list and a pull interval; the JSONField names
 * map the key pull_interval onto pullInterval.
 */
package com.torsavex.awesome.rncache.remote.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class PackageListEntity implements Serializable {
  @JSONField(name = "packages")
  public List<Package> packages;
  @JSONField(name = "pull_interval")
  public int pullInterval;

  @Override
  public String toString() {
    return "PackageListEntity{" +
      "packages=" + packages +
      ", pullInterval=" + pullInterval +
      '}';
  }
}
