/*
 * Shows a document whose location comes from the "url" intent extra, with the "title" extra or a
 * default as its heading. onCreate closes the page early when the URL is empty; otherwise it binds
 * the layout, gets PDFViewModel, sets up the title bar and calls requestDataWithLoading.
 * requestData observes the view model's mDownloadEvent and starts downLoadPDF. A non-empty path
 * from that event hides the loading view and hands the file to pdfView, while an empty one
 * switches the loading view to its error state.
 */
package com.cylavik.android.main.pdf;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.PdfActivityBinding;
import com.cylavik.android.main.pdf.viewmodel.PDFViewModel;
import com.cylavik.biz_common.base.LoadingActivity;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.network.DataObserver;
import com.tencent.matrix.trace.core.AppMethodBeat;

import tracking.IPageTrack;

import java.io.File;

@Route(name = "PDF文档查看", path = "/main/pdf")
public class PDFActivity extends LoadingActivity<String> {
    private PdfActivityBinding mBinding;
    private String mUrl;
    private String mTitle;
    private PDFViewModel mViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(181788);
        super.onCreate(savedInstanceState);

        mTitle = getIntent().getStringExtra("title");
        mUrl = getIntent().getStringExtra("url");
        // Exits before setContentView, so mBinding and mViewModel are never set; the trace exit
        // call keeps the enter/exit pair balanced on this early return.
        if (TextUtils.isEmpty(mUrl)) {
            finish();
            AppMethodBeat.o(181788);
            return;
        }
        // A missing or empty title falls back to a fixed default heading.
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = "文档浏览";
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.pdf_activity);
        mViewModel = ViewModelProviders.of(this).get(PDFViewModel.class);
        initView();
        requestDataWithLoading();
        AppMethodBeat.o(181788);
    }

    private void initView() {
        AppMethodBeat.i(181791);
        mBinding.titleBar.setTitle(mTitle);
        mBinding.titleBar.getBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppMethodBeat.i(181776);
                finish();
                AppMethodBeat.o(181776);
            }
        });
        AppMethodBeat.o(181791);
    }

    @Override
    public void requestData(DataObserver<String> observer) {
        AppMethodBeat.i(181793);
        // The observer is bound to this activity's lifecycle, so results stop being delivered once
        // it is destroyed.
        mViewModel.mDownloadEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String path) {
                AppMethodBeat.i(181782);
                // A null or empty path counts as a failed download and is reported with code -1;
                // the error view is shown before that report.
                if (!TextUtils.isEmpty(path)) {
                    mBinding.loading.hideLoading();
                    onRequestSuccess(path);
                } else {
                    mBinding.loading.showError();
                    onRequestFailed(-1, "PDF下载失败");
                }
                AppMethodBeat.o(181782);
            }
        });
        mViewModel.downLoadPDF(this, mUrl);
        AppMethodBeat.o(181793);
    }

    @Override
    public void onRequestSuccess(String path) {
        AppMethodBeat.i(181794);
        // Opens the downloaded file in pdfView, using the local path delivered by the view model.
        mBinding.pdfView.u(new File(path))
                .b(true)
                .d();
        AppMethodBeat.o(181794);
    }

    @Override
    public void onRequestFailed(int code, String msg) {}

    @Override
    public IPageTrack getIpageTrack() {
        return null;
    }

    @Override
    public LoadingView getLoadingView() {
        // The loading view comes from the binding, which only exists after onCreate passed the URL
        // check.
        return mBinding.loading;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
