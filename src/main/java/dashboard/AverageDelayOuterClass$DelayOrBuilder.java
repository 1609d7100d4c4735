/*
 * Read accessors that both the Delay message and its Builder implement.
 */
package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AverageDelayOuterClass$DelayOrBuilder extends MessageLiteOrBuilder {
    public long getX();

    public float getY();
}
