/*
 * Protobuf enum lookup that turns a wire number into a GroupTypingSendResponse.Status constant by
 * delegating to the generated forNumber, which yields null when the number has no constant.
 */
package com.cylavik.pigeon.protocol.protobuf;

import com.google.protobuf.Internal;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class GroupTypingSendResponseStatusLiteMap implements Internal.EnumLiteMap {
        public GroupTypingSend.GroupTypingSendResponse.Status fromNumber(int number) {
            AppMethodBeat.i(143695);
            GroupTypingSend.GroupTypingSendResponse.Status result =
                    GroupTypingSend.GroupTypingSendResponse.Status.forNumber(number);
            AppMethodBeat.o(143695);
            return result;
        }

        /**
         * This is the generic EnumLiteMap entry point; it routes through the typed fromNumber, so
         * both methods return the same result.
         */
        @Override
        public Internal.EnumLite findValueByNumber(int number) {
            AppMethodBeat.i(143696);
            GroupTypingSend.GroupTypingSendResponse.Status result = fromNumber(number);
            AppMethodBeat.o(143696);
            return result;
        }
}
