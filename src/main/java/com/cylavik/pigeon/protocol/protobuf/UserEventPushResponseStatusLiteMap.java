/*
 * Protobuf enum lookup that turns a wire number into a UserEventPushResponse.Status constant
 * through the generated forNumber, which yields null when no constant matches.
 */
package com.cylavik.pigeon.protocol.protobuf;

import com.google.protobuf.Internal;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class UserEventPushResponseStatusLiteMap implements Internal.EnumLiteMap {
        public UserEventPush.UserEventPushResponse.Status fromNumber(int number) {
            AppMethodBeat.i(197749);
            UserEventPush.UserEventPushResponse.Status result =
                    UserEventPush.UserEventPushResponse.Status.forNumber(number);
            AppMethodBeat.o(197749);
            return result;
        }

        /**
         * This is the generic EnumLiteMap entry point; it delegates to the typed fromNumber, so
         * both lookups agree.
         */
        @Override
        public Internal.EnumLite findValueByNumber(int number) {
            AppMethodBeat.i(197750);
            UserEventPush.UserEventPushResponse.Status result = fromNumber(number);
            AppMethodBeat.o(197750);
            return result;
        }
}
