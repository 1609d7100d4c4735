/*
 * Shows a list of frequently asked questions inside the shared bottom dialog shell. initConfig
 * picks the content layout that initContentView binds, and initContentView wires up the list,
 * pull-to-refresh and a retry button. The shell then calls requestData, which fetches the FAQs,
 * numbers each question with dealData and hands the list to the adapter. A NoDataHolder bound into
 * the layout gets one status value before the request and a different one for each of the empty,
 * filled and failed outcomes.
 */
package com.cylavik.liveshow.ui.dialog.FrequentlyAskedQuestion;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_common.utils.ToastUtil2;
import com.cylavik.biz_common.view.RxHelper;
import com.cylavik.biz_common.view.ServerException;
import com.cylavik.biz_liveshow.R;
import com.cylavik.biz_liveshow.databinding.LayoutApplyChatListBinding;
import com.cylavik.liveshow.model.FrequentlyAskedQuestionsModel;
import com.cylavik.liveshow.ui.NoDataHolder;
import com.cylavik.liveshow.ui.dialog.LiveDialogFragment;

import utils.ListUtils;

import java.util.Collections;
import java.util.List;

import api.ApiClient;

/**
 * 功    能：常见问题列表Dialog
 */

public class FrequentlyAskedQuestionDialog extends LiveDialogFragment implements SwipeRefreshLayout.OnRefreshListener {

    private FAQRecyclerViewAdapter adapter;
    private LayoutApplyChatListBinding binding;

    private static final String TAG = "FQADialog";
    private NoDataHolder holder = new NoDataHolder();

    public FrequentlyAskedQuestionDialog(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void initContentView(View contentView) {
        // The view passed in is inflated from the setLayoutRes value in initConfig, so that
        // resource must stay the one LayoutApplyChatListBinding was generated for.
        binding = LayoutApplyChatListBinding.bind(contentView);
        adapter = new FAQRecyclerViewAdapter(getContext());
        binding.rvChatList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvChatList.setAdapter(adapter);
        binding.carSrl.setOnRefreshListener(this);
        binding.carSrl.setColorScheme(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light);
        // Retry and pull-to-refresh both rerun the full request, and requestData behaves the same
        // whatever isRefresh is.
        binding.layoutEp.tvRetry.setOnClickListener(v -> requestData(true));
        binding.setNoDataHolder(holder);
    }

    /**
     * Replaces each entry in place with a new LiveFaq. Its question is the live question prefixed
     * by the entry's 1-based position, and its answer is taken from getLiveAnswer. For example, a
     * second entry whose live question is "How to join?" becomes "2.How to join?". The list must
     * be non-null and must allow set(), and the same list is returned; an empty input returns an
     * immutable empty list instead.
     */
    public static List<FrequentlyAskedQuestionsModel.LiveFaq> dealData(List<FrequentlyAskedQuestionsModel.LiveFaq> liveFaqS) {
        if (liveFaqS.isEmpty()) {
            return Collections.emptyList();
        }
        for (int i = 0; i < liveFaqS.size(); i++) {
            String index = String.format("%s%s%s", (i + 1), ".", liveFaqS.get(i).getLiveQuestion());
            FrequentlyAskedQuestionsModel.LiveFaq liveFaq = new FrequentlyAskedQuestionsModel.LiveFaq();
            liveFaq.setQuestion(index);
            liveFaq.setAnswer(liveFaqS.get(i).getLiveAnswer());
            liveFaqS.set(i, liveFaq);
        }
        return liveFaqS;
    }

    @Override
    public void requestData(boolean isRefresh) {
        // Set before the call; each outcome below overwrites it.
        holder.status.set(23004);
        // doOnTerminate hides the activity's progress dialog after both success and error.
        ApiClient.service().getFaqs("", "")
                .doOnTerminate(this::hideProgressDialog)
                .compose(RxHelper.bindActivity(activity))
                .subscribe(new RxHelper.RequestCallback<FrequentlyAskedQuestionsModel>() {


                    private void handleFaqs(@NonNull FrequentlyAskedQuestionsModel faqs) {
                        binding.carSrl.setRefreshing(false);
                        if (ListUtils.isEmpty(faqs.liveFaqs)) {
                            holder.status.set(23001);
                        } else {
                            // Numbering is applied before the adapter receives the list, and
                            // notifyDataSetChanged redraws every row because the whole list is
                            // replaced.
                            faqs.setLiveFaqs(dealData(faqs.getLiveFaqs()));
                            adapter.setItems(faqs.liveFaqs);
                            adapter.notifyDataSetChanged();
                            holder.status.set(23003);
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull FrequentlyAskedQuestionsModel faqs) {
                        handleFaqs(faqs);
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        binding.carSrl.setRefreshing(false);
                        ToastUtil2.show(e.getMessage());
                        holder.status.set(23002);
                    }
                });
    }

    @Override
    public void initConfig(DialogConfig config) {
        config.setBackgroundRes(R.drawable.bg_dialog_question)
                .setLayoutRes(R.layout.layout_apply_chat_list)
                .setTag("faq")
                .setCloseVisible(true)
                .setTitle("常见问题解答");
    }

    @Override
    public void onRefresh() {
        requestData(true);
    }

    @Override
    public void dismiss() {
        // Hides the activity's progress dialog first so it is not left showing after this dialog
        // closes mid-request.
        activity.hideProgressDialog();
        super.dismiss();
    }
}
