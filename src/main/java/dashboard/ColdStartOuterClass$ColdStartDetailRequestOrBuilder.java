/*
 * Read-only accessors shared by the request message and its Builder, so callers can read low,
 * upper and requestCommParams from either.
 */
package dashboard;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import calmetra.BaseParams$RequestCommParams;

public interface ColdStartOuterClass$ColdStartDetailRequestOrBuilder extends MessageLiteOrBuilder {
    String getLow();

    /**
     * UTF-8 bytes of the getLow string.
     */
    ByteString getLowBytes();

    BaseParams$RequestCommParams getRequestCommParams();

    String getUpper();

    ByteString getUpperBytes();

    boolean hasRequestCommParams();
}
