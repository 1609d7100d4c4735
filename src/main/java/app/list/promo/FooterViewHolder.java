/*
 * Builds the footer row shown at the end of a list by driving a NoDataViewModel that the inflated
 * layout is bound to. setFooterType picks a message from the numeric type, and for some types also
 * a tip and a click handler on the first text. bindFooter instead shows a no-data message for a
 * search keyword and makes the first text open subscription settings or login. Both paths set the
 * single click listener of firstText, so whichever runs last decides what a tap does. The nested
 * factory inflates the layout and passes the type to the constructor.
 */
package app.list.promo;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import app.base.init.AppContext;

import app.collection.NoDataViewModel;

import com.cylavik.android.biz_common.R;
import com.cylavik.android.biz_common.databinding.ModelBinding;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.base.TypedViewHolder;
import com.cylavik.biz_common.other.event.SerializableMap;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.statistic.StatisticTrack;

/**
 * 列表底部提示view
 */

public class FooterViewHolder extends TypedViewHolder {

    private ModelBinding binding;
    /**
     * Last value given to setFooterType; getFooterType returns it unchanged.
     */
    private int footerType;
    /**
     * Created before the constructor body runs, so setModel links the same instance that later
     * showError and showNoData calls change.
     */
    public NoDataViewModel footerModel = new NoDataViewModel();

    public FooterViewHolder(ModelBinding binding, int footerType) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.setModel(footerModel);
        // Runs after setModel so the text written by setFooterType reaches the bound layout.
        setFooterType(footerType);
    }

    public int getFooterType() {
        return footerType;
    }

    /**
     * No-op: content comes only from setFooterType or bindFooter.
     */
    @Override
    public void bind(Object data) {

    }

    /**
     * Replaces the message from setFooterType, and any click listener it set on firstText, because
     * a view keeps only one listener.
     */
    public void bindFooter(String keyword, boolean isSearchResultEmpty) {

        footerModel.showNoData(keyword, isSearchResultEmpty);

        binding.firstText.setOnClickListener(view -> {
            Context context = view.getContext();
            // Tracking runs only when the host class's simple name is exactly SearchActivity; the
            // typed keyword goes with the event.
            if ("SearchActivity".equals(context.getClass().getSimpleName())) {
                StatisticTrack timeChannelTrack = new PageStatisticTrack(PageType.SEARCH, "93576205");
                timeChannelTrack.putParam("input_keyword", keyword);
                timeChannelTrack.send();
            }

            // Logged in: opens subscription settings with an empty SerializableMap, key_type 2 and
            // an empty source. Logged out: opens login for a result.
            if (UserSession.getInstance().isLoggedIn()) {
                if (context != null) {
                    ARouter.getInstance().build("/bizauctioncar/subscriber/settings")
                            .withSerializable("key_data", new SerializableMap())
                            .withInt("key_type", 2)
                            .withString("key_source", "")
                            .navigation(context);
                }
            } else {
                // The request-code navigation takes an Activity, so with any other context a
                // logged-out tap does nothing.
                if (context instanceof Activity) {
                    ARouter.getInstance().build("/user/login")
                            .withTransition(R.anim.activity_slide_in, R.anim.activity_slide_anim_no)
                            .navigation((Activity) context, 3003);
                }
            }
        });
    }

    public void setFooterType(int footerType) {
        this.footerType = footerType;

        // Types other than 17 to 21 leave the model as it was. For example, setFooterType(18)
        // calls showError with the list_footer_to_hourly string.
        switch (this.footerType) {
            case 17:
                footerModel.showError(AppContext.get().getResources().getString(R.string.list_footer_no_data));
                break;
            case 18:
                footerModel.showError(AppContext.get().getResources().getString(R.string.list_footer_to_hourly));
                break;
            case 19:
                footerModel.showError(AppContext.get().getResources().getString(R.string.list_footer_to_auction));
                break;
            case 20:
                // Type 20 shows a message plus a tip, and its tap opens settings without checking
                // login.
                footerModel.showErrorWithTip(AppContext.get().getResources().getString(R.string.list_footer_to_subscribe),
                        AppContext.get().getResources().getString(R.string.no_data_tip3));
                binding.firstText.setOnClickListener(view -> {
                    Context context = view.getContext();
                    if (context != null) {
                        ARouter.getInstance().build("/bizauctioncar/subscriber/settings")
                                .withSerializable("key_data", new SerializableMap())
                                .withInt("key_type", 2)
                                .withString("key_source", "")
                                .navigation(context);

                        // The host's simple name picks the tracked page, e.g. CollectListActivity
                        // gives "favorite_list". Any other host returns before tracking, after the
                        // navigation has already started.
                        String simpleName = context.getClass().getSimpleName();

                        String current_page;
                        switch (simpleName) {
                            case "MainActivity":
                                current_page = "anytime_auction_list";
                                break;
                            case "ExclusiveActivity":
                                current_page = "recommend_list";
                                break;
                            case "PromotionListActivity":
                                current_page = "hot_obravik_list";
                                break;
                            case "CollectListActivity":
                                current_page = "favorite_list";
                                break;
                            default:
                                return;
                        }
                        StatisticTrack timeChannelTrack = new PageStatisticTrack(PageType.AUCTION, "93728795");
                        timeChannelTrack.putParam("current_page", current_page);
                        timeChannelTrack.send();
                    }
                });
                // Only type 20 flushes the bindings at once; the other types leave the update to
                // the normal binding pass.
                binding.executePendingBindings();
                break;
            case 21:
                footerModel.showErrorWithTip(AppContext.get().getResources().getString(R.string.list_footer_to_hourly),
                        AppContext.get().getResources().getString(R.string.list_footer_auction));
                binding.firstText.setOnClickListener(view -> {
                    // Type 21 opens the main route with tab_index "1", and only from an Activity
                    // context.
                    if (view.getContext() instanceof Activity) {
                        ARouter.getInstance().build("/car/main").withString("tab_index", "1").navigation(view.getContext());
                    }
                });
                break;
        }
    }

    public static class FooterViewHolderFactory {
        /**
         * Inflates against the parent for layout params but does not attach, leaving that to the
         * RecyclerView.
         */
        public FooterViewHolder createHolder(Context context, ViewGroup parent, int type) {
            ModelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.layout_to_subscribe_item, parent, false);
            return new FooterViewHolder(binding, type);
        }
    }
}
