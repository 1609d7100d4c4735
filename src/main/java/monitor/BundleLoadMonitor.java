package monitor;

import java.util.HashMap;
import java.util.Map;

import config.GRNConfig;

/**
 * Reports how a GRN page's bundle loaded (code 100 or -1, its version and times).
 */
public final class BundleLoadMonitor {

    private BundleLoadMonitor() {
    }

    public static void upload(Map<String, Object> params) {
        Map<String, String> tags = new HashMap<>();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            tags.put(param.getKey(), String.valueOf(param.getValue()));
        }
        GRNConfig.getInstance().getOptions().getReporter().report("reactnative_load_bundle", "Rn加载bundle", tags);
    }
}
