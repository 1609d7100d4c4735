package api;

import com.cylavik.cspsdk.network.base.CylavikNetApi;
import com.cylavik.liveshow.model.ObraVikItem;
import com.cylavik.liveshow.model.VinInfoModel;

import io.reactivex.Observable;
import tech.cylavik.component.network.fastjson.BaseResponse;

/**
 * Client of the live-room server calls, on the app's common network setup.
 */
public class ApiClient extends CylavikNetApi {
    private final LiveApiService service;

    private ApiClient() {
        service = createService(LiveApiService.class);
    }

    private static class InstanceHolder {
        static final ApiClient instance = new ApiClient();
    }

    public static ApiClient getInstance() {
        return InstanceHolder.instance;
    }

    public static LiveApiService service() {
        return getInstance().service;
    }

    public Observable<BaseResponse<ObraVikItem>> getCheckCarInfo(String roomId, String dealerId) {
        return service.getCheckCarInfo(roomId, dealerId);
    }

    public Observable<BaseResponse<VinInfoModel>> getVinInfo(String clueId) {
        return service.getVinInfo(clueId);
    }
}
