/*
 * Keeps a process-wide list of PositionProvider objects, seeded during class initialization with
 * five fragment instances (home, mine, order tabs, auction tabs, subscription).
 */
package app.init;

import com.mitalix.biz_order.order.OrderTabFragment;
import com.cylavik.android.main.home.HomeFragment;
import com.cylavik.android.main.mine.MineFragment;
import com.cylavik.biz_auctioncar.auction.AuctionTabsFragment;
import com.cylavik.biz_auctioncar.subscription.SubscribeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务注册表
 *
 */
public class ServiceRegistry {


    /**
     * Read directly by callers; order is registration order.
     */
    public static final List<PositionProvider> services = new ArrayList<>();

    static {
        registerDefaults();
    }

    /**
     * Public, so calling it again appends five more new instances; nothing removes duplicates.
     */
    public static void registerDefaults() {
        register(new HomeFragment());
        register(new MineFragment());
        register(new OrderTabFragment());
        register(new AuctionTabsFragment());
        register(new SubscribeFragment());
    }

    public static void register(PositionProvider positionProvider) {
        // Null providers are dropped silently.
        if (positionProvider == null) {
            return;
        }

        try {
            services.add(positionProvider);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
