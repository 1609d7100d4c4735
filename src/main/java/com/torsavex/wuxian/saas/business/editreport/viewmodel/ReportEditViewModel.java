/*
 * Holds the state of the report edit page: a form adapter wrapped for headers and footers,
 * observable page fields, and the loaded DiffReportModel. loadDiffData fetches the model through
 * ReportManager and fills the PageHolder fields. It also signals through the two LiveData fields
 * whether an extra header and a show-all footer are wanted. processModel flattens the model into
 * the ordered rows the adapter shows, and showAllData rebuilds those rows after flagging the
 * model. The validation methods delegate to the model and return null until a model has loaded.
 */
package com.torsavex.wuxian.saas.business.editreport.viewmodel;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.RouteManager;
import com.torsavex.wuxian.saas.base.SaasClickListener;
import com.torsavex.wuxian.saas.business.overview.model.WorkOrderCode;
import com.torsavex.wuxian.saas.business.overview.model.WorkOrderStatus;
import com.torsavex.wuxian.saas.form.adapter.FormAdapter;
import com.torsavex.wuxian.saas.form.factory.FormView;
import com.torsavex.wuxian.saas.form.factory.model.ImageFormModel;
import com.torsavex.wuxian.saas.form.factory.model.SubTitleItem;
import com.torsavex.wuxian.saas.form.factory.model.TitleItem;
import com.torsavex.wuxian.saas.report.ICommonListener;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.base.BaseUpdateModel;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.report.model.detect.ReportPhoto;
import com.torsavex.wuxian.saas.report.model.edit.DiffReportModel;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.widget.recyclerview.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

public class ReportEditViewModel extends ViewModel {
    public FormAdapter adapter;
    public PageHolder holder = new PageHolder();
    public DiffReportModel model;
    public HeaderAndFooterWrapper wrapper;
    public MutableLiveData<Boolean> addMoreHeader;
    public MutableLiveData<Boolean> addMoreDataFooter;

    public ReportEditViewModel() {
        adapter = new FormAdapter();
        wrapper = new HeaderAndFooterWrapper(adapter);
        addMoreHeader = new MutableLiveData<>();
        addMoreDataFooter = new MutableLiveData<>();
        adapter.setWrapper(wrapper);
        // ErrorHolder starts its status at 3, and this sets it to 2 before any load. A failed or
        // null result later sets 1, and a successful load sets 2 again.
        holder.errorHolder.status.set(2);
    }

    /**
     * Returns null until loadDiffData has stored a model.
     */
    public Object getExHeader(int type) {
        if (model != null) {
            return model.getExInfo(type);
        }
        return null;
    }

    public HeaderAndFooterWrapper getWrapper() {
        return wrapper;
    }

    public DiffReportModel getModel() {
        return model;
    }

    public PageHolder getPageHolder() {
        return holder;
    }

    public FormAdapter getAdapter() {
        return adapter;
    }

    /**
     * Null here means no model has loaded yet; otherwise the model's own result is returned.
     */
    public BaseUpdateModel judgeLegal() {
        if (model == null) {
            return null;
        }
        return model.judgeLegal();
    }

    public BaseUpdateModel allIsComplete() {
        if (model == null) {
            return null;
        }
        return model.finishedAllForceItem();
    }

    /**
     * Expects a loaded model. It flags the model, hides the footer and rebuilds every row from the
     * flagged model.
     */
    public void showAllData(){
        model.allData = true;
        addMoreDataFooter.setValue(false);
        getAdapter().setDatas(processModel(model));
    }

    public void loadDiffData(BaseActivity activity, int type) {
        LoadingDialogUtil.getInstance().showLoadingDialog(activity);
        // Each path out of the request, whether error, null result or success, dismisses the
        // loading dialog shown above.
        ICommonListener listener = new ICommonListener<DiffReportModel>() {
            @Override
            public void onError(int req, String errorMsg) {
                holder.errorHolder.status.set(1);
                holder.errorHolder.errorInfo.set(errorMsg);
                LoadingDialogUtil.getInstance().dismissLoadingDialog();
            }


            @Override
            public void onSuccess(DiffReportModel tData) {
                model = tData;
                if (model == null) {
                    holder.errorHolder.status.set(1);
                    holder.errorHolder.errorInfo.set("数据异常");
                    LoadingDialogUtil.getInstance().dismissLoadingDialog();
                    return;
                }
                // The extra header is only ever signalled as true. When the info is absent nothing
                // is posted, and observers keep their last value.
                if (model != null && model.getExInfo(type) != null) {
                    addMoreHeader.setValue(true);
                }

                // The footer is offered only while allData is false, which gives the user a way to
                // trigger showAllData.
                if(model!=null && !model.allData){
                    addMoreDataFooter.setValue(true);
                }

                holder.pageTip.set(tData.pageTip);
                holder.headerInfoHolder.carName.set(tData.carInfo);
                holder.headerInfoHolder.number.set(String.valueOf(tData.clueId));
                holder.headerInfoHolder.checkPerson.set(tData.checkPerson);
                holder.headerInfoHolder.phone.set(tData.checkPhone);
                if (!TextUtils.isEmpty(tData.tip)) {
                    //您的车报告与示例检测差异有___项，请修改
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append("您的车报告与示例检测差异有");
                    builder.append(tData.tip);
                    builder.append("项");
                    int color = 0xffff0000;
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    // The prefix is 13 characters long, so the span starts right after it. For a
                    // tip of "3", offset 13 up to 14 is coloured opaque red. The later text stays
                    // uncoloured because the span end is exclusive.
                    builder.setSpan(foregroundColorSpan, 13,
                            13 + tData.tip.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.append("，请修改");
                    holder.headerInfoHolder.errorInfo.set(builder);
                } else {
                    holder.headerInfoHolder.errorInfo.set("");
                }
                // Status is reset to 2 before the rows are set, including after an earlier
                // failure.
                holder.errorHolder.status.set(2);

                adapter.setDatas(processModel(tData));
                LoadingDialogUtil.getInstance().dismissLoadingDialog();
            }
        };

        // Types 5 and 6 load check data and type 3 loads diff data. Any other type sends no
        // request.
        if (type == 5 || type == 6) {
            ReportManager.getInstance().prepareCheckData(activity, listener);
        }

        if (type == 3) {
            ReportManager.getInstance().prepareDiffData(activity, listener);
        }
    }


    /**
     * Builds the rows in a fixed order: a basic info title and its items, a condition title and
     * its projects, a paint-collection row, then car photos. A null model gives an empty list.
     */
    public List<BaseUpdateModel> processModel(DiffReportModel model) {
        if (model == null) {
            return new ArrayList<>();
        }

        List<BaseUpdateModel> modelList = new ArrayList<>();
        //基础信息
        if (!SaasUtil.isEmpty(model.basicInfoItems)) {
            TitleItem titleModel = new TitleItem();
            titleModel.title = "基础信息";
            modelList.add(titleModel);
            modelList.addAll(model.basicInfoItems);
        }

        //检测项
        if (!SaasUtil.isEmpty(model.detectProjectItems)) {
            TitleItem item = new TitleItem();
            item.title = "车况信息";
            modelList.add(item);
            modelList.addAll(model.loadProjects());
        }

        //漆面采集
        if (SaasUtil.isNotEmpty(model.qujProjectItems)) {
            SubTitleItem item = new SubTitleItem();
            item.title="*漆面采集";
            item.remark="！存在驳回";
            item.subTitle="请点击进行修改";
            item.listener = new SaasClickListener() {
                @Override
                public void onViewClick(View v) {
                    // Uses the model passed into processModel, not the field. It opens the examine
                    // screen with that model's paint items.
                    RouteManager.getInstance().startCarExamineActivity(0,model.qujProjectItems);
                }
            };
            modelList.add(item);
        }

        // The car photo module's reject status is passed on to collectRejectImages.
        boolean isReject = ReportManager.getInstance().getModuleWorkOrderStatus(WorkOrderCode.CAR_PHOTO.getName()) == WorkOrderStatus.REJECT;
        //车辆照片
        ReportPhoto photoModel = ReportManager.getInstance().getPhotos();
        // Without photo data the sections built so far are still returned, and carPhotos keeps its
        // previous value.
        if (photoModel == null) {
            return modelList;
        }
        // Kept on the view model, so the last collected photos stay readable after the rows are
        // built.
        carPhotos = photoModel.collectRejectImages(isReject);
        if (!SaasUtil.isEmpty(carPhotos)) {
            TitleItem item = new TitleItem();
            item.title = "车辆照片";
            modelList.add(item);
            ImageFormModel imageFormModel = new ImageFormModel();
            imageFormModel.setFormImages(carPhotos);
            modelList.add(imageFormModel);
        }

        return modelList;
    }

    //车辆照片
    public List<ImageEntity> carPhotos;

    public void setOnItemChangeNotify(FormView.FormUpdateCallback<BaseUpdateModel> listener) {
        adapter.setOnFormItemNotify(listener);
    }

    public static class PageHolder {
        public ObservableField<String> pageTip = new ObservableField<>();
        public ErrorHolder errorHolder = new ErrorHolder();
        public HeaderInfoHolder headerInfoHolder = new HeaderInfoHolder();
    }

    public static class ErrorHolder {
        /**
         * Starts at 3, but the outer constructor sets it to 2 right away.
         */
        public ObservableInt status = new ObservableInt(3);
        public ObservableField<String> errorInfo = new ObservableField<>();
    }

    public static class HeaderInfoHolder {
        public ObservableField<String> carName = new ObservableField<>();
        public ObservableField<String> checkPerson = new ObservableField<>();
        public ObservableField<String> phone = new ObservableField<>();
        public ObservableField<String> number = new ObservableField<>();
        public ObservableField<CharSequence> errorInfo = new ObservableField<>();
    }
}
