package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read side shared by the message and its Builder, so points can be read from either.
 */
public interface H5OuterClass$H5ErrorByH5UrlResponseOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
     */
    List<H5OuterClass$H5ErrorPoint> getPointsList();

    /**
     * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
     */
    int getPointsCount();

    /**
     * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
     */
    H5OuterClass$H5ErrorPoint getPoints(int index);
}
