/*
 * Declares a presenter and view pair. The presenter is bound to a BaseView and released from it,
 * and it reports whether it is bound. The view takes loading, error, finish and retry callbacks.
 */
package com.cylavik.im.dealersdk.contract;

import com.cylavik.im.ui.base.BasePresenter;
import com.cylavik.im.ui.base.BaseView;

public interface LocationContract {
    interface Presenter extends BasePresenter {
        /**
         * Takes the generic BaseView, so an implementation has to cast it to View before calling
         * the loading or error callbacks.
         */
        @Override
        void attachView(BaseView view);

        @Override
        void detachView();

        /**
         * Reports whether a view is currently bound, that is, between attachView and detachView.
         */
        boolean isAttached();

    }

    interface View extends BaseView {

        /**
         * 展示正在加载
         */
        void showLoading(boolean keepTopModal, boolean isCacelable);

        /**
         * 错误信息提示
         *
         * @param msg
         * @param isEmpty ：页面数据是否为空，false：已显示部分内容，true：整个页面数据为空
         */
        void showError(String msg, boolean isEmpty);

        /**
         * 结束加载或刷新
         */
        void finishLoading();


        /**
         * 重试加载，比如重试加载中，加载重试框等的关闭
         */
        void retryLoading();
    }
}
