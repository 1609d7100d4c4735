/*
 * Lists the classes that lie directly in one package by looking through every class-path root that
 * holds the package's directory, whether that root is a folder or a jar, and returns their fully
 * qualified names. Each root is read according to its URL protocol, and `add` keeps only `.class`
 * entries and turns each into a class name. Subpackages are not entered, and a class found under
 * two roots is counted once because the result is a set.
 */
package com.cylavik.android.syvetec;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;

/**
 * Host part of ARouter under Robolectric: on a device ARouter lists its generated route tables by
 * reading the APK's dex files; here the classes lie on the class path, so they are listed from there.
 */
@Implements(value = ClassUtils.class, isInAndroidSdk = false)
public class ShadowRouteClassScan {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> names = new HashSet<>();
        String path = packageName.replace('.', '/');
        Enumeration<URL> roots = ShadowRouteClassScan.class.getClassLoader().getResources(path);
        while (roots.hasMoreElements()) {
            URL url = roots.nextElement();
            if ("file".equals(url.getProtocol())) {
                // The URL path is percent-encoded, so it is decoded before it becomes a File;
                // `listFiles` gives null when the path is no readable directory, and that case
                // yields nothing.
                File[] files = new File(URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8.name())).listFiles();
                for (File file : files == null ? new File[0] : files) {
                    add(names, packageName, file.getName());
                }
            } else if ("jar".equals(url.getProtocol())) {
                Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    // Only entries one level below the package are kept: with path "a/b",
                    // "a/b/C.class" passes, but "a/b/sub/D.class" has another '/' past the prefix
                    // and is dropped.
                    if (name.startsWith(path + "/") && name.indexOf('/', path.length() + 1) < 0) {
                        add(names, packageName, name.substring(path.length() + 1));
                    }
                }
            }
        }
        return names;
    }

    private static void add(Set<String> names, String packageName, String fileName) {
        if (fileName.endsWith(".class")) {
            // Strips the suffix and prefixes the package: "Foo$1.class" in "a.b" becomes
            // "a.b.Foo$1", so nested classes are listed too, and subdirectory names (no `.class`)
            // are skipped.
            names.add(packageName + "." + fileName.substring(0, fileName.length() - ".class".length()));
        }
    }
}
