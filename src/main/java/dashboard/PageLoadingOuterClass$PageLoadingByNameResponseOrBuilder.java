/*
 * Read-only view of the points list, implemented by both the response message and its builder.
 */
package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PageLoadingOuterClass$PageLoadingByNameResponseOrBuilder extends MessageLiteOrBuilder {
    /**
     * The index must be below getPointsCount().
     */
    PageLoadingOuterClass$PageLoadingPoint getPoints(int i);

    int getPointsCount();

    List<PageLoadingOuterClass$PageLoadingPoint> getPointsList();
}
