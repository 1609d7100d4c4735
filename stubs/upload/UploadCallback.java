// Stand-in for the cloud upload SDK's URL exchange callback (the SDK is not served).
package upload;

import com.torsavex.awesome.file.upload2.model.GZFileShowHandler;

public interface UploadCallback {
    void onSuccess(GZFileShowHandler handler);

    void onFail(String errMsg);
}
