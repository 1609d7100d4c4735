package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the message and its Builder, so callers can accept either.
 */
public interface NetworkCost$NetWorkLoaderPointOrBuilder extends MessageLiteOrBuilder {
    /**
     * <code>int64 x = 1;</code>
     */
    long getX();

    /**
     * <code>int64 y = 2;</code>
     */
    long getY();
}
