/*
 * Maps a wire number to its Sync2$Sync2Response.Status by delegating to that enum's forNumber, for
 * protobuf enum lookups.
 */
package mivania;

import com.google.protobuf.Internal;

final class Sync2ResponseStatusMap implements Internal.EnumLiteMap<Sync2$Sync2Response.Status> {
    Sync2ResponseStatusMap() {
    }

    @Override
    public Sync2$Sync2Response.Status findValueByNumber(int number) {
        return Sync2$Sync2Response.Status.forNumber(number);
    }
}
