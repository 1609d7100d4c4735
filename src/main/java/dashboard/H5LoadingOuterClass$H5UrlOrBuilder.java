package dashboard;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access common to H5Url and its Builder.
 */
public interface H5LoadingOuterClass$H5UrlOrBuilder extends
        // @@protoc_insertion_point(interface_extends:dashboard.H5Url)
        MessageLiteOrBuilder {

    /**
     * <code>string url = 1;</code>
     */
    String getUrl();
    /**
     * <code>string url = 1;</code>
     */
    ByteString
    getUrlBytes();

    /**
     * <code>int64 time = 2;</code>
     */
    long getTime();
}
