/*
 * Lets the user paint a mosaic over one image file and returns the resulting file path to the
 * caller. The source path comes in the SRC_PATH extra. Loading and saving each run on a plain
 * background thread that calls MosaicView and posts the outcome to a main-thread Handler. The
 * Handler closes the loading dialog, then refreshes the view, finishes with a TARGET_PATH result,
 * or shows a toast. Closing returns the unchanged source path with RESULT_OK.
 */
package com.torsavex.wuxian.saas.business.camera;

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

import com.torsavex.wuxian.saas.R;
import com.cylavik.flawcollect.view.MosaicView;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.util.ContextUtil;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;

public class SaasMosaicActivity extends BaseActivity implements View.OnClickListener {
    private static final int LOAD_IMAGE = 100;
    private static final int SAVE_IMAGE = 101;

    public static final String SRC_PATH = "srcPath";
    public static final String TARGET_PATH = "targetPath";
    private String srcPath;
    private MosaicView mvImage;
    private Button btClear;
    private Button btSave;
    private ImageView ivClose;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case LOAD_IMAGE:
                    // msg.obj carries the Boolean from setSrcPath; a failed load finishes without
                    // setResult, so the caller gets no path extra.
                    boolean result = (Boolean) msg.obj;
                    LoadingDialogUtil.getInstance().dismissLoadingDialog();
                    if (result) {
                        mvImage.requestLayout();
                        mvImage.invalidate();
                    } else {
                        Toast.makeText(ContextUtil.INSTANCE.getApplicationContext(), "加载源图片文件失败，请重试", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    break;
                case SAVE_IMAGE:
                    // 保存结果：100 沿用源路径，101 使用新生成的路径，102 保存失败
                    int status = msg.arg1;
                    LoadingDialogUtil.getInstance().dismissLoadingDialog();
                    if (status == 100) {
                        Toast.makeText(ContextUtil.INSTANCE.getApplicationContext(), "保存成功", Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK, new Intent().putExtra(TARGET_PATH, srcPath));
                        finish();
                    } else if (status == 101) {
                        Toast.makeText(ContextUtil.INSTANCE.getApplicationContext(), "保存成功", Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK, new Intent().putExtra(TARGET_PATH, mvImage.getTargetPath()));
                        finish();
                    } else if (status == 102) {
                        Toast.makeText(ContextUtil.INSTANCE.getApplicationContext(), "保存失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void loadImage() {
        // With no source path nothing loads, no dialog appears and the view stays empty.
        if (!TextUtils.isEmpty(srcPath)) {
            LoadingDialogUtil.getInstance().showLoadingDialog(this, "加载中...");
            new Thread(() -> {
                // Runs off the main thread; the result reaches the view only through handler.
                boolean result = mvImage.setSrcPath(srcPath);
                Message msg = Message.obtain();
                msg.obj = result;
                msg.what = LOAD_IMAGE;
                handler.sendMessage(msg);
            }).start();
        }
    }

    private void saveImage() {
        LoadingDialogUtil.getInstance().showLoadingDialog(this, "保存中...");
        new Thread(() -> {
            // The returned status is one of the codes the SAVE_IMAGE branch handles.
            int status = mvImage.save();
            Message msg = Message.obtain();
            msg.arg1 = status;
            msg.what = SAVE_IMAGE;
            handler.sendMessage(msg);
        }).start();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_clear) {
            mvImage.clear();
        } else if (v.getId() == R.id.bt_save) {
            saveImage();
        } else if(v.getId() == R.id.ivClose){
            // Close reports RESULT_OK with the original path, the same result a save with status
            // 100 gives.
            setResult(RESULT_OK, new Intent().putExtra(TARGET_PATH, srcPath));
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_saas_mosaic);

        srcPath = getIntent().getStringExtra(SRC_PATH);
        mvImage = (MosaicView) findViewById(R.id.iv_content);
        btClear = (Button) findViewById(R.id.bt_clear);
        btSave = (Button) findViewById(R.id.bt_save);
        ivClose = (ImageView) findViewById(R.id.ivClose);

        btClear.setOnClickListener(this);
        btSave.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // Starts only after mvImage is bound, because the loading thread calls it.
        loadImage();
    }
}
