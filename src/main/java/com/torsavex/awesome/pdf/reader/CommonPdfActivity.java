/*
 * Shows a PDF whose URL arrives in the launching intent, inside a full-screen activity with its
 * own title bar. onCreate inflates the layout, binds the views, styles the title bar from the
 * shared TitleBarManager style, then reads the intent's title and URL. downLoadPdf first looks up
 * a cached local path for the URL's key: if that file still exists it is opened at once, otherwise
 * the stale entry is deleted and the file is downloaded, its path cached on success and then
 * opened. The same style also supplies the PDF viewer's paging and gesture options, and a looping
 * loading animation covers the download.
 */
package com.torsavex.awesome.pdf.reader;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.torsavex.awesome.file.download.protocol.Response;
import com.github.barteksc.pdfviewer.PDFView;

import app.ui.StatusBarUtils;

import threading.ThreadUtils;

import java.io.File;

import s2.DownloadCallback;
import s2.DownloadManager;

import x2.HashUtils;

import y2.CacheManager;

import z2.UrlKey;

/**
 * Subclasses can override showSystemBar to reveal the status-bar spacer above the title bar.
 */
public class CommonPdfActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "CommonPdfActivity";

    protected RelativeLayout mTitleBarLayout;
    protected LinearLayout mBackView;
    protected ImageView mLeftView;
    protected TextView mRightTextView;
    protected TextView mTitleView;
    protected LinearLayout mRightLayout;
    protected ImageView mRightImgView;
    protected LinearLayout mLayoutOtherPrivacy;
    protected TextView mUmengPricyLinkView;
    protected TextView mJiguangPricyLinkView;
    protected PDFView mPdfView;
    protected View mSystemBar;
    /**
     * Container holding the iv_loading image; its visibility is what showLoading checks to avoid
     * restarting the animation.
     */
    protected View mLoadingView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_common_pdf);
        // Order matters: resetTitleBar and initData both use the view fields that initViews binds,
        // so it must run first.
        initViews();
        resetTitleBar();
        initData();

    }

    private void initViews() {
        mTitleBarLayout = findViewById(R.id.title_bar_layout);
        mBackView = findViewById(R.id.ll_back);
        mRightLayout = findViewById(R.id.ll_right_container);
        mLayoutOtherPrivacy = findViewById(R.id.layout_other_privacy_container);
        mLeftView = findViewById(R.id.iv_back);
        mRightImgView = findViewById(R.id.title_right_img);
        mRightTextView = findViewById(R.id.title_right_txt);
        mTitleView = findViewById(R.id.tv_title);
        mUmengPricyLinkView = findViewById(R.id.tv_umeng_privacy_link);
        mJiguangPricyLinkView = findViewById(R.id.tv_jiguang_privacy_link);
        mPdfView = findViewById(R.id.view_pdf);
        mSystemBar = findViewById(R.id.view_system_bar);
        mLoadingView = findViewById(R.id.layout_loading);
        mBackView.setOnClickListener(this);
        mRightLayout.setOnClickListener(this);

    }

    private void resetTitleBar() {
        // The spacer is sized to the status bar height even when hidden; it is shown only when
        // showSystemBar returns true, which this class never does.
        ViewGroup.LayoutParams layoutParams = mSystemBar.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = StatusBarUtils.getStatusBarHeight();
            mSystemBar.setVisibility(showSystemBar() ? View.VISIBLE : View.GONE);
        }

        TitleBarManager.TitleBarStyle style = TitleBarManager.getInstance().getStyle();
        if (style == null) {
            //直接返回
            return;
        }

        // A zero field means "not set": zero background or height keeps the layout default, a zero
        // left icon hides it, and a zero right icon falls back to the right text.
        if (style.backgroundRes != 0) {
            mTitleBarLayout.setBackgroundResource(style.backgroundRes);
            //共用背景
            mSystemBar.setBackgroundResource(style.backgroundRes);
        }

        //设置标题栏高度
        layoutParams = mTitleBarLayout.getLayoutParams();
        if (layoutParams != null) {
            if (0 != style.titleBarHeight) {
                layoutParams.height = style.titleBarHeight;
            }
        }

        //设置左侧图标
        mLeftView.setVisibility(style.leftIconRes == 0 ? View.GONE : View.VISIBLE);
        if (0 != style.leftIconRes) {
            mLeftView.setBackgroundResource(style.leftIconRes);
        }

        // The right icon wins: when rightIconRes is set the text is hidden even if rightText is
        // non-empty; otherwise the text shows only when rightText is non-empty.
        mRightImgView.setVisibility(style.rightIconRes == 0 ? View.GONE : View.VISIBLE);
        //设置右侧按钮背景
        if (0 != style.rightIconRes) {
            mRightImgView.setBackgroundResource(style.rightIconRes);
            mRightTextView.setVisibility(View.GONE);
        } else {
            //设置右侧文字
            mRightTextView.setVisibility(TextUtils.isEmpty(style.rightText) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(style.rightText)) {
                mRightTextView.setText(style.rightText);
            }
        }
    }

    public boolean showSystemBar() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Only the back container finishes the activity; the right container is registered as a
        // listener but has no action of its own here.
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (R.id.ll_back == id) {
            finish();
        }

        TitleBarManager.getInstance().getStyle();
    }

    public void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // intent_title is optional; a missing intent_url makes downLoadPdf return early, so
        // neither the PDF nor the loading view appears.
        String title = intent.getStringExtra("intent_title");
        if (null != mTitleView && !TextUtils.isEmpty(title)) {
            mTitleView.setText(title);
        }

        CacheManager.getInstance().removePreference("preference_pdf_data");
        String url = intent.getStringExtra("intent_url");
        String appDir = HashUtils.getInstance().getDownloadDir(getApplicationContext());
        // The file is saved in the app's download directory under a name derived from the URL,
        // with partial data kept in its temp subfolder, e.g. appDir + "/temp".
        downLoadPdf(url, appDir, HashUtils.getInstance().getFileName(url), appDir + File.separator + "temp");
    }

    public void downLoadPdf(String url, String savePath, String saveFileName, String tempPath) {
        // Both url and savePath are required; with either empty nothing is loaded and no loading
        // view is shown.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(savePath)) {
            return;
        }
        // The cache maps the URL's key to a file path; a path whose file has been deleted counts
        // as a miss, so its entry is removed and the download runs again.
        String localPath = getLocalPdfPath(url);
        if (!TextUtils.isEmpty(localPath)) {
            if (new File(localPath).exists()) {
                "The pdfFile exist in ".concat(localPath);
                dimissLoading();
                openPdfFile(localPath);
                return;
            } else {
                //文件不存在 删除key，重新下载
                CacheManager.getInstance().deleteFile(getApplicationContext(), UrlKey.of(url).build().getKey());
            }
        }
        // Shown before the download starts; every exit path of the callback below hides it again.
        showLoading();
        DownloadManager.getInstance().download(getApplicationContext(), url, savePath, saveFileName, "", "", false, tempPath, new DownloadCallback() {
            @Override
            public void onSuccess(int downloadId, long totalSize, String localUri) {
                new StringBuilder().append("Download pdf success, the downloadId : ").append(downloadId)
                        .append(", totalSize : ").append(totalSize).append(", localUri : ").append(localUri);
                // Storing the path first means the next visit with the same URL finds the file on
                // disk and skips the download. Opening is posted to the UI thread because the
                // PDFView is a view.
                CacheManager.getInstance().saveFilePath(getApplicationContext(), UrlKey.of(url).build().getKey(), localUri);
                ThreadUtils.runOnUiThread(() -> openPdfFile(localUri));
                dimissLoading();
            }

            @Override
            public void onFailed(int downloadId, String error, String... originUrls) {
                new StringBuilder().append("Download pdf failed, the code : ").append(downloadId)
                        .append(", the msg : ").append(error);

                // On failure only the loading view is hidden; nothing is opened and no cache entry
                // is written, so the next visit downloads again.
                dimissLoading();
            }

            @Override
            public void onStatusChanged(Response.State state, int priority, int code, long fileSize, long downloadedSize, String msg, String... originUrls) {

            }
        });
    }

    /**
     * With no shared style the viewer's own defaults apply; page-change and load listeners are
     * always cleared.
     */
    public void openPdfFile(String localWholePath) {
        if (null == mPdfView || TextUtils.isEmpty(localWholePath)) {
            return;
        }

        TitleBarManager.TitleBarStyle titleBarStyle = TitleBarManager.getInstance().getStyle();

        File pdfFile = new File(localWholePath);
        PDFView.Configurator configurator = mPdfView.fromFile(pdfFile);
        // The start page and the swipe, double-tap, horizontal, spacing and snap flags all come
        // from the same style object that configures the title bar.
        if (null != titleBarStyle) {
            configurator.defaultPage(titleBarStyle.defaultPage);
            configurator.enableSwipe(titleBarStyle.enableSwipe);
            configurator.enableDoubletap(titleBarStyle.enableDoubleTap);
            configurator.swipeHorizontal(titleBarStyle.swipeHorizontal);
            configurator.autoSpacing(titleBarStyle.autoSpacing);
            configurator.onPageChange(null);
            configurator.onLoad(null);
            configurator.pageSnap(titleBarStyle.pageSnap);
        }
        // Nothing is rendered until load() is called on the configured builder.
        configurator.load();
    }

    /**
     * May return empty when no download has completed for this URL; downLoadPdf treats that as a
     * miss.
     */
    public String getLocalPdfPath(String url) {
        String key = UrlKey.of(url).build().getKey();
        return CacheManager.getInstance().getFilePath(getApplicationContext(), key);
    }

    public void showLoading() {
        ThreadUtils.runOnUiThread(() -> {
            // The visibility check keeps repeated calls from restarting the animation. The
            // background is set first so getBackground returns the AnimationDrawable, which loops
            // because setOneShot is false.
            if (mLoadingView != null && mLoadingView.getVisibility() != View.VISIBLE) {
                mLoadingView.setVisibility(View.VISIBLE);
                ImageView loadingView = (ImageView) mLoadingView.findViewById(R.id.iv_loading);
                loadingView.setBackgroundResource(R.drawable.anim_loading_animation);
                AnimationDrawable loadingAnimationDrawable = (AnimationDrawable) loadingView.getBackground();
                loadingAnimationDrawable.setOneShot(false);
                loadingAnimationDrawable.start();
            }
        });
    }

    public void dimissLoading() {
        // Only the container is hidden; the drawable is set up again on the next showLoading.
        ThreadUtils.runOnUiThread(() -> {
            if (null != mLoadingView) {
                mLoadingView.setVisibility(View.GONE);
            }
        });
    }
}
