/*
 * Long-press handler attached to a long-image view once its file has loaded. When the adapter
 * allows downloads, it decodes the file into a bitmap on each press and opens the adapter's save
 * popup anchored on that view, with SaveBitmapAction as the save step; both paths return false.
 */
package com.cylavik.im.gallery.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;

public class SaveLongClickListener implements View.OnLongClickListener {

    public final ImageLoadCallback loadCallback;
    public final File file;

    public SaveLongClickListener(ImageLoadCallback loadCallback, File file) {
        this.loadCallback = loadCallback;
        this.file = file;
    }

    @Override
    public boolean onLongClick(View view) {
        AppMethodBeat.i(31150);
        if (!loadCallback.adapter.iSupportDownload) {
            AppMethodBeat.o(31150);
            return false;
        }
        Bitmap bm = BitmapFactory.decodeFile(file.getAbsolutePath());
        ImagePageAdapter imagePageAdapter = loadCallback.adapter;
        imagePageAdapter.showPopWindow(loadCallback.imageView, new SaveBitmapAction(this, bm));
        AppMethodBeat.o(31150);
        return false;
    }
}
