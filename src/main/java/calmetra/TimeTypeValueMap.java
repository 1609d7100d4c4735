/*
 * Looks up the BaseParams$TimeType constant for an enum number through its forNumber method.
 */
package calmetra;

import com.google.protobuf.Internal;

final class TimeTypeValueMap implements Internal.EnumLiteMap<BaseParams$TimeType> {
    TimeTypeValueMap() {
    }

    @Override
    public BaseParams$TimeType findValueByNumber(int number) {
        return BaseParams$TimeType.forNumber(number);
    }
}
