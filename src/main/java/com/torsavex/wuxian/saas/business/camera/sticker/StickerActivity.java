/*
 * Lets the user mark up a photo and returns a path to the caller. onCreate reads the source path
 * from the intent and shows that image. The close button returns the path unchanged. Save also
 * returns it unchanged when no marks were placed; otherwise it decodes the file, draws the sticker
 * view's marks onto a mutable copy at the photo's own size, writes that copy as a JPEG in the
 * cache directory and returns the new path. Each button exit goes through finishWith.
 */
package com.torsavex.wuxian.saas.business.camera.sticker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.databinding.ActivitySaasStickerBinding;
import com.torsavex.wuxian.saas.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Puts stickers on a photo (extra srcPath) and hands back the stickered copy as targetPath; closing
 * hands back the photo as it was.
 */
public class StickerActivity extends BaseActivity {
    public static final String SRC_PATH = "srcPath";
    public static final String TARGET_PATH = "targetPath";

    private ActivitySaasStickerBinding binding;
    private String srcPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_saas_sticker);
        // srcPath is read once here and reused by both close and save; without the extra, new
        // File(null) throws NullPointerException on the next line.
        srcPath = getIntent().getStringExtra(SRC_PATH);
        binding.sdvOrigin.setImageURI(Uri.fromFile(new File(srcPath)));
        binding.ivClose.setOnClickListener(v -> finishWith(srcPath));
        binding.btSave.setOnClickListener(v -> save());
    }

    private void save() {
        // With no marks there is nothing to draw, so the source path is returned without decoding
        // or writing a file.
        if (!binding.stickerView.hasSticker()) {
            finishWith(srcPath);
            return;
        }
        Bitmap origin = BitmapFactory.decodeFile(srcPath);
        if (origin == null) {
            ToastUtil.show("保存失败");
            return;
        }
        // A Canvas can only draw on a mutable bitmap, so a mutable ARGB_8888 copy is made rather
        // than drawing on the decoded one.
        Bitmap target = origin.copy(Bitmap.Config.ARGB_8888, true);
        // Marks are kept as fractions of the view's size, so passing the bitmap's size keeps them
        // at the same relative spot: a mark at 0.5,0.25 on a 4000x3000 photo lands at 2000,750.
        binding.stickerView.drawStickers(new Canvas(target), target.getWidth(), target.getHeight());
        // The millisecond timestamp gives each save its own file name in the app cache.
        File out = new File(getCacheDir(), "sticker_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            target.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (Exception e) {
            ToastUtil.show("保存失败");
            return;
        }
        finishWith(out.getAbsolutePath());
    }

    private void finishWith(String path) {
        // Close, a save with no marks and a successful save all report RESULT_OK; the caller can
        // tell them apart only by whether the returned path differs from the one it sent.
        setResult(RESULT_OK, new Intent().putExtra(TARGET_PATH, path));
        finish();
    }
}
