/*
 * Builds the view holder for one detail segment from its integer view type. Each known type pairs
 * one layout, inflated through BindingViewHolder.createBinding, with the delegate that later fills
 * it, so the adapter only passes in the type and then calls the holder's delegate. Every call
 * creates a new delegate instance, so per-holder state kept in delegates, such as the price
 * countdown or the query tools list, is never shared between holders. Type 11 is the one case that
 * inflates a plain View and hands it to its delegate's constructor. Unknown types fall back to an
 * empty layout.
 */
package com.cylavik.biz_cardetail.main.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.main.DetailSegmentAdapter;

public class DelegateFactory {

    /**
     * Type values are matched exactly, and each case returns, so the order of the cases has no
     * effect. Adding a segment means adding a case here with a layout whose binding class fits the
     * delegate's binding type parameter. The holder is created as a raw type, so the compiler does
     * not check that pairing.
     */
    public static DetailSegmentAdapter.BindingViewHolder createHolder(ViewGroup parent, int type) {
        switch (type) {
            case 1:
                return new DetailSegmentAdapter.BindingViewHolder<>(
                        DetailSegmentAdapter.BindingViewHolder.createBinding(parent, R.layout.item_core_info), new CoreInfoBinder()
                );
            case 3:
                return new DetailSegmentAdapter.BindingViewHolder<>(
                        DetailSegmentAdapter.BindingViewHolder.createBinding(parent, R.layout.item_basic_services), new BasicServicesBinder()
                );
            case 2:
                return new DetailSegmentAdapter.BindingViewHolder<>(
                        DetailSegmentAdapter.BindingViewHolder.createBinding(parent, R.layout.item_detail_price_info), new PriceRankingDelegate()
                );
            case 4:
                return new DetailSegmentAdapter.BindingViewHolder<>(
                        DetailSegmentAdapter.BindingViewHolder.createBinding(parent, R.layout.item_cost_concession_list), new CostConcessionBinder()
                );
            case 221:
                return new DetailSegmentAdapter.BindingViewHolder<>(
                        DetailSegmentAdapter.BindingViewHolder.createBinding(parent, R.layout.item_detail_exam_category), new CategoryBinder()
                );
            case 5:
                return new DetailSegmentAdapter.BindingViewHolder<>(
                        DetailSegmentAdapter.BindingViewHolder.createBinding(parent, R.layout.item_basic_info), new BasicInfoSection()
                );
            case 101:
                return new DetailSegmentAdapter.BindingViewHolder<>(
                        DetailSegmentAdapter.BindingViewHolder.createBinding(parent, R.layout.item_banner), new BannerSection()
                );
            case 121:
                return new DetailSegmentAdapter.BindingViewHolder<>(
                        DetailSegmentAdapter.BindingViewHolder.createBinding(parent, R.layout.item_detail_exam_overview), new ReportBinder()
                );
            case 6:
                return new DetailSegmentAdapter.BindingViewHolder<>(
                        DetailSegmentAdapter.BindingViewHolder.createBinding(parent, R.layout.item_detail_exam_info), new FullReportBinder()
                );
            case 8:
                return new DetailSegmentAdapter.BindingViewHolder<>(
                        DetailSegmentAdapter.BindingViewHolder.createBinding(parent, R.layout.item_vehicle_config_list), new VehicleConfigSegment()
                );
            case 9:
                return new DetailSegmentAdapter.BindingViewHolder<>(
                        DetailSegmentAdapter.BindingViewHolder.createBinding(parent, R.layout.item_common_tools), new CommonToolsBinder()
                );
            case 12:
                return new DetailSegmentAdapter.BindingViewHolder<>(
                        DetailSegmentAdapter.BindingViewHolder.createBinding(parent, R.layout.item_query_tools), new QueryToolsDelegate()
                );
            case 7:
                return new DetailSegmentAdapter.BindingViewHolder<>(
                        DetailSegmentAdapter.BindingViewHolder.createBinding(parent, R.layout.item_maintenance), new MaintenanceDelegate()
                );
            case 10:
                return new DetailSegmentAdapter.BindingViewHolder<>(
                        DetailSegmentAdapter.BindingViewHolder.createBinding(parent, R.layout.item_activity_shunt), new ActivityShuntBinder()
                );
            case 102:
                return new DetailSegmentAdapter.BindingViewHolder<>(
                        DetailSegmentAdapter.BindingViewHolder.createBinding(parent, R.layout.item_detail_footer), new FooterDelegate()
                );
            case 11:
                // The view is inflated with attachToRoot false so the RecyclerView can attach it
                // itself. The delegate receives the view at construction because it looks up its
                // fragment there rather than in bind.
                View holderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_list, parent, false);
                return new DetailSegmentAdapter.BindingViewHolder<>(holderView, new RecommendDelegate(holderView));
            // Unknown types still get a holder, so creation never fails; its delegate always
            // returns false and binds nothing.
            default:
                return new DetailSegmentAdapter.BindingViewHolder<>(
                        DetailSegmentAdapter.BindingViewHolder.createBinding(parent, R.layout.item_default), (binding, data, bean) -> false
                );
        }
    }
}
