// Stand-in for the media chooser library's result callback (not served): the app's picker callback.
package picker;

public class PhotoPicker {
    public interface SelectCallback extends picker.PictureSelector.SelectCallback {
    }
}
