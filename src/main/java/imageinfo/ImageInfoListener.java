package imageinfo;

/** Takes a picture's size, read from its header. */
public interface ImageInfoListener {
    void imageInfo(int width, int height);
}
