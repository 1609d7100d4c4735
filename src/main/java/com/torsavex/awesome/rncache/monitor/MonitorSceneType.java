/*
 * Fixed set of monitoring scenes, each carrying an int code read through code(). Codes are grouped
 * by range: 1–20 are failures while fetching and applying offline packages, and 100–104 are
 * successes of those steps. 200 and 301 mark a cache miss and a cache hit. 601–610 cover
 * cache-loading errors, package switching, turning offline packages on or off, and download and
 * unzip progress. The codes have gaps, so ordinal() does not match code().
 */
package com.torsavex.awesome.rncache.monitor;

public enum MonitorSceneType {

    LOOP_API_FAIL(1),             // 离线包轮询失败

    PACKAGE_DOWNLOAD_FAIL(2),     // 离线包下载失败

    PACKAGE_MD5_FAIL(3),          // 离线包md5校验失败

    PATCH_MD5_FAIL(4),            // patch包md5校验失败

    PATCH_MD5_FAIL2(5),

    PACKAGE_UNZIP_FAIL(6),        // 离线包解压失败

    PATCH_PATCH_UNZIP_FAIL(7),    // patch解压失败

    MAP_JSON_FAIL(8),             // map.json处理失败

    PATCH_FAIL(9),                // patch 包处理失败

    LOST_DISK_CACHE_FAIL(10),      // 缺少磁盘缓存

    FORCE_FAIL(11),

    DISABLE_FAIL(12),

    PACKAGE_MOVE_FAIL(20),

    // ---------------

    PACKAGE_FINAL_SUCCESS(100),    // 离线包最终成功

    FORCE_SUCCESS(101),

    DISABLE_SUCCESS(102),

    LOOP_API_SUCCESS(103),          // 轮询接口处理成功

    PACKAGE_DOWNLOAD_SUCCESS(104),  // 离线包下载成功

    // ---------------

    CACHE_NO_HIT(200),            // 未命中缓存

    CACHE_HIT(301),               // 命中缓存

    FILE_CACHE_FAIL(601),         // 加载文件缓存异常

    ASSET_CACHE_FAIL(602),


    SWITCH_PKG_SUCCESS(604),  // 切包成功

    AB_OPEN_OFFLINE(605),         //打开离线包

    AB_CLOSE_OFFLINE(606),         //关闭离线包

    OFFLINE_PACKAGE_DOWNLOAD_BEGIN(607), //离线包开始下载

    OFFLINE_PAGEAGE_ZIP_BEGIN(608), //离线包开始解压

    OFFLINE_PAGEAGE_ZIP_FINISH(609), //离线包解压完成

    OFFLINE_PACKAGE_FLOW_SPAND(610),

    ;

    MonitorSceneType(int code) {
        this.code = code;
    }

    private final int code;

    public int code() {
        return code;
    }
}
