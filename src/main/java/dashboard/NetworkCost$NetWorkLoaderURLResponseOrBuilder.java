/*
 * Read-only view of the ordered URL entries, shared by the response message and its builder.
 */
package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface NetworkCost$NetWorkLoaderURLResponseOrBuilder extends MessageLiteOrBuilder {
    NetworkCost$NetWorkUrl getUrl(int i);

    int getUrlCount();

    List<NetworkCost$NetWorkUrl> getUrlList();
}
