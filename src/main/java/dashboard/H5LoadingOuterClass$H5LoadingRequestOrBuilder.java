package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf interface {@code H5LoadingRequest}
 */
public interface H5LoadingOuterClass$H5LoadingRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>RequestCommParams requestCommParams = 1;</code>
   */
  boolean hasRequestCommParams();
  /**
   * <code>RequestCommParams requestCommParams = 1;</code>
   */
  calmetra.BaseParams$RequestCommParams getRequestCommParams();
}
