/*
 * Keeps web pages available offline. startByJsBridge queues update on a single worker thread.
 * update fetches the server's package list, unpacks each package whose version differs from the
 * installed one, and then swaps in the new list and saves it as installed.json. load and
 * packageFor match request urls against the installed list and serve files from the package
 * directory. Only update replaces the installed reference, and it never changes an array in place.
 */
package tech.cylavik.component.webviewbridge.offline;

import android.content.Context;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import tech.cylavik.component.network.EnvironmentConfig;
import tech.cylavik.component.webviewbridge.IWVCacheProxy;

/**
 * The offline web packages: the update task reads the package list from the server
 * (web/offline/packages.json: name, version, the zip's url and the page address prefix it serves),
 * unpacks each new version under files/offline/NAME, and pages under a package's prefix are then
 * served from its files.
 */
public class OfflinePackages implements IWVCacheProxy {

    private static final String LIST = "web/offline/packages.json";

    private final File dir;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * started makes later non-immediate starts no-ops. stopped is read by the worker between
     * packages.
     */
    private volatile boolean started;
    private volatile boolean stopped;
    /**
     * The package list as last fully applied. It is read from installed.json at construction and
     * is empty when that file is missing or unreadable.
     */
    private JSONArray installed;

    public OfflinePackages(Context context) {
        dir = new File(context.getFilesDir(), "offline");
        installed = readInstalled();
    }

    @Override
    public String getCurrentPackageName(String url) {
        JSONObject pkg = packageFor(url);
        return pkg == null ? "" : pkg.optString("name");
    }

    @Override
    public String getCurrentVersion(String packageName) {
        // Read once into a local so that a swap by update during the loop cannot mix two lists.
        JSONArray list = installed;
        for (int i = 0; i < list.length(); i++) {
            if (packageName.equals(list.optJSONObject(i).optString("name"))) {
                return list.optJSONObject(i).optString("version");
            }
        }
        return "";
    }

    /** Runs the update task; once per start unless asked to run it immediately again. */
    @Override
    public synchronized void startByJsBridge(boolean immediately) {
        stopped = false;
        // For example, start(false) followed by start(false) runs one update. A following
        // start(true) queues a second run, and the single-thread worker runs it after the first.
        if (started && !immediately) {
            return;
        }
        started = true;
        worker.execute(this::update);
    }

    /** Stops the update task before its next package. */
    @Override
    public void stopByJsBridge() {
        stopped = true;
    }

    @Override
    public WebResourceResponse load(String url) {
        JSONObject pkg = packageFor(url);
        if (pkg == null) {
            return null;
        }
        String path = url.substring(pkg.optString("prefix").length()).replaceAll("[?#].*", "");
        File file = new File(new File(dir, pkg.optString("name")), path.isEmpty() ? "index.html" : path);
        if (!file.isFile()) {
            return null;
        }
        // Files whose extension has no known MIME type are served as text/html.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
        try {
            return new WebResourceResponse(type == null ? "text/html" : type, "UTF-8", new FileInputStream(file));
        } catch (IOException e) {
            return null;
        }
    }

    private JSONObject packageFor(String url) {
        JSONArray list = installed;
        // The first package in list order whose prefix starts the url wins. Empty prefixes are
        // skipped because they would match every url.
        for (int i = 0; url != null && i < list.length(); i++) {
            JSONObject pkg = list.optJSONObject(i);
            if (!pkg.optString("prefix").isEmpty() && url.startsWith(pkg.optString("prefix"))) {
                return pkg;
            }
        }
        return null;
    }

    private void update() {
        try {
            JSONArray list = new JSONArray(read(new URL(EnvironmentConfig.baseUrl("https://m.brand.example/") + LIST)));
            JSONArray now = new JSONArray();
            for (int i = 0; i < list.length() && !stopped; i++) {
                JSONObject pkg = list.getJSONObject(i);
                // Versions are compared as strings. A package that is not installed has version
                // "", so it is always unpacked. Unchanged packages still go into the new list.
                if (!pkg.optString("version").equals(getCurrentVersion(pkg.optString("name")))) {
                    unpack(new URL(pkg.getString("url")), new File(dir, pkg.getString("name")));
                }
                now.put(pkg);
            }
            // The list and installed.json are replaced only when the loop went through every
            // package. A stop part-way leaves them as before, although packages already unpacked
            // have been replaced on disk.
            if (!stopped) {
                installed = now;
                write(new File(dir, "installed.json"), now.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            android.util.Log.w("OfflinePackages", "update failed", e);
        }
    }

    /**
     * Unzips into NAME.tmp and then swaps it in: the current NAME is renamed to NAME.old, NAME.tmp
     * to NAME, and NAME.old is deleted. If the second rename fails, the old copy is renamed back
     * before the exception is thrown.
     */
    private void unpack(URL zip, File into) throws IOException {
        File temp = new File(into.getPath() + ".tmp");
        File old = new File(into.getPath() + ".old");
        delete(temp);
        temp.mkdirs();
        try (ZipInputStream in = new ZipInputStream(zip.openStream())) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                // Directory entries are skipped because write creates each file's parent folders.
                // Names containing ".." are skipped.
                if (!entry.isDirectory() && !entry.getName().contains("..")) {
                    write(new File(temp, entry.getName()), bytes(in));
                }
            }
        }
        delete(old);
        if (into.exists() && !into.renameTo(old)) {
            throw new IOException("could not replace " + into);
        }
        if (!temp.renameTo(into)) {
            old.renameTo(into);
            throw new IOException("could not replace " + into);
        }
        delete(old);
    }

    private static void delete(File file) {
        // listFiles returns null for a plain file or a missing path, so the recursion ends there
        // and only the delete runs.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    private JSONArray readInstalled() {
        try {
            return new JSONArray(read(new File(dir, "installed.json").toURI().toURL()));
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    private static String read(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            return new String(bytes(in), StandardCharsets.UTF_8);
        }
    }

    private static byte[] bytes(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Copies until read reports the end of the stream.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void write(File file, byte[] bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}
