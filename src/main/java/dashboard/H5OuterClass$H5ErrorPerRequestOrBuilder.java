/*
 * Read-only access to the one requestCommParams field, implemented by both the message and its
 * builder so either can be queried.
 */
package dashboard;

public interface H5OuterClass$H5ErrorPerRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
    /**
     * <code>.calmetra.RequestCommParams requestCommParams = 1;</code>
     */
    boolean hasRequestCommParams();

    /**
     * <code>.calmetra.RequestCommParams requestCommParams = 1;</code>
     */
    calmetra.BaseParams$RequestCommParams getRequestCommParams();
}
