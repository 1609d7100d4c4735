/*
 * Binds a card of hot search keywords. Each keyword becomes a tag in a flow layout, and
 * HotKeyClickListener handles its tap using the keyword's link, text and index. The listener reads
 * currentPage from this holder at tap time, so setCurrentPage may run before or after bind. The
 * factory inflates the card and shows or hides its spacer.
 */
package app.list.promo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.biz_common.R;
import com.cylavik.android.biz_common.databinding.HotSearchKeyBinding;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.cspsdk.model.ListSourceModel;

public class HotKeyHolder extends RecyclerView.ViewHolder {
    private HotSearchKeyBinding binding;
    /**
     * Cast from the root view's context, so inflation needs a BaseActivity context; links open
     * from it.
     */
    BaseActivity baseActivity;
    String currentPage = "";
    private ListSourceModel.HotSearchKey hotKey;

    public HotKeyHolder(HotSearchKeyBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        baseActivity = ((BaseActivity) binding.getRoot().getContext());
    }

    public void bind(ListSourceModel.HotSearchKey hotKey) {
        this.hotKey = hotKey;
        binding.setHotSearchKey(hotKey);

        // Rebuilt on every bind, so a reused holder does not keep the previous card's tags.
        binding.flowLayout.removeAllViews();

        for (int i = 0; i < this.hotKey.content.size(); i++) {
            // 动态填充flowlayout
            View tagView = View.inflate(baseActivity, R.layout.item_car_hot_key, null);
            TextView tvTag = (TextView) tagView.findViewById(R.id.tv_item_hot_key);
            tvTag.setText(this.hotKey.content.get(i).value);
            // The index i is passed as the listener's activity id, and the keyword text is
            // reported as hot_search_word.
            tvTag.setOnClickListener(createClickListener(this.hotKey.content.get(i).adUrl, this.hotKey.content.get(i).value, i));
            binding.flowLayout.addView(tagView);
        }
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * keyword comes before activityId here but after it in the listener's constructor, so
     * arguments must be kept in this order.
     */
    public View.OnClickListener createClickListener(String url, String keyword, int activityId) {
        return new HotKeyClickListener(this, url, activityId, keyword);
    }

    public static class Factory {
        public HotKeyHolder create(Context context, ViewGroup viewGroup, boolean drawSpace) {
            HotSearchKeyBinding headView = (HotSearchKeyBinding) DataBindingUtil.
                    inflate(LayoutInflater.from(context),
                            R.layout.layout_car_hot_key,
                            viewGroup,
                            false
                    );

            // drawSpace decides whether the spacer is shown or removed from layout.
            if (drawSpace) {
                headView.spaceView.setVisibility(View.VISIBLE);
            } else {
                headView.spaceView.setVisibility(View.GONE);
            }

            return new HotKeyHolder(headView);
        }
    }

}
