package dashboard;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import calmetra.BaseParams$RequestCommParams;

/**
 * Read-only view shared by the message and its Builder. getRequestCommParams never returns null,
 * so hasRequestCommParams is the only presence check.
 */
public  interface H5OuterClass$H5ErrorByH5UrlRequestOrBuilder extends
        // @@protoc_insertion_point(interface_extends:dashboard.H5ErrorByH5UrlRequest)
        MessageLiteOrBuilder {

    /**
     * <pre>
     *请求公共参数
     * </pre>
     *
     * <code>RequestCommParams requestCommParams = 1;</code>
     */
    boolean hasRequestCommParams();
    /**
     * <pre>
     *请求公共参数
     * </pre>
     *
     * <code>RequestCommParams requestCommParams = 1;</code>
     */
    BaseParams$RequestCommParams getRequestCommParams();

    /**
     * <pre>
     *h5错误日志信息
     * </pre>
     *
     * <code>string h5ErrMessage = 2;</code>
     */
    String getH5ErrMessage();
    /**
     * <pre>
     *h5错误日志信息
     * </pre>
     *
     * <code>string h5ErrMessage = 2;</code>
     */
    ByteString
    getH5ErrMessageBytes();
}
