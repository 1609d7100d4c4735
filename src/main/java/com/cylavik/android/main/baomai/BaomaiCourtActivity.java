/*
 * Shows a hot-city list next to a court list grouped by city, and lets the user jump the court
 * list to a chosen city. Each lifecycle callback builds an AspectJ join point. While
 * TraceActivity's control-flow counter is inactive, the callback hands
 * TraceActivity.activityOnXXXAdvice a closure whose run calls the matching static *WithTrace
 * method; otherwise it calls that method directly. The create path builds the repository, binds
 * the layout, wires both adapters and starts loadData. Loaded data is kept in model and fills both
 * adapters. Hot-city taps and the city picker result end in scrollToCity, and the back button ends
 * in finish.
 */
package com.cylavik.android.main.baomai;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.CollectionUtils;
import app.ui.SpStore;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.android.main.R;
import com.cylavik.android.main.baomai.repository.BaomaiCourtRepository;
import com.cylavik.android.main.databinding.CityListBinding;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.biz_common.base.LoadingActivity;
import com.cylavik.biz_common.other.SelectCitySwitch;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.model.gson.BaomaiCourtModel;
import com.cylavik.cspsdk.model.gson.CityModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Page of hot cities and per-city courts. LoadingActivity drives fetch, then onDataLoaded or
 * onLoadError.
 */
@Route(name = "快卖场页", path = "/car/quickCar")
public class BaomaiCourtActivity extends LoadingActivity<BaomaiCourtModel> implements View.OnClickListener,
        BaomaiCourtAdapter.CityClickListener {

    /**
     * Built in createWithTrace from the API service of ComponentHolder's component, and used by
     * fetch, so it stays null until onCreate has run.
     */
    public BaomaiCourtRepository repository;
    /**
     * Set in createWithTrace before initLoadingView, which reads its hotCityList, courtList and
     * titleBar; createRootView reads it too, so both need the layout to be bound first.
     */
    private CityListBinding binding;

    private BaomaiCourtAdapter hotCityAdapter;
    private CourtAdapter courtAdapter;

    /**
     * Last non-null model passed to onDataLoaded, and null until then; onCityClick and
     * getCityIndex check for that before reading cityOrderList.
     */
    private BaomaiCourtModel model;

    /**
     * Layout manager of courtList, kept so scrollToCity can jump to a city's group; the hot-city
     * list gets a separate manager that is not stored.
     */
    private LinearLayoutManager cityLayoutManager;

    /**
     * Needs binding to be set first. Creates both adapters, registers this activity as the
     * hot-city click listener, gives each list a vertical LinearLayoutManager and routes
     * back-button clicks to onClick.
     */
    private void initLoadingView() {
        hotCityAdapter = new BaomaiCourtAdapter();
        hotCityAdapter.setListener(this);
        courtAdapter = new CourtAdapter();
        binding.hotCityList.setAdapter(hotCityAdapter);
        binding.hotCityList.setLayoutManager(new LinearLayoutManager(this));

        binding.courtList.setAdapter(courtAdapter);
        cityLayoutManager = new LinearLayoutManager(this);
        binding.courtList.setLayoutManager(cityLayoutManager);

        binding.titleBar.getBackBtn().setOnClickListener(this);
    }

    /**
     * Static join-point descriptions for onCreate (0), onDestroy (1), onResume (2), onPause (3)
     * and onActivityResult (4). They are filled once in ajc$preClinit and reused on every call
     * that builds a JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Each makeSJP call records a method-execution signature: a modifier string, the method
        // name, the declaring type, the parameter types and names, the exceptions and the return
        // type.
        Factory factory = new Factory("BaomaiCourtActivity.java", BaomaiCourtActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.cylavik.android.main.baomai.BaomaiCourtActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 45);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.cylavik.android.main.baomai.BaomaiCourtActivity", "", "", "", "void"), 90);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.cylavik.android.main.baomai.BaomaiCourtActivity", "", "", "", "void"), 95);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPause", "com.cylavik.android.main.baomai.BaomaiCourtActivity", "", "", "", "void"), 100);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onActivityResult", "com.cylavik.android.main.baomai.BaomaiCourtActivity", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 146);
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        // Builds a join point holding the boxed codes and the Intent. When the trace counter is
        // inactive, the advice receives a closure carrying the same values. When a traced callback
        // is already on the stack, handleResultWithTrace runs directly with no advice.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[]{Conversions.intObject(i), Conversions.intObject(i2), intent});
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity ajc$aspectInstance = TraceActivity.aspectOf();
                ajc$aspectInstance.activityOnXXXAdvice(new BaomaiCourtResultClosure(new Object[]{this, Conversions.intObject(i), Conversions.intObject(i2), intent, joinPoint}).linkClosureAndJoinPoint(69648));
            } else {
                handleResultWithTrace(this, i, i2, intent, joinPoint);
            }
        } catch (Throwable undeclared$) {
            // rethrow$ lets any Throwable from the advice, checked ones included, leave a method
            // that declares none. The throw of its return value is never reached, because rethrow$
            // always throws.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the title bar's back button (id back) is handled, and it closes the page.
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Same dispatch as onActivityResult; the real setup is in createWithTrace.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, bundle);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity ajc$aspectInstance = TraceActivity.aspectOf();
                ajc$aspectInstance.activityOnXXXAdvice(new BaomaiCourtCreateClosure(new Object[]{this, bundle, joinPoint}).linkClosureAndJoinPoint(69648));
            } else {
                createWithTrace(this, bundle, joinPoint);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    protected void onDestroy() {
        // Same dispatch as onCreate, ending in destroyWithTrace.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity ajc$aspectInstance = TraceActivity.aspectOf();
                ajc$aspectInstance.activityOnXXXAdvice(new BaomaiCourtDestroyClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            } else {
                destroyWithTrace(this, joinPoint);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    protected void onPause() {
        // Same dispatch as onCreate, ending in pauseWithTrace.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity ajc$aspectInstance = TraceActivity.aspectOf();
                ajc$aspectInstance.activityOnXXXAdvice(new BaomaiCourtPauseClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            } else {
                pauseWithTrace(this, joinPoint);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    protected void onResume() {
        // Same dispatch as onCreate, ending in resumeWithTrace.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity ajc$aspectInstance = TraceActivity.aspectOf();
                ajc$aspectInstance.activityOnXXXAdvice(new BaomaiCourtResumeClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            } else {
                resumeWithTrace(this, joinPoint);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    protected LoadingView createRootView() {
        return binding.loadingView;
    }

    @Override
    public void onCityClick(View view, String city, int type) {
        switch (type) {
            // 热门
            case 0:
                if (model != null && model.cityOrderList != null) {
                    // A city missing from the list gives -1, which scrollToCity ignores. For
                    // example, with order [a, b, c], tapping c scrolls the court list to position
                    // 2.
                    int indexOf = model.cityOrderList.indexOf(city);
                    scrollToCity(indexOf);
                }
                break;

            // 选城市
            case 1:
                SelectCitySwitch.openCitySelect(this, 4001);
                break;

            // 回到顶部
            case 2:
                scrollToCity(0);
                break;
        }
    }

    @Override
    protected void fetch(ResponseObserver responseObserver) {
        // Sends the last saved dataVersion. onDataLoaded stores the new one.
        repository.load(SpStore.getInstance().getStringOrEmpty("dataVersion"), this, responseObserver);
    }

    @Override
    protected void onDataLoaded(BaomaiCourtModel baomaiCourtModel) {
        if (baomaiCourtModel != null) {
            this.model = baomaiCourtModel;
            SpStore.getInstance().putString("dataVersion", model.dataVersion);
            hotCityAdapter.setCities(model.hotCityList);
            courtAdapter.setModel(model);
        } else {
            createRootView().showDefaultError();
        }
    }

    @Override
    protected void onLoadError(int i, String s) {
    }

    private void scrollToCity(int index) {
        // Negative indexes, such as -1 for an unknown city, are ignored, and so are calls made
        // before initLoadingView. Otherwise the court list puts that group at the top with zero
        // offset.
        if (index >= 0 && cityLayoutManager != null) {
            cityLayoutManager.scrollToPositionWithOffset(index, 0);
        }
    }

    // 定位到点击的城市的index
    public int getCityIndex(String city) {
        // Returns -1 when there is no model or the order list is empty. Otherwise returns
        // indexOf, which is also -1 when the city is absent.
        if (model == null || CollectionUtils.isEmpty(model.cityOrderList)) {
            return -1;
        }
        return model.cityOrderList.indexOf(city);
    }

    /**
     * Raises the shared trace counter around super.onPause and lowers it in finally, so the count
     * stays balanced even when the super call throws; the join point is not read.
     */
    static final void pauseWithTrace(BaomaiCourtActivity activity, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onPause();
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * Same counter bracketing as pauseWithTrace, around super.onResume.
     */
    static final void resumeWithTrace(BaomaiCourtActivity activity, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onResume();
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * Order matters. super.onCreate comes first, then the repository, then the binding, because
     * initLoadingView reads binding. loadData comes last, once the repository, the binding and
     * both adapters exist.
     */
    static final void createWithTrace(BaomaiCourtActivity activity, Bundle bundle, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onCreate(bundle);
            activity.repository = new BaomaiCourtRepository(ComponentHolder.getComponent().getApiService());
            activity.binding = (CityListBinding) DataBindingUtil.setContentView(activity, R.layout.activity_baomai);
            activity.initLoadingView();
            activity.loadData();
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * Same counter bracketing as pauseWithTrace, around super.onDestroy.
     */
    static final void destroyWithTrace(BaomaiCourtActivity activity, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onDestroy();
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    static final void handleResultWithTrace(BaomaiCourtActivity baomaiCourtActivity, int i, int i2, Intent intent, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        // Acts only on request 4001 with result -1 (Activity.RESULT_OK) and a non-null Intent. The
        // CityModel in extra city is looked up by its id in cityOrderList and then scrolled to.
        // The counter is lowered both on the throw path and on the normal path, so each exit pairs
        // with the increment.
        if (i == 4001 && i2 == -1 && intent != null) {
            try {
                CityModel cityModel = (CityModel) intent.getSerializableExtra("city");
                if (cityModel != null) {
                    baomaiCourtActivity.scrollToCity(baomaiCourtActivity.getCityIndex(cityModel.id));
                }
            } catch (Throwable th) {
                TraceActivity.ajc$cflowCounter$0.dec();
                throw th;
            }
        }
        TraceActivity.ajc$cflowCounter$0.dec();
    }

    @Override
    protected PageTrackable getTrackInfo() {
        return null;
    }

    /**
     * Throws its argument typed as the unchecked T, so callers can rethrow any Throwable without
     * declaring it; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Private bridges to the LoadingActivity lifecycle methods, so the static *WithTrace methods
     * can reach super on an activity passed to them as an argument.
     */
    private void super$onPause() {
        super.onPause();
    }

    private void super$onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    private void super$onResume() {
        super.onResume();
    }

    private void super$onDestroy() {
        super.onDestroy();
    }
}
