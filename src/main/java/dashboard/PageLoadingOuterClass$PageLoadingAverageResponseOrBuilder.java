/*
 * Read-only accessors that both the message and its Builder implement, so code can read the name
 * and delay entries from either.
 */
package dashboard;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PageLoadingOuterClass$PageLoadingAverageResponseOrBuilder extends MessageLiteOrBuilder {
    /**
     * The index must lie in [0, getDelayCount()).
     */
    PageLoadingOuterClass$PageLoadingDelay getDelay(int i);

    int getDelayCount();

    List<PageLoadingOuterClass$PageLoadingDelay> getDelayList();

    String getName();

    ByteString getNameBytes();
}
