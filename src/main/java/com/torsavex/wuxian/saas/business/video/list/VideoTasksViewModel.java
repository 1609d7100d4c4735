/*
 * Keeps the list of video tasks for one clue and task pair, and drives a screen's browse and edit
 * modes, deletion, uploading and submission. The screen calls init first, then request to load the
 * server's tasks and time limits into the shared data list. addTask appends local videos, and
 * upload hands a file to UploadTaskManager. Upload callbacks are posted to the main thread and
 * matched back to list entries by key and path through findModel. clickDelete and clickSubmit read
 * selection and upload state from the same list and report results through LiveData fields the
 * screen observes.
 */
package com.torsavex.wuxian.saas.business.video.list;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torsavex.awesome.file.upload2.model.GzUploadResultModel;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.form.quj.ConfirmDialog;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ReportRequest;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;
import com.torsavex.wuxian.saas.util.LogUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoTasksViewModel extends ViewModel {
    public static final String TAG = "VideoTasksViewModel";
    public static final int STATUS_INIT = 0;
    private static final int STATUS_EDIT = 1;
    /**
     * Holds STATUS_INIT (0) or STATUS_EDIT (1). It is set to INIT by init, clickCancel and delete
     * outcomes, and to EDIT by clickEdit.
     */
    public MutableLiveData<Integer> status = new MutableLiveData<>();
    public MutableLiveData<Boolean> deleteResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> submitResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> queryResult = new MutableLiveData<>();
    private String xToken;
    /**
     * The one list that every lookup, delete, submit and status check works on. getDatas returns
     * this same instance, so the screen sees additions and removals directly.
     */
    private List<VideoTaskModel> data = new ArrayList<>();
    /**
     * Filled by clickDelete and kept until the server answers, so the success callback removes the
     * models that were selected at click time.
     */
    private List<VideoTaskModel> deleteList = new ArrayList<>();
    private int clueId;
    private int taskId;
    /**
     * Upload callbacks are re-posted through this main-looper handler so that model updates and
     * LiveData setValue calls run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The defaults are 60 and 120 seconds. maxTime is computed once from minTime at construction,
     * and request replaces both with the server's values.
     */
    private int minTime = 60;
    private int maxTime = 2 * minTime;

    private void setAllVideoChecked(boolean checked) {
        if (SaasUtil.isNotEmpty(data)) {
            for (VideoTaskModel videoTaskModel : data) {
                videoTaskModel.setSelected(checked);
            }
        }
    }

    /**
     * The fun label is used only in the log line of the fallback branch.
     */
    private void handleResult(Runnable runnable, String fun) {
        if (handler != null) {
            handler.post(runnable);
        } else {
            LogUtil.d(TAG, "handleResult handler=null fun =" + fun);
        }
    }

    /**
     * 添加一个视频
     */
    public VideoTaskModel addTask(BaseActivity baseActivity, String localPath) {
        // Duplicates are detected by local path alone. A duplicate shows a toast and returns null,
        // so callers must handle a null result.
        VideoTaskModel videoTaskModel = findModel(localPath);
        if (videoTaskModel != null) {
            ToastUtil.show("此视频已经添加过！");
            return null;
        }
        VideoTaskModel model = VideoTaskModel.createModel(localPath);
        data.add(model);
        return model;
    }

    /**
     * Returns true for an empty list because the loop never runs.
     */
    public boolean checkSelectedAll() {
        if (SaasUtil.isNotEmpty(data)) {
            for (VideoTaskModel model : data) {
                if (!model.isSelected()) {
                    return false;
                }
            }
        }
        return true;
    }

    public void clickCancel() {
        status.setValue(STATUS_INIT);
        setAllVideoChecked(false);
    }

    /**
     * Rebuilds deleteList from the models currently selected, then sends only the server-side
     * taskIds of those models.
     */
    public void clickDelete(BaseActivity baseActivity) {
        deleteList.clear();
        if (SaasUtil.isNotEmpty(data)) {
            for (VideoTaskModel model : data) {
                if (model.isSelected()) {
                    deleteList.add(model);
                }
            }
        }
        if (SaasUtil.isNotEmpty(deleteList)) {
            JSONArray taskIds = new JSONArray();
            for (VideoTaskModel videoTaskModel : deleteList) {
                if (videoTaskModel.taskId != null) {
                    taskIds.add(videoTaskModel.taskId);
                }
            }
            // None of the selected models has a taskId, so they are dropped locally without a
            // request and the screen leaves edit mode.
            if (taskIds.isEmpty()) {
                status.setValue(STATUS_INIT);
                deleteResult.setValue(true);
                data.removeAll(deleteList);
                return;
            }
            LoadingDialogUtil.getInstance().showLoadingDialog(baseActivity, "正在删除");
            // The ids go as a JSON array string. On success, every selected model is removed,
            // including local ones without a taskId, but only when the server returns true.
            ReportRequest.getInstance().deleteVideos(taskIds.toJSONString())
                    .compose(RXLifeCycleUtil.httpRequestCompose(baseActivity))
                    .subscribe(new RXLifeCycleUtil.CommonObserver<Boolean>() {
                        @Override
                        public void success(@NonNull Boolean result) {
                            LoadingDialogUtil.getInstance().dismissLoadingDialog();
                            status.setValue(STATUS_INIT);
                            deleteResult.setValue(result);
                            if (result) {
                                data.removeAll(deleteList);
                            }
                        }

                        @Override
                        public void error(ServerException e) {
                            LoadingDialogUtil.getInstance().dismissLoadingDialog();
                            ToastUtil.show("删除异常：" + e.getMessage());
                        }
                    });
        }
    }

	public void clickEdit() {
		status.setValue(STATUS_EDIT);
	}

	public void clickSelectAll() {
		setAllVideoChecked(true);
	}

	/**
	 * Sends only models that already have an uploaded url. Entries that failed or were never
	 * uploaded are skipped without notice.
	 */
	public void clickSubmit(BaseActivity baseActivity) {
		// 提交已上传完成的视频
		JSONArray list = new JSONArray();
		boolean hasUploading = false;
		if (SaasUtil.isNotEmpty(data)) {
			for (VideoTaskModel videoTaskModel : data) {
				// One upload still in progress stops the scan, and the dialog then blocks the
				// whole submit.
				if (videoTaskModel.isUploading()) {
					hasUploading = true;
					break;
				}
				if (!TextUtils.isEmpty(videoTaskModel.getUrl())) {
					list.add(videoTaskModel);
				}
			}
		}
		if (hasUploading) {
			ConfirmDialog dialog = new ConfirmDialog.Builder(baseActivity)
					.setMsg("视频上传中，请完成后进行提交")
					.setTitle("提示")
					.setSingleBtn(true)
					.setOkBtnText("知道了")
					.build();
			dialog.show();
			return;
		}
		if (list.isEmpty()) {
			ToastUtil.show("当前没有可提交的视频");
			return;
		}
		// The body is {"clue_id", "task_id", "video_list"}, where the list holds the qualifying
		// VideoTaskModel objects serialized by fastjson.
		JSONObject params = new JSONObject();
		params.put("clue_id", clueId);
		params.put("task_id", taskId);
		params.put("video_list", list);
        LoadingDialogUtil.getInstance().showLoadingDialog(baseActivity, "正在提交");
        ReportRequest.getInstance().submitVideos(params.toJSONString())
                .compose(RXLifeCycleUtil.httpRequestCompose(baseActivity))
                .subscribe(new RXLifeCycleUtil.CommonObserver<Boolean>() {
                    @Override
                    public void success(@NonNull Boolean result) {
                        LoadingDialogUtil.getInstance().dismissLoadingDialog();
                        // Checked because onDestroy sets this field to null while a request may
                        // still be pending.
                        if (submitResult != null) {
                            submitResult.setValue(result);
                        }
                    }

                    @Override
                    public void error(ServerException e) {
                        LoadingDialogUtil.getInstance().dismissLoadingDialog();
                        ToastUtil.show("提交异常：" + e.getMessage());
                    }
                });
    }

    /**
     * 查找数据
     */
    public VideoTaskModel findModel(String key, String localPath) {
        // Returns null if either the key or the path is empty. Otherwise it returns the first
        // model matching both.
        if (SaasUtil.isNotEmpty(data) && !TextUtils.isEmpty(localPath) && !TextUtils.isEmpty(key)) {
            for (VideoTaskModel videoTaskModel : data) {
                if (localPath.equals(videoTaskModel.localPath) && key.equals(videoTaskModel.key)) {
                    return videoTaskModel;
                }
            }
        }
        return null;
    }

    public List<VideoTaskModel> getDatas() {
        return data;
    }

	public int getMaxTime() {
		return maxTime;
	}

    public int getMinTime() {
        return minTime;
    }

    /**
     * Whole minutes are shown as minutes, anything else as seconds. For example, minTime 60 and
     * maxTime 120 give 1分钟 and 2分钟, while minTime 90 would give 90秒.
     */
    public String getTip() {
        StringBuilder str = new StringBuilder();
        str.append("不能选择小于");
        if (minTime % 60 == 0) {
            str.append(minTime / 60);
            str.append("分钟");
        } else {
            str.append(minTime);
            str.append("秒");
        }
        str.append("或超过");
		if (maxTime % 60 == 0) {
			str.append(maxTime / 60);
			str.append("分钟");
		} else {
			str.append(maxTime);
			str.append("秒");
		}
		str.append("的视频");
		return str.toString();
    }

	/**
	 * Formats maxTime the same way as getTip, then adds a newline and a fixed warning line.
	 */
	public String getTopTip() {
		StringBuilder str = new StringBuilder();
		str.append("为保证上传效率，单次仅支持上传1个视频，单个视频时长");
		str.append("不要超过");
		if (maxTime % 60 == 0) {
			str.append(maxTime / 60);
			str.append("分钟");
		} else {
			str.append(maxTime);
			str.append("秒");
		}
		str.append("。");
		str.append("\n");
		str.append("视频上传中，请勿关闭该页面或切换至其他应用（熄灭屏幕）");
		return str.toString();
	}

	public boolean hasUploading() {
		return SaasUtil.isNotEmpty(data) && data.stream().anyMatch(VideoTaskModel::isUploading);
	}

    /**
     * 初始化参数
     */
    public void init(int clueId, int taskId, String xToken) {
        this.clueId = clueId;
        this.taskId = taskId;
        this.xToken = xToken;
        status.setValue(STATUS_INIT);
    }

    /**
     * 是否存在还没有taskId的视频
     */
    public boolean needUpload() {
        if (SaasUtil.isNotEmpty(data)) {
			// True when any model has no taskId yet; an empty list gives false.
			return data.stream().anyMatch(videoTaskModel -> videoTaskModel.taskId == null);
        }
        return false;
    }

    public void onDestroy() {
        // This clears every entry in the singleton manager's callback map. Nulling the LiveData
        // fields is why the later callbacks check for null before calling setValue.
        UploadTaskManager.getInstance().callBackMap.clear();
        data.clear();
        status = null;
        submitResult = null;
        queryResult = null;
    }

    public void onError(int code, String message, String key, String localPath) {
        new StringBuilder().append(" onError code= ").append(code);
        VideoTaskModel videoTaskModel = findModel(key, localPath);
        if (videoTaskModel != null) {
            // An upload status of -1 marks the failure, and the message is stored on the model.
            videoTaskModel.setUploadStatus(-1);
            videoTaskModel.setError(message);
        } else {
            new StringBuilder().append("onError find null localPath= ").append(localPath);
        }
    }

    public void onProgress(String key, String localPath, long uploadedSize, long totalSize) {
        VideoTaskModel task = findModel(key, localPath);
        if (task != null) {
            // Integer percent, computed in long before the cast. For example, 512 of 2048 bytes
            // gives 51200 / 2048 = 25.
            int progress = (int) (uploadedSize * 100 / totalSize);
            // The value is set only when the percent changes, so repeated callbacks at the same
            // value trigger no observer or log. Nothing happens if the holder or its value is
            // null.
            if (task.progress != null && task.progress.get() != null && task.progress.get() != progress) {
                task.progress.set(progress);
                LogUtil.d(TAG, " onProgress = " + progress + " path = " + localPath);
            }
        } else {
            LogUtil.d(TAG, "onProgress find null localPath= " + localPath);
        }
    }

    public void onSuccess(List<GzUploadResultModel> urls, String key, String localPath) {
        // An empty result list is treated as a failure with code -1.
        if (SaasUtil.isEmpty(urls)) {
            onError(-1, "上传失败", key, localPath);
            return;
        }
        VideoTaskModel videoTaskModel = findModel(key, localPath);
        if (videoTaskModel != null) {
            // The url comes from the result entry whose localPath equals the task's path. If more
            // than one matches, the last one wins.
            for (GzUploadResultModel model : urls) {
                if (!TextUtils.isEmpty(videoTaskModel.localPath) && videoTaskModel.localPath.equals(model.localPath)) {
                    videoTaskModel.setUrl(model.fileIdentifier);
                }
            }
            // The status is set to 1 even when no entry matched. In that case getUrl stays empty
            // and clickSubmit skips this model.
            videoTaskModel.setUploadStatus(1);
        } else {
            new StringBuilder().append("onUploadSuccess find null localPath= ").append(localPath);
        }
    }

    public void request(BaseActivity baseActivity) {
        LoadingDialogUtil.getInstance().showLoadingDialog(baseActivity, "正在获取数据");
        ReportRequest.getInstance().queryVideos(clueId, taskId)
                .compose(RXLifeCycleUtil.httpRequestCompose(baseActivity))
                .subscribe(new RXLifeCycleUtil.CommonObserver<VideoTaskListModel>() {
                    @Override
                    public void success(@NonNull VideoTaskListModel model) {
                        // The limits are overwritten before queryResult fires, so tips read in the
                        // observer already use the server's values.
                        minTime = model.minTime;
                        maxTime = model.maxTime;
                        if (SaasUtil.isNotEmpty(model.videoTaskModels)) {
                            // Server tasks are appended to the existing list rather than replacing
                            // it.
                            data.addAll(model.videoTaskModels);
                        }
                        if (queryResult != null) {
                            queryResult.setValue(true);
                        }
                        LoadingDialogUtil.getInstance().dismissLoadingDialog();
                    }

                    @Override
                    public void error(ServerException e) {
                        LoadingDialogUtil.getInstance().dismissLoadingDialog();
                        if (queryResult != null) {
                            queryResult.setValue(false);
                        }
                        new StringBuilder().append("error：").append(e.getMessage());
                        ToastUtil.show("查询异常：" + e.getMessage());
                    }
                });
    }

    public void upload(BaseActivity activity, VideoTaskModel videoTaskModel) {
        if (videoTaskModel == null) {
            return;
        }
        String localPath = videoTaskModel.localPath;
        String key = videoTaskModel.key;
        // init runs before the file check, so a missing file's error status is applied after init.
        videoTaskModel.init();
        // 判断，文件不存在
        if (!new File(localPath).exists()) {
            onError(-1, "文件不存在", key, localPath);
            return;
        }
        // The callbacks pass the captured localPath, not uploadPath, into the lookups. Matching
        // therefore uses the model's own path plus the key the uploader reports.
        UploadTaskManager.getInstance().upload(activity, key, localPath, xToken, new UploadVideoCallBack() {
            @Override
            public void onUploadError(int code, String message, String uploadKey, String uploadPath) {
				VideoTasksViewModel.this.handleResult(() ->
						VideoTasksViewModel.this.onError(code, "上传视频失败,code=" + code + ",msg=" + message, uploadKey, localPath), "onUploadError");
				new StringBuilder().append("pub message = ").append(message);
            }

            @Override
            public void onUploadProgress(long totalSize, long uploadedSize, String uploadKey, String uploadPath) {
                VideoTasksViewModel.this.handleResult(() -> VideoTasksViewModel.this.onProgress(uploadKey, localPath, uploadedSize, totalSize), "onUploadProgress");
            }

            @Override
			public void onUploadSuccess(List<GzUploadResultModel> list, String uploadKey, String uploadPath) {
				VideoTasksViewModel.this.handleResult(() -> VideoTasksViewModel.this.onSuccess(list, uploadKey, localPath), "onUploadSuccess");
			}
		});
	}

	/**
	 * Matches on path alone. addTask uses it to reject a video that is already in the list.
	 */
	public VideoTaskModel findModel(String localPath) {
		if (SaasUtil.isNotEmpty(data) && !TextUtils.isEmpty(localPath)) {
			for (VideoTaskModel videoTaskModel : data) {
				if (localPath.equals(videoTaskModel.localPath)) {
					return videoTaskModel;
				}
			}
		}
		return null;
	}
}
