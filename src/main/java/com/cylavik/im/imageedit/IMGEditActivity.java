/*
 * Shows the picture at the IMAGE_URI extra and, on the button, copies that file byte for byte to
 * the IMAGE_SAVE_PATH extra. A successful copy is wrapped in a new ImageItem pointing at the saved
 * file and sent back. A missing extra or a failed copy only shows a toast and keeps the screen
 * open.
 */
package com.cylavik.im.imageedit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.cylavik.im.gallery.bean.ImageItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Edits a picture before it is sent: shows IMAGE_URI; "完成" writes the picture to
 * IMAGE_SAVE_PATH and returns it as "imageItem" (RESULT_OK); back leaves it unsent.
 */
public class IMGEditActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Uri uri = getIntent().getParcelableExtra("IMAGE_URI");
        final String savePath = getIntent().getStringExtra("IMAGE_SAVE_PATH");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setImageURI(uri);
        root.addView(image, new LinearLayout.LayoutParams(-1, 0, 1));
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> {
            // The Uri's path is read as a local file path; copy runs only when both extras are
            // present.
            if (uri == null || savePath == null || !copy(new File(uri.getPath()), new File(savePath))) {
                Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
                return;
            }
            ImageItem item = new ImageItem();
            item.path = savePath;
            item.name = new File(savePath).getName();
            // Read after copy has closed its streams, so it counts the whole file.
            item.size = new File(savePath).length();
            item.mimeType = "image/jpeg";
            // ImageItem is both Parcelable and Serializable; the cast picks the Serializable
            // overload of putExtra.
            setResult(RESULT_OK, new Intent().putExtra("imageItem", (java.io.Serializable) item));
            finish();
        });
        root.addView(done, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
    }

    private static boolean copy(File from, File to) {
        // An existing target is overwritten; any exception, such as a missing source, returns
        // false.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
