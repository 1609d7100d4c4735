/*
 * Read-only accessors for a list of PageUrl entries, implemented by both the message and its
 * builder.
 */
package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PageLoadingOuterClass$PageLoadingURLResponseOrBuilder extends MessageLiteOrBuilder {
    /**
     * The index must be from zero to getUrlCount() minus one.
     */
    PageLoadingOuterClass$PageUrl getUrl(int i);

    int getUrlCount();

    List<PageLoadingOuterClass$PageUrl> getUrlList();
}
