package libloader;

/**
 * Loads a native library of the app by its short name (e.g. "light-sdk" for liblight-sdk.so).
 */
public final class LibraryLoader {

    private LibraryLoader() {
    }

    public static void loadLibrary(String name) {
        System.loadLibrary(name);
    }
}
