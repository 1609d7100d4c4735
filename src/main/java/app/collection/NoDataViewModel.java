/*
 * Observable state for an empty-list or error placeholder item. Each show method sets all five
 * visibility flags together, so switching between the no-data and error states leaves no flag from
 * the previous state. The texts come from string resources through the application context, except
 * the message and the error strings, which callers pass in.
 */
package app.collection;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.base.init.AppContext;

import com.cylavik.android.biz_common.R;

/**
 * 无数据条目viewModel
 */
public class NoDataViewModel extends BaseObservable {

    public ObservableBoolean showEmptyView = new ObservableBoolean(false);
    public ObservableBoolean showLoadingHint = new ObservableBoolean(false);
    public ObservableBoolean showRetry = new ObservableBoolean(false);
    public ObservableBoolean showButton = new ObservableBoolean(false);
    public ObservableBoolean showEmptyImage = new ObservableBoolean(false);
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> message = new ObservableField<>();
    public ObservableField<String> tip = new ObservableField<>();
    public ObservableField<String> subTip = new ObservableField<>();
    public ObservableField<String> listTitle = new ObservableField<>();

    /**
     * hideButton controls both the retry flag and the button flag. leftNum is shown as the message
     * exactly as given.
     */
    public void showNoData(String leftNum, boolean hideButton) {
        showEmptyView.set(true);
        showLoadingHint.set(true);
        showRetry.set(!hideButton);
        showButton.set(!hideButton);
        showEmptyImage.set(true);
        title.set(AppContext.getContext().getResources().getString(R.string.no_data_tip1));
        message.set(leftNum);
        tip.set(AppContext.getContext().getResources().getString(R.string.no_data_tip2));
        subTip.set(AppContext.getContext().getResources().getString(R.string.no_data_tip3));
        String myCarHintStr = AppContext.getContext().getResources().getString(R.string.no_data_list_title);
        listTitle.set(myCarHintStr);
    }

    /**
     * Only tip is replaced; title, message, subTip and listTitle keep whatever an earlier call
     * set.
     */
    public void showError(String errorDesc) {
        showEmptyView.set(false);
        showLoadingHint.set(false);
        showRetry.set(true);
        showButton.set(false);
        showEmptyImage.set(false);
        tip.set(errorDesc);
    }

    /**
     * Like showError, but the button is visible and subTip is also set.
     */
    public void showErrorWithTip(String errorDesc, String errorMessage) {
        showEmptyView.set(false);
        showLoadingHint.set(false);
        showRetry.set(true);
        showButton.set(true);
        showEmptyImage.set(false);
        tip.set(errorDesc);
        subTip.set(errorMessage);
    }

}
