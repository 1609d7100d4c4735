/*
 * Full-screen editor that loads the image at the srcPath extra into a MosaicView, lets the user
 * clear edits or save, and returns a path in the targetPath extra. Loading and saving each run on
 * a new background thread and post a message to a main-thread Handler. The Handler hides the
 * progress dialog, then refreshes the view or finishes. The returned path depends on the code from
 * MosaicView.save: 100 returns the source path, 101 returns the view's target path, and 102 only
 * shows a failure toast and keeps the screen open.
 */
package com.cylavik.flawcollect.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.cylavik.flawcollect.view.MosaicView;
import com.cylavik.flawcollect_core.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 马赛克编辑页面
 */
@SuppressLint("HandlerLeak")
public class MosaicActivity extends BaseActivity implements View.OnClickListener {
  public static final String TAG = MosaicActivity.class.getSimpleName();
  /**
   * Intent extra keys: callers pass the source image path under SRC_PATH, and the result carries a
   * path under TARGET_PATH.
   */
  public static final String SRC_PATH = "srcPath";
  public static final String TARGET_PATH = "targetPath";

  private MosaicView mvImage;
  private Button btClear;
  private Button btSave;
  private ImageView ivClose;

  /**
   * Message.what codes that tell the two background tasks apart in handleMessage.
   */
  private static final int LOAD_IMAGE = 100;
  private static final int SAVE_IMAGE = 101;
  private String srcPath;

  /**
   * Created during field initialisation on the UI thread, so the handler binds to the main looper
   * and handleMessage can touch views.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(@NonNull Message msg) {
      AppMethodBeat.i(145159);
      super.handleMessage(msg);
      switch (msg.what) {
        case LOAD_IMAGE:
          // obj carries the Boolean returned by MosaicView.setSrcPath on the loading thread.
          boolean loadImage = (Boolean) msg.obj;
          hideProgressDialog();
          if (loadImage) {
            mvImage.requestLayout();
            mvImage.invalidate();
          } else {
            Toast.makeText(MosaicActivity.this, "加载源图片文件失败，请重试", Toast.LENGTH_SHORT).show();
            // A failed load closes the screen, since there is no image to edit.
            finish();
          }
          break;
        case SAVE_IMAGE:
          final int result = msg.arg1;
          hideProgressDialog();
          // 100 and 101 both finish with RESULT_OK; they differ only in whether the source path or
          // the view's target path is returned.
          if (result == 100) {
            Toast.makeText(MosaicActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK, new Intent().putExtra(TARGET_PATH, srcPath));
            finish();
          } else if (result == 101) {
            Toast.makeText(MosaicActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK, new Intent().putExtra(TARGET_PATH, mvImage.getTargetPath()));
            finish();
          } else if (result == 102) {
            Toast.makeText(MosaicActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
          }
      }
      AppMethodBeat.o(145159);
    }
  };

  private void loadImage() {
    AppMethodBeat.i(145175);
    // Without a source path nothing is loaded and no dialog is shown.
    if (TextUtils.isEmpty(srcPath)) {
      AppMethodBeat.o(145175);
      return;
    }
    showProgressDialog();
    // The load runs on a background thread and reports through handler, which then lays out and
    // redraws the view.
    new Thread(() -> {
      AppMethodBeat.i(145182);
      boolean loadImage = mvImage.setSrcPath(srcPath);
      Message obtain = Message.obtain();
      obtain.obj = loadImage;
      obtain.what = LOAD_IMAGE;
      handler.sendMessage(obtain);
      AppMethodBeat.o(145182);
    }).start();
    AppMethodBeat.o(145175);
  }

  private void saveImage() {
    AppMethodBeat.i(145176);
    showProgressDialog("保存中...");
    new Thread(() -> {
      AppMethodBeat.i(145180);
      // save returns a status code; handleMessage acts on 100, 101 and 102.
      int result = mvImage.save();
      Message obtain = Message.obtain();
      obtain.arg1 = result;
      obtain.what = SAVE_IMAGE;
      handler.sendMessage(obtain);
      AppMethodBeat.o(145180);
    }).start();
    AppMethodBeat.o(145176);

  }

  @Override
  public void onClick(View v) {
    AppMethodBeat.i(145174);
    // The close icon returns the source path with RESULT_OK, the same as save code 100.
    if (v.getId() == R.id.bt_clear) {
      mvImage.clear();
    } else if (v.getId() == R.id.bt_save) {
      saveImage();
    } else if (v.getId() == R.id.ivClose) {
      setResult(RESULT_OK, new Intent().putExtra(TARGET_PATH, srcPath));
      finish();
    }
    AppMethodBeat.o(145174);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    AppMethodBeat.i(145170);
    super.onCreate(savedInstanceState);
    // Full-screen flags are set before setContentView so the layout is inflated into a full-screen
    // window.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.flaw_activity_mosaic);
    // Read before loadImage runs, because loadImage needs this path.
    srcPath = getIntent().getStringExtra(SRC_PATH);
    mvImage = (MosaicView) findViewById(R.id.iv_content);
    btClear = (Button) findViewById(R.id.bt_clear);
    btSave = (Button) findViewById(R.id.bt_save);
    ivClose = (ImageView) findViewById(R.id.ivClose);

    btClear.setOnClickListener(this);
    btSave.setOnClickListener(this);
    ivClose.setOnClickListener(this);

    // Runs last, after the views and listeners are bound, so the handler's callbacks find them
    // ready.
    loadImage();
    AppMethodBeat.o(145170);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
