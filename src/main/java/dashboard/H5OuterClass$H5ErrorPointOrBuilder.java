package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view that both the message and its Builder implement, so callers can accept either
 * one.
 */
public interface H5OuterClass$H5ErrorPointOrBuilder extends
        // @@protoc_insertion_point(interface_extends:dashboard.H5ErrorPoint)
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
