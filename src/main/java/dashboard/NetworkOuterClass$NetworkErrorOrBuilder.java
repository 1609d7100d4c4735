/*
 * Read-only getters for an int count, a name as String and ByteString, and a float proportion.
 */
package dashboard;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NetworkOuterClass$NetworkErrorOrBuilder extends MessageLiteOrBuilder {
    int getCount();

    String getName();

    ByteString getNameBytes();

    float getProportion();
}
