/*
 * Read-only view of the request's params, shared by the message and its builder.
 */
package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

import calmetra.BaseParams$RequestCommParams;

public interface NetworkCost$NetWorkLoaderRequestOrBuilder extends MessageLiteOrBuilder {
    BaseParams$RequestCommParams getRequestCommParams();

    /**
     * Needed because the getter returns a default, never null, when absent.
     */
    boolean hasRequestCommParams();
}
