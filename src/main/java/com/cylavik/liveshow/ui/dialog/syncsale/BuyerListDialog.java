/*
 * Shows the paged list of online buyers for the view model's current scene, with pull-to-refresh,
 * load-more and a retry action. refresh resets to page 1 and keeps load-more off until a non-empty
 * first page arrives. Load-more increments currentPageNum before requesting and reverses the
 * increment on error, so the same page is retried. Every successful response updates the title
 * with the server's total. Refresh outcomes are reported through the NoDataHolder status.
 */
package com.cylavik.liveshow.ui.dialog.syncsale;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_common.utils.ToastUtil2;
import com.cylavik.biz_common.view.RxHelper;
import com.cylavik.biz_common.view.ServerException;
import com.cylavik.biz_liveshow.R;
import com.cylavik.biz_liveshow.databinding.DialogBuyerListBinding;
import com.cylavik.liveshow.model.SaleListModel;
import com.cylavik.liveshow.ui.NoDataHolder;
import com.cylavik.liveshow.ui.dialog.LiveDialogFragment;
import com.cylavik.liveshow.viewmodel.LiveStreamViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tencent.matrix.trace.core.AppMethodBeat;

import util.CollectionUtils;

import java.lang.ref.WeakReference;

import api.ApiClient;

public class BuyerListDialog extends LiveDialogFragment implements View.OnClickListener {
    private DialogBuyerListBinding binding;
    private BuyerListAdapter adapter;
    /**
     * Held weakly; each request reads the scene id from it and stops early once it has been
     * collected.
     */
    WeakReference<LiveStreamViewModel> viewModelWeakReference;

    /**
     * Page number starting at 1, sent as a string together with a page size of 10.
     */
    private int currentPageNum = 1;
    private NoDataHolder holder;

    public BuyerListDialog(BaseActivity activity, LiveStreamViewModel viewModel) {
        super(activity);
        AppMethodBeat.i(72285);
        viewModelWeakReference = new WeakReference<>(viewModel);
        holder = new NoDataHolder();
        AppMethodBeat.o(72285);
    }

    @Override
    public void initConfig(DialogConfig config) {
        AppMethodBeat.i(72290);
        config.setBackgroundRes(R.drawable.bg_dialog_car_source)
                .setLayoutRes(R.layout.dialog_buyer_list)
                .setTag("buyer_list")
                .setCloseVisible(true)
                .setTitle("在线买家");
        AppMethodBeat.o(72290);
    }

    @Override
    public void initContentView(View contentView) {
        AppMethodBeat.i(72286);
        binding = DialogBuyerListBinding.bind(contentView);
        // The holder text is set only here; later requests change just its status.
        holder.text.set("暂无买家数据");
        binding.setNoDataHolder(holder);

        binding.rvBuyerList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Disabling change animations keeps notifyItemChanged, which runs when an operation dialog
        // closes, from cross-fading the row.
        if (binding.rvBuyerList.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) binding.rvBuyerList.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        adapter = new BuyerListAdapter(getContext(), viewModelWeakReference.get());
        binding.rvBuyerList.setAdapter(adapter);
        binding.buyerSr.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.buyerSr.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.buyerSr.setOnRefreshListener(refreshLayout -> {
            AppMethodBeat.i(72292);
            refresh();
            AppMethodBeat.o(72292);
        });
        // The page number is incremented first so requestNet asks for the next page; onError
        // decrements it again.
        binding.buyerSr.setOnLoadMoreListener(refreshLayout -> {
            currentPageNum++;
            requestNet(false);
        });

        binding.layoutEp.tvRetry.setOnClickListener(this);
        if (tvTitle != null){
            tvTitle.setTextSize(20);
        }
        AppMethodBeat.o(72286);
    }

    private void refresh() {
        AppMethodBeat.i(72288);
        currentPageNum = 1;
        // Load-more stays off until the first page succeeds with items, so no later page can be
        // requested in the meantime.
        binding.buyerSr.setEnableLoadMore(false);
        requestNet(true);
        AppMethodBeat.o(72288);
    }

    @Override
    public void onClick(View v) {
        AppMethodBeat.i(72291);
        if (v.getId() == R.id.tv_retry) {
            refresh();
        }
        AppMethodBeat.o(72291);
    }

    @Override
    public void requestData(boolean showLoading) {
        AppMethodBeat.i(72287);
        refresh();
        AppMethodBeat.o(72287);
    }

    private void requestNet(final boolean isRefresh) {
        AppMethodBeat.i(72289);
        if (isRefresh) {
            // Only a refresh changes the holder status before the request; load-more leaves the
            // shown list state alone.
            holder.status.set(23004);
        }
        LiveStreamViewModel viewModel = viewModelWeakReference.get();
        // When the view model is gone, the holder gets the same status as an empty first page and
        // no request is made.
        if (viewModel == null) {
            holder.status.set(23001);
            AppMethodBeat.o(72289);
            return;
        }

        // The first argument is sent empty, and the page number and page size are sent as strings.
        ApiClient.getInstance().getBuyerList("", viewModel.getSceneId(), currentPageNum + "", "10")
                .compose(RxHelper.transformer(activity))
                .subscribe(new RxHelper.RequestCallback<SaleListModel>() {
                    @Override
                    public void onSuccess(@NonNull SaleListModel saleListModel) {
                        AppMethodBeat.i(72284);
                        onListLoaded(saleListModel);
                        AppMethodBeat.o(72284);
                    }

                    public void onListLoaded(@NonNull SaleListModel saleListModel) {
                        AppMethodBeat.i(72282);
                        if (isRefresh) {
                            binding.buyerSr.finishRefresh();

                            // An empty first page sets only the status; the adapter's items are
                            // not replaced.
                            if (CollectionUtils.isEmpty(saleListModel.list)) {
                                holder.status.set(23001);
                            } else {
                                adapter.setItems(saleListModel.list);
                                adapter.notifyDataSetChanged();
                                holder.status.set(23003);
                                binding.buyerSr.setEnableLoadMore(true);
                            }
                        } else {
                            binding.buyerSr.finishLoadMore();

                            if (CollectionUtils.isEmpty(saleListModel.list)) {
                                // An empty later page is taken as the end of the list, so
                                // load-more is turned off.
                                binding.buyerSr.setEnableLoadMore(false);
                            } else {
                                adapter.addItems(saleListModel.list);
                                adapter.notifyDataSetChanged();
                            }
                        }

                        // The count in the title comes from the server's total, not from the
                        // number of items loaded.
                        changeTitle("在线买家（" + saleListModel.total + "）");
                        AppMethodBeat.o(72282);
                    }

                    @Override
                    public void onError(ServerException exception) {
                        AppMethodBeat.i(72283);
                        if (isRefresh) {
                            binding.buyerSr.finishRefresh(false);
                            holder.status.set(23002);
                        } else {
                            binding.buyerSr.finishLoadMore(false);
                            // Reverses the increment from the load-more listener so the next
                            // attempt asks for the same page.
                            currentPageNum--;
                            ToastUtil2.show("数据加载失败，请稍后再试");
                        }
                        AppMethodBeat.o(72283);
                    }
                });
        AppMethodBeat.o(72289);
    }
}
