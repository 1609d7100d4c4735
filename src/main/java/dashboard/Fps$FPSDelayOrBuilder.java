package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared getters for the message and its Builder. An unset field reads as 0.
 */
public interface Fps$FPSDelayOrBuilder extends
    // @@protoc_insertion_point(interface_extends:dashboard.FPSDelay)
    MessageLiteOrBuilder {

  /**
   * <code>optional int64 x = 1;</code>
   */
  long getX();

  /**
   * <code>optional float y = 2;</code>
   */
  float getY();
}
