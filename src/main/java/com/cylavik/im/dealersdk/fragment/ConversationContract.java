/*
 * Declares the presenter and view pair for a conversation list screen. The presenter is bound to a
 * BaseView and released from it, and it reports whether it is bound. The view receives list
 * updates, an empty-list tip, load-more indicators, a warning bar, and avatar, list and status bar
 * refreshes. It also keeps the common loading, error and retry callbacks.
 */
package com.cylavik.im.dealersdk.fragment;

import com.cylavik.im.model.entity.UserEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.ui.base.BasePresenter;
import com.cylavik.im.ui.base.BaseView;

import java.util.List;

/**
 * Description
 *  展示会话列表界面Contract
 */

public interface ConversationContract {
    interface Presenter extends BasePresenter {

        /**
         * Takes the generic BaseView, so the View methods below are reached only after casting.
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

    /**
     * refreshUI is the only callback here that returns a value, a long.
     */
    interface View extends BaseView {

        /**
         * 展示加载弹框
         * @param keepTopModal 是否保持顶层弹框
         * @param isCacelable 加载弹框是否可取消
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

        /**
         * update会话列表信息
         * @param conversationEntities
         */
        void updateConvList(List<ConversationEntity> conversationEntities);

        /**
         * 刷新
         */
        long refreshUI();

        /**
         * 会话列表为空
         */
        void showNoConvTips();

        /**
         * 加载中 loading ...
         */
        void showLoadingMore();

        /**
         * 隐藏加载中布局
         */
        void hideLoadingMore();

        /**
         *  展示警告条
         */
        void showWarningBar();

        /**
         *  刷新头像信息
         * @param userEntity
         */
        void refreshAvatar(UserEntity userEntity);

        /**
         *  恢复会话列表
         */
        void recoverConvList();

        /**
         *  刷新状态栏
         * @param needShow 是否展示
         */
        void updateStatusBar(boolean needShow);
    }
}
