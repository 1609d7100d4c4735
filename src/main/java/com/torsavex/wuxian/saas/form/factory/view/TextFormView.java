/*
 * Renders one basic-information row of a report form as either a typed text field or a
 * tap-to-choose field, and writes edits back into the shared BasicInfoItem held by the report
 * model. The constructor shows a placeholder at once and inflates the real row layout
 * asynchronously; fillData either binds immediately or parks its context until the binding exists.
 * Typed edits flow through afterTextChanged into the item and the update callback, while taps flow
 * through onClick into selection dialogs. After a change, several item codes toggle whether
 * related items are required and clear their content, announcing each change through notifyOther.
 * Nested holder classes carry the observable values the layout binds to.
 */
package com.torsavex.wuxian.saas.form.factory.view;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.RouteManager;
import com.torsavex.wuxian.saas.base.SaasClickListener;
import com.torsavex.wuxian.saas.base.SaasParams;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.business.basicinfo.model.DataMapperUtils;
import com.torsavex.wuxian.saas.databinding.FormItemTextTemplateBinding;
import com.torsavex.wuxian.saas.form.factory.FormContext;
import com.torsavex.wuxian.saas.form.factory.FormView;
import com.torsavex.wuxian.saas.form.factory.TitleKeyTools;
import com.torsavex.wuxian.saas.form.factory.view.holder.MarkHolder;
import com.torsavex.wuxian.saas.form.factory.view.holder.TitleHolder;
import com.torsavex.wuxian.saas.form.quj.ConfirmDialog;
import com.torsavex.wuxian.saas.form.rule.IRules;
import com.torsavex.wuxian.saas.form.rule.InputParams;
import com.torsavex.wuxian.saas.form.rule.NormalKeyListener;
import com.torsavex.wuxian.saas.form.rule.RuleCheckHelper;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoGroup;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;
import com.torsavex.wuxian.saas.report.model.basicInfo.ExtraInfo;
import com.torsavex.wuxian.saas.track.MtiModel;
import com.torsavex.wuxian.saas.track.TrackReporter;
import com.torsavex.wuxian.saas.util.BasicInfoCheckUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.util.ThreadManager;
import com.torsavex.wuxian.saas.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener and text watcher, so this same instance is handed to the icon,
 * link, plate and input holders and registered on the input field.
 */
public class TextFormView extends FormView<BasicInfoItem, BasicInfoItem> implements View.OnClickListener, TextWatcher {
    /**
     * Null until the asynchronous inflate in the constructor completes; fillData checks it and
     * defers when it is still null.
     */
    private FormItemTextTemplateBinding mBinding;
    /**
     * Created before inflation so the binding can be given it as soon as the layout is bound.
     */
    private TextFormBindingHolder holder;
    /**
     * Holds the last context passed to fillData while the binding or the basic-info model is
     * missing; a later call overwrites it, so only the newest one is replayed.
     */
    private FormContext<BasicInfoItem> tempContext = null;

    /**
     * A height above zero fixes the placeholder's height; zero or less leaves the generated layout
     * params untouched.
     */
    public TextFormView(ViewGroup parent, int pageType,int height) {
        super(pageType);
        holder = new TextFormBindingHolder();
        // Inflating against parent without attaching still gives mView layout params generated by
        // parent, which the height step below edits.
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_saas_page_placeholder, parent, false);
        if(height > 0){
            ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
            // When no params were generated, a new MATCH_PARENT by WRAP_CONTENT set is created so
            // the height can still be applied.
            if(layoutParams == null){
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            layoutParams.height = height;
            mView.setLayoutParams(layoutParams);
        }
        AsyncLayoutInflater layoutInflater = new AsyncLayoutInflater(parent.getContext());
        // The real row layout is inflated off the main thread and added inside the placeholder
        // when done; until then mBinding stays null.
        layoutInflater.inflate(getLayoutId(), (ViewGroup) mView, (view1, i, viewGroup) -> {
            mBinding = DataBindingUtil.bind(view1);
            // Binding the holder before anything else means every observable set later in fillData
            // reaches the views.
            mBinding.setHolder(holder);
            ((ViewGroup) mView).addView(mBinding.getRoot());
            // data arrived before the layout finished inflating
            if (tempContext != null) {
                // Replays the parked context, then clears it and forces pending bindings to apply
                // at once so the row shows its data without waiting for the next frame.
                ThreadManager.runOnUiThread(() -> {
                    fillData(tempContext);
                    tempContext = null;
                    mBinding.executePendingBindings();
                });
            }
        });
    }

    /**
     * Copies the report's vin item content to the clipboard with the item name as the clip label,
     * then shows a toast. Empty content returns without touching the clipboard; any exception,
     * including one from a missing vin item or clipboard service, is caught and only its stack
     * trace printed.
     */
    private void clipVin(Context context) {
        try {
            ClipboardManager clipboardManager =
                    (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            BasicInfoItem basicInfoItem = ReportManager.getInstance().getBasicInfoModel()
                    .getInfoItemByCode("vin");
            if (TextUtils.isEmpty(basicInfoItem.getContent())) {
                return;
            }
            ClipData mClipData = ClipData.newPlainText(basicInfoItem.getInfoName(), basicInfoItem.getContent());
            clipboardManager.setPrimaryClip(mClipData);
            ToastUtil.show("已经复制VIN，可直接黏贴");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a plain dialog with the image_photo layout; a tap anywhere on its window dismisses it.
     * Opened from onClick when the icon shown for specialType 1003 is tapped.
     */
    private void showContantsImage() {
        final Dialog imageDialog = new Dialog(getView().getContext());
        imageDialog.getWindow().setContentView(R.layout.image_photo);
        imageDialog.getWindow().getDecorView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageDialog.dismiss();
            }
        });
        imageDialog.show();
    }

    /**
     * Only afterTextChanged reacts to edits; TextWatcher requires these two callbacks as well.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs after each edit of the typed input: it may warn about a zero, stores the normalised
     * text in mData, validates when editable, updates the last_transfer_date requirement for
     * transfer_num, and finally reports mData through updateCallback. Nothing happens before
     * fillData has set mData.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (mData != null) {
            String content = s.toString();
            // A text of exactly "0" while canZero is false opens a one-button warning dialog, and
            // only its OK button sets canZero so later zeros pass silently. The check runs for any
            // item code, and the zero is still stored below whether or not the dialog is
            // confirmed.
            if (!mData.canZero && "0".equals(s.toString())) {
                new ConfirmDialog.Builder(mBinding.getRoot().getContext())
                        .setTitle("过户次数异常")
                        .setMsg("系统判定该车发证日期大于注册日期5天，请重点核实该车辆过户次数")
                        .setSingleBtn(true)
                        .setOkBtnText("我知道了")
                        .setOnOkClickListener(new SaasClickListener() {
                            @Override
                            public void onViewClick(View view) {
                                mData.canZero = true;
                            }
                        })
                        .build().show();
            }
            // Plate numbers are stored with the prefix chosen in the plate selector in front; a
            // selector title of "-" means no prefix. Example: a chosen prefix P and typed "AB123"
            // store P followed by AB123, while "-" stores just "AB123".
            if ("car_number".equals(mData.getInfoCode())) {
                content = ("-".equals(holder.plateHolder.title.get()) ? "" : holder.plateHolder.title.get()) + (content != null && content.length() > 0 ? content : "");
            }
            // The trailing false selects the direction used when saving; fillData calls the same
            // mapper with true when filling the field.
            mData.setContent(DataMapperUtils.processContentToReport(mData.getInfoCode(), content,false));
            // Legality checks run only when the row is editable, which fillData derives from both
            // the model and the item.
            if (holder.canModify) {
                DataMapperUtils.checkParamsLegal(this, this.mData, mBinding.getRoot().getContext());
            }


            // A transfer count above zero makes last_transfer_date required and notifies it with
            // 100 and this item; an empty or non-positive count makes it optional with 101.
            // Example: "2" parses to 2 and sets isForce 1, "0" sets isForce 0.
            if ("transfer_num".equals(mData.getInfoCode())) {
                BasicInfoItem basicInfoItem = ReportManager.getInstance().getBasicInfoModel()
                        .getInfoItemByCode("last_transfer_date");
                if (basicInfoItem != null) {
                    if (!TextUtils.isEmpty(mData.getContent()) && SaasUtil.safeParseInt(mData.getContent()) > 0) {
                        basicInfoItem.setIsForce(1);
                        notifyOther(basicInfoItem, 100, mData);
                    } else {
                        basicInfoItem.setIsForce(0);
                        notifyOther(basicInfoItem, 101, 0);
                    }
                }
            }
            // The callback receives the item only after the dependent item above has been updated.
            if (updateCallback != null) {
                updateCallback.onUpdate(mData);
            }
        }
    }

    /**
     * Binds an item into the holders, or parks the context in tempContext when the binding or the
     * report's basic-info model is not ready. It sets title, required mark, remark and the
     * optional icon, link and plate parts from specialType, then configures the input as typed
     * text or as a selection according to that type.
     */
    @Override
    public void fillData(FormContext<BasicInfoItem> formContext) {
        if (mBinding == null || ReportManager.getInstance().getBasicInfoModel() == null) {
            this.tempContext = formContext;
            return;
        }
        mData = formContext.data;
        // Editing needs both the whole model and this item to allow it; onClick, afterTextChanged
        // and setEditable all read this flag.
        holder.canModify = ReportManager.getInstance().getBasicInfoModel().canModify()
                && mData.isModify();
        specialType = TitleKeyTools.getFormSpecialType(mData.getInfoCode());
        String content = mData.getContent();
        // Item codes with no special type (0) fall back to 1005, so they become selection rows in
        // the switch below.
        if (specialType == 0) {
            specialType = 1005;
        }
        holder.titleHolder.title.set(mData.getInfoName());
        holder.titleHolder.isForce.set(mData.isForce);
        // Info button state is reset on every fill and enabled only for quota_type, so a row
        // refilled with another item does not keep an earlier listener.
        holder.titleHolder.showMoreInfo.set(false);
        holder.titleHolder.onClickListener.set(null);
        if ("quota_type".equals(mData.getInfoCode())) {
            holder.titleHolder.showMoreInfo.set(true);
            holder.titleHolder.onClickListener.set(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens an image dialog with the imageDialog style; being cancelable lets the
                    // back key close it as well as the iv_close icon.
                    Dialog dialog = new Dialog(mView.getContext(), R.style.imageDialog);
                    View view1 = View.inflate(mView.getContext(), R.layout.layout_dialog_image, null);
                    dialog.setContentView(view1);
                    dialog.setCancelable(true);
                    dialog.show();
                    ImageView imageView = view1.findViewById(R.id.iv_close);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }
            });
        }
        // Both reject markers return to normal on every fill.
        holder.titleHolder.isReject.set(InputHolder.REJECT_TYPE_NORMAL);
        holder.inputHolder.isReject.set(InputHolder.REJECT_TYPE_NORMAL);
        if (specialType == 1003) {
            holder.iconHolder.isShow.set(true);
            holder.iconHolder.onClick.set(this);
        } else {
            holder.iconHolder.isShow.set(false);
        }
        if (specialType == 1002) {
            holder.linkHolder.isShow.set(true);
            holder.linkHolder.title.set("环保网");
            holder.linkHolder.onClick.set(this);
        } else {
            holder.linkHolder.isShow.set(false);
        }

        // For plate rows the stored content is split into a prefix shown on the selector and the
        // rest for the input. The first character counts as a prefix only when
        // DataMapperUtils.getCode knows it and it is not in the listed ASCII digits and letters.
        // Example: for "AB123" the first character A is in the list, so the selector shows "-" and
        // the input keeps all five characters; for a known unlisted character c followed by
        // "AB123", the selector shows c and the input gets "AB123".
        if (specialType == 1004) {
            holder.plateHolder.isShow.set(true);
            String keyStr = "";
            if (!TextUtils.isEmpty(content)) keyStr = content.substring(0, 1);
            if (!TextUtils.isEmpty(content) && DataMapperUtils.getCode(mData.getInfoCode(), content.substring(0, 1)) != null && !"0123456789abcdefghjklmnopqrstuvwxyzABCDEFGHJKLMNOPQRSTUVWXYZ".contains(keyStr)) {
                holder.plateHolder.title.set(keyStr);
                content = content.substring(1);
            } else {
                holder.plateHolder.title.set("-");
            }
            holder.plateHolder.onClick.set(this);
        } else {
            holder.plateHolder.isShow.set(false);
        }
        // For transfer_num an empty remark is filled from the SDK's car_transfer_note extra; when
        // a remark exists the fixed height from the constructor is replaced by WRAP_CONTENT so the
        // row can grow with the remark text.
        if ("transfer_num".equals(mData.getInfoCode())) {
            SaasParams saasParams = SaasSDK.getInstance().getSaasParams();
            if(saasParams != null){
                String transferText = saasParams.getExtraMap().get("car_transfer_note");
                if(TextUtils.isEmpty(mData.remark) && !TextUtils.isEmpty(transferText)){
                    mData.remark = transferText;
                }
                if(!TextUtils.isEmpty(mData.remark)){
                    ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
                    if(layoutParams == null){
                        layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mView.setLayoutParams(layoutParams);
                }
            }
        }
        // The remark feeds both the mark line and the title's update info.
        holder.markHolder.mark.set(mData.remark);
        holder.titleHolder.updateInfo.set(mData.remark);
        holder.markHolder.needLine.set(false);
        holder.inputHolder.onClick.set(this);
        // Types 1001, 1003 and 1004 give a typed field; 1002 and 1005 give a selection field whose
        // text comes from DataMapperUtils.getContent. Any other type leaves the input mode as last
        // set.
        switch (specialType) {
            case 1001:
            case 1004:
            case 1003: {
                // The hint is set before setEditable so a rule-supplied hint can replace it.
                holder.inputHolder.inputType.set(InputHolder.INPUT_TYPE_ONLY_TEXT);
                holder.inputHolder.inputHint.set("请输入");
                setEditable();
                // For 1004 the content has already lost its plate prefix above, so only the
                // remainder is shown in the field.
                holder.inputHolder.initInputText.set(DataMapperUtils.processContentToReport(mData.getInfoCode(), content,true));
                // Removing before adding keeps a single registration of this watcher when fillData
                // runs again on the same row.
                mBinding.layoutInput.tvInput.removeTextChangedListener(this);
                mBinding.layoutInput.tvInput.addTextChangedListener(this);
                // Focusing the field records the same click track as a tap on the row.
                mBinding.layoutInput.tvInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if(hasFocus){
                            TrackReporter.commitClickTrack(pageType,pageKey, MtiModel.newInstance()
                                    .setModule("list").setAction("item")
                                    .putExtraParam("item_name",mData.getInfoName()));

                        }
                    }
                });
                break;
            }
            case 1005:
            case 1002:
                holder.inputHolder.selectHint.set("请选择");
                holder.inputHolder.inputType.set(InputHolder.INPUT_TYPE_ONLY_DIALOG);
                String content2  = DataMapperUtils.getContent(mData.getInfoCode(),content);
                holder.inputHolder.selectInputText.set(content2);
                break;
        }
    }

    /**
     * Returns the very item instance that edits are written into; null before the first bound
     * fill.
     */
    @Override
    public BasicInfoItem getValue() {
        return mData;
    }

    @Override
    public ViewDataBinding getBinding() {
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.form_item_text_template;
    }

    /**
     * Handles taps on the icon, link, row and plate views. Nothing reacts when the row is not
     * editable, and the keyboard is hidden before any branch runs.
     */
    @Override
    public void onClick(View v) {
        if (!holder.canModify) return;
        int viewId = v.getId();

        SaasUtil.hideKeyboard(v.getContext(), v);
        if (viewId == R.id.layout_icon) {
            showContantsImage();
        } else if (viewId == R.id.layout_link) {
            // The link copies the VIN first, then opens the item's emission standard URL titled
            // with the link text, or shows a toast when there is no URL.
            clipVin(v.getContext());
            ExtraInfo extraInfo = mData.loadExtraInfo();
            if (extraInfo != null && !TextUtils.isEmpty(extraInfo.emissionStandardUrl)) {
                RouteManager.getInstance().startH5Activity(extraInfo.emissionStandardUrl, mBinding.layoutLink.tvLink.getText().toString());
            } else {
                ToastUtil.show("无可用网址");
            }
        } else if (viewId == R.id.ll_container) {
            // Row taps are tracked, then typed rows just show the keyboard; selection rows go
            // through DataMapperUtils.checkDialogParams, whose confirm callback refreshes this row
            // and updates dependent items.
            TrackReporter.commitClickTrack(pageType, pageKey,
                    MtiModel.newInstance().setModule("list").setAction("item").putExtraParam("item_name", mData.getInfoName()));
            if (specialType == 1001
                    || specialType == 1004
                    || specialType == 1003) {
                SaasUtil.showKeyboard(mBinding.layoutInput.tvInput);
                return;
            }
            DataMapperUtils.checkDialogParams(this, mData, mView.getContext(), new DataMapperUtils.DialogCallBack() {
                @Override
                public void onConfirm() {
                    // notifyData runs first, so this row shows the new selection even when the
                    // basic-info model is gone and the dependency updates are skipped.
                    notifyData();
                    if (ReportManager.getInstance().getBasicInfoModel() == null) {
                        return;
                    }

                    // A non-empty result from BasicInfoCheckUtil for emission_standards is shown
                    // as a one-button notice; the selection itself is kept.
                    if ("emission_standards".equals(mData.getInfoCode())) {
                        String result = BasicInfoCheckUtil.check(mData.getInfoCode(), mData.content);
                        if (!TextUtils.isEmpty(result)) {
                            ConfirmDialog messageDialog = new ConfirmDialog.Builder(getView().getContext())
                                    .setMsg(result)
                                    .setTitle("提示")
                                    .setSingleBtn(true)
                                    .setOkBtnText("知道了")
                                    .build();
                            messageDialog.show();
                        }
                    }
                    // Any owner change refreshes quota_type with 102. Owner values "2" or "3" make
                    // car_owner_remark required; other values make it optional and clear its
                    // content.
                    if ("car_owner".equals(mData.getInfoCode())) {
                        BasicInfoItem basicInfoItem = ReportManager.getInstance().getBasicInfoModel()
                                .getInfoItemByCode("quota_type");
                        notifyOther(basicInfoItem, 102, 0);
                        if (mData != null && !TextUtils.isEmpty(mData.content)
                                && (mData.content.equals("2") || mData.content.equals("3"))) {
                            BasicInfoItem remark = ReportManager.getInstance().getBasicInfoModel()
                                    .getInfoItemByCode("car_owner_remark");
                            if (remark != null) {
                                remark.setIsForce(1);
                                notifyOther(remark, 100, mData);
                            }
                        } else {
                            BasicInfoItem remark = ReportManager.getInstance().getBasicInfoModel()
                                    .getInfoItemByCode("car_owner_remark");
                            if (remark != null) {
                                remark.setIsForce(0);
                                remark.content = "";
                                notifyOther(remark, 101, 0);
                            }
                        }
                    }
                    // A remark change clears quota_type content and refreshes it with 102.
                    if ("car_owner_remark".equals(mData.getInfoCode())) {
                        BasicInfoItem basicInfoItem = ReportManager.getInstance().getBasicInfoModel()
                                .getInfoItemByCode("quota_type");
                        basicInfoItem.content = "";
                        notifyOther(basicInfoItem, 102, 0);
                    }
                    // Only fuel value "2/20" makes battery_type required; in both branches the
                    // battery content is cleared.
                    if ("fuel_types".equals(mData.getInfoCode())) {
                        BasicInfoItem battery = ReportManager.getInstance().getBasicInfoModel()
                                .getInfoItemByCode("battery_type");
                        if (battery != null) {
                            if (!TextUtils.isEmpty(mData.getContent())
                                    && mData.content.equals("2/20")) {
                                battery.setIsForce(1);
                                battery.content = "";
                                notifyOther(battery, 100, mData);
                            } else {
                                battery.setIsForce(0);
                                battery.content = "";
                                notifyOther(battery, 101, 0);
                            }
                        }
                    }
                    // Pledge value 1 makes pledge_period and remaining_loan_ratio required and
                    // forces the registration_images switch visible and enabled; any other value
                    // makes both optional, clears them, and restores the group's own switch
                    // visibility before showCertificate.
                    if ("pledge".equals(mData.getInfoCode())) {
                        BasicInfoItem basicInfoItem = ReportManager.getInstance().getBasicInfoModel()
                                .getInfoItemByCode("pledge_period");
                        BasicInfoGroup group = null;
                        if (ReportManager.getInstance().getCurrentReport() != null
                                && ReportManager.getInstance().getCurrentReport().getBaseInfoModel() != null) {
                            BasicInfoGroup infoGroup = ReportManager.getInstance().getCurrentReport()
                                    .getBaseInfoModel().getBasicInfoGroup("certificate_images");
                            if (infoGroup != null && infoGroup.getImageInfoList() != null) {
                                // If several image groups carry the registration_images code, the
                                // last one found is used.
                                for (BasicInfoGroup group1 : infoGroup.getImageInfoList()) {
                                    if ("registration_images".equals(group1.getColumnCode())) {
                                        group = group1;
                                    }
                                }
                            }
                        }
                        if (basicInfoItem != null) {
                            // Example: content "1" parses to 1 and takes the required branch; "0"
                            // or empty content takes the optional branch.
                            if (!TextUtils.isEmpty(mData.getContent()) && SaasUtil.safeParseInt(mData.getContent())
                                    == 1) {
                                basicInfoItem.setIsForce(1);
                                notifyOther(basicInfoItem, 100, mData);

                                if (group != null) {
                                    group.switchEnable = true;
                                    group.switchVisible = 1;
                                    group.isUpdateByOther = true;
                                }
                            } else {
                                basicInfoItem.setIsForce(0);
                                basicInfoItem.content = "";
                                notifyOther(basicInfoItem, 101, 0);

                                if (group != null) {
                                    group.switchVisible = group.showSwitchButton;
                                    group.isUpdateByOther = true;
                                    group.showCertificate();
                                }
                            }
                        }
                        // The same variable is reused for remaining_loan_ratio, whose content is
                        // cleared in both branches.
                        basicInfoItem = ReportManager.getInstance().getBasicInfoModel()
                                .getInfoItemByCode("remaining_loan_ratio");

                        if (basicInfoItem != null) {
                            if (!TextUtils.isEmpty(mData.getContent()) && SaasUtil.safeParseInt(mData.getContent())
                                    == 1) {
                                basicInfoItem.setIsForce(1);
                                basicInfoItem.content = "";
                                notifyOther(basicInfoItem, 100, mData);
                            } else {
                                basicInfoItem.setIsForce(0);
                                basicInfoItem.content = "";
                                notifyOther(basicInfoItem, 101, 0);

                            }
                        }
                    }
                    // An empty or 0 is_operation value makes sub_operation and both licence dates
                    // optional and clears them. Any other value makes both licence dates required,
                    // while sub_operation is required only for 2. Example: "1" requires the two
                    // dates but leaves sub_operation optional.
                    if (mData.getInfoCode() != null && mData.getInfoCode().equals("is_operation")) {
                        BasicInfoItem licenceBaseInfoItem = ReportManager.getInstance().getBasicInfoModel()
                                .getInfoItemByCode("expire_license_date");
                        BasicInfoItem licenceRoadHaulInfoItem = ReportManager.getInstance().getBasicInfoModel()
                                .getInfoItemByCode("expire_road_haul");
                        BasicInfoItem subOperationInfoItem = ReportManager.getInstance().getBasicInfoModel()
                                .getInfoItemByCode("sub_operation");
                        if (TextUtils.isEmpty(mData.getContent()) || SaasUtil.safeParseInt(mData.getContent()) == 0) {
                            //为空或为0时，置为不必填
                            if (subOperationInfoItem != null) {
                                subOperationInfoItem.setIsForce(0);
                                subOperationInfoItem.content = "";
                                notifyOther(subOperationInfoItem, 101, mData);
                            }
                            if (licenceBaseInfoItem != null) {
                                licenceBaseInfoItem.setIsForce(0);
                                licenceBaseInfoItem.content = "";
                                notifyOther(licenceBaseInfoItem, 101, mData);
                            }
                            if (licenceRoadHaulInfoItem != null) {
                                licenceRoadHaulInfoItem.setIsForce(0);
                                licenceRoadHaulInfoItem.content = "";
                                notifyOther(licenceRoadHaulInfoItem, 101, mData);
                            }
                        } else {
                            // 置为必填
                            if (licenceBaseInfoItem != null) {
                                licenceBaseInfoItem.setIsForce(1);
                                licenceBaseInfoItem.content = "";
                                notifyOther(licenceBaseInfoItem, 100, mData);
                            }
                            if (licenceRoadHaulInfoItem != null) {
                                licenceRoadHaulInfoItem.setIsForce(1);
                                licenceRoadHaulInfoItem.content = "";
                                notifyOther(licenceRoadHaulInfoItem, 100, mData);
                            }
                            if (subOperationInfoItem != null) {
                                if (SaasUtil.safeParseInt(mData.getContent()) == 2) {
                                    subOperationInfoItem.setIsForce(1);
                                    subOperationInfoItem.content = "";
                                    notifyOther(subOperationInfoItem, 100, mData);
                                } else {
                                    subOperationInfoItem.setIsForce(0);
                                    subOperationInfoItem.content = "";
                                    notifyOther(subOperationInfoItem, 101, mData);
                                }
                            }
                        }
                    }
                    // Uses contains rather than equals, so any item code that includes quota_type
                    // triggers this block. Values 4 or 5 make temp_effective_time and temp_count
                    // required, anything else makes them optional; both are cleared either way.
                    if (mData.getInfoCode() != null && mData.getInfoCode().contains("quota_type")) {
                        if (!TextUtils.isEmpty(mData.getContent()) && (SaasUtil.safeParseInt(mData.getContent()) == 4 || SaasUtil.safeParseInt(mData.getContent()) == 5)) {
                            //临牌上牌日期   临牌号  置为必填
                            BasicInfoItem loadLicenseDate = ReportManager.getInstance().getBasicInfoModel()
                                    .getInfoItemByCode("temp_effective_time");
                            if (loadLicenseDate != null) {
                                loadLicenseDate.setIsForce(1);
                                loadLicenseDate.content = "";
                                notifyOther(loadLicenseDate, 100, mData);
                            }
                            BasicInfoItem tempCount = ReportManager.getInstance().getBasicInfoModel()
                                    .getInfoItemByCode("temp_count");
                            if (tempCount != null) {
                                tempCount.setIsForce(1);
                                tempCount.content = "";
                                notifyOther(tempCount, 100, mData);
                            }

                        } else {
                            BasicInfoItem loadLicenseDate = ReportManager.getInstance().getBasicInfoModel()
                                    .getInfoItemByCode("temp_effective_time");
                            if (loadLicenseDate != null) {
                                loadLicenseDate.setIsForce(0);
                                loadLicenseDate.content = "";
                                notifyOther(loadLicenseDate, 101, 0);
                            }
                            BasicInfoItem tempCount = ReportManager.getInstance().getBasicInfoModel()
                                    .getInfoItemByCode("temp_count");
                            if (tempCount != null) {
                                tempCount.setIsForce(0);
                                tempCount.content = "";
                                notifyOther(tempCount, 101, 0);
                            }
                        }
                    }
                }

            });
        } else if (viewId == R.id.layout_plate) {
            // Plate prefix taps open the choice dialog and refresh the row on confirm.
            DataMapperUtils.showChoiceDialog(this, mView.getContext(), mData, new DataMapperUtils.DialogCallBack() {
                @Override
                public void onConfirm() {
                    notifyData();
                }
            });
        }
    }


    /**
     * Applies editability and the input rules for this item code to the text field, with enabled
     * and focus states following canModify. Without a rule or its input params, the key listener,
     * filters, input type, IME options and transformation keep whatever an earlier fill left.
     */
    public void setEditable() {
        mBinding.layoutInput.tvInput.setEnabled(holder.canModify);
        mBinding.layoutInput.tvInput.setFocusable(holder.canModify);
        mBinding.layoutInput.tvInput.setFocusableInTouchMode(holder.canModify);
        IRules rules = RuleCheckHelper.getInstance().getRules(mData.getInfoCode());
        if (rules != null) {
            if (rules.getInputParams() != null) {
                InputParams params = rules.getInputParams();
                if (!TextUtils.isEmpty(params.digits)) {
                    // A digits string restricts typing to those characters; otherwise
                    // NormalKeyListener is installed, replacing any earlier digit restriction.
                    mBinding.layoutInput.tvInput.setKeyListener(DigitsKeyListener.getInstance(params.digits));
                } else {
                    mBinding.layoutInput.tvInput.setKeyListener(new NormalKeyListener());
                }
                if (params.inputType != 0) {
                    // Setting the raw input type changes the keyboard without replacing the key
                    // listener set just above; suggestions are switched off whenever a type is
                    // given.
                    mBinding.layoutInput.tvInput.setRawInputType(params.inputType | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                }
                // The filter array is rebuilt on each call, so a rule with no max length and no
                // filter clears earlier filters. Example: maxLength 17 and no custom filter give a
                // single LengthFilter of 17.
                List<InputFilter> filterList = new ArrayList<>();
                if (params.maxLength != 0) {
                    filterList.add(new InputFilter.LengthFilter(params.maxLength));
                }
                if (params.filter != null) {
                    filterList.add(params.filter);
                }
                mBinding.layoutInput.tvInput.setFilters(filterList.toArray(new InputFilter[0]));
                // Zero keeps the current IME options.
                if(params.imeOptions != 0){
                    mBinding.layoutInput.tvInput.setImeOptions(params.imeOptions);
                }
                if (params.method != null) {
                    mBinding.layoutInput.tvInput.setTransformationMethod(params.method);
                }else{
                    // A null method shows text as typed, undoing any transformation from an
                    // earlier rule.
                    mBinding.layoutInput.tvInput.setTransformationMethod(null);
                }
                if(!TextUtils.isEmpty(params.hint)){
                    holder.inputHolder.inputHint.set(params.hint);
                }else{
                    holder.inputHolder.inputHint.set("请输入");
                }
            }


        }


    }

    /**
     * Observable state for the optional link under the title, shown only for specialType 1002 with
     * a fixed title.
     */
    public static class LinkHolder {
        public ObservableField<String> title = new ObservableField<>();
        public ObservableBoolean isShow = new ObservableBoolean(false);
        public ObservableField<View.OnClickListener> onClick = new ObservableField<>();
    }

    /**
     * Observable state for the plate prefix selector; title holds the prefix or "-" for none, and
     * afterTextChanged reads it when composing car_number content.
     */
    public static class PlateHolder {
        public ObservableField<String> title = new ObservableField<>();
        public ObservableBoolean isShow = new ObservableBoolean();
        public ObservableField<View.OnClickListener> onClick = new ObservableField<>();
        public ObservableField<String> content = new ObservableField<>();
    }

    /**
     * Observable state for the icon that opens the image dialog, shown only for specialType 1003.
     */
    public static class IconHolder {
        public ObservableBoolean isShow = new ObservableBoolean();
        public ObservableField<View.OnClickListener> onClick = new ObservableField<>();
    }


    /**
     * Observable state for the input area: inputType picks between the typed field and the
     * selection text, inputHint and initInputText serve the typed field, and selectHint and
     * selectInputText the selection.
     */
    public static class InputHolder {
        public static final int REJECT_TYPE_NORMAL = 0;
        public static final int REJECT_TYPE_REJECT = 1;
        public static final int INPUT_TYPE_ONLY_TEXT = 1;
        public static final int INPUT_TYPE_ONLY_DIALOG = 2;
        public static final int INPUT_TYPE_ALL = 3;
        public ObservableField<String> inputHint = new ObservableField<>();
        public ObservableField<String> selectHint = new ObservableField<>();
        public ObservableField<String> initInputText = new ObservableField<>();
        public ObservableField<String> selectInputText = new ObservableField<>();
        public ObservableInt isReject = new ObservableInt();
        public ObservableInt inputType = new ObservableInt();
        public ObservableField<View.OnClickListener> onClick = new ObservableField<>();

    }

    /**
     * Root object given to the binding, one instance per row and filled by fillData.
     */
    public static class TextFormBindingHolder {//view通过holder绑定data数据
        public TitleHolder titleHolder = new TitleHolder();
        public LinkHolder linkHolder = new LinkHolder();
        public IconHolder iconHolder = new IconHolder();
        public PlateHolder plateHolder = new PlateHolder();
        public InputHolder inputHolder = new InputHolder();
        public MarkHolder markHolder = new MarkHolder();
        public ObservableInt itemVisible = new ObservableInt(View.VISIBLE);
        /**
         * A plain field, not observable, so changing it alone does not update views; the text
         * field follows it only when setEditable runs.
         */
        public boolean canModify = true;

    }
}
