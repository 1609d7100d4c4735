package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder; points keep the order they were read or
 * added.
 */
public interface NetworkOuterClass$NetworkErrorByAPINameResponseOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>repeated .dashboard.NetworkErrorPoint points = 1;</code>
   */
  java.util.List<NetworkOuterClass$NetworkErrorPoint> 
      getPointsList();
  /**
   * <code>repeated .dashboard.NetworkErrorPoint points = 1;</code>
   */
  NetworkOuterClass$NetworkErrorPoint getPoints(int index);
  /**
   * <code>repeated .dashboard.NetworkErrorPoint points = 1;</code>
   */
  int getPointsCount();
}
