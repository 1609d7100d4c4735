/*
 * Read access to the repeated version strings, shared by the message and its builder.
 */
package calmetra;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CommRequestOuterClass$AppVersionResponseOrBuilder extends MessageLiteOrBuilder {
    String getVersion(int i);

    /**
     * Gives entry i as UTF-8 bytes.
     */
    ByteString getVersionBytes(int i);

    int getVersionCount();

    List<String> getVersionList();
}
