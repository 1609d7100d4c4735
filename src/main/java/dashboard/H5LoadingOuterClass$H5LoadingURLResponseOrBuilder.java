package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read access shared by the message and its Builder, so calling code can read from either one.
 */
public interface H5LoadingOuterClass$H5LoadingURLResponseOrBuilder extends
        // @@protoc_insertion_point(interface_extends:dashboard.H5LoadingURLResponse)
        MessageLiteOrBuilder {

    /**
     * <code>repeated .dashboard.H5Url url = 1;</code>
     */
    List<H5LoadingOuterClass$H5Url> getUrlList();
    /**
     * <code>repeated .dashboard.H5Url url = 1;</code>
     */
    H5LoadingOuterClass$H5Url getUrl(int index);
    /**
     * <code>repeated .dashboard.H5Url url = 1;</code>
     */
    int getUrlCount();
}
