/*
 * Requests the hot-search word list from the API service and publishes the answer through LiveData
 * for the page to observe. Each call to load sends a new request, and its response or failure sets
 * a new value.
 */
package hotsearch;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cylavik.cspsdk.api.ApiService;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.model.HotWordModel;
import com.cylavik.cspsdk.network.base.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The hot-search words of the hot-search page; a failed request gives null. */
public class HotSearchViewModel extends ViewModel {

    private final MutableLiveData<BaseResponse<HotWordModel>> result = new MutableLiveData<>();

    public LiveData<BaseResponse<HotWordModel>> getResult() {
        return result;
    }

    public void load() {
        ApiService service = ComponentHolder.getComponent().getApiService();
        service.getHotSearchList().enqueue(new Callback<BaseResponse<HotWordModel>>() {
            @Override
            public void onResponse(Call<BaseResponse<HotWordModel>> call, Response<BaseResponse<HotWordModel>> response) {
                BaseResponse<HotWordModel> body = response.body();
                // A missing body, such as from an HTTP error, or a code other than 0 is published
                // as null, the same as a network failure, so observers only have to check for
                // null.
                result.setValue(body != null && body.code == 0 ? body : null);
            }

            @Override
            public void onFailure(Call<BaseResponse<HotWordModel>> call, Throwable t) {
                result.setValue(null);
            }
        });
    }
}
