/*
 * Full-screen swipeable viewer for photo URLs passed in a bundle extra, with a back button, a
 * "current/total" indicator and an optional caption per page. onCreate applies the orientation
 * from the shared PreviewConfig, unpacks the bundle, wires views and listeners, then hands the
 * URLs to PhotoPreviewAdapter and jumps to the requested page. Page-change callbacks keep the
 * indicator and caption in step and ask the adapter to undo zoom when another page is selected.
 */
package com.torsavex.awesome.choosefile.internal.ui.preview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torsavex.awesome.choosefile.R;

import config.PreviewConfig;

import java.util.ArrayList;
import java.util.List;

public class PhotoPreviewActivity extends Activity implements ViewPager.OnPageChangeListener {

    public static final String EXTRA_BUNDLE            = "extra_bundle";
    public static final String EXTRA_PHOTO_LIST        = "photo_list";
    public static final String EXTRA_DESCRIBE_LIST     = "describe_list";
    public static final String EXTRA_PHOTO_POSITION    = "position_list";
    public static final String EXTRA_PHOTO_SAVE_STATUS = "photo_save_status";
    public static final String EXTRA_PHOTO_SAVE_PATH   = "photo_save_path";

    /**
     * Index of the last selected page; -1 until the first onPageSelected call, so that call only
     * records the index.
     */
    private int       mCurrentPos = -1;
    private ImageView mIvBack;
    private TextView mTvIndicator;
    private TextView mTvDescribe;
    private ViewPager          mViewPager;
    private PhotoPreviewAdapter mPhotoPreviewAdapter;

    private List<String> mDescribeList;
    private List<String> mPhotoList;

    private void findViews() {
        mIvBack = findViewById(R.id.iv_back);
        mTvIndicator = findViewById(R.id.tv_indicator);
        mTvDescribe = findViewById(R.id.tv_describe);

        mViewPager = findViewById(R.id.vp_pager);

        // onCreate has already read the caption list, so a missing extra becomes an empty list
        // here, letting onPageScrolled call size() without a null check.
        if (mDescribeList == null) {
            mDescribeList = new ArrayList<String>();
        }

        if (mDescribeList.size() > 0) {
            mTvDescribe.setVisibility(View.VISIBLE);
        }
    }

    private void setListener() {
        mViewPager.setOnPageChangeListener(this);
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choosefile_activity_photo_preview);

        PreviewConfig config = PreviewConfig.getInstance();
        if (config.isOrientationSet()) {
            setRequestedOrientation(config.screenOrientation);
        }

        Intent intent = getIntent();
        Bundle dataBundle = intent.getBundleExtra(EXTRA_BUNDLE);
        mDescribeList = dataBundle.getStringArrayList(EXTRA_DESCRIBE_LIST);
        mPhotoList = dataBundle.getStringArrayList(EXTRA_PHOTO_LIST);
        // Bundle.getInt returns 0 for an absent key, so the viewer then opens on the first photo;
        // the save flag likewise defaults to true.
        int position = dataBundle.getInt(EXTRA_PHOTO_POSITION);
        boolean showSaveStatus = dataBundle.getBoolean(EXTRA_PHOTO_SAVE_STATUS, true);
        String savePath = dataBundle.getString(EXTRA_PHOTO_SAVE_PATH);
        findViews();
        setListener();
        // A missing photo list becomes empty so the adapter's getCount returns 0.
        if (mPhotoList == null) {
            mPhotoList = new ArrayList<>();
        }
        mPhotoPreviewAdapter = new PhotoPreviewAdapter(this,
                mPhotoList,
                showSaveStatus,
                savePath);
        mViewPager.setAdapter(mPhotoPreviewAdapter);
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // i is the page at the left edge of the scroll, so while swiping from the third of five
        // photos the indicator reads "3/5" until the next page settles.
        mTvIndicator.setText((i + 1) + "/" + mPhotoList.size());
        // Captions are optional per page: with 3 captions and 5 photos, pages 4 and 5 keep
        // whatever caption was set last.
        if (mDescribeList.size() > i) {
            mTvDescribe.setText(mDescribeList.get(i));
        }
    }

    @Override
    public void onPageSelected(int i) {
        //重置上一个图片的缩放状态
        if (mCurrentPos != -1 && mCurrentPos != i) {
            mPhotoPreviewAdapter.resetView();
        }
        mCurrentPos = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
