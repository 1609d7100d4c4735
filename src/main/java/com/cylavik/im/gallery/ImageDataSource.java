package com.cylavik.im.gallery;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.cylavik.im.gallery.R;
import com.cylavik.im.gallery.bean.ImageFolder;
import com.cylavik.im.gallery.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;

import picker.ImagePicker;
import picker.ImagePickerCallback;

/**
 * Loads the album's pictures from the media store (all of them, or those under path), grouped by
 * folder, with an "all pictures" folder first. With needVideo the videos are loaded next by
 * VideoDataSource, which reports both; otherwise the callback gets the folders here.
 */
public class ImageDataSource implements LoaderManager.LoaderCallbacks<Cursor> {
    private static final int LOADER_ALL = 0;
    private static final int LOADER_CATEGORY = 1;
    private static final String[] IMAGE_PROJECTION = {
            MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_ADDED};

    private final FragmentActivity activity;
    private final ImagePickerCallback callback;
    private final boolean needVideo;
    private final String path;

    public ImageDataSource(FragmentActivity activity, String path, ImagePickerCallback callback, boolean needVideo) {
        this.activity = activity;
        this.path = path;
        this.callback = callback;
        this.needVideo = needVideo;
        LoaderManager manager = LoaderManager.getInstance(activity);
        if (path == null) {
            manager.initLoader(LOADER_ALL, null, this);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("path", path);
            manager.initLoader(LOADER_CATEGORY, bundle, this);
        }
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        if (id == LOADER_CATEGORY) {
            return new CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION,
                    IMAGE_PROJECTION[1] + " like ?", new String[]{"%" + args.getString("path") + "%"},
                    IMAGE_PROJECTION[6] + " DESC");
        }
        return new CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION,
                null, null, IMAGE_PROJECTION[6] + " DESC");
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        ArrayList<ImageFolder> folders = new ArrayList<>();
        ArrayList<ImageItem> all = new ArrayList<>();
        while (data != null && data.moveToNext()) {
            ImageItem item = new ImageItem();
            item.name = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[0]));
            item.path = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[1]));
            item.size = data.getLong(data.getColumnIndexOrThrow(IMAGE_PROJECTION[2]));
            item.width = data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[3]));
            item.height = data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[4]));
            item.mimeType = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[5]));
            item.addTime = data.getLong(data.getColumnIndexOrThrow(IMAGE_PROJECTION[6]));
            if (item.path == null || !new File(item.path).exists() || item.size <= 0) {
                continue;
            }
            all.add(item);
            File dir = new File(item.path).getParentFile();
            ImageFolder folder = new ImageFolder();
            folder.name = dir == null ? "/" : dir.getName();
            folder.path = dir == null ? "/" : dir.getAbsolutePath();
            int at = folders.indexOf(folder);
            if (at < 0) {
                folder.cover = item;
                folders.add(folder);
            } else {
                folder = folders.get(at);
            }
            folder.images.add(item);
        }
        if (!all.isEmpty()) {
            ImageFolder allFolder = new ImageFolder();
            allFolder.name = activity.getString(needVideo ? R.string.all_images_videos : R.string.all_images);
            allFolder.path = "/";
            allFolder.cover = all.get(0);
            allFolder.images = all;
            folders.add(0, allFolder);
        }
        ImagePicker.getInstance().setImageFolders(folders);
        LoaderManager.getInstance(activity).destroyLoader(loader.getId());
        if (needVideo) {
            new VideoDataSource(activity, path, callback);
        } else {
            callback.onImageVideoLoaded(folders);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
    }
}
