/*
 * Previews a PDF read from the "url" extra and, depending on "pdf_page_type", adds a title-bar
 * action. In send mode that action opens ContractDialogFragment, whose sign URL is posted through
 * ContractRepo.sendContract. In download mode it opens ShareAndDownloadDialog, filled with the
 * share extras. getPdf opens the URL stream on an IO thread and loads it into the viewer on the
 * main thread. A progress dialog covers the download until a page count above zero arrives or an
 * error occurs. The download subscription is kept in disposable and released in onDestroy.
 */
package com.cylavik.android.main.pdf;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.ActivityPdfPreviewBinding;
import com.cylavik.biz_common.base.BaseCHMActivity;
import com.cylavik.biz_common.view.RxHelper;
import com.cylavik.biz_common.view.ServerException;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_common.utils.ToastUtil2;

import io.reactivex.disposables.Disposable;

import java.io.InputStream;
import java.net.URL;

import kotlin.Unit;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import contract.ContractRepo;

@Route(path = "/main/pdf-chm")
public class PdfPreviewActivity extends BaseCHMActivity {

    /**
     * Values of the "pdf_page_type" extra; PREVIEW and every other value, including the -1 used
     * when the extra is missing, leave the title bar without a right-hand action.
     */
    public static final int PDF_PAGE_TYPE_PREVIEW = 1;
    public static final int PDF_PAGE_TYPE_SEND = 2;
    public static final int PDF_PAGE_TYPE_DOWNLOAD = 3;

    private ActivityPdfPreviewBinding binding;
    /**
     * Holds the download subscription so onDestroy can dispose it.
     */
    private Disposable disposable;
    private String pdfUrl;
    private String pdfTitle;
    /**
     * Kept so the success callback in postContractUrl can dismiss the dialog that supplied the
     * sign URL.
     */
    private ContractDialogFragment dialogFragment;
    /**
     * The share fields are only read when download mode builds ShareAndDownloadDialog.
     */
    private String shareUrl;
    private String shareTitle;
    private String shareContent;
    private String shareImg;
    private String pdfFileName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(181817);
        super.onCreate(savedInstanceState);

        pdfUrl = getIntent().getStringExtra("url");
        pdfTitle = getIntent().getStringExtra("title");
        shareUrl = getIntent().getStringExtra("share_url");
        shareTitle = getIntent().getStringExtra("share_title");
        shareContent = getIntent().getStringExtra("share_content");
        shareImg = getIntent().getStringExtra("share_img");
        pdfFileName = getIntent().getStringExtra("pdf_file_name");
        int pdfPageType = getIntent().getIntExtra("pdf_page_type", -1);
        // With no URL the page shows a toast and closes before the layout is set, so binding stays
        // unset.
        if (TextUtils.isEmpty(pdfUrl)) {
            ToastUtil2.make("链接异常").show();
            finish();
            AppMethodBeat.o(181817);
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_preview);
        binding.tbPdfPreview.setTitle(pdfTitle);
        initView(pdfPageType);
        getPdf(pdfUrl);
        AppMethodBeat.o(181817);
    }

    private void initView(int pdfPageType) {
        AppMethodBeat.i(181819);
        switch (pdfPageType) {
            case PDF_PAGE_TYPE_SEND:
                initSendTitleBar();
                break;
            case PDF_PAGE_TYPE_DOWNLOAD:
                initDownloadTitleBar();
                break;
            default:
                break;
        }
        AppMethodBeat.o(181819);
    }

    /**
     * 合同发送样式
     */
    private void initSendTitleBar() {
        AppMethodBeat.i(181822);
        binding.tbPdfPreview.setRightText("下载合同");
        binding.tbPdfPreview.setRightTextColor(Color.parseColor("#E5E8E8"));
        binding.tbPdfPreview.setRightTextSize(14);
        binding.tbPdfPreview.setRightTextClickListener(v -> {
            AppMethodBeat.i(181846);
            // The callback is a Kotlin function type, so the Java lambda must return Unit.INSTANCE
            // after posting the sign URL.
            dialogFragment = new ContractDialogFragment( signUrl -> {
                AppMethodBeat.i(181848);
                postContractUrl(signUrl);
                Unit unit = Unit.INSTANCE;
                AppMethodBeat.o(181848);
                return unit;
            });
            // Each click builds a new dialog and replaces the stored reference, so success always
            // dismisses the latest one.
            dialogFragment.show(getSupportFragmentManager(), "");
            AppMethodBeat.o(181846);
        });
        AppMethodBeat.o(181822);
    }

    /**
     * 合同下载样式
     */
    private void initDownloadTitleBar() {
        AppMethodBeat.i(181824);
        binding.tbPdfPreview.setRightText("下载与分享");
        binding.tbPdfPreview.setRightTextSize(13);
        binding.tbPdfPreview.setRightTextClickListener(v -> {
            AppMethodBeat.i(181844);
            ShareAndDownloadDialog dialog = new ShareAndDownloadDialog();
            dialog.setPdfUrl(pdfUrl);
            dialog.setShareUrl(shareUrl);
            dialog.setShareTitle(shareTitle);
            dialog.setShareContent(shareContent);
            dialog.setShareImg(shareImg);
            dialog.setPdfFileName(pdfFileName);
            dialog.setCancelable(true);
            dialog.show(getSupportFragmentManager(), "");
            AppMethodBeat.o(181844);
        });
        AppMethodBeat.o(181824);
    }

    /**
     * 合同发送
     */
    private void postContractUrl(String signUrl) {
        AppMethodBeat.i(181827);
        // doOnTerminate hides this progress dialog after either success or failure.
        showProgressDialog();
        ContractRepo.getInstance().sendContract(pdfTitle, pdfUrl, signUrl)
                .compose(RxHelper.bindLifecycle(this))
                .doOnTerminate(this::hideProgressDialog)
                .subscribe(new RxHelper.RequestCallback<Object>() {
                    @Override
                    public void onSuccess(@NonNull Object result) {
                        AppMethodBeat.i(181803);
                        ToastUtil2.make("发送成功").show();
                        // Success shows a toast, dismisses the dialog and closes the page; failure
                        // only shows the server message and leaves both open.
                        dialogFragment.dismiss();
                        PdfPreviewActivity.this.finish();
                        AppMethodBeat.o(181803);
                    }

                    @Override
                    public void onFailure(ServerException e) {
                        AppMethodBeat.i(181805);
                        ToastUtil2.make(e.getMessage()).show();
                        AppMethodBeat.o(181805);
                    }
                });
        AppMethodBeat.o(181827);
    }

    private void getPdf(String url) {
        AppMethodBeat.i(181829);
        showProgressDialog();
        // The blocking URL.openStream runs on the IO scheduler; an exception thrown inside create
        // is routed by RxJava to the error consumer below.
        disposable = Observable.<InputStream>create(emitter -> {
                    AppMethodBeat.i(181840);
                    InputStream inputStream = new URL(url).openStream();
                    emitter.onNext(inputStream);
                    emitter.onComplete();
                    AppMethodBeat.o(181840);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(inputStream -> {
                            AppMethodBeat.i(181836);
                            // The stream is rendered with swipe paging and pages fitted to width.
                            // The progress dialog is hidden only once a load reports more than
                            // zero pages, so a zero-page result leaves it showing.
                            binding.pdfPreview.fromStream(inputStream)
                                    .enableSwipe(true)
                                    .onLoad(pages -> {
                                        AppMethodBeat.i(181838);
                                        if (pages > 0) {
                                            hideProgressDialog();
                                        }
                                        AppMethodBeat.o(181838);
                                    })
                                    .pageFitPolicy(FitPolicy.WIDTH)
                                    .load();
                            AppMethodBeat.o(181836);
                        },
                        e -> {
                            // Any download error shows a toast, removes the progress dialog and
                            // closes the page.
                            AppMethodBeat.i(181833);
                            ToastUtil2.make("获取PDF文件失败").show();
                            hideProgressDialog();
                            finish();
                            AppMethodBeat.o(181833);
                        });
        AppMethodBeat.o(181829);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(181832);
        super.onDestroy();
        // Disposing stops a still-running download from delivering its stream to the views of a
        // destroyed activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        AppMethodBeat.o(181832);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
