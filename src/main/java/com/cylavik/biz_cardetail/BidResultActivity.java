/*
 * Bid success page: it passes the car id, refer id, result, tip and link texts from the launching
 * intent to a BidTipViewModel, and loads recommendations for the car into the embedded
 * RecommendFragment. A click on the rank refresh view sets loading to false and showTip to true,
 * then, after waitingTime milliseconds, asks the view model to fetch rank data again. Property
 * callbacks on showTip and loading respond to those changes.
 */
package com.cylavik.biz_cardetail;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.android.component.glide.GlideImageLoader;
import com.cylavik.android.component.glide.ImageRequest;
import com.cylavik.biz_cardetail.binding.BidItemBinding;
import com.cylavik.biz_cardetail.viewmodel.BidTipViewModel;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_common.recommend.RecommendFragment;

// 出价成功提示页
@Route(path = "/detail/bidResult", name = "出价成功提示页")
public class BidResultActivity extends BaseActivity implements View.OnClickListener {

    BidItemBinding binding;
    public BidTipViewModel viewModel;

    private String carId;
    private String referId;
    private RecommendFragment recommendFragment;
    /**
     * Delay before a rank refresh fetch, in milliseconds; 2000 when the intent lacks the extra.
     */
    private int waitingTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bid_result);
        viewModel = new BidTipViewModel();
        binding.setViewModel(viewModel);
        carId = getIntent().getStringExtra("carId");
        referId = getIntent().getStringExtra("refer_id");
        waitingTime = getIntent().getIntExtra("waiting time", 2000);
        String title = getIntent().getStringExtra("sequence_title");
        String tip = getIntent().getStringExtra("sequence_text");
        viewModel.bindHint(getIntent().getStringExtra("result"), carId, referId);
        viewModel.setTipAndRetry(title, tip);
        viewModel.setLinkInfo(getIntent().getStringExtra("link_text"),
                getIntent().getStringExtra("link_icon"),
                getIntent().getStringExtra("link_result"));

        // A loading animation is placed on ivArrow only when a title is present and the tip text
        // is empty.
        if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(tip)) {
            ImageRequest.ImageRequestBuilder builder = ImageRequest.builder();
            builder.setAnimate();
            builder.setPlaceholderRes(R.drawable.bid_rank_loading);
            builder.setTarget(binding.ivArrow);
            GlideImageLoader.load(this, builder.build());
        }

        // The layout must hold a RecommendFragment with this id; it is then set up for bid result
        // recommendations for this car.
        recommendFragment = (RecommendFragment) getSupportFragmentManager().findFragmentById(R.id.recommend_fragment);
        recommendFragment.setRecommendType("bid_result_recommend");
        recommendFragment.loadUrl(carId);

        // The callbacks are registered after the initial bindings above, so they see only later
        // changes.
        viewModel.showTip.addOnPropertyChangedCallback(new BidResultLoadingCallback(this));
        viewModel.loading.addOnPropertyChangedCallback(new BidResultRefreshCallback(this));
        binding.ivIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sdv_rank_refresh) {
            // Without a car id the click does nothing.
            if (!TextUtils.isEmpty(carId)) {
                // Both flags change at once and fire the registered callbacks; only the fetch
                // waits waitingTime ms on a Handler for the current thread.
                viewModel.loading.set(false);
                viewModel.showTip.set(true);
                // 延迟后重新获取排名
                new Handler().postDelayed(() -> viewModel.fetchRankData(carId), waitingTime);
            }
        }
    }

}
