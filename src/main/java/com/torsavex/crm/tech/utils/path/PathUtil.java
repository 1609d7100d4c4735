/*
 * Rewrites a path with forward slashes: each backslash becomes a slash, then each pair of slashes
 * becomes one. Null or empty input is returned unchanged.
 */
package com.torsavex.crm.tech.utils.path;

import android.text.TextUtils;

/**
 * Path处理
 */
final public class PathUtil {
    
    /**
     * 规格化路径
     * @param path 路径
     * @return 规格化后的路径
     */
    public static String normalize(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        
        return path.replaceAll("\\\\", "/").replace("//", "/");
    }
}
