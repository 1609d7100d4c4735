package aj;

import com.cylavik.im.model.comm.account.IMLibManager;

import java.io.File;

/** Where downloaded chat pictures are kept: one file per address in the app's image folder. */
public class LocalFileManager {
    private static final LocalFileManager INSTANCE = new LocalFileManager();

    public static LocalFileManager getInstance() {
        return INSTANCE;
    }

    public String getImageDir() {
        File dir = new File(IMLibManager.getInstance().getApplication().getFilesDir(), "im_images");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public String getVideoDir() {
        File dir = new File(IMLibManager.getInstance().getApplication().getFilesDir(), "im_videos");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** The file name for an address: its last path part, or a hash when it has none. */
    public String getFileName(String url) {
        if (url == null) {
            return "";
        }
        String clean = url.split("[?#]")[0];
        String name = clean.substring(clean.lastIndexOf('/') + 1);
        return name.isEmpty() ? Integer.toHexString(url.hashCode()) : Integer.toHexString(url.hashCode()) + "_" + name;
    }

    public boolean exists(String path) {
        return path != null && new File(path).isFile();
    }
}
