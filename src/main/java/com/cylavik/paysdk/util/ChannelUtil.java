/*
 * Keeps a lazily initialised singleton that knows which payment channel ids are accepted and which
 * drawable to show for each. The first getInstance call fills the static supported-id set, builds
 * the id-to-icon map, and probes for the UPos and HF SDKs. Later calls reuse those results.
 * isSupportChanel answers per channel id, routing the UMS POS and HF ids to the probe flags
 * instead of the set.
 */
package com.cylavik.paysdk.util;

import android.util.Log;

import com.cylavik.hfpay.HFPayManager;
import com.cylavik.im.paysdk.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ChannelUtil {

    /**
     * Channel ids are compared as exact strings, so callers must pass the same text, for example
     * "8" and not "08".
     */
    public static final String WX_APP = "8";
    public static final String ALI_APP = "51";
    public static final String WX_QR = "4";
    public static final String ALI_H5 = "50";
    public static final String ZS_BANK_POS = "36";
    public static final String WX_QR_WSY = "9";
    public static final String ALLIN_SCAN_CODE = "141";
    public static final String ALLIN_BANK_CARD = "142";

    public static final String ALI_QR = "5";
    public static final String WX_MINI_PROGRAM = "80";
    public static final String WX_APP_WSY = "91";
    public static final String ALI_QR_WSY = "10";
    public static final String ALI_APP_WSY = "101";
    public static final String UMS_POS = "6";
    public static final String UMS_POS_DEBIT = "601";
    public static final String UMS_POS_CREDIT = "602";
    public static final String HF_PAY = "120";
    public static final String HF_PAY_SCAN = "121";
    public static final String HF_PAY_CREDIT = "130";
    public static final String HF_PAY_DEBIT = "140";
    public static final String LAKALA_SCAN_CODE= "131";
    public static final String LAKALA_BANK_CARD = "132";
    public static final String UNION_PAY = "33";
    public static final String E_BANK = "212";
    public static final String OFFLINE_PAY = "301";//线下支付

    //支持的支付渠道
    private static final Set<String> SUPPORT_CHANNEL = new HashSet<>();

    /**
     * 支付渠道对应的icon resource，key为支付渠道，value为对应的icon resource id
     */
    private Map<String, Integer> mChanelIconResMap;
    /**
     * This flag is set after the first getInstance finishes initialising; until it is set,
     * getInstance reruns the init steps.
     */
    private boolean mIsInit;
    /**
     * Set when the UPos manager class loads; it alone decides whether the three UMS POS ids are
     * supported.
     */
    private boolean integratedUpos;
    /**
     * Set once the HF manager singleton is obtained; it alone decides whether the four HF ids are
     * supported.
     */
    private boolean integratedHF;

    private void dealWithIntegratedSdk() {
        try {
            String upos = "com.cylavik.crm.biz.pay.upos.UPosManager";
            // Loading by name through reflection needs no compile-time link to the class; when the
            // class is absent, ClassNotFoundException leaves integratedUpos false and only a stack
            // trace is printed.
            Class<?> uposClass = Class.forName(upos);
            Log.e("Paysdk", uposClass.getCanonicalName()+" load.");
            integratedUpos = true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Touching the singleton forces the HF SDK class to load
            HFPayManager hfPayFlag = HFPayManager.getInstance();
            Log.e("Paysdk", HFPayManager.class.getCanonicalName()+" load.");
            integratedHF = true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }


    public static ChannelUtil getInstance() {
        // The holder class creates the instance on first access, while this flag defers filling
        // its tables to the first getInstance call.
        if (!ChanelUtilHolder.S_INSTANCE.mIsInit) {
            ChanelUtilHolder.S_INSTANCE.initSupportChanel();
            ChanelUtilHolder.S_INSTANCE.initChanelIconRes();
            ChanelUtilHolder.S_INSTANCE.dealWithIntegratedSdk();
            // The flag is set only after all three steps, so a call that sees true finds the map
            // and flags already filled.
            ChanelUtilHolder.S_INSTANCE.mIsInit = true;
        }
        return ChanelUtilHolder.S_INSTANCE;
    }

    /**
     * 初始化支持的支付渠道icon
     */
    private void initChanelIconRes() {
        // Every channel constant has an entry, and several share one icon; for example, "8", "91",
        // "4", "9" and "80" all map to icon_wx.
        mChanelIconResMap = new HashMap<>();
        mChanelIconResMap.put(WX_APP, R.drawable.icon_wx);
        mChanelIconResMap.put(WX_APP_WSY, R.drawable.icon_wx);
        mChanelIconResMap.put(ALI_APP, R.drawable.icon_zfb);
        mChanelIconResMap.put(ALI_APP_WSY, R.drawable.icon_zfb);
        mChanelIconResMap.put(ZS_BANK_POS, R.drawable.icon_zsbank_pos);//招商ipos
        mChanelIconResMap.put(UMS_POS, R.drawable.icon_ums_pos);
        mChanelIconResMap.put(WX_QR, R.drawable.icon_wx);
        mChanelIconResMap.put(WX_QR_WSY, R.drawable.icon_wx);
        mChanelIconResMap.put(ALI_H5, R.drawable.icon_zfb);
        mChanelIconResMap.put(ALI_QR, R.drawable.icon_zfb);
        mChanelIconResMap.put(ALI_QR_WSY, R.drawable.icon_zfb);
        mChanelIconResMap.put(UNION_PAY, R.drawable.union_pay);
        //汇付宝消费
        mChanelIconResMap.put(HF_PAY, R.drawable.hf_icon);
        //汇付宝扫码消费
        mChanelIconResMap.put(HF_PAY_SCAN, R.drawable.hf_icon);
        //汇付宝贷记卡消费
        mChanelIconResMap.put(HF_PAY_CREDIT, R.drawable.hf_icon);
        //汇付宝借记卡
        mChanelIconResMap.put(HF_PAY_DEBIT, R.drawable.hf_icon);
        mChanelIconResMap.put(UMS_POS_CREDIT, R.drawable.icon_ums_pos);
        mChanelIconResMap.put(UMS_POS_DEBIT, R.drawable.icon_ums_pos);
        mChanelIconResMap.put(WX_MINI_PROGRAM, R.drawable.icon_wx);
        mChanelIconResMap.put(E_BANK, R.drawable.icon_e_bank);
        //拉卡拉
        mChanelIconResMap.put(LAKALA_SCAN_CODE, R.drawable.icon_common_scan_code);
        mChanelIconResMap.put(LAKALA_BANK_CARD, R.drawable.icon_common_bank_card);
        //通联
        mChanelIconResMap.put(ALLIN_SCAN_CODE, R.drawable.icon_common_scan_code);
        mChanelIconResMap.put(ALLIN_BANK_CARD, R.drawable.icon_common_bank_card);
        //线下汇款
        mChanelIconResMap.put(OFFLINE_PAY, R.drawable.union_pay);

    }

    /**
     * The set ignores duplicates, so re-adding an id is harmless. ALI_QR_WSY ("10") is never
     * added, so isSupportChanel returns false for it even though it has an icon. The UMS_POS and
     * HF entries here are never consulted, because isSupportChanel answers those ids from the
     * probe flags first.
     */
    private void initSupportChanel() {
        //微信
        SUPPORT_CHANNEL.add(WX_APP);
        SUPPORT_CHANNEL.add(WX_APP_WSY);
        //支付宝
        SUPPORT_CHANNEL.add(ALI_APP);
        SUPPORT_CHANNEL.add(ALI_APP_WSY);
        //招商
        SUPPORT_CHANNEL.add(ZS_BANK_POS);
        //银联
        SUPPORT_CHANNEL.add(UMS_POS);
        SUPPORT_CHANNEL.add(WX_QR);
        SUPPORT_CHANNEL.add(WX_QR_WSY);

        SUPPORT_CHANNEL.add(ALI_QR);

        SUPPORT_CHANNEL.add(UNION_PAY);
        //汇付宝消费
        SUPPORT_CHANNEL.add(HF_PAY);
        //汇付宝扫码
        SUPPORT_CHANNEL.add(HF_PAY_SCAN);
        //汇付宝贷记卡
        SUPPORT_CHANNEL.add(HF_PAY_CREDIT);
        //汇付宝借记卡
        SUPPORT_CHANNEL.add(HF_PAY_DEBIT);
        //微信小程序支付
        SUPPORT_CHANNEL.add(WX_MINI_PROGRAM);
        SUPPORT_CHANNEL.add(ALI_H5);
        //网银支付
        SUPPORT_CHANNEL.add(E_BANK);
        //拉卡拉
        SUPPORT_CHANNEL.add(LAKALA_SCAN_CODE);
        SUPPORT_CHANNEL.add(LAKALA_BANK_CARD);
        //通联
        SUPPORT_CHANNEL.add(ALLIN_SCAN_CODE);
        SUPPORT_CHANNEL.add(ALLIN_BANK_CARD);
        //线下汇款
        SUPPORT_CHANNEL.add(OFFLINE_PAY);
    }

    /**
     * Returns null for an unknown id, so callers must check the result before unboxing it to an
     * int.
     */
    public Integer getIconRes(String channelId) {
        return mChanelIconResMap.get(channelId);
    }

    public boolean isIntegratedHF() {
        return integratedHF;
    }

    public boolean isIntegratedUpos() {
        return integratedUpos;
    }

    /**
     * 判断是否支持该渠道
     */
    public boolean isSupportChanel(String channelId){
        // channelId must be non-null, because equals is called on it. For example, "601" returns
        // integratedUpos, "121" returns integratedHF, and "10" falls through to the set, which
        // lacks it, so the result is false.
        if(channelId.equals(ChannelUtil.UMS_POS) || channelId.equals(ChannelUtil.UMS_POS_CREDIT)
                || channelId.equals(ChannelUtil.UMS_POS_DEBIT)){
            return integratedUpos;
        }else if(channelId.equals(ChannelUtil.HF_PAY) || channelId.equals(ChannelUtil.HF_PAY_SCAN)
                || channelId.equals(ChannelUtil.HF_PAY_CREDIT) || channelId.equals(ChannelUtil.HF_PAY_DEBIT)){
            return integratedHF;
        }else{
            return SUPPORT_CHANNEL.contains(channelId);
        }
    }

    /**
     * The constructor is private, so the holder's instance is the only one.
     */
    private ChannelUtil() {
    }

    private static class ChanelUtilHolder {
        private static final ChannelUtil S_INSTANCE = new ChannelUtil();
    }
}
