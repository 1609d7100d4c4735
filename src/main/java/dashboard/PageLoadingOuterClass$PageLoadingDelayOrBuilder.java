package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view of {@code PageLoadingDelay}.
 */
public interface PageLoadingOuterClass$PageLoadingDelayOrBuilder extends MessageLiteOrBuilder {
    long getX();

    float getY();
}
