package config;

import com.syvetec.android.apm_common_monitor.ApmCommonMonitor;
import com.syvetec.android.apm_common_monitor.ApmMonitorEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * What the GRN pages are set up with: the bundle a page shows when its route names none, and where
 * their page events are reported (the app's monitor).
 */
public final class GRNConfig {

    public interface Reporter {
        void report(String eventName, String description, Map<String, String> params);
    }

    public static final class Options {
        private final Reporter reporter = (eventName, description, params) -> {
            Map<String, String> tags = new HashMap<>();
            for (Map.Entry<String, String> param : params.entrySet()) {
                tags.put(param.getKey(), param.getValue() == null ? "" : param.getValue());
            }
            tags.put("description", description);
            String version = RNConfig.instance().version();
            ApmCommonMonitor.report(new ApmMonitorEvent(RNConfig.instance().appId(), version == null ? "" : version,
                    eventName, System.currentTimeMillis(), tags));
        };

        public Reporter getReporter() {
            return reporter;
        }
    }

    private static final GRNConfig INSTANCE = new GRNConfig();

    private final Options options = new Options();

    public static GRNConfig getInstance() {
        return INSTANCE;
    }

    public Options getOptions() {
        return options;
    }

    /** The app's bundle, as its React Native routes name it. */
    public String getDefaultBundleName() {
        return "csp";
    }
}
