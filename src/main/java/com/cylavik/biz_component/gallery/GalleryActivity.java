/*
 * Shows a swipeable full-screen gallery of inspection images passed in through the launching
 * intent, with a caption and a "page of total" counter for the current image and a feedback dialog
 * for that image. onCreate first starts loading an init model, then reads the intent extras,
 * builds the views and sends a page statistic. The pager adapter loads each image as a bitmap and,
 * once it is ready, overlays marker labels at percentage coordinates mapped onto the displayed
 * picture. Page changes update the shared position field, which the caption, the counter and the
 * feedback dialog all read.
 */
package com.cylavik.biz_component.gallery;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cylavik.android.component.glide.GlideImageLoader;
import com.cylavik.android.component.glide.ImageRequest;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.view.MarkTextView;
import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.android.view.photodraweeview.MultiTouchViewPager;
import com.cylavik.android.view.photodraweeview.OnPhotoTapListener;
import com.cylavik.android.view.photodraweeview.OnScaleChangeListener;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_component.R;
import com.cylavik.biz_component.gallery.feedback.view.FeedbackDialog;
import com.cylavik.cspsdk.model.gson.ImageInfoModel;
import com.cylavik.cspsdk.model.gson.InitModel;
import com.cylavik.cspsdk.repository.InitRepository;
import com.cylavik.cspsdk.repository.ResultCallback;
import com.torsavex.wuxian.saas.widget.photodraweeview.PhotoDraweeView;

import java.util.ArrayList;

import app.ui.SpStore;

@Route(path = "/component/gallery", name = "查看大图页")
public class GalleryActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private MultiTouchViewPager viewPager;
    private ArrayList<ImageInfoModel> images;
    /**
     * Index of the page on screen; it starts from the intent and is updated by onPageSelected, so
     * feedback always targets the visible image.
     */
    private int position = 0;
    /**
     * Value 1 selects the normal gallery title and isNormal "1" in the statistic; any other value
     * selects the fault title and "0".
     */
    private int type = 1;
    private ImagePagerAdapter pagerAdapter;
    private TextView descText;
    private TextView indexText;
    private SuperTitleBar titleBar;
    /**
     * Stays null until loadInitData succeeds with a non-null model; submitFeedback does nothing
     * while it is null.
     */
    private InitModel initModel;
    private String clueId;
    public TextView feedbackNotice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loading starts before any view exists; the result only lands in the initModel field
        // through the callback, so the dialog can open only after that callback has set initModel.
        loadInitData();

        Intent intent = getIntent();
        // Without an intent the defaults stay (type 1, position 0) and images stays null, which
        // leaves an empty pager and no caption.
        if (intent != null) {
            type = intent.getIntExtra("type", 1);
            position = intent.getIntExtra("position", 0);
            images = intent.getParcelableArrayListExtra("images");
            clueId = intent.getStringExtra("clue_id");
        }
        initViews();
        new PageStatisticTrack(PageType.GALLERY, "150527000000001").putParams("isNormal",
                ((1 == type) ? "1" : "0")).send();
    }

    private void initViews() {
        // The layout must be set before any findViewById call, or every lookup returns null.
        setContentView(R.layout.activity_gallery);
        descText = (TextView) findViewById(R.id.tv_desc);
        indexText = (TextView) findViewById(R.id.index);
        viewPager = (MultiTouchViewPager) findViewById(R.id.viewpager);
        feedbackNotice = (TextView) findViewById(R.id.tv_feedback_notice);
        viewPager.setOnPageChangeListener(this);
        pagerAdapter = new ImagePagerAdapter(images);
        // The adapter must be attached before showImage calls setCurrentItem, otherwise the pager
        // has no pages to move to.
        viewPager.setAdapter(pagerAdapter);
        initTitleBar();
        showImage(position);
        // The notice appears only on the first visit: the flag is stored as soon as it is shown,
        // so later launches skip it even if it was never tapped.
        if (!SpStore.getInstance().getBoolean("feedback_notice")) {
            feedbackNotice.setVisibility(View.VISIBLE);
            SpStore.getInstance().putBoolean("feedback_notice", true);
        } else {
            feedbackNotice.setVisibility(View.GONE);
        }
    }

    private void initTitleBar() {
        titleBar = (SuperTitleBar) findViewById(R.id.gallery_title);
        if (type == 1) {
            titleBar.getTitleView().setText(R.string.pic_gallery);
        } else {
            titleBar.getTitleView().setText(R.string.fault_pic_gallery);
        }
        titleBar.getBackBtn().setOnClickListener(this);
        // The simple menu text becomes the feedback button; its clicks go to onClick, matched by
        // the simple_menu_text id.
        titleBar.getSimpleMenuTv().setText(getResources().getString(R.string.feedback));
        titleBar.getSimpleMenuTv().setVisibility(View.VISIBLE);
        titleBar.getSimpleMenuTv().setOnClickListener(this);
    }

    private void showImage(int position) {
        // Guards a null list and an index past the end; in either case the pager, caption and
        // counter are left as they are.
        if (null != images && images.size() > position) {
            viewPager.setCurrentItem(position);
            String title = images.get(position).desc;
            // With no description the caption is only the item's position field; otherwise the
            // description goes on a second line.
            if (TextUtils.isEmpty(title)) {
                descText.setText(images.get(position).position);
            } else {
                descText.setText(images.get(position).position + "\n" + title);
            }
            // The index is shown 1-based, so position 2 in a list of 5 passes 3 and 5 to the
            // format string.
            indexText.setText(getString(R.string.gallery_index, position + 1, images.size()));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Storing the new index lets a later feedback tap use the page the user swiped to, not the
        // one first opened.
        this.position = position;
        showImage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.simple_menu_text) {
            // Opening feedback also dismisses the first-visit notice, since the user has found the
            // button.
            if (null != feedbackNotice && feedbackNotice.getVisibility() == View.VISIBLE) {
                feedbackNotice.setVisibility(View.GONE);
            }
            submitFeedback(clueId);
        }
    }

    private void submitFeedback(String clueId) {
        // Needs both a loaded init model and at least one image; if either is missing the tap does
        // nothing.
        if (initModel != null && null != images && images.size() > 0) {
            FeedbackDialog feedback = new FeedbackDialog(this,
                    type, images.get(position), clueId);
            feedback.setInitModel(initModel);
            feedback.show();
        }
    }

    class ImagePagerAdapter extends PagerAdapter {

        /**
         * Holds the same list reference the activity passed in, with no copy of its own.
         */
        private ArrayList<ImageInfoModel> images;

        public ImagePagerAdapter(ArrayList<ImageInfoModel> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images != null ? images.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page layout itself as the key object, so identity
            // comparison is enough.
            return view == o;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            // Inflated with no parent, so the layout is not attached yet; it is added to the
            // container at the end of this method and removed in destroyItem.
            final AbsoluteLayout layout = (AbsoluteLayout) LayoutInflater
                    .from(container.getContext())
                    .inflate(R.layout.item_car_img_viewpager, null);
            final PhotoDraweeView photoView = (PhotoDraweeView) layout.findViewById(R.id.iv_car_img);
            if (images != null && images.size() > position) {
                String host = images.get(position).imageUrl;
                // A circle request is the loader's bitmap request (asBitmap), which the listener's Bitmap needs.
                GlideImageLoader.load(photoView.getContext(), ImageRequest.builder().setCircle().setUrl(host).setTarget(photoView).setRequestListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false lets the loader go on with its normal failure handling
                        // for the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // With a null bitmap no size or markers can be computed, so the loader
                        // handles the result alone.
                        if (bitmap == null || photoView == null) {
                            return false;
                        }

                        // Gives the photo view the bitmap's real size before any marker math runs.
                        photoView.update(bitmap.getWidth(), bitmap.getHeight());

                        if (images.get(position).points != null && images.get(position).points.size() > 0) {
                            // Posted so the code runs after layout, when the view's width and
                            // height are known.
                            photoView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // If the image fits by width, it fills the width and gets
                                    // equal bands above and below. Example: a 1080x1920 view and
                                    // an 800x600 bitmap give 1080/800*600 = 810 <= 1920, so rate
                                    // 1.35, height 810, and a point at 50%,50% lands at x 540, y
                                    // (1920-810)/2 + 405 = 960.
                                    if (photoView.getWidth() / (float) bitmap.getWidth() * bitmap.getHeight()
                                            <= photoView.getHeight()) {//宽适应
                                        float width = photoView.getWidth();
                                        float rate = width / bitmap.getWidth();
                                        float height = rate * bitmap.getHeight();
                                        for (ImageInfoModel.Point point : images.get(position).points) {
                                            // The percent fields must parse as whole numbers;
                                            // Integer.parseInt throws on any other text.
                                            float x = Integer.parseInt(point.xPercent) * width / 100f;
                                            float y = (photoView.getHeight() - height) / 2f + Integer.parseInt(point.yPercent) * height / 100f;
                                            addMarkView(layout, point.text, (int) x, (int) y);
                                        }
                                    } else {
                                        // Otherwise the image fills the height and is centred
                                        // across, so only x gets the half of the spare width as an
                                        // offset.
                                        float height = photoView.getHeight();
                                        float rate = height / bitmap.getHeight();
                                        float width = rate * bitmap.getWidth();
                                        for (ImageInfoModel.Point point : images.get(position).points) {
                                            float x = (photoView.getWidth() - width) / 2f + Integer.parseInt(point.xPercent) * width / 100f;
                                            float y = Integer.parseInt(point.yPercent) * height / 100f;
                                            addMarkView(layout, point.text, (int) x, (int) y);
                                        }
                                    }
                                }
                            });

                            //添加缩放监听,缩放时，标记点的处理
                            photoView.setOnScaleChangeListener(new OnScaleChangeListener() {
                                @Override
                                public void onScaleChange(float scaleFactor, float focusX, float focusY) {
                                    for (int i = 0; i < layout.getChildCount(); i++) {
                                        View child = layout.getChildAt(i);
                                        if (child instanceof MarkTextView) {
                                            // Markers are placed for scale 1, so they show only
                                            // while the scale stays within 0.03 of it: 1.02 keeps
                                            // them visible, while 1.5 hides them because their
                                            // fixed positions would no longer match the zoomed
                                            // picture.
                                            child.setVisibility((Math.abs(photoView.getScale() - 1) < 0.03) ? View.VISIBLE : View.GONE);
                                        }
                                    }
                                }
                            });

                            //点击问题点气泡，消失与显示
                            photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                                @Override
                                public void onPhotoTap(View view, float x, float y) {
                                    // Toggling works only at base scale; while zoomed, markers
                                    // stay hidden so a tap does not bring them back at wrong
                                    // positions.
                                    if (Math.abs(photoView.getScale() - 1) < 0.03) {
                                        for (int i = 0; i < layout.getChildCount(); i++) {
                                            View child = layout.getChildAt(i);
                                            if (child instanceof MarkTextView) {
                                                child.setVisibility(child.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                                            }
                                        }
                                    }
                                }
                            });
                        }

                        // Returning false still lets the loader deliver the bitmap to the photo
                        // view.
                        return false;
                    }
                }).build());
            }
            container.addView(layout);
            return layout;
        }

        /**
         * The x and y are pixel offsets inside the page layout for the marker's top-left corner,
         * as worked out in the posted runnable.
         */
        public void addMarkView(AbsoluteLayout layout, String text, int x, int y) {
            MarkTextView textView = (MarkTextView) LayoutInflater.from(layout.getContext()).inflate(R.layout.image_mark, null);
            // An empty point text falls back to a default error-mark string.
            textView.setText(TextUtils.isEmpty(text) ? layout.getContext().getString(R.string.exam_report_error_mark) : text);
            AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.WRAP_CONTENT,
                    AbsoluteLayout.LayoutParams.WRAP_CONTENT, x, y);
            layout.addView(textView, params);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Undoes the addView from instantiateItem, so a page leaving the pager's range is
            // detached.
            container.removeView((View) object);
        }
    }

    private void loadInitData() {
        InitRepository.getInstance().loadInitModel(new ResultCallback<InitModel>() {
            @Override
            public void onFail(int errorCode, String errorMessage) {
            }

            @Override
            public void onSuccess(InitModel model) {
                // A null model is skipped so it does not leave initModel null.
                if (model != null) {
                    initModel = model;
                }
            }
        });
    }
}
