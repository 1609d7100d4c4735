package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf interface {@code FPSPoint}
 */
public interface Fps$FPSPointOrBuilder extends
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
