/*
 * Read-only getters shared by the error-detail request message and its builder, so callers can
 * inspect either one the same way.
 */
package dashboard;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import calmetra.BaseParams$RequestCommParams;

public interface NetworkOuterClass$NetworkErrorDetailRequestOrBuilder extends MessageLiteOrBuilder {
   String getApiErrMessage();

   ByteString getApiErrMessageBytes();

   BaseParams$RequestCommParams getRequestCommParams();

   long getTimestamp();

   /**
    * Implementations return a default instance from getRequestCommParams when unset, so only this
    * method shows whether it is absent.
    */
   boolean hasRequestCommParams();
}
