/*
 * Read-only accessors for a name and an indexed list of delay entries, implemented by both the
 * message and its builder.
 */
package dashboard;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface NetworkCost$NetWorkLoaderAverageResponseOrBuilder extends MessageLiteOrBuilder {
    NetworkCost$NetWorkLoaderDelay getDelay(int i);

    int getDelayCount();

    List<NetworkCost$NetWorkLoaderDelay> getDelayList();

    String getName();

    ByteString getNameBytes();
}
