/*
 * Looks up the BaseParams$RecentTime constant for an enum number through its forNumber method.
 */
package calmetra;

import com.google.protobuf.Internal;

final class RecentTimeValueMap implements Internal.EnumLiteMap<BaseParams$RecentTime> {
    RecentTimeValueMap() {
    }

    @Override
    public BaseParams$RecentTime findValueByNumber(int number) {
        return BaseParams$RecentTime.forNumber(number);
    }
}
