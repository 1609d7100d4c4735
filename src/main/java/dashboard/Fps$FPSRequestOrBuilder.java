package dashboard;

import calmetra.BaseParams$RequestCommParams;

/**
 * Read-only view implemented by both the message and its Builder, so callers can accept either.
 */
public interface Fps$FPSRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * common params object
   * </pre>
   *
   * <code>optional .calmetra.RequestCommParams requestCommParams = 1;</code>
   */
  boolean hasRequestCommParams();
  /**
   * <pre>
   * common params object
   * </pre>
   *
   * <code>optional .calmetra.RequestCommParams requestCommParams = 1;</code>
   */
  BaseParams$RequestCommParams getRequestCommParams();
}
