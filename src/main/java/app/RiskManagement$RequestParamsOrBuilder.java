/*
 * Read accessors that RiskManagement$RequestParams and its Builder both implement, so code can
 * read the fields from either one.
 */
package app;

import appcommon.BaseParams;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RiskManagement$RequestParamsOrBuilder extends
        MessageLiteOrBuilder {

    boolean hasCommParams();
    BaseParams.RequestCommParams getCommParams();

    String getIdentify();
    ByteString
    getIdentifyBytes();

    String getData();
    ByteString
    getDataBytes();
}
