/*
 * Binds a card of tappable city tags in a flow layout, for either a city source or a recommend
 * source. bind stores the model and source, lets applyLayout pick the column count and place the
 * name label, sizes every tag to an equal column width, then reports a show event for the two
 * known sources. HotCityClickListener reads the stored model, source, page and empty flag on each
 * tap. setPage should run before bind so the show event carries them.
 */
package app.list.promo;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DisplayUtils;

import com.cylavik.android.biz_common.R;
import com.cylavik.android.biz_common.databinding.HotCityBinding;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.statistic.StatisticTrack;

public class HotCityHolder extends RecyclerView.ViewHolder {
    private HotCityBinding binding;
    /**
     * Cast from the root view's context, so inflation needs a BaseActivity context.
     */
    BaseActivity baseActivity;
    public String isEmpty = "";
    /**
     * Column count used for tag widths. applyLayout resets it on each bind for the two known
     * sources; any other source keeps the value from the last bind.
     */
    private int columns = 4;
    String currentPage = "";
    ListSourceModel.HotCity hotCity;
    String source;

    public HotCityHolder(HotCityBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        baseActivity = ((BaseActivity) binding.getRoot().getContext());
    }

    /**
     * 判断卡片来源，应用不同的布局
     *
     * @param source
     */
    private void applyLayout(String source) {
        // Recommend cards hide the icon but keep its space (INVISIBLE), and centre the name label
        // instead of placing it right of the icon.
        if (TextUtils.equals(source, "recommend")) {
            // With more than 4 entries, columns is 4.
            if (hotCity != null && hotCity.content.size() <= 4) {
                // Four entries or fewer, including none, give two columns per row.
                columns = 2;
            } else {
                columns = 4;
            }
            binding.hotCityIcon.setVisibility(View.INVISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.hotCityName.getLayoutParams();
            params.removeRule(RelativeLayout.RIGHT_OF);
            params.setMarginStart(0);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            binding.hotCityName.setLayoutParams(params);
        } else if (TextUtils.equals(source, "city")) {
            // City cards show the icon and place the name right of it with a 12 dp start margin.
            columns = 4;
            binding.hotCityIcon.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.hotCityName.getLayoutParams();
            params.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            params.setMarginStart((int)DisplayUtils.dpToPx(12));
            params.addRule(RelativeLayout.RIGHT_OF,R.id.car_hot_city_icon);
        }
    }

    public void bind(ListSourceModel.HotCity hotCity, int position, String source) {
        this.hotCity = hotCity;
        this.source = source;
        binding.setHotCity(hotCity);

        // Old tags are removed because the holder may be reused for another card.
        binding.flowLayout.removeAllViews();

        applyLayout(source);

        int screenWidth = DisplayUtils.getScreenWidth(binding.getRoot().getContext());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.flowLayout.getLayoutParams();
        // Each tag gets an equal share of the row after margins and column gaps. With a 1080 px
        // screen, 60 px margins on each side, 20 px spacing and 4 columns: (1080 - 60 - 60 - 3 *
        // 20) / 4 = 225 px. Integer division drops any remainder.
        int itemWidth = (screenWidth - params.leftMargin
                - params.rightMargin - (columns - 1) * binding.flowLayout.getChildSpacing())
                / columns;
        // Precondition: hotCity and its content list are non-null, or this loop throws.
        for (int i = 0; i < hotCity.content.size(); i++) {
            // 动态填充flowlayout
            View tagView = View.inflate(baseActivity, R.layout.item_car_hot_city, null);
            TextView tvTag = tagView.findViewById(R.id.tv_item_hot_city);
            ViewGroup.LayoutParams layoutParams = tvTag.getLayoutParams();
            layoutParams.width = itemWidth;
            tvTag.setLayoutParams(layoutParams);
            tvTag.setText(hotCity.content.get(i).value);
            // The tag's index i becomes the listener's city id, and position is the card's adapter
            // position.
            tvTag.setOnClickListener(createClickListener(hotCity.content.get(i), i, position));
            binding.flowLayout.addView(tagView);
        }
        // Sources other than city and recommend get no show event.
        if (TextUtils.equals(this.source, "city")) {
            StatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW, PageType.AUCTION, "901545642944");
            track.putParam("current_page", currentPage);
            track.putParam("is_empty", isEmpty);
            track.putParam("refer_id", hotCity.referId);
            track.putParam("recommend_city_name", hotCity.recommendCityName);
            track.putParam("position", String.valueOf(position));
            track.send();
        } else if (TextUtils.equals(this.source, "recommend")) {
            StatisticTrack trackRecommend = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW, PageType.AUCTION, "901577072449");
            trackRecommend.putParam("current_page", currentPage);
            trackRecommend.putParam("title", hotCity.title);
            trackRecommend.putParam("refer_id", hotCity.referId);
            trackRecommend.putParam("position", String.valueOf(position));
            trackRecommend.send();
        }

    }

    /**
     * tab becomes the current page, and empty becomes the is_empty value sent with city events.
     */
    public void setPage(String tab, String empty) {
        currentPage = tab;
        isEmpty = empty;
    }

    public View.OnClickListener createClickListener(ListSourceModel.HotCity.Content content, int id, int position) {
        return new HotCityClickListener(this, content, id, position);
    }

    public static class Factory {
        public HotCityHolder create(Context context, ViewGroup viewGroup, boolean drawSpace) {
            HotCityBinding headView = (HotCityBinding) DataBindingUtil.
                    inflate(LayoutInflater.from(context),
                            R.layout.layout_car_hot_city,
                            viewGroup,
                            false
                    );

            // drawSpace decides whether the spacer is shown or removed from layout.
            if (drawSpace) {
                headView.spaceView.setVisibility(View.VISIBLE);
            } else {
                headView.spaceView.setVisibility(View.GONE);
            }

            return new HotCityHolder(headView);
        }
    }

}
