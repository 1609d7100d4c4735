/*
 * Read access to the int64 x and float y, shared by message and Builder.
 */
package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

public interface NetworkOuterClass$NetworkErrorPerOrBuilder extends MessageLiteOrBuilder {
    long getX();

    float getY();
}
