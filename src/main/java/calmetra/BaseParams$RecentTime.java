package calmetra;

import com.google.protobuf.Internal;

/**
 * Preset look-back windows. The numbers are wire values, so existing entries must keep their
 * numbers or stored data will be read as a different window.
 */
public enum BaseParams$RecentTime
        implements Internal.EnumLite {
    UNKNOWN_TIME(0),
    TIME_1H(1),
    TIME_6H(2),
    TIME_12H(3),
    TIME_1D(4),
    TIME_7D(5),
    /**
     * Stands for any wire number outside 0..5. getNumber returns -1 for it, and forNumber never
     * returns it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_TIME = 0;</code>
     */
    public static final int UNKNOWN_TIME_VALUE = 0;
    /**
     * <code>TIME_1H = 1;</code>
     */
    public static final int TIME_1H_VALUE = 1;
    /**
     * <code>TIME_6H = 2;</code>
     */
    public static final int TIME_6H_VALUE = 2;
    /**
     * <code>TIME_12H = 3;</code>
     */
    public static final int TIME_12H_VALUE = 3;
    /**
     * <code>TIME_1D = 4;</code>
     */
    public static final int TIME_1D_VALUE = 4;
    /**
     * <code>TIME_7D = 5;</code>
     */
    public static final int TIME_7D_VALUE = 5;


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
    public static BaseParams$RecentTime valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static BaseParams$RecentTime forNumber(int value) {
        switch (value) {
            case 0: return UNKNOWN_TIME;
            case 1: return TIME_1H;
            case 2: return TIME_6H;
            case 3: return TIME_12H;
            case 4: return TIME_1D;
            case 5: return TIME_7D;
            // Unknown numbers give null, not UNRECOGNIZED; callers map null themselves, as
            // getRecentTime does.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<BaseParams$RecentTime>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Lookup used by the protobuf runtime. It delegates to forNumber, so it also yields null for
     * unknown numbers.
     */
    private static final Internal.EnumLiteMap<
            BaseParams$RecentTime> internalValueMap =
            new Internal.EnumLiteMap<BaseParams$RecentTime>() {
                @java.lang.Override
                public BaseParams$RecentTime findValueByNumber(int number) {
                    return BaseParams$RecentTime.forNumber(number);
                }
            };

    private final int value;

    private BaseParams$RecentTime(int value) {
        this.value = value;
    }
}
