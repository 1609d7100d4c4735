// Stand-in for the cloud upload SDK's result listener (the SDK is not served): per file results of one upload.
package upload;

import com.torsavex.awesome.file.upload2.model.GzUploadResultModel;

import java.util.List;

public interface UploadListener {
    void onSuccess(List<GzUploadResultModel> completed);

    void onFailure(List<GzUploadResultModel> completed, List<GzUploadResultModel> failure, int errorCode, String error);
}
