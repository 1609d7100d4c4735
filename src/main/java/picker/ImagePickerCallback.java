package picker;

import com.cylavik.im.gallery.bean.ImageFolder;

import java.util.List;

/** Told when the album's folders are loaded (pictures, then videos when asked for). */
public interface ImagePickerCallback {
    void onImageVideoLoaded(List<ImageFolder> imageFolders);
}
