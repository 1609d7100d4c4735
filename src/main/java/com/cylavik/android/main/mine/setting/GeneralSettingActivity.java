/*
 * Shows the general settings page: fetch requests a SettingPageModel, onDataLoaded flattens it
 * with SettingItem.buildItems and binds the rows to a SettingAdapter, and a GeneralSettingListener
 * handles row taps and switch toggles. Each lifecycle method (onCreate, onResume, onPause) builds
 * a join point and either hands a closure to the TraceActivity aspect or calls its static perform
 * method directly; the perform methods raise the aspect's cflow counter around the real work. The
 * system notification status is kept in noticeStatus, copied into the outer notice row on every
 * bind and re-read on resume, so that row follows changes made in system settings.
 */
package com.cylavik.android.main.mine.setting;

import android.os.Bundle;
import android.view.Gravity;

import androidx.databinding.DataBindingUtil;

import common.lib.base.notification.NotificationUtils;
import app.ui.CollectionUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.GeneralSettingBinding;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.biz_common.base.LoadingActivity;
import com.cylavik.biz_common.base.RecyclerViewLinearLayoutManager;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.cspsdk.model.gson.SettingItemModel;
import com.cylavik.cspsdk.model.gson.SettingPageModel;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

@Route(path = "/car/generalSetting", name = "通用设置页")
public class GeneralSettingActivity extends LoadingActivity<SettingPageModel>
{
    /**
     * Static join point descriptions for onCreate, onResume and onPause, filled once by
     * ajc$preClinit from the static initializer before any instance builds a join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    /**
     * Status read through NotificationUtils.getNoticeStatus; package-private because
     * GeneralSettingListener reads it for tracking. Assigned in performCreate ahead of loadData,
     * so the first bindItems already has a value to copy.
     */
    String noticeStatus;
    private GeneralSettingBinding binding;
    private SettingAdapter adapter;
    /**
     * Rows from the last load; performResume rebinds this same list, so the models inside are
     * edited in place rather than rebuilt.
     */
    private List<SettingItem> items;
    /**
     * Built lazily by showLoadingDialog and reused afterwards; initLoadingView dismisses it.
     */
    private DialogPlus loadingDialog;

    /**
     * responseObserver comes from the LoadingActivity base class; the request is observed with
     * this activity as the owner.
     */
    @Override
    protected void fetch(ResponseObserver<SettingPageModel> responseObserver)
    {
        ApiClient.getInstance().getService().getSettingPage().observe(this, responseObserver);
    }

    /**
     * binding is assigned in performCreate before loadData, so this returns null if called before
     * that point.
     */
    @Override
    protected LoadingView createRootView()
    {
        return binding.loadingView;
    }

    /**
     * Returning null supplies no page tracking info to the base class.
     */
    @Override
    protected PageTrackable getTrackInfo()
    {
        return null;
    }

    /**
     * A null model leaves the current rows and the title unchanged.
     */
    @Override
    protected void onDataLoaded(SettingPageModel model)
    {
        if(model == null)
        {
            return;
        }
        // For a model with no groups buildItems returns an empty list; bindItems then returns
        // early, so the adapter keeps its previous rows while items holds the empty list and the
        // title is still updated.
        items = SettingItem.buildItems(model);
        bindItems(items);
        binding.titleBarBinding.label.setText(model.title);

    }

    // The trace aspect wraps the lifecycle call unless it is already inside its own control flow
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Any throwable from the aspect or the body is passed to rethrow$, because onCreate cannot
        // declare checked exceptions.
        try
        {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            if (!TraceActivity.ajc$cflowCounter$0.isValid())
            {
                TraceActivity aspect = TraceActivity.aspectOf();
                // The order activity, bundle, join point must match the indexes 0, 1 and 2 that
                // GeneralCreateClosure.run reads.
                Object[] state = {this, savedInstanceState, joinPoint};
                aspect.activityOnXXXAdvice(new GeneralCreateClosure(state).linkClosureAndJoinPoint(69648));
                // Returning here keeps performCreate from also running on this path; the body runs
                // only if the advice runs the closure.
                return;
            }
            performCreate(this, savedInstanceState, joinPoint);
        } catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Must run before loadData, because onDataLoaded reaches adapter.setItems through bindItems.
     */
    private void initViews()
    {
        binding.titleBarBinding.icon.setOnClickListener(v -> finish());

        adapter = new SettingAdapter();
        binding.recyclerView.setLayoutManager(new RecyclerViewLinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The listener holds this activity to reach noticeStatus, showLoadingDialog and
        // initLoadingView.
        adapter.setListener(new GeneralSettingListener(this));
    }

    /**
     * Writes the current noticeStatus into the tail of every text row that is the outer notice
     * setting, then hands the whole list to the adapter. A null or empty list returns before
     * setItems, so the adapter is not cleared. Runs on each load and from performResume when the
     * status changes.
     */
    private void bindItems(List<SettingItem> data)
    {
        if(CollectionUtils.isEmpty(data))
        {
            return;
        }
        for(int i = 0, size = data.size(); i < size; i++)
        {
            SettingItem item = data.get(i);
            if(item.isTextItem())
            {
                SettingItemModel model = (SettingItemModel) item.value;
                if(model.isOuterNoticeSetting())   //主动设置系统通知开关状态
                {
                    // A row from the server may lack a tail, so one is created to hold the status
                    // text.
                    if(model.tail == null)
                    {
                        model.tail = new SettingItemModel.Tail();
                    }
                    model.tail.text = noticeStatus;
                }
            }
        }
        // The same list instance may be set again after the in-place edits; how the adapter
        // redraws depends on SettingAdapter.setItems.
        adapter.setItems(data);
    }

    @Override
    protected void onResume()
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            if (!TraceActivity.ajc$cflowCounter$0.isValid())
            {
                TraceActivity aspect = TraceActivity.aspectOf();
                // Activity and join point sit at indexes 0 and 1, as GeneralResumeClosure.run
                // reads them.
                Object[] state = {this, joinPoint};
                aspect.activityOnXXXAdvice(new GeneralResumeClosure(state).linkClosureAndJoinPoint(69648));
                return;
            }
            performResume(this, joinPoint);
        } catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    protected void onPause()
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            if (!TraceActivity.ajc$cflowCounter$0.isValid())
            {
                TraceActivity aspect = TraceActivity.aspectOf();
                // Same pattern as onResume; the closure receives this activity and the join point
                // for performPause.
                Object[] state = {this, joinPoint};
                aspect.activityOnXXXAdvice(new GeneralSettingActivityAdvice(state).linkClosureAndJoinPoint(69648));
                return;
            }
            performPause(this, joinPoint);
        } catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Dismisses the loading dialog only when it exists and is showing. ToggleCallback calls it
     * after every switch commit, on success and on error, and performPause calls it so the dialog
     * does not stay up while the page is paused.
     */
    final void initLoadingView()
    {
        if(loadingDialog != null && loadingDialog.isShowing())
        {
            loadingDialog.dismiss();
        }

    }

    /**
     * The counter is raised before and lowered in finally, so an exception from super.onPause
     * still leaves the count balanced for the next lifecycle call.
     */
    static final void performPause(GeneralSettingActivity arg, JoinPoint joinPoint)
    {
        TraceActivity.ajc$cflowCounter$0.inc();
        try
        {
            arg.callSuperOnPause();
            arg.initLoadingView();
        } finally
        {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * Rebinds only when rows are loaded and the status read now differs from the stored one; for
     * example, after notifications are switched off in system settings and the user returns, the
     * new status is stored and shown in the outer notice row. With no rows loaded the stored
     * status is left as read in onCreate.
     */
    static final void performResume(GeneralSettingActivity arg, JoinPoint joinPoint)
    {
        TraceActivity.ajc$cflowCounter$0.inc();
        try
        {
            arg.callSuperOnResume();
            final String noticeStatus = NotificationUtils.getNoticeStatus(arg);
            if(!CollectionUtils.isEmpty(arg.items) && !arg.noticeStatus.equals(noticeStatus))
            {
                arg.noticeStatus = noticeStatus;
                arg.bindItems(arg.items);
            }
        } finally
        {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * super.onCreate runs first; setContentView must assign binding before initViews and
     * createRootView use it.
     */
    static final void performCreate(GeneralSettingActivity arg, Bundle bundle, JoinPoint joinPoint)
    {
        TraceActivity.ajc$cflowCounter$0.inc();
        try
        {
            arg.callSuperOnCreate(bundle);
            arg.binding = DataBindingUtil.setContentView(arg, R.layout.activity_general_setting);
            // Read before loadData so the first onDataLoaded already has a status to show.
            arg.noticeStatus = NotificationUtils.getNoticeStatus(arg);
            arg.initViews();
            arg.loadData();
        } finally
        {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * Builds a centered, non-cancelable dialog with transparent backgrounds once, then shows it
     * only if hidden, so a repeated call while shown does nothing. GeneralSettingListener calls it
     * before each switch commit.
     */
    final void showLoadingDialog()
    {
        if (this.loadingDialog == null)
        {
            DialogPlusBuilder builder = DialogPlus.newDialog(this);
            builder.setContentHolder(new ViewHolder(R.layout.progress_bar_loading));
            builder.setContentBackgroundResource(R.color.transparent);
            builder.setOverlayBackgroundResource(android.R.color.transparent);
            builder.setGravity(Gravity.CENTER);
            builder.setCancelable(false);
            this.loadingDialog = builder.create();
        }
        if (loadingDialog != null && !loadingDialog.isShowing())
        {
            loadingDialog.show();
        }
    }

    /**
     * Runs when the class loads, so the static join point parts exist before the first lifecycle
     * call uses them.
     */
    static
    {
        ajc$preClinit();
    }

    private static final void ajc$preClinit()
    {
        // Each makeSJP records a method-execution join point for one lifecycle method, with its
        // modifiers, declaring type, parameter types and names, and return type.
        Factory factory = new Factory("GeneralSettingActivity.java", GeneralSettingActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.cylavik.android.main.mine.setting.GeneralSettingActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 44);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.cylavik.android.main.mine.setting.GeneralSettingActivity", "", "", "", "void"), 116);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPause", "com.cylavik.android.main.mine.setting.GeneralSettingActivity", "", "", "", "void"), 127);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The cast to the type parameter is unchecked and erased, so the original throwable is
        // thrown unchanged; the RuntimeException return type is never produced and only lets
        // callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * These helpers let the static perform methods reach the Activity superclass methods, which
     * super can only call from instance code.
     */
    private void callSuperOnResume()
    {
        super.onResume();
    }

    private void callSuperOnCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    private void callSuperOnPause()
    {
        super.onPause();
    }
}
