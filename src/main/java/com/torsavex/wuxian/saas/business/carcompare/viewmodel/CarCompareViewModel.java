/*
 * Loads car-comparison configuration for a report, splits it into per-car configuration lists, and
 * publishes the rows for the two cars being compared. The expected order is setActivity, then
 * getCarCompareDate. Once requestSucceed reports true, changeCompareCursorData picks the pair and
 * changeCompareCar builds the rows. displayDate carries the full list or the difference-only list,
 * as chosen by setShowDiffOnly, or null when no valid pair exists. The two row lists are reused
 * and refilled in place, so the posted instance changes under observers on each rebuild.
 */
package com.torsavex.wuxian.saas.business.carcompare.viewmodel;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.business.carcompare.mode.CarCard;
import com.torsavex.wuxian.saas.business.carcompare.mode.CarCompareModel;
import com.torsavex.wuxian.saas.business.carcompare.mode.CarConfig;
import com.torsavex.wuxian.saas.business.carcompare.mode.CarConfigModel;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ReportRequest;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class  CarCompareViewModel extends ViewModel {

    @SuppressLint("StaticFieldLeak")
    private BaseActivity activity;

    /**
     * Holds one card per car, in response order; the same objects carry the isInCompare flag that
     * the card types read.
     */
    private final List<CarCard> carCards = new ArrayList<>();

    /**
     * key-车型名称
     * value-车辆配置
     */
    private final Map<String, List<CarConfig>> carInfos = new HashMap<>();

    public MutableLiveData<Boolean> requestSucceed = new MutableLiveData<>();
    public MutableLiveData<List<CarConfig>> displayDate = new MutableLiveData<>();

    /**
     * Rows for the current pair, where each left-car config object also holds the right car's
     * value; diffData keeps only the rows whose values differ.
     */
    private final List<CarConfig> allData = new ArrayList<>();
    private final List<CarConfig> diffData = new ArrayList<>();
    private final List<CarCard> currentCompareCars = new ArrayList<>();
    private boolean showDiffOnly;


    private void notifyDataChanged() {
        displayDate.postValue(showDiffOnly ? diffData : allData);
    }

    /**
     * Value i of each car is paired with configuration name i and type i. An empty config list
     * returns early and keeps the previous data. An exception stops the loop and leaves the cards
     * and entries built up to that point.
     */
    private void processCarCompareModel(@NonNull CarCompareModel carCompareModel) {
        List<CarConfigModel> carConfigModels = carCompareModel.configs;
        if (SaasUtil.isEmpty(carConfigModels)) {
            return;
        }

        carCards.clear();
        carInfos.clear();

        try {
            List<String> carConfigNames = carCompareModel.carConfigName;
            List<String> carConfigTypes = carCompareModel.configTypes;
            for (CarConfigModel carConfigModel : carConfigModels) {

                carCards.add(new CarCard(carConfigModel.carName));

                List<CarConfig> carConfigs = new ArrayList<>();
                for (int i = 0; i < carConfigModel.configs.size(); i++) {
                    CarConfig carConfig = new CarConfig();
                    carConfig.setConfigName(carConfigNames.get(i));
                    carConfig.setConfigType(carConfigTypes.get(i));
                    carConfig.setConfigValue(carConfigModel.configs.get(i));

                    carConfigs.add(carConfig);
                }
                // Cars that share a name overwrite each other's entry.
                carInfos.put(carConfigModel.carName, carConfigs);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换对比的车型，显示出差异化的配置
     */
    public void changeCompareCar() {
        // Needs exactly two selected cards and at least two cars loaded; otherwise null tells
        // observers there is nothing to show.
        if (currentCompareCars.size() != 2 || carInfos.size() < 2) {
            displayDate.postValue(null);
            return;
        }

        CarCard leftCar = currentCompareCars.get(0);
        CarCard rightCar = currentCompareCars.get(1);
        if (leftCar == null || rightCar == null) {
            displayDate.postValue(null);
            return;
        }
        List<CarConfig> leftCarConfigs = carInfos.get(leftCar.carName);
        List<CarConfig> rightCarConfigs = carInfos.get(rightCar.carName);
        if (SaasUtil.isEmpty(leftCarConfigs) || SaasUtil.isEmpty(rightCarConfigs) || leftCarConfigs.size() != rightCarConfigs.size()) {
            displayDate.postValue(null);
            return;
        }

        diffData.clear();
        allData.clear();
        for (int i = 0; i < leftCarConfigs.size(); i++) {
            CarConfig leftConfig = leftCarConfigs.get(i);
            // Rows are matched by index, so both cars must list their configurations in the same
            // order.
            if (!leftConfig.getConfigValue().equals(rightCarConfigs.get(i).getConfigValue())) {
                leftConfig.setConfigValueCompare(rightCarConfigs.get(i).getConfigValue());
                diffData.add(leftConfig);
                allData.add(leftConfig);
            } else {
                leftConfig.setConfigValueCompare(rightCarConfigs.get(i).getConfigValue());
                allData.add(leftConfig);
            }
        }

        // The order comes from CarConfig's natural ordering.
        Collections.sort(diffData);
        Collections.sort(allData);

        notifyDataChanged();
    }


    public void changeCompareCursorData(int position) {

        currentCompareCars.clear();

        if (SaasUtil.isEmpty(carCards)) return;

        for (int i = 0; i < carCards.size(); i++) {
            CarCard carCard = carCards.get(i);
            // && binds tighter than ||, so a position other than the last pairs with the next card
            // and the last position pairs with the previous one. With four cards, position 1
            // selects cards 1 and 2, and position 3 selects cards 2 and 3. With one card only that
            // card is selected, and an out-of-range position selects none.
            if (position < carCards.size() - 1 && (i == position || i == position + 1) ||
                    position == carCards.size() - 1 && (i == position || i == position - 1)) {
                carCard.isInCompare = true;
                currentCompareCars.add(carCard);
            } else {
                carCard.isInCompare = false;
            }
        }
    }


    public BaseActivity getActivity() {
        return activity;
    }

    public List<CarCard> getCarCards() {
        return carCards;
    }

    public void getCarCompareDate(String reportID) {

        // The dialog is dismissed on both the error path and the success path.
        LoadingDialogUtil.getInstance().showLoadingDialog(activity);

        ReportRequest.getInstance().getCarCompareConfig(reportID)
                .compose(RXLifeCycleUtil.httpRequestCompose(activity)).subscribe(new RXLifeCycleUtil.CommonObserver<CarCompareModel>() {
            @Override
            public void error(ServerException e) {
                requestSucceed.postValue(false);
                LoadingDialogUtil.getInstance().dismissLoadingDialog();
                ToastUtil.show("获取车辆配置信息出错：" + e.getMessage());
            }

            @Override
            public void success(@NonNull CarCompareModel carCompareModel) {

                LoadingDialogUtil.getInstance().dismissLoadingDialog();

                if (!carCompareModel.isLegalData()) {
                    requestSucceed.postValue(false);
                    ToastUtil.show("车辆配置信息不合法");
                    return;
                }

                // Cards and configs are filled before true is posted, so observers see the new
                // data.
                processCarCompareModel(carCompareModel);

                requestSucceed.postValue(true);
            }
        });
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Reposts the chosen list at once; the rows stay as the last changeCompareCar built them.
     */
    public void setShowDiffOnly(boolean showDiffOnly) {
        this.showDiffOnly = showDiffOnly;
        notifyDataChanged();
    }
}
