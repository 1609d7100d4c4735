/*
 * Holds the settings for one React Native bundle: how it is loaded, its bundle and package names,
 * package and bundle versions, local file name and path, and a development host and port. The edit
 * screen reads and writes it through the KEY_ constants and the setters. It is passed between
 * fragments as a Serializable Bundle argument, and copy() gives a separate instance so edits can
 * be made without touching the passed-in object. The version getters fall back from the
 * bundle-specific versions to the package versions when the former are empty.
 */
package com.torsavex.awesome.grn.model;

import android.app.Activity;

import java.io.Serializable;

import android.text.TextUtils;

public class GRNBundleInfo implements Serializable {
    /**
     * Row keys the edit screen uses to send a field's text to the matching setter; the values must
     * stay distinct because they are matched in a switch.
     */
    public static final String KEY_LOADER_TYPE = "loaderType";
    public static final String KEY_BUNDLE_NAME = "bundleName";
    public static final String KEY_LUNA_PACKAGE_NAME = "lunaPackageName";
    public static final String KEY_DEV_IP = "devIP";
    public static final String KEY_DEV_PORT = "devPort";

    /**
     * Port used when none is given; it is also the starting devPort of every new instance.
     */
    public static final int DEV_PORT_DEFAULT = 8081;

    /**
     * Starts at BundleLoaderType.defaultType() unless a constructor or setLoaderType replaces it.
     */
    public BundleLoaderType loaderType = BundleLoaderType.defaultType();

    /** 字面值，key */
    public String bundleName;

    public String lunaPackageName;
    public String lunaPackageVersion;
    public String loadedLunaPackageVersion;

    /**
     * The only private field; read it through getBundleVersion(), which substitutes
     * lunaPackageVersion when this is null or empty.
     */
    private String bundleVersion;
    public String loadedBundleVersion;

    public String lunaFileName;

    public String lunaFilePath;

    public String bundleSource;

    /**
     * Starts as the empty string rather than null; the edit screen's submit check treats both null
     * and blank as missing.
     */
    public String devIP = "";
    public int devPort = DEV_PORT_DEFAULT;

    public Activity currentActivity;

    public com.torsavex.awesome.rncache.remote.model.Package lunaOriginPackage;

    public GRNBundleInfo() {
    }

    public GRNBundleInfo(String bundleName) {
        this.bundleName = bundleName;
    }

    public GRNBundleInfo(BundleLoaderType loaderType, String bundleName, String lunaPackageName,
                         String devIP, int devPort) {
        this.loaderType = loaderType;
        this.bundleName = bundleName;
        this.lunaPackageName = lunaPackageName;
        this.devIP = devIP;
        this.devPort = devPort;
    }

    /**
     * Builds a new instance through the setters, copying every field except currentActivity and
     * lunaOriginPackage, which stay null in the copy. bundleVersion and loadedBundleVersion are
     * copied as raw fields, so an empty value stays empty and the copy's getters apply the same
     * package-version fallback.
     */
    public GRNBundleInfo copy() {
        GRNBundleInfo bundleInfo = new GRNBundleInfo();
        bundleInfo.setLoaderType(this.loaderType);
        bundleInfo.setLunaPackageName(this.lunaPackageName);
        bundleInfo.setLunaPackageVersion(this.lunaPackageVersion);
        bundleInfo.setLoadedLunaPackageVersion(this.loadedLunaPackageVersion);
        bundleInfo.setBundleVersion(this.bundleVersion);
        bundleInfo.setLoadedBundleVersion(this.loadedBundleVersion);
        bundleInfo.setLunaFileName(this.lunaFileName);
        bundleInfo.setBundleName(this.bundleName);
        bundleInfo.setLunaFilePath(this.lunaFilePath);
        bundleInfo.setBundleSource(this.bundleSource);
        bundleInfo.setDevIP(this.devIP);
        bundleInfo.setDevPort(this.devPort);
        return bundleInfo;
    }

    /**
     * Builds a multi-line dump of the loader type, port and string fields, one name and value pair
     * per line; null fields appear as the text null.
     */
    public String printFormat() {
        return "bundleName: " + bundleName + ",\n" +
                "loaderType: " + loaderType + ",\n" +
                "lunaPackageName: " + lunaPackageName + ",\n" +
                "lunaPackageVersion: " + lunaPackageVersion + ",\n" +
                "loadedLunaPackageVersion: " + loadedLunaPackageVersion + ",\n" +
                "lunaFileName: " + lunaFileName + ",\n" +
                "lunaFilePath: " + lunaFilePath + ",\n" +
                "bundleSource: " + bundleSource + ",\n" +
                "devIP: " + devIP + ",\n" +
                "bundleVersion" + bundleVersion + ",\n" +
                "loadedBundleVersion" + loadedBundleVersion + ",\n" +
                "devPort: " + devPort + ",\n";
    }

    public String getBundleName() {
        return bundleName;
    }

    public String getBundleSource() {
        return bundleSource;
    }

    /**
     * Returns bundleVersion, or lunaPackageVersion when bundleVersion is null or empty. For
     * example, bundleVersion "" with lunaPackageVersion "3" yields "3". The result is null when
     * both are unset.
     */
    public String getBundleVersion() {
        if (TextUtils.isEmpty(bundleVersion)) {
            return getLunaPackageVersion();
        }
        return bundleVersion;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public String getDevIP() {
        return devIP;
    }

    public int getDevPort() {
        return devPort;
    }

    /**
     * Same fallback as getBundleVersion, applied to the loaded versions: loadedBundleVersion when
     * it is non-empty, otherwise loadedLunaPackageVersion.
     */
    public String getLoadedBundleVersion() {
        if (TextUtils.isEmpty(loadedBundleVersion)) {
            return getLoadedLunaPackageVersion();
        }
        return loadedBundleVersion;
    }

    public String getLoadedLunaPackageVersion() {
        return loadedLunaPackageVersion;
    }

    public BundleLoaderType getLoaderType() {
        return loaderType;
    }

    public String getLunaFileName() {
        return lunaFileName;
    }

    public String getLunaFilePath() {
        return lunaFilePath;
    }

    public com.torsavex.awesome.rncache.remote.model.Package getLunaOriginPackage() {
        return lunaOriginPackage;
    }

    public String getLunaPackageName() {
        return lunaPackageName;
    }

    public String getLunaPackageVersion() {
        return lunaPackageVersion;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public void setBundleSource(String bundleSource) {
        this.bundleSource = bundleSource;
    }

    public void setBundleVersion(String bundleVersion) {
        this.bundleVersion = bundleVersion;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    public void setDevIP(String devIP) {
        this.devIP = devIP;
    }

    public void setDevPort(int devPort) {
        this.devPort = devPort;
    }

    public void setLoadedBundleVersion(String loadedBundleVersion) {
        this.loadedBundleVersion = loadedBundleVersion;
    }

    public void setLoadedLunaPackageVersion(String loadedLunaPackageVersion) {
        this.loadedLunaPackageVersion = loadedLunaPackageVersion;
    }

    public void setLoaderType(BundleLoaderType loaderType) {
        this.loaderType = loaderType;
    }

    public void setLunaFileName(String lunaFileName) {
        this.lunaFileName = lunaFileName;
    }

    public void setLunaFilePath(String lunaFilePath) {
        this.lunaFilePath = lunaFilePath;
    }

    public void setLunaOriginPackage(com.torsavex.awesome.rncache.remote.model.Package lunaOriginPackage) {
        this.lunaOriginPackage = lunaOriginPackage;
    }

    public void setLunaPackageName(String lunaPackageName) {
        this.lunaPackageName = lunaPackageName;
    }

    public void setLunaPackageVersion(String lunaPackageVersion) {
        this.lunaPackageVersion = lunaPackageVersion;
    }
}
