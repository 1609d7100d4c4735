package dashboard;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Getters shared by the message and its builder; url comes as a string or as bytes.
 */
public interface Fps$FPSPageUrlOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return The url.
     */
    java.lang.String getUrl();
    /**
     * @return The bytes for url.
     */
    ByteString
    getUrlBytes();

    /**
     * @return The time.
     */
    long getTime();
}
