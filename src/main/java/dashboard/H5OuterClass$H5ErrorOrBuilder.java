/*
 * Declares read accessors for a name, readable as a String or as raw bytes, plus an int count and
 * a float proportion.
 */
package dashboard;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

    public interface H5OuterClass$H5ErrorOrBuilder extends
            MessageLiteOrBuilder {

        String getName();

        ByteString
        getNameBytes();

        int getCount();

        float getProportion();
    }
