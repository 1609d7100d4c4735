/*
 * Read-only view of the request's single sub-message field, implemented by both the message and
 * its Builder.
 */
package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

import calmetra.BaseParams$RequestCommParams;

public interface ImageLoaderOuterClass$ImageLoaderRequestOrBuilder extends MessageLiteOrBuilder {
   BaseParams$RequestCommParams getRequestCommParams();

   /**
    * Tells an unset field from one set to the default instance, which the getter returns alike.
    */
   boolean hasRequestCommParams();
}
