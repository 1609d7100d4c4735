package calmetra;

import com.google.protobuf.Internal;

/**
 * Says how the time window is chosen. The numbers are wire values and must stay fixed.
 */
public enum BaseParams$TimeType
        implements Internal.EnumLite {
    UNKNOWN_TYPE(0),
    RECENT_TIME(1),
    SPECIFIC_TIME(2),
    /**
     * Stands for wire numbers outside 0..2. forNumber never yields it, but getTimeType does.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_TYPE = 0;</code>
     */
    public static final int UNKNOWN_TYPE_VALUE = 0;
    /**
     * <code>RECENT_TIME = 1;</code>
     */
    public static final int RECENT_TIME_VALUE = 1;
    /**
     * <code>SPECIFIC_TIME = 2;</code>
     */
    public static final int SPECIFIC_TIME_VALUE = 2;


    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static BaseParams$TimeType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static BaseParams$TimeType forNumber(int value) {
        switch (value) {
            case 0: return UNKNOWN_TYPE;
            case 1: return RECENT_TIME;
            case 2: return SPECIFIC_TIME;
            // Any other number, -1 included, gives null.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<BaseParams$TimeType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Runtime lookup by number; for unknown values it gives the same null as forNumber.
     */
    private static final Internal.EnumLiteMap<
            BaseParams$TimeType> internalValueMap =
            new Internal.EnumLiteMap<BaseParams$TimeType>() {
                @java.lang.Override
                public BaseParams$TimeType findValueByNumber(int number) {
                    return BaseParams$TimeType.forNumber(number);
                }
            };

    private final int value;

    private BaseParams$TimeType(int value) {
        this.value = value;
    }
}
