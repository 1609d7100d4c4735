/*
 * Carries an image entry built from JSON by parseFromJson and exposes it through the IImageFile
 * interface. Only getWidth, getHeight, getPath and getName read fields; the other interface
 * methods return constant values. The CREATOR lets the platform rebuild single instances and
 * arrays from a Parcel.
 */
package com.cylavik.im.dealersdk.chatpanel.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.cylavik.im.image.bean.IImageFile;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONObject;

public class ImageExpItem implements IImageFile {
    public String url;
    public int width;
    public int height;
    public boolean is_original;
    public long original_size;
    public String base64_img_text;
    public String expName;
    public String native_large;
    public String native_preview;
    public int previewResId;
    public int largeResId;

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public void setDuration(int duration) {

    }

    @Override
    public long getOriginal_size() {
        return 0;
    }

    @Override
    public boolean isIs_original() {
        return false;
    }

    @Override
    public String getMimeType() {
        return null;
    }

    @Override
    public String getThumbUrl() {
        return null;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public long getSize() {
        return 0;
    }

    @Override
    public String getPath() {
        // Hands out url, which parseFromJson fills from the "url" key.
        return url;
    }

    @Override
    public void setMessageId(long messageId) {

    }

    @Override
    public long getMessageId() {
        return 0;
    }

    @Override
    public boolean isMySend() {
        return false;
    }

    @Override
    public void setMySend(boolean isMySend) {

    }

    @Override
    public String getName() {
        // Returns expName, read from the "exp_name" key.
        return expName;
    }

    @Override
    public void setIsReadReceipt(boolean readReceipt) {

    }

    @Override
    public boolean getReadReceipt() {
        return false;
    }

    @Override
    public long getAddTime() {
        return 0;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public void setType(int type) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public ImageExpItem() {
    }

    public ImageExpItem(Parcel in) {
    }

    public static final Parcelable.Creator<ImageExpItem> CREATOR = new Parcelable.Creator<ImageExpItem>() {
        @Override
        public ImageExpItem createFromParcel(Parcel source) {
            AppMethodBeat.i(175025);
            ImageExpItem imageExpItem = new ImageExpItem(source);
            AppMethodBeat.o(175025);
            return imageExpItem;
        }

        @Override
        public ImageExpItem[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            AppMethodBeat.i(175027);
            ImageExpItem[] itemArray = new ImageExpItem[size];
            AppMethodBeat.o(175027);
            return itemArray;
        }
    };

    /**
     * Returns null for a null object. Missing keys fall back to org.json defaults: an empty string
     * for optString and 0 for optInt.
     */
    public static ImageExpItem parseFromJson(JSONObject js) {
        AppMethodBeat.i(175035);
        if (js != null) {
            ImageExpItem item = new ImageExpItem();
            // Only url, the sizes, the name and the two native fields are read; is_original,
            // original_size, base64_img_text and both resource ids keep their field defaults.
            item.url = js.optString("url");
            item.width = js.optInt("width");
            item.height = js.optInt("height");
            item.expName = js.optString("exp_name");
            item.native_preview = js.optString("native_preview");
            item.native_large = js.optString("native_large");
            AppMethodBeat.o(175035);
            return item;
        }
        AppMethodBeat.o(175035);
        return null;
    }

    @Override
    public Integer getVideoLenght() {
        return null;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(175037);
        // Builds a JSON-like string where every value, numbers and booleans included, is quoted,
        // e.g. width 120 gives "width":"120"; expName and the native and resource fields are left
        // out.
        String str = "{\"url\":\"" + url + "\",\"width\":\"" + width + "\",\"height\":\"" + height + "\",\"is_original\":\"" + is_original + "\",\"original_size\":\"" + original_size + "\",\"base64_img_text\":\"" + base64_img_text + "\"}";
        AppMethodBeat.o(175037);
        return str;
    }
}
