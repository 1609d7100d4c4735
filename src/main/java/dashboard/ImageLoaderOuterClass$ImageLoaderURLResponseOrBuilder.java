/*
 * Read access to the Url list, implemented by both the response message and its Builder.
 */
package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ImageLoaderOuterClass$ImageLoaderURLResponseOrBuilder extends MessageLiteOrBuilder {
    ImageLoaderOuterClass$Url getUrl(int i);

    int getUrlCount();

    List<ImageLoaderOuterClass$Url> getUrlList();
}
