package hybridcommon;

import javax.inject.Provider;

import tech.cylavik.component.network.EnvironmentConfig;
import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * What the host app tells pages about itself (getDeviceInfo): app id, environment, debug flag and
 * device id.
 */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public int appId;
    public String env = EnvironmentConfig.environment.name().toLowerCase();
    public boolean debug;
    public Provider<String> deviceIdProvider = () -> PhoneInfoHelper.IMEI;

    public static AppConfig getInstance() {
        return INSTANCE;
    }
}
