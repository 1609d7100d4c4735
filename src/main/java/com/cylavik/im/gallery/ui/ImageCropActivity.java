/*
 * Builds a picture-over-button screen in code from the first item of the shared ImagePicker
 * selection. Tapping the button decodes that file again, cuts the centred square and writes it as
 * a JPEG in the app cache. It then replaces the picker's selection with the new item before
 * sending the selection back. Any failure leaves the selection as it was and only shows a toast.
 */
package com.cylavik.im.gallery.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.cylavik.im.gallery.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import picker.ImagePicker;

/**
 * Crops the picked picture (an avatar) to its centred square: "完成" saves the square in the cache
 * and returns it as the only item of "extra_result_items" (result 1004).
 */
public class ImageCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<ImageItem> selected = ImagePicker.getInstance().getSelectedImages();
        // An empty selection gives a null path: nothing is drawn and the button only reports
        // failure.
        final String path = selected.isEmpty() ? null : selected.get(0).path;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        if (path != null) {
            image.setImageBitmap(BitmapFactory.decodeFile(path));
        }
        // Width -1 is MATCH_PARENT and height 0 with weight 1, so the picture fills the space
        // above the button.
        root.addView(image, new LinearLayout.LayoutParams(-1, 0, 1));
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> {
            ImageItem cropped = path == null ? null : crop(path);
            if (cropped == null) {
                Toast.makeText(this, "图片裁剪失败", Toast.LENGTH_SHORT).show();
                return;
            }
            // Clearing first stops the earlier pick from riding along in the returned list.
            ImagePicker.getInstance().clearSelectedImages();
            ImagePicker.getInstance().addSelectedImageItem(0, cropped, true);
            setResult(1004, new Intent().putExtra("extra_result_items", ImagePicker.getInstance().getSelectedImages()));
            finish();
        });
        root.addView(done, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
    }

    private ImageItem crop(String path) {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return null;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        // For a 1200x800 picture, side is 800 and the square starts at x (1200-800)/2 = 200, y 0.
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        // The time in the name gives each crop its own file.
        File out = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (Exception e) {
            // A write failure returns null, which the button shows as the crop-failed toast.
            return null;
        }
        ImageItem item = new ImageItem();
        item.path = out.getAbsolutePath();
        item.name = out.getName();
        // The size is read after try-with-resources has closed the stream, so every written byte
        // is counted.
        item.size = out.length();
        item.width = side;
        item.height = side;
        item.mimeType = "image/jpeg";
        return item;
    }
}
