/*
 * Loads the device's videos from MediaStore through the activity's LoaderManager and merges them
 * into the shared folder list held by the ImagePicker singleton. The constructor starts either an
 * all-videos query or one filtered by a path, and the LoaderManager later delivers the cursor to
 * onLoadFinished. That method turns each row into an ImageItem of type 1 and wraps them in an
 * all-videos folder, placed at position 1, or at 0 when the list is empty. When other folders
 * exist it also merges the videos into the first folder and re-sorts it by time. It then writes
 * the list back to ImagePicker, notifies the callback and destroys the loader.
 */
package com.cylavik.im.gallery;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.cylavik.im.gallery.bean.ImageFolder;
import com.cylavik.im.gallery.bean.ImageItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import picker.ImagePicker;
import picker.ImagePickerCallback;
/**
 * <p>
 * 该类实现{@link LoaderManager.LoaderCallbacks}，是视频查询的具体实现类，该类从系统提供的媒体库中查询视频。
 */
public class VideoDataSource implements LoaderManager.LoaderCallbacks {

    private static final String TAG = VideoDataSource.class.getSimpleName();

    private FragmentActivity activity;
    /**
     * Taken from ImagePicker at construction and edited in place during onLoadFinished; the cast
     * requires the returned list to be an ArrayList.
     */
    private ArrayList<ImageFolder> endImageFolder;//所有的媒体文件夹
    private ImagePickerCallback loadedListener;//媒体加载完成的回调接口
    private LoaderManager mLoaderManager;//Activity的Loader管理器
    /**
     * Read back by position, not by name: index 1 is the path filtered in LOADER_CATEGORY and
     * index 6 is the sort column and addTime, so reordering entries changes what each field
     * receives. The Images.Media names are MediaColumns fields, so they also address the video
     * table.
     */
    private final String[] IMAGE_PROJECTION = {//查询视频需要的数据列
            MediaStore.Images.Media.DISPLAY_NAME,   //视频的显示名称
            MediaStore.Images.Media.DATA,           //视频的真实路径
            MediaStore.Images.Media.SIZE,           //视频的大小，long型
            MediaStore.Images.Media.WIDTH,          //视频的宽度，int型
            MediaStore.Images.Media.HEIGHT,         //视频的高度，int型
            MediaStore.Images.Media.MIME_TYPE,      //视频的类型
            MediaStore.Images.Media.DATE_ADDED      ,//视频被添加的时间，long型
            MediaStore.MediaColumns.DURATION        //视频时长
    };

    public static final int LOADER_ALL = 0;         //加载所有视频
    public static final int LOADER_CATEGORY = 1;    //按文件夹加载视频

    /***
     * @param activity
     * @param path   文件夹路径 如果为null表示扫描所有视频
     * @param loadedListener
     */
    public VideoDataSource(FragmentActivity activity, String path, ImagePickerCallback loadedListener) {
        this.activity = activity;
        this.loadedListener = loadedListener;
        this.endImageFolder = (ArrayList<ImageFolder>) ImagePicker.getInstance().getImageFolders();

        mLoaderManager = activity.getSupportLoaderManager();
        // The loader runs asynchronously; results arrive later in onLoadFinished, not before the
        // constructor returns.
        if (path == null) {
            mLoaderManager.initLoader(LOADER_ALL, null, this);//加载所有的视频
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("path", path);
            mLoaderManager.initLoader(LOADER_CATEGORY, bundle, this);//加载指定目录的视频
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        CursorLoader cursorLoader = null;
        //扫描所有视频
        if (id == LOADER_ALL)
            cursorLoader = new CursorLoader(activity, MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    IMAGE_PROJECTION, null, null, IMAGE_PROJECTION[6] + " DESC");
        //扫描某个文件夹的视频
        if (id == LOADER_CATEGORY)
            cursorLoader = new CursorLoader(activity, MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    IMAGE_PROJECTION, IMAGE_PROJECTION[1] + " like ?", new String[]{"%" + args.getString("path") + "%"}, IMAGE_PROJECTION[6] + " DESC");

        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // Bridges the raw LoaderCallbacks signature to the typed overload below.
        onLoadFinished(loader, (Cursor) data);
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    public void sortByDesc(List<ImageItem> mDatas) {
        if (mDatas == null || mDatas.isEmpty()) {
            return;
        }

        // Orders by addTime, largest first. For times 100 and 300, compare(100, 300) returns 1, so
        // 300 goes ahead. Collections.sort is stable, so equal times keep their order.
        Collections.sort(mDatas, new Comparator() {
            public int compareAddTime(ImageItem image, ImageItem newImage) {
                if (image.addTime < newImage.addTime) {
                    return 1;
                } else if (image.addTime == newImage.addTime) {
                    return 0;
                }
                return -1;
            }

            public int compare(Object lhs, Object rhs) {
                return compareAddTime((ImageItem) lhs, (ImageItem) rhs);
            }
        });
    }

    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // A null cursor skips the building step, but the folder list is still stored, the listener
        // still called and the loader still destroyed.
        if (data != null) {

            ArrayList<ImageItem> allImages = new ArrayList<>();   //所有视频的集合,不分文件夹
            while (data.moveToNext()) {

                // A row that throws while being read is logged and skipped; the remaining rows
                // still load.
                try {
                    String imageName = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[0]));
                    String imagePath = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[1]));
                    long imageSize = data.getLong(data.getColumnIndexOrThrow(IMAGE_PROJECTION[2]));
                    int imageWidth = data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[3]));
                    int imageHeight = data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[4]));
                    String imageMimeType = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[5]));
                    long imageAddTime = data.getLong(data.getColumnIndexOrThrow(IMAGE_PROJECTION[6]));
                    int duration = data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[7]));
                    ImageItem imageItem = new ImageItem();
                    imageItem.name = imageName;
                    imageItem.path = imagePath;
                    imageItem.size = imageSize;
                    imageItem.width = imageWidth;
                    imageItem.height = imageHeight;
                    imageItem.mimeType = imageMimeType;
                    imageItem.addTime = imageAddTime;
                    imageItem.duration = duration;
                    imageItem.type = 1;
                    allImages.add(imageItem);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Only non-empty results create a folder. Because the cursor is sorted newest first,
            // the cover is the most recent video.
            if (data.getCount() > 0 && allImages.size() > 0) {
                ImageFolder allImagesFolder = new ImageFolder();    //所有视频的文件夹
                allImagesFolder.name = activity.getResources().getString(R.string.all_video);
                allImagesFolder.path = "/";
                allImagesFolder.cover = allImages.get(0);
                allImagesFolder.images = allImages;
                // The same ImageItem objects end up in both the video folder and folder 0.
                // Example: folder 0 holds images added at 500 and 200, and a video at 300 is
                // appended, giving 500, 200, 300; sortByDesc reorders it to 500, 300, 200.
                if (!endImageFolder.isEmpty()) {
                    //视频文件夹放在第二位，所有视频并入第一个文件夹
                    endImageFolder.add(1, allImagesFolder);
                    endImageFolder.get(0).images.addAll(allImages);
                    sortByDesc(endImageFolder.get(0).images);
                } else {
                    endImageFolder.add(0, allImagesFolder);
                }
            }
        }

        // Stored back even when no folder was added, and the callback receives the same list.
        ImagePicker.getInstance().setImageFolders(endImageFolder);
        loadedListener.onImageVideoLoaded(endImageFolder);
        // initLoader reuses an existing loader with the same id, so destroying it lets a later
        // VideoDataSource start a fresh query instead of receiving this one's old result.
        mLoaderManager.destroyLoader(loader.getId());
    }


}
