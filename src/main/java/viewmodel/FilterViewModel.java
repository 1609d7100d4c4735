package viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_common.model.OpenFilterParam;
import com.cylavik.biz_filter.model.CarTotalCountModel;
import com.cylavik.biz_filter.model.FilterItem;
import com.cylavik.biz_filter.model.FilterModel;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.cspsdk.model.options.NValue;
import com.cylavik.cspsdk.network.base.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import params.FilterParamHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The advanced filter page's data: its rows from the server, and the number of cars the server finds
 * for the chosen values; also where its lists scroll.
 */
public class FilterViewModel extends ViewModel {

    private final MutableLiveData<BaseResponse<FilterModel>> filterData = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse<CarTotalCountModel>> carCount = new MutableLiveData<>();
    /** The count asked for last: an answer to an earlier one is dropped. */
    private Call<BaseResponse<CarTotalCountModel>> countCall;

    public LiveData<BaseResponse<FilterModel>> getFilterData() {
        return filterData;
    }

    public LiveData<BaseResponse<CarTotalCountModel>> getCarCount() {
        return carCount;
    }

    /** The rows of the page, for the opener's query. */
    public void loadFilter(OpenFilterParam openFilterParam) {
        Map<String, String> query = openFilterParam == null ? new HashMap<>() : openFilterParam.getQueryMap();
        ApiClient.getInstance().getService().getFilterDetail(query).enqueue(into(filterData));
    }

    /** The number of cars for the list's chosen values (comma-joined per field), its query and the common values. */
    public void requestCarCount(String mixKey, String backupMixKey, String common, OpenFilterParam openFilterParam) {
        Map<String, String> params = openFilterParam == null ? new HashMap<>() : openFilterParam.getQueryMap();
        if (!TextUtils.isEmpty(common)) {
            try {
                JSONObject json = new JSONObject(common);
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    params.put(key, json.optString(key));
                }
            } catch (JSONException e) {
                // not JSON: no common values
            }
        }
        params.put("mixKey", TextUtils.isEmpty(mixKey) ? (backupMixKey == null ? "" : backupMixKey) : mixKey);
        for (Map.Entry<String, List<NValue>> entry : FilterParamHelper.INSTANCE.getSelectedValues(mixKey).entrySet()) {
            StringBuilder value = new StringBuilder();
            for (NValue nValue : entry.getValue()) {
                value.append(value.length() > 0 ? "," : "").append(nValue.value);
            }
            params.put(entry.getKey(), value.toString());
        }
        if (countCall != null) {
            countCall.cancel();
        }
        countCall = ApiClient.getInstance().getService().getCarCount(params);
        countCall.enqueue(into(carCount));
    }

    private static <T> Callback<BaseResponse<T>> into(MutableLiveData<BaseResponse<T>> data) {
        return new Callback<BaseResponse<T>>() {
            @Override
            public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
                if (!call.isCanceled()) {
                    data.postValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
                if (!call.isCanceled()) {
                    data.postValue(null);
                }
            }
        };
    }

    /** Drops the rows named in deleteConditions (comma-separated field names). */
    public FilterModel applyDeleteConditions(FilterModel model, String deleteConditions) {
        if (!TextUtils.isEmpty(deleteConditions)) {
            for (String fieldName : deleteConditions.split(",")) {
                model.deleteFilterValues(fieldName.trim());
            }
        }
        return model;
    }

    /**
     * The rows, showing the list's chosen values; with none chosen and useHistory, the list starts from
     * the selection it applied last. The first row is the selected one.
     */
    public List<FilterItem> buildFilterItems(FilterModel model, String mixKey, boolean useHistory) {
        List<FilterItem> items = model.filterValues;
        if (items == null) {
            return null;
        }
        Map<String, List<NValue>> selected = FilterParamHelper.INSTANCE.getSelectedValues(mixKey);
        String history = FilterParamHelper.INSTANCE.getHistory(mixKey);
        if (selected.isEmpty() && useHistory && !TextUtils.isEmpty(history)) {
            selected.putAll(FilterParamHelper.INSTANCE.parseSelectedValues(history));
        }
        for (FilterItem item : items) {
            item.updateFilterItem(selected.get("brand".equals(item.fieldName) ? "brandId" : item.fieldName));
        }
        if (!items.isEmpty()) {
            items.get(0).selected = true;
        }
        return items;
    }

    /** Keeps the list's selection as the one it applied last. */
    public void saveHistory(String mixKey) {
        FilterParamHelper.INSTANCE.saveHistory(mixKey);
    }

    public boolean canScrollDown(RecyclerView recyclerView) {
        return recyclerView.canScrollVertically(1);
    }

    public boolean isPositionVisible(RecyclerView recyclerView, int position) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        return manager != null && position >= manager.findFirstVisibleItemPosition() && position <= manager.findLastVisibleItemPosition();
    }

    /** Scrolls the list so that the row stands at its top. */
    public void scrollToPosition(Context context, int position, RecyclerView recyclerView) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (manager != null) {
            manager.scrollToPositionWithOffset(position, 0);
        }
    }
}
