/*
 * Holds fastjson-mapped project data: a list of bundle descriptions plus an assetsMap of string
 * pairs, where each bundle carries names, version, file location, a package name, an isLocal flag
 * and a nested package-and-version value.
 */
package com.torsavex.awesome.rncache.remote.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ProjectJsonModel implements Serializable {
  @JSONField(name = "bundleData")
  public List<BundleDataModel> bundleData;

  @JSONField(name = "assetsMap")
  public HashMap<String,String> assetsMap;

  public static class BundleDataModel implements Serializable {
    public String bundleName;
    public String bundleVersion;
    public String fileName;
    public String localFilePath;

    public PackageAndVersionEntity.PackageAndVersion packageAndVersion;

    @Override
    public String toString() {
      // bundleVersion and isLocal are left out of this string.
      return "BundleDataModel{" +
        "bundleName='" + bundleName + '\'' +
        ", fileName='" + fileName + '\'' +
        ", localFilePath='" + localFilePath + '\'' +
        ", packageName='" + packageName + '\'' +
        ", packageAndVersion=" + packageAndVersion +
        '}';
    }

    public String packageName;

    public int isLocal;
  }


  @Override
  public String toString() {
    // No separator or equals sign comes before assetsMap, so its text runs directly after the
    // bundle list.
    return "ProjectJsonModel{" +
        "bundleData=" + bundleData +
        "assetsMap" + assetsMap +
        '}';
  }
}
