package com.torsavex.wuxian.saas.network;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONException;
import com.torsavex.awesome.network.fastjson.BaseResponse;

import fr.l_2;
import fr.o_2;
import fr.p_2;
import fr.q_2;

import java.io.IOException;

import retrofit2.HttpException;

public class RXLifeCycleUtil {

    /**
     * 绑定事件来取消RXJAVA
     *
     * @param lifecycle 生命周期实现
     */
    public static <T> p_2<T, T> bindUntilTransformer(final RXLifeCycleInterface lifecycle) {
        return new p_2<T, T>() {
            @NonNull
            @Override
            public o_2<T> apply(@NonNull l_2<T> upstream) {
                // This uses the default stop point from bindUntil, not a specific event.
                return upstream.i(lifecycle.bindUntil());
            }
        };
    }

    /**
     * 线程切换并绑定生命周期停止,取出BaseResponse中的数据
     *
     * @return 转换器
     */
    public static <T> p_2<BaseResponse<T>, T> httpRequestCompose(final RXLifeCycleInterface lifecycle) {
        return new p_2<BaseResponse<T>, T>() {
            @NonNull
            @Override
            public o_2<T> apply(@NonNull l_2<BaseResponse<T>> upstream) {
                // The thread switch runs before the lifecycle binding.
                return convert(upstream, true)
                        .i(lifecycle.bindUntil());
            }
        };
    }

    public static <T> p_2<T, T> threadTransformer() {
        return new p_2<T, T>() {
            @NonNull
            @Override
            public o_2<T> apply(@NonNull l_2<T> upstream) {
                return upstream.N(mr.a_2.b()).B(er.b.c());
            }
        };
    }

    /**
     * 将服务器返回的Response中code == 0的数据取出，其余情况及异常统一转换为ServerException
     */
    public static <T> l_2<T> convert(l_2<BaseResponse<T>> observable, boolean isAutoThreadTransformer) {
        if (isAutoThreadTransformer) {
            // Skipped when the caller manages threads itself.
            observable = observable.i(RXLifeCycleUtil.<BaseResponse<T>>threadTransformer());
        }
        return observable.q(response -> {
            // Only code 0 counts as success. Every other code becomes a ServerException that keeps
            // the server code, data and prefixed message.
            if (response.code == 0) {
                return l_2.y(response.data);
            }
            return l_2.o(new ServerException(response.code, response.data, "提示:" + response.message));
        }).D(throwable -> {
            // Local codes: -2 for a JSON parse failure, -1 for an IO failure, -999 for anything
            // else. HTTP failures carry their status code. A ServerException passes through
            // unchanged, so the server code and message built above survive this step.
            ServerException exception;
            if (throwable instanceof JSONException) {
                exception = new ServerException(-2, throwable.getMessage());
            } else if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                int httpCode = httpException.code();
                exception = new ServerException(httpCode, "Http 错误: " + httpCode + ",message:" + throwable.getMessage());
            } else if (throwable instanceof IOException) {
                exception = new ServerException(-1, "网络错误: " + throwable.getClass().getSimpleName() + " " + throwable.getMessage());
            } else if (throwable instanceof ServerException) {
                exception = (ServerException) throwable;
            } else {
                exception = new ServerException(-999, throwable.getClass().getSimpleName() + " " + throwable.getMessage());
            }
            return l_2.o(exception);
        });
    }

    public static abstract class CommonObserver<T> implements q_2<T> {
        public abstract void success(@NonNull T data);

        public abstract void error(ServerException e);

        /**
         * The subscription handle is not kept, so this observer cannot cancel itself and stopping
         * depends on the lifecycle binding.
         */
        @Override
        public void onSubscribe(@NonNull io.reactivex.rxjava3.disposables.b observer) {
        }

        @Override
        public void onNext(@NonNull T value) {
            success(value);
        }

        @Override
        public void onError(@NonNull Throwable e) {
            // Only streams built by convert or httpRequestCompose guarantee a ServerException
            // here. Any other throwable makes this cast throw.
            error((ServerException) e);
        }

        @Override
        public void onComplete() {

        }
    }
}
