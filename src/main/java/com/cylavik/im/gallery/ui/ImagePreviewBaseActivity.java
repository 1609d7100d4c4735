/*
 * Base screen for paging through a list of gallery items. onCreate loads the list, either by
 * wrapping the IImageFile objects passed in the intent or from the CacheHelper entry for the
 * current folder, and falls back to an empty list. It then builds the ViewPager with
 * ImagePageAdapter and opens it at the requested position. Subclasses use the protected fields it
 * fills: the list, the position, the picker and its selection. They implement onImageSingleTap,
 * which runs on a photo tap.
 */
package com.cylavik.im.gallery.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.im.gallery.R;
import com.cylavik.im.gallery.adapter.ImagePageAdapter;
import com.cylavik.im.gallery.bean.ImageItem;
import com.cylavik.im.image.widget.ViewPagerFixed;
import com.cylavik.im.image.bean.IImageFile;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

import picker.CacheHelper;
import picker.ImagePicker;
import common.ImageUtils;
public abstract class ImagePreviewBaseActivity extends ImageBaseActivity {

    protected ViewPagerFixed mViewPager;
    protected ImagePageAdapter mAdapter;
    protected View topBar;
    /**
     * True when items come from the intent's "extra_image_items" rather than the folder cache.
     */
    protected boolean isFromItems = false;
    protected View content;
    protected ImageView mCloseImg;
    protected ImageView mVideoFlagImg;
    protected ArrayList<ImageItem> mImageItems;
    /**
     * 位置改变
     */
    protected int mCurrentPosition = 0;
    protected TextView mTitleCount;            //显示当前图片的位置  例如  5/31
    private View mStatusBar;

    protected ImagePicker imagePicker;         //图片选择结果封装
    protected ArrayList<ImageItem> selectedImages; //选中的图片集合
    /**
     * Read from the "fast_sendimg" extra; the subclass uses it to preselect the opening item.
     */
    protected boolean mIsFast_Sendimg;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Subclasses rely on every field below being set once this method returns.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_preview);

        //获取当前位置
        mCurrentPosition = getIntent().getIntExtra("selected_image_position", 0);
        isFromItems = getIntent().getBooleanExtra("extra_from_items", false);

        mIsFast_Sendimg = getIntent().getBooleanExtra("fast_sendimg", false);

        //获取数据
        if (isFromItems) {
            // Clears and reuses any existing list, otherwise creates one, before the wrapped
            // intent items are added.
            if (mImageItems != null) {
                mImageItems.clear();
            }
            if (mImageItems == null){
                mImageItems = new ArrayList<>();
            }
            ArrayList<IImageFile> modelFileList = (ArrayList<IImageFile>)getIntent().getSerializableExtra("extra_image_items");

            for(IImageFile iItem : modelFileList){
                ImageItem item = new ImageItem(iItem);

                mImageItems.add(item);
            }
        } else {
            // Uses the list object stored in the cache, so the adapter and this screen share it
            // with whoever stored it.
            mImageItems = (ArrayList<ImageItem>) CacheHelper.getInstance().get("dh_current_image_folder_items");
        }

        if (mImageItems == null){
            mImageItems = new ArrayList<>();
        }

        imagePicker = ImagePicker.getInstance();
        // Keeps the picker's selection list, which subclasses read to count and size the selected
        // items.
        selectedImages = imagePicker.getSelectedImages();

        //初始化控件
        content = findViewById(R.id.content);
        mVideoFlagImg = findViewById(R.id.video_flag_img);
        mStatusBar = findViewById(R.id.status_bar);
        topBar = findViewById(R.id.top_bar);
        // Hidden by default; a subclass that needs the OK button shows it again.
        findViewById(R.id.btn_ok).setVisibility(View.GONE);
        // Default back action just closes; subclasses may replace this listener.
        topBar.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(39359);
                finish();
                AppMethodBeat.o(39359);
            }
        });
        mTitleCount = findViewById(R.id.tv_des);
        mCloseImg = findViewById(R.id.close_img);
        //点击叉叉
        mCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(39367);
                finish();
                AppMethodBeat.o(39367);
            }
        });

        mViewPager = findViewById(R.id.viewpager);
        mAdapter = new ImagePageAdapter(this, mImageItems);
        // Photo taps are forwarded to the subclass's onImageSingleTap.
        mAdapter.setPhotoViewClickListener(new ImagePageAdapter.PhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                AppMethodBeat.i(39374);
                onImageSingleTap();
                AppMethodBeat.o(39374);
            }
        });
        mViewPager.setAdapter(mAdapter);
        // Jumps to the start position without animating.
        mViewPager.setCurrentItem(mCurrentPosition, false);
        mTitleCount.setText(getString(R.string.preview_image_count, mCurrentPosition + 1, mImageItems.size()));

        //弄状态栏显示的
        statusBarDisplay();
    }

    private void statusBarDisplay() {
        // Sizes the placeholder view to the status bar height, so the top bar sits below it.
        ViewGroup.LayoutParams layoutParams = mStatusBar.getLayoutParams();
        int statusBarHeight = ImageUtils.getStatusBarHeight(this);
        layoutParams.height = statusBarHeight;
        mStatusBar.setLayoutParams(layoutParams);
    }

    public abstract void onImageSingleTap();

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
