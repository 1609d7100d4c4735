/*
 * Declares read access to two values of the delay message: a long x and a float y.
 */
package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf interface {@code H5LoadingDelay}
 */
public interface H5LoadingOuterClass$H5LoadingDelayOrBuilder extends
    MessageLiteOrBuilder {

  long getX();

  float getY();
}
