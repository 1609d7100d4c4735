/*
 * Resolves an enum wire number to its LogCollection$LogLevel constant by delegating to forNumber.
 */
package app;

import com.google.protobuf.Internal;

final class LogLevelMap implements Internal.EnumLiteMap<LogCollection$LogLevel> {
    @Override
    public LogCollection$LogLevel findValueByNumber(int number) {
        return LogCollection$LogLevel.forNumber(number);
    }
}
