package oblarix;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the response and its Builder. Unset fields read as 0 or "".
 */
public interface Auth2$Auth2ResponseOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int32 status = 1;</code>
     */
    int getStatus();

    /**
     * <code>int32 code = 2;</code>
     */
    int getCode();

    /**
     * <code>string msg = 3;</code>
     */
    String getMsg();
    /**
     * <code>string msg = 3;</code>
     */
    ByteString
    getMsgBytes();

    /**
     * <code>int64 timestamp = 4;</code>
     */
    long getTimestamp();
}
