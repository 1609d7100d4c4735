/*
 * On creation, sets the subscription layout and places a new SubscribeFragment in the id_content
 * container.
 */
package com.cylavik.biz_auctioncar.subscription;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_common.mti.MtiPageType;
import com.cylavik.biz_common.utils.MtiPage;

/**
 * Routed page that hosts a single SubscribeFragment.
 */
@Route(name = "订阅列表页", path = "/bizauctioncar/subscribe/list")
@MtiPage(mtiPageKey = "subscribe", mtiPageType = MtiPageType.SUBSCRIBE)
public class SubscribeTabActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe);

        // 创建Fragment
        SubscribeFragment fragment = new SubscribeFragment();

        // 添加Fragment到容器
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace removes any fragment already in the container, including one restored after
        // recreation, before adding the new instance.
        transaction.replace(R.id.id_content, fragment);
        // The commit is asynchronous, so the fragment is attached after onCreate returns.
        transaction.commit();
    }
}
