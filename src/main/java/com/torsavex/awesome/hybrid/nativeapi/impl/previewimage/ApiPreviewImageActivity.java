/*
 * Shows the previewed images in a swipeable pager of zoomable views, with a counter of current
 * image over total. onCreate sets the layout and the full-screen flag. initData then reads the
 * urls, start index and loop flag from the intent, before initView, which needs them, builds the
 * pager. With loop on and more than one image, the adapter reports a huge page count and maps
 * every page back to an image by position modulo the list size.
 */
package com.torsavex.awesome.hybrid.nativeapi.impl.previewimage;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.torsavex.awesome.hybrid.webview.expend.R;

import java.util.List;

/**
 * 图片预览
 */
public class ApiPreviewImageActivity extends AppCompatActivity {
    private int index;
    private boolean loop;
    private List<String> urlList;


    private void initData() {
        urlList = getIntent().getStringArrayListExtra("urls");
        index = getIntent().getIntExtra("index", 0);
        loop = getIntent().getBooleanExtra("loop", false);
    }

    private void initView() {
        int position = index;
        if (loop) {
            // A single image never loops: the count stays 1 and the page is 0.
            if (urlList.size() == 1) {
                position = 0;
            } else {
                // Starting far from page 0 leaves room to swipe backwards. For 3 urls and index 1
                // the pager opens at 300001, which is image 1 and shows "2/3".
                position = urlList.size() * 100000 +
                        index;
            }
        }
        final TextView tvPosition = findViewById(R.id.tv_position);
        // The counter and the adapter rely on a non-empty url list, as ApiPreviewImage's verify
        // requires.
        tvPosition.setText(String.format("%s/%s", position % urlList.size() + 1, urlList.size()));
        HackyViewPager vpViewpager = findViewById(R.id.vp_viewpager);
        vpViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tvPosition.setText(String.format("%s / %s", position % urlList.size() + 1, urlList.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        vpViewpager.setAdapter(new ImagePagerAdapter());
        vpViewpager.setCurrentItem(position);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hybrid_activity_preview_image);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initData();
        initView();
    }


    public class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            if (loop) {
                // Integer.MAX_VALUE pages are reported only for a looping list of two or more
                // images.
                return urlList.size() == 1 ? urlList.size() :
                        Integer.MAX_VALUE;
            }
            return urlList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Each page's object is the PhotoView itself.
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // Modulo turns any pager position into a list index, looped or not.
            String url = urlList.get(position % urlList.size());
            Glide.with(container.getContext()).load(url)
                    .apply(new RequestOptions().
                            error(R.drawable.net_error)).into(photoView);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Tapping an image closes the preview.
            photoView.setOnClickListener(view -> finish());
            return photoView;
        }
    }
}
