/*
 * Read access to the repeated series field, implemented by both the built message and its Builder.
 */
package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface NetworkOuterClass$NetworkErrorResponseOrBuilder extends MessageLiteOrBuilder {
    /**
     * Both implementations index the underlying list directly, so index must be below
     * getSeriesCount().
     */
    NetworkOuterClass$NetworkError getSeries(int i);

    int getSeriesCount();

    List<NetworkOuterClass$NetworkError> getSeriesList();
}
