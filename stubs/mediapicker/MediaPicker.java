// Stand-in for the media chooser library's result callback (not served): the app's picker callback.
package mediapicker;

public class MediaPicker {
    public interface PickCallback extends picker.PictureSelector.SelectCallback {
    }
}
