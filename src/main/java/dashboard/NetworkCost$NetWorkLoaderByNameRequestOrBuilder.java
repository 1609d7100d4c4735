/*
 * Getters shared by the request message and its Builder, so either can be read the same way.
 */
package dashboard;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import calmetra.BaseParams$RequestCommParams;

public interface NetworkCost$NetWorkLoaderByNameRequestOrBuilder extends MessageLiteOrBuilder {
    BaseParams$RequestCommParams getRequestCommParams();

    String getUrl();

    ByteString getUrlBytes();

    /**
     * Needed because getRequestCommParams returns a default rather than null when the field is
     * unset.
     */
    boolean hasRequestCommParams();
}
