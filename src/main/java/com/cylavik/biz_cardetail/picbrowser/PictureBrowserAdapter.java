/*
 * Feeds a RecyclerView that shows picture groups as one flat list: a title item for each group,
 * one item per picture, then a footer item. setData stores the groups and writes each group's
 * startCount into the model objects. Every position lookup (view type, binding, picture index,
 * group start) scans the groups in order against those counts. Tapping a picture opens the detail
 * route with a picture index counted across all groups and logs a tracking event.
 */
package com.cylavik.biz_cardetail.picbrowser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.DisplayUtils;

import com.cylavik.android.component.glide.GlideImageLoader;
import com.cylavik.android.component.glide.ImageRequest;
import com.cylavik.android.component.glide.RoundedCornersTransform;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.PicBrowserFooterBindingBase;
import com.cylavik.biz_cardetail.binding.PicBrowserHolderBindingBase;
import com.cylavik.biz_cardetail.binding.PicBrowserTitleBinding;
import com.cylavik.cspsdk.model.gson.PictureBrowserModel;
import com.cylavik.statistic.StatisticTrack;

import java.util.List;

public class PictureBrowserAdapter
        extends RecyclerView.Adapter
        implements PictureBrowserLayoutManager.ItemTypeProvider
{

    /**
     * Groups from the model passed to setData; updateItemCounts writes their startCount fields, so
     * this list and the model share that state.
     */
    private List<PictureBrowserModel.ImageData.PicGroup> picGroups;

    String clueId;

    String referId;

    int type;

    /**
     * Total item count; it is 0 until setData runs and is recomputed only there.
     */
    private int itemCount;

    /**
     * Maps an adapter position to a picture index counted across every group. With groups of 3 and
     * 2 pictures, position 6 starts at 5, drops to 3 after the first group, and returns 3, the
     * first picture of the second group. A position past all groups returns 1.
     */
    public int toPictureIndex(int position)
    {
        // each group before the matching one adds a title and a footer item
        int index = position - 1;
        for (PictureBrowserModel.ImageData.PicGroup group : picGroups)
        {
            if(position <= group.startCount + group.picList.size())
            {
                return index;
            }
            index -= 2;
        }
        return 1;
    }
    /**
     * Adapter position of the title item of group index; the fragment scrolls there when a tab is
     * chosen.
     */
    public int getGroupStartCount(int index)
    {
        return picGroups.get(index).startCount;
    }

    @Override
    public int getItemCount()
    {
        return itemCount;
    }

    // 0: group title, -1: group footer, pictures cycle through 1, 2 and 3
    @Override
    public int getItemViewType(int position)
    {
        for (PictureBrowserModel.ImageData.PicGroup group : picGroups)
        {
            if(position == group.startCount)
            {
                return 0;
            }
            if(position <= group.startCount + group.picList.size())
            {
                // Offset 1 gives 1, 2 gives 2, 3 gives 3, and 4 wraps back to 1; for a group
                // starting at 5, position 9 has offset 4 and type 1.
                switch ((position - group.startCount) % 3)
                {
                    case 0:
                        return 3;
                    case 1:
                        return 1;
                    case 2:
                        return 2;
                }
            } else if(position == group.startCount + group.picList.size() + 1)
            {
                return -1;
            }
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (holder instanceof TitleViewHolder)
        {
            for (PictureBrowserModel.ImageData.PicGroup itemData : picGroups)
            {
                if(itemData.startCount == position)
                {
                    ((TitleViewHolder) holder).bindTitle(itemData);
                    return;
                }
            }
        }
        if (holder instanceof ImageViewHolder)
        {
            for (PictureBrowserModel.ImageData.PicGroup group : picGroups)
            {
                // Groups are scanned in order, so the first group whose last picture is at or
                // after position owns it; index is the picture's place within that group, so
                // position 6 in a group starting at 5 gives 0.
                if(position <= group.startCount + group.picList.size())
                {
                    int index = position - group.startCount - 1;
                    ((ImageViewHolder) holder).bindImage(group, position,index);
                    return;
                }
            }

        }
        if (holder instanceof FooterViewHolder)
        {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        // Types 1, 2 and 3 all share the picture holder; they differ only in what getItemType
        // reports to the layout manager.
        if (viewType == 0)
        {
            return new TitleViewHolder(PicBrowserTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == -1)
        {
            return new FooterViewHolder(PicBrowserFooterBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else
            return new ImageViewHolder(PicBrowserHolderBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * data must be non-null; counts are rebuilt before notifyDataSetChanged so the list reads the
     * new startCount values.
     */
    public void setData(PictureBrowserModel.ImageData data, String clueId)
    {
        this.picGroups = data.picGroupList;
        this.type = data.type;
        this.clueId = clueId;

        updateItemCounts();
        notifyDataSetChanged();
    }

    @Override
    public int getItemType(int position)
    {
        return getItemViewType(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The id is the position itself, and the fragment turns on stable ids with it.
        return position;
    }

    private void updateItemCounts()
    {
        itemCount = 0;
        // With no groups the list is empty.
        if (picGroups == null)
        {
            return;
        }
        // Each group takes its picture count plus 2 positions. Groups of 3 and 2 pictures give
        // startCount 0 and 5 and itemCount 9: title 0, pictures 1 to 3, footer 4, title 5,
        // pictures 6 and 7, footer 8.
        for (int i = 0; i < picGroups.size(); i++)
        {
            this.picGroups.get(i).startCount = this.itemCount;
            this.itemCount += this.picGroups.get(i).picList.size() + 2;
        }
    }
    public void setReferId(String referId)
    {
        this.referId = referId;
    }

    /**
     * Event code for picture taps: one code for type 2, the other for any other type.
     */
    static String getTrackingCode(int type){
        if(type == 2)
        {
            return "901545644365";
        } else {
            return "901545644367";
        }
    }

    class ImageViewHolder extends RecyclerView.ViewHolder
    {

        PicBrowserHolderBindingBase binding;

        public ImageViewHolder(PicBrowserHolderBindingBase binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindImage(PictureBrowserModel.ImageData.PicGroup group, int position, int index)
        {
            // Loads the picture at index within the group, showing a placeholder until it arrives
            // and rounding its corners by 4 dp.
            final Context context = binding.image.getContext();
            ImageRequest.ImageRequestBuilder builder = ImageRequest.builder();
            builder.setCircle();
            builder.setUrl(group.picList.get(index).imageUrl);
            builder.setPlaceholderRes(R.drawable.banner_bg);
            builder.setTarget(binding.image);

            builder.setTransformation(new RoundedCornersTransform((int) DisplayUtils.dpToPx(4.0F)));

            GlideImageLoader.load(context, builder.build());

            binding.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This index counts across all groups, unlike the within-group index passed to
                    // bindImage; the position is the one captured at bind time.
                    int index = toPictureIndex(position);
                    // clueId and type are read at tap time, so a later setData changes what is
                    // sent.
                    String clueId = PictureBrowserAdapter.this.clueId;
                    int type = PictureBrowserAdapter.this.type;
                    ARouter.getInstance().build("/detail/picDetail")
                            .withString("clueId", clueId)
                            .withInt("type", type)
                            .withInt("index", index)
                            .navigation(v.getContext());
                    StatisticTrack statisticTrack = new PageStatisticTrack(PageType.DETAIL, getTrackingCode(type));
                    statisticTrack.putParam("refer_id", PictureBrowserAdapter.this.referId);
                    statisticTrack.putParam("clue_id", clueId);
                    statisticTrack.putParam("image_sort", group.picTitle);
                    statisticTrack.putParam("sort_result", "" + group.picList.size());
                    // The logged position is the same cross-group index that is sent to the detail
                    // route.
                    statisticTrack.putParam("position", ""+index);
                    statisticTrack.commit();

                }
            });
        }
    }

    class TitleViewHolder extends RecyclerView.ViewHolder
    {
        PicBrowserTitleBinding binding;

        public TitleViewHolder(PicBrowserTitleBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindTitle(PictureBrowserModel.ImageData.PicGroup itemData)
        {
            binding.titleView.setText(itemData.picTitle);
        }

    }

    class FooterViewHolder extends RecyclerView.ViewHolder
    {
        public FooterViewHolder(PicBrowserFooterBindingBase binding)
        {
            super(binding.getRoot());
        }
    }
}
