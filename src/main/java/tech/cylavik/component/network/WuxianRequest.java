/*
 * Configures BaseRequest for one backend with fixed online and test base URLs, a FastJson
 * converter, a single PushWuxainInterceptor and the TecentHttpDNS resolver.
 */
package tech.cylavik.component.network;

import com.alibaba.fastjson.parser.Feature;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;
import okhttp3.Interceptor;

import retrofit2.Converter;
import com.jalvaro.FastJsonConverterFactory;

import tech.cylavik.component.push.network.PushWuxainInterceptor;

public abstract class WuxianRequest extends BaseRequest {

    private final String BASE_URL_ONLINE = "https://online.example";
    private final String BASE_URL_TEST = "https://test.example";

    @Override
    protected String getOnlineBaseUrl() {
        return BASE_URL_ONLINE;
    }

    @Override
    protected String getTestBaseUrl() {
        return BASE_URL_TEST;
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        List<Converter.Factory> factoryList = new ArrayList<>();
        // InitStringFieldAsEmpty makes FastJson leave String fields that are missing from the JSON
        // as an empty string instead of null.
        Feature[] sFeatures = new Feature[]{Feature.InitStringFieldAsEmpty};
        FastJsonConverterFactory factory = FastJsonConverterFactory.create().setParserFeatures(sFeatures);
        factoryList.add(factory);
        return factoryList;
    }

    @Override
    protected List<Interceptor> getInterceptors() {
        // Each call returns a new list and new objects, so callers share no instances between
        // calls.
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new PushWuxainInterceptor());
        return interceptors;
    }

    @Override
    protected Dns getDns() {
        return new TecentHttpDNS();
    }
}
