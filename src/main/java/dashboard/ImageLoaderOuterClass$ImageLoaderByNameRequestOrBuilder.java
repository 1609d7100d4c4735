/*
 * Read-only accessors shared by the request message and its Builder, so either can be read through
 * one type.
 */
package dashboard;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import calmetra.BaseParams$RequestCommParams;

public interface ImageLoaderOuterClass$ImageLoaderByNameRequestOrBuilder extends MessageLiteOrBuilder {
    BaseParams$RequestCommParams getRequestCommParams();

    String getUrl();

    /**
     * Holds the url text encoded as UTF-8.
     */
    ByteString getUrlBytes();

    boolean hasRequestCommParams();
}
