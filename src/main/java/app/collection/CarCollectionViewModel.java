/*
 * Bindable view model for one car list item. setData loads the car and its display flags, then
 * calls notifyChange so the bindings re-read the computed getters for labels, subtitles, price and
 * bid color. Each getter returns an empty or default value when no car is set. onCollectClick
 * toggles the car's collection state. It sends a tracking event, reports the change through
 * CollectCarAction before the request, and calls the repository. The observer callbacks undo the
 * report on error and clear the collecting flag, which blocks repeated taps while a request is
 * pending.
 */
package app.collection;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import app.base.init.AppContext;
import app.ui.CollectionUtils;

import com.cylavik.android.biz_common.R;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.other.action.CollectCarAction;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.model.gson.LabelModel;
import com.cylavik.cspsdk.repository.CollectionRepository;
import com.cylavik.statistic.StatisticTrack;

import java.util.Arrays;

/**
 * 车源条目的数据源，含收藏切换
 */
public class CarCollectionViewModel extends BaseObservable {
    public ObservableField<ObraVikModel> obraVik = new ObservableField<>();
    public ObservableInt rank = new ObservableInt();
    public ObservableInt count = new ObservableInt();
    public ObservableBoolean showTag = new ObservableBoolean();
    public ObservableField<String> currentPage = new ObservableField<>();
    public ObservableBoolean showPriceLayout = new ObservableBoolean();
    /**
     * A hidden item keeps its guide but loses its label; see getLabelVisibility.
     */
    private ObservableBoolean hidden = new ObservableBoolean();
    /**
     * A plain boolean, not an observable, so changes reach the view only through the notifyChange
     * in setData.
     */
    private boolean showEnabled;
    private CollectionRepository service;
    /**
     * True while a collect or cancel request is pending. It is package-private so the callbacks in
     * this package can clear it.
     */
    boolean collecting;

    public CarCollectionViewModel() {
        service = ComponentHolder.getComponent().getCollectionRepository();
    }

    /**
     * Prefers the top-left label's icon, then the icon of the first newCarList label. Returns an
     * empty string when neither has an icon.
     */
    public String getTopLabelIcon() {
        ObraVikModel model = obraVik.get();
        if (model == null) {
            return "";
        }
        if (model.topLeft != null && !TextUtils.isEmpty(model.topLeft.icon)) {
            return model.topLeft.icon;
        }
        if (!CollectionUtils.isEmpty(model.newCarList)) {
            LabelModel label = model.newCarList.get(0);
            if (label != null && !TextUtils.isEmpty(label.icon)) {
                return label.icon;
            }
        }
        return "";
    }

    public int getGuideVisibility() {
        return showEnabled ? View.VISIBLE : View.GONE;
    }

    /**
     * VISIBLE only when showEnabled is set and the item is not hidden. For example, showEnabled
     * true with hidden true gives GONE.
     */
    public int getLabelVisibility() {
        return showEnabled && !hidden.get() ? View.VISIBLE : View.GONE;
    }

    public String getSuggestPriceText() {
        ObraVikModel model = obraVik.get();
        if (model != null && !TextUtils.isEmpty(model.suggestPrice)) {
            return String.format("车主心理底价 %s", model.suggestPrice);
        }
        return "";
    }

    public String getDetailText() {
        ObraVikModel model = obraVik.get();
        if (model == null) {
            return "";
        }
        // Missing parts become empty strings but the separators stay. For example, a car with only
        // roadDisplay set to X yields " | X | ".
        return orEmpty(
                orEmpty(model.licenseDateYear)
                        + " | "
                        + orEmpty(model.roadDisplay)
                        + " | "
                        + orEmpty(model.emissionStandard));
    }

    public String getSubTitleLeftText() {
        ObraVikModel model = obraVik.get();
        if (model == null) {
            return "";
        }
        // Falls back to the detail fields plus carNumShort only when both subtitles are empty. If
        // either subtitle is present, the left side uses subTitleLeft even when that one alone is
        // empty.
        if (hasNoSubTitle(model)) {
            return orEmpty(
                    orEmpty(model.licenseDateYear)
                            + " | "
                            + orEmpty(model.roadDisplay)
                            + " | "
                            + orEmpty(model.emissionStandard)
                            + " | "
                            + orEmpty(model.carNumShort));
        } else {
            return orEmpty(model.subTitleLeft);
        }
    }

    public String getSubTitleRightText() {
        ObraVikModel model = obraVik.get();
        if (model == null) {
            return "";
        }
        // Same fallback rule as the left side: city is shown only when both subtitles are empty.
        if (hasNoSubTitle(model)) {
            return orEmpty(model.city);
        } else {
            return orEmpty(model.subTitleRight);
        }
    }

    /**
     * Text of the top-left label, empty when there is none.
     */
    public String getTagText() {
        ObraVikModel model = obraVik.get();
        return model == null || model.topLeft == null ? "" : orEmpty(model.topLeft.text);
    }

    public boolean isShowPrice() {
        ObraVikModel model = obraVik.get();
        return model != null && !TextUtils.isEmpty(model.currPriceDisp);
    }

    public boolean isCollectable() {
        return true;
    }

    /**
     * True when the display price contains 万. It also returns true when there is no car at all,
     * and false for a car without a price.
     */
    public boolean isPriceInWan() {
        ObraVikModel model = obraVik.get();
        return model == null
                || !TextUtils.isEmpty(model.currPriceDisp) && model.currPriceDisp.contains("万");
    }

    public void setData(ObraVikModel carSrc, int rank, boolean showTag, String currentPage,
                        boolean hidden, boolean showEnabled) {
        obraVik.set(carSrc);
        this.rank.set(rank);
        this.showTag.set(showTag);
        this.currentPage.set(currentPage);
        this.hidden.set(hidden);
        this.showEnabled = showEnabled;
        // Computed only after obraVik is set, because isShowPrice reads the new car.
        showPriceLayout.set(isShowPrice());
        // A single notifyChange refreshes every binding to the computed getters, which have no
        // observable of their own.
        notifyChange();
    }

    // ------ 以下为数据转换 ------

    private String orEmpty(String s) {
        // Turns null and empty into an empty string, so concatenated text never shows "null".
        return TextUtils.isEmpty(s) ? "" : s;
    }

    private boolean hasNoSubTitle(ObraVikModel model) {
        return TextUtils.isEmpty(model.subTitleLeft) && TextUtils.isEmpty(model.subTitleRight);
    }

    /**
     * Maps bidType to a color. With no car or an unlisted type the color is cylavik_grey_02.
     */
    public int getBidTypeColor() {
        ObraVikModel model = obraVik.get();
        if (model == null || model.bidType == null) {
            return getColorRes(R.color.cylavik_grey_02);
        }
        // The null check above is needed because a switch on a null String throws
        // NullPointerException.
        switch (model.bidType) {
            case "near":
                return getColorRes(R.color.cylavik_yellow);
            case "low":
                return getColorRes(R.color.cylavik_green);
            case "reach":
                return getColorRes(R.color.cylavik_grey_01);
            default:
                return getColorRes(R.color.cylavik_grey_02);
        }
    }

    /**
     * Resolves the color through the application context, so it works without a view.
     */
    private int getColorRes(int colorRes) {
        return AppContext.getContext().getResources().getColor(colorRes);
    }

    public void onCollectClick(View view) {
        // Ignores taps while a request is in flight.
        if (collecting) {
            return;
        }
        // The activity is required as the lifecycle owner passed to observe() and as the
        // navigation source; other contexts are ignored.
        if (!(view.getContext() instanceof FragmentActivity)) {
            return;
        }
        ObraVikModel model = obraVik.get();
        if (model == null || TextUtils.isEmpty(model.id)) {
            return;
        }
        FragmentActivity fragmentActivity = (FragmentActivity) view.getContext();
        // 非登录拦截
        if (!UserSession.getInstance().isLoggedIn()) {
            // Logged-out users are sent to the login route instead. collecting stays false, so the
            // tap can be repeated after login.
            ARouter.getInstance()
                    .build("/user/login")
                        .withTransition(R.anim.activity_slide_in, R.anim.activity_slide_anim_no)
                    .navigation(fragmentActivity);
            return;
        }
        // Set before the request; every success and error path in CollectionAddCallback and
        // CollectionCancelCallback clears it.
        collecting = true;
        if (model.isCollect()) {
            // 取消收藏
            StatisticTrack track = new PageStatisticTrack(PageType.AUCTION, "901577072453");
            track.putParam("current_page", currentPage.get());
            track.putParam("refer_id", model.referId);
            track.putParam("clue_id", model.clueId);
            track.send();
            // The removal is reported before the server answers; CollectionCancelCallback reports
            // the id as added again if the request fails.
            CollectCarAction.collect(null, Arrays.asList(model.id));
            service.getNormalResult(model.id)
                    .observe(fragmentActivity, new CollectionCancelCallback(this, fragmentActivity, model));
        } else {
            // 添加收藏
            StatisticTrack track = new PageStatisticTrack(PageType.AUCTION, "901577072452");
            track.putParam("current_page", currentPage.get());
            track.putParam("refer_id", model.referId);
            track.putParam("clue_id", model.clueId);
            track.send();
            // The add is reported before the server answers; CollectionAddCallback reports the id
            // as removed again on error.
            CollectCarAction.collect(Arrays.asList(model.id), null);
            service.getCollectionSubscribe(model.id,
                    1).observe(fragmentActivity,
                    new CollectionAddCallback(this, model, fragmentActivity));
        }
    }
}
