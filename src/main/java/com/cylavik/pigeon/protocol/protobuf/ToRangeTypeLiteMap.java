/*
 * Protobuf enum lookup that turns a wire number into a GroupTypingSendRequest.ToRangeType constant
 * through the generated forNumber, which yields null when no constant has that number.
 */
package com.cylavik.pigeon.protocol.protobuf;

import com.google.protobuf.Internal;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class ToRangeTypeLiteMap implements Internal.EnumLiteMap {
        public GroupTypingSend.GroupTypingSendRequest.ToRangeType fromNumber(int number) {
            AppMethodBeat.i(143238);
            GroupTypingSend.GroupTypingSendRequest.ToRangeType result =
                    GroupTypingSend.GroupTypingSendRequest.ToRangeType.forNumber(number);
            AppMethodBeat.o(143238);
            return result;
        }

        /**
         * This is the generic EnumLiteMap entry point; it delegates to the typed fromNumber, so
         * both methods return the same result.
         */
        @Override
        public Internal.EnumLite findValueByNumber(int number) {
            AppMethodBeat.i(143241);
            GroupTypingSend.GroupTypingSendRequest.ToRangeType result = fromNumber(number);
            AppMethodBeat.o(143241);
            return result;
        }
}
