/*
 * Retrofit CallAdapter factory that picks one of the three LiveData adapters in this package from
 * each service method's declared return type. Return types that are not LiveData are declined with
 * null so that Retrofit can try other factories, and LiveData must be parameterized. The raw class
 * of the type argument chooses the adapter: BaseArrayResponse and BaseResponse get their wrapper
 * adapters and must themselves be parameterized, and anything else goes to EntityCallAdapter.
 */
package com.cylavik.cspsdk.network.calladapter;

import androidx.lifecycle.LiveData;

import com.cylavik.cspsdk.network.base.BaseArrayResponse;
import com.cylavik.cspsdk.network.base.BaseResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * LiveData的解析工厂，具体的转换任务，应该由该类去处理
 */
public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {
    /**
     * Private, so instances come only through create().
     */
    private LiveDataCallAdapterFactory() {
    }

    public static LiveDataCallAdapterFactory create() {
        return new LiveDataCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations,
                                 Retrofit retrofit) {
        // only handle LiveData return types, which must be a `ParameterizedType`,
        // and then proceed to get the required type
        if (getRawType(returnType) != LiveData.class) {
            // Null tells Retrofit this factory cannot handle the type, and Retrofit moves on to
            // the next registered factory.
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(
                    "Response must be parametrized"
                            + " as LiveData<Resource> or LiveData<? extends Resource>");
        }
        // getParameterUpperBound resolves a wildcard, so LiveData<? extends BaseResponse<User>>
        // yields BaseResponse<User>.
        Type responseObjectType = getParameterUpperBound(0, (ParameterizedType) returnType);

        // here we can check now if the `responseObjectType` is `BaseArrayResponse` or `BaseResponse`
        if (getRawType(responseObjectType) == BaseArrayResponse.class) {
            if (!(responseObjectType instanceof ParameterizedType)) {
                throw new IllegalStateException("Response must be parametrized"
                        + " as LiveData<Response<Resource>>"
                        + " or LiveData<Response<? extends Resource>>");
            }
            return new BaseArrayResponseCallAdapter<Object>(responseObjectType);
        } else if (getRawType(responseObjectType) == BaseResponse.class) {
            if (!(responseObjectType instanceof ParameterizedType)) {
                throw new IllegalStateException("Response must be parametrized"
                        + " as LiveData<Response<Resource>>"
                        + " or LiveData<Response<? extends Resource>>");
            }
            return new BaseResponseCallAdapter<Object>(responseObjectType);
        } else {
            // Example: LiveData<UserInfo> lands here, and UserInfo is passed on as the response
            // type.
            return new EntityCallAdapter<Object>(responseObjectType);
        }
    }

}
