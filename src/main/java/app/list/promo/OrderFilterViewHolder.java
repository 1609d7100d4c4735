/*
 * Shows the user's current filters as labels in a flow layout, with a button that leads to
 * subscription settings prefilled with them. bindFilters hides or shows the bottom texts, stores
 * the source and a copy of the filter map, then adds one label per name, ordered city, brand, tag
 * and then the rest. onClick reads the stored filters and source, tracks the tap, sends logged-out
 * users to login and otherwise passes the filters on. Because filters is replaced only for a
 * non-empty map, a later bind with null or empty input clears the labels but keeps the earlier
 * filters for the next tap.
 */
package app.list.promo;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.biz_common.R;
import com.cylavik.android.biz_common.databinding.FlowTextBinding;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.other.ObservableLinkedHashMap;
import com.cylavik.biz_common.other.event.SerializableMap;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.options.NValue;
import com.cylavik.statistic.StatisticTrack;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 显示偏好设置flowLayout view
 */

public class OrderFilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private FlowTextBinding binding;
    /**
     * Holds the last non-empty map from bindFilters, which onClick later sends to settings.
     */
    private LinkedHashMap<String, NValue> filters = new ObservableLinkedHashMap<>();
    private String source;

    public OrderFilterViewHolder(FlowTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The holder listens only on firstText; the other views get no click handling here.
        this.binding.firstText.setOnClickListener(this);
    }

    private void addFilterLabel(String filterName) {
        // Each label is inflated without a parent and appended, so the order of calls is the
        // display order.
        View view = View.inflate(binding.getRoot().getContext(), R.layout.filter_label, null);
        TextView tvLabel = view.findViewById(R.id.tv_filter_label);
        tvLabel.setText(filterName);
        binding.flowLayout.addView(view);
    }

    public void bindFilters(LinkedHashMap<String, NValue> list, String source, boolean isAuction) {
        //拍卖页没有底部订阅偏好
        binding.thirdText.setVisibility(isAuction ? View.GONE : View.VISIBLE);
        // In auction mode the click target is hidden, so onClick cannot fire there.
        binding.firstText.setVisibility(isAuction ? View.GONE : View.VISIBLE);
        this.source = source;
        // Cleared first so that rebinding does not add a second copy of the labels.
        binding.flowLayout.removeAllViews();
        if (list != null && list.size() > 0) {
            filters.clear();
            filters.putAll(list);
            ArrayList<NValue> sortedList = sortFilters(list);

            for (NValue filter : sortedList) {
                //增加多个名称的情况
                if (TextUtils.isEmpty(filter.name) || !filter.name.contains(",")) {
                    String name = "其他".equals(filter.name) ? filter.displayName + "-" + filter.name : filter.name;
                    addFilterLabel(name);
                } else {
                    String[] split = filter.name.split(",");
                    for (String item : split) {
                        item = "其他".equals(item) ? filter.displayName + "-" + item : item;
                        addFilterLabel(item);
                    }
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getContext() instanceof Activity) {
            // Host MainActivity tracks as AUCTION with page "pai"; any other Activity tracks as
            // SEARCH with "search_list".
            boolean isAutionPage = "MainActivity".equals(v.getContext().getClass().getSimpleName());
            StatisticTrack timeChannelTrack = new PageStatisticTrack(isAutionPage ? PageType.AUCTION
                    : PageType.SEARCH, "93372168");
            timeChannelTrack.putParam("current_page", isAutionPage ? "pai" : "search_list");
            timeChannelTrack.send();

            // Logged out: opens login for a result and returns, so settings stays closed.
            if (!UserSession.getInstance().isLoggedIn()) {
                ARouter.getInstance()
                        .build("/user/login")
                        .withTransition(R.anim.activity_slide_in, R.anim.activity_slide_anim_no)
                        .navigation((Activity) v.getContext(), 101);
                return;
            }

            SerializableMap map = new SerializableMap();
            // Passes the field itself to the map, with the filters from the last non-empty bind.
            map.setMap(filters);
            ARouter.getInstance().build("/bizauctioncar/subscriber/settings")
                    .withSerializable("key_data", map)
                    .withInt("key_type", 2)
                    .withString("key_source", source)
                    .navigation(v.getContext());

        }
    }

    /**
     * 对车源偏好进行排序, 城市、品牌、标签在前, 其余保持原顺序
     */
    private ArrayList<NValue> sortFilters(LinkedHashMap<String, NValue> list) {
        // Works on a copy, so the caller's map is left unchanged. Each found key is inserted at
        // index 0 in the order tag, brand, city, which gives city, brand, tag; e.g. keys {price,
        // brandId, cityId} give [cityId, brandId, price].
        ArrayList<NValue> sortedList = new ArrayList<>();
        LinkedHashMap<String, NValue> remaining = new LinkedHashMap<>();
        remaining.putAll(list);
        if (remaining.containsKey("tagId")) {
            sortedList.add(0, remaining.remove("tagId"));
        }
        if (remaining.containsKey("brandId")) {
            sortedList.add(0, remaining.remove("brandId")); //车品牌过滤
        }
        if (remaining.containsKey("cityId")) {
            sortedList.add(0, remaining.remove("cityId")); // 车城市过滤
        }
        // Keys not moved to the front keep the map's insertion order.
        for (NValue item : remaining.values()) {
            sortedList.add(item);
        }
        return sortedList;
    }

    public static class OrderFilterViewHolderFactory {
        public OrderFilterViewHolder createHolder(ViewGroup parent) {
            // A null parent yields a null holder, which callers must check.
            if (parent == null) {
                return null;
            }
            FlowTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.order_layout, parent, false);
            return new OrderFilterViewHolder(binding);
        }
    }
}
