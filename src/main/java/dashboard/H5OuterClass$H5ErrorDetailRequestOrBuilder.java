/*
 * Read-only accessors shared by the request message and its Builder, so callers can read fields
 * from either without building.
 */
package dashboard;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import calmetra.BaseParams$RequestCommParams;

public interface H5OuterClass$H5ErrorDetailRequestOrBuilder extends MessageLiteOrBuilder {
    String getH5ErrMessage();

    ByteString getH5ErrMessageBytes();

    BaseParams$RequestCommParams getRequestCommParams();

    long getTimestamp();

    /**
     * The only presence check, since getRequestCommParams returns a default instance rather than
     * null when unset.
     */
    boolean hasRequestCommParams();
}
