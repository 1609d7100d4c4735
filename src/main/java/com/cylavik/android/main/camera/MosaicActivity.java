/*
 * Full-screen page that loads the image at the SRC_PATH extra into a MosaicView and offers clear
 * and save buttons. Loading runs on the io scheduler and reports back on the main thread. Saving
 * goes through RxHelper's schedulers and is bound to this page's lifecycle. Both show a progress
 * dialog until their result arrives. A successful save finishes the page with RESULT_OK and a path
 * under TARGET_PATH, while a failed load shows a toast and finishes the page.
 */
package com.cylavik.android.main.camera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.android.main.R;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_common.view.RxHelper;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_common.utils.ToastUtil2;
import com.cylavik.flawcollect.view.MosaicView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 功能：自定义相机-打马赛克页面
 */
@Route(name = "自定义相机-打码页面", path = "/main/mosaic")
public class MosaicActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = MosaicActivity.class.getSimpleName();
    public static final String TARGET_PATH = "targetPath";
    public static final String SRC_PATH = "srcPath";

    private MosaicView mvImage;
    private Button btClear;
    private Button btSave;

    private String srcPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(170084);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mosaic);
        // Null or empty when the extra is absent; loadImage then returns without loading anything.
        srcPath = getIntent().getStringExtra(SRC_PATH);
        mvImage = findViewById(R.id.iv_content);
        btClear = findViewById(R.id.bt_clear);
        btSave = findViewById(R.id.bt_save);
        btClear.setOnClickListener(this);
        btSave.setOnClickListener(this);
        loadImage();
        AppMethodBeat.o(170084);
    }

    @Override
    public void onClick(View v) {
        AppMethodBeat.i(170087);
        if (v.getId() == R.id.bt_clear) {
            mvImage.clear();
        } else if (v.getId() == R.id.bt_save) {
            saveImage();
        }
        AppMethodBeat.o(170087);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * 从指定路径加载源图并显示
     */
    private void loadImage() {
        AppMethodBeat.i(170090);
        if (TextUtils.isEmpty(srcPath)) {
            AppMethodBeat.o(170090);
            return;
        }
        // The dialog is shown only after the path check, so the early return leaves no dialog to
        // hide.
        showProgressDialog();
        Observable.create((ObservableEmitter<Boolean> emitter) -> {
            AppMethodBeat.i(170107);
            // setSrcPath runs on an io thread, and its boolean result decides the main-thread
            // branch below.
            emitter.onNext(mvImage.setSrcPath(srcPath));
            emitter.onComplete();
            AppMethodBeat.o(170107);
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aBoolean -> {
                AppMethodBeat.i(170104);
                hideProgressDialog();
                if (aBoolean) {
                    // requestLayout and invalidate make the view measure and draw again after the
                    // source is set.
                    mvImage.requestLayout();
                    mvImage.invalidate();
                } else {
                    // A false result tells the user the source file failed to load and closes the
                    // page.
                    ToastUtil2.make("加载源图片文件失败，请重试").show();
                    finish();
                }
                AppMethodBeat.o(170104);
            });
        AppMethodBeat.o(170090);
    }

    @SuppressLint("CheckResult")
    private void saveImage() {
        AppMethodBeat.i(170093);
        showProgressDialog("保存中...", true);
        Observable.create((ObservableEmitter<Integer> emitter) -> {
            AppMethodBeat.i(170101);
            // save returns a status code that selects one of the branches below.
            emitter.onNext(mvImage.save());
            emitter.onComplete();
            AppMethodBeat.o(170101);
        }).compose(RxHelper.schedulers())
            .compose(RxHelper.bindLifecycle(this))
            .subscribe(result -> {
                AppMethodBeat.i(170099);
                hideProgressDialog();
                // 100 returns the source path as TARGET_PATH, 101 returns the view's target path,
                // and 102 shows a failure toast and keeps the page open. Any other value only
                // hides the dialog.
                if (result.intValue() == 100) {
                    ToastUtil2.make("保存成功").show();
                    setResult(Activity.RESULT_OK, new Intent().putExtra(TARGET_PATH, srcPath));
                    finish();
                } else if (result.intValue() == 101) {
                    ToastUtil2.make("保存成功").show();
                    setResult(Activity.RESULT_OK, new Intent().putExtra(TARGET_PATH, mvImage.getTargetPath()));
                    finish();
                } else if (result.intValue() == 102) {
                    ToastUtil2.make("保存失败").show();
                }
                AppMethodBeat.o(170099);
            });
        AppMethodBeat.o(170093);
    }
}
