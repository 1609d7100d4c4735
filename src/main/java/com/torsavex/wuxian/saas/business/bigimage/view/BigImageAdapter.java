/*
 * A ViewPager adapter that shows one data-bound page per image entity, loading the picture through
 * FrescoUtil and binding the entity's content text. The pager keeps the root view of each page as
 * its key object, removes it in destroyItem, and asks for every page to be rebuilt whenever the
 * data set changes.
 */
package com.torsavex.wuxian.saas.business.bigimage.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.databinding.LayoutItemBigImgBinding;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.util.FrescoUtil;

import java.util.ArrayList;
import java.util.List;

public class BigImageAdapter extends PagerAdapter {
    private final Context context;
    private final List<ImageEntity> data;

    public BigImageAdapter(Context context, List<ImageEntity> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Appends to the same list the adapter reads from, and does nothing when that list is null. It
     * does not notify the pager, so the caller has to call notifyDataSetChanged before the new
     * pages appear.
     */
    public void addData(ArrayList<ImageEntity> photoPath) {
        if (this.data != null) {
            this.data.addAll(photoPath);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE for every object makes the pager destroy and re-instantiate all
        // pages on each data change, so appended or replaced entities are redrawn.
        return PagerAdapter.POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view is inflated with attachToRoot false because it is added to the container by
        // hand further down, and only in one case.
        LayoutItemBigImgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_item_big_img, container, false);
        View rootView = binding.getRoot();
        ImageEntity imageEntity = data.get(position);
        // Only a non-null entity with a non-empty url gets bound and attached. In any other case
        // the unattached root is still returned as this page's key.
        if (imageEntity != null) {
            if (!TextUtils.isEmpty(imageEntity.url)) {
                binding.setContent(imageEntity.content);
                FrescoUtil.showImage(binding.ivCarImg, imageEntity.url, imageEntity.isPrivate());
                // Forces the content binding to apply now instead of on the next frame, so the
                // page is complete when it is added.
                binding.executePendingBindings();
                container.addView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key returned by instantiateItem is the root view itself, so identity comparison
        // is enough here.
        return view == object;
    }
}
