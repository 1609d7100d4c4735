/*
 * Screen listing the video tasks for one clue and recheck pair. It reads the ids and token from
 * the intent, hands them to VideoTasksViewModel, and shows the view model's list through
 * VideoTaskListAdapter. Picking a video adds a task and starts its upload at once. Row buttons
 * come back through OnVideoSaveListener. LiveData observers refresh the list, leave edit mode
 * after a delete, show the top tip after a query and close the screen after a submit. Leaving goes
 * through confirmExit, which may warn twice and then call the SDK's KillAppCallBack.
 */
package com.torsavex.wuxian.saas.business.video.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.SaasClickListener;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.business.camera.CameraUtil;
import com.torsavex.wuxian.saas.databinding.ActivitySaasVideoTaskListBinding;
import com.torsavex.wuxian.saas.form.quj.ConfirmDialog;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;

import mediapicker.MediaPicker;

import java.util.List;

public class VideoTaskListActivity extends BaseActivity implements OnVideoSaveListener, View.OnClickListener {

    private ActivitySaasVideoTaskListBinding mBinding;

    private VideoTaskListAdapter mAdapter;

    private VideoTasksViewModel mViewModel;

    public int clueId;
    public int recheckId;


    private void init() {

        // A missing extra falls back to 0, and a 0 id is also left out of the header text built
        // below.
        clueId = getIntent().getIntExtra("clue_id", 0);
        recheckId = getIntent().getIntExtra("task_id", 0);
        String token = getIntent().getStringExtra("token");

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_saas_video_task_list);

        // The view model is scoped to this activity and must be initialised before the adapter and
        // observers below use it.
        mViewModel = new ViewModelProvider(this).get(VideoTasksViewModel.class);

        mViewModel.init(clueId, recheckId, token);

        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvSelectAll.setOnClickListener(this);
        mBinding.tvSubmit.setOnClickListener(this);
        mBinding.tvDelete.setOnClickListener(this);
        mBinding.tvEdit.setOnClickListener(this);

        mBinding.titleBar.setLeftOnClickListener(view -> confirmExit());

        mBinding.tvAddVideo.setOnClickListener(new SaasClickListener() {
            @Override
            public void onViewClick(View view) {

                selectVideo();
            }
        });

        // The adapter reads its rows from the view model, so setViewModel must come before the
        // adapter is attached to rvList; getItemCount dereferences the view model.
        mAdapter = new VideoTaskListAdapter(this);
        mAdapter.setViewModel(mViewModel);
        mAdapter.setOnVideoSaveListener(this);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rvList.setAdapter(mAdapter);

        // With clueId 12 and recheckId 0 the header holds only the 车源号 part. With clueId 0 and
        // recheckId 5 it starts with the comma separator.
        StringBuilder builder = new StringBuilder();
        if (clueId != 0) {
            builder.append("车源号：");
            builder.append(clueId);
        }
        if (recheckId != 0) {
            builder.append("，复检号：");
            builder.append(recheckId);
        }

        mBinding.tvClue.setText(builder.toString());

        // A status change rebinds the screen-level status and redraws every row.
        mViewModel.status.observe(this, result -> {
            mBinding.setStatus(result);
            mAdapter.notifyDataSetChanged();
        });

        // A null or false result is ignored. A successful delete leaves edit mode so the
        // checkboxes hide.
        mViewModel.deleteResult.observe(this, result -> {
            if (result != null && result) {
                mAdapter.setCanEdit(false);
                mAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.queryResult.observe(this, result -> {

            if (result != null && result) {

                mBinding.tvTip.setText(mViewModel.getTopTip());
                mAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.submitResult.observe(this, result -> {

            if (result != null && result) {

                ToastUtil.show("提交成功");

                finish();
            }
        });

        // Loads the task list once the adapter and observers are wired.
        request();
    }

    private void request() {

        mViewModel.request(this);
    }

    private void selectVideo() {

        // The view model supplies the allowed duration range and the tip text passed to the
        // picker.
        CameraUtil.requestVideo(this, false, mViewModel.getMinTime(), mViewModel.getMaxTime(), new MediaPicker.PickCallback() {
            @Override
            public void onHandleSuccess(boolean original, List<String> paths) {
                // Only the first picked path is used. If addTask returns null, nothing is redrawn
                // or uploaded.
                if (SaasUtil.isNotEmpty(paths)) {
                    VideoTaskModel model = mViewModel.addTask(VideoTaskListActivity.this, paths.get(0));
                    if (model != null) {
                        mAdapter.notifyDataSetChanged();
                        mViewModel.upload(VideoTaskListActivity.this, model);
                    }
                }
            }

            @Override
            public void onHandleFailure(int code, String msg) {
                ToastUtil.show(msg);
            }
        }, mViewModel.getTip());
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    private void confirmExit() {
        // The screen closes without a prompt only when nothing is uploading and needUpload() is
        // false.
        boolean canExit = true;
        final boolean hasUploading = mViewModel.hasUploading();

        if (hasUploading) {
            canExit = false;
        }

        // 需要提交了
        if (canExit && mViewModel.needUpload()) {
            canExit = false;
        }

        if (canExit) {
            finish();
            return;
        }

        // The OK button only dismisses the dialog and keeps the user here. The cancel button is
        // the exit path.
        final ConfirmDialog dialog = new ConfirmDialog.Builder(this)
                .setMsg("请完成视频提交，直接退出后会中断上传")
                .setTitle("请确认")
                .setCancelBtnText("继续退出")
                .setOkBtnText("知道了")
                .build();

        dialog.setOnOkClickListener(v -> dialog.cancel());

        dialog.setOnCancelClickListener(new SaasClickListener() {
            @Override
            public void onViewClick(View v) {
                dialog.cancel();
                // hasUploading was captured when confirmExit ran. When it was true, the user gets
                // a second confirmation instead of a plain finish.
                if (hasUploading) {
                    confirmExitApp();
                } else {
                    finish();
                }

            }
        });
        dialog.show();
    }


    private void confirmExitApp() {

        final ConfirmDialog dialog = new ConfirmDialog.Builder(this)
                .setMsg("为保障正常上传，此退出会直接关闭APP")
                .setTitle("请确认")
                .setCancelBtnText("退出并关闭")
                .setOkBtnText("知道了")
                .build();

        dialog.setOnOkClickListener(v -> dialog.cancel());

        dialog.setOnCancelClickListener(new SaasClickListener() {
            @Override
            public void onViewClick(View v) {
                dialog.cancel();
                // The activity finishes first. The kill callback is optional and is skipped when
                // the SDK has none set.
                finish();
                if (SaasSDK.getInstance().getKillAppCallBack() != null) {
                    SaasSDK.getInstance().getKillAppCallBack().onKill();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this activity is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        init();
    }

    @Override
    public void onDestroy() {

        // The view model is cleaned up before the base class tears the activity down.
        mViewModel.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, super is not called, so the default back handling does not also run
        // alongside confirmExit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onUpload(VideoTaskModel model) {

        mViewModel.upload(this, model);
    }

    @Override
    public void onShowError(VideoTaskModel model) {

        // Rows with no error message open no dialog.
        if (TextUtils.isEmpty(model.error)) {
            return;
        }

        final ConfirmDialog dialog = new ConfirmDialog.Builder(this)
                .setMsg(model.error)
                .setTitle("提示")
                .setSingleBtn(true)
                .setOkBtnText("知道了").build();

        dialog.show();
    }

    @Override
    public void onSelect(VideoTaskModel model) {

    }

    @Override
    public void onClick(View view) {
        //        全选
        if (view.getId() == R.id.tv_select_all) {

            mViewModel.clickSelectAll();
            notifyData();
        }

        //        提交按钮
        if (view.getId() == R.id.tv_submit) {

            mViewModel.clickSubmit(this);
        }

        //        删除按钮
        if (view.getId() == R.id.tv_delete) {

            mViewModel.clickDelete(this);
        }

        //        取消
        if (view.getId() == R.id.tv_cancel) {

            mViewModel.clickCancel();
            notifyData();
        }

        //        编辑
        if (view.getId() == R.id.tv_edit) {

            // Edit mode is refused while any task is still uploading.
            if (mViewModel.hasUploading()) {

                ToastUtil.show("需要等视频上传完成后才能编辑！");

                return;
            }

            mViewModel.clickEdit();

            notifyData();
        }

    }

    /**
     * Edit mode is derived from the status value: any value other than 0 turns on the row
     * checkboxes.
     */
    private void notifyData() {

        LiveData<Integer> status = mViewModel.status;
        if (status != null) {

            mAdapter.setCanEdit(status.getValue() != 0);
            mAdapter.notifyDataSetChanged();
        }

    }
}
