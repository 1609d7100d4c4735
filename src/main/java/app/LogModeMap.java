/*
 * Resolves an enum wire number to its LogCollection$LogMode constant through forNumber.
 */
package app;

import com.google.protobuf.Internal;

final class LogModeMap implements Internal.EnumLiteMap<LogCollection$LogMode> {
    @Override
    public LogCollection$LogMode findValueByNumber(int number) {
        return LogCollection$LogMode.forNumber(number);
    }
}
