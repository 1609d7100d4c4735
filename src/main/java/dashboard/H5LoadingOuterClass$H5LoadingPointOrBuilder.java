package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf interface {@code H5LoadingPoint}
 */
public interface H5LoadingOuterClass$H5LoadingPointOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>int64 x = 1;</code>
   */
  long getX();

  /**
   * <code>int64 y = 2;</code>
   */
  long getY();
}
