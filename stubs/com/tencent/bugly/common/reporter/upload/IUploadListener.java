// Stand-in for Tencent Bugly's report upload listener (the SDK is not served): what the SDK's
// UploadListenerMng tells of each report's upload.
package com.tencent.bugly.common.reporter.upload;

public interface IUploadListener {
    void onReportSuccess(String businessType, String filePath);

    void onReportFailure(String businessType, String filePath);
}
