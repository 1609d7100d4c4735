package com.cylavik.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the web side of the app: the H5 pages the web container opens
 * (h5/NAME.html from stubs/server/web_NAME.html), documents (web/NAME.pdf from stubs/server/web_NAME.pdf),
 * offline web packages (web/offline/packages.json, each package zipped from stubs/server/web_offline/NAME),
 * and the cloud storage the upload code uses: newsign.php hands out one upload key per file, the
 * upload posts the file as multipart form data, and the file is then served at its download URL.
 */
final class WebApi {

    private static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private static final AtomicInteger keys = new AtomicInteger();

    private WebApi() {
    }

    static Object route(StubServer.Request r) throws IOException {
        String path = r.path.startsWith("/") ? r.path.substring(1) : r.path;
        if (path.startsWith("h5/") && path.endsWith(".html")) {
            return file("web_" + path.substring(3), "text/html; charset=utf-8");
        }
        if (path.startsWith("web/") && path.endsWith(".pdf")) {
            return file("web_" + path.substring(4), "application/pdf");
        }
        if (path.equals("web/offline/packages.json")) {
            return offlinePackages();
        }
        if (path.startsWith("web/offline/") && path.endsWith(".zip")) {
            return offlineZip(new File(StubServer.dataDir, "web_offline/" + path.substring(12, path.length() - 4)));
        }
        if (path.equals("newsign.php")) {
            return signs(r);
        }
        if (path.equals("web/upload")) {
            return upload(r);
        }
        if (path.startsWith("web/files/")) {
            byte[] bytes = files.get(path.substring("web/files/".length()));
            return bytes == null ? null : new StubServer.Raw("application/octet-stream", bytes);
        }
        return null;
    }

    private static Object file(String name, String type) throws IOException {
        File file = new File(StubServer.dataDir, name);
        return file.isFile() ? new StubServer.Raw(type, Files.readAllBytes(file.toPath())) : null;
    }

    /** The offline web packages (stubs/server/web_offline.json), each with the URL of its zip. */
    private static Object offlinePackages() throws IOException {
        JSONArray list = JSONArray.parseArray(new String(Files.readAllBytes(
                new File(StubServer.dataDir, "web_offline.json").toPath()), StandardCharsets.UTF_8));
        for (int i = 0; i < list.size(); i++) {
            list.getJSONObject(i).put("url", StubServer.baseUrl + "web/offline/" + list.getJSONObject(i).getString("name") + ".zip");
        }
        return new StubServer.Raw("application/json", list.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    /** A package's zip: the files of its folder stubs/server/web_offline/NAME. */
    private static Object offlineZip(File folder) throws IOException {
        File[] files = folder.listFiles();
        if (files == null) {
            return null;
        }
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            for (File file : files) {
                zip.putNextEntry(new java.util.zip.ZipEntry(file.getName()));
                zip.write(Files.readAllBytes(file.toPath()));
                zip.closeEntry();
            }
        }
        return new StubServer.Raw("application/zip", bytes.toByteArray());
    }

    /** Upload tokens: one key per listed file, with the URL it will be served at. */
    private static Object signs(StubServer.Request r) {
        int count = 0;
        for (String part : (r.body == null ? "" : r.body).split("&")) {
            if (part.startsWith("file_list")) {
                count++;
            }
        }
        if (count == 0) {
            return new StubServer.Failure(400, "no file_list");
        }
        JSONArray signs = new JSONArray();
        for (int i = 0; i < count; i++) {
            String key = "f" + keys.incrementAndGet();
            JSONObject sign = new JSONObject();
            sign.put("key", key);
            sign.put("token", "upload-" + key);
            sign.put("down_url", StubServer.baseUrl + "web/files/" + key);
            signs.add(sign);
        }
        JSONObject data = new JSONObject();
        data.put("channel", 2);
        data.put("upload_url", StubServer.baseUrl + "web/upload");
        data.put("download_domain", StubServer.baseUrl + "web/files/");
        data.put("signs", signs);
        return data;
    }

    /** Keeps the "file" part of a multipart upload under the part "key"; the token must match it. */
    private static Object upload(StubServer.Request r) {
        String body = r.body == null ? "" : r.body;
        String key = part(body, "key");
        String token = part(body, "token");
        String content = part(body, "file");
        if (key == null || content == null || !("upload-" + key).equals(token)) {
            return new StubServer.Failure(403, "bad upload token");
        }
        files.put(key, content.getBytes(StandardCharsets.UTF_8));
        return StubServer.obj("key", key);
    }

    /** The content of the named part of a multipart body, or null. */
    private static String part(String body, String name) {
        int at = body.indexOf("name=\"" + name + "\"");
        if (at < 0) {
            return null;
        }
        int start = body.indexOf("\r\n\r\n", at);
        int end = body.indexOf("\r\n--", start + 4);
        return start < 0 || end < 0 ? null : body.substring(start + 4, end);
    }
}
