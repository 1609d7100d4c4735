/*
 * Renders the basic-info segment as a grid of three-column rows. bind converts the segment JSON to
 * a BaseInfoEntity, sizes the columns from the screen width and loads the arrow icon through
 * bindEntity; fillRows then builds one row layout per three items, and fillCell inflates each
 * item. Items that carry a tip get the arrow and a click that tracks the tap and opens an
 * InfoDialog, whose button can open a link. The GenericsBean from the latest bind is kept for that
 * tracking.
 */
package com.cylavik.biz_cardetail.main.delegate;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.ui.CollectionUtils;
import app.ui.DisplayUtils;
import app.link.UrlOpener;

import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.InfoItemBaseBinding;
import com.cylavik.biz_cardetail.binding.SegmentBaseBinding;
import com.cylavik.biz_cardetail.main.entity.BaseInfoEntity;
import com.cylavik.biz_cardetail.main.helpers.DetailTrackingHelper;
import com.cylavik.biz_cardetail.popup.InfoDialog;
import com.cylavik.cspsdk.model.entity.DetailEntity;

import java.util.HashMap;

public class BasicInfoSection implements ItemDelegate<SegmentBaseBinding, DetailEntity.SegmentBean> {

    /**
     * 是否展开
     */
    private boolean expanded = false;

    /**
     * 箭头图标
     */
    private Drawable arrowDrawable;

    /**
     * 从外部传入的detailEntity中的数据,主要用作埋点
     */
    private DetailEntity.GenericsBean genericsBean;

    /**
     * 左侧button列宽
     */
    private int leftColumnWidth;

    /**
     * 中间button列宽
     */
    private int middleColumnWidth;

    /**
     * 右侧button列宽
     */
    private int rightColumnWidth;

    /**
     * 模块对应的数据转换成BaseInfoEntity后进行绑定
     *
     * @param segmentBaseBinding basicinfo对应的databinding
     * @param segmentBean        basicinfo对应的数据
     * @param genericsBean       从外部传入的detailEntity中的数据,主要用作埋点
     * @return 是否绑定成功
     */
    @Override
    public boolean bind(SegmentBaseBinding segmentBaseBinding, DetailEntity.SegmentBean segmentBean, DetailEntity.GenericsBean genericsBean) {
        // Stored before conversion, so tip clicks track with the ids of the latest bind even when
        // conversion fails.
        this.genericsBean = genericsBean;
        BaseInfoEntity entity = ItemDelegate.JsonUtil.convert(segmentBean.data, BaseInfoEntity.class);
        if (entity == null) {
            return false;
        }
        // 计算子控件的宽度
        computeColumnWidths(segmentBaseBinding.getRoot().getContext());
        // The segment keeps the converted entity in place of its raw data.
        segmentBean.data = entity;
        segmentBaseBinding.titleView.setText(segmentBean.title);
        segmentBaseBinding.descView.setText(entity.tipText);
        // bindEntity must run before fillRows, because it loads arrowDrawable, which fillCell
        // attaches to items that have tips.
        bindEntity(segmentBaseBinding, entity, genericsBean);
        fillRows(segmentBaseBinding.basicContentLayout, entity);
        return true;
    }

    /**
     * 计算每一排子控件的宽度
     */
    private void computeColumnWidths(Context context) {
        // The usable width is the screen width minus 20dp on each side, split 36%, 36% and 28%.
        // With a 1080px screen and 20dp at 60px, 960px gives 345, 345 and 268 pixels after
        // truncation.
        int parentWidth = context.getResources().getDisplayMetrics().widthPixels;
        int rowPadding = (int) DisplayUtils.dpToPx(20F);
        float stretchWidth = parentWidth - 2 * rowPadding;
        leftColumnWidth = (int) (stretchWidth * 0.36F);
        middleColumnWidth = leftColumnWidth;
        rightColumnWidth = (int) (stretchWidth * 0.28F);
    }

    /**
     * 隐藏更多提示并加载箭头图标
     *
     * @param segmentBaseBinding basicinfo对应的databinding
     * @param entity             basicinfo对应的数据
     * @param genericsBean       从外部传入的detailEntity中的数据,主要用作埋点
     */
    private void bindEntity(SegmentBaseBinding segmentBaseBinding, BaseInfoEntity entity, DetailEntity.GenericsBean genericsBean) {
        if (segmentBaseBinding != null) {
            // A null list leaves the more views as they are and loads no arrow. fillRows also
            // stops on an empty list, so no cell needs the arrow in that case.
            if (entity.list != null) {
                segmentBaseBinding.bgMoreView.setVisibility(View.GONE);
                segmentBaseBinding.moreLayout.setVisibility(View.GONE);
                loadArrowIcon(segmentBaseBinding.basicContentLayout);
            }
        }
    }

    /**
     * 填充按钮
     *
     * @param container 按钮所在容器
     * @param entity    basicinfo的数据
     */
    private void fillRows(LinearLayout container, BaseInfoEntity entity) {
        // A container that already holds children is left alone, so binding again does not add the
        // rows twice.
        if (container == null || container.getChildCount() != 0 || CollectionUtils.isEmpty(entity.list)) {
            return;
        }
        //rows记录需要填充的行数
        int rows;
        final int COLUMNS = 3;
        //list中表示的item个数
        int itemCount = entity.list.size();
        // rows is itemCount divided by three and rounded up; 7 items give 3 rows, and the last row
        // holds only item 6.
        if (itemCount % COLUMNS == 0) {
            rows = itemCount / COLUMNS;
        } else {
            rows = itemCount / COLUMNS + 1;
        }
        // 未展开时最多显示10排
        if (!expanded) {
            // The cap keeps the grid to at most 30 items while it is not expanded.
            rows = Math.min(rows, 10);
        }
        for (int row = 0; row < rows; row++) {
//            实际上创建包裹每一排3个子控件的线性界面
            LinearLayout rowLayout = new LinearLayout(container.getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rowLayout.setVerticalGravity(Gravity.CENTER_VERTICAL);
            rowLayout.setLayoutParams(layoutParams);
//            start表示在改行中开始的item，这个起点在list上的对应索引是row * COLUMNS
            int start = row * COLUMNS;
//            注意对边界的限制
            for (int i = start; i < start + COLUMNS && i < itemCount; i++) {
//                对每一个子控件内容进行设置
                fillCell(entity, rowLayout, i - start, i);
            }
            container.addView(rowLayout);
        }
    }

    /**
     * 填充按钮项
     *
     * @param entity     basicInfo的数据
     * @param rowLayout  需要填充的按钮所在容器
     * @param column     当前第几列
     * @param itemNumber 该项在数据列表basicinfo中的下标
     */
    private void fillCell(final BaseInfoEntity entity, final LinearLayout rowLayout, int column, int itemNumber) {
        if (itemNumber < entity.list.size()) {
//              基础信息内容和绑定控件
            final BaseInfoEntity.ListBean bean = entity.list.get(itemNumber);
            // Inflated with rowLayout as parent but not attached, so getLayoutParams is non-null
            // and its width can be set before addView.
            final InfoItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(rowLayout.getContext()),
                    R.layout.item_basic_info_content_layout, rowLayout, false);

            //            设置子控件的宽度
            if (column == 0) {
                // Column 0 takes the left width, column 2 the right width, and any other column
                // the middle width.
                binding.getRoot().getLayoutParams().width = leftColumnWidth;
            } else if (2 == column) {
                binding.getRoot().getLayoutParams().width = rightColumnWidth;
            } else {
                binding.getRoot().getLayoutParams().width = middleColumnWidth;
            }
            if (!TextUtils.isEmpty(bean.label)) {
                binding.setSubtitle(bean.label);
            }
            binding.setDescription(bean.name);
            binding.setTitle(bean.val);

            // The color starts as the grey resource. A non-empty textColor that Color.parseColor
            // rejects is ignored, and the finally block always passes the chosen color to
            // setCount.
            int defaultColor = rowLayout.getContext().getResources().getColor(R.color.biz_car_detail_grey0);
            try {
                if (!TextUtils.isEmpty(bean.textColor)) {
                    defaultColor = Color.parseColor(bean.textColor);
                }
            } catch (Exception ignored) {
            } finally {
                binding.setCount(defaultColor);
            }

//            处理提示点
            if (bean.tip != null) {
                // setCompoundDrawables draws with the bounds already set in loadArrowIcon; without
                // them the arrow would not appear.
                binding.valueView.setCompoundDrawables(null, null, arrowDrawable, null);
                binding.valueView.setCompoundDrawablePadding((int) DisplayUtils.dpToPx(4F));
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The click is tracked first, with the ids of the stored GenericsBean, and
                        // then the dialog is built and shown.
                        HashMap<String, String> params = new HashMap<>();
                        params.put("title", bean.tip.title);
                        DetailTrackingHelper.trackClickWithParams(genericsBean, "901545644325", params);

                        InfoDialog dialog = new InfoDialog(binding.getRoot().getContext());
                        dialog.setTitle(bean.tip.title);
                        dialog.setInfo(bean.tip.content);
                        dialog.setOkButton(bean.tip.confirmText, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With an empty linkUrl the OK button opens nothing, and a context
                                // that is not an Activity opens nothing either.
                                if (TextUtils.isEmpty(bean.tip.linkUrl)) {
                                    return;
                                }
                                Context context = v.getContext();
                                if (context instanceof Activity) {
                                    new UrlOpener(bean.tip.linkUrl).open((Activity) context);
                                }
                            }
                        });
                        dialog.showDialog();
                    }
                });
            }
            rowLayout.addView(binding.getRoot());
        } else {
//            如果转到末尾，添加空按钮保持布局不变
            final InfoItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(rowLayout.getContext()),
                    R.layout.item_basic_info_content_layout, rowLayout, false);
            rowLayout.addView(binding.getRoot());
        }
    }

    /**
     * 进行箭头图标的加载
     *
     * @param view 用于获取资源的view
     */
    private void loadArrowIcon(View view) {
        // The bounds use the drawable's minimum size, which setCompoundDrawables needs because it
        // does not size the drawable itself.
        arrowDrawable = view.getResources().getDrawable(R.drawable.icon_see_detail);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(),
                arrowDrawable.getMinimumHeight());
    }
}
