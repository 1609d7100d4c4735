/*
 * Read-only accessors shared by the request message and its Builder, so code can read either one
 * alike.
 */
package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

import calmetra.BaseParams$RequestCommParams;

public interface AverageDelayOuterClass$AverageDelayRequestOrBuilder extends MessageLiteOrBuilder {
    public BaseParams$RequestCommParams getRequestCommParams();

    public boolean hasRequestCommParams();
}
