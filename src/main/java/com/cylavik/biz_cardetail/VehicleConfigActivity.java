/*
 * Shows a car's configuration as a list grouped into sections and scrolls to a requested section.
 * onCreate either hands VehicleConfigCreateClosure to TraceActivity's around advice or, inside an
 * already traced onCreate, calls performOnCreate directly. performOnCreate reads clueId and
 * position from the intent, builds the views and starts loading. fetch asks ApiClient for the
 * config by clueId. onDataLoaded hands the sections to ConfigAdapter, which flattens them into
 * title and detail rows, then scrolls that section's title to the top.
 */
package com.cylavik.biz_cardetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CollectionUtils;
import app.ui.DisplayUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.biz_cardetail.binding.NameStatusBindingBase;
import com.cylavik.biz_cardetail.binding.RecyclerPageBaseBinding;
import com.cylavik.biz_common.base.LoadingActivity;
import com.cylavik.biz_common.other.openapi.OpenApiLauncher;
import com.cylavik.biz_common.other.openapi.OpenApiRequest;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.entity.VehicleConfigEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered with ARouter under this path. Both extras are read as strings, so position must
 * arrive as text such as "2".
 */
@Route(name = "车辆配置页面", path = "/detail/vehicleConfig")
public class VehicleConfigActivity extends LoadingActivity<VehicleConfigEntity> {

    private static final String TAG = VehicleConfigActivity.class.getSimpleName();
    /**
     * Static join point part describing the execution of onCreate; it is set once in ajc$preClinit
     * and combined with this and the Bundle in each onCreate call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        // Runs at class initialisation, so ajc$tjp_0 is set before any onCreate builds a join
        // point from it.
        ajc$preClinit();
    }

    /**
     * Draws a 6dp wide divider below the last row of each section and a 1px narrow divider, inset
     * on both sides, below every other row. getItemOffsets reserves the same heights, so onDraw
     * paints into that gap.
     */
    public class DividerDecoration extends RecyclerView.ItemDecoration {

        private Drawable wideDivider;
        private Drawable narrowDivider;
        private ConfigAdapter configAdapter;

        public DividerDecoration(Context context, ConfigAdapter adapter) {
            configAdapter = adapter;
            wideDivider = context.getResources().getDrawable(R.drawable.vechicle_config_activity_divider_wide);
            narrowDivider = context.getResources().getDrawable(R.drawable.vehicle_config_activity_divider_narrow);
        }

        // 抽象列表选项四边所占的距离
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // 得到选项在列表中的位置
            int position = parent.getChildAdapterPosition(view);
            // Example: for rows title A, A1, A2, title B, A2 gets 6dp below it, while title A and
            // A1 get 1px; the final row of the list also gets 1px.
            if (configAdapter.isLastInSection(position)) {
                outRect.set(0, 0, 0, (int) DisplayUtils.dpToPx(6));
            } else {
                outRect.set(0, 0, 0, 1);
            }
        }

        // 绘制分割线
        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();
            // 获取列表选项数量
            final int childCount = parent.getChildCount();
            // 遍历所有选项，逐一绘制分割线
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (configAdapter.isLastInSection(position)) {
                    final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // The divider starts just under the child plus its bottom margin, where the
                    // space reserved by getItemOffsets begins.
                    final int top = child.getBottom() + params.bottomMargin;
                    final int bottom = top + (int) DisplayUtils.dpToPx(6);
                    // 让drawable在canvas上绘制自身的内容
                    wideDivider.setBounds(left, top, right, bottom);
                    wideDivider.draw(c);
                } else {
                    final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    final int top = child.getBottom() + params.bottomMargin;
                    final int bottom = top + 1;
                    // If dpToPx(20) gives 60px, a 1080px list with no padding gets a line from x
                    // 60 to 1020.
                    narrowDivider.setBounds(left + (int) DisplayUtils.dpToPx(20), top, right - (int) DisplayUtils.dpToPx(20), bottom);
                    narrowDivider.draw(c);
                }
            }
        }
    }


    /**
     * Layout manager whose smooth scrolls align the target row with the top of the list rather
     * than using the default alignment, which can leave the row at the bottom.
     */
    public static class LinearLayoutManagerWithScrollTop extends LinearLayoutManager {

        public LinearLayoutManagerWithScrollTop(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            ScrollTopSmoothScroller smoothScroller = new ScrollTopSmoothScroller(recyclerView.getContext());
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }

        class ScrollTopSmoothScroller extends LinearSmoothScroller {

            public ScrollTopSmoothScroller(Context context) {
                super(context);
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Delegates to the outer manager so the scroller knows which direction to scroll
                // toward a target that is not laid out yet.
                return LinearLayoutManagerWithScrollTop.this.computeScrollVectorForPosition(targetPosition);
            }

            // 滚动时对齐到顶部
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        }
    }


    /**
     * One flattened row. viewType 1 is a section title holding a ClassifyVehicleConfigBean, and 2
     * is a detail holding a DetailVehicleConfigBean. title is the section title for both and is
     * sent as the type in click statistics.
     */
    public class ConfigItem {
        public String title;
        public Object data;
        public int viewType;

        public ConfigItem(int viewType, Object data, String title) {
            this.viewType = viewType;
            this.data = data;
            this.title = title;
        }
    }

    public class ConfigAdapter extends RecyclerView.Adapter<ConfigAdapter.ConfigViewHolder> {

        private List<ConfigItem> items = new ArrayList<>();
        private Context context;
        private Drawable icon = null;
        /**
         * Maps a section index, counted over kept sections only, to the row index of that
         * section's title.
         */
        private Map<Integer, Integer> sectionPositions = new HashMap<>();

        public class ConfigViewHolder extends RecyclerView.ViewHolder {

            NameStatusBindingBase binding;

            public ConfigViewHolder(NameStatusBindingBase binding) {
                super(binding.getRoot());
                this.binding = binding;

            }
        }

        public ConfigAdapter(Context context) {
            this.context = context;
            // Without a context the link icon stays null. Bounds are set here because
            // setCompoundDrawables draws with the drawable's own bounds.
            if (context != null) {
                icon = context.getResources().getDrawable(R.drawable.pic_icon);
                icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            }
        }

        public void setItems(List<VehicleConfigEntity.ClassifyVehicleConfigBean> data) {
            // Null or empty input returns at once, keeping the previous rows and not notifying the
            // list.
            if (CollectionUtils.isEmpty(data)) {
                return;
            }
            buildItems(items, data);
            this.notifyDataSetChanged();
        }

        public int getSectionPosition(int position) {
            // Unknown indices fall back to row 0; for example, index 5 with three kept sections
            // scrolls to the top.
            return sectionPositions.containsKey(position) ? sectionPositions.get(position) : 0;
        }

        public boolean isLastInSection(int position) {
            // The last row never ends a section; any other row ends one when the next row is a
            // title.
            if (getItemCount() - 1 == position) {
                return false;
            }
            if (1 == items.get(position + 1).viewType) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).viewType;
        }

        @Override
        public ConfigAdapter.ConfigViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Title and detail rows share this layout; viewType is not consulted here.
            NameStatusBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_vehicle_config_detail_activity, parent, false);
            return new ConfigViewHolder(binding);
        }

        /**
         * Sections that are null or have no details are skipped entirely, so they get neither a
         * title row nor a section index.
         */
        private void buildItems(List<ConfigItem> items, List<VehicleConfigEntity.ClassifyVehicleConfigBean> data) {
            items.clear();
            int idx = 0;
            for (VehicleConfigEntity.ClassifyVehicleConfigBean classify : data) {
                if (classify == null || CollectionUtils.isEmpty(classify.list)) {
                    continue;
                }
                final String title = classify.title;
                // 添加 title
                sectionPositions.put(idx++, items.size());
                items.add(new ConfigItem(1, classify, title));
                // 添加 detail 列
                for (VehicleConfigEntity.DetailVehicleConfigBean detail : classify.list) {
                    // Null details are dropped one by one; a section whose details are all null
                    // still keeps its title row.
                    if (detail != null) {
                        items.add(new ConfigItem(2, detail, title));
                    }
                }
            }
        }

        @Override
        public void onBindViewHolder(ConfigViewHolder viewHolder, int position) {
            // Holders are pooled by view type, so a title holder only rebinds titles, and the
            // status view hidden here never reaches a detail row.
            if (1 == getItemViewType(position)) {
                VehicleConfigEntity.ClassifyVehicleConfigBean classify = (VehicleConfigEntity.ClassifyVehicleConfigBean) items.get(position).data;
                viewHolder.binding.nameTextView.setText(classify.title);
                viewHolder.binding.nameTextView.setTextColor(context.getResources().getColor(R.color.biz_car_detail_grey0));
                viewHolder.binding.statusTextView.setVisibility(View.GONE);
            } else {
                final VehicleConfigEntity.DetailVehicleConfigBean detail = (VehicleConfigEntity.DetailVehicleConfigBean) items.get(position).data;
                viewHolder.binding.nameTextView.setText(detail.name);
                viewHolder.binding.statusTextView.setText(detail.statusText);
                // Color.parseColor throws on an unrecognised string; the exception is logged, and
                // the status keeps whatever color the recycled view already had.
                try {
                    if (!TextUtils.isEmpty(detail.statusTextColor)) {
                        viewHolder.binding.statusTextView.setTextColor(Color.parseColor(detail.statusTextColor));
                    } else {
                        viewHolder.binding.statusTextView.setTextColor(context.getResources().getColor(R.color.biz_car_detail_grey0));
                    }
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                }
                // The link icon and click action appear only when the context is an Activity, as
                // the launcher needs one, and the image URL is a non-empty open-api URL.
                if (context instanceof Activity && !TextUtils.isEmpty(detail.imageUrl) && OpenApiRequest.isOpenApiUrl(detail.imageUrl)) {
                    viewHolder.binding.nameTextView.setCompoundDrawables(null, null, icon, null);
                    viewHolder.binding.nameTextView.setCompoundDrawablePadding((int) DisplayUtils.dpToPx(4));
                    // On click, a statistics event with the clue id, the section title and the
                    // item name is sent before the URL is opened.
                    viewHolder.binding.nameTextView.setOnClickListener(view -> {
                        PageStatisticTrack pageStatisticTrack = new PageStatisticTrack(PageType.ACTIVITY, "901545644358");
                        pageStatisticTrack.putParam("clue_id", clueId);
                        pageStatisticTrack.putParam("type", items.get(position).title);
                        pageStatisticTrack.putParam("item_name", detail.name);
                        pageStatisticTrack.send();
                        new OpenApiLauncher().open((Activity) context, detail.imageUrl);
                    });
                } else {
                    // Clears the icon and listener left from an earlier bind of this recycled
                    // holder, so plain rows are not clickable.
                    viewHolder.binding.nameTextView.setCompoundDrawables(null, null, null, null);
                    viewHolder.binding.nameTextView.setOnClickListener(null);
                }
            }
        }
    }

    private RecyclerPageBaseBinding binding = null;
    private ConfigAdapter configAdapter = null;
    /**
     * Section index to scroll to; it stays 0 when the position extra is missing or not a number.
     */
    private int position = 0;

    private String clueId;

    /**
     * Builds the static join point part for onCreate's execution, with modifiers "4" (Java's
     * protected flag), declaring type, a Bundle parameter and a void return.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("VehicleConfigActivity.java", VehicleConfigActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.cylavik.biz_cardetail.VehicleConfigActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 63);
    }

    // 由 TraceActivity 切面织入的 onCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If no traced onCreate is running, the activity, Bundle and join point go into
        // VehicleConfigCreateClosure for TraceActivity's advice; performOnCreate runs when that
        // advice proceeds.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            // isValid is true while performOnCreate is raising the counter, so a nested call runs
            // the body directly instead of being advised again.
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity traceActivity = TraceActivity.aspectOf();
                Object[] state = {this, savedInstanceState, joinPoint};
                traceActivity.activityOnXXXAdvice(new VehicleConfigCreateClosure(state).linkClosureAndJoinPoint(69648));
                return;
            }
            performOnCreate(this, savedInstanceState, joinPoint);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * The counter is raised for the whole body and lowered in finally, so it stays balanced even
     * when the body throws.
     */
    static final void performOnCreate(VehicleConfigActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            // Goes through super$onCreate because a static method cannot call super; this runs
            // before the content view is set.
            activity.super$onCreate(savedInstanceState);

            activity.binding = DataBindingUtil.setContentView(activity, R.layout.activity_vehicle_config);

            try {
                Intent intent = activity.getIntent();
                if (intent != null) {
                    activity.clueId = intent.getStringExtra("clueId");
                    // A missing position extra makes parseInt throw; clueId is already stored by
                    // then, so only position keeps its default. A value of "1" selects the second
                    // kept section.
                    activity.position = Integer.parseInt(intent.getStringExtra("position"));
                }
            } catch (Exception e) {
                // 参数缺失或格式错误时保留默认值
            }

            // setupViews comes first so that configAdapter exists by the time loaded data reaches
            // onDataLoaded.
            activity.setupViews();
            activity.loadData();
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected LoadingView createRootView() {
        // Needs binding, which stays null until performOnCreate sets it.
        return binding.loadingView;
    }

    private void setupViews() {
        binding.titleBar.setTitle(getString(R.string.biz_car_detail_vehicle_config));
        binding.titleBar.getBackBtn().setOnClickListener(v -> finish());
        configAdapter = new ConfigAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManagerWithScrollTop(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new DividerDecoration(this, configAdapter));
        binding.recyclerView.setAdapter(configAdapter);
    }

    @Override
    protected void fetch(ResponseObserver<VehicleConfigEntity> observer) {
        // Requests the config for clueId, which may be null, and observes the result with this
        // activity as owner.
        ApiClient.getInstance().getService().getVehicleConfigInfo(clueId).observe(this, observer);
    }

    @Override
    protected void onDataLoaded(VehicleConfigEntity data) {
        if (data == null) {
            return;
        }
        configAdapter.setItems(data.list);
        // Example: with {0:0, 1:4} and position 1, row 4, C's title, scrolls to the top.
        binding.recyclerView.smoothScrollToPosition(configAdapter.getSectionPosition(position));
    }

    @Override
    protected void onLoadError(int errCode, String erroMsg) {
    }

    @Override
    protected PageTrackable getTrackInfo() {
        return null;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape undeclared; the RuntimeException
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
