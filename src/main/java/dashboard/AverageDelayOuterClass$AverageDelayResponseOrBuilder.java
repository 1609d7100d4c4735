/*
 * Read-only accessors shared by the response message and its Builder.
 */
package dashboard;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface AverageDelayOuterClass$AverageDelayResponseOrBuilder extends MessageLiteOrBuilder {
    public AverageDelayOuterClass$Delay getDelay(int index);

    public int getDelayCount();

    /**
     * The Builder returns an unmodifiable wrapper, and the built message returns its own frozen
     * list.
     */
    public List<AverageDelayOuterClass$Delay> getDelayList();

    public String getName();

    public ByteString getNameBytes();
}
