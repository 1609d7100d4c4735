package video;

import java.io.File;

/** The file a video is recorded into. */
public class VideoFile {
    private final File file;

    public VideoFile(File file) {
        this.file = file;
    }

    public String getPath() {
        return file.getAbsolutePath();
    }
}
