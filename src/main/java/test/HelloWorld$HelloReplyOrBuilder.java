/*
 * Read-only view of the message string field, implemented by both the reply message and its
 * builder.
 */
package test;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface HelloWorld$HelloReplyOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string message = 1;</code>
     */
    String getMessage();
    /**
     * <code>string message = 1;</code>
     */
    ByteString
    getMessageBytes();
}
