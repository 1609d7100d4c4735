/*
 * Declares the read-only points accessors that the response message and its builder both
 * implement, so code can read either one the same way.
 */
package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface H5LoadingOuterClass$H5LoadingByNameResponseOrBuilder extends MessageLiteOrBuilder {
    H5LoadingOuterClass$H5LoadingPoint getPoints(int i);

    int getPointsCount();

    List<H5LoadingOuterClass$H5LoadingPoint> getPointsList();
}
