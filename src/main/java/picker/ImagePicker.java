/*
 * Holds one picker state shared by every screen of a pick. The settings drive how the screens
 * behave, and setImageFolders and setCurrentFolder choose what is shown. Each change made through
 * addSelectedImageItem or select is announced to every registered listener. reset starts the next
 * pick but keeps the settings and the listeners.
 */
package picker;

import com.cylavik.im.gallery.bean.ImageFolder;
import com.cylavik.im.gallery.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The album picker's state, shared by its screens: how it picks (type, multi mode, at most how
 * many, camera cell, crop), the loaded folders and the shown one, and the selection, whose changes
 * go to the listeners.
 */
public class ImagePicker {
    public interface ImagePickerListener {
        /**
         * isAdd is the requested action, even when the selection did not change.
         */
        void onImageSelected(int position, ImageItem item, boolean isAdd);
    }

    private static final ImagePicker INSTANCE = new ImagePicker();

    /**
     * A null passed to setPickerType falls back to this default.
     */
    private String pickerType = "type_normal";
    private boolean multiMode = true;
    private int maxCount = 9;
    /**
     * The cap used by isVideoLimitReached, fixed at 1 here.
     */
    private int maxVideoCount = 1;
    private boolean showCamera = true;
    private boolean crop;
    private List<ImageFolder> imageFolders = new ArrayList<>();
    /**
     * An index into imageFolders that setImageFolders does not reset. It may therefore point past
     * a shorter new list, which getCurrentImages treats as empty.
     */
    private int currentFolder;
    private final ArrayList<ImageItem> selectedImages = new ArrayList<>();
    private final List<ImagePickerListener> listeners = new ArrayList<>();

    /** Starts a new pick: no selection, no folders. */
    public static void reset() {
        INSTANCE.selectedImages.clear();
        INSTANCE.imageFolders = new ArrayList<>();
        INSTANCE.currentFolder = 0;
    }

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public String getPickerType() {
        return pickerType;
    }

    public void setPickerType(String pickerType) {
        this.pickerType = pickerType == null ? "type_normal" : pickerType;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public List<ImageFolder> getImageFolders() {
        return imageFolders;
    }

    public void setImageFolders(List<ImageFolder> imageFolders) {
        this.imageFolders = imageFolders == null ? new ArrayList<>() : imageFolders;
    }

    public void setCurrentFolder(int index) {
        currentFolder = index;
    }

    /** The shown folder's items. */
    public ArrayList<ImageItem> getCurrentImages() {
        // An index outside the folders, including when no folders are loaded, gives a fresh empty
        // list that is not kept. Otherwise the folder's own list is returned, so changes to it
        // change the folder.
        if (currentFolder < 0 || currentFolder >= imageFolders.size()) {
            return new ArrayList<>();
        }
        return imageFolders.get(currentFolder).images;
    }

    public ArrayList<ImageItem> getSelectedImages() {
        return selectedImages;
    }

    public int getSelectCount() {
        return selectedImages.size();
    }

    /**
     * Returns the same count as getSelectCount.
     */
    public int getSelectedCount() {
        return selectedImages.size();
    }

    public boolean isSelected(ImageItem item) {
        return selectedImages.contains(item);
    }

    /** True once as many videos are picked as may be. */
    public boolean isVideoLimitReached() {
        int videos = 0;
        for (ImageItem item : selectedImages) {
            // Items of type 1 are counted. With the cap of 1, a single such item already reaches
            // the limit: one counted against 1 gives true.
            if (item.type == 1) {
                videos++;
            }
        }
        return videos >= maxVideoCount;
    }

    /** Adds the item to the selection (isAdd) or takes it out, and tells the listeners. */
    public void addSelectedImageItem(int position, ImageItem item, boolean isAdd) {
        if (item == null) {
            return;
        }
        if (isAdd) {
            // A duplicate add keeps one copy, and removing an item that is not selected changes
            // nothing. Listeners are told in both cases.
            if (!selectedImages.contains(item)) {
                selectedImages.add(item);
            }
        } else {
            selectedImages.remove(item);
        }
        // Loops over a copy, so a listener may add or remove listeners while it is being told.
        for (ImagePickerListener l : new ArrayList<>(listeners)) {
            l.onImageSelected(position, item, isAdd);
        }
    }

    public void select(int position, ImageItem item, boolean isAdd) {
        addSelectedImageItem(position, item, isAdd);
    }

    /**
     * Listeners are not told of this clear.
     */
    public void clearSelectedImages() {
        selectedImages.clear();
    }

    public void addOnImagePickerListener(ImagePickerListener l) {
        // The same listener is registered at most once; matching uses equals.
        if (!listeners.contains(l)) {
            listeners.add(l);
        }
    }

    public void addListener(ImagePickerListener l) {
        addOnImagePickerListener(l);
    }

    public void removeOnImagePickerListener(ImagePickerListener l) {
        listeners.remove(l);
    }

    public void removeListener(ImagePickerListener l) {
        removeOnImagePickerListener(l);
    }
}
