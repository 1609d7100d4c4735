/*
 * Read-only accessors for name, count and proportion, implemented by both the message and its
 * builder.
 */
package dashboard;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NetworkOuterClass$ErrorSeriesOrBuilder extends MessageLiteOrBuilder {
   int getCount();

   String getName();

   ByteString getNameBytes();

   float getProportion();
}
