/*
 * Lets the user pick reasons for a failed evaluation, attach photos and type a remark, then
 * uploads the images and submits the result. onCreate reads the shared EvaluateResult from
 * ReportManager and builds both lists in initView, and loadData may refresh that result from the
 * server before initData draws it. Selection state lives in the flags of the CommonResult objects
 * themselves, so the tag row, the reason adapter and onCommit all read and write the same data.
 * Submitting runs in two steps: onCommit checks the input and uploads images, and postResult runs
 * only when that upload reports no failed files.
 */
package com.torsavex.wuxian.saas.business.basicinfo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torsavex.awesome.utils.android.DensityUtil;
import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.RouteManager;
import com.torsavex.wuxian.saas.base.SaasParams;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.business.overview.model.EvaluateResult;
import com.torsavex.wuxian.saas.business.overview.model.OverViewModel;
import com.torsavex.wuxian.saas.databinding.ActivityEvaluateFailedBinding;
import com.torsavex.wuxian.saas.databinding.LayoutFailedPhotoBinding;
import com.torsavex.wuxian.saas.databinding.LayoutFailedReasonBinding;
import com.torsavex.wuxian.saas.form.quj.ConfirmDialog;
import com.torsavex.wuxian.saas.form.rule.extra.EmojiFilter;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ReportRequest;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.report.ICommitReportListener;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.UploadCallBack;
import com.torsavex.wuxian.saas.report.UploadImageService;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.track.SubmitTrackUtil;
import com.torsavex.wuxian.saas.util.DisplayUtil;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;
import com.torsavex.wuxian.saas.widget.decoration.GridSpacingItemDecoration;
import com.torsavex.wuxian.saas.widget.recyclerview.SingleTypeAdapter;
import com.torsavex.wuxian.saas.widget.recyclerview.ViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 鉴定不通过页面
 */
public class EvaluateFailedActivity extends BaseActivity {

    private ActivityEvaluateFailedBinding binding;
    private FailedReasonAdapter reasonAdapter;
    private FailedPhotoAdapter photoAdapter;

    /**
     * Shared result object from ReportManager. The adapters' click lambdas read this field when
     * they run, so they see whatever initData last assigned here.
     */
    private EvaluateResult param;

    /**
     * Id of the top-level reason tag tapped last, in two-level mode only. It stays -1 until a tag
     * is tapped, so in single-level mode the 103 checks in onCommit and in the photo labels never
     * match.
     */
    private int currentReason = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_evaluate_failed);
        // This read only lets onCreate stop early. initData reads the result again because
        // loadData may replace it first.
        param = ReportManager.getInstance().getEvaluateResult();
        if (param == null) {
            ToastUtil.show("获取数据失败");
            finish();
            return;
        }

        // initView must run before loadData, because every path through loadData reaches initData,
        // which uses the adapters that initView creates.
        initView();
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // setScreenPortrait comes from the base class and is applied again at destroy, pause and
        // resume.
        setScreenPortrait();
    }

    @Override
    public void onPause() {
        super.onPause();
        setScreenPortrait();
    }

    @Override
    public void onResume() {
        super.onResume();
        setScreenPortrait();
    }

    /**
     * 初始化数据并刷新界面
     */
    @SuppressLint("NotifyDataSetChanged")
    private void initData() {
        // Read again because the success path of loadData stores the server's result in
        // ReportManager just before calling here.
        param = ReportManager.getInstance().getEvaluateResult();
        if (param == null) {
            ToastUtil.show("获取数据失败");
            finish();
            return;
        }
        //初始化展示已选择的内容
        if (SaasUtil.isNotEmpty(param.resultList)) {
            param.initSelected();
        }

        if (!TextUtils.isEmpty(param.failRemark)) {
            binding.etFailedRemark.setText(param.failRemark);
        }
        //根据一级结果决定是否展示底部提示
        binding.tvCommitTips.setVisibility(showTip(param.groupResult) ? View.VISIBLE : View.GONE);
        // In single-level mode the reason grid shows resultList directly. In two-level mode one
        // tag view is built per top-level reason in llFirstReason, and the grid shows only the
        // children of the selected tag.
        if (!param.isDouble()) {
            reasonAdapter.setItems(param.resultList);
            binding.rvFailedReason.setVisibility(View.VISIBLE);
            reasonAdapter.notifyDataSetChanged();
        } else {
            //只有两级要特殊处理
            binding.rvFailedReason.setVisibility(View.GONE);
            // initData can run twice when editing is not allowed, and clearing the row first stops
            // the tags from being added twice.
            binding.llFirstReason.removeAllViews();
            for (final EvaluateResult.CommonResult result : param.resultList) {
                LayoutInflater layoutInflater = LayoutInflater.from(this);
                View reason = layoutInflater.inflate(R.layout.layout_failed_first_reason, null);
                TextView reasonText = (TextView) reason.findViewById(R.id.tv_item);
                LinearLayout.LayoutParams parentLayoutParam = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                parentLayoutParam.setMargins(0, 0, DensityUtil.dp2px(20.0F), 0);
                reasonText.setLayoutParams(parentLayoutParam);
                reasonText.setText(result.resultName);
                // The model is stored as the tag so the click listener and setFirstStatus can map
                // each view back to its CommonResult.
                reasonText.setTag(result);
                setReasonTextStatus(reasonText, result.isSelected);
                if (result.isSelected) {
                    // This sets the image section for a tag that is already selected, but
                    // setHideImage is called again after the loop, so on first display the final
                    // value depends on whether photoList is empty.
                    binding.setHideImage(result.resultId == 103);
                    reasonAdapter.setItems(result.children);
                    binding.rvFailedReason.setVisibility(View.VISIBLE);
                    reasonAdapter.notifyDataSetChanged();
                }
                reasonText.setOnClickListener(v -> {
                    if (v.getTag() == null) {
                        return;
                    }
                    // The view's flag is flipped and then passed to setFirstStatus, which makes
                    // the models the source of truth. Tapping the selected tag turns it off, and
                    // the grid is then cleared.
                    v.setSelected(!v.isSelected());
                    EvaluateResult.CommonResult myResult = (EvaluateResult.CommonResult) v.getTag();
                    setFirstStatus(myResult.resultId, v.isSelected());
                    // Set even when the tap deselects, so this keeps the id of the last tapped
                    // tag. The photo list is refreshed because its required-asterisk labels depend
                    // on this value.
                    currentReason = myResult.resultId;
                    photoAdapter.notifyDataSetChanged();
                    binding.setHideImage(result.resultId == 103);
                    // The tip follows the tapped id here, while on the first draw it follows
                    // groupResult.
                    binding.tvCommitTips.setVisibility(showTip(result.resultId) ? View.VISIBLE : View.GONE);
                    if (myResult.isSelected) {
                        if (myResult.children != null) {
                            reasonAdapter.setItems(myResult.children);
                            binding.rvFailedReason.setVisibility(View.VISIBLE);
                            reasonAdapter.notifyDataSetChanged();
                        } else {
                            reasonAdapter.clearItems();
                            binding.rvFailedReason.setVisibility(View.GONE);
                        }
                    } else {
                        reasonAdapter.clearItems();
                        binding.rvFailedReason.setVisibility(View.GONE);
                    }
                });
                binding.llFirstReason.addView(reasonText);
            }
        }
        // The photo list is drawn in both modes, after the reason views are in place.
        photoAdapter.setItems(param.photoList);
        photoAdapter.notifyDataSetChanged();

        binding.setHideImage(SaasUtil.isEmpty(param.photoList));

        if (SaasSDK.getInstance().getSaasParams() != null) {
            // The confirm button is only changed when SDK params exist, and then it follows
            // canModify.
            binding.tvFailedConfirm.setEnabled(SaasSDK.getInstance().canModify());
        }
    }

    private void initView() {
        binding.titleBar.setLeftOnClickListener(v -> finish());
        binding.tvFailedConfirm.setOnClickListener(v -> onCommit());
        // Only index 3, the "*" character, is colored red, to match the red asterisk that
        // getWarningString puts on required photo labels.
        SpannableString spannableString = new SpannableString("下方带*项为必填项，其他项为选填项");
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E63842")), 3, 4,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvPhotoToast.setText(spannableString);
        ((DefaultItemAnimator) binding.rvFailedReason.getItemAnimator()).setSupportsChangeAnimations(false);
        // Wrapping flexbox rows with vertical scrolling turned off, so the chips flow onto new
        // lines and the list does not scroll by itself.
        binding.rvFailedReason.setLayoutManager(new FlexboxLayoutManager(EvaluateFailedActivity.this,
                FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        reasonAdapter = new FailedReasonAdapter(EvaluateFailedActivity.this);
        binding.rvFailedReason.setAdapter(reasonAdapter);

        ((DefaultItemAnimator) binding.rvFailedPhoto.getItemAnimator()).setSupportsChangeAnimations(false);
        // Three fixed columns for photo slots, also with vertical scrolling turned off.
        binding.rvFailedPhoto.setLayoutManager(new GridLayoutManager(EvaluateFailedActivity.this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvFailedPhoto.addItemDecoration(new GridSpacingItemDecoration(3, DisplayUtil.
                dip2px(20), false));
        photoAdapter = new FailedPhotoAdapter(EvaluateFailedActivity.this);
        binding.rvFailedPhoto.setAdapter(photoAdapter);
        // EmojiFilter is applied to the remark field, which is later saved as failRemark.
        binding.etFailedRemark.setFilters(new InputFilter[]{new EmojiFilter()});
    }

    /**
     * 加载数据
     */
    private void loadData() {
        final String vin = ReportManager.getInstance().getCurrentVin();
        // Without a current VIN or SDK params, the cached result is drawn with no network request.
        if (TextUtils.isEmpty(vin)) {
            initData();
            return;
        }
        SaasParams saasParams = SaasSDK.getInstance().getSaasParams();
        if (saasParams == null) {
            initData();
            return;
        }
        // When editing is not allowed, the cached data is drawn at once and the request below
        // still runs, so initData runs again when it finishes.
        if (!saasParams.canModify()) {
            initData();
        }
        int brandId = saasParams.getBrandId();
        int tagId = saasParams.getTagId();
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("clue_id", String.valueOf(saasParams.getClueId()));
        queryMap.put("vin", vin);
        queryMap.put("is_alter", String.valueOf(saasParams.getIsAlert()));
        String sceneId = saasParams.getSceneId();
        queryMap.put("scene_id", TextUtils.isEmpty(sceneId) ? "" : sceneId);
        queryMap.put("task_id", String.valueOf(saasParams.getTaskId()));
        // brand_id and tag_id are sent only when positive. The other keys are always sent, with
        // scene_id as "" when it is null or empty.
        if (brandId > 0) {
            queryMap.put("brand_id", String.valueOf(brandId));
        }
        if (tagId > 0) {
            queryMap.put("tag_id", String.valueOf(tagId));
        }
        LoadingDialogUtil.getInstance().showLoadingDialog(this);
        ReportRequest.getInstance().getOverViewData(queryMap)
                .compose(RXLifeCycleUtil.httpRequestCompose(EvaluateFailedActivity.this))
                .subscribe(new RXLifeCycleUtil.CommonObserver<OverViewModel>() {
                    @Override
                    public void error(ServerException e) {
                        LoadingDialogUtil.getInstance().dismissLoadingDialog();
                        // On error the screen falls back to whatever result ReportManager already
                        // holds.
                        initData();
                    }

                    @Override
                    public void success(@NonNull OverViewModel overViewModel) {
                        LoadingDialogUtil.getInstance().dismissLoadingDialog();
                        // Stores the server's result so initData picks it up. If that result is
                        // null, initData shows the toast and closes the screen.
                        ReportManager.getInstance().setEvaluateResult(overViewModel.evaluateResult);
                        initData();
                    }
                });
    }

    private void onCommit() {
        // param.result is reset to -1 first, so when nothing is selected the -1 check below
        // catches it. If several children are selected, the last one wins.
        if (SaasUtil.isNotEmpty(param.resultList)) {
            param.result = -1;
            for (EvaluateResult.CommonResult result : param.resultList) {
                // In two-level mode only the selected top-level reason counts: its id becomes
                // groupResult, and result comes from its selected children.
                if (!param.isDouble()) {
                    if (result.isSelected) {
                        param.result = result.resultId;
                    }
                } else {
                    if (result.isSelected) {
                        param.groupResult = result.resultId;
                        if (result.children != null) {
                            for (EvaluateResult.CommonResult commonResult : result.children) {
                                if (commonResult.isSelected) {
                                    param.result = commonResult.resultId;
                                }
                            }
                        }
                    }
                }
            }
        }
        //必传图片校验
        boolean allHavePhoto = true;
        // Any photo marked as forced with an empty url fails the check. Deleting a photo sets url
        // to "", which counts as missing.
        if (SaasUtil.isNotEmpty(param.photoList)) {
            for (EvaluateResult.PhotoResult result : param.photoList) {
                if (result.isForce() && TextUtils.isEmpty(result.url)) {
                    allHavePhoto = false;
                }
            }
        }
        // The photo rule is waived only when currentReason is 103. It is checked before the reason
        // rule, so a user who is missing both sees the photo toast first.
        if (!allHavePhoto && currentReason != 103) {
            ToastUtil.show("请上传图片");
            return;
        }
        if (param.result == -1) {
            ToastUtil.show("选择原因");
            return;
        }
        //校验备注
        String remark = binding.etFailedRemark.getText().toString();
        // Needs at least 5 characters, counted as UTF-16 units. For example "abcd" is rejected and
        // "abcde" passes.
        if (TextUtils.isEmpty(remark) || remark.length() < 5) {
            ToastUtil.show("填写备注,不少于5个字");
            return;
        }
        // The remark, VIN and car number are written into the shared result before the upload, so
        // they stay there even if the upload later fails.
        param.failRemark = remark;
        param.vin = ReportManager.getInstance().getCurrentVin();
        param.carNumber = ReportManager.getInstance().getCurrentCarNumber();

        //先上传图片  图片上传成功后在提交整车信息
        List imageList = ReportManager.getInstance().getImageEntityList(4, "0", 0, 0);
        DetectReport report = ReportManager.getInstance().getCurrentReport();
        if (report != null) {
            // The location is reported only when a current report exists, and it is sent before
            // and apart from the image upload.
            SaasSDK.getInstance().uploadLocation(report.getClueId(), report.getTaskId(), "SUBMIT_FAIl_EVALUATE_RESULT");
        }

        LoadingDialogUtil.getInstance().showLoadingDialog(EvaluateFailedActivity.this,
                "正在上传图片", false);
        UploadImageService.getInstance().uploadImages(this, imageList, new UploadCallBack() {
            @Override
            public void onError(int code, String msg) {
                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                ToastUtil.show(msg);
            }

            @Override
            public void onErrorTrack(int code, String label, int flowTrackViewId, int stacktrackViewId) {
                SubmitTrackUtil.trackSubmitReport(code, label, 4,
                        flowTrackViewId, stacktrackViewId);
            }

            @Override
            public void onProgress(int progress, int sum, String fileName) {
                // The loading dialog title shows the name of the file being uploaded.
                LoadingDialogUtil.getInstance().setTitle(fileName);
            }

            @Override
            public void onSuccess() {
                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                // onSuccess can still come with failed files. A non-empty completeStr shows a
                // dialog and stops without posting, and the user can tap confirm again, which runs
                // the whole upload again.
                String completeStr = UploadImageService.getInstance().getCompleteStr(imageList);
                if (!TextUtils.isEmpty(completeStr)) {
                    ConfirmDialog.Builder builder = new ConfirmDialog.Builder(EvaluateFailedActivity.this);
                    builder.setTitle("上传失败").setMsg(completeStr)
                            .setSingleBtn(true)
                            .setOkBtnText("我知道了")
                            .build()
                            .show();
                    return;
                }
                if (param != null) {
                    // The uploaded images are merged into the result before postResult sends it.
                    param.convertImages(imageList);
                }
                postResult();
            }
        });
    }

    private void postResult() {
        LoadingDialogUtil.getInstance().showLoadingDialog(EvaluateFailedActivity.this,
                "正在提交", false);
        // commitEvaluate sends the shared result that onCommit prepared, so postResult must only
        // follow a completed onCommit.
        ReportManager.getInstance().commitEvaluate(EvaluateFailedActivity.this, new ICommitReportListener<Object>() {
            @Override
            public void onError(int code, String error) {
                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                // On error the dialog is closed and a toast is shown. The screen stays open, so
                // the user can submit again.
                ToastUtil.show(error);
            }

            @Override
            public void onSuccess(Object data) {
                // On success the submit is tracked with code 0, the SDK is marked as committed,
                // and BaseActivity.exit is called.
                SubmitTrackUtil.trackSubmitReport(0, "success", 4, 0, 0);
                ToastUtil.show("提交成功");
                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                SaasSDK.getInstance().setCommitReportSucceed(true);
                BaseActivity.exit();
            }
        });
    }

    /**
     * 处理二级级联选择的逻辑
     *
     * @param reasonId 一级标签对应的id
     * @param selected 当前一级选择状态
     */
    private void setFirstStatus(int reasonId, boolean selected) {
        // Allows a single selected tag among top-level reasons: only reasonId takes the new flag.
        // Every reason gets resetSecondStatus, so switching tags or tapping the same one again
        // also resets its child picks.
        for (EvaluateResult.CommonResult result : param.resultList) {
            if (result.resultId == reasonId) {
                result.resetSecondStatus();
                result.isSelected = selected;
            } else {
                result.isSelected = false;
                result.resetSecondStatus();
            }
        }
        // Each tag's look is redrawn from the models, which also clears the look of the tag that
        // was selected before.
        for (int i = 0; i < binding.llFirstReason.getChildCount(); i++) {
            TextView textView = (TextView) binding.llFirstReason.getChildAt(i);
            if (textView.getTag() != null) {
                EvaluateResult.CommonResult resetResult = (EvaluateResult.CommonResult) textView.getTag();
                setReasonTextStatus(textView, resetResult.isSelected);
            }
        }
    }

    private void setReasonTextStatus(TextView item, boolean isSelected) {
        // The selected flag is set first and then read back, so the background and text color
        // always match it.
        item.setSelected(isSelected);
        item.setBackgroundResource(item.isSelected() ? R.drawable.bg_select_button : R.drawable.bg_not_confirm_button);
        item.setTextColor(item.isSelected() ? Color.parseColor("#00AE78") : Color.parseColor("#495056"));
    }

    /**
     * Shows reason chips, which are the whole list in single-level mode or the selected tag's
     * children in two-level mode.
     */
    public class FailedReasonAdapter extends SingleTypeAdapter<EvaluateResult.CommonResult> {
        public FailedReasonAdapter(Context context) {
            super(context, R.layout.layout_failed_reason);
        }

        @Override
        public void convert(ViewHolder holder, EvaluateResult.CommonResult commonResult, int position) {
            if (holder == null || commonResult == null) {
                return;
            }
            LayoutFailedReasonBinding binding = (LayoutFailedReasonBinding) holder.getBinding();
            if (binding == null) {
                return;
            }
            binding.tvFailedItem.setText(commonResult.resultName);
            setReasonTextStatus(binding.tvFailedItem, commonResult.isSelected);
            binding.tvFailedItem.setOnClickListener(view -> {
                // Flips this chip, then lets resetOtherResultStatus adjust the others by id, then
                // refreshes the whole list so every chip matches its model.
                commonResult.isSelected = !commonResult.isSelected;
                param.resetOtherResultStatus(commonResult.resultId);
                notifyDataSetChanged();
            });
            binding.executePendingBindings();
        }
    }

    /**
     * Shows one slot per entry in photoList. Each slot opens the camera at its own position and
     * can be cleared.
     */
    public class FailedPhotoAdapter extends SingleTypeAdapter<EvaluateResult.PhotoResult> {
        public FailedPhotoAdapter(Context context) {
            super(context, R.layout.layout_failed_photo);
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void convert(ViewHolder holder, EvaluateResult.PhotoResult photoResult, final int position) {
            if (holder == null || photoResult == null) {
                return;
            }
            LayoutFailedPhotoBinding binding = (LayoutFailedPhotoBinding) holder.getBinding();
            if (binding == null) {
                return;
            }
            binding.setPhotoUrl(photoResult.url);
            // The camera is opened with this slot's position. When it returns, the whole list is
            // refreshed to show the new url.
            binding.setOnItemClicked(view -> RouteManager.getInstance().startCameraActivity((BaseActivity) mContext,
                    4, "", 0, 0, position,
                    (int resultCode, Intent data) -> notifyDataSetChanged()));
            // An empty url hides the image and delete button but keeps their space (INVISIBLE), so
            // the grid cells keep their size.
            binding.sdvFailedImage.setVisibility(TextUtils.isEmpty(photoResult.url) ?
                    View.INVISIBLE : View.VISIBLE);
            binding.ivDelete.setVisibility(TextUtils.isEmpty(photoResult.url) ? View.INVISIBLE : View.VISIBLE);
            // The label gets a red asterisk only for a forced photo while currentReason is not
            // 103, matching the waiver in onCommit.
            binding.tvFailedMark.setText(getWarningString(photoResult.isForce() && currentReason != 103, photoResult.photoName));
            binding.setOnDelete(view -> {
                photoResult.url = "";
                notifyDataSetChanged();
            });
            binding.executePendingBindings();
        }
    }

    /**
     * For example, with needRequestToast true, "Front" becomes "*Front" with only the first
     * character red. With false, the plain name is returned.
     */
    private SpannableString getWarningString(boolean needRequestToast, String reason) {
        if (needRequestToast) {
            SpannableString spannableString = new SpannableString("*" + reason);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E63842")),
                    0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
        return new SpannableString(reason);
    }

    /**
     * True only for ids 103, 104 and 105. initData passes groupResult, and a tag click passes the
     * tapped id.
     */
    public boolean showTip(int result) {
        return result == 103 || result == 104 || result == 105;

    }
}
