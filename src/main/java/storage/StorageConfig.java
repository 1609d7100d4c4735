package storage;

import com.torsavex.awesome.file.upload2.model.UploadParamsV2;

/** The storage service's settings for the IM's files: the upload parameters they start from. */
public class StorageConfig {
    private static final StorageConfig INSTANCE = new StorageConfig();
    private static final String BIZ_ID = "im";

    public static StorageConfig getInstance() {
        return INSTANCE;
    }

    public UploadParamsV2.Builder newParamsBuilder() {
        return new UploadParamsV2.Builder().bizId(BIZ_ID);
    }
}
