/*
 * Renders the footer row of the car-confirm list (type 4) as up to four multi-line text boxes:
 * summary, supplement, advantage and problem. It reads them from the report held by ReportManager
 * rather than from the row data. convert decides which boxes are shown from the entry codes in the
 * report's first info group, and fills each shown box with the text saved on the report. Each box
 * gets a touch listener that lets it scroll inside the list, and a text watcher that writes edits
 * back into the same report. On a recycled view, the watcher left from the earlier bind is
 * replaced.
 */
package com.torsavex.wuxian.saas.business.carconfirm.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torsavex.awesome.utils.android.DensityUtil;
import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.SaasClickListener;
import com.torsavex.wuxian.saas.databinding.LayoutCarConfirmFooterBinding;
import com.torsavex.wuxian.saas.form.rule.extra.EmojiFilter;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.CarAskTag;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.InputInfoItem;
import com.torsavex.wuxian.saas.report.model.check.ProjectCheckModel;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.widget.recyclerview.ItemViewType;
import com.torsavex.wuxian.saas.widget.recyclerview.ViewHolder;

import java.util.List;

/**
 * "补充" 布局
 */
public class CarConfirmTypeFooter implements ItemViewType<ProjectCheckModel> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_car_confirm_footer;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(ViewHolder holder, ProjectCheckModel data, int position) {
        // A null holder or data leaves the view untouched, including any flags from an earlier
        // bind.
        if (null == holder || null == data) {
            return;
        }
        LayoutCarConfirmFooterBinding binding = (LayoutCarConfirmFooterBinding) holder.getBinding();

        // Each box drops emoji and is capped at 499 characters. setFilters replaces the array
        // instead of adding to it, so binding the same recycled view again does not stack filters.
        binding.etCarSummary.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(499)});
        binding.etCarSupplement.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(499)});
        binding.etCarAdvantage.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(499)});
        binding.etCarProblem.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(499)});

        // The text comes from the report that is current at bind time, not from the row data. If
        // there is no report, no box is filled, but pending bindings are still run below.
        DetectReport detectReport = ReportManager.getInstance().getCurrentReport();
        if (null != detectReport) {
            // This is true when any link from carAckData to the first group's infoList is null or
            // empty. For example, carAckData with one group whose infoList is empty gives a
            // summary-only footer.
            boolean isOnlyBase = detectReport.carAckData == null
                    || detectReport.carAckData.infoList == null
                    || detectReport.carAckData.infoList.isEmpty()
                    || detectReport.carAckData.infoList.get(0).infoList == null
                    || detectReport.carAckData.infoList.get(0).infoList.isEmpty();
            if (isOnlyBase) {
                //只有底部的
                binding.setIsOnlySummary(true);
                binding.etCarSummary.setText(detectReport.getConclusion());
                setOnTouch(binding.etCarSummary);
                addTextChangedListener(binding.etCarSummary, 1, detectReport);
            } else {
                //有补充等
                binding.setIsOnlySummary(false);
                // Only the first group is read; any later groups in carAckData.infoList are
                // ignored.
                List<InputInfoItem> infoItemList = detectReport.carAckData.infoList.get(0).infoList;
                for (InputInfoItem bean : infoItemList) {
                    // Codes are compared with the literal on the left, so an entry with a null or
                    // unknown code is skipped. The list order is the order in which boxes are set
                    // up. A duplicate code sets its box up again, and the new watcher replaces the
                    // old one through the view tag.
                    if ("remark".equals(bean.code)) {
                        //用户输入车况总结
                        binding.setIsOnlySummary(true);
                        binding.etCarSummary.setText(detectReport.getConclusion());
                        setOnTouch(binding.etCarSummary);
                        addTextChangedListener(binding.etCarSummary, 1, detectReport);
                    } else if ("car_supplement".equals(bean.code)) {
                        //补充
                        binding.etCarSupplement.setText(detectReport.getCarSupplement());
                        binding.setShowSupplement(true);
                        setOnTouch(binding.etCarSupplement);
                        addTextChangedListener(binding.etCarSupplement, 4, detectReport);
                        // Quick-input tags appear only when this entry has tags and the report is
                        // being modified. In every other case the tag row is hidden.
                        if (SaasUtil.isNotEmpty(bean.tagList) && detectReport.getIsModify()) {
                            //有快捷标签且为修改报告时，展示快捷输入标签
                            binding.etCarSupplement.setHint("添加其他说明，请规范填写内容！");
                            binding.layoutCarSupplementButtons.setVisibility(View.VISIBLE);
                            // Clears tag chips from an earlier bind of this recycled view so they
                            // do not pile up.
                            binding.layoutCarSupplementButtons.removeAllViews();
                            for (CarAskTag carAskTag : bean.tagList) {
                                View tagItemView = LayoutInflater.from(holder.getContext()).inflate(R.layout.layout_car_supplement_tag_item, null);
                                TextView textView = tagItemView.findViewById(R.id.tv_tag_item);
                                textView.setText(carAskTag.name);
                                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                // The chips get a 10dp right and bottom margin, converted to
                                // pixels for the device density.
                                layoutParams.setMargins(0, 0, DensityUtil.dp2px(10.0F), DensityUtil.dp2px(10.0F));//四个参数按顺序分别是左上右下
                                textView.setLayoutParams(layoutParams);
                                textView.setOnClickListener(new SaasClickListener() {
                                    @Override
                                    public void onViewClick(View v) {
                                        // A tap appends the tag name after a comma, or sets it
                                        // alone if the box is empty. For example, text "A" plus
                                        // tag "B" becomes "A,B". setText goes through the box's
                                        // filters and fires its watcher, so the result is capped
                                        // at 499 characters and stored on the report.
                                        String text = binding.etCarSupplement.getText().toString();
                                        if (TextUtils.isEmpty(text)) {
                                            binding.etCarSupplement.setText(textView.getText());
                                        } else {
                                            binding.etCarSupplement.setText(text + "," + textView.getText());
                                        }
                                    }
                                });
                                binding.layoutCarSupplementButtons.addView(textView);
                            }
                        } else {
                            //否则隐藏快捷输入标签
                            binding.layoutCarSupplementButtons.setVisibility(View.GONE);
                        }
                    } else if ("car_superiority".equals(bean.code)) {
                        //车况优势
                        binding.etCarAdvantage.setText(detectReport.getConclusionAdvantage());
                        setOnTouch(binding.etCarAdvantage);
                        binding.setShowAdvantage(true);
                        addTextChangedListener(binding.etCarAdvantage, 2, detectReport);
                    } else if ("car_problem".equals(bean.code)) {
                        //车况问题
                        binding.setShowProblem(true);
                        binding.etCarProblem.setText(detectReport.getConclusionProblem());
                        setOnTouch(binding.etCarProblem);
                        addTextChangedListener(binding.etCarProblem, 3, detectReport);
                    }
                }
            }
        }
        // Applies the setIsOnlySummary/setShow* flags immediately, so the row is measured with the
        // right boxes visible instead of waiting for the next frame.
        binding.executePendingBindings();
    }

    /**
     * 给EditText添加文字监听事件
     * type = 1 ： 用户输入车况总结
     * type = 2 ： 具体的车况优势
     * type = 3 ： 具体的车况问题
     * type = 4 ： 补充说明
     */
    private void addTextChangedListener(final EditText editText, int type, DetectReport detectReport) {
        // The EditText's tag holds the watcher from the last bind. It is removed first so that a
        // recycled box does not keep several watchers writing into reports. Anything else stored
        // in the tag is overwritten below.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The report is the one captured at bind time; edits made after a later bind go
                // through that bind's watcher instead.
                if (null == detectReport) {
                    return;
                }
                // type selects the report setter, following the mapping in the method's doc
                // comment; any other value makes edits go nowhere.
                if (type == 1) {
                    //总结
                    detectReport.setConclusion(editable.toString());
                } else if (type == 2) {
                    //优势
                    detectReport.setCarAdvantage(editable.toString());
                } else if (type == 3) {
                    detectReport.setCarProblem(editable.toString());
                } else if (type == 4) {
                    detectReport.setCarSupplement(editable.toString());
                }
            }
        };
        // The watcher is stored so that the next bind of this view can find and remove it.
        editText.setTag(watcher);
        editText.addTextChangedListener(watcher);
    }

    /**
     * 按下时让父容器不拦截触摸事件，抬起时恢复，
     * 使EditText内部可以上下滑动
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setOnTouch(EditText editText) {
        // While a finger is down, the parent chain is asked not to intercept, so vertical drags
        // scroll the box's own text instead of the list. The request is lifted on ACTION_UP.
        // During a move the box is made non-focusable, and it becomes focusable again on release.
        editText.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (v.getParent() != null) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    if (v.getParent() != null) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    editText.setFocusable(false);
                    break;
            }
            // Returning false leaves the event unconsumed, so the EditText still does its own
            // scrolling and cursor handling.
            return false;
        });
    }

    @Override
    public boolean isMe(ProjectCheckModel data, int position) {
        // Footer rows are the models whose type is 4.
        return data != null && 4 == data.getType();
    }
}
