/*
 * Read access to x and y, shared by the message and its Builder.
 */
package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

public interface NetworkCost$NetWorkLoaderDelayOrBuilder extends MessageLiteOrBuilder {
    long getX();

    float getY();
}
