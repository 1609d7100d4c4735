/*
 * Keeps a process-wide list of app initializers, seeded with the push initializer when the class
 * is initialized.
 */
package app.init;

import com.cylavik.biz_component.push.PushInitializer;

import java.util.ArrayList;
import java.util.List;

/**
 * 初始化注册表
 *
 */
public class InitializerRegistry {


    /**
     * Public and mutable; order is registration order, duplicates kept.
     */
    public static final List<AppInitializer> initializers = new ArrayList<>();

    static {
        registerDefaults();
    }

    private static void registerDefaults() {

        // 消息推送初始化
        register(new PushInitializer());

    }

    public static void register(AppInitializer appInitializer) {
        // Null is skipped silently.
        if (appInitializer == null) {
            return;
        }

        try {
            initializers.add(appInitializer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
