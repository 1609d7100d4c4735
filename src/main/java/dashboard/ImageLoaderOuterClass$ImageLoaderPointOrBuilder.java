/*
 * Read-only getters for the long fields x and y, implemented by both the message and its Builder.
 */
package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ImageLoaderOuterClass$ImageLoaderPointOrBuilder extends MessageLiteOrBuilder {
    long getX();

    long getY();
}
