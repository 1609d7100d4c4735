/*
 * Declares the getters for x and y; both H5OuterClass$H5ErrorPer and its Builder implement them,
 * so code can read either one the same way.
 */
package dashboard;

import com.google.protobuf.MessageLiteOrBuilder;

    public interface H5OuterClass$H5ErrorPerOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>int64 x = 1;</code>
         */
        long getX();

        /**
         * <code>float y = 2;</code>
         */
        float getY();
    }
