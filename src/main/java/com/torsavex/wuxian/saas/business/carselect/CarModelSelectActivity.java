/*
 * Lets the user pick one car model, or type one in by hand, from the car list of a series loaded
 * from the server, and return it to the caller as the "car_model_result" extra. Intent extras give
 * the series, a preselected car id, VIN-matched car ids and a history car; the history car's
 * series is fetched too when it differs. Matched cars are first shown under title groups, and a
 * footer can swap in the full list. A drawer narrows the list by year and by the configuration
 * values that vary between cars. Up to five models can be marked for a comparison screen.
 */
package com.torsavex.wuxian.saas.business.carselect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.RouteManager;
import com.torsavex.wuxian.saas.brand.model.BrandOptionModel;
import com.torsavex.wuxian.saas.form.rule.extra.EmojiFilter;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.report.model.GECarModel;
import com.torsavex.wuxian.saas.report.utils.FilterProjectUtil;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * cars holds the loaded year groups, carsToSelect is what the expandable list shows, and vinCars
 * stays the first series' full response; the filter, reset and footer handlers swap or refill
 * carsToSelect from these sources.
 */
public class CarModelSelectActivity extends BaseActivity {

    /**
     * 最多可对比的车型数量
     */
    private static final int COMPARE_NUMBER = 5;

    /**
     * Flag passed to the year selector so multiSelectedListener can tell its callbacks apart from
     * other selectors.
     */
    private static final int SELECT_TAG_YEAR = 101;

    /**
     * 车手动输入挑型标识
     */
    private boolean carInputFlag = false;

    /**
     * 选择车型
     */
    TextView selectView;

    /**
     * 筛选抽屉内容
     */
    private LinearLayout linearLayout;
    /**
     * 左返回按钮
     */
    ImageView backView;
    /**
     * 车型列表
     */
    ExpandableListView listView;

    /**
     * 车型配置
     */
    ListView configView;

    /**
     * Bound in initCarView, after data arrives, not in initView.
     */
    TextView btnConfirm;

    /**
     * 筛选的抽屉布局
     */
    private DrawerLayout drawerLayout;

    /**
     * 重置按钮
     */
    TextView resetText;
    /**
     * 手动输入车型开关
     */
    TextView inputView;

    /**
     * Closes the filter drawer and re-expands every group so the filtered list shows open.
     */
    TextView confirmText;
    /**
     * 查看对比配置
     */
    TextView viewCompareConfig;

    /**
     * 输入车年款
     */
    private EditText etCarYear;

    /**
     * 输入车系
     */
    private EditText etCarSeries;


    /**
     * 按年款筛选车型
     */
    SingleSelectLayout yearLayout;

    /**
     * Parallel arrays built in initCarData: yearStrings[i] is the label for years[i], both in
     * ascending year order.
     */
    private String[] yearStrings;
    private int[] years;
    /**
     * Read from the "car_model_disp_model" extra; its carTypeId preselects a car, and carTypeId ==
     * -1 with a name and year prefills the manual input.
     */
    private BrandOptionModel.BrandDisplayModel brandDisplayModel;
    /**
     * Series whose cars are requested first; also passed to the photo viewer.
     */
    private int seriesId;
    /**
     * Car ids from the "car_id_selected" extra, shown under the VIN title group.
     */
    private ArrayList<Integer> vinCarFilter;
    /**
     * Holds only the history car's id when a history model was passed.
     */
    private ArrayList<Integer> historyCarFilter;
    /**
     * Its tag is compared with seriesId to decide whether a second series must be fetched.
     */
    private GECarModel historyModel;
    /**
     * Cars of the first request only; years, config values, reset and the "more cars" footer all
     * read from this list.
     */
    private ArrayList<CarYearType> vinCars = new ArrayList<>();
    /**
     * First series' cars plus, when fetched, the history series' cars; copied into cars by
     * initCarData.
     */
    private ArrayList<CarYearType> allCars = new ArrayList<>();
    //原始车型
    private ArrayList<CarYearType> cars;
    //待展示车型
    private ArrayList<CarYearType> carsToSelect;
    /**
     * Years chosen in the drawer; empty means every year passes carModelFilter.
     */
    private final ArrayList<Integer> year = new ArrayList<>();

    /**
     * Feeds the drawer's config rows from configs.
     */
    private final CarConfigAdapter carConfigAdapter = new CarConfigAdapter();

    /**
     * Feeds the expandable list from carsToSelect.
     */
    private final CarModelSelectAdapter carModelSelectAdapter = new CarModelSelectAdapter();
    /**
     * Count of models marked for comparison, kept in step with compareConfigs and capped at
     * COMPARE_NUMBER.
     */
    private int numbers = 0;
    /**
     * Car ids marked for comparison, in the order they were added.
     */
    private ArrayList<Integer> compareConfigs = new ArrayList<>();

    /**
     * Holder for the VIN and history title group rows.
     */
    public class CarTitleViewHolder {
        public TextView tvTitle;
        public TextView tvTips;
    }

    /**
     * Holder for a year group row with its expand arrow.
     */
    public class CarYearTypeViewHolder {
        public ImageView ivArrow;
        public TextView tvYear;
    }

    /**
     * Holder for one car model row with its compare and photo buttons.
     */
    public class CarModelViewHolder {
        public TextView tvCarName;
        public TextView tvAddConfig;
        public TextView tvViewPictures;
    }

    /**
     * 车型列表
     */
    public class CarModelSelectAdapter extends BaseExpandableListAdapter {
        /**
         * Reads carsToSelect on every call, so replacing that list changes what the next refresh
         * shows.
         */
        @Override
        public int getGroupCount() {
            return carsToSelect.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return carsToSelect.get(groupPosition).carModels.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return carsToSelect.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return carsToSelect.get(groupPosition).carModels.get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // viewType 1 or 2 marks a title group with no children; any other value is a normal
            // year group.
            int type = carsToSelect.get(groupPosition).viewType;   //viewType不为0时，标识车型title
            if (type == 1 || type == 2) {  //VIN 或历史车型标题
                CarTitleViewHolder titleViewHolder;
                // Title and year rows use different layouts, so a recycled view is reused only
                // when its tag holds the matching holder type.
                if (convertView != null && convertView.getTag() instanceof CarTitleViewHolder) {
                    titleViewHolder = (CarTitleViewHolder) convertView.getTag();
                } else {
                    titleViewHolder = new CarTitleViewHolder();
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_car_model_title, parent, false);
                    titleViewHolder.tvTitle = (TextView) convertView.findViewById(R.id.car_model_title);
                    titleViewHolder.tvTips = (TextView) convertView.findViewById(R.id.car_model_tips);
                    convertView.setTag(titleViewHolder);
                }

                if (type == 1) { //vin 筛选车型
                    titleViewHolder.tvTitle.setText("VIN匹配车型");
                    titleViewHolder.tvTips.setText("根据VIN识别车型，请谨慎核对");
                } else {
                    titleViewHolder.tvTitle.setText("历史车型");
                    titleViewHolder.tvTips.setText("历史上架时所选车型，建议选择");
                }
            } else {  //需要展示的车型数据
                CarYearTypeViewHolder holder;
                if (convertView == null || !(convertView.getTag() instanceof CarYearTypeViewHolder)) {
                    holder = new CarYearTypeViewHolder();

                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_car_model_year_list, parent, false);
                    holder.tvYear = (TextView) convertView.findViewById(R.id.tv_car_model_year);
                    holder.ivArrow = (ImageView) convertView.findViewById(R.id.iv_arrow);

                    convertView.setTag(holder);
                } else {
                    holder = (CarYearTypeViewHolder) convertView.getTag();
                }
                // For example, year 2019 shows as "2019款".
                holder.tvYear.setText(carsToSelect.get(groupPosition).year + "款");
                // The arrow image follows the expanded state each time the row is rebound.
                holder.ivArrow.setBackgroundResource(isExpanded ? R.drawable.expandable_list_arrow_up : R.drawable.expandable_list_arrow);
            }
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            final CarModelViewHolder holder;
            // Child rows have a single layout, so any recycled view's tag is a CarModelViewHolder.
            if (convertView == null) {
                holder = new CarModelViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_car_model_name_list, parent, false);
                holder.tvCarName = (TextView) convertView.findViewById(R.id.tv_car_model_name);
                holder.tvAddConfig = (TextView) convertView.findViewById(R.id.tv_add_config);
                holder.tvViewPictures = (TextView) convertView.findViewById(R.id.tv_view_pictures);
                convertView.setTag(holder);
            } else {
                holder = (CarModelViewHolder) convertView.getTag();
            }
            if (SaasUtil.isEmpty(carsToSelect.get(groupPosition).carModels)) return null;
            holder.tvCarName.setText(carsToSelect.get(groupPosition).carModels.get(childPosition).allName);
            // selected and compareFlag are captured at bind time; the click handlers act on these
            // values, and each handler ends with notifyDataSetChanged so rows rebind with fresh
            // ones.
            final boolean selected = carsToSelect.get(groupPosition).carModels.get(childPosition).isSelected();

            Drawable drawable = selected ? parent.getContext().getResources().getDrawable(R.drawable.radio_choice) :
                    parent.getContext().getResources().getDrawable(R.drawable.radio_no_choice);
            //设置drawablle的宽高为实际的宽高
            holder.tvCarName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            holder.tvCarName.setCompoundDrawablePadding(28);

            final boolean compareFlag = carsToSelect.get(groupPosition).carModels.get(childPosition).isCompareFlag();
            holder.tvAddConfig.setText(compareFlag ? "已加对比" : "+对比");
            holder.tvAddConfig.setBackgroundResource(compareFlag ? R.drawable.bg_confirm_button : R.drawable.bg_not_confirm_button);
            holder.tvAddConfig.setTextColor(mContext.getResources().getColor(compareFlag ? R.color.white : R.color.black));

            // Picking a model turns off manual input; selecting clears every other model first so
            // at most one is selected, and tapping a selected model deselects it.
            holder.tvCarName.setOnClickListener(v -> {
                carInputFlag = false;
                if (!selected) {
                    resetItem();
                }
                carsToSelect.get(groupPosition).carModels.get(childPosition).setSelected(!selected);
                setInputDrawable(carInputFlag);
                notifyDataSetChanged();
            });
            holder.tvAddConfig.setOnClickListener(view -> {
                if (compareFlag) {
                    numbers--;
                    // Removes only the first entry equal to this car's id, undoing the add from
                    // the branch below.
                    for (int i = 0; i < compareConfigs.size(); i++) {
                        if (compareConfigs.get(i) == carsToSelect.get(groupPosition).carModels.get(childPosition).carId) {
                            compareConfigs.remove(i);
                            break;
                        }
                    }
                } else {
                    // The count is raised before the check and rolled back on failure: with 5
                    // already marked, it goes to 6, the toast shows, and it returns to 5 without
                    // adding the id.
                    numbers++;
                    if (numbers > COMPARE_NUMBER) {
                        ToastUtil.show("最多选择5辆车进行对比");
                        numbers--;
                        return;
                    }
                    compareConfigs.add(carsToSelect.get(groupPosition).carModels.get(childPosition).carId);
                }
                carsToSelect.get(groupPosition).carModels.get(childPosition).setCompareFlag(!compareFlag);
                notifyDataSetChanged();
            });
            // Opens the photo screen for this series, the group's year and the tapped car id.
            holder.tvViewPictures.setOnClickListener(v -> RouteManager.getInstance().startCarViewPhotoActivity(CarModelSelectActivity.this, seriesId,
                    carsToSelect.get(groupPosition).year,
                    carsToSelect.get(groupPosition).carModels.get(childPosition).carId));
            return convertView;
        }
    }

    /**
     * 车型配置
     */
    public class CarConfigViewHolder {
        TextView tvConfigName;
        SingleSelectLayout layoutConfigs;
    }

    /**
     * One drawer row: configIndex is the column in each car's configs list, while
     * selectConfigIndex indexes diffConfigs.
     */
    public class CarModelConfig {
        String configName;
        int configIndex;
        /**
         * Stays -1 until a value is chosen; carModelFilter skips configs left at -1.
         */
        int selectConfigIndex = -1;//-1 标识没有选择配置
        Set<String> diffConfigSet; //该配置项下所有不重复的配置
        String[] diffConfigs; //diffConfigSet 对应的数组，用于展示
    }


    /**
     * 车型配置
     */
    public class CarConfigAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return configs.size();
        }

        @Override
        public Object getItem(int position) {
            return configs.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            CarConfigViewHolder holder;
            if (convertView == null) {
                holder = new CarConfigViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_car_config_select, parent, false);
                holder.tvConfigName = (TextView) convertView.findViewById(R.id.tv_config_name);
                holder.layoutConfigs = (SingleSelectLayout) convertView.findViewById(R.id.layout_configs);
                holder.layoutConfigs.setCancelable(true);
                convertView.setTag(holder);
            } else {
                holder = (CarConfigViewHolder) convertView.getTag();
            }
            CarModelConfig config = configs.get(position);
            holder.tvConfigName.setText(config.configName);
            // The row position is passed as the flag, which selectedListener uses to find the
            // config in configs.
            holder.layoutConfigs.init(config.diffConfigs, null, position, selectedListener);
            // Restores the stored choice, since a recycled row may show a different config.
            holder.layoutConfigs.chooseItem(config.selectConfigIndex);
            return convertView;
        }
    }


    /**
     * Rebuilt by initConfigs and refreshConfigs; entries whose values never differ between cars
     * are removed, so positions here do not match configNames indexes.
     */
    private ArrayList<CarModelConfig> configs;
    /**
     * Column names from the server response; a car's configs list must hold one value per name.
     */
    private ArrayList<String> configNames;
    /**
     * Stores the chosen value index for the config at row flag and refilters; the bounds check
     * ignores a position outside the current configs list.
     */
    private SingleSelectLayout.OnSelectedListener selectedListener = (flag, selectIndex, extra) -> {
        if (flag < 0 || flag >= configs.size()) return;
        configs.get(flag).selectConfigIndex = selectIndex;
        carModelFilter();
    };

    /**
     * Replaces the chosen years with the full new selection, each entry unboxed as an int year,
     * then refilters.
     */
    private SingleSelectLayout.OnMultiSelectedListener multiSelectedListener = (flag, oldSelect, newSelect, extra) -> {
        if (flag == SELECT_TAG_YEAR) {
            year.clear();
            for (Object o : newSelect) {
                year.add((int) o);
            }
            carModelFilter();
        }
    };

    /**
     * Rebuilds carsToSelect from cars: a year group is kept only if its year is chosen or none
     * are, and a model only if it matches every chosen config value; groups left with no models
     * are dropped. New groups copy only year and models, so title groups, which have no models,
     * never survive.
     */
    private void carModelFilter() {
        carsToSelect = new ArrayList<>();
        for (CarYearType carYearType : cars) {
            if (year.size() == 0 || year.contains(carYearType.year)) { // 只取选中的年款
                CarYearType type = new CarYearType();
                type.year = carYearType.year;
                type.carModels = new ArrayList<>();

                for (CarModel car : carYearType.carModels) {
                    boolean flag = true;
                    for (CarModelConfig config : configs) {
                        if (config.selectConfigIndex == -1) continue; // 当前未选中，则不参与筛选过程
                        // The chosen text is compared with the car's value in that config's
                        // column, e.g. diffConfigs[1] against car.configs.get(configIndex); any
                        // mismatch excludes the car.
                        if (!TextUtils.equals(config.diffConfigs[config.selectConfigIndex], car.configs.get(config.configIndex))) {
                            flag = false;
                            break;
                        }
                    }
                    if (flag) type.carModels.add(car);
                }
                if (type.carModels.size() != 0) carsToSelect.add(type);
            }
        }

        //全部展开车型
        for (int i = 0; i < carModelSelectAdapter.getGroupCount(); i++) {
            // getGroupCount already reads the new carsToSelect, so every remaining group is
            // expanded.
            listView.expandGroup(i);
        }

        // Config choices offered next depend on the current selection, so the drawer rows are
        // rebuilt after each filter.
        refreshConfigs();
        carModelSelectAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a list that starts with an empty title group of the given viewType, followed by one
     * group per year of cars holding the models whose ids are in carId; returns null when no model
     * matched, so only the title would be left.
     */
    private ArrayList<CarYearType> doFilterData(ArrayList<Integer> carId, int viewType) {
        ArrayList<CarYearType> carYearTypes = new ArrayList<>();
        CarYearType carYearType = new CarYearType();
        carYearType.viewType = viewType;
        carYearType.carModels = new ArrayList<>();
        carYearTypes.add(carYearType);
        for (int i = 0; i < cars.size(); i++) {
            CarYearType tempCarYearType = new CarYearType();
            tempCarYearType.year = cars.get(i).year;
            tempCarYearType.carModels = new ArrayList<>();
            for (int j = 0; j < cars.get(i).carModels.size(); j++) {
                // A model listed twice in carId would be added twice to its group.
                for (Integer carIds : carId) {
                    if (carIds == cars.get(i).carModels.get(j).carId) {
                        CarModel filter = cars.get(i).carModels.get(j);
                        tempCarYearType.carModels.add(filter);
                    }
                }
            }
            if (tempCarYearType.carModels.size() != 0) {
                carYearTypes.add(tempCarYearType);
            }
        }

        if (carYearTypes.size() == 1) {
            return null;
        } else {
            return carYearTypes;
        }
    }

    /**
     * vin、历史车型
     */
    private void filterData() {
        // When either history or VIN ids match any car, replaces the shown list with the history
        // groups followed by the VIN groups.
        ArrayList<CarYearType> historyFilter = null;
        ArrayList<CarYearType> vinFilter = null;

        if (SaasUtil.isNotEmpty(historyCarFilter)) {
            historyFilter = doFilterData(historyCarFilter, 2);
        }


        if (SaasUtil.isNotEmpty(vinCarFilter)) {
            vinFilter = doFilterData(vinCarFilter, 1);
        }

        if (SaasUtil.isNotEmpty(historyFilter) || SaasUtil.isNotEmpty(vinFilter)) {
            // Here carsToSelect is the same list object as cars, so clearing it also leaves cars
            // holding only the title and matched groups that are added next.
            carsToSelect.clear();
        }

        if (SaasUtil.isNotEmpty(historyFilter)) {
            carsToSelect.addAll(historyFilter);
        }

        if (SaasUtil.isNotEmpty(vinFilter)) {
            carsToSelect.addAll(vinFilter);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Intent fields must be read before initData starts the request, since seriesId and
        // historyModel decide what is loaded.
        initIntent();
        initView();

        initData();
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent == null) return;
        if (intent.hasExtra("car_model_disp_model")) {
            brandDisplayModel = (BrandOptionModel.BrandDisplayModel) intent.getSerializableExtra("car_model_disp_model");
            seriesId = brandDisplayModel.seriesId;
        }
        if (intent.hasExtra("car_id_selected")) {
            vinCarFilter = (ArrayList<Integer>) intent.getSerializableExtra("car_id_selected");
        }

        if (intent.hasExtra("car_model_history")) {
            historyModel = (GECarModel) intent.getSerializableExtra("car_model_history");

            if (historyModel != null) {
                historyCarFilter = new ArrayList<>();
                historyCarFilter.add(historyModel.carId);
            }

        }

    }

    /**
     * Loads the series' cars; on success it either builds the screen at once or, when the history
     * car belongs to another series, chains initHistoryData first. Any server error closes the
     * screen.
     */
    private void initData() {
        LoadingDialogUtil.getInstance().showLoadingDialog(this);
        CarModelRequest.getInstance().getCarsByTag(seriesId)
                .compose(RXLifeCycleUtil.httpRequestCompose(this))
                .subscribe(new RXLifeCycleUtil.CommonObserver<GetCarsByTagProtocol>() {
                    @Override
                    public void error(ServerException e) {
                        LoadingDialogUtil.getInstance().dismissLoadingDialog();
                        ToastUtil.show(e.getMessage());
                        finish();
                    }

                    @Override
                    public void success(@NonNull GetCarsByTagProtocol result) {
                        allCars.addAll(result.cars);
                        vinCars.addAll(result.cars);
                        configNames = result.configNames;
                        // No history car, or a history car in the same series, needs no second
                        // request; the loading dialog is dismissed here only on this path.
                        if (historyModel == null || seriesId == historyModel.tag) {
                            LoadingDialogUtil.getInstance().dismissLoadingDialog();
                            initCarData();
                            initConfigs();
                            initCarView();
                        } else {
                            initHistoryData();
                        }
                    }
                });
    }

    /**
     * Adds the history series' cars to allCars but not to vinCars, so they show only through the
     * history group and disappear after reset or "more cars".
     */
    private void initHistoryData() {
        CarModelRequest.getInstance().getCarsByTag(historyModel.tag)
                .compose(RXLifeCycleUtil.httpRequestCompose(this))
                .subscribe(new RXLifeCycleUtil.CommonObserver<GetCarsByTagProtocol>() {
                    @Override
                    public void error(ServerException e) {
                        LoadingDialogUtil.getInstance().dismissLoadingDialog();
                        ToastUtil.show(e.getMessage());
                        finish();
                    }

                    @Override
                    public void success(@NonNull GetCarsByTagProtocol result) {
                        LoadingDialogUtil.getInstance().dismissLoadingDialog();
                        allCars.addAll(result.cars);
                        initCarData();
                        initConfigs();
                        initCarView();
                    }
                });
    }

    /**
     * Copies allCars into cars, preselects the car matching carTypeId, applies the VIN and history
     * grouping, then derives the year choices.
     */
    private void initCarData() {
        cars = new ArrayList<>();
        cars.addAll(allCars);
        // Both names refer to one list until a filter, reset or footer handler assigns
        // carsToSelect a new list.
        carsToSelect = cars;
        // A carTypeId of -1 means no car to preselect; otherwise each model with that id is marked
        // selected.
        if (brandDisplayModel.carTypeId != -1) {
            for (int i = 0; i < carsToSelect.size(); i++) {
                for (int j = 0; j < carsToSelect.get(i).carModels.size(); j++) {
                    if (carsToSelect.get(i).carModels.get(j).carId == brandDisplayModel.carTypeId) {
                        carsToSelect.get(i).carModels.get(j).setSelected(true);
                    }
                }
            }
        }

        // Needs the preselection to be done first, because the matched groups reuse the same model
        // objects.
        filterData();

        // TreeSet drops duplicate years and sorts ascending, so years from 2019 and 2017 groups
        // give ["2017年", "2019年"].
        Set<Integer> yearSet = new TreeSet<>();
        for (CarYearType tempCarYearType : vinCars) {
            yearSet.add(tempCarYearType.year);
        }
        yearStrings = new String[yearSet.size()];
        years = new int[yearSet.size()];
        int index = 0;
        for (int year : yearSet) {   //循环取出集合中的数据
            yearStrings[index] = year + "年";
            years[index] = year;
            index++;
        }
    }

    /**
     * Swaps the manual-input radio icon; turning it on clears any list selection so only one
     * choice can be confirmed.
     */
    private void setInputDrawable(boolean selected) {
        Drawable drawable = selected ? getResources().getDrawable(R.drawable.radio_choice) :
                getResources().getDrawable(R.drawable.radio_no_choice);
        inputView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        inputView.setCompoundDrawablePadding(28);
        if (selected) {
            resetItem();
        }
    }

    /**
     * Binds only views that do not depend on loaded data; the list adapter, footers and confirm
     * button wait for initCarView.
     */
    private void initView() {
        setContentView(R.layout.layout_car_model_select_activity);
        selectView = (TextView) findViewById(R.id.tv_model_select);
        backView = (ImageView) findViewById(R.id.iv_back_brand);
        listView = (ExpandableListView) findViewById(R.id.list_view);
        drawerLayout = (DrawerLayout) findViewById(R.id.dl_car_model);
        linearLayout = (LinearLayout) findViewById(R.id.ll_car_model_filter);

        configView = (ListView) findViewById(R.id.rv_config_container);

        configView.setVerticalScrollBarEnabled(false);


        // The year selector sits as a header above the config rows inside the drawer's list.
        View yearSelectHeader = LayoutInflater.from(this).inflate(R.layout.layout_car_year_select, null, false);
        yearLayout = (SingleSelectLayout) yearSelectHeader.findViewById(R.id.layout_year_configs);
        configView.addHeaderView(yearSelectHeader);
        backView.setOnClickListener(v -> finish());

        selectView.setOnClickListener(v -> {
            drawerLayout.openDrawer(linearLayout);
        });


    }

    /**
     * Runs once the car data, configs and year arrays exist; sets up the list, footers, confirm
     * logic, manual input, drawer buttons and compare button.
     */
    @SuppressLint("SetTextI18n")
    private void initCarView() {
        listView.setGroupIndicator(null);
        listView.setDivider(null); // 去除车型名称分割线

        listView.setAdapter(carModelSelectAdapter);

        initFooterView();

        btnConfirm = (TextView) findViewById(R.id.btn_model_confirm);
        // With manual input on, returns a hand-typed model; otherwise returns the first selected
        // model found in carsToSelect, or shows a toast if none is selected.
        btnConfirm.setOnClickListener(view -> {
            Intent intent = new Intent();
            if (carInputFlag) {
                String carYearString = etCarYear.getText().toString().trim();
                String carSeries = etCarSeries.getText().toString().trim();
                if (TextUtils.isEmpty(carYearString)) {
                    ToastUtil.show("请输入车辆年款");
                    return;
                }
                if (TextUtils.isEmpty(carSeries)) {
                    ToastUtil.show("请输入自定义车型");
                    return;
                }
                // A parse failure leaves carYear at 0, which the range check below then rejects
                // with its own message and return.
                int carYear = 0;
                try {
                    carYear = Integer.parseInt(carYearString);
                } catch (NumberFormatException e) {
                    ToastUtil.show("车辆年款格式有误(格式应为\"2017\")");
                }
                // Accepts years from 2000 through one past the current calendar year.
                if (carYear > (Calendar.getInstance().get(Calendar.YEAR) + 1) || carYear < 2000) {
                    ToastUtil.show("车辆年款格式有误(格式应为\"2017\")或超出年款范围");
                    return;
                }

                CarModel carModel = new CarModel();
                // carId -1 marks the result as typed in rather than picked from the list.
                carModel.carId = -1;
                carModel.carYear = carYear;
                carModel.allName = carSeries + " ";
                intent.putExtra("car_model_result", carModel);
                setResult(Activity.RESULT_OK, intent);
                SaasUtil.hideKeyboard(this);
                FilterProjectUtil.reset();
                finish();
            } else {
                // Empty groups, such as the title groups, are skipped.
                for (CarYearType carYearType : carsToSelect) {
                    if (carYearType.carModels.size() == 0) {
                        continue;
                    }
                    for (CarModel carModel : carYearType.carModels) {
                        if (carModel.isSelected()) {
                            intent.putExtra("car_model_result", carModel);
                            setResult(Activity.RESULT_OK, intent);
                            FilterProjectUtil.reset();
                            finish();
                            return;
                        }
                    }
                }
                ToastUtil.show("请选择具体车型或点击返回");
            }
        });

        // The input fields follow the current flag, which stays false unless the branch below
        // turns it on.
        etCarYear.setEnabled(carInputFlag);
        etCarSeries.setEnabled(carInputFlag);
        // A display model with no car id but a name and year came from a prior manual entry, so
        // manual mode is turned on with those values filled in.
        if (brandDisplayModel.carTypeId == -1 && !TextUtils.isEmpty(brandDisplayModel.carTypeName) && brandDisplayModel.yearTypeName != -1) {
            carInputFlag = true;
            setInputDrawable(carInputFlag);
            etCarYear.setEnabled(true);
            etCarSeries.setEnabled(true);
            etCarYear.setText(String.valueOf(brandDisplayModel.yearTypeName));
            etCarSeries.setText(brandDisplayModel.carTypeName);
        }
        // Toggling manual input also rebinds the list, so a selection cleared by setInputDrawable
        // disappears from view.
        inputView.setOnClickListener(view -> {
            carInputFlag = !carInputFlag;
            setInputDrawable(carInputFlag);
            etCarYear.setEnabled(carInputFlag);
            etCarSeries.setEnabled(carInputFlag);
            carModelSelectAdapter.notifyDataSetChanged();
        });
        // Year choices come from initCarData, so this must run after it.
        yearLayout.init(yearStrings, years, SELECT_TAG_YEAR, multiSelectedListener);

        configView.setAdapter(carConfigAdapter);

        resetText = (TextView) findViewById(R.id.tv_reset_item);
        resetText.setOnClickListener(v -> resetView());

        confirmText = (TextView) findViewById(R.id.tv_filter_confirm);
        // The list is already filtered by the listeners; this only closes the drawer and expands
        // the groups.
        confirmText.setOnClickListener(v -> {
            drawerLayout.closeDrawer(linearLayout);
            carModelSelectAdapter.notifyDataSetChanged();

            for (int i = 0; i < carModelSelectAdapter.getGroupCount(); i++) {
                listView.expandGroup(i);
            }
        });
        viewCompareConfig = (TextView) findViewById(R.id.tv_view_compare_config);
        viewCompareConfig.setOnClickListener(view -> {
            // Opens the compare screen only with one to five marked cars.
            if (compareConfigs.size() < 1 || compareConfigs.size() > 5) {
                return;
            }

            RouteManager.getInstance().startCarCompareActivity(this, compareConfigs);

        });
    }

    /**
     * Builds two footers: a "more cars" footer, used while VIN or history groups are shown, and
     * the manual-input footer. Only one is attached at a time.
     */
    private void initFooterView() {
        // 尾部
        View footerView = LayoutInflater.from(this).inflate(R.layout.layout_expandable_below, null);
        inputView = (TextView) footerView.findViewById(R.id.tv_enter_hint);
        LinearLayout linearLayout = (LinearLayout) footerView.findViewById(R.id.ll_input_car_container);
        etCarYear = (EditText) footerView.findViewById(R.id.et_enter_car_year);
        etCarSeries = (EditText) footerView.findViewById(R.id.et_enter_car_series);
        //限制不能输入表情
        etCarSeries.setFilters(new InputFilter[]{new EmojiFilter()});


        //更多车型尾部
        View moreFooterView = LayoutInflater.from(this).inflate(R.layout.layout_view_more_cars, null);
        TextView lookMoreCars = (TextView) moreFooterView.findViewById(R.id.tv_look_more);
        lookMoreCars.setOnClickListener(view -> {
            listView.removeFooterView(moreFooterView);
            listView.addFooterView(footerView);
            // Copies vinCars first because carsToSelect may be vinCars itself after resetView, and
            // clearing it would otherwise empty the source too.
            ArrayList<CarYearType> moreCars = new ArrayList<>(vinCars);
            carsToSelect.clear();
            carsToSelect.addAll(moreCars);
            carModelSelectAdapter.notifyDataSetChanged();
            for (int i = 0; i < carsToSelect.size(); i++) {
                listView.collapseGroup(i);
            }
            // Posted so the scroll to the top runs after the list has laid out the new data.
            listView.post(() -> listView.setSelection(0));
        });

        // 有筛选车型时加上更多车型尾部
        if (SaasUtil.isNotEmpty(vinCarFilter) || SaasUtil.isNotEmpty(historyCarFilter)) {
            // Matched groups start expanded; the full list shown by the footer starts collapsed.
            listView.addFooterView(moreFooterView);
            for (int i = 0; i < carsToSelect.size(); i++) {
                listView.expandGroup(i);
            }
        } else {
            listView.addFooterView(footerView);
        }
    }

    /**
     * 重置配置内容
     */
    private void resetView() {

        // Clears every config choice and the chosen years, and shows all cars of the first series
        // collapsed.
        for (CarModelConfig config : configs) {
            config.selectConfigIndex = -1;
        }
        //重置时显示全部车型
        carsToSelect = vinCars;
        // Clears the drawer's year selection along with the year list below it.
        yearLayout.reset();
        year.clear();
        for (int i = 0; i < carModelSelectAdapter.getGroupCount(); i++) {
            listView.collapseGroup(i);
        }
        refreshConfigs();
        carModelSelectAdapter.notifyDataSetChanged();
    }

    //根据配置结果重排配置项
    private void refreshConfigs() {
        //选过的配置需要保留
        ArrayList<CarModelConfig> selectedConfigs = new ArrayList<>();
        // Keeps configs that have a choice, matched by name, so their selectConfigIndex survives,
        // and makes fresh ones for the rest; all are then refilled from vinCars and single-value
        // configs are dropped again.
        for (CarModelConfig config : configs) {
            if (config.selectConfigIndex != -1) {
                selectedConfigs.add(config);
            }
        }

        // Rebuilt in configNames order so position i matches column i of each car's configs, as
        // getConfigDataFromCurrentCars expects.
        configs = new ArrayList<>();
        for (int i = 0; i < configNames.size(); i++) {
            String configName = configNames.get(i);
            boolean flag = false;
            for (CarModelConfig selectedConfig : selectedConfigs) {
                if (TextUtils.equals(selectedConfig.configName, configName)) {
                    //沿用已选的配置项
                    configs.add(selectedConfig);
                    flag = true;
                    break;
                }
            }

            if (!flag) {
                CarModelConfig config = new CarModelConfig();
                config.configName = configName;
                config.configIndex = i;
                config.diffConfigSet = new LinkedHashSet<>();
                configs.add(config);
            }
        }

        // Kept configs already hold their values; adding them again to the set changes nothing.
        getConfigDataFromCurrentCars();
        carConfigAdapter.notifyDataSetChanged();
    }

    //初始化配置内容
    private void initConfigs() {
        // First build: one config per configName, with configIndex equal to its position.
        configs = new ArrayList<>();
        for (int i = 0; i < configNames.size(); i++) {
            String configName = configNames.get(i);
            CarModelConfig config = new CarModelConfig();
            config.configName = configName;
            config.configIndex = i;
            config.diffConfigSet = new LinkedHashSet<>();
            configs.add(config);
        }

        getConfigDataFromCurrentCars();
    }

    //通过当前车型列表动态获取配置内容
    private void getConfigDataFromCurrentCars() {
        // Values come from all of vinCars, not from the currently shown cars, so the choices stay
        // the same whatever is filtered.
        for (CarYearType car : vinCars) {
            for (CarModel carModel : car.carModels) {
                // Every car must have one value per config; if one does not, a toast names its
                // carId and all configs are cleared, so the drawer shows no config rows.
                if (carModel.configs.size() != configs.size()) {
                    ToastUtil.show("车型数据格式有误" + carModel.carId);
                    configs.clear();
                    return;
                }
                for (int i = 0; i < carModel.configs.size(); i++) {
                    String diffConfig = carModel.configs.get(i);
                    if (TextUtils.isEmpty(diffConfig)) {
                        continue;
                    }
                    configs.get(i).diffConfigSet.add(diffConfig);
                }
            }
        }

        //去除只有一项的配置，不展示配置信息
        ArrayList<Integer> removeIndex = new ArrayList<>();
        // A config with zero or one distinct value cannot narrow the list, so it is not shown.
        for (int i = 0; i < configs.size(); i++) {
            if (configs.get(i).diffConfigSet.size() <= 1) {
                removeIndex.add(i);
            }
        }
        // Removes from the highest index down so earlier indexes stay valid; the int cast picks
        // remove(int index) over remove(Object).
        for (int i = removeIndex.size() - 1; i >= 0; i--) {
            configs.remove((int) removeIndex.get(i));
        }

        for (CarModelConfig config : configs) {
            //有和无无论是在什么位置都要放在一起
            if (config.diffConfigSet.contains("有") && config.diffConfigSet.contains("无")) {
                // Re-adding into a cleared LinkedHashSet puts 有 and 无 first while other values
                // keep their order, e.g. {A, 有, B, 无} becomes {有, 无, A, B}.
                Set<String> newSet = new LinkedHashSet<>();
                newSet.addAll(config.diffConfigSet);
                config.diffConfigSet.clear();
                config.diffConfigSet.add("有");
                config.diffConfigSet.add("无");
                config.diffConfigSet.addAll(newSet);
            }

            // Array form of the set, in set order, used for display and for indexing by
            // selectConfigIndex.
            config.diffConfigs = new String[config.diffConfigSet.size()];
            int index = 0;
            for (String item : config.diffConfigSet) {
                config.diffConfigs[index++] = item;
            }
        }
    }


    /**
     * Clears the selected mark on every model in the shown list, keeping the selection single.
     */
    private void resetItem() {
        for (int i = 0; i < carsToSelect.size(); i++) {
            for (int j = 0; j < carsToSelect.get(i).carModels.size(); j++) {
                carsToSelect.get(i).carModels.get(j).setSelected(false);
            }
        }
    }
}
