/*
 * Read access to app_id, shared by the message and its builder.
 */
package calmetra;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CommRequestOuterClass$AppVersionRequestOrBuilder extends MessageLiteOrBuilder {
    int getAppId();
}
