/*
 * Keeps a process-wide list of extensions, filled with two payment actions and one share action
 * when the class is initialized; more come through register.
 */
package app.init;

import com.cylavik.biz_component.pay.PayAction;
import com.cylavik.biz_component.pay.ToPayAction;
import com.cylavik.biz_component.share.ShowShareDialogAction;

import java.util.ArrayList;
import java.util.List;

/**
 * 扩展注册
 *
 */
public class ExtensionRegistry {


    /**
     * Public and mutable; entries keep registration order and duplicates are kept.
     */
    public static final List<ExtensionMarker> extensions = new ArrayList<>();

    static {
        // The list is declared above this block, so it already exists when the defaults are added.
        registerDefaults();
    }

    private static void registerDefaults() {
        // 支付
        register(new ToPayAction());
        register(new PayAction());
        // 分享
        register(new ShowShareDialogAction());
    }

    public static void register(ExtensionMarker extensionMarker) {
        // A null argument is ignored without any message.
        if (extensionMarker == null) {
            return;
        }

        try {
            extensions.add(extensionMarker);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
