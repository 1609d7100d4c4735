// Stand-in for the cloud upload SDK's task queue used for videos (storage providers are not
// reachable here): hands each task to the file stand-in in uploader.UploadManager and reports byte progress.
package uploadmanager;

import android.content.Context;

import com.torsavex.awesome.file.upload2.model.UploadParamsV2;

import java.io.File;

import upload.UploadListener;

public class UploadManager {
    private static final UploadManager INSTANCE = new UploadManager();

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    public void submit(UploadTask task) {
        uploader.UploadManager.Request.Builder builder = new uploader.UploadManager.Request.Builder(task.context, task.params, task.listener);
        if (task.progress != null) {
            long size = 0;
            for (String name : task.params.getFileNames()) {
                size += new File(name).length();
            }
            final long total = size;
            builder.onProgress((all, count) -> task.progress.onProgress(all == 0 ? 0 : total * count / all, total));
        }
        uploader.UploadManager.getInstance().submit(builder.build());
    }

    public interface ProgressListener {
        void onProgress(long progress, long total);
    }

    public static class UploadTask {
        final Context context;
        final UploadParamsV2 params;
        final UploadListener listener;
        ProgressListener progress;

        UploadTask(Context context, UploadParamsV2 params, UploadListener listener) {
            this.context = context;
            this.params = params;
            this.listener = listener;
        }

        public static class Builder {
            private final UploadTask task;

            public Builder(Context context, UploadParamsV2 params, UploadListener listener) {
                task = new UploadTask(context, params, listener);
            }

            public Builder setProgressListener(ProgressListener listener) {
                task.progress = listener;
                return this;
            }

            public UploadTask build() {
                return task;
            }
        }
    }
}
