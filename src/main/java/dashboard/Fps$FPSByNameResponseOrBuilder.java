package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read access shared by the message and its Builder, so callers can accept either one.
 */
public interface Fps$FPSByNameResponseOrBuilder extends
    // @@protoc_insertion_point(interface_extends:dashboard.FPSByNameResponse)
    MessageLiteOrBuilder {

  /**
   * <code>repeated .dashboard.FPSPoint points = 1;</code>
   */
  List<Fps$FPSPoint> 
      getPointsList();
  /**
   * <code>repeated .dashboard.FPSPoint points = 1;</code>
   */
  Fps$FPSPoint getPoints(int index);
  /**
   * <code>repeated .dashboard.FPSPoint points = 1;</code>
   */
  int getPointsCount();
}
