package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only access to points, shared by the message and its Builder. Index lookups throw when the
 * index is outside 0..count-1.
 */
public interface ImageLoaderOuterClass$ImageLoaderByNameResponseOrBuilder extends
    // @@protoc_insertion_point(interface_extends:dashboard.ImageLoaderByNameResponse)
    MessageLiteOrBuilder {

  /**
   * <code>repeated .dashboard.ImageLoaderPoint points = 1;</code>
   */
  List<ImageLoaderOuterClass$ImageLoaderPoint> 
      getPointsList();
  /**
   * <code>repeated .dashboard.ImageLoaderPoint points = 1;</code>
   */
  ImageLoaderOuterClass$ImageLoaderPoint getPoints(int index);
  /**
   * <code>repeated .dashboard.ImageLoaderPoint points = 1;</code>
   */
  int getPointsCount();
}
