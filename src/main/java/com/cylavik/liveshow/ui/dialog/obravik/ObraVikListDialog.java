/*
 * Dialog showing a room's car sources, with keyword search, explaining a car to the live room, and
 * choosing a car locally. setParams supplies the room, store, user, current clue id, mode and
 * listener before initContentView builds the adapter from them. requestData loads the list, keeps
 * the unfiltered copy in oriListData and rebuilds rows with ObraVikListResult.getConvertData; the
 * search watcher repeats that rebuild on filtered data. explain calls the server and moves the car
 * to the top, while changeCar only updates the local choice and choiceClueId. onDismiss passes
 * that choice to OnLocalCarChangeListener and disposes the explain request.
 */
package com.cylavik.liveshow.ui.dialog.obravik;

import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_common.utils.ToastUtil2;
import com.cylavik.biz_common.view.RxHelper;
import com.cylavik.biz_common.view.ServerException;
import com.cylavik.biz_liveshow.R;
import com.cylavik.biz_liveshow.databinding.LayoutApplyChatListBinding;
import com.cylavik.liveshow.model.ObraVikItem;
import com.cylavik.liveshow.model.ObraVikListResult;
import com.cylavik.liveshow.ui.NoDataHolder;
import com.cylavik.liveshow.ui.dialog.LiveDialogFragment;
import com.cylavik.liveshow.utils.ArrayUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import util.CollectionUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

import events.CarSourceEvent;

import api.ApiClient;

import search.SearchUtils;
import widget.SimpleTextWatcher;

/**
 * 查看车源列表
 */
public class ObraVikListDialog extends LiveDialogFragment implements ObraVikItemDelegate.ExplainClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Reuses the apply-chat list layout, with search switched on through setNeedSearch.
     */
    private LayoutApplyChatListBinding binding;
    private ObraVikListAdapter adapter;
    /**
     * Time of the last accepted explain click in milliseconds, used for the one-second debounce.
     */
    private long clickTime = 0;
    /**
     * Latest explain request, disposed in onDismiss.
     */
    private Disposable disposable;
    private NoDataHolder holder = new NoDataHolder();
    /**
     * True when a search leaves no rows; bound to the layout as its no-search-result flag.
     */
    private ObservableBoolean noObraVikData = new ObservableBoolean(false);
    /**
     * Unfiltered list from the last non-empty reply. Search always filters this copy and not the
     * adapter rows, and it is null until the first such reply.
     */
    private List<ObraVikItem> oriListData;
    private OnLocalCarChangeListener onLocalCarChangeListener;
    String roomId;
    String storeId;
    String uid;
    /**
     * Clue id of the chosen car. It is passed to getConvertData whenever rows are rebuilt, and
     * changeCar updates it.
     */
    String choiceClueId;
    /**
     * mode
     * 0：切换车源后不关闭弹窗
     * 大于0：切换车源后dismiss
     **/
    private int mode = 0;

    public ObraVikListDialog(BaseActivity activity) {
        super(activity);
        AppMethodBeat.i(72215);
        AppMethodBeat.o(72215);
    }

    @Override
    public void initConfig(DialogConfig config) {
        AppMethodBeat.i(72219);
        config.setBackgroundRes(R.drawable.bg_dialog_car_source)
                .setLayoutRes(R.layout.layout_apply_chat_list)
                .setTag("car_source")
                .setCloseVisible(true)
                .setTitle("带看车源");
        AppMethodBeat.o(72219);
    }

    @Override
    public void initContentView(View contentView) {
        AppMethodBeat.i(72216);
        binding = LayoutApplyChatListBinding.bind(contentView);
        // mode and the tracking values are read only here, so setParams must come first.
        adapter = new ObraVikListAdapter(getContext(), mode);
        // roomId is passed as the bizId tracking value.
        adapter.setTrackingParams(storeId, uid, roomId);
        adapter.setExplainClickListener(this);
        binding.rvChatList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvChatList.setAdapter(adapter);
        binding.carSrl.setOnRefreshListener(this);
        binding.carSrl.setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light);
        binding.layoutEp.tvRetry.setOnClickListener(view -> {
            AppMethodBeat.i(72227);
            requestData(true);
            AppMethodBeat.o(72227);

        });
        binding.setNoDataHolder(holder);
        binding.setNeedSearch(true);
        binding.setNoSearchData(noObraVikData);
        // Each text change rebuilds the rows from oriListData, and setText calls from tvClear and
        // requestData(true) go through this watcher too.
        binding.etObraVik.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                AppMethodBeat.i(72211);
                String newKeyword = editable.toString();
                refreshListDataBySearchKeyword(newKeyword);
                AppMethodBeat.o(72211);
            }
        });
        binding.tvClear.setOnClickListener(view -> {
            AppMethodBeat.i(72226);
            binding.etObraVik.setText("");
            AppMethodBeat.o(72226);
        });
        AppMethodBeat.o(72216);
    }

    private void refreshListDataBySearchKeyword(String newKeyword) {
        AppMethodBeat.i(72217);
        // Scrolls to the top first, so the filtered result starts in view.
        binding.rvChatList.scrollToPosition(0);
        if (adapter == null) {
            noObraVikData.set(true);
            AppMethodBeat.o(72217);
            return;
        }
        // Rows are rebuilt from the original list every time, so deleting characters widens the
        // result again.
        List<Object> convertBean = ObraVikListResult.getConvertData(SearchUtils.filterByKeyword(oriListData, newKeyword), mode, choiceClueId);
        if (CollectionUtils.isEmpty(convertBean)) {
            noObraVikData.set(true);
        } else {
            noObraVikData.set(false);
        }
        adapter.setItems(convertBean);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(72217);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        AppMethodBeat.i(72222);
        super.onDismiss(dialog);
        // Reports the chosen car, which may be null, on every dismiss, including the one changeCar
        // triggers when mode is above 0.
        if(onLocalCarChangeListener!=null && adapter!=null){
            onLocalCarChangeListener.isChange(adapter.getLocalChoiceObraVikItem());
        }
        if (disposable != null) {
            disposable.dispose();
        }
        AppMethodBeat.o(72222);
    }

    @Override
    public void explain(ObraVikItem clickItem, int clickPosition) {
        AppMethodBeat.i(72220);
        // Ignores clicks within 1000 ms of the last accepted one. For example, clicks at 5000 and
        // 5600 ms give 600 < 1000, so the second click is dropped.
        if ((System.currentTimeMillis() - clickTime) < 1000) {
            AppMethodBeat.o(72220);
            return;
        }
        clickTime = System.currentTimeMillis();
        showProgressDialog();
        // The car is identified to the server by clueId, together with storeId and roomId.
        disposable = ApiClient.getInstance().explainCar(storeId, roomId, clickItem.clueId)
                .compose(RxHelper.schedulers())
                .subscribe(addLoveResult -> {
                    AppMethodBeat.i(72225);
                    hideProgressDialog();

                    // The explained car is posted on EventBus before the list is reordered.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new CarSourceEvent(clickItem));
                    // changeItemToZero leaves the list unchanged if the list has shrunk below
                    // clickPosition.
                    adapter.changeItemToZero(clickItem, clickPosition);
                    binding.rvChatList.scrollToPosition(0);
                    AppMethodBeat.o(72225);
                }, throwable -> {
                    AppMethodBeat.i(72224);
                    hideProgressDialog();
                    ToastUtil2.show("切换车源失败");
                    AppMethodBeat.o(72224);
                });
        AppMethodBeat.o(72220);
    }

    @Override
    public void changeCar(ObraVikItem selectItem, int clickPosition) {
        AppMethodBeat.i(72221);
        // Only local state changes here; unlike explain, no request is sent.
        adapter.changeLocalCarItem(selectItem, clickPosition);
        binding.rvChatList.scrollToPosition(0);
        // Stored so that later searches and reloads keep this car marked as chosen through
        // getConvertData.
        choiceClueId = selectItem.clueId;
        // Following the mode rule above, any positive mode closes the dialog, which then reports
        // the choice in onDismiss.
        if(mode > 0){
            dismiss();
        }
        AppMethodBeat.o(72221);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(72223);
        requestData(true);
        AppMethodBeat.o(72223);
    }

    @Override
    public void requestData(boolean refresh) {
        AppMethodBeat.i(72218);
        // A first load shows status 23004. A refresh keeps the current rows and clears the search
        // box instead, so the new list is not filtered.
        if(!refresh){
            holder.status.set(23004);
        }else {
            binding.etObraVik.setText("");
        }
        // Store and user come from ArrayUtils rather than the storeId and uid fields, and the
        // fixed arguments 1 and 50 are sent.
        ApiClient.getInstance().getObraVikList(roomId, ArrayUtils.getStoreId(), ArrayUtils.getUid(), 1, 50)
                .doOnTerminate(() -> hideProgressDialog())
                .compose(RxHelper.bindActivity(activity))
                .subscribe(new RxHelper.RequestCallback<ObraVikListResult>() {
                    @Override
                    public void onSuccess(@NonNull ObraVikListResult result) {
                        AppMethodBeat.i(72214);
                        onResult(result);
                        AppMethodBeat.o(72214);
                    }

                    public void onResult(@NonNull ObraVikListResult result) {
                        AppMethodBeat.i(72212);
                        if (refresh) {
                            binding.carSrl.setRefreshing(false);
                        }
                        if (result.carList != null && !result.carList.isEmpty()) {
                            holder.status.set(23003);
                            // The title carries the count, so 12 cars give 带看车源（12）.
                            changeTitle("带看车源（" + result.carList.size() + "）");
                            oriListData = result.carList;
                            adapter.setItems(ObraVikListResult.getConvertData(oriListData, mode, choiceClueId));
                            adapter.notifyDataSetChanged();
                        } else {
                            holder.status.set(23001);
                            holder.text.set("车源数据为空");
                        }
                        AppMethodBeat.o(72212);
                    }

                    @Override
                    public void onFailure(ServerException error) {
                        AppMethodBeat.i(72213);
                        if (refresh) {
                            binding.carSrl.setRefreshing(false);
                        }
                        holder.status.set(23002);
                        holder.text.set("网络异常");
                        ToastUtil2.show(error.getMessage(), true);
                        AppMethodBeat.o(72213);

                    }
                });
        AppMethodBeat.o(72218);

    }

    /**
     * Must be called before initContentView, because the adapter is built there from mode,
     * storeId, uid and roomId. The listener is only invoked from onDismiss.
     */
    public void setParams(String storeId, String roomId, String uid, String choiceClueId, int mode,OnLocalCarChangeListener onLocalCarChangeListener) {
        this.roomId = roomId;
        this.storeId = storeId;
        this.uid = uid;
        this.mode = mode;
        this.choiceClueId = choiceClueId;
        this.onLocalCarChangeListener = onLocalCarChangeListener;
    }
    /**
     * Receives the locally chosen car, or null, when the dialog closes.
     */
    public interface OnLocalCarChangeListener{
        void isChange(ObraVikItem chooseResult);
    }
}
