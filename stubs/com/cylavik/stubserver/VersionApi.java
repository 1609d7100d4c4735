// Stand-in for the app upgrade server: answers the version check from the builds published on it
// (nothing newer than the installed build until a release is published) and serves each build's package.
package com.cylavik.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VersionApi {

    /** The newest build published for each app id. */
    private static final Map<String, Release> releases = new ConcurrentHashMap<>();

    private static final class Release {
        final int buildVersion;
        final String version;
        final String text;
        final boolean force;
        final byte[] apk;

        Release(int buildVersion, String version, String text, boolean force) {
            this.buildVersion = buildVersion;
            this.version = version;
            this.text = text;
            this.force = force;
            this.apk = ("package " + version + " build " + buildVersion).getBytes(StandardCharsets.UTF_8);
        }
    }

    /** Publishes a build of the app, as the release team does on the upgrade server. */
    public static void publish(int appId, int buildVersion, String version, String text, boolean force) {
        releases.put(String.valueOf(appId), new Release(buildVersion, version, text, force));
    }

    static Object route(StubServer.Request r) {
        if ("/cylavik/version/check_upgrade".equals(r.path)) {
            Release release = releases.get(String.valueOf(r.get("app_id")));
            JSONObject info = new JSONObject();
            boolean newer = release != null && release.buildVersion > parse(r.get("build_version"));
            info.put("is_needs_update", newer);
            if (newer) {
                info.put("force_update", release.force);
                info.put("update_version", release.version);
                info.put("update_text", release.text);
                info.put("file_size", release.apk.length);
                info.put("download_url", StubServer.baseUrl + "upgrade/" + r.get("app_id") + "/" + release.buildVersion + ".apk");
                info.put("md5", md5(release.apk));
            }
            return info;
        }
        if (r.path.startsWith("/upgrade/") && r.path.endsWith(".apk")) {
            String[] parts = r.path.split("/");
            Release release = releases.get(parts[2]);
            if (release == null || !parts[3].equals(release.buildVersion + ".apk")) {
                return new StubServer.Failure(404, "没有这个安装包");
            }
            return new StubServer.Raw("application/vnd.android.package-archive", release.apk);
        }
        return null;
    }

    private static int parse(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Hex MD5 of the bytes (also the sign check's digest). */
    static String md5(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        try {
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return hex.toString();
    }
}
