/*
 * Read-only getters for the long x and float y, implemented by both the message and its Builder.
 */
package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ImageLoaderOuterClass$ImageLoaderDelayOrBuilder extends MessageLiteOrBuilder {
    long getX();

    float getY();
}
