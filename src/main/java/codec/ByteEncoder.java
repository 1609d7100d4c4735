package codec;

import java.util.Base64;

/**
 * Bytes to standard Base64 text, without line breaks.
 */
public final class ByteEncoder {

    private ByteEncoder() {
    }

    public static String encodeToString(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
