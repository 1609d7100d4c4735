/*
 * Shows the notification settings page and keeps its switches in line with the system notification
 * permission. After a load, updateSubtitle finds the inner notice text row, writes the status and
 * a permission subtitle into it and records its subType in noticeSubType; switch rows with that
 * subType are the ones driven by the permission. When the permission is off, those switches are
 * set to NATIVE_CLOSE; when onResume finds it newly granted, their codes are committed in one
 * batch with NoticeOpenCallback as the observer. Lifecycle methods pass through the TraceActivity
 * aspect the same way as on the general page, and onPause dismisses both dialogs.
 */
package com.cylavik.android.main.mine.setting;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;

import androidx.databinding.DataBindingUtil;

import common.lib.base.notification.NotificationUtils;
import app.ui.CollectionUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.NoticeSettingBinding;
import com.cylavik.android.main.mine.MineTracker;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.view.DialogManager;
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

@Route(path = "/car/noticeSetting", name = "消息设置页")
public class NoticeSettingActivity extends LoadingActivity<SettingPageModel>
{
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    /**
     * Status read at creation and replaced in performResume when it changes after rows are loaded;
     * isPermissionGranted interprets it.
     */
    String noticeStatus;
    private NoticeSettingBinding binding;
    /**
     * Rows from the last load; updateSubtitle and applySwitchStatus edit the models in place
     * before setItems.
     */
    List<SettingItem> items;
    private DialogPlus loadingDialog;
    SettingAdapter adapter;
    /**
     * Integer.MIN_VALUE means no inner notice row has been found yet; updateSubtitle sets it to
     * that row's subType, and applySwitchStatus and collectCodes do nothing while it is unset.
     */
    int noticeSubType = Integer.MIN_VALUE;
    /**
     * Built once by showPermissionDialog and reused; dismissed in performPause.
     */
    private Dialog permissionDialog;

    @Override
    protected void fetch(ResponseObserver<SettingPageModel> responseObserver)
    {
        ApiClient.getInstance().getService().getNoticeSettingPage().observe(this, responseObserver);
    }

    @Override
    protected LoadingView createRootView()
    {
        return binding.loadingView;
    }

    @Override
    protected PageTrackable getTrackInfo()
    {
        return null;
    }

    /**
     * Sets status on every switch row whose subType equals noticeSubType, and for
     * NATIVE_OPEN_SUCCESS also sets that row's tail text to "0". Returns at once when no rows are
     * loaded or the subType is unset. It only edits models; the callers in this class call
     * adapter.setItems afterwards.
     */
    private void applySwitchStatus(SettingItemModel.SwitchStatus status)
    {
        if (initLoadingView())
        {
            return;
        }

        for (int i = 0, size = items.size(); i < size; i++)
        {
            SettingItem item = items.get(i);
            if (!item.isSwitchItem())
            {
                continue;
            }
            SettingItemModel model = (SettingItemModel) item.value;
            if (noticeSubType != Integer.MIN_VALUE && noticeSubType == model.subType)
            {
                model.setSwitchStatus(status);
                if(status == SettingItemModel.SwitchStatus.NATIVE_OPEN_SUCCESS)
                {
                    model.tail.text = "0";
                }
            }
        }
    }

    /**
     * Static entry point that forwards to the private instance method, so other classes in the
     * package can apply a status.
     */
    static void applySwitchStatus(NoticeSettingActivity activity, SettingItemModel.SwitchStatus status)
    {
        activity.applySwitchStatus(status);
    }

    /**
     * True when there is nothing to act on: no rows, or no inner notice row found yet. Serves as
     * the guard for applySwitchStatus and collectCodes.
     */
    private boolean initLoadingView()
    {
        return CollectionUtils.isEmpty(items) || noticeSubType == Integer.MIN_VALUE;
    }

    /**
     * updateSubtitle must run before applySwitchStatus because it sets noticeSubType; on the first
     * load applySwitchStatus would otherwise return without changing anything.
     */
    @Override
    protected void onDataLoaded(SettingPageModel model)
    {
        if (model == null)
        {
            return;
        }
        binding.titleBarBinding.label.setText(model.title);
        items = SettingItem.buildItems(model);
        updateSubtitle();
        if (!isPermissionGranted(noticeStatus))    //若主动关闭通知权限，将开关关闭
        {
            applySwitchStatus(SettingItemModel.SwitchStatus.NATIVE_CLOSE);
        }
        // Set last, so the adapter receives the rows with the final subtitle and switch states.
        adapter.setItems(items);
    }

    /**
     * Beyond super.onResume, does nothing when no rows are loaded or the status is unchanged.
     * Otherwise the new status is stored; if the permission is now granted, the loading dialog is
     * shown and all codes for noticeSubType are committed in one request with the value 0; if it
     * is now denied, the switches are closed locally, the subtitle refreshed and the list rebound,
     * with no request.
     */
    static final void performResume(NoticeSettingActivity arg, JoinPoint joinPoint)
    {
        TraceActivity.ajc$cflowCounter$0.inc();
        try
        {
            arg.callSuperOnResume();
            final String tmpStatus = NotificationUtils.getNoticeStatus(arg);
            if (CollectionUtils.isEmpty(arg.items) || arg.noticeStatus.equals(tmpStatus))
            {
                return;
            }
            arg.noticeStatus = tmpStatus;
            if (arg.isPermissionGranted(tmpStatus))
            {
                arg.showLoadingDialog();
                ApiClient.getInstance().getService().batchCommitGeneralSetting(arg.noticeSubType, arg.collectCodes(), 0).observe(arg, new NoticeOpenCallback(arg));
            } else
            {
                arg.applySwitchStatus(SettingItemModel.SwitchStatus.NATIVE_CLOSE);
                arg.updateSubtitle();
                arg.adapter.setItems(arg.items);
            }
        } finally
        {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * Does nothing when the dialog was never built or is already hidden.
     */
    private void dismissPermissionDialog()
    {
        if (permissionDialog != null && permissionDialog.isShowing())
        {
            permissionDialog.dismiss();
        }
    }

    /**
     * Only supplies this activity as context; which status strings count as granted is decided by
     * NotificationUtils.isPermissionGranted.
     */
    final boolean isPermissionGranted(String status)
    {
        return NotificationUtils.isPermissionGranted(this, status);
    }


    /**
     * Joins the codes of switch rows whose subType equals noticeSubType with commas; for rows with
     * codes A and B the loop builds "A,B," and the trailing comma is then removed, giving "A,B".
     * Returns an empty string when nothing is loaded, the subType is unset, or no row matches.
     */
    private String collectCodes()
    {
        if (initLoadingView())
        {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0, size = items.size(); i < size; i++)
        {
            if (!items.get(i).isSwitchItem())
            {
                continue;
            }
            final SettingItemModel model = (SettingItemModel) items.get(i).value;
            if (noticeSubType == model.subType)
            {
                sb.append(model.code);
                sb.append(',');
            }
        }
        int len = sb.length();
        // len != 0 covers the case where no row matched; after any append the last character is a
        // comma.
        if (len != 0 && sb.lastIndexOf(",") == len - 1)
        {
            sb.deleteCharAt(len - 1);
        }
        return sb.toString();
    }


    // The trace aspect wraps the lifecycle call unless it is already inside its own control flow
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        try
        {
            // Checked throwables from the aspect or the body go through rethrow$, as onCreate
            // cannot declare them.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            if (!TraceActivity.ajc$cflowCounter$0.isValid())
            {
                TraceActivity aspect = TraceActivity.aspectOf();
                // Activity, bundle and join point are passed in this order as the closure's state.
                Object[] state = {this, savedInstanceState, joinPoint};
                aspect.activityOnXXXAdvice(new NoticeSettingOnCreateAdvice(state).linkClosureAndJoinPoint(69648));
                return;
            }
            performCreate(this, savedInstanceState, joinPoint);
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
                // Same pattern as onCreate; the closure receives this activity and the join point
                // for performPause.
                Object[] state = {this, joinPoint};
                aspect.activityOnXXXAdvice(new NoticeSettingAdvice(state).linkClosureAndJoinPoint(69648));
                return;
            }
            performPause(this, joinPoint);
        } catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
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
                // Same pattern; the closure receives this activity and the join point for
                // performResume.
                Object[] state = {this, joinPoint};
                aspect.activityOnXXXAdvice(new NoticeSettingOtherAdvice(state).linkClosureAndJoinPoint(69648));
                return;
            }
            performResume(this, joinPoint);
        } catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same order as the general page, plus a show-tracking event with the status read at creation;
     * noticeStatus is set before loadData so onDataLoaded can decide whether to close the
     * switches.
     */
    static final void performCreate(NoticeSettingActivity arg, Bundle bundle, JoinPoint joinPoint)
    {
        TraceActivity.ajc$cflowCounter$0.inc();
        try
        {
            arg.callSuperOnCreate(bundle);

            arg.binding = DataBindingUtil.setContentView(arg, R.layout.activity_notice_setting);
            arg.noticeStatus = NotificationUtils.getNoticeStatus(arg);
            MineTracker.trackShowStatus("901577070696", arg.noticeStatus);

            arg.initViews();

            arg.loadData();
        } finally
        {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    private void initViews()
    {
        binding.titleBarBinding.icon.setOnClickListener(v -> finish());

        // Created before loadData, since onDataLoaded calls adapter.setItems.
        adapter = new SettingAdapter();

        binding.recyclerView.setLayoutManager(new RecyclerViewLinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(new NoticeSettingListener(this));
    }

    /**
     * Finds the first text row that is the inner notice setting, writes the status into its tail
     * (creating a tail if missing), picks the granted or rejected subtitle from the permission
     * check and records the row's subType in noticeSubType. The break means only the first such
     * row is updated; without such a row noticeSubType keeps its previous value.
     */
    final void updateSubtitle()
    {
        if (CollectionUtils.isEmpty(items))
        {
            return;
        }

        for (int i = 0, size = items.size(); i < size; i++)
        {
            SettingItem item = items.get(i);
            if (!item.isTextItem())
            {
                continue;
            }
            final SettingItemModel model = (SettingItemModel) item.value;
            if (model.isInnerNoticeSetting())   //主动设置通知开关状态
            {
                if (model.tail == null)
                {
                    model.tail = new SettingItemModel.Tail();
                }
                model.tail.text = noticeStatus;
                model.subTitle = (isPermissionGranted(noticeStatus)) ? getString(R.string.biz_main_notice_permission_subtitle_granted) :
                        getString(R.string.biz_main_notice_permission_subtitle_rejected);
                noticeSubType = model.subType;
                break;
            }
        }
    }

    /**
     * Dismisses both dialogs so neither stays shown while the page is paused; the counter is
     * released in finally.
     */
    static final void performPause(NoticeSettingActivity arg, JoinPoint joinPoint)
    {
        TraceActivity.ajc$cflowCounter$0.inc();
        try
        {
            arg.callSuperOnPause();
            arg.dismissPermissionDialog();
            arg.hideLoadingDialog();
        } finally
        {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * Builds the dialog once: the right button opens the system notification settings and the left
     * button has no handler. On later calls the isShowing check shows it again if it was
     * dismissed.
     */
    final void showPermissionDialog()
    {
        if (permissionDialog == null)
        {
            DialogManager.Builder builder = new DialogManager.Builder(this);
            builder.setType(2);
            builder.setTitle(getString(R.string.biz_main_notice_permission_dialog_title));
            builder.setMessage(getString(R.string.biz_main_notice_permission_dialog_msg));
            builder.setRightButton(getString(R.string.biz_main_notice_permission_dialog_positive),
                    view -> NotificationUtils.openNoticeSettings(NoticeSettingActivity.this));
            builder.setLeftButton(getString(R.string.biz_main_notice_permission_dialog_negative), null);
            permissionDialog = builder.show();
        }
        if (permissionDialog != null && !permissionDialog.isShowing())
        {
            permissionDialog.show();
        }
    }

    /**
     * Does nothing unless the dialog exists and is showing.
     */
    final void hideLoadingDialog()
    {
        if(loadingDialog != null && loadingDialog.isShowing())
        {
            loadingDialog.dismiss();
        }
    }

    /**
     * Same lazily built, non-cancelable dialog as on the general page; performResume shows it
     * before the batch commit.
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

    static
    {
        // Runs when the class loads, so the static join point parts exist before the first
        // lifecycle call uses them.
        ajc$preClinit();
    }

    private static final void ajc$preClinit()
    {
        Factory factory = new Factory("NoticeSettingActivity.java", NoticeSettingActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.cylavik.android.main.mine.setting.NoticeSettingActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 48);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.cylavik.android.main.mine.setting.NoticeSettingActivity", "", "", "", "void"), 129);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPause", "com.cylavik.android.main.mine.setting.NoticeSettingActivity", "", "", "", "void"), 171);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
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
