package tech.cylavik.component.network;

/**
 * Which backend environment the app talks to. Base URLs are chosen from {@link #environment} by
 * the request classes (AbsBaseApi, BaseRequest).
 */
public class EnvironmentConfig {

    public enum Environment {
        ONLINE, TEST, SIM, STUB
    }

    public static Environment environment = Environment.ONLINE;

    /**
     * The system property "cylavik.api.base" (e.g. "http://127.0.0.1:8080/"), when set, replaces
     * the base URL chosen for the environment, so runs and tests can point the app at a local
     * server.
     */
    public static String baseUrl(String chosen) {
        String override = System.getProperty("cylavik.api.base");
        return override == null || override.isEmpty() ? chosen : override;
    }
}
