/*
 * Read-only accessors that UserInfo$User and its Builder both implement, so callers can read a
 * built message or one still being built.
 */
package mivania;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserInfo$UserOrBuilder extends MessageLiteOrBuilder {
    String getAppid();

    ByteString getAppidBytes();

    /**
     * UserInfo$User treats zero as unset and leaves it off the wire.
     */
    int getClientType();

    String getDeviceId();

    ByteString getDeviceIdBytes();

    String getExtra();

    ByteString getExtraBytes();

    String getGuid();

    ByteString getGuidBytes();

    String getName();

    ByteString getNameBytes();

    String getUid();

    ByteString getUidBytes();
}
