/*
 * Hosts one OrderDetailFragment: creation sets the layout, copies the order identifiers and flags
 * from the launching Intent into a Bundle, and puts the new fragment into R.id.main_container.
 * onCreate is wrapped by the TraceActivity aspect. It builds an AspectJ join point from the static
 * part prepared at class initialization, then either hands a closure to the tracing advice or runs
 * doOnCreate itself. doOnCreate keeps the shared cflow counter balanced around the real work.
 */
package com.mitalix.biz_order.order;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_common.base.BaseLoadingFragment;
import com.cylavik.biz_order.R;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

@Route(name = "订单详情页", path = "/order/orderDetail")
public class OrderDetailActivity extends BaseActivity {
    /**
     * Describes the execution join point of onCreate; it is set once from the static initializer
     * and shared by every onCreate call to build its JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("OrderDetailActivity.java", OrderDetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.mitalix.biz_order.order.OrderDetailActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 29);
    }

    private void openDetailFragment() {
        Bundle bundle = new Bundle();
        // A missing string extra stores null under its key, and a missing isHistoryOrder becomes
        // false, so every key is present in the fragment's arguments.
        bundle.putString("is_from", getIntent().getStringExtra("is_from"));
        bundle.putString("clueId", getIntent().getStringExtra("clueId"));
        bundle.putString("key", getIntent().getStringExtra("key"));
        bundle.putString("subType", getIntent().getStringExtra("subType"));
        bundle.putString("bidId", getIntent().getStringExtra("bidId"));
        bundle.putString("orderId", getIntent().getStringExtra("orderId"));
        bundle.putString("appointId", getIntent().getStringExtra("appointId"));
        bundle.putBoolean("isHistoryOrder", getIntent().getBooleanExtra("isHistoryOrder", false));
        bundle.putString("type", getIntent().getStringExtra("type"));
        OrderDetailFragment fragment = (OrderDetailFragment) FragmentFactory.createWithArgs(this, OrderDetailFragment.class, bundle);
        showFragment(fragment);
    }

    protected int getContainerId() {
        return R.id.main_container;
    }

    private void showFragment(BaseLoadingFragment fragment) {
        if (!isFinishing()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // replace removes any fragment already in the container, so a second call swaps
            // fragments instead of stacking them; commit() applies the change asynchronously.
            transaction.replace(getContainerId(), fragment);
            fragment.setUserVisibleHint(true);
            transaction.commit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // If the counter check fails, the body goes to TraceActivity's advice through
            // OrderDetailActivityClosure, which is expected to call doOnCreate. Otherwise doOnCreate runs
            // here directly.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            // The counter is valid only while an enclosing doOnCreate has incremented it, so only
            // the outermost onCreate goes through the advice and nested calls run doOnCreate
            // straight away.
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity.aspectOf().activityOnXXXAdvice(new OrderDetailActivityClosure(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
                return;
            }
            doOnCreate(savedInstanceState, joinPoint);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    final void doOnCreate(Bundle savedInstanceState, JoinPoint joinPoint) {
        // inc() and dec() are paired in try/finally, so dec() runs even when super.onCreate or the
        // layout throws.
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_order_detail);
            openDetailFragment();
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * Throws any Throwable unchanged, checked or not, because the cast to T is unchecked; this
     * lets onCreate pass on checked exceptions it does not declare. It never returns normally, and
     * the caller's throw only ends the catch block.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
