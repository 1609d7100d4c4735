/*
 * Shows an original car model, a suggested one and a remark, and lets the user apply the
 * suggestion to the current report. setData fills the labels and binds the confirm button to
 * onConfirm with five values taken from the model. onConfirm writes a slash-joined string into the
 * report's car_model item and sets isClickCar. check gates submission on that flag, so submission
 * stays blocked until onConfirm has saved.
 */
package com.torsavex.wuxian.saas.business.editreport.header;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;
import com.torsavex.wuxian.saas.report.model.edit.CarModelUpdateModel;
import com.torsavex.wuxian.saas.util.ToastUtil;

public class CarCheckHeader extends BaseEditHeader {
    TextView tvConfirmCar;
    TextView tvRemark;
    TextView tvSubmit;
    TextView originCar;
    //用户是否点击了车型
    public boolean isClickCar;
    public CarCheckHeader(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the layout to the header itself, so the lookups below
        // search this LinearLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.header_check_car_model,this);
        originCar = view.findViewById(R.id.tv_origin_car);
        tvConfirmCar = view.findViewById(R.id.tv_car_name);
        tvRemark = view.findViewById(R.id.tv_remark);
        tvSubmit = view.findViewById(R.id.tv_confirm);
        tvSubmit.setEnabled(true);

    }

    @Override
    public void setData(Object model) {
        // For null or any other model type, the labels stay empty and the button gets no listener,
        // so onConfirm is never reached.
        if (model != null && model instanceof CarModelUpdateModel) {
            CarModelUpdateModel updateModel = (CarModelUpdateModel) model;
            originCar.setText(String.format("原始车型：%s",updateModel.originCar));
            tvConfirmCar.setText(String.format("建议车型：%s",updateModel.confirmCar));
            tvRemark.setText(String.format("备注原因：%s",updateModel.remark));
            // Indexes 0 to 4 map to brand, series, model, year and code, in that order. They are
            // read when the button is clicked, not when setData runs.
            tvSubmit.setOnClickListener(v-> onConfirm(updateModel.obtainCarValue(0),
                    updateModel.obtainCarValue(1),
                    updateModel.obtainCarValue(2),
                    updateModel.obtainCarValue(3),
                    updateModel.obtainCarValue(4)));
        }
    }

    /**
     * 回到车型内容
     *
     * @param brand  品牌
     * @param series 车系
     * @param model  车型
     * @param yearPk 年款
     * @param code   编码
     */
    public void onConfirm(String brand, String series, String model, String yearPk, String code) {
        DetectReport report = ReportManager.getInstance().getCurrentReport();
        if (report == null || report.getBaseInfoModel() == null) {
            ToastUtil.show("报告数据异常，请退出重试");
            return;
        }
        BasicInfoItem item = report.getBaseInfoModel().allInfoItemMap.get("car_model");
        if (item == null) {
            ToastUtil.show("报告车型数据异常，请退出重试");
            return;
        }
        // Example: brand X, series Y, model Z and an empty code give X/Y/Z/ followed by yearPk. A
        // non-empty code takes the place of yearPk. If brand, series or model is null, nothing is
        // saved, no toast is shown and isClickCar stays false.
        StringBuilder builder = new StringBuilder();
        if (brand != null && series != null && model != null) {
            builder.append(brand);
            builder.append("/");
            builder.append(series);
            builder.append("/");
            builder.append(model);
            if (TextUtils.isEmpty(code)) {
                builder.append("/");
                builder.append(yearPk);
            } else {
                builder.append("/");
                builder.append(code);
            }
            isClickCar = true;
            // Disabling the button after a save prevents a second confirm from this header.
            tvSubmit.setEnabled(false);

            item.saveData(builder.toString());
        }
    }

    //保存提交 判断点击
    @Override
    public boolean check(){
        if(!isClickCar){
            ToastUtil.show("请点击使用建议车型");
        }
        return isClickCar;
    }
}
