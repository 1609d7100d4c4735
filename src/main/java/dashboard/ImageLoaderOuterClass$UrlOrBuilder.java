/*
 * Declares read access to a URL, as a String or as raw bytes, together with a long time value.
 */
package dashboard;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view of {@code Url}.
 */
public interface ImageLoaderOuterClass$UrlOrBuilder extends MessageLiteOrBuilder {
    String getUrl();

    ByteString getUrlBytes();

    long getTime();
}
