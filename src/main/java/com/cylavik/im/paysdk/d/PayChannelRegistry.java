/*
 * Keeps one lazily built registry of payment channel codes, their drawable icons, and whether two
 * optional payment module classes can be loaded. The first getInstance call fills the static code
 * set, builds the icon map and probes for the classes. supportsChannel then gates code "6" and
 * four other codes on the probe results and checks every other code against the set.
 */
package com.cylavik.im.paysdk.d;

import android.util.Log;

import com.cylavik.im.paysdk.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PayChannelRegistry {

    private Map<String, Integer> channelIcons;
    private boolean hfPayAvailable;
    private boolean uposAvailable;

    /**
     * The holder class loads only when getInstance first reads INSTANCE, so the registry is
     * created on demand, once per class loader.
     */
    private static class Holder {
        private static final PayChannelRegistry INSTANCE = new PayChannelRegistry();
    }

    private static final Set<String> knownChannelCodes = new HashSet<>();

    private boolean initialized;


    private PayChannelRegistry() {

    }

    public static PayChannelRegistry getInstance() {
        // The flag is set only after all three steps return. If one step throws, the flag stays
        // false and the next call starts over; the set's adds are idempotent, so a repeat changes
        // nothing.
        if (!Holder.INSTANCE.initialized) {
            Holder.INSTANCE.initChannelCodes();
            Holder.INSTANCE.initChannelIcons();
            Holder.INSTANCE.probePayClasses();
            Holder.INSTANCE.initialized = true;
        }
        return Holder.INSTANCE;
    }

    private void initChannelCodes() {
        knownChannelCodes.add("8");
        knownChannelCodes.add("91");

        knownChannelCodes.add("51");
        knownChannelCodes.add("101");

        knownChannelCodes.add("36");

        //银联POS
        knownChannelCodes.add("6");

        knownChannelCodes.add("4");
        knownChannelCodes.add("9");
        knownChannelCodes.add("5");
        knownChannelCodes.add("33");


        knownChannelCodes.add("120");
        knownChannelCodes.add("121");
        knownChannelCodes.add("130");
        knownChannelCodes.add("140");
    }

    private void initChannelIcons() {
        channelIcons = new HashMap<>();
        channelIcons.put("8", R.drawable.icon_wx);
        channelIcons.put("91", R.drawable.icon_wx);

        channelIcons.put("51", R.drawable.icon_zfb);
        channelIcons.put("101", R.drawable.icon_zfb);

        channelIcons.put("36", R.drawable.icon_zsbank_pos);
        channelIcons.put("6", R.drawable.icon_ums_pos);
        channelIcons.put("4", R.drawable.icon_wx);
        channelIcons.put("9", R.drawable.icon_wx);
        channelIcons.put("5", R.drawable.icon_zfb);
        channelIcons.put("10", R.drawable.icon_zfb);
        channelIcons.put("33", R.drawable.union_pay);
        channelIcons.put("120", R.drawable.hf_icon);
        channelIcons.put("121", R.drawable.hf_icon);
        channelIcons.put("130", R.drawable.hf_icon);
        channelIcons.put("140", R.drawable.hf_icon);
    }

    /**
     * 查看payment pay module是否添加进去
     */
    private void probePayClasses() {
        try {
            // Class.forName loads and initializes the named class. Success sets the flag; a
            // ClassNotFoundException only prints its trace and leaves the flag false.
            Class<?> pclass = Class.forName("com.cylavik.crm.biz.pay.upos.UPosManager");
            Log.e("Paysdk", pclass.getCanonicalName() + " load.");
            uposAvailable = true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        try {
            Class<?> pclass = Class.forName("com.cylavik.hfpay.HFPayManager");
            Log.e("Paysdk", pclass.getCanonicalName() + " load.");
            hfPayAvailable = true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public boolean isHfPayAvailable() {
        return hfPayAvailable;
    }

    public boolean isUposAvailable() {
        return uposAvailable;
    }

    public boolean supportsChannel(String channelId) {
        // channelId must be non-null, since equals is called on it. Gated codes ignore
        // knownChannelCodes, so "6" returns uposAvailable even though the set also holds it.
        if (channelId.equals("6")) {
            return uposAvailable;
        }

        if (channelId.equals("120")
                || channelId.equals("121")
                || channelId.equals("130")
                || channelId.equals("140")) {

            return hfPayAvailable;
        }

        // Any other code is supported only if initChannelCodes added it; for example "33" gives
        // true and "7" gives false.
        return knownChannelCodes.contains(channelId);
    }

    public Integer getChannelIcon(String channelId) {
        // Returns null for a code with no icon entry, so callers must check for null before
        // unboxing.
        return channelIcons.get(channelId);
    }
}
