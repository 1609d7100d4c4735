/*
 * Shows a grouped list of options in which the user either picks search filters or edits a saved
 * subscription, chosen by the key_type intent extra. onCreate reads the extras into selectedMap,
 * an ordered map from field key to NValue. In subscription mode it then either reshapes a
 * passed-in brand into a JSON array or asks the repository for the group's saved detail. The
 * options request builds SubscriptionGroupAdapter over selectedMap.getMap(), and server replies
 * and EventBus events rewrite that map and refresh the adapter. Submitting either posts the map on
 * EventBus and closes, or flattens it into request parameters for the subscribe call.
 */
package com.cylavik.biz_auctioncar.subscription;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableMap;

import app.ui.ToastUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_auctioncar.binding.SubscribeListBinding;
import com.cylavik.biz_auctioncar.subscription.ui.SubscribeTitleDialog;
import com.cylavik.biz_auctioncar.subscription.viewmodel.SubscribeRepository;
import com.cylavik.biz_common.base.BaseGroupViewHolder;
import com.cylavik.biz_common.base.LoadingActivity;
import com.cylavik.biz_common.other.event.ParamsEvent;
import com.cylavik.biz_common.other.event.SerializableMap;
import com.cylavik.biz_common.other.event.SubscribeStateEvent;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.model.gson.SubscribeModel;
import com.cylavik.cspsdk.model.options.More;
import com.cylavik.cspsdk.model.options.NValue;
import com.cylavik.cspsdk.model.options.OptionModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.statistic.StatisticTrack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opened through ARouter by this path; callers pass key_type, key_data (a SerializableMap),
 * key_source and key_group_id as extras.
 */
@Route(name = "订阅页/筛选页", path = "/bizauctioncar/subscribe")
public class SubscribeActivity extends LoadingActivity<OptionModel> implements View.OnClickListener {

    /**
     * Mode values read from the key_type extra; any other value behaves like subscription mode
     * wherever the code only tests for DATA_TYPE_FILTER.
     */
    private static final int DATA_TYPE_FILTER = 1;
    private static final int DATA_TYPE_SUBSCRIPTION = 2;
    /**
     * Starts as filter mode and is replaced in readIntentExtras before any view or request depends
     * on it.
     */
    private int type = DATA_TYPE_FILTER;
    // 基于当前的options，由用户选择更新修为，提交服务端的数据
    SerializableMap selectedMap = new SerializableMap();
    boolean subscribed = false;
    public SubscribeRepository repository;
    SubscribeListBinding binding;
    // 数据源
    private SubscriptionGroupAdapter adapter;
    private String source;
    /**
     * Empty or null means a new subscription is being created; a value means an existing group is
     * being edited, which changes tracking codes and the closing toast.
     */
    String groupId;
    private OptionModel optionModel;

    /**
     * 折叠参数Map中所有选中过的更多项
     */
    private void foldExpandedItems() {
        // Reads the adapter back from the list, so this only works after onOptionsLoaded has set
        // it.
        SubscriptionGroupAdapter adapter = (SubscriptionGroupAdapter) binding.listView.getAdapter();
        List<BaseGroupViewHolder.MultiTypeGroup> mGroups = adapter.getGroups();
        if (mGroups != null) {
            for (int i = 0; i < mGroups.size(); i++) {
                BaseGroupViewHolder.MultiTypeGroup group = mGroups.get(i);
                // View type 4 marks single or multi select groups, as assigned in buildGroups.
                if (4 == group.viewType) {
                    More more = (More) group.data;
                    // && binds tighter than ||, so a group opens when it is already unfolded or
                    // when the user has a value stored under its fieldName; both cases clear fold
                    // so it stays open.
                    if (more != null && more.fold == 0
                            || selectedMap != null && selectedMap.getMap() != null && selectedMap.getMap().containsKey(more.fieldName)) {
                        more.fold = 0;
                        adapter.expandGroup(i);
                    }
                }
            }
        }
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            // Falls back to filter mode when key_type is absent.
            setType(getIntent().getIntExtra("key_type", DATA_TYPE_FILTER));
            if (getIntent().getExtras() != null && getIntent().getExtras().get("key_data") != null) {
                // Replaces the empty default map only when key_data is present, so a caller can
                // preload the choices.
                selectedMap = (SerializableMap) getIntent().getExtras().get("key_data");
            }
            source = getIntent().getStringExtra("key_source");
            groupId = getIntent().getStringExtra("key_group_id");
        }
    }

    private void setupViews() {
        // Must run after readIntentExtras, because both the title and the submit enabling depend
        // on the mode and on the incoming map.
        if (initLoadingView() == DATA_TYPE_FILTER) {
            binding.header.getTitleView().setText(binding.getRoot().getContext().getResources().getString(R.string.title_filter));
        } else {
            binding.header.getTitleView().setText(binding.getRoot().getContext().getResources().getString(R.string.title_subscribe));
            // In subscription mode the second button starts enabled only if something was passed
            // in, and the listener on the map keeps that state in step with later changes.
            binding.submitLayout.secondText.setEnabled(!selectedMap.getMap().isEmpty());
            selectedMap.addOnMapChangeListener(new SubmitEnableCallback(this));
        }

        binding.header.getBackBtn().setOnClickListener(this);
        binding.submitLayout.firstText.setOnClickListener(this);
        binding.submitLayout.secondText.setOnClickListener(this);
    }

    @Override
    protected LoadingView createRootView() {
        return (LoadingView) binding.getRoot();
    }

    private List<BaseGroupViewHolder.MultiTypeGroup> buildGroups(OptionModel optionModel) {
        List<BaseGroupViewHolder.MultiTypeGroup> groups = new ArrayList<>();
        if (null != optionModel && null != optionModel.getFilterModel()) {
            // Subscription mode prepends two view type 5 groups at positions 0 and 1: the brand
            // picker, carrying this.optionModel's brand model, and a title row with no data.
            if (initLoadingView() == DATA_TYPE_SUBSCRIPTION) {//如果是订阅场景，则在最上方塞一个品牌选择和标题
                groups.add(new BaseGroupViewHolder.MultiTypeGroup(this.optionModel.getBrandModel(), null, 0, 5));
                groups.add(new BaseGroupViewHolder.MultiTypeGroup(null, null, 1, 5));
            }
            // Each More becomes one group whose third argument is its index in the more list, so
            // these indices restart at 0 after the two prepended groups.
            for (int i = 0; i < optionModel.getFilterModel().getMoreList().size(); i++) {
                More more = optionModel.getFilterModel().getMoreList().get(i);
                int viewType;
                List children = null;
                // Selectable kinds get one placeholder child so the group can expand into a single
                // item row; any other kind gets type 3 with no children.
                if (TextUtils.equals("multi", more.selectType) || TextUtils.equals("single", more.selectType)) {
                    viewType = 4;
                    children = new ArrayList<>();
                    children.add("item");
                } else {
                    viewType = 3;
                }

                groups.add(new BaseGroupViewHolder.MultiTypeGroup(more, children, i, viewType));
            }
        }
        return groups;
    }

    /**
     * 把订阅选项的数据添加到selectedMap中
     */
    private void putOptionToMap(SubscribeModel.Option option) {
        if (option != null && option.list != null && option.list.size() > 0) {
            StringBuilder valueT = new StringBuilder();
            StringBuilder nameT = new StringBuilder();
            // For a range only the first entry counts, and its id and name are joined into both
            // fields; e.g. id "5" and name "10" store "5,10" as both value and name.
            if (TextUtils.equals("range", option.selectType)) {//如果是range类型，则ID返回的逻辑不同
                SubscribeModel.Selected selected = option.list.get(0);
                valueT.append(selected.id + "," + selected.name);
                nameT.append(selected.id + "," + selected.name);
            } else {
                // Other kinds join all ids and all names with commas; ids "a" and "b" become
                // "a,b".
                for (SubscribeModel.Selected selected : option.list) {
                    valueT.append(TextUtils.isEmpty(valueT.toString()) ? selected.id : "," + selected.id);
                    nameT.append(TextUtils.isEmpty(nameT.toString()) ? selected.name : "," + selected.name);
                }
            }
            NValue value = new NValue();
            value.name = nameT.toString();
            value.value = valueT.toString();
            // Overwrites any earlier entry for the same key.
            selectedMap.getMap().put(option.key, value);
        }
    }

    private void showEditDialog(final String groupId, String title) {
        SubscribeTitleDialog dialog = new SubscribeTitleDialog(this, title);
        dialog.setTip(getResources().getString(R.string.subscribe_edit_title_tip));
        dialog.setConfirmListener(new SubscribeTitleDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String text) {
                // Blank or whitespace-only titles are ignored and the dialog's result is dropped.
                if (text.isEmpty() || text.trim().isEmpty()) {
                    return;
                }
                repository.updateGroupTitle(groupId, text).observe(SubscribeActivity.this, response -> {
                    // Only a response with code 0 shows the success toast and closes the page;
                    // other results leave it open with no message.
                    if (response != null && response.code == 0) {
                        showToastAndFinish(ToastUtil.makeSimpleToast(getApplicationContext(), getString(R.string.subscribe_edit_success)));
                    }
                });
            }
        });
        dialog.setCancelListener(new SubscribeTitleDialog.OnCancelListener() {
            @Override
            public void onCancel() {
                // do nothing
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.back) {
            finish();
        } else if (i == R.id.tv_reset) {
            // Reset empties the shared map in place rather than replacing it, so the adapter and
            // the map listener set in setupViews keep pointing at the same object.
            if (selectedMap != null) {
                if (selectedMap.getMap() != null) {
                    selectedMap.getMap().clear();
                }
                if (adapter != null) {
                    adapter.setOptions(selectedMap.getMap());
                    adapter.notifyDataSetChanged();
                }
            }
            // The tracking code depends on the mode and, in subscription mode, on whether a group
            // is being edited.
            PageStatisticTrack track = new PageStatisticTrack(PageType.SUBSCRIBE, initLoadingView() == DATA_TYPE_SUBSCRIPTION ? TextUtils.isEmpty(groupId) ? "93759361" : "901545642958" : "93685585");
            track.putParams("key_source", source);
            track.putParams("subscribe_group", groupId);
            track.commit();

        } else if (i == R.id.tv_submit) {
            PageStatisticTrack submitTrack = new PageStatisticTrack(PageType.SUBSCRIBE, initLoadingView() == DATA_TYPE_SUBSCRIPTION ? TextUtils.isEmpty(groupId) ? "93655849" : "901545642957" : "93344167");
            submitTrack.putParams("key_source", source);
            submitTrack.putParams("subscribe_group", groupId);
            submitTrack.commit();

            // Filter mode hands the raw map back through a ParamsEvent with position 0, tagged
            // with the source, and closes without any network call.
            if (initLoadingView() == DATA_TYPE_FILTER) { //筛选
                ParamsEvent params = new ParamsEvent(0);
                params.name = source;
                params.params = selectedMap.getMap();
                EventBus.getDefault().post(params);
                finish();
            } else {
                LinkedHashMap<String, NValue> mapData = selectedMap.getMap();
                // Subscription mode refuses to submit when nothing is chosen or only the default
                // order or city entries are present, and shows a hint instead.
                if (isMapEmpty(mapData) || isOnlyDefaultFilter(mapData) || isOnlyOrderAndDefaultCity(mapData)) {
                    ToastUtil.makeSimpleToast(SubscribeActivity.this, getString(R.string.subscribe_notice_add)).show();
                    return;
                }
                submitSubscription();
            }
        }
    }

    private boolean isMapEmpty(LinkedHashMap<String, NValue> mapData) {
        return mapData == null || mapData.size() == 0;
    }

    private boolean isOnlyOrderAndDefaultCity(LinkedHashMap<String, NValue> mapData) {
        // True only for exactly two keys, order and cityId, with a cityId value of "-1"; e.g.
        // {order, cityId:"-1"} is true, while {order, cityId:"12"} is false.
        return mapData.size() == 2 && mapData.containsKey("order") && mapData.containsKey("cityId") && TextUtils.equals("-1", mapData.get("cityId").value);
    }

    private void submitSubscription() {
        HashMap<String, String> params = new HashMap<>();
        // When the map is empty the request is still sent with no parameters; onClick guards
        // against that case before calling here.
        if (selectedMap != null && selectedMap.getMap() != null && !selectedMap.getMap().isEmpty()) { // 有数据
            if (!TextUtils.isEmpty(groupId)) {
                params.put("groupId", groupId);
            }
            for (Map.Entry<String, NValue> entry : selectedMap.getMap().entrySet()) {
                String key = entry.getKey();
                NValue value = entry.getValue();
                // Entries with an empty value are left out of the request.
                if (!TextUtils.isEmpty(value.value)) {
                    // The brand entry holds a JSON array of {brandId, tagId} objects, the format
                    // written by putBrandOption and onCreate.
                    if ("brandId".equals(key)) {//如果是遍历到品牌,则把品牌特殊处理，拆成ID和TAGID，字段名格式也不同
                        try {
                            StringBuilder brandId = new StringBuilder();
                            StringBuilder tagId = new StringBuilder();
                            JSONArray jsonArray = new JSONArray(value.value);
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(j);
                                // An entry whose tagId is "-1" contributes its brandId to
                                // minorCategoryId, and any other entry contributes its tagId; e.g.
                                // [{"brandId":"3","tagId":"-1"},{"brandId":"7","tagId":"11,12"}]
                                // sends minorCategoryId "3" and tagId "11,12".
                                if (jsonObject.get("tagId").toString().equals("-1")) {//-1代表没有tagID
                                    brandId.append(TextUtils.isEmpty(brandId.toString()) ?
                                            jsonObject.get("brandId") : "," + jsonObject.get("brandId"));
                                } else {
                                    tagId.append(TextUtils.isEmpty(tagId.toString()) ?
                                            jsonObject.get("tagId") : "," + jsonObject.get("tagId"));
                                }
                            }
                            if (!TextUtils.isEmpty(brandId.toString())) {
                                params.put("minorCategoryId", brandId.toString());
                            }
                            if (!TextUtils.isEmpty(tagId.toString())) {
                                params.put("tagId", tagId.toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        params.put(key, value.value);
                    }

                }
            }
        }
        // The result is observed against this activity's lifecycle through
        // SubscribeUpdateObserver.
        repository.submitSubscribe(params).observe(this, new SubscribeUpdateObserver(this));
    }

    /**
     * A new subscription is saved as a group: the naming dialog offers the server's name for it.
     * Confirming renames the group; a dismiss without confirming closes the page.
     */
    void saveGroup(String newGroupId, String groupName) {
        SubscribeTitleDialog dialog = new SubscribeTitleDialog(this, groupName);
        dialog.setConfirmListener(new ConfirmListener(this, newGroupId));
        dialog.setOnDismissListener(new DismissListener(this));
        dialog.show();
    }

    void notifySubscribeChanged(boolean success) {
        // Position 2 marks a subscription change; onSubscribeChanged here reacts only to position
        // 1, so this activity ignores its own post.
        ParamsEvent paramsEvent = new ParamsEvent(2);
        EventBus.getDefault().post(paramsEvent);
        // The success flag only travels in the event; closing the page does not depend on it.
        EventBus.getDefault().post(new SubscribeStateEvent(groupId, success, "set_subscribe"));
        // Editing an existing group closes with a success toast, while a new subscription closes
        // at once.
        if (!TextUtils.isEmpty(groupId)) {
            showToastAndFinish(ToastUtil.makeSimpleToast(getApplicationContext(), getString(R.string.subscribe_edit_success)));
        } else {
            finish();
        }
    }

    void showToastAndFinish(Toast toast) {
        // A null toast returns early, so the page stays open.
        if (toast == null) {
            return;
        }
        toast.show();
        finish();
    }

    void handleSubscribeResponse(BaseResponse<SubscribeModel> response) {
        // Only keys present in the reply are touched; other entries already in selectedMap remain.
        if (response != null && response.data != null && response.data.data.size() > 0) {
            SubscribeModel subscribeModel = response.data;
            for (SubscribeModel.Option option : subscribeModel.data) {
                //如果有当前的这个item对应的旧数据，则删掉
                selectedMap.getMap().remove(option.key);
                if (TextUtils.equals("brandId", option.key)) {
                    putBrandOption(option);
                } else {
                    putOptionToMap(option);
                }
            }
            // If options have not loaded yet there is no adapter, and onOptionsLoaded later picks
            // up the updated map.
            if (adapter != null) {
                adapter.setOptions(selectedMap.getMap());
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 特殊化处理Brand选项
     */
    private void putBrandOption(SubscribeModel.Option option) {
        try {
            if (null != option && null != option.list && option.list.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                JSONArray nameJsonArray = new JSONArray();
                for (SubscribeModel.Selected selected : option.list) {
                    JSONObject jsonObject = new JSONObject();
                    JSONObject jsonNameObject = new JSONObject();
                    StringBuilder valueT = new StringBuilder();
                    StringBuilder nameT = new StringBuilder();
                    // Each selected brand becomes a value object and a parallel name object in two
                    // arrays kept in the same order.
                    jsonObject.put("brandId", selected.id);
                    jsonNameObject.put("brand_name", selected.name);
                    // With tags, their values and names are joined by commas; e.g. brand id "7",
                    // name "X", tags ("11","A") and ("12","B") give
                    // {"brandId":"7","tagId":"11,12"} and {"brand_name":"X","tag_name":"A,B"}.
                    if (null != selected.list && selected.list.size() > 0) {//选了标签的情况
                        for (NValue value : selected.list) {
                            valueT.append(TextUtils.isEmpty(valueT.toString()) ? value.value : "," + value.value);
                            nameT.append(TextUtils.isEmpty(nameT.toString()) ? value.name : "," + value.name);
                        }
                        jsonObject.put("tagId", valueT.toString());
                        jsonNameObject.put("tag_name", nameT.toString());
                    } else {
                        //如果选了品牌但不选extends内容，则默认传-1+品牌名称
                        jsonObject.put("tagId", "-1");
                        // Without tags the tag name repeats the brand name, alongside the tagId of
                        // "-1".
                        jsonNameObject.put("tag_name", selected.name);
                    }
                    jsonArray.put(jsonObject);
                    nameJsonArray.put(jsonNameObject);
                }
                NValue value = new NValue();
                value.name = nameJsonArray.toString();
                value.value = jsonArray.toString();
                // Both arrays are stored as strings under brandId, replacing the single flat brand
                // value.
                selectedMap.getMap().put("brandId", value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void fetch(ResponseObserver<OptionModel> observer) {
        // The options request is observed against this activity's lifecycle with the observer
        // supplied by the base class, whose result reaches onDataLoaded.
        repository.getOptions().observe(this, observer);
    }

    @Override
    protected void onDataLoaded(OptionModel data) {
        onOptionsLoaded(data);
    }

    @Override
    protected void onLoadError(int requestCode, String errorMsg) {

    }

    @Override
    protected PageTrackable getTrackInfo() {
        return null;
    }

    /**
     * Despite its name this loads the saved detail of a subscription group, and the reply goes to
     * SubscribeResponseObserver.
     */
    private void loadOptions(String groupId) {
        repository.getSubscribeDetail(groupId).observe(this, new SubscribeResponseObserver(this));
    }

    /**
     * Returns the current mode; the whole class tests this instead of reading type directly,
     * except in onResume.
     */
    public int initLoadingView() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the repository is attached to it and before setupViews or
        // createRootView use it.
        binding = DataBindingUtil.setContentView(this, R.layout.subscribe_activity);
        repository = new SubscribeRepository(ComponentHolder.getComponent().getApiService());
        // Registration happens in onCreate and is undone in onDestroy, so events are handled for
        // the whole life of the activity.
        binding.setViewModel(repository);
        // 注册eventbus
        EventBus.getDefault().register(this);

        // 获取上个页面传过来的数据
        readIntentExtras();
        // A caller that passes choices supplies them directly; otherwise the group's saved detail
        // is requested, and with no groupId this is still called with null or empty.
        if (initLoadingView() == DATA_TYPE_SUBSCRIPTION) {//初始化品牌选项
            if (null != selectedMap && null != selectedMap.getMap() && !selectedMap.getMap().isEmpty()) {
                //把传入的品牌和标签转换成JSON数组格式
                if (selectedMap.getMap().containsKey("brandId") && selectedMap.getMap().get("brandId") != null) {
                    try {
                        NValue brandNvalue = selectedMap.getMap().get("brandId");
                        NValue tagTNValue;
                        if (selectedMap.getMap().containsKey("tagId") && selectedMap.getMap().get("tagId") != null) {
                            tagTNValue = selectedMap.getMap().get("tagId");
                        } else {
                            // With no tagId entry, a fallback NValue is built from the brand name
                            // and "-1", meaning no tag; the tag name then repeats the brand name.
                            tagTNValue = new NValue(brandNvalue.name, "-1");
                        }
                        JSONArray jsonArray = new JSONArray();
                        JSONArray jsonNameArray = new JSONArray();
                        JSONObject jsonObject = new JSONObject();
                        JSONObject jsonNameObject = new JSONObject();
                        jsonObject.put("brandId", brandNvalue.value);
                        jsonObject.put("tagId", tagTNValue.value);
                        jsonNameObject.put("brand_name", brandNvalue.name);
                        jsonNameObject.put("tag_name", TextUtils.equals("-1", tagTNValue.value) ? brandNvalue.name : tagTNValue.name);
                        jsonArray.put(jsonObject);
                        jsonNameArray.put(jsonNameObject);
                        NValue brandNvalueRefreshed = new NValue();
                        brandNvalueRefreshed.name = jsonNameArray.toString();
                        brandNvalueRefreshed.value = jsonArray.toString();
                        selectedMap.getMap().put("brandId", brandNvalueRefreshed);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                loadOptions(groupId);
            }
        }
        // Views are set up before the options load, so the adapter is created later in
        // onOptionsLoaded.
        setupViews();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注册的eventbus需要取消
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page views are tracked only in subscription mode with a known source, with a code that
        // depends on whether a group is being edited.
        if (!TextUtils.isEmpty(source) && type == DATA_TYPE_SUBSCRIPTION) {
            StatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW, PageType.SUBSCRIBE, TextUtils.isEmpty(groupId) ? "93207689" : "901545642956");
            track.putParams("key_source", source);
            track.putParams("subscribe_group", groupId);
            track.commit();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeChanged(ParamsEvent event) {
        // Only position 1 events are handled, and only after the adapter exists; events arriving
        // earlier are dropped.
        if (event != null && 1 == event.position && adapter != null) {
            // Only the city is copied from the event; other keys in its params are not merged.
            if (event.params.containsKey("cityId")) {//重新选择了城市
                selectedMap.getMap().put("cityId", event.params.get("cityId"));//改下为这个城市就可以了
            }
            adapter.setOptions(selectedMap.getMap());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 选中的是最下方的两个选项时，列表滚动到最后一项，方便点击
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeGroupChanged(IntHolder index) {
        // Index 0 is always ignored, as is any event that arrives before options have loaded.
        if (adapter != null && null != index && index.value > 0 && optionModel != null && optionModel.getFilterModel() != null && optionModel.getFilterModel().getMoreList() != null && optionModel.getFilterModel().getMoreList().size() > 0) {
            int allCount = optionModel.getFilterModel().getMoreList().size();
            // Only the last two options trigger a scroll; with 10 options, indices 8 and 9 scroll
            // to the last row.
            if (index.value >= allCount - 2) {
                binding.listView.scrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }

    public void onOptionsLoaded(OptionModel optionsGson) {
        // Stored before buildGroups runs, because buildGroups reads the brand model from this
        // field rather than from its argument.
        optionModel = optionsGson;
        // The adapter is handed selectedMap.getMap(), so the current choices are shown at once.
        adapter = new SubscriptionGroupAdapter(buildGroups(optionsGson), selectedMap.getMap());
        binding.listView.setAdapter(adapter);
        // 折叠
        foldExpandedItems();
    }

    /**
     * 判断是否服务端的搜索参数，是默认参数
     */
    private boolean isOnlyDefaultFilter(LinkedHashMap<String, NValue> map) {
        // True for a single order key, or for a single cityId key whose value is "-1"; e.g.
        // {cityId:"12"} is false.
        return map.size() == 1 && (map.containsKey("order") || map.containsKey("cityId") && map.get("cityId") != null
                && TextUtils.equals("-1", map.get("cityId").value));
    }
}
