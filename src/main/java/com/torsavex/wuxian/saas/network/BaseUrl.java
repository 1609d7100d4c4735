/*
 * Holds the base URL of each backend, grouped by service with test, preview, online and stage
 * variants where they exist. The storage service has only test and online hosts, and MISC_COMM_API
 * has a single host.
 */
package com.torsavex.wuxian.saas.network;

public class BaseUrl {
    public static final String MISC_COMM_API = "https://carlib-api.example";
    public static final String JIAN_E_TEST = "https://jian-e.cloud.example";
    public static final String JIAN_E_PRE = "https://jian-e-preview.example";
    public static final String JIAN_E_ONLINE ="https://jian-e.example";
    public static final String JIAN_E_STAGE ="https://jian-e-stage.example";

    /**
     * Unlike the other hosts, the JIAN_J test host uses the http scheme.
     */
    public static final String JIAN_J_TEST = "http://jian-j.cloud.example";
    public static final String JIAN_J_PRE = "https://jian-j-preview.example";
    public static final String JIAN_J_ONLINE ="https://jian-j.example";
    public static final String JIAN_J_STAGE ="https://jian-j-stage.cloud.example";

    public static final String STORAGE_TEST = "https://cars-storage.cloud.example";
    public static final String STORAGE_ONLINE = "https://cars-storage.example";

}
