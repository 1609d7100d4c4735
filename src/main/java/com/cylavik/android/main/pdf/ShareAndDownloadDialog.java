/*
 * A bottom dialog offers three actions: close, share a web page to WeChat, and download a PDF.
 * Callers fill the PDF and share fields through the setters before the user taps anything. A
 * download tap checks the URL and the storage permission, shows a progress dialog, and starts one
 * DownloadManager task; the task's listener clears the downloading flag, hides the progress and
 * toasts the result. A share tap loads the share image with Glide on an IO thread and sends it to
 * WeChat on the main thread. The progress dialog is created on attach and released on destroy.
 */
package com.cylavik.android.main.pdf;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.syvetec.android.log.CspLog;
import com.cylavik.android.biz_common.R;
import com.cylavik.android.biz_common.databinding.DialogShareAndDownloadBinding;
import com.cylavik.biz_common.utils.StorageUtils;
import com.cylavik.biz_common.view.BaseDialogFragment;
import com.cylavik.im.imsdk.utils.Md5Utils;
import com.cylavik.tech.permission.runtime.PermissionModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_common.utils.ToastUtil2;

import permission.PermissionThemeColors;

import app.base.init.AppContext;
import com.cylavik.android.component.socialize.WeChatApi;

import io.reactivex.disposables.Disposable;

import java.io.File;

import download.DownloadListener;
import download.DownloadManager;
import download.DownloadTask;

import io.reactivex.Observable;
import io.reactivex.Observer;


import threading.ThreadUtils;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 分享和下载的Dialog
 */
public class ShareAndDownloadDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * pdf 的链接
     */
    private String pdfUrl;

    /**
     * pdf 文件的名字
     */
    private String pdfFileName;

    /**
     * 分享的title , content , 图片 ，跳转url
     */
    private String shareTitle , shareContent , shareImg , shareUrl;

    /**
     * 下载过程中的弹窗
     */
    private ProgressDialog progress;

    /**
     * 是否正在下载中
     */
    private boolean downloading = false;

    /**
     * The progress dialog is built when the fragment attaches, so showProgress and hideProgress
     * can use it until onDestroy sets it to null.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        AppMethodBeat.i(181893);
        super.onAttach(context);
        progress = new ProgressDialog(mContext);
        AppMethodBeat.o(181893);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(181899);
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL , R.style.Dialog_FullScreen);
        AppMethodBeat.o(181899);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(181903);

        // The binding sends every clickable view to onClick, so each new button needs both a
        // binding hookup and an id branch there.
        DialogShareAndDownloadBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_share_and_download, container , false);
        binding.setOnClickListener(this);
        binding.setTitle("下载PDF到");
        View view = binding.getRoot();

        AppMethodBeat.o(181903);
        return view;
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(181906);
        super.onDestroy();
        // The progress dialog is hidden before the field is cleared, so a window still on screen
        // gets dismissed and is not left orphaned.
        hideProgress();
        progress = null;
        AppMethodBeat.o(181906);
    }

    @Override
    public void onClick(View v) {
        AppMethodBeat.i(181913);
        int id = v.getId();
        // Sharing dismisses the dialog at once, and the image load and send carry on in their
        // subscription. Downloading leaves the dialog open until the task completes.
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.ll_share_wechat) {
            shareToWechat();
            dismiss();
        } else if (id == R.id.ll_download) {
            downloadWithPermission();
        }
        AppMethodBeat.o(181913);
    }

    private void downloadWithPermission() {
        AppMethodBeat.i(181915);
        // With a null or empty URL the tap does nothing and shows no message.
        if (TextUtils.isEmpty(pdfUrl)) {
            AppMethodBeat.o(181915);
            return;
        }

        // If the permission is already granted, the download starts at once. Otherwise the granted
        // callback starts it and any denial, including "never ask again", only shows a toast.
        if (PermissionThemeColors.hasPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            downloadPDF();
        } else {
            PermissionModel permissionModel = new PermissionModel(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    "存储权限使用说明",
                    "申请存储权限，为您提供保存文件的功能。"
            );
            PermissionThemeColors.with(this)
                    .permissions(permissionModel)
                    .request(() -> downloadPDF(), (denied, never) -> {
                        ToastUtil2.make("拒绝存储权限将影响您的下载功能！").show();
                    });
        }
        AppMethodBeat.o(181915);
    }

    private void downloadPDF() {
        AppMethodBeat.i(181923);
        // The progress dialog is shown before the duplicate check. A second tap during a running
        // download (for example, after Back closed the cancelable progress dialog) shows the
        // progress again but starts no second task.
        showProgress();

        if (downloading) {
            AppMethodBeat.o(181923);
            return;
        }
        downloading = true;
        String filePath = StorageUtils.getDownloadDir(mContext);
        // The file name comes from generateFileName, and the file goes directly in the directory
        // that StorageUtils returns.
        File targetFile = new File(filePath, generateFileName());
        // The task is looked up by URL, given the target path and this listener, and started. Only
        // error and completed change state; the other callbacks ignore their byte counts.
        DownloadManager
                .getInstance()
                .getTask(pdfUrl)
                .setPath(targetFile.getAbsolutePath())
                .setListener(new DownloadListener() {

                    @Override
                    public void pending(DownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    public void progress(DownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    public void paused(DownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    public void error(DownloadTask task, Throwable e) {
                        AppMethodBeat.i(181860);
                        // Only the toast is posted to the UI thread. The flag reset and
                        // hideProgress run on the thread the listener is called on.
                        ThreadUtils.runOnUiThread(() -> {
                            showError(e);
                        });
                        downloading = false;
                        hideProgress();
                        AppMethodBeat.o(181860);
                    }

                    @Override
                    public void completed(DownloadTask task) {
                        AppMethodBeat.i(181857);
                        ThreadUtils.runOnUiThread(() -> {
                            showSuccess();
                        });
                        downloading = false;
                        hideProgress();
                        // dismissAllowingStateLoss does not throw if the host has already saved
                        // its state, which a plain dismiss would do.
                        dismissAllowingStateLoss();
                        AppMethodBeat.o(181857);
                    }

                    @Override
                    public void warn(DownloadTask task) {
                    }

                    private void showError(Throwable e) {
                        AppMethodBeat.i(181865);
                        ToastUtil2.make("下载失败：" + e.getMessage()).show();
                        AppMethodBeat.o(181865);
                    }

                    private void showSuccess() {
                        AppMethodBeat.i(181868);
                        // After the fragment detaches there is no context, and the success toast
                        // is skipped.
                        Context context = getContext();
                        if (context == null) {
                            AppMethodBeat.o(181868);
                            return;
                        }
                        // The name is computed again here, so it matches the target file only
                        // while pdfFileName and pdfUrl are unchanged since the download began.
                        ToastUtil2.make("下载成功，保存至：Download/" +
                                context.getPackageName() + "/" + generateFileName()).show();
                        AppMethodBeat.o(181868);
                    }
                })
                .start();
        AppMethodBeat.o(181923);
    }

    private String generateFileName() {
        AppMethodBeat.i(181926);
        String fileName;
        // For example, with no file name set, the URL's MD5 hex string plus ".pdf" is used. A name
        // that was set is used as given, with no extension added.
        if (TextUtils.isEmpty(pdfFileName)) {
            fileName = Md5Utils.toMd5(pdfUrl) + ".pdf";
        } else {
            fileName = pdfFileName;
        }
        AppMethodBeat.o(181926);
        return fileName;
    }

    private void shareToWechat() {
        AppMethodBeat.i(181929);
        /**
         * 读取分享图片的bitmap
         */
        Observable.create(emitter -> {
            // Integer.MIN_VALUE is Glide's original-size marker. get() blocks until the bitmap
            // loads, which is why the work is subscribed on the IO scheduler. The application
            // context keeps the load independent of this fragment's lifecycle.
            Bitmap bitmap = Glide.with(AppContext.getContext())
                    .asBitmap()
                    .load(shareImg)
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
            emitter.onNext(bitmap);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object orig) {
                AppMethodBeat.i(181884);
                shareBitmap((Bitmap)orig);
                AppMethodBeat.o(181884);
            }

            private void shareBitmap(Bitmap bitmap) {
                AppMethodBeat.i(181879);
                CspLog.v("ShareAndDownloadDialog")
                        .a("shareToWechat title:%s, content:%s, url:%s", shareTitle, shareContent, shareUrl);
                WeChatApi.getInstance(AppContext.getContext()).sendWebpage(shareTitle, shareContent, bitmap, shareUrl, false);
                AppMethodBeat.o(181879);
            }

            // A failed image load is ignored: nothing is shared and the user gets no message.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
        AppMethodBeat.o(181929);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(181933);
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null) {
            AppMethodBeat.o(181933);
            return;
        }
        // Touching outside does not close the dialog, so it only closes through the close button,
        // sharing, a finished download or Back.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // The attributes object is changed in place to pin a full-width, content-height window to
        // the bottom of the screen.
        if (window != null && window.getAttributes() != null) {
            window.getAttributes().gravity = Gravity.BOTTOM;
            window.getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
            window.getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        AppMethodBeat.o(181933);
    }

    private void showProgress() {
        AppMethodBeat.i(181936);
        // The progress dialog is shown only once, and never while the hosting activity is
        // finishing.
        if (progress != null && !progress.isShowing() && !mActivity.isFinishing()) {
            progress.setMessage("下载中…");
            // Back can close the progress dialog, but the download keeps running and the
            // downloading flag stays true.
            progress.setCancelable(true);
            progress.setCanceledOnTouchOutside(false);
            progress.show();
        }
        AppMethodBeat.o(181936);
    }

    private void hideProgress() {
        AppMethodBeat.i(181938);
        // This checks for null and for a showing dialog, so it is safe to call when nothing is
        // showing.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        AppMethodBeat.o(181938);
    }

    /**
     * These setters must be called before the user taps share or download, since both actions read
     * the fields at tap time.
     */
    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setShareTitle(String title) {
        this.shareTitle = title;
    }

    public void setShareContent(String content) {
        this.shareContent = content;
    }

    public void setShareImg(String img) {
        this.shareImg = img;
    }

    public void setShareUrl(String url) {
        this.shareUrl = url;
    }

    public void setPdfFileName(String filename) {
        this.pdfFileName = filename;
    }
}
