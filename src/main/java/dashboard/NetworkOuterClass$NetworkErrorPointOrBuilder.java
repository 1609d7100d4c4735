/*
 * Read-only access to x and y, implemented by both the point message and its builder, so callers
 * can read either one the same way.
 */
package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

public interface NetworkOuterClass$NetworkErrorPointOrBuilder extends
        // @@protoc_insertion_point(interface_extends:dashboard.NetworkErrorPoint)
        MessageLiteOrBuilder {

    /**
     * <code>int64 x = 1;</code>
     */
    long getX();

    /**
     * <code>int32 y = 2;</code>
     */
    int getY();
}
