/*
 * Defines two protobuf enums that share one file descriptor: DirectType, with numbers 0 through 5,
 * and IS_WRITING_STATUS, with STOP at 0 and IS_WRITING at 1, each with UNRECOGNIZED at -1. The
 * static block of Constant builds the descriptor from embedded serialized data and stores it in
 * fileDescriptor. Each enum's getDescriptor then picks its own entry by position: 0 for DirectType
 * and 1 for IS_WRITING_STATUS. Within each enum, forNumber turns wire numbers into constants, and
 * valueOf(desc) together with getValueDescriptor turn constants into descriptor entries and back
 * by position.
 */
package com.cylavik.gelada.protocol.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class Constant {

    public enum DirectType
            implements ProtocolMessageEnum {

        DIRECT_TYPE_UNKNOWN(0),

        DIRECT_TYPE_WRITING(1),

        DIRECT_TYPE_IS_IN_IM(2),

        DIRECT_TYPE_OPERATE_DIRECT(3),

        DIRECT_TYPE_ORDER_SUCCESS(4),

        DIRECT_TYPE_IS_IN_APP(5),

        UNRECOGNIZED(-1),
        ;

        /**
         * Compile-time mirrors of the constructor numbers for switch labels; each must equal its
         * constant's argument.
         */
        public static final int DIRECT_TYPE_UNKNOWN_VALUE = 0;
        public static final int DIRECT_TYPE_WRITING_VALUE = 1;
        public static final int DIRECT_TYPE_IS_IN_IM_VALUE = 2;
        public static final int DIRECT_TYPE_OPERATE_DIRECT_VALUE = 3;
        public static final int DIRECT_TYPE_ORDER_SUCCESS_VALUE = 4;
        public static final int DIRECT_TYPE_IS_IN_APP_VALUE = 5;

        /**
         * Switches on the wire number, so 4 yields DIRECT_TYPE_ORDER_SUCCESS; numbers outside 0 to
         * 5, -1 included, yield null.
         */
        public static DirectType forNumber(int value) {
            switch (value) {
                case 0:
                    return DIRECT_TYPE_UNKNOWN;
                case 1:
                    return DIRECT_TYPE_WRITING;
                case 2:
                    return DIRECT_TYPE_IS_IN_IM;
                case 3:
                    return DIRECT_TYPE_OPERATE_DIRECT;
                case 4:
                    return DIRECT_TYPE_ORDER_SUCCESS;
                case 5:
                    return DIRECT_TYPE_IS_IN_APP;
                default:
                    return null;
            }
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Position 0 among the file's enum types belongs to DirectType; IS_WRITING_STATUS
            // relies on position 1, so the two must not be swapped.
            return Constant.getFileDescriptor().getEnumTypes().get(0);
        }

        /**
         * One cached array, since values() allocates on each call; descriptor indexes are used
         * directly as positions in it.
         */
        private static final DirectType[] VALUES = values();
        /**
         * Exposed through internalGetValueMap, and delegates to forNumber, so an unknown number
         * maps to null.
         */
        private static final Internal.EnumLiteMap<DirectType> internalValueMap =
                new Internal.EnumLiteMap<DirectType>() {
                    public DirectType findValueByNumber(int number) {
                        return DirectType.forNumber(number);
                    }
                };
        private final int value;

        DirectType(int value) {
            this.value = value;
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no wire number, so it throws IllegalArgumentException rather than
            // handing out -1.
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // The ordinal serves as the index into the descriptor's values, so constants must stay
            // in descriptor order.
            return getDescriptor().getValues().get(ordinal());
        }

        public static Internal.EnumLiteMap<DirectType> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static DirectType valueOf(int value) {
            return forNumber(value);
        }

        public static DirectType valueOf(Descriptors.EnumValueDescriptor desc) {
            // A value descriptor from another enum type is refused, because its index would point
            // at the wrong constant.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            // Index -1 gives UNRECOGNIZED; index 1 gives DIRECT_TYPE_WRITING.
            return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
        }
    }

    public enum IS_WRITING_STATUS
            implements ProtocolMessageEnum {

        STOP(0),

        IS_WRITING(1),

        UNRECOGNIZED(-1),
        ;

        public static final int STOP_VALUE = 0;
        public static final int IS_WRITING_VALUE = 1;

        /**
         * Only 0 and 1 are known: 1 gives IS_WRITING, and anything else returns null.
         */
        public static IS_WRITING_STATUS forNumber(int value) {
            switch (value) {
                case 0:
                    return STOP;
                case 1:
                    return IS_WRITING;
                default:
                    return null;
            }
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Reads entry 1 of the shared file's enum types, the slot after DirectType.
            return Constant.getFileDescriptor().getEnumTypes().get(1);
        }

        /**
         * Cached so that valueOf(desc) can index by descriptor position without copying values()
         * each time.
         */
        private static final IS_WRITING_STATUS[] VALUES = values();
        private static final Internal.EnumLiteMap<IS_WRITING_STATUS> internalValueMap =
                new Internal.EnumLiteMap<IS_WRITING_STATUS>() {
                    public IS_WRITING_STATUS findValueByNumber(int number) {
                        return IS_WRITING_STATUS.forNumber(number);
                    }
                };
        private final int value;

        IS_WRITING_STATUS(int value) {
            this.value = value;
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            // Same guard as in DirectType: the UNRECOGNIZED constant has no number to give.
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        public static Internal.EnumLiteMap<IS_WRITING_STATUS> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static IS_WRITING_STATUS valueOf(int value) {
            return forNumber(value);
        }

        public static IS_WRITING_STATUS valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            // Index 0 gives STOP, index 1 gives IS_WRITING, and -1 gives UNRECOGNIZED.
            return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
        }
    }

    /**
     * Shared by both enums and assigned once, when Constant's static block runs.
     */
    private static Descriptors.FileDescriptor fileDescriptor;

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    // Builds the file descriptor from the serialized proto definition.
    static {
        String[] descriptorData = {
                "\n\016constant.proto\022\021protocol.protobuf*\262\001\n\nD" +
                        "irectType\022\027\n\023DIRECT_TYPE_UNKNOWN\020\000\022\027\n\023DIR" +
                        "ECT_TYPE_WRITING\020\001\022\030\n\024DIRECT_TYPE_IS_IN_" +
                        "IM\020\002\022\036\n\032DIRECT_TYPE_OPERATE_DIRECT\020\003\022\035\n\031D" +
                        "IRECT_TYPE_ORDER_SUCCESS\020\004\022\031\n\025DIRECT_TYP" +
                        "E_IS_IN_APP\020\005*-\n\021IS_WRITING_STATUS\022\010\n\004STO" +
                        "P\020\000\022\016\n\nIS_WRITING\020\001B.\n\"com.cylavik.gelada.p" +
                        "rotocol.protobufB\010Constantb\006proto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner
                assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(
                    Descriptors.FileDescriptor root) {
                // Stores the parsed descriptor; the null return means no extension registry is
                // supplied.
                fileDescriptor = root;
                return null;
            }
        };
        // Parses descriptorData with no dependency files; an exception here aborts initialization
        // of Constant and with it both enums' descriptor lookups.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
    }
}
