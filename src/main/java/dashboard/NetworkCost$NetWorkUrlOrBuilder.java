/*
 * Read access to one URL record's url and time, for message and builder alike.
 */
package dashboard;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NetworkCost$NetWorkUrlOrBuilder extends MessageLiteOrBuilder {
    long getTime();

    String getUrl();

    ByteString getUrlBytes();
}
