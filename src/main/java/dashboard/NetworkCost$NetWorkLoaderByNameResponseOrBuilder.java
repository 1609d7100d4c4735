/*
 * Read access to the repeated points, shared by the message and its Builder.
 */
package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface NetworkCost$NetWorkLoaderByNameResponseOrBuilder extends MessageLiteOrBuilder {
    NetworkCost$NetWorkLoaderPoint getPoints(int i);

    int getPointsCount();

    List<NetworkCost$NetWorkLoaderPoint> getPointsList();
}
