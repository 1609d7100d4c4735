package downloadparam;

/** A page's downloadFile call: the stored file's name and the storage access it is read with. */
public class DownloadParams {
    public String fileName;
    public String bizId;
    public String token;
    public int loginType;
}
