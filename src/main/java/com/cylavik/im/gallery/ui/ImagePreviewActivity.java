/*
 * Shows a swipeable preview of gallery images and videos on top of the pager built by
 * ImagePreviewBaseActivity, and lets the user tick items into the shared ImagePicker selection,
 * toggle "original" sending, open the current image in IMGEditActivity, or return. Paging,
 * selection clicks and picker callbacks each refresh the same views: the counter, the select box,
 * the edit button, the video badge and the OK button text. Results go back to the caller as result
 * code 1004 with the chosen items in "extra_result_items", or as 1005 with only the origin flag.
 * The isOrigin field carries the origin choice from the check box into the result items.
 */
package com.cylavik.im.gallery.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.cylavik.im.gallery.R;
import com.cylavik.im.gallery.bean.ImageItem;
import com.cylavik.im.gallery.view.SuperCheckBox;
import com.cylavik.im.image.bean.IImageFile;
import com.cylavik.im.imageedit.IMGEditActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import formatter.FileSizeFormatter;

import picker.ImagePicker;
import common.ImageSendChecker;
import common.ImageUtils;
public class ImagePreviewActivity extends ImagePreviewBaseActivity implements ImagePicker.ImagePickerListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static final String ISORIGIN = "isOrigin";
    private ImageView mBtnBack;
    private TextView mBtnOk;
    private View bottomBar;
    private TextView image_deit;
    private SuperCheckBox mCbCheck;
    private SuperCheckBox mCbOrigin;
    private boolean isOrigin;
    private int mEnterType;

    /**
     * 设置视频是否需要去加载
     */
    private boolean mIsNeedLoadVideo = false;
    /**
     * Request code for IMGEditActivity, matched in onActivityResult.
     */
    private int REQUEST_EDIT = 1104;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Matrix trace markers pair i() with o() in every method, so each early return below calls
        // o() first.
        AppMethodBeat.i(36832);

        String pickerType = getIntent().getStringExtra("IMAGEPICKERTYPE");
        if (!TextUtils.isEmpty(pickerType)) {
            if (pickerType.equals("type_chat")) {
                // Runs before super.onCreate, so the base class reads the picker's selection only
                // after this reset.
                ImagePicker.reset();
            }
        }

        super.onCreate(savedInstanceState);
        isOrigin = getIntent().getBooleanExtra(ImagePreviewActivity.ISORIGIN, false);
        mIsNeedLoadVideo = getIntent().getBooleanExtra("extra_is_need_video", false);
        mEnterType = getIntent().getIntExtra("extra_message_type", 0);
        // Registers for picker callbacks; onDestroy removes it again.
        imagePicker.addListener(this);

        mBtnOk = findViewById(R.id.btn_ok);
        mBtnOk.setVisibility(View.VISIBLE);
        mBtnOk.setOnClickListener(this);
        // Replacing the click listener drops the base class's plain finish(), so back also returns
        // the origin flag with result 1005.
        mBtnBack = topBar.findViewById(R.id.btn_back);
        mBtnBack.setOnClickListener(this);

        bottomBar = findViewById(R.id.bottom_bar);
        bottomBar.setVisibility(View.VISIBLE);
        mCbCheck = findViewById(R.id.cb_check);
        mCbOrigin = findViewById(R.id.cb_origin);
        mCbOrigin.setText(getString(R.string.origin));
        mCbOrigin.setOnCheckedChangeListener(this);
        // The listener is already attached, so a change of checked state here runs
        // onCheckedChanged and sets the label from the current selection.
        mCbOrigin.setChecked(isOrigin);

        image_deit = findViewById(R.id.image_deit);
        image_deit.setOnClickListener(this);

        //跳转Activity初始化按钮的状态
        btnStateUpdate();

        // 控制图片和视频动画显示
        originEditVideoDisplay();

        // Both calls above bound-check mCurrentPosition, so they tolerate an empty list; the code
        // from here on indexes the list directly.
        if (mImageItems == null || mImageItems.isEmpty()) {
            finish();
            AppMethodBeat.o(36832);
            return;
        }

        //初始化当前页面的状态
        if (imagePicker.getPickerType().equals("type_QR") || imagePicker.getPickerType().equals("type_head")) {
            image_deit.setVisibility(View.GONE);
            mCbOrigin.setVisibility(View.GONE);
        }
        // Only refreshes the OK button and origin label; onImageSelected ignores its arguments.
        onImageSelected(0, null, false);
        ImageItem item = mImageItems.get(mCurrentPosition);
        boolean isSelected = imagePicker.isSelected(item);

        // Counts are passed as strings; position 0 of 5 items gives the arguments "1" and "5".
        mTitleCount.setText(getString(R.string.preview_image_count, mCurrentPosition + 1 + "", mImageItems.size() + ""));
        mCbCheck.setChecked(isSelected);

        //滑动ViewPager的时候，根据外界的数据改变当前的选中状态和当前的图片的位置描述文本
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                AppMethodBeat.i(31677);
                super.onPageScrollStateChanged(state);
                // State 0 is the idle state, so the video badge is hidden while dragging and
                // restored once the page settles.
                if (state == 0){
                    originEditVideoDisplay();
                } else {
                    mVideoFlagImg.setVisibility(View.GONE);
                }
                AppMethodBeat.o(31677);
            }

            @Override
            public void onPageSelected(int position) {
                AppMethodBeat.i(31672);
                mCurrentPosition = position;
                ImageItem item = mImageItems.get(mCurrentPosition);
                boolean isSelected1 = imagePicker.isSelected(item);
                mCbCheck.setChecked(isSelected1);
                mTitleCount.setText(getString(R.string.preview_image_count, mCurrentPosition + 1 + "", mImageItems.size() + ""));
                originEditVideoDisplay();
                btnStateUpdate();
                AppMethodBeat.o(31672);
            }
        });

        // A click listener rather than a checked-change listener, so the setChecked calls made
        // when pages change do not select or deselect anything.
        mCbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(31682);
                selectSendImage();
                AppMethodBeat.o(31682);
            }
        });

        // Fast-send mode ticks the opening item and selects it straight away.
        if (mIsFast_Sendimg) {
            mCbCheck.setChecked(true);
            selectSendImage();
        }
        
        AppMethodBeat.o(36832);
    }

    private void btnStateUpdate() {
        AppMethodBeat.i(39288);
        // An out-of-range position yields null, and type then stays 0.
        ImageItem imageItem = mCurrentPosition >= 0 && mCurrentPosition < mImageItems.size() ? mImageItems.get(mCurrentPosition) : null;

        //跳转编辑页面，图片的按钮是否显示
        boolean isSelected = imagePicker.isSelected(imageItem);
        int type = 0;
        if (imageItem != null) {
            type = imageItem.getType();
        }

        // Editing is enabled only when exactly one item is selected, it is the page on screen, and
        // it is not type 1; with two items selected, or on a video, the button is greyed out.
        if (imagePicker.getSelectedImages().size() == 1 && isSelected && type == 0) {
            image_deit.setEnabled(true);
        } else {
            image_deit.setEnabled(false);
        }

        AppMethodBeat.o(39288);
    }

    /**
     * 控制图片和视频动画显示
     */
    private void originEditVideoDisplay() {
        // Sets visibility of the edit button, origin box and video badge for the current page; the
        // edit button's enabled state is left to btnStateUpdate.
        AppMethodBeat.i(36851);
        ImageItem imageItem = mCurrentPosition >= 0 && mCurrentPosition < mImageItems.size() ? mImageItems.get(mCurrentPosition) : null;
        if (imageItem == null) {
            AppMethodBeat.o(36851);
            return;
        }

        //初始化当前页面的状态
        if (imagePicker.getPickerType().equals("type_QR") || imagePicker.getPickerType().equals("type_head")){
            // QR and head pickers never offer edit, original or video playback.
            image_deit.setVisibility(View.GONE);
            mCbOrigin.setVisibility(View.GONE);
            mVideoFlagImg.setVisibility(View.GONE);
        } else {
            // Type 1 items are played as video, so they get the play badge and no edit or origin
            // controls.
            if (imageItem.type == 1) {
                image_deit.setVisibility(View.GONE);
                mCbOrigin.setVisibility(View.GONE);
                mVideoFlagImg.setVisibility(View.VISIBLE);
                // A fresh listener is attached on each call so it captures the path of the item
                // now shown.
                mVideoFlagImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppMethodBeat.i(36793);
                        ImageUtils.playVideo(ImagePreviewActivity.this, imageItem.path);
                        AppMethodBeat.o(36793);
                    }
                });
            } else {
                // The edit button is shown for ordinary images; btnStateUpdate only changes
                // whether it is enabled.
                image_deit.setVisibility(View.VISIBLE);
                mCbOrigin.setVisibility(View.VISIBLE);
                mVideoFlagImg.setVisibility(View.GONE);
            }
        }

        AppMethodBeat.o(36851);
    }

    /**
     * 选择发送图片
     */
    private void selectSendImage() {
        // Applies the select box's new state to the picker, undoing the tick when a limit is hit.
        AppMethodBeat.i(36845);
        ImageItem imageItem = mImageItems.get(mCurrentPosition);
        //判断视频/图片数量
        int type = imageItem.type;
        int maxSelectedCount = imagePicker.getMaxCount();
        // The limit is checked only when ticking; with a maximum of 9 and 9 already selected, the
        // tenth tick is undone. Unticking always reaches select().
        if (mCbCheck.isChecked() && selectedImages.size() >= maxSelectedCount) {
            Toast.makeText(ImagePreviewActivity.this, getString(mIsNeedLoadVideo ? R.string.select_limit_video_image : R.string.select_limit, maxSelectedCount + ""), Toast.LENGTH_SHORT).show();
            mCbCheck.setChecked(false);
        } else {
            // Extra checks apply to videos only: the picker's video limit, then the file size.
            if (type == 1) {
                //判断选择视频时，有可能视频数量已经超限
                boolean videoLimitReached = imagePicker.isVideoLimitReached();
                if (mCbCheck.isChecked() && videoLimitReached) {
                    Toast.makeText(this, R.string.support_select_video_count, Toast.LENGTH_SHORT).show();
                    mCbCheck.setChecked(false);
                    AppMethodBeat.o(36845);
                    return;
                }

                if (ImageUtils.isVideoTooLarge(imageItem.size)) {
                    Toast.makeText(this, R.string.video_too_large, Toast.LENGTH_SHORT).show();
                    mCbCheck.setChecked(false);
                    AppMethodBeat.o(36845);
                    return;
                }
            }

            // Passes the checked state, so the same call both adds and removes.
            imagePicker.select(mCurrentPosition, imageItem, mCbCheck.isChecked());
        }

        //跳转编辑页面，图片的按钮是否显示
        btnStateUpdate();
        AppMethodBeat.o(36845);
    }

    @Override
    public void onImageSelected(int position, ImageItem item, boolean isAdd) {
        AppMethodBeat.i(39293);
        // Label and enabled state follow the selection count.
        if (imagePicker.getSelectedCount() > 0) {
            mBtnOk.setText(getString(mEnterType == 0 ? R.string.select_send : R.string.select_complete, imagePicker.getSelectedCount() + ""));
            mBtnOk.setEnabled(true);
        } else {
            mBtnOk.setText(getString(mEnterType == 0 ? R.string.send : R.string.complete));
            mBtnOk.setEnabled(false);
        }
        // In mode 0 the button stays enabled even with nothing selected, because onClick then
        // sends the current item alone.
        if (mEnterType == 0) {
            mBtnOk.setEnabled(true);
        }
        // With original ticked, the label shows the total size of the selection; two items of 1.5
        // MB and 0.5 MB are formatted from 2 MB of bytes, and a total of 0 shows the plain label.
        if (mCbOrigin.isChecked()) {
            long sizePlus = 0;
            for (ImageItem item1 : selectedImages) {
                sizePlus += item1.size;
            }
            if (sizePlus > 0) {
                String size = FileSizeFormatter.getInstance().format(sizePlus);
                mCbOrigin.setText(getString(R.string.origin_size, size));
            } else {
                mCbOrigin.setText(getString(R.string.origin));
            }
        }

        AppMethodBeat.o(39293);
    }

    @Override
    public void onClick(View v) {
        AppMethodBeat.i(39306);
        int id = v.getId();
        if (id == R.id.btn_ok) {

            // Sending proceeds only when ImageSendChecker.check returns false; otherwise the
            // screen stays open.
            if(!ImageSendChecker.check(this)){
                ArrayList<ImageItem> selectedImages = imagePicker.getSelectedImages();
                // With nothing ticked, the page on screen is sent.
                if (selectedImages.isEmpty()) {
                    selectedImages.add(mImageItems.get(mCurrentPosition));
                }
                Intent intent = new Intent();
                setOrigin(isOrigin, selectedImages);
                intent.putExtra("extra_result_items", selectedImages);
                setResult(1004, intent);
                finish();
            }

        } else if (id == R.id.btn_back) {
            Intent intent = new Intent();
            intent.putExtra(ImagePreviewActivity.ISORIGIN, isOrigin);
            setResult(1005, intent);
            finish();
        } else if (id == R.id.image_deit) {
            // The editor saves into a new randomly named JPEG in the app cache; its result arrives
            // in onActivityResult.
            File file = new File(getCacheDir(), UUID.randomUUID().toString() + ".jpg");
            Uri uri = Uri.fromFile(new File(mImageItems.get(mCurrentPosition).getPath()));
            Intent intent = new Intent(this, IMGEditActivity.class);
            intent.putExtra("IMAGE_URI", uri);
            intent.putExtra("IMAGE_SAVE_PATH", file.getAbsolutePath());
            startActivityForResult(intent, REQUEST_EDIT);
        }
        AppMethodBeat.o(39306);
    }

    private void setOrigin(boolean origin, List<ImageItem> selectedImageList) {
        AppMethodBeat.i(39341);
        // Every item gets the flag, true or false, and its current size as original_size.
        for (ImageItem item : selectedImageList) {
            //没有勾选原图，也需要添加参数
            item.is_original = origin;
            item.original_size = item.getSize();
        }
        AppMethodBeat.o(39341);
    }

    @Override
    public void onImageSingleTap() {
        AppMethodBeat.i(39334);
        // A tap toggles both bars together, with slide and fade animations, and switches the
        // status bar color to match.
        if (topBar.getVisibility() == View.VISIBLE) {
            topBar.setAnimation(AnimationUtils.loadAnimation(this, R.anim.top_out));
            bottomBar.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out));
            topBar.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);

            tintManager.setStatusBarColor(R.color.transparent);
        } else {
            topBar.setAnimation(AnimationUtils.loadAnimation(this, R.anim.top_in));
            bottomBar.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
            topBar.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.VISIBLE);

            tintManager.setStatusBarColor(R.color.status_bar);
        }
        AppMethodBeat.o(39334);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(39325);
        // Stops the picker from calling back into this destroyed activity.
        imagePicker.removeListener(this);
        super.onDestroy();
        AppMethodBeat.o(39325);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppMethodBeat.i(39321);
        // isOrigin is changed only here, so the result always matches the box.
        if (buttonView.getId() == R.id.cb_origin) {
            if (isChecked) {
                long sizePlus = 0;
                for (ImageItem item : selectedImages) {
                    sizePlus += item.size;
                }
                isOrigin = true;
                if (sizePlus > 0) {
                    String size = FileSizeFormatter.getInstance().format(sizePlus);
                    mCbOrigin.setText(getString(R.string.origin_size, size));
                } else {
                    mCbOrigin.setText(getString(R.string.origin));
                }
            } else {
                isOrigin = false;
                mCbOrigin.setText(getString(R.string.origin));
            }
        }
        AppMethodBeat.o(39321);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(39344);
        // An edited image replaces any selection: it is returned alone with code 1004 and the
        // screen closes.
        if (requestCode ==REQUEST_EDIT && resultCode == Activity.RESULT_OK && data != null) {
            IImageFile imageItem = (IImageFile)data.getSerializableExtra("imageItem");

            Intent intent = new Intent();
            ArrayList<IImageFile> selectedImages = new ArrayList<>();
            selectedImages.add(imageItem);
            intent.putExtra("extra_result_items", selectedImages);
            setResult(1004, intent);
            finish();
        }
        AppMethodBeat.o(39344);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports focus changes to the Matrix tracer.
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void onBackPressed() {
        // Behaves like the back button: result 1005 with the origin flag.
        AppMethodBeat.i(39310);
        Intent intent = new Intent();
        intent.putExtra(ImagePreviewActivity.ISORIGIN, isOrigin);
        setResult(1005, intent);
        finish();
        AppMethodBeat.o(39310);
    }
}
