package dashboard;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import calmetra.BaseParams$RequestCommParams;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields from either one
 * without building.
 */
public interface Fps$FPSByNameRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:dashboard.FPSByNameRequest)
    MessageLiteOrBuilder {

  /**
   * <code>optional .calmetra.RequestCommParams requestCommParams = 1;</code>
   *
   * <pre>
   *公共请求参数
   * </pre>
   */
  boolean hasRequestCommParams();
  /**
   * <code>optional .calmetra.RequestCommParams requestCommParams = 1;</code>
   *
   * <pre>
   *公共请求参数
   * </pre>
   */
  BaseParams$RequestCommParams getRequestCommParams();

  /**
   * <code>optional string url = 2;</code>
   *
   * <pre>
   *地址
   * </pre>
   */
  String getUrl();
  /**
   * <code>optional string url = 2;</code>
   *
   * <pre>
   *地址
   * </pre>
   */
  ByteString
      getUrlBytes();
}
