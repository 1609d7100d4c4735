/*
 * Read-only accessors shared by the request message and its Builder, giving the optional params
 * message and the url as text or UTF-8 bytes.
 */
package dashboard;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import calmetra.BaseParams$RequestCommParams;

public interface PageLoadingOuterClass$PageLoadingByNameRequestOrBuilder extends MessageLiteOrBuilder {
    BaseParams$RequestCommParams getRequestCommParams();

    String getUrl();

    ByteString getUrlBytes();

    /**
     * Only way to tell an absent params field from one set to its default value.
     */
    boolean hasRequestCommParams();
}
