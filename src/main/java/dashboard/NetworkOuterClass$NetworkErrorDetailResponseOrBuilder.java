/*
 * Read-only access to the repeated series field, implemented by both the message and its Builder.
 */
package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface NetworkOuterClass$NetworkErrorDetailResponseOrBuilder extends MessageLiteOrBuilder {
    NetworkOuterClass$ErrorSeries getSeries(int i);

    int getSeriesCount();

    List<NetworkOuterClass$ErrorSeries> getSeriesList();
}
