// Stand-in for the China UMS plug-in's page framework (com.chinaums.dnyfrgm, not in the tree, served by
// no registry): written from its callers, called members only.
package com.chinaums.dnyfrgm.base;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chinaums.dnyfrgm.fw.PageSwitchParam;
import com.chinaums.dnyfrgm.fw.PageSwitcherConst;
import com.chinaums.mposplugin.DialogUtil;
import com.chinaums.mposplugin.app.MyApplication;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * One activity whose pages are fragments, opened by name from the page table: a head line with
 * the page's title over the page.
 */
public class BaseActivity extends Activity {
    public static final Logger logger = LoggerFactory.getLogger(BaseActivity.class);

    /** The plug-in's pages that are built (page name to fragment). */
    static final Map<String, String> PAGES = new HashMap<>();

    static {
        PAGES.put("page_book_and_pay", "com.chinaums.mposplugin.activity.fragment.BookAndPayFragment");
        PAGES.put("page_swipe_card", "com.chinaums.mposplugin.activity.fragment.BoxSwipeFragment");
        PAGES.put("page_electric_voucher", "com.chinaums.mposplugin.activity.fragment.ElectricSignatureFragment");
        PAGES.put("page_electric_sign_msg", "com.chinaums.mposplugin.activity.fragment.ElectricSignatureMsgFragment");
        PAGES.put("page_get_device_info", "com.chinaums.mposplugin.activity.fragment.GetDeviceIdFragment");
        PAGES.put("page_check_version_update", "com.chinaums.mposplugin.activity.fragment.CheckVersionUpdateFragment");
        PAGES.put("page_order_confirm", "com.chinaums.mposplugin.activity.fragment.MOrderConfirmFragment");
        PAGES.put("page_foreign_card_book_order", "com.chinaums.mposplugin.activity.fragment.ForeignCardBookOrderFragment");
        PAGES.put("page_choose_payment", "com.chinaums.mposplugin.activity.fragment.ChoosePaymentFragment");
        PAGES.put("page_swipe_foreign_card", "com.chinaums.mposplugin.activity.fragment.BoxSwipeForeignCardFragment");
        PAGES.put("page_device_setting", "com.chinaums.mposplugin.activity.fragment.DeviceSettingFragment");
        PAGES.put("page_refund_code_input", "com.chinaums.mposplugin.activity.fragment.PosPayRefundInputCodeFragment");
        PAGES.put("page_mobile_pay_revocation", "com.chinaums.mposplugin.activity.fragment.PosCodeRevocationFragment");
        PAGES.put("page_query_print", "com.chinaums.mposplugin.activity.fragment.QueryAndPrintFragment");
        PAGES.put("page_query_print_info", "com.chinaums.mposplugin.activity.fragment.QueryPrintInfoFragment");
        PAGES.put("page_pos_pay_refund_book_order", "com.chinaums.mposplugin.activity.fragment.PosPayRefundFragment");
        PAGES.put("page_query_balance", "com.chinaums.mposplugin.activity.fragment.QueryBalanceBookFragment");
        PAGES.put("page_pos_pay_refund_order_confirm", "com.chinaums.mposplugin.activity.fragment.PosPayRefundConfirmFragment");
        PAGES.put("page_qr_code_present", "com.chinaums.mposplugin.activity.fragment.QrCodePresentFragment");
        PAGES.put("page_mobile_pay", "com.chinaums.mposplugin.activity.fragment.MerchantAuthorizationCodeFragment");
    }

    private TextView head;
    private FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        head = new TextView(this);
        head.setTextSize(18);
        head.setPadding(24, 24, 24, 24);
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        root.addView(head);
        root.addView(container, new LinearLayout.LayoutParams(-1, -1));
        setContentView(root);
    }

    public void showHeadOrNot(boolean show, String title) {
        head.setVisibility(show ? View.VISIBLE : View.GONE);
        head.setText(title);
    }

    public void setTitleText(String title) {
        head.setText(title);
        head.setVisibility(View.VISIBLE);
    }

    public Fragment openPage(String pageName, Bundle bundle, PageSwitcherConst.AnimType animType) {
        PageSwitchParam param = new PageSwitchParam();
        param.pageName = pageName;
        param.bundle = bundle;
        param.animType = animType;
        return openPage(param);
    }

    /**
     * Opens the named page over the current one; a page that is not built ends the plug-in unpaid. As on a
     * page stack, the current page goes down (its view and its hold on the reader let go) before the new one
     * comes up: the switch is kept in order (the platform reorders it for newer apps, new page first).
     */
    public Fragment openPage(PageSwitchParam pageParam) {
        String fragmentClass = PAGES.get(pageParam.pageName);
        if (fragmentClass == null) {
            logger.warn("page not built: " + pageParam.pageName);
            Bundle result = new Bundle();
            result.putString("resultStatus", "fail");
            result.putString("resultInfo", pageParam.pageName);
            returnPayResult(result);
            return null;
        }
        Fragment page = Fragment.instantiate(this, fragmentClass, pageParam.bundle == null ? new Bundle() : pageParam.bundle);
        FragmentManager fm = getFragmentManager();
        fm.beginTransaction().setReorderingAllowed(false).replace(container.getId(), page, pageParam.pageName)
                .addToBackStack(pageParam.pageName).commitAllowingStateLoss();
        return page;
    }

    /** Back to the previous page; the first page's back ends the activity. */
    public void popPage() {
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    public void showLoading(String message, boolean cancelable, DialogInterface.OnCancelListener listener) {
        DialogUtil.showLoading(this, message, cancelable);
    }

    public DialogInterface.OnCancelListener getLoadingListener() {
        return dialog -> DialogUtil.dismissLoading();
    }

    /** Hands the plug-in's result to the program that called it and closes the plug-in. */
    public void returnPayResult(Bundle result) {
        MyApplication.returnResult(result, this);
    }

    private BaseFragment currentPage() {
        Fragment page = container == null ? null : getFragmentManager().findFragmentById(container.getId());
        return page instanceof BaseFragment ? (BaseFragment) page : null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        BaseFragment page = currentPage();
        if (page != null && page.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        BaseFragment page = currentPage();
        if (page == null || !page.onBackPressed()) {
            popPage();
        }
    }
}
