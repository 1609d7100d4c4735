/*
 * Binds image URLs into a grid of knowledge images and opens a full-size viewer on tap. The URL
 * strings are the adapter items, while setViewBigImageModel keeps a parallel list of ImageEntity
 * objects that the click handler passes to SaasUtil.showNetworkImage.
 */
package com.torsavex.wuxian.saas.widget.knowledge.view;

import android.content.Context;
import android.text.TextUtils;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.databinding.LayoutKnowledgeImageBinding;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.widget.recyclerview.SingleTypeAdapter;
import com.torsavex.wuxian.saas.widget.recyclerview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识图片的adapter
 */

public class KnowledgeImageAdapter extends SingleTypeAdapter<String> {
    private final List<ImageEntity> imageModels = new ArrayList<>();

    public KnowledgeImageAdapter(Context context) {
        super(context, R.layout.layout_knowledge_image);
    }

    public void setViewBigImageModel(List<String> imageUrls) {
        // A list that SaasUtil.isEmpty reports as empty leaves the earlier entities in place.
        if (SaasUtil.isEmpty(imageUrls)) {
            return;
        }
        imageModels.clear();
        for (String url : imageUrls) {
            ImageEntity imageEntity = new ImageEntity();
            imageEntity.url = url;
            imageModels.add(imageEntity);
        }
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        if (holder == null || TextUtils.isEmpty(item)) {
            return;
        }
        LayoutKnowledgeImageBinding binding = (LayoutKnowledgeImageBinding) holder.getBinding();
        binding.setUrl(item);
        // position is the item index, so it picks the matching entity only when both lists were
        // built from the same URLs in the same order.
        binding.setOnClickListener(v -> SaasUtil.showNetworkImage(mContext, imageModels, position));
        binding.executePendingBindings();
    }
}
