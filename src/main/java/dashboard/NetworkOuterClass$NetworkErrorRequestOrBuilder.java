/*
 * Read access to the optional field 1, shared by the message and its builder.
 */
package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

import calmetra.BaseParams$RequestCommParams;

public interface NetworkOuterClass$NetworkErrorRequestOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasRequestCommParams();
  BaseParams$RequestCommParams getRequestCommParams();
}
