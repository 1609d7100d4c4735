/*
 * Shows a PDF given by URL. onCreate reads the url and title extras, sets up the title bar, then
 * starts loading. fetch asks PdfViewModel to download the file, and a DownloadObserver feeds the
 * local path back to onDataLoaded, which renders it in the PDFView with swiping enabled.
 */
package com.cylavik.biz_common.pdf;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.barteksc.pdfviewer.PDFView;
import com.cylavik.android.biz_common.R;
import com.cylavik.android.biz_common.databinding.PdfBinding;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.biz_common.base.LoadingActivity;
import com.cylavik.biz_common.pdf.viewmodel.PdfViewModel;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.cache.ResponseObserver;

import java.io.File;

/**
 * PDF文件查看
 *
 */
@Route(path = "/common/pdf", name = "PDF文档查看")
public class PDFActivity extends LoadingActivity<String> {

    private PdfViewModel viewModel;
    private String url;
    /**
     * Package-private so DownloadObserver can switch the loading view between content and error.
     */
    PdfBinding binding;
    private String title;

    private void initLoadingView() {
        binding.titleBar.setTitle(title);
        binding.titleBar.getBackBtn().setOnClickListener(new BackClickListener(this));
    }

    @Override
    protected void onDataLoaded(String path) {
        PDFView.Configurator configurator = binding.pdfView.fromFile(new File(path));
        configurator.enableSwipe(true);
        configurator.load();
    }

    @Override
    protected LoadingView createRootView() {
        return binding.loadingView;
    }

    @Override
    protected void fetch(ResponseObserver<String> observer) {
        // The result arrives through the view model's downloadResult rather than through the
        // observer passed in.
        viewModel.downloadResult.observe(this, new DownloadObserver(this));
        viewModel.loadPdf(this, url);
    }

    @Override
    protected PageTrackable getTrackInfo() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");

        // Without a url there is nothing to show, so the activity closes before any layout is
        // inflated.
        if(TextUtils.isEmpty(url)){
            finish();
            return;
        }

        if(TextUtils.isEmpty(title)){
            title = "文档浏览";
        }
        // binding and viewModel must be set before initLoadingView and loadData, which read them.
        binding = DataBindingUtil.setContentView(this, R.layout.pdf_activity);
        viewModel = ViewModelProviders.of(this).get(PdfViewModel.class);
        initLoadingView();
        loadData();
    }

    @Override
    protected void onLoadError(int errorCode, String errorDesc) {

    }

}
