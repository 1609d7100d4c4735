/*
 * Defines the DomainType protobuf enum, with fourteen numbered constants from 0 to 13 and
 * UNRECOGNIZED at -1, together with the descriptor of its file. Loading Domain runs the static
 * block, which parses the embedded serialized definition and keeps the result in fileDescriptor.
 * The enum reaches that descriptor through Domain.getFileDescriptor, so any descriptor lookup
 * first initializes Domain. Wire numbers map to constants through forNumber, and descriptor values
 * map to constants through valueOf, which relies on descriptor indexes matching declaration order.
 */
package com.cylavik.gelada.protocol.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class Domain {

    public enum DomainType
            implements ProtocolMessageEnum {

        DOMAIN_TYPE_STAFF(0),

        DOMAIN_TYPE_GROUP(1),

        DOMAIN_TYPE_WORKSPACE(2),

        DOMAIN_TYPE_OFFACC(3),

        DOMAIN_TYPE_CUSTOM_SERVICE(4),

        DOMAIN_TYPE_ANONYMOUS(5),

        DOMAIN_TYPE_ROBOT(6),

        DOMAIN_TYPE_EXTERNAL(7),

        DOMAIN_TYPE_SYSTEM(8),

        DOMAIN_TYPE_UNKNOWN(9),

        DOMAIN_TYPE_SALER(10),

        DOMAIN_TYPE_APPRAISER(11),

        DOMAIN_TYPE_MAODOU_SALER(12),

        DOMAIN_TYPE_OPEN_PLATFORM(13),

        UNRECOGNIZED(-1),
        ;

        /**
         * Compile-time numbers for use in switch labels; each must equal the argument given to the
         * matching constant.
         */
        public static final int DOMAIN_TYPE_STAFF_VALUE = 0;
        public static final int DOMAIN_TYPE_GROUP_VALUE = 1;
        public static final int DOMAIN_TYPE_WORKSPACE_VALUE = 2;
        public static final int DOMAIN_TYPE_OFFACC_VALUE = 3;
        public static final int DOMAIN_TYPE_CUSTOM_SERVICE_VALUE = 4;
        public static final int DOMAIN_TYPE_ANONYMOUS_VALUE = 5;
        public static final int DOMAIN_TYPE_ROBOT_VALUE = 6;
        public static final int DOMAIN_TYPE_EXTERNAL_VALUE = 7;
        public static final int DOMAIN_TYPE_SYSTEM_VALUE = 8;
        public static final int DOMAIN_TYPE_UNKNOWN_VALUE = 9;
        public static final int DOMAIN_TYPE_SALER_VALUE = 10;
        public static final int DOMAIN_TYPE_APPRAISER_VALUE = 11;
        public static final int DOMAIN_TYPE_MAODOU_SALER_VALUE = 12;
        public static final int DOMAIN_TYPE_OPEN_PLATFORM_VALUE = 13;

        /**
         * Direct switch over 0 to 13, so 13 gives DOMAIN_TYPE_OPEN_PLATFORM and 9 gives
         * DOMAIN_TYPE_UNKNOWN. 14, -1 and any other value give null, not UNRECOGNIZED, so
         * DOMAIN_TYPE_UNKNOWN is only reached through the number 9.
         */
        public static DomainType forNumber(int value) {
            switch (value) {
                case 0:
                    return DOMAIN_TYPE_STAFF;
                case 1:
                    return DOMAIN_TYPE_GROUP;
                case 2:
                    return DOMAIN_TYPE_WORKSPACE;
                case 3:
                    return DOMAIN_TYPE_OFFACC;
                case 4:
                    return DOMAIN_TYPE_CUSTOM_SERVICE;
                case 5:
                    return DOMAIN_TYPE_ANONYMOUS;
                case 6:
                    return DOMAIN_TYPE_ROBOT;
                case 7:
                    return DOMAIN_TYPE_EXTERNAL;
                case 8:
                    return DOMAIN_TYPE_SYSTEM;
                case 9:
                    return DOMAIN_TYPE_UNKNOWN;
                case 10:
                    return DOMAIN_TYPE_SALER;
                case 11:
                    return DOMAIN_TYPE_APPRAISER;
                case 12:
                    return DOMAIN_TYPE_MAODOU_SALER;
                case 13:
                    return DOMAIN_TYPE_OPEN_PLATFORM;
                default:
                    return null;
            }
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Takes enum type 0 of the file's descriptor, DomainType's position in the definition.
            return Domain.getFileDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached copy of values(), indexed by valueOf(desc) without allocating a new array per
         * call.
         */
        private static final DomainType[] VALUES = values();
        /**
         * Returned by internalGetValueMap; it forwards to forNumber, so its results, null
         * included, are the same.
         */
        private static final Internal.EnumLiteMap<DomainType> internalValueMap =
                new Internal.EnumLiteMap<DomainType>() {
                    public DomainType findValueByNumber(int number) {
                        return DomainType.forNumber(number);
                    }
                };
        private final int value;

        DomainType(int value) {
            this.value = value;
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            // Throws for UNRECOGNIZED, the one constant with no wire number.
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Uses the ordinal as the descriptor index, so inserting or reordering constants must
            // follow the same order as the definition.
            return getDescriptor().getValues().get(ordinal());
        }

        public static Internal.EnumLiteMap<DomainType> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static DomainType valueOf(int value) {
            return forNumber(value);
        }

        public static DomainType valueOf(Descriptors.EnumValueDescriptor desc) {
            // Guards against value descriptors of another enum type, whose indexes mean other
            // constants.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            // Index -1 gives UNRECOGNIZED; index 10 gives DOMAIN_TYPE_SALER.
            return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
        }
    }

    /**
     * Null until the static block below has run, then shared by every DomainType descriptor call.
     */
    private static Descriptors.FileDescriptor fileDescriptor;

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    // Builds the file descriptor from the serialized proto definition.
    static {
        String[] descriptorData = {
                "\n\020domaintype.proto\022\021protocol.protobuf*\371\002" +
                        "\n\nDomainType\022\025\n\021DOMAIN_TYPE_STAFF\020\000\022\025\n\021D" +
                        "OMAIN_TYPE_GROUP\020\001\022\031\n\025DOMAIN_TYPE_WORKS" +
                        "PACE\020\002\022\026\n\022DOMAIN_TYPE_OFFACC\020\003\022\036\n\032DOMAIN" +
                        "_TYPE_CUSTOM_SERVICE\020\004\022\031\n\025DOMAIN_TYPE_A" +
                        "NONYMOUS\020\005\022\025\n\021DOMAIN_TYPE_ROBOT\020\006\022\030\n\024DOM" +
                        "AIN_TYPE_EXTERNAL\020\007\022\026\n\022DOMAIN_TYPE_SYST" +
                        "EM\020\010\022\027\n\023DOMAIN_TYPE_UNKNOWN\020\t\022\025\n\021DOMAIN_T" +
                        "YPE_SALER\020\n\022\031\n\025DOMAIN_TYPE_APPRAISER\020\013\022\034" +
                        "\n\030DOMAIN_TYPE_MAODOU_SALER\020\014\022\035\n\031DOMAIN_T" +
                        "YPE_OPEN_PLATFORM\020\rB,\n\"com.cylavik.gelada." +
                        "protocol.protobufB\006Domainb\006proto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner
                assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(
                    Descriptors.FileDescriptor root) {
                // Records the built descriptor; the null return supplies no extension registry.
                fileDescriptor = root;
                return null;
            }
        };
        // Parses descriptorData with no dependency files; an exception here aborts initialization
        // of Domain, and DomainType's descriptor lookups then fail too.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
    }
}
