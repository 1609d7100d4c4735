/*
 * Shows one explanation of a fault description: a title, a text and a three-column grid of images.
 * onCreateView inflates the data-binding layout and builds the grid and its adapter. onViewCreated
 * then reads the arguments Bundle under the public keys and pushes the values into the binding and
 * the adapter. Tapping an image opens it through the adapter.
 */
package com.torsavex.wuxian.saas.widget.knowledge.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseFragment;
import com.torsavex.wuxian.saas.databinding.FragmentKnowledgeContentBinding;
import com.torsavex.wuxian.saas.util.DisplayUtil;
import com.torsavex.wuxian.saas.widget.decoration.GridDiffSpacingItemDecoration;

import java.util.ArrayList;

/**
 * 故障说明里面某一项具体的说明
 */

public class KnowledgeContentFragment extends BaseFragment {
    private static final int SPAN_COUNT = 3;
    public static final String BUNDLE_KEY_CONTENT = "bundle_key_content";
    public static final String BUNDLE_KEY_IMAGES = "bundle_key_images";
    public static final String BUNDLE_KEY_TITLE = "bundle_key_title";
    public static final String BUNDLE_KEY_DARK_MODE = "bundle_key_dark_mode";

    private FragmentKnowledgeContentBinding binding;
    private KnowledgeImageAdapter adapter;

    private void initView() {
        // The override returns false, so the grid never scrolls by itself and does not take
        // vertical drags.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), SPAN_COUNT) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvImages.setLayoutManager(gridLayoutManager);
        adapter = new KnowledgeImageAdapter(getContext());
        // Spacing values are given in dp and converted to pixels for the current screen, and the
        // same SPAN_COUNT is passed so the spacing follows the three columns.
        binding.rvImages.addItemDecoration(new GridDiffSpacingItemDecoration(SPAN_COUNT, DisplayUtil.dip2px(getContext(), 8f), DisplayUtil.dip2px(getContext(), 20f), false));
        binding.rvImages.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_knowledge_content, container, false);
        // initView must run here, after inflation, because it uses binding and creates the adapter
        // that onViewCreated later fills.
        initView();
        return binding.getRoot();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments nothing is bound and no images are set.
        if (bundle == null) {
            return;
        }
        String content = bundle.getString(BUNDLE_KEY_CONTENT, "");
        String title = bundle.getString(BUNDLE_KEY_TITLE, "");
        ArrayList<String> images = bundle.getStringArrayList(BUNDLE_KEY_IMAGES);
        boolean darkMode = bundle.getBoolean(BUNDLE_KEY_DARK_MODE, false);
        binding.setContent(content);
        binding.setTitle(title);
        binding.setDarkMode(darkMode);
        // The same list feeds both the displayed items and the entities used by the full-size
        // viewer, so a tapped position points to the same image in both.
        adapter.setItems(images);
        adapter.setViewBigImageModel(images);
        adapter.notifyDataSetChanged();
    }
}
