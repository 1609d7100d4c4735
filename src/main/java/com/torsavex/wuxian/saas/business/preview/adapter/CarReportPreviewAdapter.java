/*
 * Shows a vehicle report preview as a vertical list of rows. Each CarPreviewBean's type field
 * picks one of five layouts: a tip, basic data, a red-line section, an equipment section or a
 * car-condition section. getItemViewType returns that type and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder then branches on the holder class and fills it from the bean's
 * matching section: tipText, baseInfo, redLine, repairIntention or carCondition. The adapter keeps
 * its own list, which only grows through addCarPreviewList, and the caller must notify the
 * RecyclerView after each append.
 */
package com.torsavex.wuxian.saas.business.preview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.business.preview.widget.CarPreviewKeyValueView;
import com.torsavex.wuxian.saas.report.model.ReportPreviewResponse;
import com.torsavex.wuxian.saas.report.model.preview.CarPreviewBean;
import com.torsavex.wuxian.saas.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class CarReportPreviewAdapter extends RecyclerView.Adapter {
    /**
     * These five values are what CarPreviewBean.type is expected to hold, since getItemViewType
     * returns that field unchanged and onCreateViewHolder switches on it to choose a layout.
     */
    public static final int VIEW_TYPE_TIP = 1;//温馨提示
    public static final int VIEW_TYPE_BASIC = 2;//基础数据
    public static final int VIEW_TYPE_RED_LINE = 3;//红线
    public static final int VIEW_TYPE_EQUIP = 4;//标配情况
    public static final int VIEW_TYPE_CAR_CONDITION = 5;//车况

    /**
     * The adapter's own backing list; the constructor copies the caller's entries into it, so
     * later edits to the caller's list are not seen here.
     */
    private List<CarPreviewBean> mList = new ArrayList<>();
    private Context mContext;

    /**
     * A null list leaves the adapter empty; the activity builds it this way and fills it later
     * through addCarPreviewList.
     */
    public CarReportPreviewAdapter(Context context, List<CarPreviewBean> list) {
        this.mContext = context;
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
    }

    /**
     * Appends without notifying RecyclerView, so the caller must call a notify method afterwards,
     * as the activity's observer does with notifyDataSetChanged.
     */
    public void addCarPreviewList(List<CarPreviewBean> list) {
        mList.addAll(list);
    }

    public class ViewHolderTip extends RecyclerView.ViewHolder {
        TextView tvTipText;

        public ViewHolderTip(@NonNull View itemView) {
            super(itemView);
            tvTipText = itemView.findViewById(R.id.tvTipText);
        }
    }


    public class ViewHolderBasic extends RecyclerView.ViewHolder {
        /**
         * Four key-value rows showing clue id, car model, age and mileage, bound from the bean's
         * clue id and its baseInfo fields.
         */
        CarPreviewKeyValueView cpClueId, cpCarModel, cpCarAge, cpCarMileage;

        public ViewHolderBasic(@NonNull View itemView) {
            super(itemView);
            cpClueId = itemView.findViewById(R.id.cpClueId);
            cpCarModel = itemView.findViewById(R.id.cpCarModel);
            cpCarAge = itemView.findViewById(R.id.cpCarAge);
            cpCarMileage = itemView.findViewById(R.id.cpCarMileage);
        }
    }

    public class ViewHolderRedLine extends RecyclerView.ViewHolder {
        TextView tvRedLineTitle;
        /**
         * Container whose child rows are removed and rebuilt on every bind, one per red-line item.
         */
        LinearLayout llReLineContainer;

        public ViewHolderRedLine(@NonNull View itemView) {
            super(itemView);
            tvRedLineTitle = itemView.findViewById(R.id.tvRedLineTitle);
            llReLineContainer = itemView.findViewById(R.id.llReLineContainer);
        }
    }

    public class ViewHolderEquip extends RecyclerView.ViewHolder {
        TextView tvEquipType;
        /**
         * Holds one generated single-line TextView per repairIntention item, rebuilt on every
         * bind.
         */
        LinearLayout llEquipContainer;

        public ViewHolderEquip(@NonNull View itemView) {
            super(itemView);
            tvEquipType = itemView.findViewById(R.id.tvEquipType);
            llEquipContainer = itemView.findViewById(R.id.llEquipContainer);
        }
    }

    public class ViewHolderCarCondition extends RecyclerView.ViewHolder {
        TextView tvCarConditionTitle;
        /**
         * Holds one CarPreviewKeyValueView per car-condition item, rebuilt on every bind.
         */
        LinearLayout llCarConditionContainer;

        public ViewHolderCarCondition(@NonNull View itemView) {
            super(itemView);
            tvCarConditionTitle = itemView.findViewById(R.id.tvCarConditionTitle);
            llCarConditionContainer = itemView.findViewById(R.id.llCarConditionContainer);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type drives onCreateViewHolder; a value outside 1 to 5 falls through to the
        // tip layout there.
        return mList.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder class, not by model.type. This matches because the holder
        // was created from the same type. Each branch reads only its own section of the bean.
        CarPreviewBean model = mList.get(position);
        if (holder instanceof ViewHolderTip) {
            ViewHolderTip viewHolder = (ViewHolderTip) holder;
            viewHolder.tvTipText.setText(model.tipText);
        } else if (holder instanceof ViewHolderBasic) {
            ViewHolderBasic viewHolder = (ViewHolderBasic) holder;
            viewHolder.cpClueId.setTitleAndContent("车源号", model.getClueId());
            viewHolder.cpCarModel.setTitleAndContent("车型", model.baseInfo.carName);
            viewHolder.cpCarAge.setTitleAndContent("年限", model.baseInfo.licenseDate);
            // A null roadHaul shows 未知; otherwise its toString is suffixed, so a value printing as
            // 3.5 becomes "3.5万公里".
            viewHolder.cpCarMileage.setTitleAndContent("里程", model.baseInfo.roadHaul == null ?
                    "未知" : model.baseInfo.roadHaul.toString() + "万公里");
        } else if (holder instanceof ViewHolderCarCondition) {
            ViewHolderCarCondition viewHolder = (ViewHolderCarCondition) holder;
            viewHolder.tvCarConditionTitle.setText(model.carCondition.name);
            // Holders are recycled, so without clearing, rows from a previously bound item would
            // stay and the new rows would be appended after them.
            viewHolder.llCarConditionContainer.removeAllViews();
            List<ReportPreviewResponse.Item> list = model.carCondition.itemList;
            // Every row gets a 10dp top margin and only the last also gets a 10dp bottom margin.
            // With three items, all three have top spacing and only the third adds space below the
            // block.
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    ReportPreviewResponse.Item item = list.get(i);
                    CarPreviewKeyValueView carPreviewKvView = new CarPreviewKeyValueView(mContext);
                    carPreviewKvView.setTitleAndContent(item.itemName, item.resultName);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.topMargin = DisplayUtil.dip2px(mContext, 10);
                    if (i == list.size() - 1) {
                        params.bottomMargin = DisplayUtil.dip2px(mContext, 10);
                    }
                    carPreviewKvView.setLayoutParams(params);
                    viewHolder.llCarConditionContainer.addView(carPreviewKvView);
                }
            }
        } else if (holder instanceof ViewHolderRedLine) {
            ViewHolderRedLine viewHolder = (ViewHolderRedLine) holder;
            viewHolder.tvRedLineTitle.setText(model.redLine.redName);
            // Same rebuild as the car-condition branch; an empty list simply adds no rows.
            viewHolder.llReLineContainer.removeAllViews();
            List<ReportPreviewResponse.Item> list = model.redLine.itemList;
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    ReportPreviewResponse.Item item = list.get(i);
                    CarPreviewKeyValueView carPreviewKvView = new CarPreviewKeyValueView(mContext);
                    carPreviewKvView.setTitleAndContent(item.itemName, item.resultName);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.topMargin = DisplayUtil.dip2px(mContext, 10);
                    if (i == list.size() - 1) {
                        params.bottomMargin = DisplayUtil.dip2px(mContext, 10);
                    }
                    carPreviewKvView.setLayoutParams(params);
                    viewHolder.llReLineContainer.addView(carPreviewKvView);
                }
            }
        } else if (holder instanceof ViewHolderEquip) {
            ViewHolderEquip viewHolder = (ViewHolderEquip) holder;
            // The equipment header comes from repairIntention.type, and its items are drawn as
            // plain text lines rather than key-value views.
            viewHolder.tvEquipType.setText(model.repairIntention.type);
            viewHolder.llEquipContainer.removeAllViews();
            List<ReportPreviewResponse.Item> list = model.repairIntention.itemList;
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    ReportPreviewResponse.Item item = list.get(i);
                    TextView tv = new TextView(mContext);
                    tv.setTextSize(12);
                    tv.setTextColor(Color.parseColor("#495056"));
                    // With a non-empty result the line reads name-result, so item "A" with result
                    // "B" shows "A-B"; otherwise only the name shows. The line is held to one row
                    // and cut with an ellipsis at the end.
                    if (!TextUtils.isEmpty(item.getResultName())) {
                        tv.setText(item.getItemName() + "-" + item.getResultName());
                    } else {
                        tv.setText(item.getItemName());
                    }
                    tv.setMaxLines(1);
                    tv.setEllipsize(TextUtils.TruncateAt.END);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Equipment lines use 20dp spacing, double the 10dp of the key-value sections,
                    // again with the bottom margin only on the last line.
                    params.topMargin = DisplayUtil.dip2px(mContext, 20);
                    if (i == list.size() - 1) {
                        params.bottomMargin = DisplayUtil.dip2px(mContext, 20);
                    }
                    // The params are passed straight to addView here instead of being set on the
                    // view first as in the other branches.
                    viewHolder.llEquipContainer.addView(tv, params);
                }
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each layout is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        switch (viewType) {
            case VIEW_TYPE_TIP:
                View viewTip = LayoutInflater.from(mContext).inflate(R.layout.view_tip_list_item, parent,
                        false);
                ViewHolderTip viewHolderTip = new ViewHolderTip(viewTip);
                return viewHolderTip;
            case VIEW_TYPE_BASIC:
                View viewBasic = LayoutInflater.from(mContext).inflate(R.layout.view_basic_list_item,
                        parent, false);
                ViewHolderBasic viewHolderBasic = new ViewHolderBasic(viewBasic);
                return viewHolderBasic;
            case VIEW_TYPE_RED_LINE:
                View viewRedLine = LayoutInflater.from(mContext).inflate(R.layout.view_red_line_list_item,
                        parent, false);
                ViewHolderRedLine viewHolderRedLine = new ViewHolderRedLine(viewRedLine);
                return viewHolderRedLine;
            case VIEW_TYPE_EQUIP:
                View viewEquip = LayoutInflater.from(mContext).inflate(R.layout.view_equip_list_item,
                        parent, false);
                ViewHolderEquip viewHolderEquip = new ViewHolderEquip(viewEquip);
                return viewHolderEquip;
            case VIEW_TYPE_CAR_CONDITION:
                View viewCarCondition = LayoutInflater.from(mContext).inflate(R.layout.view_car_conditiion_list_item,
                        parent, false);
                ViewHolderCarCondition viewHolderCarCondition = new ViewHolderCarCondition(viewCarCondition);
                return viewHolderCarCondition;
            default:
                break;
        }

        // Any unknown view type gets a tip holder, so onBindViewHolder will treat that row as a
        // tip and show its tipText.
        View viewTip = LayoutInflater.from(mContext).inflate(R.layout.view_tip_list_item, parent,
                false);
        ViewHolderTip viewHolderTip = new ViewHolderTip(viewTip);
        return viewHolderTip;

    }
}
