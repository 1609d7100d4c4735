/*
 * Opens the system content picker from one shared instance, using the MIME types, GIF switch,
 * count limit and filter from the last options passed to open, and collects the result through a
 * fragment with no view. select builds the intent and passes the callback, limit and filter to the
 * fragment tagged "picture_selector", then starts the picker from that fragment so the result
 * returns to it. onActivityResult takes up to maxCount uris and copies each into cache/picker. It
 * then runs the filter over every copy and reports either all the paths or the first failure.
 */
package picker;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ClipData;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.torsavex.awesome.choosefile.config.MimeType;
import com.torsavex.awesome.choosefile.internal.entity.Item;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures through the system content picker, with the options given to {@link #open}, and
 * hands back copies of the picked files (in the app's cache) as local paths.
 */
public class PictureSelector {

    /**
     * open writes its options into this single instance, so they stay in force for every later
     * select until open is called again.
     */
    private static final PictureSelector INSTANCE = new PictureSelector();
    /**
     * The fragment starts the picker with this code and ignores results that come back under any
     * other code.
     */
    private static final int REQUEST_PICK = 7301;

    /**
     * These are the options used until open is called: whatever the builder produces with nothing
     * set.
     */
    private PictureOptions options = new PictureOptions.Builder().build();

    public interface SelectCallback {
        void onHandleSuccess(boolean isCompressed, List<String> paths);

        void onHandleFailure(int cancel, String event);
    }

    public static PictureSelector getInstance() {
        return INSTANCE;
    }

    /** Sets the options of the next pick. */
    public static void open(PictureOptions pictureOptions) {
        INSTANCE.options = pictureOptions;
    }

    public void select(Activity activity, SelectCallback callback) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(options.mimeTypes != null && !options.mimeTypes.isEmpty()
                && options.mimeTypes.iterator().next().getMimeTypeName().startsWith("video/") ? "video/*" : "image/*");
        if (options.mimeTypes != null && !options.mimeTypes.isEmpty()) {
            List<String> types = new ArrayList<>();
            for (MimeType type : options.mimeTypes) {
                // GIF is dropped unless gifEnabled is set, so if GIF is the only type given, the
                // extra is an empty array.
                if (options.gifEnabled || type != MimeType.GIF) {
                    types.add(type.getMimeTypeName());
                }
            }
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        }
        // Multiple selection is asked for only when maxCount is above 1. A maxCount of 1 or less
        // asks for a single item.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, options.maxCount > 1);

        FragmentManager fm = activity.getFragmentManager();
        // The fragment left by an earlier select on this activity is reused, so only one is
        // attached. A new fragment is committed and executePendingTransactions attaches it at
        // once, because startActivityForResult on a fragment that is not yet attached throws.
        ResultFragment fragment = (ResultFragment) fm.findFragmentByTag("picture_selector");
        if (fragment == null) {
            fragment = new ResultFragment();
            fm.beginTransaction().add(fragment, "picture_selector").commit();
            fm.executePendingTransactions();
        }
        // These fields overwrite whatever an earlier select set, so a second select made before
        // the first result arrives replaces the first callback.
        fragment.callback = callback;
        fragment.maxCount = options.maxCount;
        fragment.filter = options.filter;
        fragment.startActivityForResult(intent, REQUEST_PICK);
    }

    /** Receives the picker's result and copies the picked files. */
    public static class ResultFragment extends Fragment {
        SelectCallback callback;
        int maxCount;
        f2.a_2 filter;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // callback is null once a result has been handled, so a second delivery for the same
            // pick is dropped.
            if (requestCode != REQUEST_PICK || callback == null) {
                return;
            }
            SelectCallback target = callback;
            // The field is cleared before any reporting, so each select gets exactly one answer.
            callback = null;
            // A back press or a missing intent is reported as code 0 with "cancel".
            if (resultCode != Activity.RESULT_OK || data == null) {
                target.onHandleFailure(0, "cancel");
                return;
            }
            List<Uri> uris = new ArrayList<>();
            // Multiple picks arrive as ClipData and are cut at maxCount: with maxCount 3 and 5
            // picked, only the first 3 are kept. A single pick arrives through getData instead. If
            // neither is present, uris stays empty and an empty success follows.
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && uris.size() < maxCount; i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            List<String> paths = new ArrayList<>();
            // Every uri is copied before any filtering. The first copy that throws reports -1 with
            // the exception's message, and no paths are returned.
            try {
                for (Uri uri : uris) {
                    paths.add(copyToCache(uri));
                }
            } catch (IOException e) {
                target.onHandleFailure(-1, e.getMessage());
                return;
            }
            // The filter sees each copy in order. The first non-null value it returns ends the
            // pick with that value's form and message. With no filter set, every path passes.
            for (String path : paths) {
                g2.b refused = filter == null ? null : filter.filter(getActivity(), item(path));
                if (refused != null) {
                    target.onHandleFailure(refused.form, refused.message);
                    return;
                }
            }
            // isCompressed is always false here, because nothing is compressed.
            target.onHandleSuccess(false, paths);
        }

        /** A picked file as the filter sees it: its duration (0 for a picture or an unreadable file). */
        private static Item item(String path) {
            Item item = new Item();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                // If the file can't be read or the duration key is missing, this throws a
                // RuntimeException: parseLong of null gives a NumberFormatException. Either way
                // the catch sets 0.
                item.e = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } catch (RuntimeException e) {
                item.e = 0;
            } finally {
                try {
                    // release declares IOException, which is ignored because the item is already
                    // filled.
                    retriever.release();
                } catch (java.io.IOException ignored) {
                }
            }
            return item;
        }

        private String copyToCache(Uri uri) throws IOException {
            // Copies go into a "picker" folder in the app's cache, which is created on first use.
            File dir = new File(getActivity().getCacheDir(), "picker");
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            // The name is the current milliseconds and the uri's hash joined by an underscore,
            // with no file extension.
            File file = new File(dir, System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()));
            try (InputStream in = getActivity().getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                // openInputStream can return null. That case becomes an IOException, so the caller
                // reports -1.
                if (in == null) {
                    throw new IOException("cannot open " + uri);
                }
                byte[] buffer = new byte[8192];
                int read;
                // The copy runs in 8 KB chunks until read returns -1 at the end of the stream.
                // Try-with-resources closes both streams, even if the copy throws.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            return file.getAbsolutePath();
        }
    }
}
