/*
 * Sends a contract's title and document link to an address the user gives, as a form POST through
 * Retrofit. getInstance returns one shared repository, whose Service proxy comes from the base
 * class's createService. Responses are parsed with FastJson and wrapped in RxJava 2 Observables by
 * the factories returned below. Which of the two base URLs is used is decided outside this class.
 */
package contract;

import com.jalvaro.FastJsonConverterFactory;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import tech.cylavik.component.network.BaseRequest;
import tech.cylavik.component.network.fastjson.BaseResponse;

/**
 * 合同: sends a contract (its title and document link) to the address the user gives, through the
 * app's API server.
 */
public class ContractRepo extends BaseRequest {

    /**
     * Volatile, so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile ContractRepo instance;

    private final Service service = createService(Service.class);

    public static ContractRepo getInstance() {
        if (instance == null) {
            synchronized (ContractRepo.class) {
                if (instance == null) {
                    instance = new ContractRepo();
                }
            }
        }
        return instance;
    }

    /**
     * Nothing is sent until the Observable is subscribed. The address goes out as the "email" form
     * field.
     */
    public Observable<BaseResponse<Object>> sendContract(String title, String url, String address) {
        return service.sendContract(title, url, address);
    }

    @Override
    protected String getOnlineBaseUrl() {
        return "https://api.auction.example";
    }

    @Override
    protected String getTestBaseUrl() {
        return "https://apitest.auction.example";
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        List<Converter.Factory> factories = new ArrayList<>();
        factories.add(FastJsonConverterFactory.create());
        return factories;
    }

    @Override
    public List<CallAdapter.Factory> getCallAdapterFactory() {
        List<CallAdapter.Factory> factories = new ArrayList<>();
        factories.add(RxJava2CallAdapterFactory.create());
        return factories;
    }

    interface Service {
        @FormUrlEncoded
        @POST("/apicenter/contract/send")
        Observable<BaseResponse<Object>> sendContract(@Field("title") String title, @Field("url") String url,
                                                      @Field("email") String address);
    }
}
