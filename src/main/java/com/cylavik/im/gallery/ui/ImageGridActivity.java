/*
 * Shows a four-column grid of device images, optionally including videos, and lets the user pick
 * one or many through the shared ImagePicker singleton. The chosen items go back to the caller
 * with result code 1004. onCreate reads the intent extras into the picker, wires the buttons and
 * requests media permissions. Once permission is granted it starts an ImageDataSource, whose
 * onImageVideoLoaded callback fills the grid and the folder list. Selection changes arrive through
 * onImageSelected, and the preview, crop, edit and camera screens report back through
 * onActivityResult, which either forwards their result and finishes or updates the original flag.
 */
package com.cylavik.im.gallery.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.im.gallery.ImageDataSource;
import com.cylavik.im.gallery.R;
import com.cylavik.im.gallery.adapter.GridDivider;
import com.cylavik.im.gallery.adapter.ImageFolderAdapter;
import com.cylavik.im.gallery.adapter.ImageRecyclerAdapter;
import com.cylavik.im.gallery.bean.ImageFolder;
import com.cylavik.im.gallery.bean.ImageItem;
import com.cylavik.im.gallery.view.SuperCheckBox;
import com.cylavik.im.image.bean.IImageFile;
import com.cylavik.im.imageedit.IMGEditActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

import permission.PermissionManager;

import camera.CameraPhotoHelper;
import density.DensityUtil;
import formatter.FileSizeFormatter;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import picker.CacheHelper;
import picker.ImagePicker;
import picker.ImagePickerCallback;

import config.ImagePickerConfigurator;

import common.ImageSendChecker;
import common.ImageUtils;

import widget.FolderPopupWindow;

/**
 * Registers itself as an ImagePicker listener in onCreate and removes itself in onDestroy, so the
 * listener never outlives this screen.
 */
public class ImageGridActivity extends ImageBaseActivity implements ImagePickerCallback, ImageRecyclerAdapter.OnImageItemClickListener, ImagePicker.ImagePickerListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Set from extra_is_need_video. It picks the folder button label and is passed to the data
     * source, the grid adapter and the preview screen.
     */
    private boolean mIsNeedLoadVideo = false;
    private View mStatusBar;
    private View mTopView;
    private ImagePicker imagePicker;

    /**
     * Mirrors the original-size checkbox. setOrigin copies it onto every selected item before a
     * result is returned, and it is also sent to the preview screen.
     */
    private boolean isOrigin = false;
    /**
     * Kept across recreation under the TAKE bundle key.
     */
    private boolean directPhoto = false;
    private RecyclerView mRecyclerView;
    private ImageFolderAdapter mImageFolderAdapter;    // Adapter of the folder list
    private FolderPopupWindow mFolderPopupWindow;  // Popup listing the folders
    private ImageRecyclerAdapter mRecyclerAdapter;

    private List<ImageFolder> mImageFolders;       // All image folders
    private View mFooterBar;      // Bottom bar
    private Button mBtnDir;       // Switches between folders
    private TextView mBtnPre;      // Preview button
    private TextView mBtnOk;        // Confirm button
    private TextView mEdit;  // Edit button
    private SuperCheckBox mCbOrigin;

    /**
     * Request code for IMGEditActivity, used both when editing a selected image and when editing a
     * freshly taken camera photo.
     */
    private int REQUEST_EDIT = 1103;

    /**
     * 0 by default and 1 when the picker type is type_head. It chooses between the send and
     * complete labels and is passed to the preview screen.
     */
    private int mEnterType;


    /**
     * Permission names requested on API 33 (TIRAMISU) and later, in place of the external storage
     * permissions.
     */
    private final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    private final String READ_MEDIA_VIDEO = "android.permission.READ_MEDIA_VIDEO";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(31592);
        super.onCreate(savedInstanceState);
        imagePicker = ImagePicker.getInstance();

        Intent intent = getIntent();
        String type = intent.getStringExtra("IMAGEPICKERTYPE");

        mIsNeedLoadVideo = intent.getBooleanExtra("extra_is_need_video", false);
        Bundle bundle = intent.getBundleExtra("extrasParamsBundle");
        // Parse the incoming parameters configuration
        new ImagePickerConfigurator(type, bundle)
                .setPicker(imagePicker)
                .setExtras(bundle);

        if ("type_head".equals(type)) {
            mEnterType = 1;
        }

        setContentView(R.layout.activity_image_grid);

        // Registered before any selection can happen, so the picker's onImageSelected calls reach
        // this screen.
        imagePicker.addOnImagePickerListener(this);

        mStatusBar = findViewById(R.id.status_bar);
        mTopView = findViewById(R.id.top_bar);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler);
        // Puts a 5 dp gap, converted to pixels for the device density, between grid cells.
        GridDivider divider = new GridDivider(this,DensityUtil.dp2px(this,5));
        mRecyclerView.addItemDecoration(divider);

        mEdit = (TextView) findViewById(R.id.btn_edit);
        mEdit.setOnClickListener(this);

        findViewById(R.id.btn_back).setOnClickListener(this);
        mBtnOk = (TextView) findViewById(R.id.btn_ok);
        mBtnOk.setOnClickListener(this);
        mBtnDir = (Button) findViewById(R.id.btn_dir);
        mBtnDir.setOnClickListener(this);
        mBtnPre = (TextView) findViewById(R.id.btn_preview);
        mBtnPre.setOnClickListener(this);
        mCbOrigin = (SuperCheckBox) findViewById(R.id.cb_origin_view);

        mBtnDir.setText(mIsNeedLoadVideo ? R.string.all_images_videos : R.string.all_images);
        mCbOrigin.setText(getString(R.string.origin));
        mCbOrigin.setOnCheckedChangeListener(this);
        // isOrigin is still false here, so the box always starts unchecked.
        mCbOrigin.setChecked(isOrigin);
        // Calls equals on getPickerType, so the picker type must be non-null at this point. For
        // type_QR and type_head the original-size box and the edit button are hidden.
        if (imagePicker.getPickerType().equals("type_QR") || imagePicker.getPickerType().equals("type_head")) {
            mCbOrigin.setVisibility(View.GONE);
            mEdit.setVisibility(View.GONE);
        }

        mFooterBar = findViewById(R.id.footer_bar);
        // Single mode hides confirm and preview, because onImageItemClick returns the tapped image
        // at once.
        if (imagePicker.isMultiMode()) {
            mBtnOk.setVisibility(View.VISIBLE);
            mBtnPre.setVisibility(View.VISIBLE);
        } else {
            mBtnOk.setVisibility(View.GONE);
            mBtnPre.setVisibility(View.GONE);
        }

        // Both adapters start without data; onImageVideoLoaded supplies the folders later.
        mImageFolderAdapter = new ImageFolderAdapter(this, null);
        mRecyclerAdapter = new ImageRecyclerAdapter(this, null, mIsNeedLoadVideo);

        // Sets the initial button labels and enabled states from the picker's current selection
        // count, before any folder data exists.
        onImageSelected(0, null, false);


        // On API 33+ this asks for the image and video media permissions; on older versions it
        // asks for external storage read and write. In both cases loading starts only inside the
        // accept callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionManager.getInstance().requestPermissions(this, new PermissionManager.PermissionCallback() {
                @Override
                public void accept() throws SecurityException {
                    AppMethodBeat.i(31569);
                    // The instance is not stored; this activity is passed in as the loader
                    // callback that receives onImageVideoLoaded.
                    new ImageDataSource(ImageGridActivity.this, null, ImageGridActivity.this, mIsNeedLoadVideo);
                    AppMethodBeat.o(31569);
                }
            }, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO);
        } else {
            PermissionManager.getInstance().requestPermissions(this, new PermissionManager.PermissionCallback() {
                @Override
                public void accept() throws SecurityException {
                    AppMethodBeat.i(31570);
                    new ImageDataSource(ImageGridActivity.this, null, ImageGridActivity.this, mIsNeedLoadVideo);
                    AppMethodBeat.o(31570);
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // Must run after setContentView, because it reads mStatusBar's layout params.
        statusBarDisplay();
        AppMethodBeat.o(31592);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(31596);
        if (imagePicker != null) {
            imagePicker.removeOnImagePickerListener(this);
        }
        super.onDestroy();
        AppMethodBeat.o(31596);
    }

    private void statusBarDisplay() {
        AppMethodBeat.i(31598);
        ViewGroup.LayoutParams params = mStatusBar.getLayoutParams();
        // Gives the placeholder view the status bar height reported by ImageUtils.
        params.height = ImageUtils.getStatusBarHeight(this);
        mStatusBar.setLayoutParams(params);
        AppMethodBeat.o(31598);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        AppMethodBeat.i(31580);
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Reads the flag written in onSaveInstanceState, defaulting to false when the key is
            // absent.
            this.directPhoto = savedInstanceState.getBoolean("TAKE", false);
        }
        AppMethodBeat.o(31580);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(31582);
        super.onSaveInstanceState(outState);
        outState.putBoolean("TAKE", this.directPhoto);
        AppMethodBeat.o(31582);
    }

    private void createPopupFolderList(View topView) {
        AppMethodBeat.i(31608);
        // A new popup is built on every folder-button tap, bound to the shared folder adapter and
        // to the top bar view.
        mFolderPopupWindow = new FolderPopupWindow(this, mImageFolderAdapter, topView);
        mFolderPopupWindow.setOnItemClickListener(new FolderPopupWindow.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppMethodBeat.i(31576);
                // Keeps the popup highlight and the picker's current folder index in step with the
                // folder the grid is about to show.
                mImageFolderAdapter.setSelectedIndex(position);
                imagePicker.setCurrentFolder(position);
                mFolderPopupWindow.dismiss();
                ImageFolder imageFolder = (ImageFolder) parent.getAdapter().getItem(position);
                // The folder is read back from the list's adapter; when it is null, the grid and
                // the button label stay unchanged.
                if (null != imageFolder) {
                    mRecyclerAdapter.refreshData(imageFolder.images);
                    mBtnDir.setText(imageFolder.name);
                }
                AppMethodBeat.o(31576);
            }
        });
        AppMethodBeat.o(31608);
    }


    @Override
    public void onClick(View v) {
        AppMethodBeat.i(31606);
        int id = v.getId();
        if (id == R.id.btn_ok) {
            // Results are returned only when checkSend returns false; otherwise the screen stays
            // open.
            if (!ImageSendChecker.checkSend(ImageGridActivity.this)) {
                // Return the selected images
                Intent intent = new Intent();
                // Stamps the original flag and size onto the selected items before they go into
                // the result intent.
                setOrigin(isOrigin, imagePicker.getSelectedImages());
                intent.putExtra("extra_result_items", imagePicker.getSelectedImages());
                // 1004 is this screen's result code for a returned selection, also used by the
                // single-pick, edit and forwarded-crop paths.
                setResult(1004, intent);
                finish();
            }
        } else if (id == R.id.btn_dir) { // Switch between folders
            if (mImageFolders == null) {        // Folders not loaded yet
                // The early return needs its own exit marker so that every AppMethodBeat.i has a
                // matching o.
                AppMethodBeat.o(31606);
                return;
            }
            // Show the folder list
            createPopupFolderList(mTopView);
            mImageFolderAdapter.setData(mImageFolders);

            if (mFolderPopupWindow.isShowing()) {
                mFolderPopupWindow.dismiss();
            } else {
                mFolderPopupWindow.showAtLocation(mFooterBar, Gravity.TOP, 0, 0);
                // Scroll to the selected folder, one row earlier unless it is the first
                int index = mImageFolderAdapter.getSelectedIndex();
                // For example, selected index 3 scrolls to row 2, while index 0 stays 0 so the
                // position never goes negative.
                if (index != 0) {
                    index--;
                }
                mFolderPopupWindow.selectPosition(index);
            }
        } else if (id == R.id.btn_preview) { // Preview the selected images
            Intent intent = new Intent(ImageGridActivity.this, ImagePreviewActivity.class);
            // Previews the current selection starting at its first item; the outcome comes back as
            // request 1003.
            intent.putExtra("selected_image_position", 0);
            intent.putExtra("extra_image_items", imagePicker.getSelectedImages());
            intent.putExtra("isOrigin", isOrigin);
            intent.putExtra("extra_from_items", true);
            intent.putExtra("extra_message_type", mEnterType);
            startActivityForResult(intent, 1003);
        } else if (id == R.id.btn_edit) {
            // The edited output goes to a new randomly named cache file. The source is the first
            // selected image, and onImageSelected enables this button only when exactly one type-0
            // item is selected.
            File file = new File(getCacheDir(), UUID.randomUUID().toString() + ".jpg");
            Uri uri = Uri.fromFile(new File(imagePicker.getSelectedImages().get(0).path));
            Intent intent = new Intent(this, IMGEditActivity.class);
            intent.putExtra("IMAGE_URI", uri);
            intent.putExtra("IMAGE_SAVE_PATH", file.getAbsolutePath());
            startActivityForResult(intent, REQUEST_EDIT);
        } else if (id == R.id.btn_back) {
            finish();
        }
        AppMethodBeat.o(31606);
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void onImageSelected(int position, ImageItem item, boolean isAdd) {
        AppMethodBeat.i(31641);
        if (imagePicker.getSelectCount() > 0) {
            // For example, with 3 selected and mEnterType 0 the label is select_send formatted
            // with 3. With none selected it is the plain send label and the buttons are disabled.
            mBtnOk.setText(getString(mEnterType == 0 ? R.string.select_send : R.string.select_complete, imagePicker.getSelectCount()));
            mBtnOk.setEnabled(true);
            mBtnPre.setEnabled(true);
            // Edit is enabled only for a single selection whose type is 0; any other type, or more
            // than one item, disables it.
            if (imagePicker.getSelectCount() == 1) {
                int itemType = imagePicker.getSelectedImages().get(0).getType();
                mEdit.setEnabled(itemType == 0);
            } else {
                mEdit.setEnabled(false);
            }
        } else {
            mBtnOk.setText(getString(mEnterType == 0 ? R.string.send : R.string.complete));
            mBtnOk.setEnabled(false);
            mBtnPre.setEnabled(false);
            mEdit.setEnabled(false);
        }

        // Recomputed only while the box is checked. The text shows the formatted sum of the
        // selected items' size fields, or the plain label when that sum is 0.
        if(mCbOrigin.isChecked()) {
            long sizeOfImage = 0;
            for (ImageItem imageItem : imagePicker.getSelectedImages()) {
                sizeOfImage += imageItem.size;
            }
            if (sizeOfImage > 0) {
                String size = FileSizeFormatter.getInstance().format(sizeOfImage);
                mCbOrigin.setText(getString(R.string.origin_size, size));
            }else {
                mCbOrigin.setText(getString(R.string.origin));
            }
        }
        // Refresh the item that changed
        int itemNum = imagePicker.isShowCamera() ? 1 : 0;
        for (int i = itemNum; i < mRecyclerAdapter.getItemCount(); i++)
            if (mRecyclerAdapter.getItem(i).path != null && mRecyclerAdapter.getItem(i).path.equals(item.path)) {
                mRecyclerAdapter.notifyItemChanged(i);
                break;
            }
        AppMethodBeat.o(31641);
    }

    @Override
    public void onImageVideoLoaded(List<ImageFolder> imageFolders) {
        AppMethodBeat.i(31620);
        mImageFolders = imageFolders;
        imagePicker.setImageFolders(imageFolders);
        // An empty folder list clears the grid; otherwise the grid shows the first folder's
        // images.
        if (imageFolders.size() == 0) {
            mRecyclerAdapter.refreshData(null);
        } else {
            mRecyclerAdapter.refreshData(imageFolders.get(0).images);
        }
        mRecyclerAdapter.setOnImageItemClickListener(this);
        // The click listener, the four-column layout manager and the adapter are attached here, on
        // each load, rather than in onCreate.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        mImageFolderAdapter.setData(imageFolders);
        AppMethodBeat.o(31620);
    }

    @Override
    public void onImageItemClick(View view, ImageItem imageItem, int position) {
        AppMethodBeat.i(31627);
        // Skip the camera item in the position
        if (imagePicker.isShowCamera()) {
            position = position - 1;
        }

        if (imagePicker.isMultiMode()) {
            Intent intent = new Intent(ImageGridActivity.this, ImagePreviewActivity.class);
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_message_type", mEnterType);
            // The current folder's images are handed to the preview through CacheHelper under
            // dh_current_image_folder_items, not through the intent.
            CacheHelper.getInstance().put("dh_current_image_folder_items", imagePicker.getCurrentImages());
            intent.putExtra("isOrigin", isOrigin);
            intent.putExtra("extra_is_need_video", mIsNeedLoadVideo);
            startActivityForResult(intent, 1003);  // Request the preview
        } else {
            // Single mode clears the previous selection so that only the tapped image is selected.
            imagePicker.clearSelectedImages();

            ImageItem item = null;
            // If the picker has no current list, a null item is added as the selection.
            if (imagePicker.getCurrentImages() != null) {
                item = imagePicker.getCurrentImages().get(position);
            }
            imagePicker.addSelectedImageItem(position, item, true);
            // The crop result returns as request 1002. If it carries extras and its code is not
            // 1005, it reaches the last branch of onActivityResult, which forwards
            // extra_result_items and finishes.
            if (imagePicker.isCrop()) {
                Intent intent = new Intent(ImageGridActivity.this, ImageCropActivity.class);
                startActivityForResult(intent, 1002);  // Request cropping
            } else {
                Intent intent = new Intent();
                setOrigin(isOrigin, imagePicker.getSelectedImages());
                intent.putExtra("extra_result_items", imagePicker.getSelectedImages());
                setResult(1004, intent);   // Single selection returns directly
                finish();
            }
        }
        AppMethodBeat.o(31627);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppMethodBeat.i(31614);
        // Only the original-size box is handled here, and the total is summed the same way as in
        // onImageSelected.
        if(buttonView.getId() == R.id.cb_origin_view) {
            if (isChecked) {
                long sizeOfImage = 0;
                for (ImageItem imageItem : imagePicker.getSelectedImages()) {
                    sizeOfImage += imageItem.size;
                }
                isOrigin = true;
                if (sizeOfImage > 0) {
                    String size = FileSizeFormatter.getInstance().format(sizeOfImage);
                    mCbOrigin.setText(getString(R.string.origin_size, size));
                }else {
                    mCbOrigin.setText(getString(R.string.origin));
                }

            } else {
                isOrigin = false;
                mCbOrigin.setText(getString(R.string.origin));
            }
        }
        AppMethodBeat.o(31614);
    }

    private void setOrigin(boolean isOrigin, List<ImageItem> selectedImages) {
        AppMethodBeat.i(31655);
        // Writes the flag to each item and copies getSize into original_size, whether the flag is
        // true or false.
        for (ImageItem imageItem : selectedImages) {
            imageItem.is_original = isOrigin;
            imageItem.original_size = imageItem.getSize();

        }
        AppMethodBeat.o(31655);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(31652);
        super.onActivityResult(requestCode, resultCode, data);
        // Results with extras come from the preview, edit or crop screens. Without extras, only a
        // successful camera request 1001 is handled.
        if (data != null && data.getExtras() != null) {
            // A preview result of 102 is passed straight on to this screen's caller.
            if (requestCode == 1003 && resultCode == 102) {
                setResult(resultCode, data);
                finish();
            } else if (resultCode == 1005) {
                isOrigin = data.getBooleanExtra("isOrigin", false);
                mCbOrigin.setChecked(isOrigin);
            } else if (requestCode == REQUEST_EDIT) {
                if (resultCode == Activity.RESULT_OK) {
                    IImageFile imageItem = (IImageFile) data.getSerializableExtra("imageItem");
                    Intent intent = new Intent();
                    ArrayList<IImageFile> selectItems = new ArrayList<>();
                    selectItems.add(imageItem);
                    intent.putExtra("extra_result_items", selectItems);
                    setResult(1004, intent);
                    finish();
                }
            } else {
                // Any other result with extras closes this screen; result 1004 is set only when
                // extra_result_items is present.
                if (data.getSerializableExtra("extra_result_items") != null) {
                    setResult(1004, data);  //multi-selection does not require cropping and acts as selected returns
                }
                finish();
            }
        } else {
            // The taken photo becomes the sole selection. It then goes either to cropping as
            // request 1002 or to the editor under REQUEST_EDIT with from set to takephone.
            if (resultCode == Activity.RESULT_OK && requestCode == 1001) {  // Photo taken with the camera
                String imagePath = CameraPhotoHelper.getInstance().getPhotoPath(this);
                ImageItem item = new ImageItem();
                item.path = imagePath;
                imagePicker.clearSelectedImages();
                imagePicker.addSelectedImageItem(0, item, true);
                if (imagePicker.isCrop()) {
                    Intent intent = new Intent(ImageGridActivity.this, ImageCropActivity.class);
                    startActivityForResult(intent, 1002);  // Request cropping
                } else {
                    File file = new File(this.getCacheDir(), UUID.randomUUID().toString() + ".jpg");
                    Uri uri = Uri.fromFile(new File(imagePicker.getSelectedImages().get(0).path));
                    Intent intent = new Intent(this, IMGEditActivity.class);
                    intent.putExtra("from","takephone");
                    intent.putExtra("IMAGE_URI", uri);
                    intent.putExtra("IMAGE_SAVE_PATH", file.getAbsolutePath());
                    startActivityForResult(intent,REQUEST_EDIT);
                }
            }
        }
        AppMethodBeat.o(31652);
    }

}
