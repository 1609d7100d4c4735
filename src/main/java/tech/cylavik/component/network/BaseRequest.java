/*
 * Builds one Retrofit instance per subclass from a set of overridable hooks. The hooks supply the
 * base URL for the current EnvironmentConfig environment, converters, call adapters, interceptors,
 * DNS, event listener, certificate pins, TLS settings and timeouts. The constructor reads every
 * hook once, first through getBaseUrl and then through getCustomClient. The HTTP client is derived
 * from the shared template in OkHttpClientFactory, so any hook returning null, an empty list or a
 * non-positive timeout keeps the template's setting. Subclasses then call createService to bind
 * their API interfaces.
 */
package tech.cylavik.component.network;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.CertificatePinner;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public abstract class BaseRequest {

    protected Retrofit retrofit;

    /**
     * The hooks run inside this super constructor, before any subclass instance field is assigned.
     * An override must therefore rely only on static state or constants.
     */
    protected BaseRequest() {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(getCustomClient());
        // Retrofit tries converter factories in the order they were added, and the first one that
        // can handle a type wins.
        for (Converter.Factory converterFactory : getConverterFactory()) {
            retrofitBuilder.addConverterFactory(converterFactory);
        }
        for (CallAdapter.Factory callAdapter : getCallAdapterFactory()) {
            retrofitBuilder.addCallAdapterFactory(callAdapter);
        }
        retrofit = retrofitBuilder.build();
    }

    protected abstract String getOnlineBaseUrl();

    protected abstract String getTestBaseUrl();

    /**
     * The SIM and STUB environments use the online URL unless a subclass overrides these methods.
     */
    protected String getSimBaseUrl() {
        return getOnlineBaseUrl();
    }

    protected String getStubBaseUrl() {
        return getOnlineBaseUrl();
    }

    protected Dns getDns() {
        return null;
    }

    protected EventListener.Factory getEventListenerFactory(){
        return null;
    }


    /**
     * An unrecognised or null environment falls back to the online URL. The "cylavik.api.base"
     * system property, when set, replaces the result.
     */
    private String getBaseUrl() {
        String baseUrl;
        EnvironmentConfig.Environment environment = EnvironmentConfig.environment;

        if (environment == EnvironmentConfig.Environment.ONLINE) {
            baseUrl = getOnlineBaseUrl();
        } else if (environment == EnvironmentConfig.Environment.TEST) {
            baseUrl = getTestBaseUrl();
        } else if (environment == EnvironmentConfig.Environment.SIM) {
            baseUrl = getSimBaseUrl();
        } else if (environment == EnvironmentConfig.Environment.STUB) {
            baseUrl = getStubBaseUrl();
        } else {
            baseUrl = getOnlineBaseUrl();
        }
        return EnvironmentConfig.baseUrl(baseUrl);
    }

    /**
     * When this returns false, the client connects directly with Proxy.NO_PROXY. When it returns
     * true, the template's proxy selection is left unchanged.
     */
    protected boolean needProxy() {
        return true;
    }

    protected HashMap<String, String> pinCertificate() {
        return null;
    }

    /**
     * Each map key is a pin and its value is the host pattern passed to CertificatePinner. A host
     * that needs several pins therefore needs one entry per pin. A null or empty map yields no
     * pinner.
     */
    private CertificatePinner pinCertificateInternal() {
        HashMap<String, String> certificates = pinCertificate();
        if (certificates != null && certificates.size() > 0) {
            CertificatePinner.Builder builder = new CertificatePinner.Builder();
            Iterator iterator = certificates.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = (Map.Entry<String, String>) iterator.next();
                builder.add(entry.getValue(), entry.getKey());
            }
            return builder.build();
        }
        return null;
    }

    /**
     * Only valid after the constructor has built retrofit.
     */
    protected <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }


    //---- 以下方法提供其他retrofit的扩展, 实现这个函数并添加, 这里有个问题，顺序如何确定，需要后期去梳理一下。

    protected List<Converter.Factory> getConverterFactory() {
        return new ArrayList<>();
    }

    public List<CallAdapter.Factory> getCallAdapterFactory() {
        return new ArrayList<>();
    }

    protected List<Interceptor> getInterceptors() {
        return new ArrayList<>();
    }

    public SSLSocketFactory getSSLSocketFactory(){
        return null;
    }

    public HostnameVerifier getHostnameVerifier(){
        return null;
    }

    /**
     * The value is in seconds, and 0 or less keeps the template's timeout. For example, returning
     * 60 sets a 60 s connect timeout in place of the template's 30 s.
     */
    public long getConnectTimeout(){
        return 0;
    }
    public long getReadTimeout(){
        return 0;
    }
    public long getWriteTimeout(){
        return 0;
    }

    /**
     * newBuilder starts from the template's settings and shares its connection pool and
     * dispatcher. Each override below only replaces a setting when its hook supplies a value.
     */
    OkHttpClient getCustomClient() {

        OkHttpClient.Builder builder = OkHttpClientFactory.mTemplateClient.newBuilder();

        if (!needProxy()) {
            builder.proxy(Proxy.NO_PROXY);
        }
        // The interceptors are added as application interceptors, in list order.
        for (Interceptor interceptor : getInterceptors()) {
            builder.addInterceptor(interceptor);
        }
        if(getDns() != null){
            builder.dns(getDns());
        }
        if (getEventListenerFactory() != null){
            builder.eventListenerFactory(getEventListenerFactory());
        }
        if(pinCertificateInternal() != null){
            builder.certificatePinner(pinCertificateInternal());
        }

        if(getSSLSocketFactory() != null){
            builder.sslSocketFactory(getSSLSocketFactory());
        }

        if(getHostnameVerifier() != null){
            builder.hostnameVerifier(getHostnameVerifier());
        }
        if(getConnectTimeout() >0){
            builder.connectTimeout(getConnectTimeout(), TimeUnit.SECONDS);
        }
        if(getReadTimeout() >0){
            builder.readTimeout(getReadTimeout(), TimeUnit.SECONDS);
        }
        if(getWriteTimeout() >0){
            builder.writeTimeout(getWriteTimeout(), TimeUnit.SECONDS);
        }

        return builder.build();
    }

}
