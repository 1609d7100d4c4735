/*
 * Read-only accessors shared by the request message and its builder, so callers can read either
 * one the same way.
 */
package dashboard;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import calmetra.BaseParams$RequestCommParams;

public interface NetworkOuterClass$NetworkErrorByAPINameRequestOrBuilder extends MessageLiteOrBuilder {
    String getApiErrMessage();

    ByteString getApiErrMessageBytes();

    /**
     * Both implementations return the default instance when unset, so use hasRequestCommParams to
     * tell the two apart.
     */
    BaseParams$RequestCommParams getRequestCommParams();

    boolean hasRequestCommParams();
}
