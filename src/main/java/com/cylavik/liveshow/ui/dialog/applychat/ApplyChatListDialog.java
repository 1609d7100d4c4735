/*
 * Dialog listing buyers queued for a voice connection in a room. initContentView builds the
 * adapter, hands it the callback stored by setChatCallback, and hooks both swipe-refresh and the
 * retry button to requestData(true). requestData asks LiveSdkManager for the connection list of
 * the room given to setParam. Its callback drives the NoDataHolder status and text, which the
 * layout observes, and fills the adapter. setParam and setChatCallback therefore have to be called
 * before the content view is built and data is requested.
 */
package com.cylavik.liveshow.ui.dialog.applychat;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_common.utils.ToastUtil2;
import com.cylavik.biz_liveshow.R;
import com.cylavik.biz_liveshow.databinding.LayoutApplyChatListBinding;
import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.imsdk.live.LiveSdkManager;
import com.cylavik.im.model.remote.bean.QueryVoiceConnBean;
import com.cylavik.liveshow.model.ApplyChatData;
import com.cylavik.liveshow.ui.NoDataHolder;
import com.cylavik.liveshow.ui.dialog.LiveDialogFragment;
import com.cylavik.liveshow.viewmodel.LiveStreamViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import app.ui.ActivityTracker;

/**
 * 申请连麦列表
 */
public class ApplyChatListDialog extends LiveDialogFragment implements SwipeRefreshLayout.OnRefreshListener {
    private LayoutApplyChatListBinding binding;
    private ApplyChatListAdapter adapter;
    /**
     * Copied into the adapter only in initContentView, so a later setChatCallback does not reach
     * an adapter that already exists.
     */
    private ApplyChatListAdapter.ChatCallback chatCallback;
    private String roomId;
    /**
     * Takes the host from ActivityTracker's top activity, cast to BaseActivity.
     */
    public ApplyChatListDialog() {
        super((BaseActivity) ActivityTracker.getInstance().getTopActivity());
        AppMethodBeat.i(72185);
        AppMethodBeat.o(72185);
    }

    /**
     * Status and text are observed by the layout's no-data view, and requestData moves the status
     * between 23004, 23003, 23001 and 23002.
     */
    private NoDataHolder holder = new NoDataHolder();
    private LiveStreamViewModel mViewModel;

    @Override
    public void initConfig(DialogConfig config) {
        AppMethodBeat.i(72189);
        config.setBackgroundRes(R.drawable.bg_dialog_car_source)
                .setLayoutRes(R.layout.layout_apply_chat_list)
                .setTag("chat")
                .setCloseVisible(true)
                .setTitle("排队买家");
        AppMethodBeat.o(72189);
    }

    @Override
    public void initContentView(View contentView) {
        AppMethodBeat.i(72187);
        binding = LayoutApplyChatListBinding.bind(contentView);
        adapter = new ApplyChatListAdapter(getContext());
        adapter.setChatCallback(chatCallback);
        binding.rvChatList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvChatList.setAdapter(adapter);

        binding.carSrl.setOnRefreshListener(this);
        binding.carSrl.setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light);
        binding.setNoDataHolder(holder);
        // Retry from the empty or error view reloads as a refresh, so the reply also stops the
        // swipe spinner.
        binding.layoutEp.tvRetry.setOnClickListener(view -> {
            AppMethodBeat.i(72191);
            requestData(true);
            AppMethodBeat.o(72191);
        });
        AppMethodBeat.o(72187);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(72190);
        requestData(true);
        AppMethodBeat.o(72190);
    }

    @Override
    public void requestData(boolean refresh) {
        AppMethodBeat.i(72188);
        // Set to 23004 before every request, whether or not it is a refresh.
        holder.status.set(23004);
        LiveSdkManager.getInstance().businessQueryVoiceConnList(roomId, new RemoteApiCallback<QueryVoiceConnBean>() {
            @Override
            public void onSuccess(QueryVoiceConnBean result) {
                AppMethodBeat.i(72184);
                onResult(result);
                AppMethodBeat.o(72184);
            }

            // Plain helper called from onSuccess. A null result, a null connList or an empty list
            // all fall through to the empty-state branch.
            public void onResult(QueryVoiceConnBean result) {
                AppMethodBeat.i(72182);
                // Only refresh calls clear the spinner, and a non-refresh load leaves carSrl as it
                // is.
                if (refresh) {
                    binding.carSrl.setRefreshing(false);
                }
                if (result != null && result.connList != null && !result.connList.isEmpty()) {
                    holder.status.set(23003);
                    // ApplyChatData converts the raw connection list into adapter items, and the
                    // whole list is replaced, not appended to.
                    adapter.setItems(new ApplyChatData().convertData(result.connList));
                    adapter.notifyDataSetChanged();
                } else {
                    holder.text.set("没有客户申请连麦");
                    holder.status.set(23001);
                }
                AppMethodBeat.o(72182);

            }

            @Override
            public void onFailure(int code, String msg) {
                AppMethodBeat.i(72183);
                if (refresh) {
                    binding.carSrl.setRefreshing(false);
                }
                holder.text.set("网络异常，请重试");
                holder.status.set(23002);
                // The server message is also shown as a toast, besides the error state.
                ToastUtil2.show(msg);
                AppMethodBeat.o(72183);

            }
        });
        AppMethodBeat.o(72188);
    }

    public void setChatCallback(ApplyChatListAdapter.ChatCallback chatCallback) {
        this.chatCallback = chatCallback;
    }

    public void setParam(String roomId) {
        this.roomId = roomId;
    }

    public ApplyChatListDialog(BaseActivity activity) {
        super(activity);
        AppMethodBeat.i(72186);
        // This constructor also obtains a LiveStreamViewModel scoped to the given activity.
        mViewModel = new ViewModelProvider(activity).get(LiveStreamViewModel.class);
        AppMethodBeat.o(72186);
    }
}
