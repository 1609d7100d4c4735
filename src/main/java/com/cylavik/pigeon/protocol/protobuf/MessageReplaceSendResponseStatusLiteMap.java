/*
 * Protobuf enum lookup that turns a wire number into a MessageReplaceSendResponse.Status constant
 * through the generated forNumber, which yields null for a number with no matching constant.
 */
package com.cylavik.pigeon.protocol.protobuf;

import com.google.protobuf.Internal;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MessageReplaceSendResponseStatusLiteMap implements Internal.EnumLiteMap {
        public MessageReplaceSend.MessageReplaceSendResponse.Status fromNumber(int number) {
            AppMethodBeat.i(157576);
            MessageReplaceSend.MessageReplaceSendResponse.Status result =
                    MessageReplaceSend.MessageReplaceSendResponse.Status.forNumber(number);
            AppMethodBeat.o(157576);
            return result;
        }

        /**
         * This is the generic EnumLiteMap entry point; it delegates to the typed fromNumber, so
         * both methods return the same result for any number.
         */
        @Override
        public Internal.EnumLite findValueByNumber(int number) {
            AppMethodBeat.i(157578);
            MessageReplaceSend.MessageReplaceSendResponse.Status result = fromNumber(number);
            AppMethodBeat.o(157578);
            return result;
        }
}
